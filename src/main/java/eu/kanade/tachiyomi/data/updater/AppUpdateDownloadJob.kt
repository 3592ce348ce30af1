package eu.kanade.tachiyomi.data.updater

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

/** Downloads an app update in the background, as WorkManager work. */
class AppUpdateDownloadJob {
    companion object {
        const val EXTRA_DOWNLOAD_URL = "DOWNLOAD_URL"
        const val EXTRA_DOWNLOAD_TITLE = "DOWNLOAD_TITLE"
        private const val TAG = "AppUpdateDownload"

        /** Queues the download of [url]; a download already queued is replaced. */
        fun start(context: Context, url: String, title: String) {
            val request = OneTimeWorkRequest.Builder(AppUpdateDownloadJob::class.java)
                .setInputData(workDataOf(EXTRA_DOWNLOAD_URL to url, EXTRA_DOWNLOAD_TITLE to title))
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
