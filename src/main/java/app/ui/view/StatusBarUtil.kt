/*
 * Makes an Android window's status bar transparent with content laid out beneath it, switches the
 * bar's icons dark or light, and pads views so they clear the bar. Flyme and MIUI are detected
 * from build properties and get dark icons through reflection on their own window flags; other
 * systems use the standard light-status-bar flag. initStatusBar combines these steps, and views
 * drawn under the bar then need applyStatusBarPadding.
 */
package app.ui.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.util.regex.Pattern

object StatusBarUtil {

    @JvmStatic
    fun setStatusBarColor(window: Window, color: Int, statusBarAlpha: Float) {

        // The translucent flag must be cleared and the bar-backgrounds flag set, or the window
        // ignores statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = multiplyColorAlpha(color, statusBarAlpha)
        //注意要清除 FLAG_TRANSLUCENT_STATUS flag
        var i =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // OR-ing keeps the other visibility bits; layout-fullscreen with layout-stable lets
        // content draw behind the bar without its insets shifting.
        window.decorView.systemUiVisibility = i
    }

    @JvmStatic
    fun multiplyColorAlpha(color: Int, alpha: Float): Int {
        // 颜色未带透明度时按不透明处理
        val colorAlpha = if ((color and 0x00ffffff.inv()) == 0) 255 else color ushr 24
        return (color and 0x00ffffff) or ((colorAlpha * alpha).toInt() shl 24)
    }

    @JvmStatic
    fun applyStatusBarPadding(context: Context, view: View) {
        view.layoutParams?.let { params ->
            if (params.height > 0) {
                params.height += getStatusBarHeight(context)
            }
        }

        view.setPadding(
            view.paddingLeft,
            view.paddingTop + getStatusBarHeight(context),
            view.paddingRight,
            view.paddingBottom
        )
    }

    @JvmStatic
    fun setMeizuDarkStatusBarIcon(window: Window, darkIcon: Boolean): Boolean {
        var result = false
        try {
            val lp = window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java
                .getDeclaredField("meizuFlags")

            // If either field is missing, getDeclaredField throws before anything changes, and the
            // method returns false.
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            if (darkIcon) {
                value = value or bit
            } else {
                value = value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // The bit is changed on the attributes object, so the object must be assigned back
            // before the window applies it.
            window.attributes = lp
            result = true
        } catch (e: Exception) {
            Log.e("StatusBar", "darkIcon: failed")
        }
        return result
    }

    @JvmStatic
    fun isMiui(): Boolean {
        return try {
            val clz = Class.forName("android.os.SystemProperties")
            val miuiVersionMethod = clz.getMethod("get", String::class.java)
            val versionName = miuiVersionMethod.invoke(null, "ro.miui.ui.version.name") as String
            // Strips v or V, so V12 becomes 12; a missing or non-numeric value throws and counts
            // as not MIUI.
            val version = versionName.replace("[vV]".toRegex(), "").toInt()
            version >= 6
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isFlyme(): Boolean {
        return (Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE)
            .matcher(Build.DISPLAY).find())
    }

    @JvmStatic
    fun setLightStatusBar(activity: Activity, isLightColor: Boolean) {
        val window = activity.window
        setLightStatusBarFlag(window, isLightColor)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            // Without the system dimension, this falls back to 24dp, which is 72 px at density
            // 3.0.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    @JvmStatic
    fun setLightStatusBarFlag(window: Window, darkIcon: Boolean) {
        val flags = window.decorView.systemUiVisibility

        window.decorView.systemUiVisibility = if (darkIcon) {

            // 设置状态栏文字颜色为黑色
            flags or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        } else {
            // 设置状态栏文字颜色为白色
            flags and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }

    @JvmStatic
    fun initStatusBar(context: Activity) {

        val window = context.window

        // Each branch first sets dark icons by the method that platform supports, then makes the
        // bar fully transparent.
        if (isFlyme()) {
            setMeizuDarkStatusBarIcon(window, true)
            setStatusBarColor(window, Color.TRANSPARENT, 0f)
        } else if (isMiui()) {
            setMiuiDarkStatusBarIcon(window, true)
            setStatusBarColor(window, Color.TRANSPARENT, 0f)
        } else {
            setLightStatusBarFlag(window, true)
            setStatusBarColor(window, Color.TRANSPARENT, 0f)
        }
    }

    @JvmStatic
    fun setMiuiDarkStatusBarIcon(window: Window, darkIcon: Boolean): Boolean {
        val clazz = window.javaClass
        return try {

            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField =
                clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            // setExtraFlags takes a value and a mask, so passing the dark-mode bit as the mask
            // changes only that bit.
            extraFlagField.invoke(window, if (darkIcon) darkModeFlag else 0, darkModeFlag)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
