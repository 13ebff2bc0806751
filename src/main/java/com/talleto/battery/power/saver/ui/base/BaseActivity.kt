/*
 * Gives every screen one start-up sequence, so a subclass supplies a layout id and two hooks
 * instead of overriding onCreate.
 */
package com.talleto.battery.power.saver.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Sets the screen's layout, then calls initView and initData. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView, because subclasses find their views there
        // and findViewById returns null without it.
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }
}
