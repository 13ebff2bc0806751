/*
 * Two static checks, callable from Java, for whether this app can show notifications: the app-wide
 * switch and a single channel.
 */
package app.ui.view

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object NotificationHelper {
    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Whether the channel exists and is not blocked (always true before channels, below O). */
    @JvmStatic
    fun isChannelEnabled(context: Context, channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Checks only the channel: a missing channel counts as disabled, and the app-wide switch
        // is left to areNotificationsEnabled.
        val channel = manager.getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
