/*
 * Turns a Kotlin lambda into a View.OnClickListener and passes the clicked view straight to it.
 */
package app.util

import android.view.View

class ClickListener(private val block: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        block.invoke(v)
    }
}
