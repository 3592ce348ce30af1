/*
 * Starts TorrServer on a free loopback port, connects once and adds a tracker, then checks that
 * wait blocks until stopServer, returns an empty string, and that the "TorrServer" log records
 * each step.
 */
package xyz.velvorio.torrserver

import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TorrServerTest {
    @Test
    fun servesOnLoopbackUntilStopped() {
        // Binding port 0 picks a free port; closing the socket frees it for the server.
        val port = ServerSocket(0).use { it.localPort }
        TorrServer.registerLogCallback()
        assertEquals(0, TorrServer.startServer("$port", "/tmp", "", ""))
        Socket("127.0.0.1", port).close()
        TorrServer.addTrackers("udp://tracker.example:1337")
        var result: String? = null
        val waiter = thread { result = TorrServer.wait() }
        waiter.join(300)
        // Still alive after 300 ms shows wait blocks while the server runs.
        assertTrue(waiter.isAlive)
        TorrServer.stopServer()
        waiter.join(5000)
        assertFalse(waiter.isAlive)
        assertEquals("", result)
        val lines = ShadowLog.getLogsForTag("TorrServer").map { it.msg }
        assertEquals("listening on 127.0.0.1:$port", lines.first())
        assertTrue("trackers added: udp://tracker.example:1337" in lines)
        assertTrue("connection accepted" in lines)
        assertEquals("server stopped", lines.last())
    }
}
