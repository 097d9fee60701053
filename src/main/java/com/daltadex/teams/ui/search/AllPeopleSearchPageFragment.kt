/*
 * Shows the combined people search page: up to three people-and-bot matches and up to three
 * phone-contact matches, each under its own header, with a placeholder row when a section is
 * empty. Four LiveData streams from the activity-scoped SearchViewModel drive the page. The two
 * result streams store their lists, and the two state streams set a completion flag for each
 * section and trigger a rebuild. Each rebuild turns the stored lists and flags into flat row
 * items, which SearchPeopleAdapter diffs and binds. Tapping a row opens a conversation, a contact
 * card or a call flow, and a header's show-more action passes that section's display mode to the
 * parent fragment.
 */
package com.daltadex.teams.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallHistoryMode
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.FragmentAllPeopleSearchPageBinding
import com.daltadex.teams.databinding.ListItemSearchBinding
import com.daltadex.teams.model.Search
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.CallLaunchData
import com.daltadex.teams.ui.base.CallLaunchHelper
import com.daltadex.teams.ui.base.showPhoneUnavailableDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SearchUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R as WrapperR
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Also a PageChangeListener, though both of its callbacks do nothing here.
 */
class AllPeopleSearchPageFragment : Fragment(), PageChangeListener {
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Shared at activity scope rather than owned by this fragment, so result lists and search
     * states come from the activity's single instance.
     */
    private val searchViewModel: SearchViewModel by activityViewModel()
    /**
     * Scoped to this fragment, unlike the search view model. It receives the call setup from
     * handleSingleClickCall and handles the return to the app on every start.
     */
    internal val callActionsViewModel: CallActionsViewModel by viewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val scfSettingsViewModel : ISettingsViewModel by inject()
    private lateinit var binding: FragmentAllPeopleSearchPageBinding
    private lateinit var searchPeopleAdapter: SearchPeopleAdapter
    private lateinit var onDisplayModeChangeListener: OnDisplayModeChangeListener
    /**
     * Completion flags, one per section. A section's observer redraws its new list immediately
     * only once this flag is true; before that, the list is stored and drawn on the next state
     * change.
     */
    private var peopleSearchCompleted = false
    private var localContactSearchCompleted = false
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    companion object {
        // Upper bound on the rows shown per section; a section with more matches shows its
        // header's show-more action instead.
        const val RESULT_MAX_COUNT: Int = 3

        // View type ids returned by getItemViewType and switched on in onCreateViewHolder. The two
        // header types share one layout, and the in-progress and no-result types share another.
        private const val VIEW_TYPE_PEOPLE_AND_BOTS_TITLE = 0
        private const val VIEW_TYPE_LOCAL_CONTACT_TITLE = 1
        private const val VIEW_TYPE_RESULT = 2
        private const val VIEW_TYPE_IN_PROGRESS = 3
        private const val VIEW_TYPE_NO_RESULT = 4
    }

    /**
     * Latest lists from the view model, both empty until the first emission. Observers replace
     * them whole, under synchronized(this), rather than mutating them.
     */
    private var peopleResult: List<QueryResult> = mutableListOf()
    private var localContactResult: List<QueryResult> = mutableListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the parent fragment to implement OnDisplayModeChangeListener; with no parent,
        // or a parent of another type, the cast throws during attach.
        onDisplayModeChangeListener = parentFragment as OnDisplayModeChangeListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllPeopleSearchPageBinding.inflate(
            inflater, container, false
        )
        // Lets data-binding expressions in the page layout observe LiveData for as long as the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is recreated with each view and given the view lifecycle owner.
        searchPeopleAdapter = SearchPeopleAdapter(viewLifecycleOwner, requireContext())
        binding.searchList.adapter = searchPeopleAdapter
        // Subscribes only after the adapter is assigned, because the observers call updateUI,
        // which needs the lateinit searchPeopleAdapter to be initialized.
        subscribeUi()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so it also runs when the activity comes back to the foreground.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    /**
     * Counts the rows actually drawn, capped per section. For example, 5 people and 2 contacts
     * give 3 + 2 = 5, which is the number the accessibility announcement reports.
     */
    private fun getVisibleSearchResultsCount(): Int {
        synchronized(this) {
            return peopleResult.take(AllPeopleSearchPageFragment.RESULT_MAX_COUNT).size +
                    localContactResult.take(AllPeopleSearchPageFragment.RESULT_MAX_COUNT).size
        }
    }

    /**
     * Flattens both sections into adapter rows: a header for each section, followed by either up
     * to RESULT_MAX_COUNT results or a single empty row whose flag selects the in-progress or
     * no-result text. For example, 5 people, no contacts and an unfinished contact search give
     * header(people, more), three results, header(contacts, no more) and empty(false), seven rows
     * in all. The people section always comes first.
     */
    private fun getSearchResultForUI(
        peopleAndBotsSearchResults: List<QueryResult>,
        localContactsSearchResults: List<QueryResult>,
        peopleSearchCompleted: Boolean,
        localContactSearchCompleted: Boolean
    ): List<SearchResultItem> {
        return mutableListOf<SearchResultItem>().apply {
            if (peopleAndBotsSearchResults.isEmpty()) {
                add(
                    SearchResultHeader(
                        isLocalContacts = false,
                        hasMoreResults = false
                    )
                )
                add(SearchResultEmpty(peopleSearchCompleted))
            } else {
                // This flag only affects diffing, since headers compare by data-class equality;
                // the title row recomputes visibility from the fragment's lists when it is bound.
                add(
                    SearchResultHeader(
                        isLocalContacts = false,
                        hasMoreResults = peopleAndBotsSearchResults.size > RESULT_MAX_COUNT
                    )
                )
                peopleAndBotsSearchResults.take(RESULT_MAX_COUNT).forEach {
                    add(SearchResult(it))
                }
            }

            if (localContactsSearchResults.isEmpty()) {
                add(
                    SearchResultHeader(
                        isLocalContacts = true,
                        hasMoreResults = false
                    )
                )
                add(SearchResultEmpty(localContactSearchCompleted))
            } else {
                add(
                    SearchResultHeader(
                        isLocalContacts = true,
                        hasMoreResults = localContactsSearchResults.size > RESULT_MAX_COUNT
                    )
                )
                localContactsSearchResults.take(RESULT_MAX_COUNT).forEach {
                    add(SearchResult(it))
                }
            }
        }
    }

    /**
     * Rebuilds from whatever lists and flags are stored at call time; every caller in this class
     * holds the fragment lock while calling.
     */
    private fun updateUI() {
        val searchResultForUI =
            getSearchResultForUI(
                peopleResult,
                localContactResult,
                peopleSearchCompleted,
                localContactSearchCompleted
            )

        // Scroll back to the top of the list once the new results are applied.
        searchPeopleAdapter.submitList(searchResultForUI) {
            binding.searchList.scrollToPosition(0)
        }
    }

    private fun subscribeUi() {
        // Each result observer stores the new list and redraws only if its section has already
        // completed; otherwise the list appears on the next state change for that section, which
        // calls updateUI through setSearchStateToList.
        searchViewModel.peopleAndBotsSearchResult
            .observe(viewLifecycleOwner) { peopleAndBotsSearchResults ->
                synchronized(this) {
                    // Inside this Observer lambda, this still refers to the fragment, so one
                    // monitor guards both result observers and setSearchStateToList.
                    this@AllPeopleSearchPageFragment.peopleResult = peopleAndBotsSearchResults
                    if (peopleSearchCompleted) {
                        updateUI()
                    }
                }
            }

        searchViewModel.addressBookSearchResult
            .observe(viewLifecycleOwner) { localContactsSearchResults ->
                synchronized(this) {
                    this@AllPeopleSearchPageFragment.localContactResult = localContactsSearchResults
                    if (localContactSearchCompleted) {
                        updateUI()
                    }
                }
            }

        // The state observers pass which section changed: false for people and bots, true for
        // phone contacts.
        searchViewModel.peopleAndBotSearchState
            .observe(viewLifecycleOwner) { searchState ->
                adjustSearchListViews(false, searchState)
            }
        searchViewModel.addressBookSearchState.observe(
            viewLifecycleOwner
        ) { searchState -> adjustSearchListViews(true, searchState) }
    }

    /**
     * Maps one section's search state to page visibility and to that section's completion flag.
     * INITIAL hides the list and shows the start-of-search placeholder. IN_PROGRESS shows the list
     * and marks the section unfinished, and both completed states mark it finished. STARTED leaves
     * everything unchanged.
     */
    private fun adjustSearchListViews(
        isLocalSearch: Boolean,
        searchState: SearchViewModel.SearchState
    ) {
        when (searchState) {
            SearchViewModel.SearchState.INITIAL -> {
                searchListViewVisibilities(false)
            }
            SearchViewModel.SearchState.STARTED -> { // let IN_PROGRESS to processing
            }
            SearchViewModel.SearchState.IN_PROGRESS -> {
                searchListViewVisibilities(true)
                setSearchStateToList(isLocalSearch, false)
            }
            SearchViewModel.SearchState.COMPLETED -> {
                // Records a result count only while no positive initial-search count is stored.
                // Once a positive count is in place, later completions do not overwrite it, but a
                // completion with zero results lets the next one record.
                if (SearchTelemetryUtils.getNumResultsInInitialSearch() <= 0) {
                    val numResults = synchronized(this) {
                        // Uses the full list size, not the capped visible count; for example, 7
                        // people matches record 7.
                        if (isLocalSearch) localContactResult.size else peopleResult.size
                    }
                    SearchTelemetryUtils.updateContactViews(numResults)
                    SearchTelemetryUtils.setNumResultsInInitialSearch(numResults)
                }
                // Updated on every completion with the length of the last searched value, for
                // example 3 for "ann".
                SearchTelemetryUtils.updateQueryStringSize(
                    searchViewModel.lastSearchedValue.value.toString().length
                )
                searchListViewVisibilities(true)
                setSearchStateToList(isLocalSearch, true)
            }
            // Records no telemetry. The section is marked finished, so an empty list now renders
            // its no-result row instead of the in-progress one.
            SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                searchListViewVisibilities(true)
                setSearchStateToList(isLocalSearch, true)
            }
        }
    }

    /**
     * Sets the flag before updateUI so the rebuild already reflects the new state. The
     * announcement runs only for a completed section while accessibility is on, and each section's
     * completion announces the current visible total.
     */
    private fun setSearchStateToList(isLocalSearch: Boolean, isCompleted: Boolean) {
        synchronized(this) {
            if (isLocalSearch) {
                localContactSearchCompleted = isCompleted
            } else {
                peopleSearchCompleted = isCompleted
            }

            updateUI()

            if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                if (isCompleted) {
                    announceResultsForAccessibility(getVisibleSearchResultsCount())
                }
            }
        }
    }

    private fun announceResultsForAccessibility(numberOfSearchResults: Int) {
        AccessibilityUtil.announceForAccessibilityCompat(
            binding.searchList,
            SearchUtils.getSearchResultAccessibilityText(requireContext(), numberOfSearchResults)
        )
    }

    /**
     * Switches between the result list and the placeholder container, so exactly one of them is
     * visible after each call.
     */
    private fun searchListViewVisibilities(isShowSearchList: Boolean) {
        binding.searchList.visibility = if (isShowSearchList) View.VISIBLE else View.GONE
        binding.emptySearchListContainer.root.visibility =
            if (isShowSearchList) View.GONE else View.VISIBLE

        // The placeholder texts are set only when the list is hidden, and always to the
        // start-of-search wording. The icon is reached with ?. because the binding exposes it as
        // nullable.
        if (!isShowSearchList) {
            binding.emptySearchListContainer.emptySearchListHeader.text =
                getText(R.string.search_list_empty_container_body_start_of_search)
            binding.emptySearchListContainer.emptySearchListBody.text =
                getText(R.string.search_list_empty_container_body_start_of_search_subtext)
            binding.emptySearchListContainer.emptySearchListIcon?.setImageResource(R.drawable.ic_desert_open_results_192_cobalt_lime)
        }
    }

    /**
     * Forwards a section's DisplayMode, read from the tapped action's tag, to the parent that was
     * cast in onAttach.
     */
    private fun clickShowMore(type: Int) {
        onDisplayModeChangeListener.onDisplayModeClicked(type)
    }

    override fun onPageChange() {
        // Not implement
    }

    override fun onKeyboardHidden() {
        // Not implement
    }


    /**
     * Tells the ListAdapter which rows count as the same item and which need rebinding, which
     * decides between change, move, and remove-plus-insert updates.
     */
    private class SearchQueryResultDiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {

        override fun areItemsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean {
            // Result rows keep their identity by participant id, so the same person stays one row
            // across submissions. Headers and empty rows count as the same item only when fully
            // equal, so a change in a header's more flag or an empty row's completion becomes a
            // remove plus an insert.
            return if (oldItem is SearchResult && newItem is SearchResult) {
                oldItem.queryResult.participantId == newItem.queryResult.participantId
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean {
            // A result row is redrawn only when its participant, original input or primary display
            // info differ; changes to other QueryResult fields alone do not trigger a rebind.
            return if (oldItem is SearchResult && newItem is SearchResult) {
                oldItem.queryResult.participantId == newItem.queryResult.participantId &&
                        oldItem.queryResult.origUserInput == newItem.queryResult.origUserInput &&
                        oldItem.queryResult.primaryDisplayInfo == newItem.queryResult.primaryDisplayInfo
            } else {
                oldItem == newItem
            }
        }
    }


    /**
     * An inner class, so its view holders and click listeners can read the fragment's lists, view
     * models and nav controller directly.
     */
    private inner class SearchPeopleAdapter(val lifecycleOwner: LifecycleOwner, val context: Context) :
        ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(SearchQueryResultDiffCallback()) {

        override fun getItemViewType(position: Int): Int {
            // Any item type other than the three shown falls back to a result row.
            return when (val searchResult = getItem(position)) {
                is SearchResult -> VIEW_TYPE_RESULT
                is SearchResultHeader -> if (searchResult.isLocalContacts) {
                    VIEW_TYPE_LOCAL_CONTACT_TITLE
                } else {
                    VIEW_TYPE_PEOPLE_AND_BOTS_TITLE
                }
                is SearchResultEmpty -> {
                    if (searchResult.isSearchComplete) {
                        VIEW_TYPE_NO_RESULT
                    } else {
                        VIEW_TYPE_IN_PROGRESS
                    }
                }
                else -> {
                    VIEW_TYPE_RESULT
                }
            }
        }

        /**
         * Both header types share the title layout, and both empty types share the empty layout;
         * the bind step, not the view type, chooses the text.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_PEOPLE_AND_BOTS_TITLE, VIEW_TYPE_LOCAL_CONTACT_TITLE -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_search_title, parent, false)
                    TitleViewHolder(view)
                }
                VIEW_TYPE_RESULT -> {
                    val binding = ListItemSearchBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    PeopleViewHolder(binding)
                }
                VIEW_TYPE_IN_PROGRESS, VIEW_TYPE_NO_RESULT -> {
                    EmptyViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_search_empty, parent, false)
                    )
                }
                else -> {
                    // Reached only for a view type that getItemViewType never returns.
                    throw RuntimeException("AllPeopleSearchPageFragment.SearchPeopleAdapter Unknown type")
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val searchResult = getItem(position)) {
                is SearchResultHeader -> {
                    // Recomputed from the fragment's current lists rather than taken from the
                    // header item, so the action follows the latest stored list size.
                    val hasMoreResults = if (searchResult.isLocalContacts) {
                        localContactResult.size > RESULT_MAX_COUNT
                    } else {
                        peopleResult.size > RESULT_MAX_COUNT
                    }
                    (holder as TitleViewHolder).bind(
                        searchResult.isLocalContacts, hasMoreResults
                    )
                    return
                }
                is SearchResultEmpty -> {
                    (holder as EmptyViewHolder).bind(
                        searchResult.isSearchComplete
                    )
                    return
                }
                is SearchResult -> {
                    val queryResult = searchResult.queryResult
                    // A new Search wrapper is built on every bind, and the three click listeners
                    // below all close over that same instance.
                    val search = Search(
                        context,
                        searchViewModel,
                        avatarViewModel,
                        SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
                        queryResult
                    )

                    (holder as PeopleViewHolder).bind(
                        openSpaceOnClick(search),
                        callSpaceOnClick(search),
                        openAvatarOnClick(search),
                        search
                    )
                }
            }
        }

        /**
         * Header row. The show-more action's click listener is set once per holder and reads the
         * section from the tag that bind writes.
         */
        private inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.titleName)
            val action: TextView = itemView.findViewById<TextView>(R.id.action).apply {
                setOnClickListener {
                    // The tag is read back as Int, so the DisplayMode values written in bind have
                    // to be Ints.
                    clickShowMore(it.tag as Int)
                }
            }

            fun bind(isLocalContact: Boolean, hasMoreResults: Boolean) {
                title.setText(if (isLocalContact) R.string.phone_contacts else WrapperR.string.LS_People)
                // The title's description is the visible title followed by the header role text.
                title.contentDescription =
                    title.text
                        .toString() + " " + context.getString(R.string.accessibility_search_result_header)
                // Hidden unless the section has more than RESULT_MAX_COUNT matches.
                action.visibility = if (hasMoreResults) View.VISIBLE else View.GONE
                action.tag = if (isLocalContact) DisplayMode.DISPLAY_LOCAL_CONTACT else DisplayMode.DISPLAY_PEOPLE
                // Built from the title, the action's own text and the button role word, in that
                // order.
                action.contentDescription =
                    title.text.toString() + " " + action.text + " " + context.getString(R.string.accessibility_role_button)
            }
        }

        /**
         * Placeholder row shown under a header whose section has no results yet, or none at all.
         */
        private inner class EmptyViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {
            fun bind(isSearchComplete: Boolean) {
                containerView.findViewById<ImageView>(R.id.illustration).setImageResource(
                    R.drawable.ic_desert_open_results_192_cobalt_lime
                )
                // The text depends on completion: the no-result message once the section's search
                // has finished, and the in-progress message before that.
                containerView.findViewById<TextView>(R.id.empty_contacts).setText(
                    if (isSearchComplete) {
                        R.string.search_list_people_no_result
                    } else {
                        R.string.search_list_empty_container_body_in_progress
                    }
                )
            }
        }

        private inner class PeopleViewHolder(val binding: ListItemSearchBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Holds the removal for the message observer from this holder's previous bind, so a
             * recycled row stops following an earlier search entry's message.
             */
            private var removeMessageObserver: (() -> Unit)? = null

            fun bind(
                openSpaceListener: View.OnClickListener,
                callSpaceListener: View.OnClickListener,
                openAvatarSpaceListener: View.OnClickListener,
                search: Search
            ) {
                // Rows bind against the view lifecycle, and executePendingBindings applies the new
                // values now, so the message text read in setContentDescription already belongs to
                // this search.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.openSpace = openSpaceListener
                binding.callSpace = callSpaceListener
                binding.openAvatar = openAvatarSpaceListener
                binding.vm = search
                binding.executePendingBindings()
                setContentDescription(search)
            }

            /**
             * The row description is built once from the bound message text, and again each time
             * the message LiveData emits.
             */
            private fun setContentDescription(search: Search) {
                binding.root.contentDescription =
                    search.getContentDescription(binding.message.text.toString())
                // Keeps the row description in step with later message updates. The observer lasts
                // until the row is bound again or the view lifecycle ends.
                removeMessageObserver?.invoke()
                val message = search.getMessage()
                val messageObserver = Observer<Any?> {
                    // Each emission rebuilds the whole row description from the new message value.
                    binding.root.contentDescription = search.getContentDescription(it.toString())
                }
                message.observe(viewLifecycleOwner, messageObserver)
                removeMessageObserver = { message.removeObserver(messageObserver) }

                // A new delegate is created on every bind, so its one-time flag resets whenever
                // the row is rebound.
                binding.avatar.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    var hasContentDescriptionUpdated = false
                    override fun dispatchPopulateAccessibilityEvent(
                        host: View,
                        event: AccessibilityEvent
                    ): Boolean {
                        // On the first accessibility focus only, the avatar's current description
                        // is placed into the avatar template. The flag stops later focus events
                        // from wrapping it a second time.
                        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                            if (!hasContentDescriptionUpdated) {
                                binding.avatar.contentDescription = getString(
                                    R.string.accessibility_people_search_result_avatar_content_description,
                                    binding.avatar.contentDescription
                                )
                                hasContentDescriptionUpdated = true
                            }
                        }
                        return super.dispatchPopulateAccessibilityEvent(host, event)
                    }
                }
            }
        }

        /**
         * A row tap follows one of three paths in order. In a contact-only search it starts a
         * call, audio when the video icon is hidden. Otherwise, when both the search entry and the
         * settings report message capability, it opens the conversation at the message. In all
         * other cases it opens the contact card.
         */
        private fun openSpaceOnClick(search: Search): View.OnClickListener {
            return View.OnClickListener { v ->
                val userId = search.getParticipantId()
                if(searchViewModel.isContactOnlySearch()){
                    UIUtils.hideSoftKeyboard(context, v)
                    clickCallContact(search, search.isShowVideoCallIcon() == View.GONE)
                } else if (search.hasChatCapability() && scfSettingsViewModel.contactHasMessageCapability(userId.toString())) {
                    // The space and message ids are fetched in a coroutine tied to the view
                    // lifecycle, so it is cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val spaceId = search.getSpaceId()
                        val messageId = search.getMessageId()
                        goToSpaceMessage(spaceId, messageId)
                    }
                } else {
                    UIUtils.hideSoftKeyboard(context, v)
                    goToProfile(userId)
                }
            }
        }

        /**
         * Counts a conversion even when the host activity is not TeamsActivity; in that case
         * nothing opens and the keyboard is left as it is.
         */
        private fun goToSpaceMessage(spaceId: UUID, messageId: UUID) {
            SearchTelemetryUtils.updateConversions()

            (activity as? TeamsActivity)?.let {
                it.openMessageFragment(spaceId, messageId)
                // After the open call, marks on the activity-scoped view model that the message
                // screen came from search.
                appViewModel.isOpenFromSearch.value = true
            } ?: return

            UIUtils.hideSoftKeyboard(requireActivity())
        }

        private fun goToProfile(participantId: UUID) {
            // An invalid id leaves the user on the search page.
            if (participantId.isInvalidUuid()) return

            // go to contact card page
            val action =
                SearchFragmentDirections.actionBaseSearchPageFragmentToContactCardFragment(
                    participantId.toString()
                )

            findNavController().navigateOrCatch(context, action)
        }

        private fun callSpaceOnClick(search: Search): View.OnClickListener {
            return View.OnClickListener { view: View ->
                UIUtils.hideSoftKeyboard(context, view)
                // The same listener serves both call icons: only the audio icon's id yields an
                // audio call, and any other view gives a video call.
                clickCallContact(search, view.id == R.id.audioCallIcon)
            }
        }

        private fun clickCallContact(
            search: Search,
            isAudio: Boolean = false,
        ) {
            // An external-app call skips the in-app capability check. The user first sees the
            // phone-unavailable dialog, whose callback then opens the launch menu with the entry's
            // phone numbers.
            val joinCallInfo = search.getJoinCallInfo()
            if (joinCallInfo.type == JoinCallType.ExternalApp) {
                showPhoneUnavailableDialog {
                    showCallLaunchBottomSheetMenu(joinCallInfo, search.getPhoneNumberList())
                }
                return
            }

            // Without call capability, the tap does nothing.
            if (!mobileSettingsViewModel.hasCallCapability) return

            handleSingleClickCall(search, isAudio = isAudio)
        }

        private fun handleSingleClickCall(search: Search, isAudio: Boolean = false) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Identifies the one-to-one conversation by the entry's space id, typed as a
                // Conversation entity.
                val oneOnOneSpace = RenderedEntity().apply {
                    id = search.getSpaceId()
                    type = RenderedEntityType.Conversation
                }
                val spaceName = search.getSpaceTitle()
                // The header is blank when there is no space name; otherwise it names the space in
                // the audio or video wording chosen by isAudio.
                val headerText = if (spaceName.isNotEmpty()) {
                    if (isAudio) {
                        getString(R.string.audio_call_option_header, spaceName.toString())
                    } else {
                        getString(R.string.video_call_option_header, spaceName.toString())
                    }
                } else {
                    ""
                }

                // initialize runs first, with the participant, the conversation, a source string
                // and the filtered phone numbers; processSingleClickCall then runs as an audio or
                // video call with the header text.
                callActionsViewModel.initialize(
                    requireContext(),
                    search.getParticipantId().toString(),
                    oneOnOneSpace,
                    "join_from_meeting_global_search",
                    search.getFilterPhoneNumberList()
                )

                callActionsViewModel.processSingleClickCall(
                    requireActivity(),
                    isAudio,
                    null,
                    false,
                    false,
                    CallHistoryMode.Unknown,
                    headerText
                )
            }
        }

        private fun showCallLaunchBottomSheetMenu(callInfo: JoinCallInfo, phoneList: List<PhoneNumber>) {
            // The launch data holds an empty first value, the entry's phone list and the external
            // app protocol from the join info.
            val callLaunchData = CallLaunchData(
                "", phoneList, callInfo.externalAppProtocol
            )
            val callId = callInfo.callId
            CallLaunchHelper(callLaunchData, CallLaunchMenuListener(callId)).showDialog(context)
        }

        /**
         * Does nothing for the default action, and starts any launch intent it receives through
         * startActivitySafely.
         */
        private inner class CallLaunchMenuListener(private val callId: String) :
            CallLaunchHelper.CallLaunchListener {
            override fun defaultCallback() {
            }

            override fun callLaunchIntentCallback(intent: Intent) {
                startActivitySafely(intent)
            }
        }

        /**
         * Avatar taps do nothing unless the entry shows a person avatar, and they stop on an
         * invalid participant id.
         */
        private fun openAvatarOnClick(search: Search): View.OnClickListener {
            return View.OnClickListener { view: View ->
                if (search.isPeopleAvatarShowed()) {
                    UIUtils.hideSoftKeyboard(context, view)

                    // go to contact card page for single user and bot
                    val userId = search.getParticipantId()
                    if (userId.isInvalidUuid()) {
                        return@OnClickListener
                    }

                    // Compact screens navigate to the contact card page. Medium or expanded
                    // screens show the same card as a dialog over the activity, with true passed
                    // to newInstance.
                    if (!OSUtils.isMediumOrExpandedDevice(context)) {
                        val action =
                            SearchFragmentDirections.actionBaseSearchPageFragmentToContactCardFragment(
                                userId.toString()
                            )
                        findNavController().navigateOrCatch(context, action)
                    } else {
                        // The tag names this dialog within the activity's fragment manager.
                        ContactCardFragment.newInstance(userId.toString(), true)
                            .show(
                                requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT"
                            )
                    }
                }
            }
        }
    }

    /**
     * Row model for the adapter. Its subclasses are data classes, so the diff callback can compare
     * non-result rows by equality.
     */
    private abstract class SearchResultItem

    private data class SearchResult(val queryResult: QueryResult) : SearchResultItem()
    private data class SearchResultHeader(val isLocalContacts: Boolean, val hasMoreResults: Boolean) : SearchResultItem()
    private data class SearchResultEmpty(val isSearchComplete: Boolean) : SearchResultItem()
}
