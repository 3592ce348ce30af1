/*
 * Checks that a boolean preference from PreferenceStore writes through to the backing
 * SharedPreferences under its own key.
 */
package tachiyomi.core.preference

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The preference store on SharedPreferences, booleans written through SliderLambda5 (L1). */
@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    private val store = PreferenceStore(prefs)

    @Test
    fun booleansAreWrittenUnderTheirKey() {
        val flag = store.getBoolean("pref_override_subtitles_ass", false)
        flag.set(true)
        // Read straight from SharedPreferences with default false, so true shows the write reached
        // them.
        assertTrue(prefs.getBoolean("pref_override_subtitles_ass", false))
        flag.set(false)
        assertFalse(flag.get())
        // Setting false keeps the key stored rather than removing it.
        assertTrue(prefs.contains("pref_override_subtitles_ass"))
    }
}
