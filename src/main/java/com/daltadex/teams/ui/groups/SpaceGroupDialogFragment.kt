/*
 * Shows a dialog where the user types a section name, either to create a new section or to rename
 * an existing one, and hands the trimmed name back to the caller as a fragment result. Callers
 * open it through the companion's show functions, which pack the mode, group id, current name and
 * request key into the arguments that the lazy properties read. The Compose content keeps the
 * field's text in remembered state and copies every edit into the view model, and the view model's
 * draft takes priority over the starting text on the next composition. Confirming posts a bundle
 * under the request key on the parent fragment manager and then dismisses the dialog.
 */
package com.daltadex.teams.ui.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils

class SpaceGroupDialogFragment : DialogFragment() {
    /**
     * Each argument is read lazily on first use and falls back to false or an empty string when
     * missing. A create dialog never sets a group id or section name, so both are "" in that mode.
     */
    private val isRename: Boolean by lazy { arguments?.getBoolean(KEY_IS_RENAME) ?: false }
    private val groupId: String by lazy { arguments?.getString(KEY_GROUP_ID) ?: "" }
    private val currentName: String by lazy { arguments?.getString(KEY_SECTION_NAME) ?: "" }
    private val requestKey: String by lazy { arguments?.getString(KEY_REQUEST_KEY) ?: "" }

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes that rebuild
     * the composition and its remembered state.
     */
    val viewModel: SpaceGroupDialogViewModel by viewModels()

    /**
     * Tapping outside the dialog does not dismiss it, so a stray tap cannot discard the typed
     * name.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCanceledOnTouchOutside(false)

            window?.apply {
                // The window background is made transparent so that only the rounded Surface drawn
                // in Compose shows as the dialog.
                setBackgroundDrawableResource(android.R.color.transparent)
                // The window resizes for the keyboard and asks for the keyboard to be shown, which
                // pairs with the focus request made in the content.
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                )
                // Medium or expanded devices get a fixed width from the dimension resource and a
                // height that wraps the content. Other devices keep the dialog's default size.
                if (OSUtils.isMediumOrExpandedDevice(context)) {
                    attributes = attributes.apply {
                        width = resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                SpaceGroupDialogContent()
            }
        }
    }

    @Composable
    fun SpaceGroupDialogContent() {
        val initialText = if (isRename) currentName else ""
        // A null draft means nothing has been typed yet. An empty draft left by onClear stays
        // empty and does not fall back to the current name.
        val editedText = viewModel.editedText ?: initialText
        // remember has no keys, so this runs once per composition. Later changes arrive only
        // through onValueChange and onClear. The cursor starts at the end of the text.
        val textFieldState = remember {
            mutableStateOf(
                TextFieldValue(
                    text = editedText,
                    selection = TextRange(editedText.length)
                )
            )
        }
        val dialogTitle = stringResource(id = if (isRename) R.string.rename_section_title else R.string.new_section_title)
        val positiveButtonLabel = stringResource(id = if (isRename) R.string.rename_section_button_label else R.string.create_section_button_label)
        val negativeButtonLabel = stringResource(id = android.R.string.cancel)
        val maxCharCount = 25
        val trimmedText = textFieldState.value.text.trim()
        // For example, renaming "Work" and typing " Work " trims to "Work", which matches the
        // current name, so the button stays disabled. In create mode currentName is "", so any
        // non-blank text of up to 25 characters enables it.
        val positiveButtonEnabled = trimmedText.isNotEmpty() && trimmedText != currentName.trim() && trimmedText.length <= maxCharCount

        // The same flag guards the keyboard's Done action, so pressing Done cannot get past a
        // disabled button. The listener must be registered on the parent fragment manager with the
        // same request key. KEY_GROUP_ID is "" for creates.
        fun handlePositiveButtonClick() {
            if (positiveButtonEnabled) {
                parentFragmentManager.setFragmentResult(requestKey, Bundle().apply {
                    putBoolean(KEY_IS_RENAME, isRename)
                    putString(KEY_GROUP_ID, groupId)
                    putString(KEY_SECTION_NAME, trimmedText)
                })
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
        }
        // Vertical scrolling keeps the buttons reachable when the keyboard shrinks the resized
        // window.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Surface(
                modifier = Modifier.semantics {
                    // paneTitle gives accessibility services the dialog title when the pane
                    // appears.
                    paneTitle = dialogTitle
                },
                shape = AlertDialogDefaults.shape,
                color = if (WebexTeamsTheme.materialColor) {
                    // The Material default color is used only when the theme's materialColor flag
                    // is set. Otherwise the toolkit's dialog background is used.
                    AlertDialogDefaults.containerColor
                } else {
                    WebexTeamsTheme.colors.dialogColors.dialogBackground
                },
                tonalElevation = AlertDialogDefaults.TonalElevation
            ) {
                Column(
                    modifier = Modifier.padding(24.dp)
                ) {
                    WebexText.PrimaryText(
                        text = dialogTitle,
                        modifier = Modifier.padding(bottom = 16.dp),
                        fontSize = FontSize.XLARGE
                    )
                    val focusRequester = remember { FocusRequester() }
                    // LaunchedEffect(Unit) runs once when this enters the composition and focuses
                    // the field.
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }

                    WebexEditText.PrimaryEditText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        value = textFieldState.value,
                        onValueChange = {
                            textFieldState.value = if (it.text.length > maxCharCount) {
                                // Input longer than the limit, such as a 30-character paste, is
                                // cut to its first 25 characters. The incoming selection is kept
                                // unchanged.
                                TextFieldValue(
                                    text = it.text.substring(0, maxCharCount),
                                    selection = it.selection
                                )
                            } else {
                                // Text within the limit is accepted as is. In both branches the
                                // view model then receives exactly the stored text.
                                it
                            }
                            viewModel.editedText = textFieldState.value.text
                        },
                        onClear = {
                            textFieldState.value = TextFieldValue("")
                            viewModel.editedText = ""
                            focusRequester.requestFocus()
                        },
                        maxCharCount = maxCharCount,
                        label = stringResource(id = R.string.space_section_name),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { handlePositiveButtonClick() }
                        )
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Cancel dismisses without setting any result, so the caller's listener is
                        // not called.
                        WebexButton.GhostAccentButton(
                            onClick = { dismissAllowingStateLoss() },
                            text = negativeButtonLabel,
                            testTag = "dismissButton"
                        )
                        // This button and the Done key share handlePositiveButtonClick.
                        WebexButton.GhostAccentButton(
                            onClick = { handlePositiveButtonClick() },
                            text = positiveButtonLabel,
                            enabled = positiveButtonEnabled,
                            testTag = "confirmButton"
                        )
                    }
                }
            }
        }
    }

    /**
     * The three public keys name the entries in both the arguments and the result bundle.
     * KEY_REQUEST_KEY is used only in the arguments.
     */
    companion object {
        private const val RESULT_KEY_PREFIX = "SpaceGroupDialogResult"
        const val KEY_IS_RENAME = "IS_RENAME"
        const val KEY_GROUP_ID = "GROUP_ID"
        const val KEY_SECTION_NAME = "SECTION_NAME"
        private const val KEY_REQUEST_KEY = "REQUEST_KEY"
        private const val TAG = "SpaceGroupDialogFragment"

        /**
         * The result key is built from the caller's tag, for example "List" gives
         * "SpaceGroupDialogResult_List".
         */
        fun resultKeyFor(callerTag: String) = "${RESULT_KEY_PREFIX}_$callerTag"

        /**
         * Only the mode and request key are set, so the group id and current name resolve to "".
         */
        fun showCreateDialog(
            fragmentManager: FragmentManager,
            requestKey: String
        ) {
            val fragment = SpaceGroupDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_RENAME, false)
                    putString(KEY_REQUEST_KEY, requestKey)
                }
            }
            // Both show functions add the dialog under the same TAG.
            fragment.show(fragmentManager, TAG)
        }

        /**
         * currentName fills the field at first and disables confirmation until the trimmed text
         * differs from it.
         */
        fun showRenameDialog(
            fragmentManager: FragmentManager,
            groupId: String,
            currentName: String,
            requestKey: String
        ) {
            val fragment = SpaceGroupDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_RENAME, true)
                    putString(KEY_GROUP_ID, groupId)
                    putString(KEY_SECTION_NAME, currentName)
                    putString(KEY_REQUEST_KEY, requestKey)
                }
            }
            fragment.show(fragmentManager, TAG)
        }
    }
}
