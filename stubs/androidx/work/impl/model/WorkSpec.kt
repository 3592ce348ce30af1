// Stand-in for AndroidX WorkManager (androidx.work.impl.model): stored work specs.
package androidx.work.impl.model

import androidx.work.WorkInfo

class WorkSpec(val id: String, val state: WorkInfo.State, val generation: Int)

class WorkGenerationalId(val workSpecId: String, val generation: Int)

fun interface WorkSpecDao {
    fun getWorkSpec(id: String): WorkSpec?
}
