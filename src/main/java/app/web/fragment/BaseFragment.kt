/*
 * Base for the web fragments: the system's two-argument onViewCreated calls super first, then the
 * subclass's one-argument version with the inflated root.
 */
package app.web.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

// Inflates getLayoutId() and hands the root view to onViewCreated(rootView)
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun onViewCreated(rootView: View)

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }
}
