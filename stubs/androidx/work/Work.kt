// Stand-in for AndroidX WorkManager (androidx.work): work info, foreground info and its logger.
package androidx.work

import android.app.Notification
import android.util.Log

class ForegroundInfo(
    @JvmField val mNotificationId: Int,
    @JvmField val mNotification: Notification,
    @JvmField val mForegroundServiceType: Int,
)

/** A query over work; [states] holds what it matches. */
class WorkQuery(val states: Any?)

class WorkInfo {
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        /** True once the work has ended and will not run again. */
        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }
}

class Logger {
    /** Writes WorkManager's log lines to Logcat. */
    object LogcatLogger {
        fun get(): LogcatLogger = this

        fun info(tag: String, message: String) {
            Log.i(tag, message)
        }
    }
}
