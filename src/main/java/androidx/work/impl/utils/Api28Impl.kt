/*
 * Gathers one-line wrappers around platform APIs added in Android 9 (API 28), each forwarding
 * straight to the framework call. The RequiresApi annotation means callers must check the SDK
 * level before using any member. DoNotInline keeps each API-28 reference inside this object rather
 * than in the caller. JvmStatic lets Java code call the members without going through INSTANCE.
 */
package androidx.work.impl.utils

import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.net.Network
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.DisplayCutout
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import java.util.concurrent.Executor

@RequiresApi(28)
object Api28Impl {
    /**
     * Handler.createAsync builds a handler whose messages are asynchronous, so synchronization
     * barriers on the looper do not hold them back. The next method returns the same kind of
     * handler.
     */
    @JvmStatic
    @DoNotInline
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)

    @JvmStatic
    @DoNotInline
    fun `createAsync$1`(looper: Looper): Handler = Handler.createAsync(looper)

    @JvmStatic
    @DoNotInline
    fun createBitmap(picture: Picture): Bitmap = Bitmap.createBitmap(picture)

    @JvmStatic
    @DoNotInline
    fun getBoundingRects(cutout: DisplayCutout): List<Rect> = cutout.boundingRects

    @JvmStatic
    @DoNotInline
    fun getLongVersionCode(info: PackageInfo): Long = info.longVersionCode

    @JvmStatic
    @DoNotInline
    fun getMainExecutor(context: Context): Executor = context.mainExecutor

    /**
     * Returns null when the job has no network.
     */
    @JvmStatic
    @DoNotInline
    fun getNetwork(params: JobParameters): Network? {
        return params.network
    }

    @JvmStatic
    @DoNotInline
    fun getProcessName(): String {
        return Application.getProcessName()
    }

    /**
     * The icon parameter is typed Any and cast here, so passing an object that is not an Icon
     * throws ClassCastException. The same holds for the other Icon accessors.
     */
    @JvmStatic
    @DoNotInline
    fun getResId(icon: Any): Int = (icon as Icon).resId

    @JvmStatic
    @DoNotInline
    fun getResPackage(icon: Any): String? = (icon as Icon).resPackage

    /**
     * The cutout insets are in pixels, measured from the matching screen edge.
     */
    @JvmStatic
    @DoNotInline
    fun getSafeInsetBottom(cutout: DisplayCutout): Int = cutout.safeInsetBottom

    @JvmStatic
    @DoNotInline
    fun getSafeInsetLeft(cutout: DisplayCutout): Int = cutout.safeInsetLeft

    @JvmStatic
    @DoNotInline
    fun getSafeInsetRight(cutout: DisplayCutout): Int = cutout.safeInsetRight

    @JvmStatic
    @DoNotInline
    fun getSafeInsetTop(cutout: DisplayCutout): Int = cutout.safeInsetTop

    @JvmStatic
    @DoNotInline
    fun getType(icon: Any): Int = (icon as Icon).type

    @JvmStatic
    @DoNotInline
    fun getUri(icon: Any): Uri? = (icon as Icon).uri

    @JvmStatic
    @DoNotInline
    fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
        // Sets the distance in pixels from the top of the TextView to the baseline of its first
        // line.
        view.setFirstBaselineToTopHeight(height)
    }

    @JvmStatic
    @DoNotInline
    fun shouldShowMenuShortcutsWhenKeyboardPresent(configuration: ViewConfiguration): Boolean =
        configuration.shouldShowMenuShortcutsWhenKeyboardPresent()

}
