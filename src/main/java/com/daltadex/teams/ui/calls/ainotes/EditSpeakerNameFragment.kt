/*
 * Shows a full-screen Compose editor for renaming the speaker of one caption item, which arrives
 * through the navigation arguments. onCreateView hosts the screen in a ComposeView and passes it
 * the item's display name and two callbacks. Confirming logs the change, asks the activity-scoped
 * ClosedCaptionViewModel to rename the speaker, and pops the back stack, while dismissing only
 * pops. The screen holds the edited text in remembered state, derives whether Save is enabled from
 * it on every recomposition, and hands the trimmed text to the confirm callback.
 */
package com.daltadex.teams.ui.calls.ainotes

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexToolbar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EditSpeakerNameFragment : BaseFragment() {

    /**
     * Resolved lazily from the fragment's arguments on first access, which here happens inside
     * onCreateView.
     */
    private val args by navArgs<EditSpeakerNameFragmentArgs>()

    /**
     * Koin scopes this to the activity, so the rename lands in the same ViewModel instance that
     * other screens in the activity observe.
     */
    private val closedCaptionViewModel: ClosedCaptionViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal to the view lifecycle rather than the fragment, so the composition is torn
        // down when the view is destroyed, even while the fragment stays on the back stack.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        // Read once outside setContent so both callbacks and the initial text refer to the same
        // item.
        val captionItem = args.captionItem
        composeView.setContent {
            WebexTeamsTheme(toolkitThemeType) {
                EditSpeakerNameScreen(
                    captionItem.displayName,
                    onDismiss = {
                        findNavController().popBackStack()
                    },
                    onConfirm = { newName ->
                        TeamsLogger.info(
                            "Calling",
                            "[AINote] EditSpeakerNameFragment confirm: displayName: ${captionItem.displayName}, newName: $newName"
                        )
                        closedCaptionViewModel.editSpeakerName(captionItem, newName)
                        findNavController().popBackStack()
                    }
                )
            }
        }
        return composeView
    }

    @Composable
    fun EditSpeakerNameScreen(
        currentName: String,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit
    ) {
        // The state is created once per composition with the cursor at the start of the name, and
        // survives recomposition but not recreation of the view.
        val textState = remember { mutableStateOf(TextFieldValue(currentName)) }
        // Saving needs a non-blank name that differs from the current one
        val isSaveEnabled = textState.value.text.trim().isNotEmpty() &&
                textState.value.text.trim() != currentName.trim()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
        ) {
            WebexToolbar.PrimaryToolbar(
                title = {
                    WebexText.PrimaryText(
                        text = stringResource(R.string.LS_DisplayNameHeader),
                        fontSize = FontSize.LARGE,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                paneTitleEnabled = false,
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    TextButton(
                        onClick = {
                            val newName = textState.value.text.trim()
                            if (newName.isNotEmpty()) {
                                // onConfirm receives trimmed text: with a current name of "Speaker
                                // 1", typing " Speaker 1 " trims to "Speaker 1" and leaves Save
                                // disabled, while "Speaker 2 " is confirmed as "Speaker 2". The
                                // emptiness check repeats the enabled guard.
                                onConfirm(newName)
                            }
                        },
                        enabled = isSaveEnabled,
                        content = {
                            WebexText.PrimaryText(
                                text = stringResource(com.daltadex.teams.R.string.save),
                                fontSize = FontSize.LARGE,
                                color = if (isSaveEnabled) {
                                    // The label colour follows isSaveEnabled, so the text looks
                                    // disabled exactly when the button ignores taps.
                                    WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                                } else {
                                    WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryDisabled
                                },
                            )
                        }
                    )
                },
                backgroundColor = Color.Transparent,
            )
            // The field is controlled: each edit is written back into textState, which recomposes
            // the screen and recomputes isSaveEnabled, and clearing the field sets the text to
            // empty, which disables Save.
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                value = textState.value,
                onValueChange = {
                    textState.value = it
                },
                label = stringResource(R.string.LS_DisplayNameHeader),
                onClear = {
                    textState.value = TextFieldValue("")
                }
            )
        }
    }
}
