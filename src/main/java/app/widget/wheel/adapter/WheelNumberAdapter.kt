/*
 * Positions map linearly: start 1 and end 12 give 12 items, getItem(2) is 3 and indexOf(3) is 2.
 */
package app.widget.wheel.adapter

import com.contrarywind.adapter.WheelAdapter

/** The numbers from [start] to [end], both included, as wheel items. */
class WheelNumberAdapter(private val start: Int, private val end: Int) : WheelAdapter<Int> {
    override fun getItemsCount(): Int = end - start + 1

    override fun getItem(index: Int): Int = start + index

    override fun indexOf(item: Int): Int = item - start
}
