/*
 * Exercises Api28Impl's thin wrappers over API 28 framework calls under Robolectric: process name,
 * long version code, a job's network, and an icon's type and resource id.
 */
package androidx.work.impl.utils

import android.app.job.JobParameters
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class Api28ImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun processAndVersion() {
        assertEquals(context.packageName, Api28Impl.getProcessName())
        val info = PackageInfo().apply {
            versionCodeMajor = 1
            versionCode = 5
        }
        // The long version code puts versionCodeMajor in the upper 32 bits and versionCode in the
        // lower: 1 shl 32 is 4294967296, plus 5 gives 4294967301.
        assertEquals(4294967301L, Api28Impl.getLongVersionCode(info))
    }

    @Test
    fun jobNetwork() {
        val network = ShadowNetwork.newInstance(7)
        val params = JobParameters(null, null, 1, null, null, null, 0, false, false, false, null, null, network)
        assertEquals(network, Api28Impl.getNetwork(params))
    }

    @Test
    fun icons() {
        val icon = Icon.createWithResource(context, android.R.drawable.star_on)
        assertEquals(Icon.TYPE_RESOURCE, Api28Impl.getType(icon))
        assertEquals(android.R.drawable.star_on, Api28Impl.getResId(icon))
        val bitmapIcon = Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // A bitmap icon has no resource id, so the framework getter throws IllegalStateException
        // and the wrapper passes it on.
        assertThrows(IllegalStateException::class.java) { Api28Impl.getResId(bitmapIcon) }
    }
}
