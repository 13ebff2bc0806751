/*
 * Extends the BaseActivity start-up so the view model exists during initView and initData, and
 * observing starts only once the views are built.
 */
package com.talleto.battery.power.saver.ui.base

import android.os.Bundle
import com.talleto.battery.power.saver.vm.base.BaseViewModel

/** A BaseActivity with a view model: created before the views, observed after them. */
abstract class BaseVMActivity : BaseActivity() {
    private lateinit var viewModel: BaseViewModel

    abstract fun createViewModel(): BaseViewModel

    abstract fun startObserve()

    fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate because that call runs initView and initData,
        // which may call getViewModel. Reading the lateinit any earlier throws.
        viewModel = createViewModel()
        super.onCreate(savedInstanceState)
        startObserve()
    }
}
