/*
 * Lets the user pick a conversation to send shared or forwarded content to. Typing in a Compose
 * search field starts SearchViewModel queries. Subclasses supply the result and state LiveData,
 * which are mapped into ShareListItem rows for a RecyclerView and into visibility changes of the
 * list, progress bar and empty-state views. A floating action menu, shown only when space creation
 * is not locked, opens the create-space or contact-person flows and tints the toolbar while open.
 * Back navigation first closes an open menu; otherwise it clears the shared SharingViewModel data
 * and pops the back stack.
 */
package com.daltadex.teams.ui.sharing

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ForwardRecordingSearchResultItemBinding
import com.daltadex.teams.databinding.FragmentSelectSpaceBinding
import com.daltadex.teams.databinding.ListItemSearchForShareAndForwardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.model.SearchForShareAndForward
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.messages.ConversationFilterViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.search.SearchViewModel.SearchState
import com.daltadex.teams.ui.search.SearchViewPagerFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseShareFragment : BaseFragment() {

    /**
     * Activity-scoped, so the content being shared outlives this fragment and is cleared here only
     * on navigation up or after a space is chosen.
     */
    protected val sharedViewModel: SharingViewModel by activityViewModel()
    protected val searchViewModel: SearchViewModel by viewModel()
    protected val messageActionViewModel: MessageActionsViewModel by viewModel()
    protected val conversationFilterViewModel: ConversationFilterViewModel by viewModel()

    /**
     * Receives the FAB overlay flag so the activity can mirror the transparent background that
     * this fragment animates on its own toolbar.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    protected val appConfig: AppConfig by inject()

    /**
     * Chooses which row layout the adapter inflates for search results; MEETING_CONTAINER gets the
     * selectable recording row, every other value gets the plain result row.
     */
    enum class SearchResultViewHolderType {
        FORWARD, SHARE, MEETING_CONTAINER
    }

    /**
     * Read in showFabButton during onViewCreated, so a subclass must set it before then; true
     * shows the FAB menu, false shows the single new-space FAB instead.
     */
    open var shouldShowNewSpaceMenu = true

    /**
     * Tracks whether the previous query was blank, so results are cleared only when moving from
     * blank input to real text.
     */
    private var wasSearchEmpty = true

    /**
     * Assigned in onCreateView and onCreateView respectively; any use before the view exists
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentSelectSpaceBinding
    protected lateinit var adapter: ShareToSpaceAdapter
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Results and state come from the subclass, which lets each share flow read a different
     * SearchViewModel stream while reusing the same list rendering.
     */
    protected abstract val searchResultObservable: LiveData<List<QueryResult>>
    protected abstract val searchStateObservable: LiveData<SearchState>
    protected abstract val searchResultViewHolderType: SearchResultViewHolderType

    /**
     * Called by navigateToSpace only for a valid UUID, and before the shared data is cleared, so
     * the implementation can still read sharedViewModel content.
     */
    protected abstract fun navigateToSpaceWithContent(conversationId: UUID)

    /**
     * Held outside the composable so both the Compose field and updateRecentsTextVisibility read
     * the same text.
     */
    private val searchInput = mutableStateOf(TextFieldValue())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Local contact search needs all three: the mobile setting, the READ_CONTACTS permission
        // and the app config flag; if any is false, the search is initialised without it.
        val isLocalContactSearchEnabled = mobileSettingsViewModel.isLocalContactSearchEnabled &&
                permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
                appConfig.isLocalContactsEnabled()
        searchViewModel.initSearchWithQueryType(isLocalContactSearchEnabled)

        // The search setup and state reset run before super.onCreate, so the fragment starts from
        // a fresh search state.
        searchViewModel.resetSearchState()

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectSpaceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.searchInput.apply {
            // Ties disposal of the composition to the view lifecycle, so the search field is torn
            // down with the view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { SearchComponent() }
        }

        adapter = createAdapter()
        binding.searchList.adapter = adapter

        // Built after the adapter is created but before any row binds, because
        // ForwardRecordingResultViewHolder reads its accent colour states.
        cobrandingColorsHelper =
            CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel)

        // Failures from message actions surface as an alert for as long as the view lifecycle is
        // active.
        messageActionViewModel.getMessageActionFailureLiveData().observe(viewLifecycleOwner) { dialogMessage ->
            showMessageActionFailureDialog(dialogMessage)
        }

        // The returned root is the toolbar wrapper from injectToolbar, not binding.root itself.
        return injectToolbar(inflater, binding.root).apply {
            toolbarBinding.toolbar.title = getString(R.string.sharing_to_teams_toolbar_title)
        }
    }

    @Suppress("LongMethod")
    @Composable
    private fun SearchComponent() {
        WebexTeamsTheme(toolkitThemeType) {
            val focusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            val focused = remember { mutableStateOf(false) }
            // Routes system back from the Compose hierarchy into the same handleNavigateUp used by
            // the toolbar, so an open FAB menu closes first.
            BackHandler { handleNavigateUp() }
            // The non-null assertion throws if the composition has no back-press dispatcher owner
            // in scope.
            val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher

            // Every text change starts a search. The trailing icon clears the text, requests
            // recents and drops focus. The leading icon clears and requests recents but keeps
            // focus, so the keyboard stays up.
            WebexSearch.Search(
                modifier = Modifier
                    .fillMaxWidth()
                    .onKeyEvent { keyEvent ->
                        // The search field consumes the hardware back key, so forward it to the dispatcher
                        if (keyEvent.key == Key.Back && keyEvent.type == KeyEventType.KeyUp) {
                            // Dispatching on KeyUp only, and returning true, keeps the key from
                            // being handled twice for its down and up events.
                            onBackPressedDispatcher.onBackPressed()
                            true
                        } else {
                            false
                        }
                    },
                focusRequester = focusRequester,
                hasFocus = focused.value,
                onFocusUpdate = { focused.value = it },
                textFieldValue = searchInput.value,
                onTextChange = {
                    searchInput.value = it
                    startSearch(it.text)
                },
                placeholder = { Text(stringResource(R.string.search)) },
                onTrailingIconClicked = {
                    searchInput.value = TextFieldValue()
                    startSearch("")
                    focusManager.clearFocus(true)
                },
                onLeadingIconClicked = {
                    searchInput.value = TextFieldValue()
                    startSearch("")
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The FAB is wired only when creation is allowed; the other fabMenu accessors repeat the
        // same guard before using the non-null assertion.
        if (isSpaceCreationSupported()) {
            showFabButton()
        }
        subscribeUI()
        // Shows recents straight away, since the input starts empty and no text change has yet
        // called startSearch.
        searchRecents()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withBackgroundColor(requireContext().resolveAttribute(R.attr.teams_background))
            .withElevation(10f)
            .build()
    }

    override fun handleNavigateUp() {
        cleanDataNavUp()
    }

    /**
     * Resets the toolbar overlay when leaving with the menu already closed, so the tinted
     * background does not persist.
     */
    override fun onStop() {
        closeFABMenu()
        super.onStop()
    }

    /**
     * Space creation is allowed unless the mobile setting locks both space and team creation.
     */
    protected open fun isSpaceCreationSupported(): Boolean {
        return !mobileSettingsViewModel.isSpaceAndTeamCreationLocked
    }

    /**
     * Default handling for a tapped row; subclasses may override it, for example to record a
     * selection instead of navigating.
     */
    protected open fun onClick(search: SearchForShareAndForward) {
        navigateToSpace(search.spaceId)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected fun navigateToSpace(spaceId: UUID) {
        // An invalid id is ignored silently, so nothing navigates and the shared data is kept.
        if (spaceId.isValidUuid()) {
            navigateToSpaceWithContent(spaceId)
            // Clearing after navigation hands the content over once, so returning to this screen
            // starts without it.
            sharedViewModel.clear()
        }
    }

    /**
     * Only stores the id on the adapter without notifying it, so rows show the selection on their
     * next bind.
     */
    protected open fun setSelectedSpaceId(conversationId: UUID) {
        adapter.setSelectedSpaceId(conversationId)
    }

    /**
     * Unpacks the OnSpaceItemClicked wrapper and hands the search item to onClick, so overrides
     * apply to every row.
     */
    private fun createAdapter() = ShareToSpaceAdapter(viewLifecycleOwner) { (search) -> onClick(search) }

    /**
     * Closes the menu only when it is open, animating it and then updating the overlay.
     */
    protected fun closeMenuItems() {
        if (isSpaceCreationSupported()) {
            binding.fabMenu!!.root.run {
                if (isOpened) {
                    close(true)
                    closeFABMenu()
                }
            }
        }
    }

    /**
     * Keeps the activity and this toolbar in step: the activity gets the value through a posted
     * LiveData update, and the toolbar background is animated directly.
     */
    fun updateFabOverlay(showOverlay: Boolean) {
        applicationViewModel.setTransparentBackground.postValue(showOverlay)
        updateTransparentOverlay(showOverlay)
    }

    /**
     * Recolours the two menu items through the cobranding helper for the given menu or FAB id;
     * called whenever the menu toggles.
     */
    fun updateCobrandingColors(@IdRes menuResId: Int) {
        cobrandingColorsHelper.updateFabMenuColors(
            viewWithTeamsToolbar,
            intArrayOf(R.id.create_space_menu_item, R.id.send_message_menu_item), menuResId
        )
    }

    /**
     * Skipped when the fragment is detached, because the attribute colours need a context; true
     * uses the transparent FAB colour, false the normal background.
     */
    private fun updateTransparentOverlay(showOverlay: Boolean) {
        context?.let { ctx ->
            if (showOverlay) {
                FabUtils.animateSetBackground(
                    toolbarBinding.toolbar,
                    ResourceUtils.getAttrColor(ctx, R.attr.teamsFabMenuTransparentBackground)
                )
            } else {
                FabUtils.animateSetBackground(
                    toolbarBinding.toolbar,
                    ResourceUtils.getAttrColor(ctx, R.attr.teams_background)
                )
            }
        }
    }

    /**
     * The overlay is removed only when the menu reports closed, so stopping with the menu open
     * leaves the overlay in place.
     */
    private fun closeFABMenu() {
        if (isSpaceCreationSupported()) {
            if (!binding.fabMenu!!.root.isOpened) {
                updateFabOverlay(false)
            }
        }
    }

    /**
     * Starts with no overlay, then wires the menu: a tap on the background view closes it, and
     * each toggle shows or hides that background and the toolbar overlay together.
     */
    private fun showFabButton() {
        updateFabOverlay(false)
        binding.fabMenu!!.root.let { fabMenu ->
            val viewBg = binding.fabViewBg
            binding.fabViewBg.setOnClickListener {
                fabMenu.close(true)
            }
            // Exactly one of the two is visible: the single new-space FAB when
            // shouldShowNewSpaceMenu is false, the full menu when it is true.
            binding.shareRecordingNewSpaceFab.isVisible = !shouldShowNewSpaceMenu
            updateCobrandingColors(binding.shareRecordingNewSpaceFab.id)
            fabMenu.isVisible = shouldShowNewSpaceMenu
            // The SMS entry stays hidden unless the settings report SMS capability.
            fabMenu.findViewById<FloatingActionButton>(R.id.send_sms_menu_item)
                .setShouldBeVisible(mobileSettingsViewModel.hasSmsCapability)
            fabMenu.findViewById<View>(R.id.create_space_menu_item).setOnClickListener {
                handleFABClick(createSpaceAction())
            }
            fabMenu.findViewById<View>(R.id.send_message_menu_item).setOnClickListener {
                handleFABClick(contactPersonAction())
            }
            fabMenu.setOnMenuToggleListener(FloatingActionMenu.OnMenuToggleListener { opened ->
                viewBg.isVisible = opened
                updateFabOverlay(opened)
                updateCobrandingColors(fabMenu.id)
            })
            updateCobrandingColors(fabMenu.id)
        }
    }

    /**
     * Closes the menu without animation and hides its background after navigating, so the new
     * screen does not open over a half-closed menu.
     */
    private fun handleFABClick(navDirections: NavDirections) {
        findNavController().navigateOrCatch(context, navDirections)
        binding.fabMenu!!.root.close(false)
        binding.fabViewBg.visibility = View.GONE
    }

    /**
     * Both FAB destinations carry the current forward item from the shared model, so the content
     * travels with the user into creation or contact selection.
     */
    private fun createSpaceAction(): NavDirections {
        return ForwardMessageToSpaceFragmentDirections.actionForwardMessageFragmentToCreateSpaceFragment().apply {
            this.forwardMessageItem = sharedViewModel.forwardMessageItem
        }
    }

    private fun contactPersonAction(): NavDirections {
        return ForwardMessageToSpaceFragmentDirections.actionForwardMessageFragmentToContactPersonFragment().apply {
            this.forwardMessageItem = sharedViewModel.forwardMessageItem
        }
    }

    /**
     * Keeps the order and count of queryResults; each result is paired with the filter entry for
     * its conversation, or null if none matches. With three results and one match, three items
     * come back, two of them with a null filter result.
     */
    protected fun mapToShareSearchItems(queryResults: List<QueryResult>): List<ShareListItem.SearchItem> {
        val currentSearchedConversationIds = queryResults.map { it.conversationId.toString() }

        // Filters by conversation ids as strings, scoped to the selected recording container when
        // there is one and otherwise to a blank string.
        val filteredResults =
            conversationFilterViewModel.filter(
                currentSearchedConversationIds,
                sharedViewModel.forwardRecordingContainerItem?.recordingContainerId?.toString()
                    ?: ""
            )
        return queryResults.map { result ->
            val filteredResult = filteredResults.firstOrNull { it.conversationId.toUuid() ==  result.conversationId }
            // Uses firstOrNull, so if the filter returns duplicates for one conversation, only the
            // first is used.
            ShareListItem.SearchItem(
                SearchForShareAndForward(
                    avatarViewModel, result, filteredResult, requireContext()
                )
            )
        }
    }

    /**
     * Open so subclasses can add observers; overrides should call super, or the list and state
     * views will not update.
     */
    protected open fun subscribeUI() {
        searchResultObservable.observe(viewLifecycleOwner) { queryResultList ->
            TeamsLogger.debug("Search", "Result size = ${queryResultList.size}")
            // submitList diffs against the current list with ShareListItemDiffCallback, so
            // unchanged rows are kept rather than rebound.
            adapter.submitList(
                mapToShareSearchItems(queryResultList)
            )
        }
        searchStateObservable.observe(viewLifecycleOwner) { searchState ->
            updateSearchResultsUI(searchState)
        }
    }

    /**
     * Blank input clears results, requests recents and marks the search empty. Text clears results
     * only when coming from blank input, so recents do not mix with matches. Typing "a" then "ab"
     * clears results once, but clears the search map and searches on each change.
     */
    private fun startSearch(searchString: String) {
        // isBlank already covers the empty string, so both cases take this branch.
        if (searchString.isEmpty() || searchString.isBlank()) {
            searchViewModel.apply {
                clearSearchResult()
                searchRecents()
            }
            wasSearchEmpty = true
        } else {
            if (wasSearchEmpty) {
                searchViewModel.clearSearchResult()
            }
            searchViewModel.apply {
                clearSearchMap()
            }
            wasSearchEmpty = false
            searchViewModel.search(searchString)
        }
        // Runs after every change, so the recents label follows the current text.
        updateRecentsTextVisibility()
    }

    /**
     * The first back press with the menu open only closes the menu; a later press clears the
     * shared data and pops. Without space creation, back always clears and pops.
     */
    private fun cleanDataNavUp() {
        if (isSpaceCreationSupported()) {
            if (binding.fabMenu!!.root.isOpened) {
                closeMenuItems()
                return
            }
            closeFABMenu()
            sharedViewModel.clear()
            findNavController().popBackStack()
        } else {
            sharedViewModel.clear()
            findNavController().popBackStack()
        }
    }

    /**
     * Skipped when detached, since the observer can fire after the context is gone and the builder
     * needs one.
     */
    private fun showMessageActionFailureDialog(dialogMessage: DialogMessage) {
        if (context != null) {
            val dialog = WebexAlertDialog.Builder(requireContext())
                .setTitle(dialogMessage.title)
                .setMessage(dialogMessage.description)
                .setPositiveButton(R.string.ok, null)
                .create()
            dialog.show()
        }
    }

    /**
     * Enables recents for an empty query, which is how the recents list is loaded.
     */
    private fun searchRecents() {
        searchViewModel.search("", enableRecents = true)
    }

    /**
     * The caller's listener runs only on Replace; Cancel just dismisses. Nothing is shown when the
     * fragment is detached.
     */
    protected fun showReplaceExistingMessageDialog(listener: DialogInterface.OnClickListener) {
        context?.let {
            val dialog = WebexAlertDialog.Builder(it)
                .setTitle(R.string.search_forward_msg_existing_quote_title)
                .setMessage(R.string.search_forward_msg_existing_quote_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.replace, listener)
                .create()
            dialog.show()
        }
    }

    /**
     * The recents layout is visible exactly when the input is blank, and visibility is written
     * only when it differs from the current state.
     */
    private fun updateRecentsTextVisibility() {
        val text = searchInput.value.text
        val isRecentsGroupVisible = binding.recentsLayout.visibility == View.VISIBLE
        val isEmptySearchInput = text.isEmpty() || text.isBlank()

        if (isEmptySearchInput != isRecentsGroupVisible) {
            binding.recentsLayout.visibility = if (isEmptySearchInput) View.VISIBLE else View.GONE
        }
    }

    /**
     * Maps each search state to which of the list, progress bar and empty-state group are visible.
     * COMPLETED and IN_PROGRESS leave the empty-state text and illustration as they were, since
     * that group is hidden for them.
     */
    protected fun updateSearchResultsUI(searchState: SearchState) {
        when (searchState) {
            // While starting, the empty group shows an in-progress header with no body, using -1
            // to hide the body.
            SearchState.STARTED -> {
                updateSearchResultsVisibility(
                    isShowSearchList = false,
                    isShowSearchListProgressBar = true,
                    isEmptySearchListViewBodyGroup = true
                )

                updateEmptySearchResultsText(
                    headerStringRes = R.string.search_list_empty_container_body_in_progress,
                    bodyStringRes = -1
                )
                updateEmptySearchResultsIllustration(
                    illustrationRes = R.drawable.ic_desert_open_results_192_cobalt_lime
                )
            }
            // Results show with no progress bar; an empty list still renders nothing here, since
            // COMPLETED_NO_RESULT covers that case.
            SearchState.COMPLETED -> {
                updateSearchResultsVisibility(
                    isShowSearchList = true,
                    isShowSearchListProgressBar = false,
                    isEmptySearchListViewBodyGroup = false
                )
            }
            SearchState.INITIAL -> {
                updateSearchResultsVisibility(
                    isShowSearchList = false,
                    isShowSearchListProgressBar = false,
                    isEmptySearchListViewBodyGroup = true
                )

                updateEmptySearchResultsText(
                    headerStringRes = R.string.search_list_empty_container_body_start_of_search,
                    bodyStringRes = R.string.search_list_empty_container_forward_message_body_start_of_search_subtext
                )
                updateEmptySearchResultsIllustration(
                    illustrationRes = R.drawable.search_initial_screen
                )
            }
            // No-result state shows only the body text, with the header hidden via -1.
            SearchState.COMPLETED_NO_RESULT -> {
                updateSearchResultsVisibility(
                    isShowSearchList = false,
                    isShowSearchListProgressBar = false,
                    isEmptySearchListViewBodyGroup = true
                )
                updateEmptySearchResultsText(
                    headerStringRes = -1,
                    bodyStringRes = R.string.search_list_empty_container_body_forward_message
                )
                updateEmptySearchResultsIllustration(
                    illustrationRes = R.drawable.ic_desert_open_results_192_cobalt_lime
                )
            }
            // The list stays visible beside the progress bar so earlier rows remain during a
            // refresh.
            SearchState.IN_PROGRESS -> {
                updateSearchResultsVisibility(
                    isShowSearchList = true,
                    isShowSearchListProgressBar = true,
                    isEmptySearchListViewBodyGroup = false
                )
            }
        }
    }

    private fun updateSearchResultsVisibility(
        isShowSearchList: Boolean,
        isShowSearchListProgressBar: Boolean,
        isEmptySearchListViewBodyGroup: Boolean,
    ) {
        with(binding) {
            searchList.isVisible = isShowSearchList
            searchListProgressBar.isVisible = isShowSearchListProgressBar
            emptySearchListViewBodyGroup.isVisible = isEmptySearchListViewBodyGroup
        }
    }

    /**
     * -1 is a sentinel for hiding a line rather than a resource id; any other value sets the text
     * and makes it visible.
     */
    private fun updateEmptySearchResultsText(
        @StringRes headerStringRes: Int,
        @StringRes bodyStringRes: Int
    ) {
        if (headerStringRes == -1) {
            binding.emptySearchListContainer.emptySearchListHeader.visibility = View.GONE
        } else {
            binding.emptySearchListContainer.emptySearchListHeader.text =
                this.getText(headerStringRes)
            binding.emptySearchListContainer.emptySearchListHeader.visibility = View.VISIBLE
        }

        if (bodyStringRes == -1) {
            binding.emptySearchListContainer.emptySearchListBody.visibility = View.GONE
        } else {
            binding.emptySearchListContainer.emptySearchListBody.text =
                this.getText(bodyStringRes)
            binding.emptySearchListContainer.emptySearchListBody.visibility = View.VISIBLE
        }
    }

    /**
     * The icon is always made visible, so every state that calls this shows an illustration.
     */
    private fun updateEmptySearchResultsIllustration(@DrawableRes illustrationRes: Int) {
        with(binding) {
            emptySearchListContainer.emptySearchListIcon.setImageResource(illustrationRes)
            emptySearchListContainer.emptySearchListIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Inner class so rows can reach the fragment's view-holder type, cobranding colours and
     * dialogs. The selection is local to the adapter and is lost when the adapter is recreated
     * with the view.
     */
    inner class ShareToSpaceAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        val onClickListener: (OnSpaceItemClicked) -> Unit,
    ) : ListAdapter<ShareListItem, RecyclerView.ViewHolder>(ShareListItemDiffCallback()) {

        /**
         * The type ids must match between getItemViewType and onCreateViewHolder; any unknown type
         * falls through to the result layout.
         */
        private val VIEW_TYPE_RESULT = 1
        private val VIEW_TYPE_DIVIDER = 2
        private var VIEW_TYPE_SECTION_HEADER = 0
        /**
         * Set by row taps in ForwardRecordingResultViewHolder or by setSelectedSpaceId, and
         * compared against each row's spaceId when binding.
         */
        private var selectedSpaceId: UUID? = null

        fun setSelectedSpaceId(conversationId: UUID) {
            selectedSpaceId = conversationId
        }

        /**
         * The when covers every ShareListItem subtype, so each item maps to exactly one of the
         * three types.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ShareListItem.SectionHeader -> VIEW_TYPE_SECTION_HEADER
                is ShareListItem.SearchItem -> VIEW_TYPE_RESULT
                is ShareListItem.Divider -> VIEW_TYPE_DIVIDER
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_SECTION_HEADER -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_title, parent, false)
                    SectionHeaderViewHolder(view)
                }

                VIEW_TYPE_DIVIDER -> {
                    // The divider is a plain view sized to the divider dimension, so it needs no
                    // layout file.
                    val view = View(parent.context).apply {
                        layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimensionPixelSize(R.dimen.custom_app_menu_divider_height)
                            )
                        setBackgroundResource(R.drawable.search_title_divider)
                    }
                    DividerViewHolder(view)
                }
                else -> {
                    // The fragment-wide type, not the item, picks the result layout, so every
                    // result row in one adapter uses the same layout.
                    when (searchResultViewHolderType) {
                        SearchResultViewHolderType.MEETING_CONTAINER -> {
                            val binding = ForwardRecordingSearchResultItemBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            ForwardRecordingResultViewHolder(binding)
                        }
                        else -> {
                            val binding = ListItemSearchForShareAndForwardBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            ResultViewHolder(binding)
                        }
                    }
                }
            }
        }

        /**
         * The casts depend on onCreateViewHolder creating the matching holder for each type;
         * dividers need no binding.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is ShareListItem.SectionHeader -> {
                    (holder as SectionHeaderViewHolder).bind(item)
                }

                is ShareListItem.SearchItem -> {
                    (holder as BaseRecyclerViewHolder).bind(openSpaceOnClick(item.search), item.search)
                }

                is ShareListItem.Divider -> {
                }
            }
        }

        /**
         * Wraps the search item in OnSpaceItemClicked so all row clicks reach the one
         * adapter-level callback.
         */
        private fun openSpaceOnClick(search: SearchForShareAndForward): View.OnClickListener {
            return View.OnClickListener {
                onClickListener(OnSpaceItemClicked(search))
            }
        }

        inner class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val title: TextView = itemView.findViewById(R.id.titleName)
            private val action: TextView = itemView.findViewById(R.id.action)

            fun bind(header: ShareListItem.SectionHeader) {
                // Clears any foreground set on the view, so header rows show no ripple or pressed
                // state.
                itemView.setForeground(null)
                title.setText(header.titleResId)
                val actionTextResId = header.actionTextResId
                // The action text and click handler appear only when the header has an action
                // text; a null onAction makes the click do nothing.
                if (actionTextResId != null) {
                    action.isVisible = true
                    action.setText(actionTextResId)
                    action.setOnClickListener { header.onAction?.invoke() }
                } else {
                    action.isVisible = false
                }
            }
        }

        /**
         * Lets onBindViewHolder bind either result layout through one call.
         */
        abstract inner class BaseRecyclerViewHolder(viewItem: View) :
            RecyclerView.ViewHolder(viewItem) {

            abstract fun bind(openSpaceListener: View.OnClickListener, search: SearchForShareAndForward)
        }

        inner class ResultViewHolder(private val binding: ListItemSearchForShareAndForwardBinding) : BaseRecyclerViewHolder(binding.root) {
            override fun bind(openSpaceListener: View.OnClickListener, search: SearchForShareAndForward) {
                binding.lifecycleOwner = viewLifecycleOwner
                // Builds the click listener from the search item, which routes to the same adapter
                // callback as every other row.
                binding.openSpace = openSpaceOnClick(search)
                binding.vm = search
                binding.executePendingBindings()
            }
        }

        inner class ForwardRecordingResultViewHolder(private val binding: ForwardRecordingSearchResultItemBinding) : BaseRecyclerViewHolder(binding.root) {
            override fun bind(openSpaceListener: View.OnClickListener, search: SearchForShareAndForward) {
                binding.lifecycleOwner = viewLifecycleOwner

                // Internal spaces become the selection and reach the adapter callback. External
                // spaces are refused with the item's filter error shown in a dialog.
                val openSpaceClickCallback = View.OnClickListener {
                    if (search.isExternalSpace().not()) {
                        selectedSpaceId = search.spaceId
                        onClickListener(OnSpaceItemClicked(search))
                        // Rebinds every row so the previously selected row loses its check mark
                        // and the new one gains it.
                        notifyDataSetChanged()
                    } else {
                        showMessageActionFailureDialog(
                            DialogMessage(
                                title = getString(R.string.filter_unable_to_share),
                                description = search.filterErrorDescription
                            )
                        )
                    }
                }
                binding.openSpace = openSpaceClickCallback
                binding.vm = search

                // The two flags pick one of three accessibility labels: external person, external
                // space, or an internal space.
                val isExternalSpace = search.isExternalSpace()
                val isOneToOneConversation = search.isOneToOneConversation()
                // Compared on each bind, so after a notify the check mark follows selectedSpaceId.
                binding.isSpaceSelected = selectedSpaceId == search.spaceId
                binding.isOneToOneConversation = isOneToOneConversation
                // The check icon takes the cobranded accent colour rather than a fixed tint.
                binding.selectedIcon.imageTintList =
                    this@BaseShareFragment.cobrandingColorsHelper.textAccentColorStates
                val spaceTitle = search.spaceTitle

                if (isExternalSpace && isOneToOneConversation) {
                    binding.accessibilityLabel = getString(
                        R.string.accessibility_share_recording_suggested_external_person,
                        spaceTitle
                    )
                } else if (isExternalSpace && !isOneToOneConversation) {
                    binding.accessibilityLabel = getString(
                        R.string.accessibility_share_recording_suggested_external_space,
                        spaceTitle
                    )
                } else {
                    binding.accessibilityLabel =
                        getString(R.string.accessibility_share_recording_suggested_space, spaceTitle)
                }
                binding.executePendingBindings()
            }
        }

        inner class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Decides row identity and content for ListAdapter diffs; mismatched subtypes are never the
     * same item.
     */
    class ShareListItemDiffCallback : DiffUtil.ItemCallback<ShareListItem>() {

        /**
         * Dividers all match each other; headers match by title; search items match by
         * conversation id. Empty placeholder results match only other empty placeholders.
         */
        override fun areItemsTheSame(oldItem: ShareListItem, newItem: ShareListItem): Boolean {
            return when {
                oldItem is ShareListItem.Divider && newItem is ShareListItem.Divider -> {
                    true
                }

                oldItem is ShareListItem.SectionHeader && newItem is ShareListItem.SectionHeader -> {
                    oldItem.titleResId == newItem.titleResId
                }

                oldItem is ShareListItem.SearchItem && newItem is ShareListItem.SearchItem -> {
                    val oldResult = oldItem.search.queryResult
                    val newResult = newItem.search.queryResult

                    // A placeholder and a real result never match, even if their conversation ids
                    // happen to be equal.
                    val oldIsEmpty = oldResult is SearchViewPagerFragment.EmptyQueryResult
                    val newIsEmpty = newResult is SearchViewPagerFragment.EmptyQueryResult

                    when {
                        oldIsEmpty != newIsEmpty -> {
                            false
                        }

                        oldIsEmpty && newIsEmpty -> {
                            true
                        }

                        else -> {
                            oldResult.conversationId == newResult.conversationId
                        }
                    }
                }

                else -> {
                    false
                }
            }
        }

        /**
         * Headers must also share the action text; search items match when both are empty
         * placeholders, or when they share the conversation id and the original user input. A new
         * query therefore rebinds the same conversation's row.
         */
        override fun areContentsTheSame(oldItem: ShareListItem, newItem: ShareListItem): Boolean {
            return when {
                oldItem is ShareListItem.Divider && newItem is ShareListItem.Divider -> {
                    true
                }

                oldItem is ShareListItem.SectionHeader && newItem is ShareListItem.SectionHeader -> {
                    oldItem.titleResId == newItem.titleResId && oldItem.actionTextResId == newItem.actionTextResId
                }

                oldItem is ShareListItem.SearchItem && newItem is ShareListItem.SearchItem -> {
                    val oldResult = oldItem.search.queryResult
                    val newResult = newItem.search.queryResult

                    val areSameConversationAndInput =
                        oldResult.conversationId == newResult.conversationId && oldResult.origUserInput == newResult.origUserInput

                    (oldResult is SearchViewPagerFragment.EmptyQueryResult && newResult is SearchViewPagerFragment.EmptyQueryResult || areSameConversationAndInput)
                }

                else -> {
                    // Items of different subtypes always differ, so the row is replaced.
                    false
                }
            }
        }
    }
}
