/*
 * Compose helpers that return a remembered action copying text to the clipboard as labelled plain
 * text; the resource overload resolves its label and delegates to the string one.
 */
package com.daltadex.teams.ui.utils

import android.content.ClipData
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

@Composable
fun rememberCopyTextAction(text: String, label: String = ""): () -> Unit {
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    // Keyed on text and label, so a new lambda is built only when either one changes.
    return remember(text, label) {
        {
            scope.launch {
                val clip = ClipData.newPlainText(label, text)
                clipboard.setClipEntry(ClipEntry(clip))
            }
        }
    }
}

@Composable
fun rememberCopyTextAction(text: String, @StringRes stringResId: Int): () -> Unit {
    // -1 means no resource and gives an empty label.
    val label = if (stringResId != -1) stringResource(stringResId) else ""
    return rememberCopyTextAction(text, label)
}
