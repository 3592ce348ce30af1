// Stand-in for AndroidX WorkManager (androidx.work): queued unique work, and text selection handle helpers compiled into it.
package androidx.work

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.CacheDrawScope
import kotlin.math.ceil

enum class ExistingWorkPolicy { REPLACE }

/** The input of a worker. */
class Data(val values: Map<String, Any?>)

fun workDataOf(vararg pairs: Pair<String, Any?>) = Data(mapOf(*pairs))

class OneTimeWorkRequest(val inputData: Data) {
    class Builder(workerClass: Class<*>) {
        private var inputData = Data(emptyMap())

        fun setInputData(data: Data) = apply { inputData = data }

        fun build() = OneTimeWorkRequest(inputData)
    }
}

object WorkManager {
    /** The queued unique work by name; nothing runs it here. */
    val uniqueWork = HashMap<String, OneTimeWorkRequest>()

    @JvmStatic
    fun getInstance(context: Context): WorkManager = this

    /** Queues [request] as [name], replacing work queued under that name. */
    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        synchronized(uniqueWork) { uniqueWork[name] = request }
    }

    /** Records the popup that holds a selection handle and composes [content] in it. */
    @JvmStatic
    fun HandlePopup(positionProvider: OffsetProvider, handleReferencePoint: Alignment, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.node("Popup") { content.invoke(impl, 0) }
    }

    /** The handle's alpha mask: a circle of [radius] with its top-left quarter squared off. */
    @JvmStatic
    fun createHandleImage(scope: CacheDrawScope, radius: Float): Bitmap {
        val edge = ceil(radius).toInt() * 2
        val bitmap = Bitmap.createBitmap(edge, edge, Bitmap.Config.ALPHA_8)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawCircle(radius, radius, radius, paint)
        canvas.drawRect(0f, 0f, radius, radius, paint)
        return bitmap
    }
}
