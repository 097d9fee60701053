/*
 * Shows the screen that confirms a folder has been linked to a conversation, drawn with Compose
 * inside the fragment's own view. onCreateView hands the conversation id and folder metadata from
 * the navigation arguments to the view model, then renders ConfirmationView. The view model holds
 * the set-as-default flag: the checkbox asks it to change, and it is read back when the screen
 * closes. Both the close icon and the Done button lead to handleFolderConfirmation, which saves
 * the folder with that flag and then pops the back stack. The rackSpaceEnabled argument picks
 * between the two body layouts, and previews render each layout in light and dark themes.
 */
package com.daltadex.teams.ui.ecm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bitmoji.Config
import com.daltadex.teams.ui.widget.WebexTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Fragment host for the linked-folder confirmation; all state that outlives a recomposition lives
 * in the view model, not here.
 */
class LinkedFolderConfirmationFragment : BaseFragment() {

    /**
     * Resolved through Koin and scoped to this fragment, so onCreateView and
     * handleFolderConfirmation see the same instance and the same flag.
     */
    private val ecmFileShareViewModel: ECMFileShareViewModel by viewModel()
    /**
     * Read lazily from the fragment arguments; conversationId, folderMetadata and rackSpaceEnabled
     * all come from here.
     */
    private val args: LinkedFolderConfirmationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs on every view creation, so a view rebuilt after returning from the back stack
        // initializes the view model again and adds the folder again.
        ecmFileShareViewModel.initialize(args.conversationId.toUuid())
        val folderMetadata = args.folderMetadata
        ecmFileShareViewModel.addECMFolder(folderMetadata)
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment, so it is
            // disposed when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTheme {
                    // A null flag, before the view model has any value, is shown as unchecked.
                    val shouldSetAsDefault =
                        ecmFileShareViewModel.shouldSetAsDefault.value ?: false
                    // Checkbox taps are forwarded without the new checked value; the view model
                    // decides the flag, and the composable only mirrors it locally.
                    ConfirmationView(
                        shouldSetAsDefault,
                        config = Config(LocalConfiguration.current),
                        folderName = args.folderMetadata.fileName,
                        isRackspaceEnabled = args.rackSpaceEnabled,
                        onDismiss = { handleFolderConfirmation() },
                        onCheckedChange = { ecmFileShareViewModel.setAsDefaultChanged() }
                    )
                }
            }
        }
    }

    /**
     * Saves the folder with the flag's current value (null counts as false), then leaves the
     * linking flow.
     */
    private fun handleFolderConfirmation() {
        val isSetAsDefault =
            ecmFileShareViewModel.shouldSetAsDefault.value ?: false
        TeamsLogger.debug(TAG, "set the folder as default : $isSetAsDefault")
        val folderMetadata = args.folderMetadata
        ecmFileShareViewModel.updateECMFolder(folderMetadata, isSetAsDefault)
        // The pop is inclusive, so the add-account screen is removed as well. If it is not on the
        // stack, popBackStack returns false and the content screen is popped instead.
        if (findNavController().popBackStack(R.id.ecmAddAccountFragment, true)) return
        findNavController().popBackStack(R.id.ecmContentFragment, true)
    }

    companion object {
        const val TAG = "LinkedFolderConfirmationFragment"
    }
}

/**
 * Body for the enabled case: an access notice, then a set-as-default checkbox with an explanation,
 * stacked in a column.
 */
@Composable
fun rackspaceEnabled(isChecked: Boolean, config: Config, onCheckedChange: () -> Unit = {}) {
    // Read from config once, on first composition, and reused afterwards.
    val isHorizontal = remember { config.isHorizontal }
    // Local copy seeded from isChecked, so the box flips as soon as it is tapped, while the
    // callback tells the owner.
    var checkedState by remember { mutableStateOf(isChecked) }

    BodyDefaultRegular(
        modifier = Modifier
            .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 32.dp),
        id = R.string.people_in_space_can_access,
        align = TextAlign.Center,
        color = webexColors.themeTextColors.themeTextSecondaryNormal
    )
    // Takes 65% of the width in horizontal layout and the full width otherwise.
    Column(
        modifier = Modifier.fillMaxWidth(if (isHorizontal) 0.65f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WebexCheckbox.PrimaryCheckboxWithLabel(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.set_default_linked_folder),
            checked = checkedState,
            horizontalArrangement = Arrangement.Start,
            onCheckedChange = {
                checkedState = !checkedState
                onCheckedChange()
            }
        )

        BodyDefaultRegular(
            modifier = Modifier.padding(start = 36.dp, top = 6.dp, bottom = 4.dp),
            id = R.string.files_shared_uploaded_to_folder,
            align = TextAlign.Start,
            color = webexColors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

/**
 * Body for the disabled case: a notice that members can reach the files, plus a data-privacy link
 * button.
 */
@Composable
fun rackspaceDisabled(config: Config, modifier: Modifier = Modifier) {
    val isHorizontal = remember { config.isHorizontal }

    BodyDefaultRegular(
        modifier = modifier.padding(4.dp),
        id = R.string.members_have_access_to_files,
        align = TextAlign.Center,
        color = webexColors.themeTextColors.themeTextSecondaryNormal
    )

    // The link button is hidden in horizontal layout.
    AnimatedVisibility(visible = !isHorizontal) {
        WebexButton.IconLinkButton(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(R.string.learn_more_about_data_privacy),
            endDrawableId = R.drawable.ic_arrow_out_12,
            onClick = {
            }
        )
    }
}

/**
 * Stateless screen content: a toolbar at the top start and a centred column with an image, the
 * title, one of the two bodies and a Done button. Both the toolbar icon and Done call onDismiss,
 * so they close the screen in the same way.
 */
@Composable
fun ConfirmationView(
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    config: Config,
    folderName: String,
    isRackspaceEnabled: Boolean,
    onDismiss: () -> Unit = {},
    onCheckedChange: () -> Unit = {}
) {
    // Read once from config; when true, the illustration is hidden to save space.
    val isSmallHorizontal = remember { config.isSmallHorizontal }

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Placed in the Box on top of the full-size column, so the column's centring is not
        // shifted by the toolbar.
        Toolbar(navigationIconRes = R.drawable.ic_cancel_24, onNavigate = {
            onDismiss()
        })
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(visible = !isSmallHorizontal) {
                Image(
                    modifier = Modifier.padding(bottom = 28.dp),
                    painter = painterResource(R.drawable.img_files),
                    contentDescription = "",
                )
            }
            AppBarHeaderBold(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                text = stringResource(R.string.your_folder_has_been_linked, folderName),
                align = TextAlign.Center
            )

            // The navigation argument picks the body; the checkbox, and so onCheckedChange, exists
            // only in the enabled branch.
            if (isRackspaceEnabled) {
                rackspaceEnabled(isChecked, config, onCheckedChange)
            } else {
                rackspaceDisabled(config)
            }

            WebexButton.PrimaryButton(
                onClick = {
                    onDismiss()
                },
                modifier = Modifier.padding(top = 36.dp),
                text = stringResource(R.string.ecm_done),
                contentDescription = stringResource(R.string.ecm_done)
            )
        }
    }
}

/**
 * Previews pass isChecked true and leave the callbacks as no-ops; the folder name carries its own
 * quote marks, so the title shows it quoted.
 */
@Composable
@Preview(showBackground = true)
private fun ConfirmationViewRackspaceEnabledLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        ConfirmationView(
            modifier = Modifier
                .fillMaxWidth(),
            isChecked = true,
            config = Config(LocalConfiguration.current),
            folderName = "\"Mississippi trout recipes\"",
            isRackspaceEnabled = true
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ConfirmationViewRackspaceEnabledDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        ConfirmationView(
            modifier = Modifier
                .fillMaxWidth(),
            isChecked = true,
            config = Config(LocalConfiguration.current),
            folderName = "\"Mississippi trout recipes\"",
            isRackspaceEnabled = true
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ConfirmationViewRackspaceDisabledLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        ConfirmationView(
            modifier = Modifier
                .fillMaxWidth(),
            isChecked = true,
            config = Config(LocalConfiguration.current),
            folderName = "\"Mississippi trout recipes\"",
            isRackspaceEnabled = false
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ConfirmationViewRackspaceDisabledDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        ConfirmationView(
            modifier = Modifier
                .fillMaxWidth(),
            isChecked = true,
            config = Config(LocalConfiguration.current),
            folderName = "\"Mississippi trout recipes\"",
            isRackspaceEnabled = false
        )
    }
}
