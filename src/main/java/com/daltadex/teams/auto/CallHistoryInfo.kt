/*
 * Holds one call-history row's display strings and optional avatar, alongside its source
 * CallHistoryRecord; the four strings stay mutable.
 */
package com.daltadex.teams.auto

import android.graphics.Bitmap
import com.daltadex.scf.commonhead.models.CallHistoryRecord

data class CallHistoryInfo(
        var primaryDisplayString: String,
        var detail: String,
        var callIcon: String,
        var time: String,
        val avatar: Bitmap?,
        val callHistoryRecord: CallHistoryRecord

)
