package com.daltadex.teams.ui.messages.translation

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Helper class for presenting Compose-based translation [WebexAlertDialog].
 *
 * Shows a "can't translate message" alert with an OK action.
 * Removes the ComposeView from its parent on dismiss.
 */
class TranslationErrorDialogHelper(
    private val fragment: Fragment
) {

    private var translationErrorComposeView: ComposeView? = null


    fun showTranslationError() {
        // Removing any earlier view first keeps repeated errors from stacking ComposeViews, since
        // only the last one is tracked.
        cleanup()
        createAndShowDialog()
    }


    private fun createAndShowDialog() {
        // Defensive: avoid crash when fragment has no activity, is not added, or the activity is finishing or destroyed
        val activity = fragment.activity ?: return
        // After these checks, requireContext below cannot throw.
        if (activity.isFinishing || activity.isDestroyed || !fragment.isAdded) return
        val parentView = findSuitableParent() ?: return

        val context = fragment.requireContext()

        translationErrorComposeView = ComposeView(context).apply {
            // Disposes the composition when the view is removed or detached from its window, even if
            // the dialog was never dismissed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                TranslationErrorDialog { cleanup() }
            }
        }
        parentView.addView(translationErrorComposeView)
    }

    @Composable
    private fun TranslationErrorDialog(
        onDismissRequest: () -> Unit
    ) {
        var showDialog by remember { mutableStateOf(true) }

        // Keyed on showDialog, so removal runs after the recomposition that hides the alert, not
        // inside the click callback. The first run sees true and does nothing.
        LaunchedEffect(showDialog) {
            if (!showDialog) {
                onDismissRequest()
            }
        }

        WebexTeamsTheme(toolkitThemeType) {
            val tryAgainText = fragment.getString(R.string.check_connection_try_again)
            WebexAlertDialog.showOkOnlyInfoAlert(
                isVisible = showDialog,
                onOkButtonClick = { showDialog = false },
                title = fragment.getString(R.string.cant_translate_message_title),
                message = tryAgainText,
                okButtonLabel = fragment.getString(R.string.ok)
            )
        }
    }

    /**
     * Finds a suitable parent view to attach the dialog to.
     * Uses the fragment's activity content container.
     */
    private fun findSuitableParent(): ViewGroup? {
        val activity = fragment.activity

        if (activity != null) {
            // Attaching to the activity content lets the alert work whether or not the fragment's
            // own view is laid out.
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            if (contentView != null) {
                return contentView
            }
        }
        return null
    }


    private fun cleanup() {
        // The view may already be detached, so a missing parent is skipped.
        translationErrorComposeView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        translationErrorComposeView = null
    }
}
