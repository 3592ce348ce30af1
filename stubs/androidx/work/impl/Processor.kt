// Stand-in for AndroidX WorkManager (androidx.work.impl): the processor that runs workers.
package androidx.work.impl

import android.content.Context
import android.os.PowerManager
import androidx.work.impl.model.WorkSpec

class WorkerWrapper(val workSpec: WorkSpec)

/** Keeps the enqueued and foreground workers by work spec id, guarded by [mLock]. */
class Processor(@JvmField val mAppContext: Context) {
    @JvmField
    val mLock = Any()

    @JvmField
    val mEnqueuedWorkMap = HashMap<String, WorkerWrapper>()

    @JvmField
    val mForegroundWorkMap = HashMap<String, WorkerWrapper>()

    @JvmField
    var mForegroundLock: PowerManager.WakeLock? = null

    companion object {
        const val TAG = "WM-Processor"
    }
}
