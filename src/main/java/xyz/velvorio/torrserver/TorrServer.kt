package xyz.velvorio.torrserver

import android.util.Log

object TorrServer {
    /**
     * Runs on first use of TorrServer, loading both libraries before any external call.
     */
    init {
        System.loadLibrary("library")
        System.loadLibrary("torrserver")
    }

    external fun startServer(port: String, path: String, proxyMode: String, proxyUrl: String): Int
    external fun stopServer()
    external fun addTrackers(trackers: String)
    external fun wait(): String
    external fun registerLogCallback()

    // Called from native code with log output once registerLogCallback() has been invoked.
    @JvmStatic
    fun onLogMessage(message: String) {
        // Strips trailing newlines from native output so Logcat shows no blank lines.
        Log.d(TAG, message.trimEnd())
    }

    private const val TAG = "TorrServer"
}
