package eu.kanade.tachiyomi.ui.main

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The host's part of the start: launches [MainActivity] under Robolectric, which prints its screen.
 * Not a test; the README's start command runs it with `-Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
}
