/*
 * Wraps the Material 3 ModalBottomSheet so sheets use the theme's dialog background colour.
 * StandardModalBottomSheet leaves showing and hiding to its caller. StandardModalBottomSheetScreen
 * instead keeps its own visibility flag, seeded from its argument and cleared on dismissal. The
 * preview renders that screen already open.
 */
package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The opt-in is required because ModalBottomSheet and SheetState are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
object WebexBottomSheetDialog {
    /**
     * A modal bottom sheet in the toolkit's dialog colours. It stays shown while the caller
     * composes it; onDismissRequest only reports a swipe down or an outside tap.
     */
    @Composable
    fun StandardModalBottomSheet(
        modifier: Modifier = Modifier,
        onDismissRequest: () -> Unit,
        sheetState: SheetState = rememberModalBottomSheetState(),
        dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
        content: @Composable ColumnScope.() -> Unit
    ) {
        // The default sheetState is remembered at the call site, so each call position keeps its
        // own expand and hide state; a null dragHandle draws the sheet without a handle.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = WebexTeamsTheme.colors.dialogColors.dialogBackground,
            dragHandle = dragHandle,
            content = content
        )
    }
}

/**
 * A modal bottom sheet in the toolkit's dialog colours; dismissing it hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StandardModalBottomSheetScreen(showBottomSheet: Boolean) {
    // Keyed on showBottomSheet: only a change in the argument resets the flag, so after a
    // dismissal a caller that keeps passing true sees the sheet stay closed.
    var visible by remember(showBottomSheet) { mutableStateOf(showBottomSheet) }
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = { visible = false },
            containerColor = WebexTeamsTheme.colors.dialogColors.dialogBackground
        ) {
            Text(text = "Bottom sheet", color = WebexTeamsTheme.colors.dialogColors.dialogMessageText)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun StandardModalBottomSheetPreview() {
    WebexTeamsTheme {
        StandardModalBottomSheetScreen(showBottomSheet = true)
    }
}
