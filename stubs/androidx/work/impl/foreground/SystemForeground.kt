// Stand-in for AndroidX WorkManager (androidx.work.impl.foreground): the foreground service of long-running work.
package androidx.work.impl.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.work.ForegroundInfo
import androidx.work.impl.model.WorkGenerationalId

class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}

object SystemForegroundDispatcher {
    /** The intent that starts [SystemForegroundService] in the foreground for the work [id]. */
    @JvmStatic
    fun createStartForegroundIntent(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        Intent(context, SystemForegroundService::class.java)
            .setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId)
            .putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", info.mNotificationId)
            .putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.mForegroundServiceType)
            .putExtra("KEY_NOTIFICATION", info.mNotification)
}
