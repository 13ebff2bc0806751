/*
 * Handles a click by putting a fixed plain-text string on the system clipboard through the
 * activity's clipboard service, then showing a short toast.
 */
package app.feedback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.talleto.battery.power.saver.ui.mine.FeedbackActivity

class CopyClipboardListener(private val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the second argument is what gets pasted; the first is just a descriptive label for
        // the clip.
        val clip = ClipData.newPlainText("Label", "1234567890")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity.application, "复制成功", Toast.LENGTH_SHORT).show()
    }
}
