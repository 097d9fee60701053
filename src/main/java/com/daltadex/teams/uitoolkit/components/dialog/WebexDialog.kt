/*
 * Renders a Compose Dialog whose body is the caller's content inside a Material3 Surface carrying
 * the given modifier. The dialog exists only while visible is true, and dismiss requests go to
 * onDismiss, which must clear visible to close it.
 */
package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object WebexDialog {

    @Composable
    fun showCustomWebexDialog(
        visible: Boolean = true,
        properties: DialogProperties = DialogProperties(),
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
        onDismiss:() -> Unit,
    ) {
        // When visible is false, nothing is composed.
        if (visible) {
            Dialog(
                onDismissRequest = onDismiss,
                properties = properties,
            ) {
                Surface(
                    modifier = modifier,
                    content = content
                )
            }

        }
    }
}
