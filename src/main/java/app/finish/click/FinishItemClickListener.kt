/*
 * Handles taps on a child view of a finish-screen list row. It resolves the row position from the
 * view holder, reaches the owning activity through the adapter's child-click listener, and reads
 * that row's FinishBean. A tap on cl_item whose bean type is 1, 2 or 3 opens PhoneSpeedActivity
 * and finishes the current activity. Other view ids, other types and a null type do nothing.
 */
package app.finish.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talleto.battery.power.saver.R
import com.talleto.battery.power.saver.ui.home.PhoneSpeedActivity
import app.home.shortcut.FinishActivityRef
import org.jetbrains.anko.internals.AnkoInternals
import app.feature.battery.power.saver.bean.FinishBean

class FinishItemClickListener(
    @JvmField val adapter1: BaseQuickAdapter<*, *>,
    @JvmField val viewHolder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val adapterPosition = viewHolder.adapterPosition
        // -1 means the holder is no longer bound to an adapter position, for example while it is
        // being removed, so indexing data with it would fail.
        if (adapterPosition == -1) return
        val position = adapterPosition
        // Listener registered on the adapter; nothing happens without one
        val listener = adapter1.getOnItemChildClickListener() as? FinishActivityRef ?: return
        // Throws a NullPointerException when the listener holds no activity. The cast on the next
        // line throws if the item at that position is not a FinishBean.
        val activity = listener.activity!!
        val bean = adapter1.data[position] as FinishBean
        when (v.getId()) {
            R.id.cl_item -> {
                val level = bean.type
                when {
                    level == null -> {}
                    // All three types take the same path: start PhoneSpeedActivity, then finish
                    // this activity so the user does not return to it.
                    level == 1 -> {
                        AnkoInternals.internalStartActivity(activity, PhoneSpeedActivity::class.java, emptyArray())
                        activity.finish()
                    }
                    level == 2 -> {
                        AnkoInternals.internalStartActivity(activity, PhoneSpeedActivity::class.java, emptyArray())
                        activity.finish()
                    }
                    level == 3 -> {
                        AnkoInternals.internalStartActivity(activity, PhoneSpeedActivity::class.java, emptyArray())
                        activity.finish()
                    }
                }
            }
            else -> {}
        }
    }

}
