/*
 * Stateless static helpers, exposed to Java through @JvmStatic, that mostly build strings by
 * concatenating operands or by appending to a StringBuilder the caller owns. Builder helpers
 * mutate the builder they receive, so the caller sees the appended text afterwards whether or not
 * the helper also returns toString(). A smaller group sets up views, reads a stored int, or calls
 * com.anythink classes, several of them through the shared n.a() call. The object has no fields,
 * so calls may come in any order.
 */
package app.util.text

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.anythink.basead.ui.SdkBannerATView
import com.anythink.core.common.b.n
import com.anythink.core.common.o.i
import com.anythink.core.d.a
import com.anythink.core.d.b
import com.anythink.expressad.foundation.h.w
import com.contrarywind.view.WheelView
import com.talrevo.base.ext.decode
import com.blankj.utilcode.util.RomUtils
import com.talrevo.base.yuts.XRomUtil
import com.talrevo.base.yuts.YMmkvUtils
import com.talleto.battery.power.saver.ui.mine.FeedbackActivity
import com.umeng.commonsdk.debug.UMLogUtils
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import app.widget.wheel.adapter.WheelNumberAdapter

object StringHelper {
    @JvmStatic
    fun concatFragment(name: String, frag: Fragment, identifier: String): String = name + frag + identifier
    @JvmStatic
    fun appendUrl(url: String, sb: StringBuilder): String {
        // The appended text is whatever UMLogUtils.makeUrl returns for url. The result is the
        // builder's whole content, including anything appended earlier.
        sb.append(UMLogUtils.makeUrl(url))
        return sb.toString()
    }
    @JvmStatic
    fun appendFour(sb: StringBuilder, first: String, second: String, third: String, fourth: String) {
        sb.append(first)
        sb.append(second)
        sb.append(third)
        sb.append(fourth)
    }
    @JvmStatic
    fun logFragment(sb: StringBuilder, frag: Fragment, tag: String) {
        sb.append(frag)
        Log.d(tag, sb.toString())
    }
    @JvmStatic
    fun setWheelAdapter(start: Int, end: Int, wheel: WheelView) {
        // Replaces any adapter already set on the wheel. The start and end values are passed to
        // WheelNumberAdapter unchanged.
        wheel.adapter = WheelNumberAdapter(start, end)
    }
    @JvmStatic
    fun appendIntPair(sb: StringBuilder, first: Int, sep: String, second: Int, suffix: String) {
        // For example, first 3, sep "/", second 5 and suffix ")" append 3/5).
        sb.append(first)
        sb.append(sep)
        sb.append(second)
        sb.append(suffix)
    }
    @JvmStatic
    fun appendIntChar(sb: StringBuilder, value: Int, ch: Char): String {
        sb.append(value)
        sb.append(ch)
        return sb.toString()
    }
    @JvmStatic
    fun concatInt(prefix: String, value: Int): String = prefix + value
    @JvmStatic
    fun putFourEntries(v1: Int, map: HashMap<String, Int>, k1: String, v2: Int, k2: String, v3: Int, k3: String, v4: Int, k4: String) {
        map.put(k1, v1)
        map.put(k2, v2)
        map.put(k3, v3)
        map.put(k4, v4)
    }
    @JvmStatic
    fun newBuilderWith(prefix: String, value: String): StringBuilder = StringBuilder().append(prefix).append(value)
    @JvmStatic
    fun concatStrings(first: String, second: String): String = first + second
    @JvmStatic
    fun newBuilderWithInt(prefix: String, value: Int, suffix: String): StringBuilder = StringBuilder().append(prefix).append(value).append(suffix)
    @JvmStatic
    fun concatObject(prefix: String, obj: Any?): String = prefix + obj
    @JvmStatic
    fun toPixels(dp: Float): Int = w.b(n.a().f(), dp)
    @JvmStatic
    fun isRomName(name: String): Boolean = name == RomUtils.getRomInfo().name
    @JvmStatic
    fun <T> createObjectRef(initial: T?): Ref.ObjectRef<T?> = Ref.ObjectRef<T?>().apply { element = XRomUtil.checkValue(initial) }
    @JvmStatic
    fun appendStringChar(sb: StringBuilder, str: String, ch: Char): String {
        sb.append(str)
        sb.append(ch)
        return sb.toString()
    }
    @JvmStatic
    fun appendCounter(counter: AtomicInteger, sb: StringBuilder, suffix: String) {
        // get() reads the counter once without changing it, so the appended number is a snapshot.
        sb.append(counter.get())
        sb.append(suffix)
    }
    @JvmStatic
    fun createIntRef(initial: Any?): Ref.IntRef = Ref.IntRef().apply { XRomUtil.checkValue(initial) }
    @JvmStatic
    fun setRadioTextColor(main: RadioButton, mainName: String, activity: FeedbackActivity, colorRes: Int, secondary: RadioButton, secondaryName: String) {
        val color = activity.resources.getColor(colorRes)
        main.setTextColor(color)
    }
    @JvmStatic
    fun appendSimpleNames(clazz: Class<*>, sb: StringBuilder, sep: String, suffix: String): String {
        // The simple name is written twice with sep between, for example String, ":" and ";"
        // append String:String;.
        sb.append(clazz.simpleName)
        sb.append(sep)
        sb.append(clazz.simpleName)
        sb.append(suffix)
        return sb.toString()
    }
    @JvmStatic
    fun appendPositionDescription(parser: XmlPullParser, sb: StringBuilder, suffix: String): String {
        sb.append(parser.getPositionDescription())
        sb.append(suffix)
        return sb.toString()
    }
    @JvmStatic
    fun findViewByName(parent: SdkBannerATView, id: String, type: String): View? = parent.findViewById(i.a(parent.context, id, type))
    @JvmStatic
    fun concatUri(base: String, uri: android.net.Uri): String = base + uri
    @JvmStatic
    fun appendThree(sb: StringBuilder, first: String, second: String, third: String): String {
        sb.append(first)
        sb.append(second)
        sb.append(third)
        return sb.toString()
    }
    @JvmStatic
    fun concatType(prefix: String, t: Type): String = prefix + t
    @JvmStatic
    fun getSdkConfig(): b? = b.a(n.a().f())
    @JvmStatic
    fun newBuilder(prefix: String): StringBuilder = StringBuilder().append(prefix)
    @JvmStatic
    fun appendExceptionLabel(rv: RecyclerView, sb: StringBuilder): String {
        // exceptionLabel() is package-private in RecyclerView, so it is reached by reflection.
        sb.append(RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(rv))
        return sb.toString()
    }
    @JvmStatic
    fun concatIntString(prefix: String, num: Int, suffix: String): String = prefix + num + suffix
    @JvmStatic
    fun scaleOffset(x: Float, center: Float, factor: Float, base: Float): Float {
        // Takes x relative to center, scales it, then shifts it by base. For example, x 10, center
        // 4, factor 2 and base 1 give (10 - 4) * 2 + 1 = 13.
        return (x - center) * factor + base
    }
    @JvmStatic
    fun appendAndCopy(builder: StringBuilder, first: String, second: String, pathdataStr: StringBuffer, dataStyle: String): StringBuilder {
        builder.append(first)
        builder.append(second)
        // pathdataStr receives the builder's full content, including text it held before this
        // call. The returned builder is a new one that starts with dataStyle.
        pathdataStr.append(builder.toString())
        return StringBuilder(dataStyle)
    }
    @JvmStatic
    fun logException(message: String, exception: Exception, tag: String) {
        Log.e(tag, message + exception)
    }
    @JvmStatic
    fun logError(message: String, error: Throwable, tag: String) {
        Log.e(tag, message + error)
    }
    @JvmStatic
    fun getStoredInt(encodedDefault: String, key: String): Int {
        // toInt throws NumberFormatException when the decoded text is not an integer, and this
        // happens before YMmkvUtils is consulted. Otherwise the decoded number is passed as the
        // default to YMmkvUtils.getInt for key.
        val defValue = decode(encodedDefault).toInt()
        return YMmkvUtils.getInt(key, defValue)
    }
    @JvmStatic
    fun appendTwo(sb: StringBuilder, first: String, second: String): String {
        sb.append(first)
        sb.append(second)
        return sb.toString()
    }
    @JvmStatic
    fun appendCharBetween(sb: StringBuilder, prefix: String, ch: Char, suffix: String) {
        sb.append(prefix)
        sb.append(ch)
        sb.append(suffix)
    }
    @JvmStatic
    fun newBuilderFrom(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)
    @JvmStatic
    fun getExpressConfig(): com.anythink.expressad.foundation.g.d.b? = com.anythink.expressad.foundation.g.d.b.a(n.a().f())
    @JvmStatic
    fun appendError(prefix: String, error: Throwable) {
        StringBuilder(prefix).append(error)
    }
    @JvmStatic 
    fun concatThree(first: String, second: String, third: String): String = first + second + third
    @JvmStatic 
    fun appendThreeQuiet(sb: StringBuilder, first: String, second: String, third: String) {
        sb.append(first)
        sb.append(second)
        sb.append(third)
    }
    @JvmStatic 
    fun newBuilderThree(first: String, second: String, third: String): StringBuilder = StringBuilder().append(first).append(second).append(third)
    @JvmStatic 
    fun concatLong(prefix: String, value: Long): String = prefix + value
    @JvmStatic 
    fun extractConfig(config: b): a? = config.b(n.a().o())
    /**
     * Int arithmetic wraps on overflow instead of failing. For example, "a" hashes to 97, so base
     * 3 and multiplier 2 give (97 + 3) * 2 = 200.
     */
    @JvmStatic 
    fun hashMix(name: String, base: Int, multiplier: Int): Int = (name.hashCode() + base) * multiplier
}
