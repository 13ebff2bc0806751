/*
 * Base for screens backed by a BaseViewModel: subclasses supply the layout and the view model and
 * fill in the lifecycle hooks, and the base calls those hooks at fixed points in the view's life.
 */
package app.battery.power.saver.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talleto.battery.power.saver.vm.base.BaseViewModel

/**
 * Inflates getLayoutId(); once the view exists it creates the view model, then calls initViews,
 * observeViewModels and loadUserData in that order. clearCache runs when the view goes.
 */
abstract class BaseFragment : Fragment() {
    /**
     * lateinit: reading it through getViewModel before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BaseViewModel

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    abstract fun initViews()

    abstract fun observeViewModels()

    abstract fun loadUserData()

    abstract fun clearCache()

    fun getViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the hooks run so each of them can call getViewModel; a new view model is
        // created every time the view is recreated.
        viewModel = createViewModel()
        initViews()
        observeViewModels()
        loadUserData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
