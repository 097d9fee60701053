/*
 * Reacts to the system's download-complete broadcast by looking up the finished download's status
 * through DownloadManager and, when the download is the one ECMContentFragment started, showing a
 * toast for success or failure. The fragment supplies the expected download id and the unregister
 * call, so the receiver stops listening once its own download reports back.
 */
package com.daltadex.teams.ui.ecm

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.daltadex.teams.R

/**
 * Broadcast receiver to receive the download complete.
 *
 */
internal class DownloadCompleteReceiver(
    private val downloadService: DownloadManager,
    private val fragment: ECMContentFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // If the extra is absent the id falls back to 0, and the query below then filters on
            // that id.
            val downloadedId: Long = intent.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID, 0
            )
            val query = DownloadManager.Query().setFilterById(downloadedId)
            val cursor = downloadService.query(query)
            var status: Int
            // A download that no longer exists yields an empty cursor, so nothing is shown; the
            // cursor is still closed below.
            if (cursor.moveToFirst()) {
                status = cursor.getInt(
                    cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                )
                // Broadcasts for other downloads are ignored and leave the receiver registered.
                if (downloadedId == fragment.downloadUrlId) {
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.saved),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        DownloadManager.STATUS_FAILED -> {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.failed_to_save),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Pending, running and paused downloads show no message
                        else -> {
                        }
                    }
                    // Runs whatever the status, so the receiver is removed after the first
                    // broadcast for this download, even one with no message.
                    fragment.unregisterReceiver()
                }
            }
            cursor.close()
        }
    }
}
