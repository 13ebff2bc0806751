package app.feature.battery.power.saver.bean

/** One row of the finish list: the action's [type] (1-3) and its [title]. */
data class FinishBean(val type: Int?, val title: String)
