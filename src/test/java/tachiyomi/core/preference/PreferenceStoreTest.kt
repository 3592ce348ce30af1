package tachiyomi.core.preference

import android.content.Context
import org.junit.Assert.assertEquals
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
    fun valuesAreStoredReadAndDeleted() {
        val limit = store.getInt(0, "download_speed_limit")
        assertEquals(0, limit.get())
        limit.set(300)
        assertEquals(300, prefs.getInt("download_speed_limit", 0))
        assertEquals(300, store.getInt(0, "download_speed_limit").get())
        limit.delete()
        assertFalse(prefs.contains("download_speed_limit"))
        assertEquals(0, limit.get())

        val scale = store.getFloat("pref_sub_scale", 1f)
        scale.set(1.5f)
        assertEquals(1.5f, scale.get())
    }

    @Test
    fun booleansAreWrittenUnderTheirKey() {
        val flag = store.getBoolean("pref_override_subtitles_ass", false)
        flag.set(true)
        assertTrue(prefs.getBoolean("pref_override_subtitles_ass", false))
        flag.set(false)
        assertFalse(flag.get())
        assertTrue(prefs.contains("pref_override_subtitles_ass"))
    }

    @Test
    fun anUnreadableObjectReadsAsTheDefault() {
        prefs.edit().putString("style", "Gone").apply()
        assertEquals("A", store.getObject("style", "A", { it }) { check(it != "Gone"); it }.get())
    }
}
