/*
 * Static helpers for screens and requests. getViewModel builds view models through Koin, and
 * execute wraps a suspending call in an ApiResult. Each vendor page function builds an explicit
 * intent and passes it to openOrAppDetails. That helper starts the intent only when an activity
 * resolves it and opens the app's details settings otherwise, so devices without the vendor page
 * still get a screen.
 */
package com.talrevo.base.yuts

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.model.result.ApiResult
import com.blankj.utilcode.util.RomUtils
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass

object XRomUtil {
    /** The owner's view model of [clazz], created by Koin and kept in the owner's ViewModelStore. */
    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T {
        // The factory runs only when the owner's store has no instance of the class yet. After
        // that the stored one is returned, so qualifier and parameters apply to the first creation
        // only.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                GlobalContext.get().get(clazz, qualifier, parameters) as VM
        }
        // Stored under a key built from the class's name, so calls on one owner with different
        // qualifiers still share one instance.
        return ViewModelProvider(owner, factory)[clazz.java]
    }

    /** [value] rounded half up to [places] decimal places. */
    @JvmStatic
    fun round(value: Double, places: Int): Double = BigDecimal(value).setScale(places, RoundingMode.HALF_UP).toDouble()

    /** The day of [date] as a key, e.g. 2026-12-16. */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    /** Runs a request: its value as [ApiResult.Success], or what it threw as [ApiResult.Error]. */
    suspend fun <T> execute(block: suspend () -> T): ApiResult<T> = try {
        // block() is awaited inside the try, so any Exception it throws becomes Error.
        // CancellationException is an Exception too, so a cancelled block also comes back as
        // Error.
        ApiResult.Success(block())
    } catch (e: Exception) {
        // Errors that are not Exceptions, such as OutOfMemoryError, are not caught and still
        // propagate.
        ApiResult.Error(e)
    }

    @JvmStatic
    fun <T> checkValue(value: T): T = value

    /**
     * Covers exactly the two vendors that have permission-page helpers here.
     */
    @JvmStatic
    fun isSpecialRom(): Boolean = RomUtils.isVivo() || RomUtils.isXiaomi()

    /** vivo's permission manager for this app, or the app's details settings where it is missing. */
    @JvmStatic
    fun openVivoPermissionPage(activity: Activity) {
        // The component is explicit, so resolveActivity matches only when that package and
        // activity exist on the device.
        val intent = Intent().setComponent(ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"))
            .putExtra("packagename", activity.packageName)
        openOrAppDetails(activity, intent)
    }

    /** MIUI's permission editor for this app, or the app's details settings where it is missing. */
    @JvmStatic
    fun openXiaomiPermissionPage(activity: Activity) {
        // As with the other page helper, the explicit class name decides whether the intent
        // resolves; the app's package name travels in the extra.
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
            .putExtra("extra_pkgname", activity.packageName)
        openOrAppDetails(activity, intent)
    }

    private fun openOrAppDetails(activity: Activity, intent: Intent) {
        // resolveActivity returns null when nothing matches, which keeps startActivity from
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            // The fallback data is a package: URI for this app, the form
            // ACTION_APPLICATION_DETAILS_SETTINGS uses to choose which app to show.
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
    }
}
