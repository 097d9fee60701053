/*
 * Base fragment for one page of a paged search screen. Subclasses supply a results LiveData, a
 * search-state LiveData and a page type, and this class renders them into a RecyclerView. On
 * resume it subscribes once per view to both observables. Results go through populateSearchList
 * into the inner ListAdapter, while state changes switch between the list and an empty-state
 * panel. The adapter picks one of three row layouts, wraps each bound item in a Search object, and
 * sends clicks to navigation, space joining, profile and calling helpers; calls end in
 * handleSingleClickCall, which checks permissions before dialing or cross-launching.
 */
package com.daltadex.teams.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ForwardAbility
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentBaseSearchPageBinding
import com.daltadex.teams.databinding.ListItemPmrSearchJoinMeetingBinding
import com.daltadex.teams.databinding.ListItemSearchBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Search
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.CallLaunchData
import com.daltadex.teams.ui.base.CallLaunchHelper
import com.daltadex.teams.ui.base.showPhoneUnavailableDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingResult
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import com.daltadex.teams.ui.search.SearchFragment.SearchListPageTypes
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.sharing.SharingViewModel
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SearchUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Several methods below branch on the concrete subclass (people, spaces, messages, files, devices,
 * local contacts), choosing telemetry and diff keys. A new subclass must be added to those
 * when-branches, otherwise it falls into their else cases.
 */
abstract class SearchViewPagerFragment : BaseSearchPageFragment() {

    /**
     * Each emission is a complete replacement list for this page; populateSearchList submits it
     * whole rather than appending.
     */
    abstract override fun getSearchResultObservable(): MutableLiveData<List<QueryResult>>
    override abstract fun getSearchStateObservable(): MutableLiveData<SearchViewModel.SearchState>
    @StringRes
    open fun getTitleId() = R.string.empty_string
    @StringRes
    override abstract fun getEmptySearchResultIconContentDescription(): Int
    override abstract fun getSearchListPageType(): SearchListPageTypes
    /**
     * When true, populateSearchList puts an EmptyQueryResult placeholder at position 0, which the
     * adapter renders as a title row, so every real result sits one position later than in the
     * result list.
     */
    open fun isNeedShowTitle() = false

    @StringRes
    protected fun getSearchViewEmptyStringRes(): Int {
        return when (getSearchListPageType()) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE -> R.string.search_list_empty_container_body_people
            SearchListPageTypes.SEARCH_LIST_SPACES -> R.string.search_list_empty_container_body_spaces
            SearchListPageTypes.SEARCH_LIST_MESSAGES -> R.string.search_list_empty_container_body_messages
            SearchListPageTypes.SEARCH_LIST_FILES -> R.string.search_list_empty_container_body_files
            SearchListPageTypes.SEARCH_LIST_DEVICES -> R.string.search_list_empty_container_body_devices
        }
    }

    @DrawableRes
    protected fun getSearchViewIllustrationRes(): Int {
        return when (getSearchListPageType()) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchListPageTypes.SEARCH_LIST_FILES,
            SearchListPageTypes.SEARCH_LIST_DEVICES ->
                R.drawable.ic_desert_open_results_192_cobalt_lime
        }
    }

    companion object {

        // To prevent the display of the layout, directly use an id that does not exist in R.id as null
        const val emptyResourceId = -1
    }

    /**
     * Koin's inject() resolves these lazily on first access, so none of them is looked up until a
     * method touches it.
     */
    internal val scfSettingsViewModel: ISettingsViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    protected val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    protected val avatarViewModel: AvatarViewModel by inject()
    /**
     * Created lazily on first use in onCreateView; initialize and teardown are paired with the
     * view lifecycle, so the same helper instance is reinitialized for each new view.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    /**
     * One mutable params object is reused across clicks; PMRListItemViewHolder overwrites
     * contactId and callOrigin before every join request.
     */
    private var requestJoinMeetingParams = RequestJoinMeetingParams()
    protected val permissionsHelperV2: PermissionsHelperV2 by inject()

    /**
     * viewModel() scopes these to this fragment, while activityViewModel() below shares one
     * instance with the activity and so with every sibling search page.
     */
    internal val teamSpaceViewModel: TeamSpaceViewModel by viewModel()
    protected val messageActionsViewModel: MessageActionsViewModel by viewModel()
    internal val searchViewModel: SearchViewModel by activityViewModel()
    protected val sharedViewModel: SharingViewModel by activityViewModel()
    protected val settingsViewModel: SettingsViewModel by inject()
    private val callActionsViewModel: CallActionsViewModel by viewModel()
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    /**
     * Set in onCreateView. Public entry points called by the owner check ::binding.isInitialized
     * because they can run before the view exists or after this fragment is created but not yet
     * shown.
     */
    lateinit var binding: FragmentBaseSearchPageBinding

    /**
     * Not assigned in this class; it must be set before addScrollToRecyclerView,
     * removeScrollFromRecyclerView or onViewPagerChanged run, since those check only binding and
     * reading an unset lateinit throws.
     */
    lateinit var scrollListener: ScrollListener

    protected lateinit var searchSpacesAdapter: SearchSpacesAdapter

    /**
     * Shared with ScrollListener, which reads the last visible position from it.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Non-null only while attached to an activity implementing ActivityPermissionHandler; when
     * null, handleSingleClickCall's permission request is skipped through the safe call.
     */
    protected var permissionHandler: ActivityPermissionHandler? = null
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Guards subscribeUi so repeated onResume calls on the same view do not add duplicate
     * observers; reset in onDestroyView so the next view subscribes again.
     */
    private var isUiSubscribed = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface leave permissionHandler null.
        if (context is ActivityPermissionHandler) {
            permissionHandler = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detaching.
        permissionHandler = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must exist before the adapter and layout manager are attached below; setting
        // lifecycleOwner lets data-bound LiveData in the layout update only while the view is
        // alive.
        FragmentBaseSearchPageBinding.inflate(inflater, container, false).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Paired with teardown in onDestroyView, so each view creation gets exactly one initialize
        // call.
        joinMeetingHelper.initialize()
        // A new adapter per view. It receives the fragment itself, not viewLifecycleOwner, as its
        // lifecycleOwner, so coroutines it launches are scoped to the fragment's lifecycle.
        searchSpacesAdapter = SearchSpacesAdapter(this, requireContext())
        binding.searchList.apply {
            adapter = searchSpacesAdapter
        }
        linearLayoutManager = LinearLayoutManager(context)
        binding.searchList.layoutManager = linearLayoutManager
        // The included container is nullable in the binding and is force-unwrapped, so this throws
        // if a layout variant lacks it; the icon inside is optional and skipped when absent.
        binding.emptySearchListContainer!!.emptySearchListIcon?.contentDescription =
            getString(getEmptySearchResultIconContentDescription())
        return binding.root
    }

    override fun onDestroyView() {
        joinMeetingHelper.teardown()
        // Must be cleared before the next onCreateView/onResume, or subscribeUi would return early
        // and the new view would never observe results.
        isUiSubscribed = false
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returning from another app such as the dialer.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume but subscribes once per view. Observers are bound to
        // viewLifecycleOwner and are removed when the view is destroyed.
        subscribeUi()
    }

    private fun subscribeUi() {
        // Skips subscription while detached or when the activity is finishing; in both cases
        // isUiSubscribed stays false, so a later resume can still subscribe.
        if (isAdded && activity != null) {
            if (activity?.isFinishing == true) {
                return
            }
            if (isUiSubscribed) return
            isUiSubscribed = true
            // Observers are bound to viewLifecycleOwner, not the fragment. The people page records
            // the result count, every other page resets search telemetry; populateSearchList also
            // updates telemetry on its non-title path.
            getSearchResultObservable().observe(viewLifecycleOwner) {
                populateSearchList(it)
                if (this is PeopleSearchPageFragment) {
                    SearchTelemetryUtils.updateContactViews(it.size)
                } else {
                    SearchTelemetryUtils.resetSearchTelemetry()
                }
            }
            // Each state change reconfigures which of the list and the empty-state panel is
            // visible.
            getSearchStateObservable().observe(viewLifecycleOwner) {
                adjustSearchListViews(it)
            }
        }
    }

    @CallSuper
    protected open fun adjustSearchListViews(searchState: SearchViewModel.SearchState) {
        when (searchState) {
            SearchViewModel.SearchState.INITIAL -> {
                // Before any query the list is hidden and the panel shows the start-of-search
                // header and subtext.
                searchListViewVisibilities(
                    isShowSearchList = false,
                    isEmptySearchListViewBodyGroup = true
                )
                adjustSearchViewEmptyViewText(
                    headerStringRes = R.string.search_list_empty_container_body_start_of_search,
                    bodyStringRes = R.string.search_list_empty_container_body_start_of_search_subtext
                )
                adjustSearchViewEmptyIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
            SearchViewModel.SearchState.STARTED, SearchViewModel.SearchState.IN_PROGRESS -> {
                searchListViewVisibilities(
                    isShowSearchList = false,
                    isEmptySearchListViewBodyGroup = true
                )
                // While searching, only the in-progress header shows; the body is hidden via the
                // sentinel.
                adjustSearchViewEmptyViewText(
                    headerStringRes = R.string.search_list_empty_container_body_in_progress,
                    bodyStringRes = emptyResourceId
                )
                adjustSearchViewEmptyIllustration(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
            SearchViewModel.SearchState.COMPLETED -> {
                // The panel's texts and illustration are left as they were, since the panel group
                // is hidden anyway.
                searchListViewVisibilities(
                    isShowSearchList = true,
                    isEmptySearchListViewBodyGroup = false
                )
                // The template turns a null value into the text "null", so a null last query
                // records length 4, while "bob" records 3.
                SearchTelemetryUtils.updateQueryStringSize(
                    "${searchViewModel.lastSearchedValue.value}".length
                )
            }
            SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                // No results: the header is hidden and the body uses the page-specific message
                // from getSearchViewEmptyStringRes.
                searchListViewVisibilities(
                    isShowSearchList = false,
                    isEmptySearchListViewBodyGroup = true
                )
                adjustSearchViewEmptyViewText(
                    headerStringRes = emptyResourceId,
                    bodyStringRes = getSearchViewEmptyStringRes()
                )
                adjustSearchViewEmptyIllustration(getSearchViewIllustrationRes())
            }
        }
    }

    /**
     * The two flags are independent, so a caller could show both or neither; adjustSearchListViews
     * always passes opposite values.
     */
    protected fun searchListViewVisibilities(
        isShowSearchList: Boolean,
        isEmptySearchListViewBodyGroup: Boolean
    ) {
        binding.searchList.visibility = if (isShowSearchList) View.VISIBLE else View.GONE
        binding.emptySearchListViewBodyGroup.visibility =
            if (isEmptySearchListViewBodyGroup) View.VISIBLE else View.GONE
    }

    protected fun adjustSearchViewEmptyViewText(
        @StringRes headerStringRes: Int,
        @StringRes bodyStringRes: Int
    ) {
        // Each TextView is both filled and made visible in the same branch, so a view hidden by an
        // earlier state reappears once given real text.
        if (headerStringRes == emptyResourceId) {
            binding.emptySearchListContainer!!.emptySearchListHeader.visibility = View.GONE
        } else {
            binding.emptySearchListContainer!!.emptySearchListHeader.setText(
                getText(
                    headerStringRes
                )
            )
            binding.emptySearchListContainer!!.emptySearchListHeader.visibility = View.VISIBLE
        }
        if (bodyStringRes == emptyResourceId) {
            binding.emptySearchListContainer!!.emptySearchListBody.visibility = View.GONE
        } else {
            binding.emptySearchListContainer!!.emptySearchListBody.setText(getText(bodyStringRes))
            binding.emptySearchListContainer!!.emptySearchListBody.visibility = View.VISIBLE
        }
    }

    protected fun adjustSearchViewEmptyIllustration(@DrawableRes illustrationRes: Int) {
        // Both branches make the icon visible; only a real drawable id replaces the image, so the
        // sentinel keeps whatever image was shown before.
        if (illustrationRes == emptyResourceId) {
            binding.emptySearchListContainer!!.emptySearchListIcon?.visibility = View.VISIBLE
        } else {
            binding.emptySearchListContainer!!.emptySearchListIcon?.setImageResource(illustrationRes)
            binding.emptySearchListContainer!!.emptySearchListIcon?.visibility = View.VISIBLE
        }
    }

    private fun populateSearchList(queryResults: List<QueryResult>) {
        // Example: two results with a title page give the adapter three items, with the
        // EmptyQueryResult placeholder at position 0.
        if (isNeedShowTitle()) {
            val list = arrayListOf<QueryResult>(EmptyQueryResult())
            list.addAll(queryResults)
            // toList hands the adapter its own list; ListAdapter skips a submit whose list is the
            // same instance it already holds.
            searchSpacesAdapter.submitList(list.toList())
            if (queryResults.isEmpty()) {
                // When results are empty, this forces a full rebind in addition to the diffing
                // submit.
                searchSpacesAdapter.notifyDataSetChanged()
            }
        } else {
            searchSpacesAdapter.submitList(queryResults.toList())
            if (queryResults.isEmpty()) {
                searchSpacesAdapter.notifyDataSetChanged()
            }
            // On this path the people page also records query length; the title path skips
            // telemetry here and relies on the observer in subscribeUi.
            if (this is PeopleSearchPageFragment) {
                SearchTelemetryUtils.updateContactViews(queryResults.size)
                SearchTelemetryUtils.updateQueryStringSize(
                    "${searchViewModel.lastSearchedValue.value}".length
                )
            } else {
                SearchTelemetryUtils.resetSearchTelemetry()
            }
        }
        // Counts real results only, so the title placeholder is not announced as a result.
        announceResultsForAccessibility(numberOfSearchResults = queryResults.size)
    }

    private fun announceResultsForAccessibility(numberOfSearchResults: Int) {
        // Builds and announces the localized count only when accessibility services are on,
        // keeping the text lookup off the normal path.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            val resultsMessage =
                SearchUtils.getSearchResultAccessibilityText(requireContext(), numberOfSearchResults)
            AccessibilityUtil.announceForAccessibilityCompat(binding.searchList, resultsMessage)
        }
    }

    private fun navigateTo(navDirections: NavDirections) =
        findNavController().navigateOrCatch(context, navDirections)

    internal fun openUnjoinedTeamSpace(search: Search) {
        // The flag is set before the coroutine starts, so it is true even if the launch is
        // cancelled because the view is destroyed.
        appViewModel.isOpenFromSearch.value = true
        viewLifecycleOwner.lifecycleScope.launch {
            // Bundle keys must match the arguments read by the nav_unjoined_team_space
            // destination.
            displayMasterDetailLayout(R.id.nav_unjoined_team_space, Bundle().apply {
                putString("conversationId", search.getSpaceId().toString())
                putString("teamId", search.getSecondaryId().toString())
            })
        }
    }

    private fun navigateToSpaceWithContent(conversationId: UUID) {
        // Returns before setting the flag or clearing shared content when the host is not that
        // activity.
        val activity = (activity as? TeamsActivity) ?: return
        appViewModel.isOpenFromSearch.value = true
        activity.openMessageFragment(
            conversationId,
            sharedFiles = sharedViewModel.sharedFiles
        )
        // Cleared only after openMessageFragment has received the shared files, so the next search
        // starts without pending content.
        sharedViewModel.clear()
    }

    /**
     * An inner class, so it reads fragment state directly; getItemViewType depends on
     * searchViewModel, so the row layout can change between binds.
     */
    open inner class SearchSpacesAdapter(
        val lifecycleOwner: LifecycleOwner,
        val context: Context
    ) : ListAdapter<QueryResult, RecyclerView.ViewHolder>(
        SearchQueryResultDiffCallback()
    ) {

        override fun getItemViewType(position: Int): Int {
            // Order matters: the title placeholder always wins; otherwise the search-and-join flag
            // applies to every other row of the page.
            return when {
                getItem(position) is EmptyQueryResult -> R.layout.list_item_search_title
                searchViewModel.isSearchAndJoin -> R.layout.list_item_pmr_search_join_meeting
                else -> R.layout.list_item_search
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The layout resource ids double as view-type ids, matching getItemViewType.
            return when (viewType) {
                R.layout.list_item_search_title -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_search_title, parent, false)
                    // The title text is fixed at creation from getTitleId, since onBindViewHolder
                    // never binds title rows.
                    TitleViewHolder(view, getTitleId())
                }
                R.layout.list_item_pmr_search_join_meeting -> {
                    PMRListItemViewHolder(
                        ListItemPmrSearchJoinMeetingBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                else -> {
                    ResultViewHolder(
                        ListItemSearchBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A new Search wrapper is built on every bind from the current item; title rows fall
            // through both branches and are not rebound.
            if (getItemViewType(position) == R.layout.list_item_search) {
                val search = Search(
                    context,
                    searchViewModel,
                    avatarViewModel,
                    getSearchListPageType(),
                    getItem(position)
                )
                (holder as ResultViewHolder).bind(
                    openSpaceOnClick(search),
                    callSpaceOnClick(search),
                    openAvatarOnClick(search),
                    search
                )
            } else if (getItemViewType(position) == R.layout.list_item_pmr_search_join_meeting) {
                (holder as PMRListItemViewHolder).bind(
                    getItem(position).participantId.toString(),
                    openAvatarOnClick(
                        Search(
                            context,
                            searchViewModel,
                            avatarViewModel,
                            getSearchListPageType(),
                            getItem(position)
                        )
                    )
                )
            }
        }

        private fun openSpaceOnClick(search: Search): View.OnClickListener {
            // Delegates to a suspend function of the same name that takes the fragment and
            // adapter, so it can call back into joinTeamSpace, openSpace and the navigation
            // helpers.
            return View.OnClickListener { view ->
                lifecycleOwner.lifecycleScope.launch {
                    openSpaceOnClick(search, this@SearchViewPagerFragment, this@SearchSpacesAdapter, view)
                }
            }
        }

        internal fun joinTeamSpace(search: Search) {
            // Locked spaces open as unjoined spaces; others ask first and open once joined.
            lifecycleOwner.lifecycleScope.launch {
                // Launched in the fragment scope, so leaving the fragment cancels a pending join.
                joinTeamSpaceAndOpen(search, this@SearchViewPagerFragment, this@SearchSpacesAdapter)
            }
        }

        /**
         * Suspends until the space view model sends on its join channel; each call consumes one
         * element.
         */
        internal suspend fun onJoinedSpace() = teamSpaceViewModel.joinTeamSpaceChannel.receive()

        private fun openAvatarOnClick(search: Search): View.OnClickListener {
            return View.OnClickListener {
                // Clicks on rows without a shown person avatar do nothing; otherwise the keyboard
                // is hidden before navigating.
                if (search.isPeopleAvatarShowed()) {
                    UIUtils.hideSoftKeyboard(context, it)
                    goToProfile(search.getParticipantId())
                }
            }
        }

        internal fun clickCallContact(search: Search, isAudio: Boolean = false) {
            UIUtils.hideSoftKeyboard(this@SearchViewPagerFragment.requireActivity())
            val joinCallInfo = search.getJoinCallInfo()
            // External-app calls show the phone-unavailable dialog, whose action opens the launch
            // menu. Other calls proceed only with call capability and are silently ignored without
            // it.
            if (joinCallInfo.type == JoinCallType.ExternalApp) {
                this@SearchViewPagerFragment.showPhoneUnavailableDialog {
                    showCallLaunchBottomSheetMenu(
                        joinCallInfo,
                        search.getPhoneNumberList()
                    )
                }
            } else if (mobileSettingsViewModel.hasCallCapability) {
                handleSingleClickCall(search.queryResult, isAudio)
            }
        }

        private fun callSpaceOnClick(search: Search) = View.OnClickListener {
            UIUtils.hideSoftKeyboard(context, it)
            // Audio only when the clicked view is the audio icon; any other view using this
            // listener starts a video call.
            clickCallContact(search, it.id == R.id.audioCallIcon)
        }

        internal fun openSpace(spaceId: UUID) {
            // In sharing mode the space opens only if a message can be forwarded there; CanForward
            // and ExistingQuoteDraft both carry the shared content along, and UnableToForward
            // leaves the user on the results.
            if (searchViewModel.isSpaceSearchForSharing()) {
                val canForward = messageActionsViewModel.canForwardMessageToConversation(spaceId)
                when (canForward) {
                    ForwardAbility.CanForward,
                    ForwardAbility.ExistingQuoteDraft -> {
                        navigateToSpaceWithContent(spaceId)
                    }
                    ForwardAbility.UnableToForward -> { /*do nothing*/ }
                }
            } else {
                goToSpaceMessage(spaceId)
            }
        }

        /**
         * NULL_UUID defaults mean open the space without targeting a message or container.
         */
        internal fun goToSpaceMessage(spaceId: UUID, messageId: UUID = NULL_UUID, containerId: UUID = NULL_UUID) {
            if (this@SearchViewPagerFragment is PeopleSearchPageFragment) {
                // Conversion is counted for the people page before the host check, so it is
                // recorded even if the cast below fails.
                SearchTelemetryUtils.updateConversions()
            }
            val activity = (activity as? TeamsActivity) ?: return
            appViewModel.isOpenFromSearch.value = true
            activity.openMessageFragment(
                spaceId,
                messageId = messageId,
                containerId = containerId
            )
            // Hidden after opening, so the keyboard does not cover the newly shown conversation.
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        internal fun goToProfile(participantId: UUID) {
            // Invalid ids, such as rows without a person, are ignored instead of opening an empty
            // contact card.
            if (participantId.isInvalidUuid()) return
            navigateTo(
                SearchFragmentDirections.actionBaseSearchPageFragmentToContactCardFragment(
                    participantId.toString()
                )
            )
        }

        internal fun openBindSpace(spaceId: UUID) {
            appViewModel.isOpenFromSearch.value = true
            // The result is posted on the fragment manager holding the parent, under key
            // bind_space with the id as a string, so whoever listens for bind_space there receives
            // it.
            this@SearchViewPagerFragment.parentFragment?.apply {
                parentFragmentManager.setFragmentResult("bind_space", Bundle().apply {
                    putString("bind_space_id", spaceId.toString())
                })
            }
            // On medium or expanded screens the parent is closed if it is a DialogFragment;
            // otherwise this page pops the back stack. If the parent is not a dialog, nothing is
            // dismissed on large screens.
            if (OSUtils.isMediumOrExpandedDevice(context)) {
                (this@SearchViewPagerFragment.parentFragment as? DialogFragment)?.dismiss()
            } else {
                this@SearchViewPagerFragment.popBackStack()
            }
        }

        /**
         * Call launch
         */
        private fun showCallLaunchBottomSheetMenu(callInfo: JoinCallInfo, phoneList: List<PhoneNumber>) {
            // Menu entries come from the row's phone numbers and the external app protocol of the
            // call info.
            val data = CallLaunchData(phoneNumbers = phoneList, externalAppProtocol = callInfo.externalAppProtocol)
            val listener = CallLaunchMenuListener()
            val callMenu = CallLaunchHelper(data, listener)
            callMenu.showDialog(context)
        }

        inner class CallLaunchMenuListener : CallLaunchHelper.CallLaunchListener {
            override fun callLaunchIntentCallback(intent: Intent) {
                // Starts the chosen launch intent without crashing when no app can handle it.
                startActivitySafely(intent)
            }

            override fun defaultCallback() {
                // DO NOTHING
            }
        }

        inner class ResultViewHolder(internal val binding: ListItemSearchBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Removes the observer added by the previous bind, so a recycled holder stops updating
             * its description from an old row's message LiveData.
             */
            private var removeMessageObserver: (() -> Unit)? = null

            fun bind(
                openSpaceListener: View.OnClickListener,
                callSpaceListener: View.OnClickListener,
                openAvatarSpaceListener: View.OnClickListener,
                search: Search
            ) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    openSpace = openSpaceListener
                    callSpace = callSpaceListener
                    openAvatar = openAvatarSpaceListener
                    vm = search
                    // Bindings are flushed before setContentDescription, which reads
                    // binding.message.text and must see this row's text, not the recycled one.
                    executePendingBindings()
                    setContentDescription(search)
                }
            }

            private fun setContentDescription(search: Search) {
                if (getSearchListPageType() == SearchListPageTypes.SEARCH_LIST_SPACES) {
                    // Set only on the spaces page, where the avatar is left out of accessibility
                    // focus; each page has a fixed type, so holders never need it restored.
                    binding.avatar.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                binding.root.contentDescription =
                    search.getContentDescription(binding.message.text.toString())
                // Must run before observing the new message so at most one observer per holder is
                // active.
                removeMessageObserver?.invoke()
                val message = search.getMessage()
                val messageObserver = Observer<Any?> {
                    binding.root.contentDescription =
                        search.getContentDescription(
                            it.toString()
                        )
                }
                // Tied to viewLifecycleOwner, so the observer is also dropped when the view is
                // destroyed even if the holder is never rebound.
                message.observe(viewLifecycleOwner, messageObserver)
                removeMessageObserver = { message.removeObserver(messageObserver) }
                binding.avatar.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // the avatar is announced as a button
                        info.className = Button::class.java.name
                    }
                }
            }
        }

        inner class PMRListItemViewHolder(private val binding: ListItemPmrSearchJoinMeetingBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(contactId: String, openAvatarSpaceListener: View.OnClickListener) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    // contactId is converted back to a UUID for the avatar lookup at small size.
                    avatarItem = avatarViewModel.getContactAvatarByUuid(contactId.toUuid(), ImageSize.Small)
                    openAvatar = openAvatarSpaceListener
                    joinPMR = View.OnClickListener {
                        requestJoinMeetingParams.contactId = contactId
                        requestJoinMeetingParams.callOrigin = "join_from_meeting_input_box"
                        // Three fallbacks in order: the join helper, then cross-launch by contact
                        // id if supported, otherwise only a debug log.
                        if (joinMeetingHelper.handleJoinMeeting(requestJoinMeetingParams) ==
                            RequestJoinMeetingResult.RequestHandled
                        ) {
                            TeamsLogger?.debug(
                                "Calling",
                                "Handled by RequestJoinMeetingViewModel, value: $contactId, origin: join_from_meeting_input_box")
                        } else if (scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId)) {
                            TeamsLogger?.debug("Calling", "do cross launch to join WebexMeeting")
                            scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                                contactId,
                                WebexMeetingEntryPoint.JoinMeetingButtonInMeetingsView)
                        } else {
                            TeamsLogger?.debug("Calling", "will not be handled by requestJoinMeetingViewModel")
                        }
                    }
                    executePendingBindings()
                }
            }
        }

        inner class TitleViewHolder(itemView: View, id: Int) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.titleName)
            val action: TextView = itemView.findViewById(R.id.action)

            init {
                // Set once in init, since title rows are never rebound; the action always reads
                // show less.
                title.setText(id)
                action.setText(R.string.show_less)
                action.setOnClickListener {
                    (this@SearchViewPagerFragment.parentFragment as OnDisplayModeChangeListener)
                        .onDisplayModeClicked(DisplayMode.DISPLAY_ALL)
                }

                action.contentDescription =
                    "${title.text} ${action.text} ${context.getString(R.string.accessibility_role_button)}"
            }
        }
    }

    /**
     * Marker type used only for the title placeholder; the diff callback compares it by type, not
     * by fields.
     */
    class EmptyQueryResult : QueryResult()

    inner class SearchQueryResultDiffCallback : DiffUtil.ItemCallback<QueryResult>() {
        override fun areItemsTheSame(
            oldItem: QueryResult,
            newItem: QueryResult
        ): Boolean {
            // A placeholder never matches a real result, and two placeholders always match, so the
            // title row keeps its identity across submits.
            if ((oldItem is EmptyQueryResult) != (newItem is EmptyQueryResult)) {
                return false
            }
            if ((oldItem is EmptyQueryResult) && (newItem is EmptyQueryResult)) {
                return true
            }
            // Identity key per page: participant, conversation, message or auxiliary device id.
            // Unknown subclasses return false, so every row counts as new and is rebound.
            return when (this@SearchViewPagerFragment) {
                is PeopleSearchPageFragment, is LocalContactSearchPageFragment ->
                    oldItem.participantId == newItem.participantId
                is SpacesSearchPageFragment ->
                    oldItem.conversationId == newItem.conversationId
                is MessagesSearchPageFragment, is FilesSearchPageFragment ->
                    oldItem.messageId == newItem.messageId
                is DevicesSearchPageFragment -> oldItem.auxiliaryDeviceId == newItem.auxiliaryDeviceId
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: QueryResult,
            newItem: QueryResult
        ): Boolean {
            return if (oldItem is EmptyQueryResult && newItem is EmptyQueryResult) {
                true
            } else {
                // Same keys plus origUserInput, so a row is rebound when the query that produced
                // it changes; spaces also compare join state. LocalContactSearchPageFragment has
                // no branch here, so its matched rows always count as changed.
                when (this@SearchViewPagerFragment) {
                    is PeopleSearchPageFragment ->
                        oldItem.participantId == newItem.participantId &&
                            oldItem.origUserInput == newItem.origUserInput
                    is SpacesSearchPageFragment ->
                        oldItem.conversationId == newItem.conversationId &&
                            oldItem.isSpaceJoined == newItem.isSpaceJoined &&
                            oldItem.origUserInput == newItem.origUserInput
                    is MessagesSearchPageFragment, is FilesSearchPageFragment ->
                        oldItem.messageId == newItem.messageId &&
                            oldItem.origUserInput == newItem.origUserInput
                    is DevicesSearchPageFragment ->
                        oldItem.auxiliaryDeviceId == newItem.auxiliaryDeviceId &&
                            oldItem.origUserInput == newItem.origUserInput
                    else -> false
                }
            }
        }
    }

    fun onViewPagerChanged() {
        // A synthetic zero-distance scroll makes ScrollListener recheck whether more results are
        // needed when this page becomes visible.
        if (isAdded && ::binding.isInitialized) {
            scrollListener.onScrolled(binding.searchList, 0, 0)
        }
    }

    fun addScrollToRecyclerView() {
        if (::binding.isInitialized) {
            // Callers pair this with removeScrollFromRecyclerView; adding twice registers the same
            // listener twice.
            binding.searchList.addOnScrollListener(scrollListener)
        }
    }

    fun removeScrollFromRecyclerView() {
        if (::binding.isInitialized) {
            binding.searchList.removeOnScrollListener(scrollListener)
        }
    }

    fun handleOnKeyboardHidden() {
        // Once the keyboard hides more rows become visible, so the load-more check is repeated.
        onViewPagerChanged()
    }

    /**
     * Scroll listener to check if more results are required
     * @see searchViewModel.searchMore()
     * @param queryType
     * The queryType determines if the scroll listener is needed to fetch more results for the given
     * query type.
     */
    inner class ScrollListener(val queryType: QueryType) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Example: maxPosition 20 and last visible 18 gives 18 > 17, so more are requested; at
            // 17 nothing happens. On an empty list the position is NO_POSITION (-1), which the
            // second condition excludes even though -1 > -3 when maxPosition is 0.
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            val maxPosition = searchViewModel.getCountForQueryType(queryType)

            TeamsLogger?.debug(
                "Search",
                " For $queryType onScrolledInvoked " +
                    "with lastItemVisible = $lastVisibleItemPosition and " +
                    "maxPosition = $maxPosition"
            )
            // load more data just before last index
            if (lastVisibleItemPosition > maxPosition - 3 &&
                lastVisibleItemPosition != RecyclerView.NO_POSITION
            ) {
                TeamsLogger?.debug(
                    "Search",
                    " For $queryType onScrolled lastVisibleItemPosition > maxPosition, " +
                        "$lastVisibleItemPosition > $maxPosition - 3"
                )
                // In device-binding mode paging always uses QueryType.In, whatever type this
                // listener was created for.
                if (searchViewModel.isSpaceSearchForDeviceBinding()) {
                    searchViewModel.searchMore(QueryType.In)
                } else {
                    searchViewModel.searchMore(queryType)
                }
            }
            // Runs after the check, on every scroll event, so searchMore can be called repeatedly
            // while the user stays near the end.
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun handlePermissionResult(requestedPermissions: PermissionRequest) {
        TeamsLogger.info("Search", "Single click enabled, handle permission result")
        val activity = requireActivity()
        // Forwards the outcome so the call action stored by setPendingCallAction can be resumed or
        // dropped.
        callActionsViewModel.onRequestPermissionsResult(activity, requestedPermissions)
    }

    protected fun handleSingleClickCall(
        queryResult: QueryResult,
        isAudio: Boolean,
        callOrigin: String = "join_from_meeting_global_search"
    ) {
        // Example: a DeviceName result whose participant id is invalid is dialed by its auxiliary
        // device id instead.
        var participantUUID = queryResult.participantId.toString()
        if (queryResult.participantId.isInvalidUuid() &&
            queryResult.queryResultType == QueryResultType.DeviceName
        ) {
            TeamsLogger.info(
                "Search",
                "AuxiliaryDeviceId considered as contactId when ParticipantId is empty"
            )
            participantUUID = queryResult.auxiliaryDeviceId.toString()
        }
        val entity = RenderedEntity().apply {
            id = queryResult.conversationId
            type = RenderedEntityType.Conversation
        }

        // Hit strings from secondary matches are handed to the call view model with the
        // conversation entity.
        val highlightList = queryResult.secondaryHitPositions.map { it.hitString }

        callActionsViewModel.initialize(
            requireContext(),
            participantUUID,
            entity,
            callOrigin,
            highlightList
        )

        var phoneNumber: PhoneNumber? = null

        queryResult.apply {
            // A phone-number-shaped query becomes the number to dial; otherwise phoneNumber stays
            // null.
            if (Strings.isPhoneNumber(origUserInput)) {
                phoneNumber = PhoneNumber().apply {
                    this.number = origUserInput
                }
            }
        }

        val requestedPermissions: PermissionRequest = if (isAudio) {
            PermissionRequest.AUDIO_CALL
        } else {
            PermissionRequest.VIDEO_CALL
        }
        // Without permissions the call is not placed now: the request goes out and the action is
        // stored as pending; handlePermissionResult resumes it.
        if (!permissionsHelperV2.hasAllPermissions(requestedPermissions)) {
            TeamsLogger.info(
                "Search",
                "Request permissions for calling"
            )
            permissionHandler?.requestUserPermissions(requestedPermissions) { permissionRequest, _ ->
                this.handlePermissionResult(permissionRequest)
            }
            callActionsViewModel.setPendingCallAction(isAudio, phoneNumber)
        } else {
            // origUserInput is checked as the meeting URL, then used as the meeting URL.
            if (isCrossLaunch(callInfo = queryResult.origUserInput)) {
                TeamsLogger?.debug("Search", "Webex cross launch is supported for search number")
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithUrl(
                    queryResult.origUserInput,
                    WebexMeetingEntryPoint.ManualDialIn)
            } else {
                val activity = requireActivity()
                callActionsViewModel.processSingleClickCall(activity, isAudio, phoneNumber)
            }
        }
    }

    /**
     * Callers pass either contactId or callInfo; both are checked, and either supported value
     * enables cross-launch when the framework allows it.
     */
    protected fun isCrossLaunch(contactId: String = Strings.empty(), callInfo: String = Strings.empty()) =
        coreFramework.isWebExCrossLaunchEnabled() &&
            (scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId) ||
                scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForUrl(callInfo))
}
