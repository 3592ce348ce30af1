package eu.kanade.tachiyomi.ui.main

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The host's part of the start: resolves the launcher activity of the app's manifest and builds it,
 * and it prints its screen. Not a test; the README's start command runs it with `-Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        launch()
    }

    companion object {
        /** Builds the activity that the package manager resolves for MAIN / LAUNCHER in the app's package. */
        fun launch(): Activity {
            val context = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            val info = checkNotNull(context.packageManager.resolveActivity(intent, 0)) { "No launcher in the manifest" }.activityInfo
            intent.setClassName(info.packageName, info.name)
            return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), intent).setup().get()
        }
    }
}
