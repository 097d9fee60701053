/*
 * Copies certificate text to the clipboard under the given label. On releases before Android 13 it
 * also confirms the copy with a short toast.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.util.UIUtils

fun Context.copyCertificateInfoToClipboard(content: String, label: String) {
    val context = this
    UIUtils.copyToClipboard(context, content, label)
    // Android 13+ shows its own clipboard confirmation
    if (!hasAndroid13()) {
        Toaster.showShort(context, R.string.copied)
    }
}
