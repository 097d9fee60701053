/*
 * Runs one of three flows for grouping spaces into sections: adding spaces to an existing section,
 * creating a new section and optionally picking spaces for it, or creating a new section that
 * holds one given conversation. A factory method packs the use case and id into the arguments,
 * onCreate turns them into sectionTypeInfo, and the Compose content switches between a name screen
 * and a space-picker screen. Picked spaces live in selectedSpaces, search results come from
 * SearchViewModel, and the action button hands sectionTypeInfo plus the picked conversation ids to
 * SpaceGroupsViewModel before closing. The name typed on the first screen lives in
 * SpaceGroupsViewModel and is copied into sectionTypeInfo only when the name screen's button is
 * pressed, so validation must come after that copy.
 */
package com.daltadex.teams.ui.groups

import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.FragmentDialogUtils
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Can be shown either as a dialog or as a pane on the navigation stack, and dismissUI picks the
 * matching way to close.
 */
class CreateSectionAndAddSpacesFragment : DialogableFragment() {

    /**
     * Read through the navigation arguments, so the keys the factory methods write must match the
     * argument names this class reads.
     */
    private val args by navArgs<CreateSectionAndAddSpacesFragmentArgs>()
    private val conversationInfoViewModel by viewModel<ConversationInfoViewModel>()
    private val spaceGroupsViewModel: SpaceGroupsViewModel by viewModel()

    internal val searchViewModel: SearchViewModel by viewModel()
    /**
     * Injected rather than scoped as a view model; it supplies the avatar LiveData for search
     * results and for the single preselected space.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * Snapshot state list, so composables that read it recompose when a space is added, removed or
     * has its clear icon flipped; entries are replaced with copies rather than changed in place.
     */
    private val selectedSpaces = mutableStateListOf<SearchResult>()
    /**
     * Holds the text of the space search box; the search composable reads and writes it so the
     * query survives recomposition.
     */
    private val currentQuery = mutableStateOf(TextFieldValue(""))

    /**
     * Created only in UI tests by getIdlingResource; stays null otherwise, and every idling helper
     * then does nothing.
     */
    private var idlingResource: CountingIdlingResource? = null

    /**
     * Placeholder that onCreate replaces with the value built from the arguments before any
     * content is composed.
     */
    internal var sectionTypeInfo =
        SectionTypeInfo(SectionUseCase.CREATE_NEW_SECTION, NULL_UUID)

    /**
     * Horizontal padding when shown as a pane; dialogPadding is used instead when shown as a
     * dialog.
     */
    private val singlePanePadding = 16.dp
    private val dialogPadding = 24.dp

    /**
     * Pops the navigation back stack on system back; it is removed in onPause and added again in
     * onResume, so it only acts while the fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * Tag under which the dialog form of this fragment is shown.
         */
        const val DIALOG_TAG = "CREATE_SECTION_AND_ADD_SPACES_DIALOG_FRAGMENT"

        /**
         * The factory methods write under these two keys and collectArgs reads the values back
         * through args, so both sides must agree on the names.
         */
        const val SECTION_OR_CONVERSATION_ID = "sectionOrConversationId"
        const val SECTION_USE_CASE = "sectionUseCase"

        /**
         * The section id goes in as a ParcelUuid; collectArgs later unwraps it, and isValid
         * rejects the result if it equals NULL_UUID.
         */
        fun addSpacesToExistingSectionDialogInstance(
            sectionId: UUID,
            showDialog: Boolean = true
        ): CreateSectionAndAddSpacesFragment {
            val args = Bundle().apply {
                putParcelable(SECTION_OR_CONVERSATION_ID, ParcelUuid(sectionId))
                putSerializable(SECTION_USE_CASE, SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION)
                putBoolean("showFragmentAsDialog", showDialog)
            }
            return createInstance(args)
        }

        /**
         * No id is stored, since a new section has none yet; this is the only factory that also
         * sets the dialog size, to "MEDIUM".
         */
        fun createNewSectionAndSelectSpacesDialogInstance(showDialog: Boolean = true): CreateSectionAndAddSpacesFragment {
            val args = Bundle().apply {
                putSerializable(SECTION_USE_CASE, SectionUseCase.CREATE_NEW_SECTION)
                putBoolean("showFragmentAsDialog", showDialog)
                putString("dialogSize", "MEDIUM")
            }
            return createInstance(args)
        }

        /**
         * Here the id slot carries a conversation id, not a section id; it becomes the single
         * space added once the new section is created.
         */
        fun createNewSectionAndAddSingleSpaceDialogInstance(
            conversationId: UUID,
            showDialog: Boolean = true
        ): CreateSectionAndAddSpacesFragment {
            val args = Bundle().apply {
                putParcelable(SECTION_OR_CONVERSATION_ID, ParcelUuid(conversationId))
                putSerializable(SECTION_USE_CASE, SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE)
                putBoolean("showFragmentAsDialog", showDialog)
            }
            return createInstance(args)
        }

        /**
         * Attaches the bundle before the fragment is returned, so args can read it in onCreate.
         */
        private fun createInstance(args: Bundle) =
            CreateSectionAndAddSpacesFragment().apply { arguments = args }

        /**
         * Label, accessibility text and enabled flag for the action button, built per use case so
         * both screens and both bars can share one button description.
         */
        internal data class ActionButtonDecorator(
            val buttonText: String,
            val buttonContentDescription: String,
            val isButtonEnabled: Boolean
        )

        /**
         * Use case plus the id from the arguments; sectionName is a var and is filled in later by
         * updateSectionTypeInfo, so the fragment's lambdas see the change through the same shared
         * object.
         */
        internal data class SectionTypeInfo(
            val sectionUseCase: SectionUseCase,
            val id: UUID?,
            var sectionName: String = ""
        ) {
            /**
             * True for the two use cases that start on the name screen; for adding to an existing
             * section the name screen is skipped.
             */
            fun isCreatingNewSection(): Boolean {
                return sectionUseCase == SectionUseCase.CREATE_NEW_SECTION
                        || sectionUseCase == SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE
            }

            /**
             * Decides whether the action may go ahead. For example, an existing-section case with
             * id NULL_UUID gives false, and a new section named "   " gives false because a blank
             * name fails the check.
             */
            fun isValid(): Boolean {
                return when (sectionUseCase) {
                    // An existing section needs only a usable id, because no name is collected in
                    // that flow.
                    SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION -> {
                        (id.isValidUuid() && id != NULL_UUID)
                    }
                    SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE -> {
                        sectionName.isNotEmptyOrBlank() && id.isValidUuid()
                    }
                    SectionUseCase.CREATE_NEW_SECTION -> {
                        sectionName.isNotEmptyOrBlank()
                    }
                    SectionUseCase.NOT_SPECIFIED -> false
                }
            }
        }
    }

    /**
     * Order matters here: sectionTypeInfo must be set before onCreateView composes, because the
     * initial screen choice reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In UI tests the idling resource is created here, so the name screen can report when a
        // non-blank name has been entered.
        if (TestUtils.isUITest()) {
            getIdlingResource()
        }

        sectionTypeInfo = collectArgs()

        // Marks the shared search as an add-to-section search and turns off local search before
        // the first query runs.
        searchViewModel.action = SearchViewModel.SearchActions.ADD_TO_SECTION
        searchViewModel.initSearchWithQueryType(
            containsLocalSearch = false
        )
        // Clears any state left from a previous use of the search view model, so the first frame
        // starts from INITIAL.
        searchViewModel.resetSearchState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the registration also ends when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Registers again after onPause has removed the callback, so back handling resumes with
        // the fragment.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Taken out while paused so a back press does not reach this fragment when it is not in
        // the foreground.
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * Builds the whole UI as a ComposeView. Recents are requested right after the content is set,
     * so results are already loading when the picker screen appears.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            setContent { WebexTeamsTheme(getToolkitThemeType()) {
                // Read once per composition; the same flag picks the dialog toolbar and bottom bar
                // on both screens.
                val showAsDialog = isShowAsDialog
                // new sections need a name before spaces can be picked
                var showAddSpacesScreen by rememberSaveable {
                    // Starts on the picker only for the existing-section case; rememberSaveable
                    // keeps the chosen screen across configuration changes.
                    mutableStateOf(!sectionTypeInfo.isCreatingNewSection())
                }
                // Each call builds new LiveData, so the ones observed are remembered across recompositions.
                val searchState by remember { searchViewModel.getPeopleAndBotsAndSpacesSearchState() }
                    .observeAsState(SearchViewModel.SearchState.INITIAL)
                // Raw results are mapped to SearchResult on every recomposition by
                // filterQueryResults, so the avatar LiveData are also rebuilt each time.
                val queryResults by remember { searchViewModel.getPeopleAndBotsAndSpacesSearchResult() }.observeAsState(emptyList())

                if (showAddSpacesScreen) {
                    // The button decorator is rebuilt on each recomposition, so its label and
                    // enabled flag follow selectedSpaces as spaces are picked or removed.
                    AddSpacesToGroupScreen(
                        showAsDialog = showAsDialog,
                        actionButtonDecorator = addSpacesToSectionActionButton(),
                        searchResults = filterQueryResults(queryResults),
                        searchState = searchState,
                        onSearchResultClicked = { addSpace(it) },
                        onSelectedSpaceClicked = { selectedSpaceClicked(it) },
                        onActionButtonClicked = {
                            if (sectionTypeInfo.isValid()) {
                                // For a new section, sectionName was already copied on the name
                                // screen, so isValid here checks that name; an empty selection
                                // still creates the section.
                                addSpacesToSection(sectionTypeInfo, getConversationIds())
                            } else {
                                // Reached when, for example, an existing-section id is missing or
                                // NULL_UUID; the dialog also closes the UI.
                                showInvalidCreateSectionAlertDialog(sectionTypeInfo)
                            }
                        },
                        onBack = {
                            if (sectionTypeInfo.isCreatingNewSection()) {
                                // Returns to the name screen; the typed name is still held in
                                // SpaceGroupsViewModel, so the field comes back filled.
                                showAddSpacesScreen = false
                            } else {
                                // With no name screen to return to, back closes the whole flow.
                                dismissUI()
                            }
                        }
                    )
                } else {
                    // Shown first for both new-section use cases; its button either moves on to
                    // the picker or, for the single-space case, finishes at once.
                    CollectNewSectionNameScreen(
                        showAsDialog = showAsDialog,
                        actionButtonDecorator = collectNewSectionNameActionButton(sectionTypeInfo),
                        sectionTypeInfo = sectionTypeInfo,
                        onActionButtonClicked = {
                            updateSectionTypeInfo()
                            when {
                                // updateSectionTypeInfo runs first so this check sees the name
                                // just typed; example: name "Work" for CREATE_NEW_SECTION passes
                                // and falls through to the picker.
                                !sectionTypeInfo.isValid() ->
                                    showInvalidCreateSectionAlertDialog(sectionTypeInfo)
                                // The single-space case never shows the picker; the one
                                // conversation id from the arguments is the whole list.
                                sectionTypeInfo.sectionUseCase == SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE ->
                                    addSpacesToSection(sectionTypeInfo, listOfNotNull(sectionTypeInfo.id))
                                else -> showAddSpacesScreen = true
                            }
                        }
                    )
                }
            } }
        }
        // Uses an empty query with recents enabled, so the picker opens on recent spaces instead
        // of an empty list.
        searchRecents()
        return view
    }

    /**
     * collect the section name as part of create-section-and-add-spaces-flow
     */
    @Composable
    internal fun CollectNewSectionNameScreen(
        showAsDialog: Boolean = false,
        actionButtonDecorator: ActionButtonDecorator,
        sectionTypeInfo: SectionTypeInfo,
        onActionButtonClicked: () -> Unit
    ) {
        // Used to hide the keyboard when the IME Done action is pressed.
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        // Recomputed on every composition from the observed name, so the button's state always
        // follows the current text; the decorator's own enabled flag is not used on this screen.
        val isActionButtonEnabled = remember { mutableStateOf(false) }
        val groupName by spaceGroupsViewModel.groupNameLiveData.observeAsState(TextFieldValue(""))
        // The also block runs the idling check on the same text, letting a UI test continue once a
        // non-blank name is present.
        isActionButtonEnabled.value = groupName.text.isNotEmptyOrBlank().also {
            decrementIdlingResource(groupName.text)
        }

        // Plain local that is recomputed on each composition; it is true only for the single-space
        // case with a non-null id.
        var showSelectedSpace = false
        sectionTypeInfo.id?.let { conversationId ->
            if (sectionTypeInfo.sectionUseCase == SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE) {
                // Wraps the conversation id as a conversation entity so the info view model can
                // load its details for the preview row.
                val selectedSpace =
                    RenderedEntity().apply { id = conversationId; type = RenderedEntityType.Conversation }
                conversationInfoViewModel.setConversationId(selectedSpace)
                showSelectedSpace = true
            }
        }

        // The title is fixed to the new-section string; the back arrow closes the whole flow
        // because nothing comes before this screen.
        Scaffold(topBar = {
            Box(Modifier.focusable(), contentAlignment = Alignment.TopStart) {
                TopBarContent(
                    showAsDialog,
                    isActionButtonEnabled.value,
                    title = stringResource(R.string.new_section_title),
                    buttonTitle = actionButtonDecorator.buttonText,
                    buttonContentDescription = actionButtonDecorator.buttonContentDescription,
                    onBack = { dismissUI() },
                    onAddButtonClicked = onActionButtonClicked
                )
            }
        }, bottomBar = {
            if (showAsDialog) {
                // In dialog form the action also appears as a bottom button next to Cancel, with
                // the same enabled flag as the top bar.
                BottomBarContent(
                    isActionButtonEnabled.value,
                    actionButtonDecorator.buttonText,
                    actionButtonDecorator.buttonContentDescription,
                    onActionButtonClicked
                )
            }
        }) { paddingValues ->
            val horizontalPadding = if (isShowAsDialog) dialogPadding else singlePanePadding
            // Keeps the scaffold's top and bottom insets but replaces the sides with the dialog or
            // pane padding.
            val contentPadding = PaddingValues(
                start = horizontalPadding,
                top = paddingValues.calculateTopPadding(),
                end = horizontalPadding,
                bottom = paddingValues.calculateBottomPadding()
            )
            // Scrollable so the preview row and the field stay reachable when the keyboard takes
            // up space.
            Column(
                Modifier
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
                Arrangement.Top,
                Alignment.CenterHorizontally
            ) {
                // The preview row appears only after the conversation info has loaded; until then
                // nothing is drawn above the field.
                if (showSelectedSpace) {
                    conversationInfoViewModel.conversationInfo.observeAsState()
                        .value?.let { convInfo ->
                            sectionTypeInfo.id?.let { conversationId ->
                                val conversationAvatar =
                                    avatarViewModel.getConversationAvatarByUuid(conversationId)
                                // A one-to-one space shows the other person's full name, while a
                                // group space shows the room title.
                                val roomName =
                                    if (convInfo.isOneToOne) convInfo.oneToOneInfo.otherFullName
                                    else convInfo.roomInfo.title

                                SpaceBricklet(roomName, conversationAvatar)
                                WebexDivider.PrimaryDivider(
                                    modifier = Modifier.padding(top = 10.dp, bottom = 10.dp)
                                )
                            }
                        }
                }
                // The length limit comes from the view model; the name itself is stored there
                // through updateGroupName, not in local state.
                val textFieldHint = getString(R.string.space_section_name)
                val maximumGroupNameLength = spaceGroupsViewModel.maximumGroupNameLength
                // Each edit goes to SpaceGroupsViewModel, whose LiveData feeds groupName back into
                // this field, so the view model holds the text.
                WebexEditText.PrimaryEditText(
                    value = groupName,
                    hint = textFieldHint,
                    maxCharCount = maximumGroupNameLength,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth(),
                    singleLine = true,
                    onValueChange = ::updateGroupName,
                    onClear = { spaceGroupsViewModel.clearText() },
                    testTag = "add_spaces_to_group_input_tag",
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    contentDescription =
                    getString(R.string.accessibility_space_group_clear_icon),
                )
            }
            // With accessibility services on, focus is not moved automatically; otherwise the
            // field takes focus once when the screen first appears.
            if (!AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                LaunchedEffect(key1 = Unit) { focusRequester.requestFocus() }
            }
        }
    }

    /**
     * collect spaces for group/section/either
     */
    @Composable
    internal fun AddSpacesToGroupScreen(
        showAsDialog: Boolean = false,
        actionButtonDecorator: ActionButtonDecorator,
        searchResults: List<SearchResult>,
        searchState: SearchViewModel.SearchState,
        onSearchResultClicked: (SearchResult) -> Unit,
        onSelectedSpaceClicked: (SearchResult) -> Unit,
        onActionButtonClicked: () -> Unit,
        onBack: () -> Unit = {},
    ) {
        // Asks for the large dialog size because the picker needs more room than the name screen.
        configureDialog(FragmentDialogUtils.DialogSize.LARGE)
        // Reads the shared query state during composition, so typing recomposes this screen with
        // the new text.
        val query = currentQuery

        BackHandler(enabled = false, onBack = onBack)

        // The title is the name entered on the previous screen, which stays empty for the
        // existing-section flow since no name is collected there.
        Scaffold(topBar = {
            TopBarContent(
                showAsDialog,
                actionButtonDecorator.isButtonEnabled,
                title = sectionTypeInfo.sectionName,
                buttonTitle = actionButtonDecorator.buttonText,
                buttonContentDescription = actionButtonDecorator.buttonContentDescription,
                onBack = onBack,
                onAddButtonClicked = onActionButtonClicked
            )
        }, bottomBar = {
            if (showAsDialog) {
                BottomBarContent(
                    actionButtonDecorator.isButtonEnabled,
                    actionButtonDecorator.buttonText,
                    actionButtonDecorator.buttonContentDescription,
                    onActionButtonClicked
                )
            }
        }) { paddingValues ->
            Column(
                Modifier.padding(
                    calculateContentPadding(showAsDialog, paddingValues, LocalLayoutDirection.current)
                )
            ) {
                // Search box, selected chips, divider and results are all drawn by
                // AddSpacesToGroupSearch inside this padded column.
                AddSpacesToGroupSearch(
                    query.value,
                    searchState,
                    searchResults,
                    onSearchResultClicked,
                    onSelectedSpaceClicked
                )
            }
        }
    }

    /**
     * Logs the rejected state, shows an OK-only alert and closes the flow right away; the alert is
     * built on the context, not as a child of this fragment.
     */
    internal fun showInvalidCreateSectionAlertDialog(sectionTypeInfo: SectionTypeInfo) {
        // The data class text includes the use case, id and name, which shows which check in
        // isValid failed.
        TeamsLogger.error("Sections", null, "Can not create section and/or add spaces. $sectionTypeInfo")
        WebexAlertDialog.showOkOnlyInfoAlert(
            requireContext(),
            R.string.space_group_error_no_section_provided_alert_title,
            R.string.space_group_error_unable_to_proceed_alert_text
        )
        // Closing here means an invalid request never leaves the user on a screen whose action
        // cannot succeed.
        dismissUI()
    }

    /**
     * Sends the request for the given use case to SpaceGroupsViewModel and then always closes the
     * UI, even when nothing was sent.
     */
    internal fun addSpacesToSection(sectionTypeInfo: SectionTypeInfo, conversationIds: List<UUID>) {
        when (sectionTypeInfo.sectionUseCase) {
            SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION -> {
                // A null id sends nothing, but the flow still closes below.
                sectionTypeInfo.id?.let {
                    spaceGroupsViewModel.addSpacesToGroup(
                        it,
                        conversationIds,
                        SpaceListTelemetrySource.BulkAddSpaces
                    )
                }
            }
            SectionUseCase.CREATE_NEW_SECTION -> {
                val sectionName = sectionTypeInfo.sectionName
                // Example: "Work" with no picked spaces calls createGroup alone, which matches the
                // Skip label the button shows when the selection is empty.
                if (conversationIds.isEmpty()) {
                    spaceGroupsViewModel.createGroup(sectionName, SpaceListTelemetrySource.BulkAddSpaces)
                } else {
                    spaceGroupsViewModel.createGroupAndAddSpaces(
                        sectionName, conversationIds,
                        SpaceListTelemetrySource.BulkAddSpaces
                    )
                }
            }
            SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE -> {
                // The list here holds the single conversation id passed from the name screen.
                spaceGroupsViewModel.createGroupAndAddSpaces(
                    sectionTypeInfo.sectionName, conversationIds,
                    SpaceListTelemetrySource.BulkAddSpaces
                )
            }
            // Only logged; the UI still closes after this.
            SectionUseCase.NOT_SPECIFIED -> {
                TeamsLogger.debug("Sections", "Section not defined. Unable to add spaces: $sectionTypeInfo")
            }
        }
        dismissUI()
    }

    /**
     * Same reset as the blank-query branch of startSearch, used when the clear icon empties the
     * box.
     */
    private fun resetSearchInput() {
        searchViewModel.clearSearchResult()
        searchViewModel.resetSearchState()
        searchRecents()
        // Marks recents as showing, so the next real query clears them before searching.
        wasSearchEmpty = true
    }

    /**
     * An empty query with enableRecents true asks the search view model for recent spaces.
     */
    private fun searchRecents() {
        searchViewModel.search(query = "", isTabSwitch = false, enableRecents = true)
    }

    /**
     * True while recents, not query results, are shown; startSearch uses it to clear old results
     * only on the first keystroke of a new query.
     */
    private var wasSearchEmpty = true

    /**
     * Called only when the text actually changed, from the search box's onValueChange.
     */
    private fun startSearch(searchString: String) {
        // A blank query goes back to recents. Recents are searched with enableRecents true,
        // while real queries use false.
        if (searchString.isEmptyOrBlank()) {
            // Clears both results and state before asking for recents, so stale query results do
            // not flash in.
            searchViewModel.clearSearchResult()
            searchViewModel.resetSearchState()

            searchRecents()

            wasSearchEmpty = true
            return
        }

        // Example: going from "" to "a" clears the recent results first; going from "a" to "ab"
        // skips this and keeps showing results while the new search runs.
        if (wasSearchEmpty) {
            searchViewModel.clearSearchResult()
        }
        // Cleared on every real query, unlike the result list.
        searchViewModel.clearSearchMap()

        // Set before the search starts, so the next keystroke treats this as an ongoing query.
        wasSearchEmpty = false
        searchViewModel.search(
            searchString,
            isTabSwitch = false,
            enableRecents = false
        )
    }

    /**
     * A result with a valid participant id gets that person's small contact avatar; any other
     * result gets the conversation's avatar.
     */
    private fun getAvatar(
        queryResult: QueryResult,
        avatarViewModel: AvatarViewModel
    ): LiveData<Avatar> {
        return if (queryResult.participantId.isValidUuid()) {
            avatarViewModel.getContactAvatarByUuid(queryResult.participantId, ImageSize.Small)
        } else {
            avatarViewModel.getConversationAvatarByUuid(queryResult.conversationId)
        }
    }

    /**
     * Two-tap removal: the first tap on a chip shows its clear icon, and a tap on a chip already
     * showing it removes the space.
     */
    internal fun selectedSpaceClicked(searchResult: SearchResult) {
        when (searchResult.showClearIcon) {
            true -> removeSpace(searchResult)
            false -> toggleSelectedSpaceIconState(searchResult)
        }
    }

    /**
     * Order follows the order in which spaces were picked.
     */
    internal fun getConversationIds(): List<UUID> = selectedSpaces.map { it.conversationId }

    /**
     * Duplicates are ignored by conversation id, so tapping a result that is already picked does
     * nothing, not even the announcement.
     */
    internal fun addSpace(searchResult: SearchResult) {
        if (selectedSpaces.none { it.conversationId == searchResult.conversationId }) {
            if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                AccessibilityUtil.announceForAccessibilityCompat(
                    requireContext(),
                    String.format(
                        getString(R.string.accessibility_space_group_space_added_announcement),
                        searchResult.displayText
                    )
                )
            }
            // Any chip waiting for a second tap goes back to normal when a new space is added.
            removeAllClearIcons()
            selectedSpaces.add(searchResult)
        }
    }

    /**
     * Removes by conversation id, so it works even if the passed object differs from the stored
     * one in its clear-icon flag.
     */
    private fun removeSpace(searchResult: SearchResult) {
        AccessibilityUtil.announceForAccessibilityCompat(
            requireContext(),
            getString(
                R.string.accessibility_space_group_space_removed_announcement,
                searchResult.displayText
            )
        )
        selectedSpaces.removeIf { it.conversationId == searchResult.conversationId }
    }

    /**
     * Clears the clear icon on every picked space, leaving the order unchanged.
     */
    internal fun removeAllClearIcons() {
        val itr = selectedSpaces.listIterator()
        while (itr.hasNext()) {
            val spaceItem = itr.next()

            if (spaceItem.showClearIcon) {
                // Replacing the item through the iterator, not changing a field, is what makes the
                // snapshot list report a change.
                itr.set(spaceItem.copy(showClearIcon = false))
            }
        }
    }

    /**
     * Only one chip shows a clear icon at a time: all are cleared, then this one gets the flipped
     * flag.
     */
    private fun toggleSelectedSpaceIconState(searchResult: SearchResult) {
        val index =
            selectedSpaces.indexOfFirst { it.conversationId == searchResult.conversationId }
        // A result no longer in the selection is ignored.
        if (index >= 0) {
            removeAllClearIcons()
            // The new value comes from the passed object, so a chip whose flag was false becomes
            // true even though removeAllClearIcons just ran.
            selectedSpaces[index] = searchResult.copy(showClearIcon = !searchResult.showClearIcon)
        }
    }

    /**
     * Results without a valid conversation id cannot be added to a section, so they are dropped
     * from the list.
     */
    private fun isValidSpace(queryResult: QueryResult): Boolean {
        return queryResult.conversationId.isValidUuid()
    }

    /**
     * Keeps the input order and drops invalid entries; example: three results where one has no
     * valid conversation id give a list of two.
     */
    internal fun filterQueryResults(queryResults: List<QueryResult>): List<SearchResult> {
        val searchResultList = mutableListOf<SearchResult>()
        queryResults.forEach {
            if (isValidSpace(it)) {
                searchResultList.add(
                    SearchResult(
                        avatar = getAvatar(it, avatarViewModel),
                        conversationId = it.conversationId,
                        displayText = it.primaryDisplayInfo
                    )
                )
            }
        }
        return searchResultList
    }

    /**
     * A dialog is dismissed; a pane is popped off the navigation stack.
     */
    internal fun dismissUI() {
        if (isShowAsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Dialog form keeps the scaffold padding as it is; pane form keeps start, top and end for the
     * layout direction but drops the bottom to zero, since it has no bottom bar.
     */
    internal fun calculateContentPadding(
        showAsDialog: Boolean,
        paddingValue: PaddingValues,
        layoutDirection: LayoutDirection
    ): PaddingValues {
        return if (showAsDialog) paddingValue
        else PaddingValues(
            start = paddingValue.calculateStartPadding(layoutDirection),
            top = paddingValue.calculateTopPadding(),
            end = paddingValue.calculateEndPadding(layoutDirection),
            bottom = 0.dp
        )
    }

    /**
     * Lays out search box, selected chips, divider and results in that order, and wires edits to
     * startSearch.
     */
    @Composable
    internal fun AddSpacesToGroupSearch(
        query: TextFieldValue,
        searchState: SearchViewModel.SearchState,
        searchResults: List<SearchResult>,
        onSearchResultClicked: (SearchResult) -> Unit,
        onSelectedSpaceClicked: (SearchResult) -> Unit
    ) {
        val hintText = stringResource(R.string.space_section_search_for_spaces_input_hint)
        // Keyed on the query so the comparison below uses the latest text; cursor or selection
        // changes alone update the state without a new search.
        val onValueChange: (TextFieldValue) -> Unit = remember(query) {
            { value ->
                if (value.text != query.text) {
                    // Searches for the new text, including going back to recents when it becomes
                    // blank.
                    startSearch(value.text)
                }
                // Stored after the search starts, so the field also keeps cursor and selection
                // changes.
                currentQuery.value = value
            }
        }
        // Empties the field and restores recents in one step, bypassing onValueChange.
        val onClearIconClicked: () -> Unit = remember {
            {
                currentQuery.value = TextFieldValue("")
                resetSearchInput()
            }
        }

        CommonSectionsComposable.SearchInput(
            query,
            hintText,
            "add_spaces_to_group_input_tag",
            onValueChange,
            onClearIconClicked
        )
        // Chips are read straight from selectedSpaces, so adds, removals and clear-icon flips show
        // up at once.
        CommonSectionsComposable.SelectedSpaces(selectedSpaces, onSelectedSpaceClicked)

        // The recents label shows only with an empty query after a finished search; the divider
        // line shows whenever at least one space is picked.
        CommonSectionsComposable.SearchDivider(
            showText = showSearchLabelAndDivider(query.text.isNotEmpty(), searchState),
            showDivider = selectedSpaces.isNotEmpty(),
            text = stringResource(R.string.search_list_recents_text_label),
            description = stringResource(R.string.accessibility_space_group_recently_used_spaces)
        )
        val queryLength = query.text.length
        // Announced once results are in: recents use the recently-used wording and a typed query
        // uses the count wording.
        val searchResultsDescription =
            getSearchResultContentDescription(searchState, searchResults.size, queryLength > 0)
        SearchResultsContent(
            searchState,
            searchResults,
            onSearchResultClicked,
            searchResultsDescription
        )
    }

    /**
     * In dialog form the toolbar carries only title and back, and the action sits in
     * BottomBarContent; in pane form the action button sits inside the toolbar.
     */
    @Composable
    internal fun TopBarContent(
        showAsDialog: Boolean = false,
        isButtonEnabled: Boolean,
        title: String,
        buttonTitle: String,
        buttonContentDescription: String,
        @DrawableRes backIcon: Int = PaletteR.drawable.ic_back_bold,
        showDivider: Boolean = true,
        onBack: () -> Unit,
        onAddButtonClicked: () -> Unit
    ) {
        // The back icon and divider flag apply only to the dialog toolbar.
        if (showAsDialog) {
            DialogToolbar(
                title = title,
                onNavigate = onBack,
                navigationIconRes = backIcon,
                showBorder = showDivider
            )
        } else {
            // The bottom padding separates the pane toolbar from the content below it.
            Toolbar(
                modifier = Modifier.padding(bottom = singlePanePadding),
                title = title,
                onNavigate = onBack
            ) {
                WebexButton.PrimaryButton(
                    onClick = onAddButtonClicked,
                    modifier = Modifier
                        .testTag("space_group_create_button")
                        .padding(end = singlePanePadding),
                    text = buttonTitle,
                    contentDescription = buttonContentDescription,
                    enabled = isButtonEnabled,
                )
            }
        }
    }

    /**
     * Right-aligned Cancel and action buttons, used only when the fragment is shown as a dialog.
     */
    @Composable
    internal fun BottomBarContent(
        isButtonEnabled: Boolean,
        buttonTitle: String,
        buttonContentDescription: String,
        onAddButtonClicked: () -> Unit
    ) {
        // Remembered so the Cancel lambda keeps the same identity across recompositions.
        val onCancel: () -> Unit = remember { { dismissUI() } }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues = PaddingValues(dialogPadding)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {
            WebexButton.GhostAccentButton(
                onClick = onCancel,
                modifier = Modifier.testTag("space_group_cancel_button"),
                text = stringResource(R.string.cancel),
            )
            WebexButton.GhostAccentButton(
                onClick = onAddButtonClicked,
                modifier = Modifier.testTag("space_group_create_button"),
                text = buttonTitle,
                contentDescription = buttonContentDescription,
                enabled = isButtonEnabled,
            )
        }
    }

    /**
     * Chooses what fills the results area from the search state; INITIAL and STARTED leave it
     * empty.
     */
    @Composable
    private fun SearchResultsContent(
        searchState: SearchViewModel.SearchState,
        searchResults: List<SearchResult>,
        onSearchResultClicked: (SearchResult) -> Unit,
        contentDescription: String = ""
    ) {
        // COMPLETED with an empty list is handled the same way as COMPLETED_NO_RESULT, so both
        // show the empty view and make the same announcement.
        when (searchState) {
            SearchViewModel.SearchState.IN_PROGRESS -> CommonSectionsComposable.SearchInProgress()
            SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                CommonSectionsComposable.EmptySearchResults()
                val noResultsText = stringResource(R.string.accessibility_space_group_no_search_results)
                // Keyed on the text, so the announcement is made once when this branch appears,
                // not on every recomposition.
                LaunchedEffect(noResultsText) {
                    AccessibilityUtil.announceForAccessibilityCompat(requireContext(), noResultsText)
                }
            }
            SearchViewModel.SearchState.COMPLETED -> {
                if (searchResults.isNotEmpty()) {
                    CommonSectionsComposable.SearchResults(
                        searchResults = searchResults,
                        onSpaceClicked = onSearchResultClicked
                    )
                    // An empty description, as returned before the search has finished, skips the
                    // announcement.
                    if (!contentDescription.isEmpty()) {
                        LaunchedEffect(contentDescription) {
                            AccessibilityUtil.announceForAccessibilityCompat(requireContext(), contentDescription)
                        }
                    }
                } else {
                    CommonSectionsComposable.EmptySearchResults()
                    val noResultsText = stringResource(R.string.accessibility_space_group_no_search_results)
                    LaunchedEffect(noResultsText) {
                        AccessibilityUtil.announceForAccessibilityCompat(requireContext(), noResultsText)
                    }
                }
            }
            // Nothing is drawn while a search has not begun or has only just started.
            SearchViewModel.SearchState.INITIAL,
            SearchViewModel.SearchState.STARTED -> {
                // nothing to do
            }
        }
    }

    /**
     * One row with a 40 dp avatar and a single-line title cut with an ellipsis; used to preview
     * the preselected space on the name screen.
     */
    @Composable
    fun SpaceBricklet(title: String, avatar: LiveData<Avatar>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarImage(
                avatar,
                modifier = Modifier.size(40.dp)
            )
            WebexText.PrimaryText(
                title,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .testTag("space_group_selected_space"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * Returns an empty string until the search has finished. Example: recents with 0 results give
     * the no-recent-spaces text, and a typed query with 5 results gives the results text formatted
     * with 5.
     */
    private fun getSearchResultContentDescription(
        searchState: SearchViewModel.SearchState,
        searchResultCount: Int,
        isQuerySearch: Boolean
    ): String {
        return if (searchState.isSearchFinished) {
            if (!isQuerySearch) {
                getRecentlyUsedSpacesContentDescription(searchResultCount)
            } else {
                getString(R.string.add_people_results_accessibility, searchResultCount)
            }
        } else ""
    }

    /**
     * Zero recents use a separate message instead of a count of zero.
     */
    private fun getRecentlyUsedSpacesContentDescription(searchResultCount: Int): String {
        return if (searchResultCount > 0)
            getString(
                R.string.accessibility_space_group_number_of_recently_used_spaces,
                searchResultCount
            )
        else
            getString(R.string.accessibility_space_group_no_recently_used_spaces_available)
    }

    /**
     * True only with an empty query and a COMPLETED or COMPLETED_NO_RESULT state, which is when
     * recents are showing.
     */
    private fun showSearchLabelAndDivider(
        hasSearchQuery: Boolean,
        searchState: SearchViewModel.SearchState
    ): Boolean {
        return ((!hasSearchQuery) && (searchState == SearchViewModel.SearchState.COMPLETED ||
                searchState == SearchViewModel.SearchState.COMPLETED_NO_RESULT))
    }

    /**
     * Builds sectionTypeInfo from the arguments; only the two use cases that need an id read
     * sectionOrConversationId.
     */
    private fun collectArgs(): SectionTypeInfo {
        return when (val sectionUseCase = args.sectionUseCase) {
            SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION -> {
                // The id comes back from its ParcelUuid wrapper and is null if none was passed,
                // which isValid later rejects.
                val sectionId = args.sectionOrConversationId?.uuid
                SectionTypeInfo(sectionUseCase, sectionId)
            }
            // Any id in the arguments is ignored for a brand-new section.
            SectionUseCase.CREATE_NEW_SECTION -> {
                SectionTypeInfo(sectionUseCase, null)
            }
            SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE -> {
                val conversationId = args.sectionOrConversationId?.uuid
                SectionTypeInfo(sectionUseCase, conversationId)
            }
            // Gives a state that isValid always rejects, so the action ends in the error alert.
            SectionUseCase.NOT_SPECIFIED -> SectionTypeInfo(SectionUseCase.NOT_SPECIFIED, null)
        }
    }

    /**
     * decorate the 'Add spaces to section' button
     * for an existing section the button is only enabled once at least one space has been selected
     */
    internal fun addSpacesToSectionActionButton(): ActionButtonDecorator {
        // True once at least one space is picked; it drives the enabled flag for an existing
        // section and the label for a new one.
        val createSectionAndAddSpacesCompleted = selectedSpaces.isEmpty().not()
        return when (sectionTypeInfo.sectionUseCase) {
            SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION -> {
                ActionButtonDecorator(
                    resources.getString(R.string.add),
                    resources.getString(R.string.accessibility_space_group_add_selected_spaces_to_section),
                    createSectionAndAddSpacesCompleted
                )
            }
            // Always enabled: with no spaces picked the button reads as skip and creates an empty
            // section, and with spaces it reads as create.
            SectionUseCase.CREATE_NEW_SECTION -> {
                ActionButtonDecorator(
                    buttonText =
                    if (createSectionAndAddSpacesCompleted)
                        resources.getString(R.string.create_section_button_label)
                    else
                        resources.getString(R.string.skip_section_button_label),
                    buttonContentDescription =
                    if (createSectionAndAddSpacesCompleted)
                        resources.getString(R.string.accessibility_space_group_create_section_and_add_selected_spaces)
                    else
                        resources.getString(R.string.accessibility_space_group_create_section_skip_spaces),
                    isButtonEnabled = true
                )
            }
            // Neither case reaches the picker through the shown flow, so an empty, disabled button
            // is returned.
            SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE, SectionUseCase.NOT_SPECIFIED -> {
                ActionButtonDecorator("", "", false)
            }
        }
    }

    /**
     * decorate the 'Next' button for collecting the new section name
     */
    internal fun collectNewSectionNameActionButton(sectionTypeInfo: SectionTypeInfo): ActionButtonDecorator {
        // Chooses the name screen's button text; that screen takes its enabled state from the
        // typed name, not from this decorator.
        return when (sectionTypeInfo.sectionUseCase) {
            SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION,
            SectionUseCase.CREATE_NEW_SECTION -> {
                ActionButtonDecorator(
                    buttonText = getString(R.string.next_section_button_label),
                    buttonContentDescription = getString(R.string.next_section_button_label),
                    isButtonEnabled = true
                )
            }
            // Reads as create rather than next, because pressing it finishes the flow at once with
            // the single preselected space.
            SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE -> {
                ActionButtonDecorator(
                    buttonText = getString(R.string.create_section_button_label),
                    buttonContentDescription = getString(R.string.accessibility_space_group_create_section_and_add_selected_space),
                    isButtonEnabled = true
                )
            }
            SectionUseCase.NOT_SPECIFIED -> {
                ActionButtonDecorator("", "", false)
            }
        }
    }

    /**
     * The text lives in SpaceGroupsViewModel, which the name screen observes through
     * groupNameLiveData.
     */
    private fun updateGroupName(updatedTextField: TextFieldValue) {
        spaceGroupsViewModel.updateText(updatedTextField)
    }

    /**
     * Must run before isValid on the name screen; it copies the current text into the shared
     * sectionTypeInfo.
     */
    internal fun updateSectionTypeInfo() {
        // A missing LiveData value becomes an empty name, which isValid rejects for the
        // new-section use cases.
        val sectionName = spaceGroupsViewModel.groupNameLiveData.value?.text ?: ""
        sectionTypeInfo.sectionName = sectionName
    }

    /**
     * Increments only when idle, so the count never goes above one.
     */
    private fun incrementIdlingResource() {
        idlingResource?.let {
            if (it.isIdleNow) it.increment()
        }
    }

    /**
     * Decrements only when busy and the name is non-blank, so an empty field keeps the test
     * waiting.
     */
    private fun decrementIdlingResource(groupName: String) {
        idlingResource?.let {
            if (!it.isIdleNow && groupName.isNotEmptyOrBlank()) it.decrement()
        }
    }

    /**
     * Named after this class so it is easy to tell apart when registered with Espresso.
     */
    private fun createCountingIdlingResource(): CountingIdlingResource =
        CountingIdlingResource(javaClass.name)

    /**
     * Creates the resource on first call and returns the same one afterwards; onCreate calls this
     * only in UI tests.
     */
    fun getIdlingResource(): IdlingResource {
        return idlingResource ?: createCountingIdlingResource().also {
            idlingResource = it
        }
    }
}
