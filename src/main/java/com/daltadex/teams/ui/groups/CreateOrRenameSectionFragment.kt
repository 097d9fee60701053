/*
 * Hosts a screen for naming a new space section or renaming an existing one, laid out either as a
 * dialog or as a full screen with a toolbar, depending on isShowAsDialog. onCreate turns the
 * navigation arguments into existingSectionId and existingSectionName, and isRenameExistingSection
 * derives the mode from those two fields. In rename mode the current name is written into the
 * shared SpaceGroupsViewModel before any UI exists. The Compose content renders the view model's
 * groupNameLiveData, sends every edit back through updateText or clearText, and
 * handleSectionAction then renames or creates before closing the screen. A back-press callback
 * pops the navigation back stack; it is added in onViewCreated and onResume and removed in onPause
 * and onDestroyView.
 */
package com.daltadex.teams.ui.groups

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.ui.widget.StandardToolbar
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Works in create mode unless the arguments carry both a valid section id and a non-blank name.
 */
class CreateOrRenameSectionFragment : DialogableFragment() {
    /**
     * Holds the text being edited, so the field's content lives here rather than in composition
     * state.
     */
    val spaceGroupsViewModel: SpaceGroupsViewModel by viewModel()

    private val args: CreateOrRenameSectionFragmentArgs by navArgs()

    /**
     * NULL_UUID together with an empty name in the next field marks create mode; collectArgs only
     * ever sets both real values or both defaults.
     */
    private var existingSectionId: UUID = NULL_UUID
    private var existingSectionName: String = ""

    /**
     * Enabled from construction, so once registered it takes every back press and pops the back
     * stack instead of calling dismiss.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pair is destructured; collectArgs has already reset both parts when either argument
        // is missing or invalid.
        collectArgs().let { (sectionId, sectionName) ->
            existingSectionId = sectionId
            existingSectionName = sectionName

            // Only rename mode pre-fills the view model's text. Create mode leaves whatever text
            // the view model already holds. On recreation a retained view model keeps the user's
            // edits; one created anew after process death still starts empty and is pre-filled.
            if (isRenameExistingSection() &&
                (savedInstanceState == null || spaceGroupsViewModel.groupNameLiveData.value?.text.isNullOrEmpty())
            ) {
                // Puts the caret after the last character; for "Work" the length is 4, giving
                // TextRange(4, 4) and a collapsed selection at the end.
                val selection = TextRange(sectionName.length)
                spaceGroupsViewModel.updateText(TextFieldValue(sectionName, selection))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()

        val composeView = ComposeView(context).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is torn down
            // with the fragment's view rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val focusManager = LocalFocusManager.current
                val focusRequester = remember { FocusRequester() }
                val isRenameExistingSection = isRenameExistingSection()
                // Its remembered initial value is overwritten on every recomposition by the next
                // line, so it always mirrors the current text.
                var isActionButtonEnabled by remember { mutableStateOf(false) }
                // Shows an empty value until the LiveData has one; after that each update from
                // updateText or clearText recomposes this content.
                val groupName by spaceGroupsViewModel.groupNameLiveData.observeAsState(TextFieldValue(""))
                // Whitespace-only input counts as empty here, so a name such as "   " cannot be
                // submitted from either action button.
                isActionButtonEnabled = groupName.text.isNotEmptyOrBlank()
                WebexTeamsTheme(toolkitThemeType) {
                    Scaffold(
                        topBar = {
                            if (isShowAsDialog) {
                                // Dialog mode uses different title strings from the full-screen
                                // toolbar below, in both create and rename mode.
                                val title = if (isRenameExistingSection) {
                                    getString(R.string.rename_section)
                                } else {
                                    getString(R.string.name_new_group)
                                }
                                DialogToolbar(
                                    title = title,
                                    onNavigate = { handleNavigateUp() },
                                )
                            } else {
                                val title = if (isRenameExistingSection) {
                                    getString(R.string.rename_section_title)
                                } else {
                                    getString(R.string.new_section_title)
                                }
                                // In full-screen mode the action button sits in the toolbar; its
                                // colors come from a CobrandingColorsHelper built from two
                                // Koin-scoped view models each time this content composes.
                                StandardToolbar(
                                    title = title,
                                    content = {
                                        val createSectionButtonLabel = if (isRenameExistingSection) {
                                            getString(R.string.rename_section_button_label)
                                        } else {
                                            getString(R.string.create_section_button_label)
                                        }
                                        WebexButton.PrimaryButton(
                                            onClick = { handleSectionAction(sectionTitle = groupName.text) },
                                            modifier = Modifier
                                                .padding(end = 16.dp)
                                                .testTag("space_group_create_button"),
                                            text = createSectionButtonLabel,
                                            size = WebexButtonSize.SMALL,
                                            enabled = isActionButtonEnabled,
                                            colors = CobrandingColorsHelper(
                                                context,
                                                getKoinScope().get<CobrandingViewModel>(),
                                                getKoinScope().get<MobileSettingsViewModel>()
                                            ).getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors),
                                        )
                                    },
                                    navigationIconRes = R.drawable.ic_back_arrow_thin,
                                    navigationDescriptionRes = R.string.back_button_accessibility,
                                    onNavigate = { handleNavigateUp() },
                                )
                            }
                        },
                        bottomBar = {
                            if (isShowAsDialog) {
                                // Only dialog mode has a bottom bar, holding Cancel and the action
                                // button, right-aligned with 24dp padding.
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    // Cancel dismisses without touching the view model, so no
                                    // rename or create call is made.
                                    WebexButton.SecondaryButton(
                                        onClick = { dismiss() },
                                        text = getString(R.string.cancel),
                                        modifier = Modifier.testTag("space_group_cancel_button"),
                                        size = WebexButtonSize.LARGE,
                                        textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                                    )
                                    val createSectionButtonLabel = if (isRenameExistingSection) {
                                        getString(R.string.rename_section_button_label)
                                    } else {
                                        getString(R.string.create_section_button_label)
                                    }
                                    // Both action buttons share the test tag
                                    // "space_group_create_button", but only one exists at a time
                                    // because the two layouts depend on the same isShowAsDialog
                                    // value.
                                    WebexButton.SecondaryButton(
                                        onClick = { handleSectionAction(sectionTitle = groupName.text) },
                                        modifier = Modifier.testTag("space_group_create_button"),
                                        text = createSectionButtonLabel,
                                        size = WebexButtonSize.LARGE,
                                        enabled = isActionButtonEnabled,
                                        textColor = if (isActionButtonEnabled) {
                                            // The text color is picked here from
                                            // isActionButtonEnabled, switching to the theme's
                                            // disabled secondary color when the name is blank.
                                            WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                                        } else {
                                            WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryTextDisabled
                                        }
                                    )
                                }
                            }
                        },
                        content = { topPadding ->
                            val textFieldPadding = if (isShowAsDialog) {
                                // Dialog mode uses a 24dp top inset; full-screen mode uses 16dp.
                                // Side insets are 24dp in both.
                                PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp)
                            } else {
                                PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp)
                            }
                            Column(
                                modifier = Modifier
                                    .verticalScroll(rememberScrollState())
                                    .padding(topPadding),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // A controlled field: it shows groupName and routes every change
                                // through the view model, so the LiveData remains the single
                                // source of the text.
                                WebexEditText.PrimaryEditText(
                                    value = groupName,
                                    onValueChange = { newUserEnteredText -> spaceGroupsViewModel.updateText(newUserEnteredText) },
                                    onClear = { spaceGroupsViewModel.clearText() },
                                    modifier = Modifier
                                        .focusRequester(focusRequester)
                                        .fillMaxWidth()
                                        .padding(textFieldPadding),
                                    hint = getString(R.string.space_section_name),
                                    clearButtonContentDescription = getString(R.string.accessibility_space_group_clear_icon),
                                    keyboardOptions = KeyboardOptions(
                                        imeAction = ImeAction.Done
                                    ),
                                    keyboardActions = KeyboardActions(
                                        onDone = { focusManager.clearFocus() }
                                    ),
                                    testTag = "add_spaces_to_group_input_tag",
                                )
                            }
                            LaunchedEffect(Unit) {
                                // Keyed on Unit, so focus is requested once when this content
                                // enters composition, not on every text change.
                                focusRequester.requestFocus()
                            }
                        }
                    )
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner lets the dispatcher also drop the callback when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Adds the callback again because onPause detaches it from the dispatcher.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // remove() detaches the callback from every dispatcher it was added to, so back presses
        // are not handled while the fragment is paused.
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * The title goes to the view model exactly as it is in the field, without trimming; both
     * buttons pass the current groupName.text.
     */
    internal fun handleSectionAction(sectionTitle: String) {
        if (isRenameExistingSection()) {
            // Uses the id saved by onCreate, not the one in the arguments, although collectArgs
            // makes the two agree whenever rename mode is active.
            spaceGroupsViewModel.renameSpaceGroup(existingSectionId, sectionTitle)
        } else {
            // Creation always reports BrickletMenu as its telemetry source, whichever screen
            // opened this fragment.
            spaceGroupsViewModel.createGroup(sectionTitle, SpaceListTelemetrySource.BrickletMenu)
        }
        // Closes as soon as the view model call returns; the code checks no result before
        // dismissing.
        dismissUI()
    }

    /**
     * Must match how the screen was shown: a dialog is dismissed, while a full-screen destination
     * is popped off the navigation back stack.
     */
    private fun dismissUI() {
        if (isShowAsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun isRenameExistingSection(): Boolean {
        // Both checks are needed because NULL_UUID and "" are the defaults; after collectArgs
        // either both hold or neither does.
        return existingSectionId.isValidUuid() && existingSectionName.isNotEmptyOrBlank()
    }

    private fun collectArgs(): Pair<UUID, String> {
        // groupId arrives as an optional parcelable UUID wrapper; when it is absent, NULL_UUID is
        // used and create mode follows.
        val sectionId = args.groupId?.uuid ?: NULL_UUID
        val sectionName = args.groupName ?: ""
        // A valid id with a blank name, such as "  ", fails this check, so both parts fall back to
        // the create-mode defaults below.
        if (sectionId.isValidUuid() && sectionName.isNotEmptyOrBlank()) {
            return sectionId to sectionName
        }

        return NULL_UUID to ""
    }

    companion object {
        /**
         * These argument keys match the groupId and groupName properties that collectArgs reads
         * from args.
         */
        const val RENAME_SECTION_ID = "groupId"
        const val RENAME_SECTION_CURRENT_NAME = "groupName"
        const val DIALOG_TAG = "CREATE_SECTION_DIALOG_FRAGMENT"
        /**
         * Puts only the dialog flag into the arguments, so collectArgs finds no id or name and the
         * fragment opens in create mode.
         */
        fun newCreateSectionDialogInstance(showDialog: Boolean = true): CreateOrRenameSectionFragment {
            val args = Bundle().apply {
                putBoolean("showFragmentAsDialog", showDialog)
            }
            return CreateOrRenameSectionFragment().apply {
                arguments = args
            }
        }

        /**
         * Puts the id as a ParcelUuid and the name under the keys above; a blank currentName still
         * leads to create mode through collectArgs.
         */
        fun newRenameSectionDialogInstance(
            sectionId: UUID,
            currentName: String,
            showDialog: Boolean = true
        ): CreateOrRenameSectionFragment {
            val args = Bundle().apply {
                putBoolean("showFragmentAsDialog", showDialog)
                putParcelable(RENAME_SECTION_ID, ParcelUuid(sectionId))
                putString(RENAME_SECTION_CURRENT_NAME, currentName)
            }
            return CreateOrRenameSectionFragment().apply {
                arguments = args
            }
        }
    }
}
