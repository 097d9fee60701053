/*
 * Converts a response's Date header into epoch milliseconds, returned as a string.
 */
package com.daltadex.android.common.network

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Response

/**
 * Utility functions for OkHttp:
 */
class OkHttpUtils {
    companion object {
        fun getTimestampFromResponse(response: Response): String {
            // A missing header becomes the text "null", which fails to parse. Any failure is
            // logged and yields an empty string rather than throwing.
            val dateStr = "${response.headers["date"]}"
            return try {
                SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(dateStr)?.time?.toString() ?: ""
            } catch (error: Throwable) {
                Log.e("WBX_TEAMS: [OkHttp]", "Failed to parse timestamp", error)
                ""
            }
        }
    }

}
