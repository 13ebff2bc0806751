/*
 * Plain holders with public JVM fields; ResultData and ResultDto carry no data.
 */
package app.battery.power.saver.core.bean

class BatteryState(@JvmField val charging: Boolean)

/** How many times a day something may be counted. */
class DailyCount(@JvmField val count: Int)

class ResultData

class ResultDto

/** A message on the app's event bus. */
class MessageWrap(@JvmField val message: String)
