/*
 * Lets the user search for people and, where allowed, address-book contacts, then pick one to add
 * as a contact. Text typed into the recipients field goes through SearchStringTextWatcher to the
 * SearchViewModel. The fragment observes that view model's result and state LiveData, maps the
 * results to Person lists, and submits them to SpaceMemberAdapter in the shape that displayMode
 * selects. displayMode is shared mutable state. onCreateView sets it to MODE_ALL or
 * MODE_PEOPLE_ONLY, and the title rows' show more/less buttons then move it between MODE_ALL,
 * MODE_PEOPLE and MODE_LOCAL_CONTACT. Tapping a result or the create button starts an activity
 * through one launcher, and an OK result finishes the host activity.
 */
package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentAddContactBinding
import com.daltadex.teams.databinding.ListItemAddContactBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.SearchUtils
import com.daltadex.teams.util.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.min

/**
 * Hosts the search UI. The adapter, holders, watcher and diff callback are inner classes, so they
 * read and change this fragment's fields directly.
 */
class AddContactFragment : BaseFragment() {
    private lateinit var binding: FragmentAddContactBinding
    private val searchPeopleViewModel: SearchViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val contactActionViewModel: ContactActionViewModel by viewModel()
    /**
     * A single watcher instance, attached to the recipients field in subscribeUI.
     */
    private var searchStringWatcher = SearchStringTextWatcher()
    /**
     * Holds the last mapped people results. Each emission replaces the whole list, and
     * updateResultList, both updateResultMessage overloads and announceResultsForAccessibility
     * read it.
     */
    private var peopleSearchResults: List<Person> = arrayListOf()
    /**
     * Holds the last mapped address-book results, replaced in the same way as peopleSearchResults.
     */
    private var localSearchSearchResults: List<Person> = arrayListOf()
    private val appConfig: AppConfig by inject()
    /**
     * Holds one of the four MODE_ constants (0..3). onCreateView overwrites this default before
     * subscribeUI reads it.
     */
    private var displayMode = MODE_PEOPLE_ONLY
    /**
     * Set in subscribeUI. Calling updateResultList before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var peopleAdapter: SpaceMemberAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddContactBinding.inflate(inflater, container, false)

        // All four checks must pass for MODE_ALL. For example, without the READ_CONTACTS
        // permission the screen stays in MODE_PEOPLE_ONLY, and the watcher then queries
        // PeopleAndBots alone.
        displayMode = if (mobileSettingsViewModel.isPizzaGuyEnabled &&
            mobileSettingsViewModel.isLocalContactSearchEnabled &&
            permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
            appConfig.isLocalContactsEnabled()
        ) {
            MODE_ALL
        } else {
            MODE_PEOPLE_ONLY
        }

        // Runs only after displayMode is chosen, because initSearchWithQueryType and every
        // observer below read it.
        subscribeUI()
        return binding.root
    }

    @Suppress("LongMethod")
    private fun subscribeUI() {
        binding.recipients.addTextChangedListener(searchStringWatcher)
        binding.recipientsLayout.hint = getString(searchPeopleViewModel.getSearchPlaceHolderString())
        peopleAdapter = SpaceMemberAdapter()
        binding.list.adapter = peopleAdapter

        // Sets the initial visibility only. updateResultMessage recomputes it from the field text
        // on every later state change.
        binding.createCustomContact.visibility =
            if (mobileSettingsViewModel.isPizzaGuyEnabled) View.VISIBLE else View.GONE
        binding.createCustomContact.setOnClickListener {
            val intent = EditCustomContactActivity.getStartCreateContactForResultIntent(this)
            // The activity's result arrives in requestActivityForResultLauncher's callback.
            ViewUtils.requestActivityForResult(this, requestActivityForResultLauncher, intent) {}
        }

        searchPeopleViewModel.action =
            SearchViewModel.SearchActions.DEFAULT_PHONENUMBER
        // Passes true only in MODE_ALL, the one starting mode in which address-book results are
        // shown.
        searchPeopleViewModel.initSearchWithQueryType(displayMode == MODE_ALL)

        searchPeopleViewModel.peopleAndBotsSearchResult.observe(
            viewLifecycleOwner
        ) { searchResults ->
            peopleSearchResults = createPeopleListFromSearchResults(searchResults)
            // Only a non-empty list redraws from here. An empty list is stored, and the state
            // observers redraw for it. In MODE_LOCAL_CONTACT the people results are stored but not
            // shown.
            if (searchResults.isNotEmpty() && displayMode != MODE_LOCAL_CONTACT) {
                TeamsLogger.debug(
                    CONTACT_LOG_TAG,
                    "PeopleAndBotsSearchResult Search Results Found: ${peopleSearchResults.size}"
                )
                updateResultList()
                updateResultMessage(
                    searchPeopleViewModel.peopleAndBotSearchState.value,
                    searchPeopleViewModel.addressBookSearchState.value
                )
            }
        }

        searchPeopleViewModel.addressBookSearchResult.observe(
            viewLifecycleOwner
        ) { searchResults ->
            localSearchSearchResults = createPeopleListFromSearchResults(searchResults)
            // Address-book results redraw only in MODE_ALL or MODE_LOCAL_CONTACT. In the two
            // people modes they are stored and ignored.
            if (searchResults.isNotEmpty() &&
                (displayMode == MODE_ALL || displayMode == MODE_LOCAL_CONTACT)
            ) {
                TeamsLogger.debug(
                    CONTACT_LOG_TAG,
                    "AddressBookSearchResult Search Results Found: ${localSearchSearchResults.size}"
                )
                updateResultList()
                updateResultMessage(
                    searchPeopleViewModel.peopleAndBotSearchState.value,
                    searchPeopleViewModel.addressBookSearchState.value
                )
            }
        }

        // Each people-search state change refreshes the message and the list, then announces the
        // count once neither search is in progress.
        searchPeopleViewModel.peopleAndBotSearchState.observe(
            viewLifecycleOwner
        ) { state ->
            if (displayMode != MODE_LOCAL_CONTACT) {
                val localState = searchPeopleViewModel.addressBookSearchState.value
                updateResultMessage(people = state, localContact = localState)
                updateResultList()
                announceResultsForAccessibility()
            }
        }

        // In MODE_ALL an INITIAL address-book state, such as the one after the watcher's
        // resetSearchState, causes no redraw here. In MODE_PEOPLE_ONLY and MODE_PEOPLE this
        // observer does nothing.
        searchPeopleViewModel.addressBookSearchState.observe(
            viewLifecycleOwner
        ) { state ->
            if (displayMode == MODE_LOCAL_CONTACT ||
                (displayMode == MODE_ALL && state != SearchViewModel.SearchState.INITIAL)
            ) {
                val peopleState = searchPeopleViewModel.peopleAndBotSearchState.value
                updateResultMessage(people = peopleState, localContact = state)
                updateResultList()
                announceResultsForAccessibility()
            }
        }

        // Runs each time the view is created, not only on the first creation.
        contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())
    }

    /**
     * MODE_PEOPLE_ONLY submits bare Person rows with no header. MODE_PEOPLE and MODE_LOCAL_CONTACT
     * submit one full section under a show-less title. MODE_ALL submits the merged preview. Any
     * other value leaves the adapter's current list in place.
     */
    private fun updateResultList() {
        when (displayMode) {
            MODE_PEOPLE_ONLY -> {
                peopleAdapter.submitList(peopleSearchResults)
            }
            MODE_PEOPLE -> {
                peopleAdapter.submitList(addTitle2ResultList(peopleSearchResults, false))
            }
            MODE_ALL -> {
                peopleAdapter.submitList(
                    mergeSearchResult(
                        peopleSearchResults,
                        localSearchSearchResults
                    )
                )
            }
            MODE_LOCAL_CONTACT -> {
                peopleAdapter.submitList(addTitle2ResultList(localSearchSearchResults, true))
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Builds two sections, people first and then local. Each section is a Title followed by up to
     * three persons, or by one InProgress or Empty placeholder. For example, 5 people and 0 locals
     * with the address-book search in progress give [Title(people, showMore=true), p0, p1, p2,
     * Title(local, showMore=false), InProgress], which is 6 rows.
     */
    private fun mergeSearchResult(
        people: List<Person>,
        locals: List<Person>
    ): MutableList<Any> {
        // coerceIn(1, 3) reserves one row for the placeholder an empty section still gets, and the
        // +2 covers the two titles. For example, 0 people and 7 locals reserve 1 + 3 + 2 = 6
        // slots.
        val peopleLimit = people.size.coerceIn(1, 3)
        val localLimit = locals.size.coerceIn(1, 3)
        val mergeList = ArrayList<Any>(peopleLimit + localLimit + 2)
        // showMore is true only beyond three results, because only then does the section hold rows
        // that the preview hides.
        mergeList.add(Title(isLocal = false, showMore = people.size > 3, showLess = false))
        if (people.isNotEmpty()) {
            val showNumber = min(3, people.size)
            for (i in 0 until showNumber) {
                mergeList.add(people[i])
            }
        } else {
            // The placeholder is chosen from the search state at merge time. An empty list whose
            // search is not IN_PROGRESS, including a null state, gets Empty.
            if (searchPeopleViewModel.peopleAndBotSearchState.value ==
                SearchViewModel.SearchState.IN_PROGRESS
            ) {
                mergeList.add(InProgress())
            } else {
                mergeList.add(Empty(isLocal = false))
            }
        }
        mergeList.add(Title(isLocal = true, showMore = locals.size > 3, showLess = false))
        if (locals.isNotEmpty()) {
            val showNumber = min(3, locals.size)
            for (i in 0 until showNumber) {
                mergeList.add(locals[i])
            }
        } else {
            if (searchPeopleViewModel.addressBookSearchState.value ==
                SearchViewModel.SearchState.IN_PROGRESS
            ) {
                mergeList.add(InProgress())
            } else {
                mergeList.add(Empty(isLocal = true))
            }
        }
        return mergeList
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun announceResultsForAccessibility() {
        if (searchPeopleViewModel.peopleAndBotSearchState.value ==
            SearchViewModel.SearchState.IN_PROGRESS ||
            searchPeopleViewModel.addressBookSearchState.value ==
            SearchViewModel.SearchState.IN_PROGRESS
        ) {
            return
        }
        // Counts the stored results of both searches whatever displayMode shows. For example, 5
        // people and 2 locals announce 7, while MODE_ALL displays at most 3 + 2 of them.
        val count = peopleSearchResults.size + localSearchSearchResults.size
        if (!AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            return
        }
        val message = SearchUtils.getSearchResultAccessibilityText(requireContext(), count)
        AccessibilityUtil.announceForAccessibilityCompat(binding.list, message)
    }

    /**
     * The header gets showLess=true and showMore=false, so its button reads show less and returns
     * the screen to MODE_ALL.
     */
    private fun addTitle2ResultList(list: List<Person>, isLocal: Boolean): List<Any> {
        val resultList = ArrayList<Any>(list.size + 1)
        resultList.add(Title(isLocal = isLocal, showMore = false, showLess = true))
        resultList.addAll(list)
        return resultList
    }

    /**
     * Either state may be null before its LiveData has a value. Null matches neither IN_PROGRESS
     * nor COMPLETED_NO_RESULT, so both indicators stay hidden.
     */
    private fun updateResultMessage(
        people: SearchViewModel.SearchState?,
        localContact: SearchViewModel.SearchState?
    ) {
        val isPeopleEmpty = peopleSearchResults.isEmpty()
        val isLocalEmpty = localSearchSearchResults.isEmpty()
        when (displayMode) {
            MODE_PEOPLE_ONLY, MODE_PEOPLE -> {
                updateResultMessage(isPeopleEmpty, people)
            }
            MODE_LOCAL_CONTACT -> {
                updateResultMessage(isLocalEmpty, localContact)
            }
            MODE_ALL -> {
                // In MODE_ALL the merged list carries its own InProgress and Empty rows, so the
                // global indicators are hidden. The create button skips the isPizzaGuyEnabled
                // check here because onCreateView picks MODE_ALL only when that flag is true.
                binding.loading.visibility = View.GONE
                binding.noResult.visibility = View.GONE
                binding.createCustomContact.visibility =
                    if (binding.recipients.text.isNullOrBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.list.visibility = if (binding.recipients.text.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Loading shows only for an empty list while its search is in progress. No-result shows only
     * for an empty list whose search completed with no result and whose field text is not blank.
     * For example, with text "ann", no results and COMPLETED_NO_RESULT, noResult and the (empty)
     * list are both visible. Blank text hides the list and, if enabled, shows the create button
     * instead.
     */
    private fun updateResultMessage(
        isEmpty: Boolean,
        searchState: SearchViewModel.SearchState?
    ) {
        binding.loading.visibility =
            if (isEmpty && searchState == SearchViewModel.SearchState.IN_PROGRESS) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.noResult.visibility =
            if (isEmpty &&
                searchState == SearchViewModel.SearchState.COMPLETED_NO_RESULT &&
                !binding.recipients.text.isNullOrBlank()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.createCustomContact.visibility = if (
            mobileSettingsViewModel.isPizzaGuyEnabled &&
            binding.recipients.text.isNullOrBlank()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Display the result
        binding.list.visibility = if (binding.recipients.text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Maps each result to a Person, keeping the input order. requireContext throws if this runs
     * while the fragment is detached.
     */
    private fun createPeopleListFromSearchResults(searchResults: List<QueryResult>): List<Person> {
        return java.util.ArrayList<Person>().apply {
            for (result in searchResults) {
                val primaryResultId = result.primaryResultId
                // Results whose primaryResultId is not a valid UUID are dropped.
                if (primaryResultId.isValidUuid()) {
                    // The Person id is the string form of the UUID, which later serves as the diff
                    // key and the id passed to the launched activities.
                    val id = primaryResultId.toString()
                    val displayName = result.primaryDisplayInfo
                    val isTeamMember = result.isInContactList
                    val isLocalContact = result.isLocalContact
                    add(
                        Person(
                            id = id,
                            displayName = displayName,
                            isInContactList = isTeamMember,
                            isLocalContact = isLocalContact,
                            queryResult = result,
                            context = requireContext(),
                            avatarViewModel = avatarViewModel
                        )
                    )
                }
            }
        }
    }

    /**
     * Registered in the property initializer, during construction, because the AndroidX result API
     * requires registration before the fragment is created. The create button and both kinds of
     * person row share this launcher. RESULT_OK finishes the host activity, and any other code is
     * only logged.
     */
    var requestActivityForResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            TeamsLogger.info(CONTACT_LOG_TAG, "receive start activity for result callback: result = ${result.resultCode}")
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                requireActivity().finish()
            }
        }

    /**
     * Expands one section to its full list. The loading and no-result views are not recomputed
     * here.
     */
    private fun clickShowMore(isLocal: Boolean) {
        displayMode = if (isLocal) {
            MODE_LOCAL_CONTACT
        } else {
            MODE_PEOPLE
        }
        updateResultList()
        announceResultsForAccessibility()
    }

    /**
     * Returns to the merged preview without an accessibility announcement.
     */
    private fun clickShowLess() {
        displayMode = MODE_ALL
        updateResultList()
    }

    /**
     * Row model for a section header. isLocal picks the section label, and showMore or showLess
     * decides the button's label and action. showMore wins when both are true.
     */
    class Title(
        var isLocal: Boolean,
        var showMore: Boolean,
        var showLess: Boolean
    )

    /**
     * Placeholder row for a section whose search is in progress. It has no fields, so the diff
     * treats every instance as equal.
     */
    class InProgress

    /**
     * Placeholder row for a section with no results, and isLocal picks its illustration.
     */
    class Empty(var isLocal: Boolean)

    inner class SearchStringTextWatcher : TextWatcherAdapter() {
        /**
         * Every edit clears the results and resets the state first, so blank text leaves an
         * emptied screen and starts no search.
         */
        override fun afterTextChanged(editable: Editable) {
            searchPeopleViewModel.clearSearchResult()
            searchPeopleViewModel.resetSearchState()
            val searchString = editable.toString()

            if (searchString.isEmpty() || searchString.isBlank()) {
                TeamsLogger.debug(CONTACT_LOG_TAG, "Search String is empty or blank.")
            } else {
                TeamsLogger.debug(CONTACT_LOG_TAG, "Searching for people matching: $searchString")
                // Query types follow the current displayMode: PeopleAndBots alone in
                // MODE_PEOPLE_ONLY, and both types in every other mode, including the expanded
                // single-section modes.
                searchPeopleViewModel.currentQueryTypes =
                        if (displayMode == MODE_PEOPLE_ONLY) {
                            arrayListOf(QueryType.PeopleAndBots)
                        } else {
                            arrayListOf(QueryType.PeopleAndBots, QueryType.AddressBook)
                        }
                searchPeopleViewModel.search(searchString)
            }
        }
    }

    /**
     * Lets ListAdapter compare the mixed Person, Title, InProgress and Empty rows.
     */
    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Persons compare only displayName, email and isInContactList, so a change to any other
         * field does not rebind the row. Titles compare their button flags. Any other pair counts
         * as equal when both are the same class.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is Person && newItem is Person -> {
                    oldItem.displayName == newItem.displayName &&
                        oldItem.email == newItem.email &&
                        oldItem.isInContactList == newItem.isInContactList
                }
                oldItem is Title && newItem is Title -> {
                    oldItem.showMore == newItem.showMore && oldItem.showLess == newItem.showLess
                }
                else -> {
                    oldItem.javaClass == newItem.javaClass
                }
            }
        }

        /**
         * Persons match by id, and titles and empties match by section. Any two InProgress rows
         * match, even from different sections. Rows of different types never match.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is Person && newItem is Person -> {
                    oldItem.id == newItem.id
                }
                oldItem is Title && newItem is Title -> {
                    oldItem.isLocal == newItem.isLocal
                }
                oldItem is Empty && newItem is Empty -> {
                    oldItem.isLocal == newItem.isLocal
                }
                else -> {
                    oldItem is InProgress && newItem is InProgress
                }
            }
        }
    }

    /**
     * Uses layout resource IDs as view types, so getItemViewType and onCreateViewHolder must map
     * the same four layouts.
     */
    inner class SpaceMemberAdapter :
        ListAdapter<Any, RecyclerView.ViewHolder>(PeopleDiffCallback()) {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == R.layout.list_item_add_contact) {
                val binding = ListItemAddContactBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SpaceMemberViewHolder(binding)
            } else if (viewType == R.layout.list_item_search_title) {
                TitleViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(
                        viewType,
                        viewGroup,
                        false
                    )
                )
            } else if (viewType == R.layout.list_item_search_empty) {
                EmptyViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(viewType, viewGroup, false)
                )
            } else {
                // Any unmatched viewType falls through to the in-progress layout, mirroring
                // getItemViewType's else branch.
                InProgressViewHolder(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.list_item_search_in_progress, viewGroup, false)
                )
            }
        }

        /**
         * The casts rely on getItemViewType's mapping. InProgressViewHolder has nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is SpaceMemberViewHolder) {
                holder.bindView(item as Person)
            } else if (holder is TitleViewHolder) {
                holder.bind(item as Title)
            } else if (holder is EmptyViewHolder) {
                holder.bind(item as Empty)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is Person -> {
                    R.layout.list_item_add_contact
                }
                is Title -> {
                    R.layout.list_item_search_title
                }
                is Empty -> {
                    R.layout.list_item_search_empty
                }
                else -> {
                    R.layout.list_item_search_in_progress
                }
            }
        }

        inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.titleName)
            val action: TextView = itemView.findViewById(R.id.action)

            /**
             * The listener is set once per holder and reads the Title from the tag, so it always
             * acts on the item bound most recently.
             */
            init {
                action.setOnClickListener {
                    val title = it.tag as Title
                    when {
                        title.showMore -> clickShowMore(title.isLocal)
                        title.showLess -> clickShowLess()
                    }
                }
            }

            fun bind(title: Title) {
                this.title.setText(if (title.isLocal) R.string.phone_contacts else R.string.people)
                // Appends the heading role text so accessibility services read the label as a
                // heading.
                this.title.contentDescription =
                    this.title.text.toString() + " ,  " +
                    itemView.context.getString(R.string.accessibility_role_heading)

                // The label reads show_less whenever showMore is false. When both flags are false,
                // the visibility check below hides the button.
                this.action.setText(if (title.showMore) R.string.show_more else R.string.show_less)
                this.action.contentDescription =
                    this.action.text.toString() + " ,  " +
                    itemView.context.getString(R.string.accessibility_role_button)
                action.visibility = if (title.showMore || title.showLess) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Stores the bound Title for the click listener in init.
                action.tag = title
            }
        }

        inner class SpaceMemberViewHolder(private val binding: ListItemAddContactBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    // Ignores clicks before any Person is bound.
                    val person = binding.person ?: return@setOnClickListener
                    val spaceMemberId = person.id
                    // Local contacts open the custom-contact editor with this id and skip
                    // AssignGroupActivity. Other persons go to AssignGroupActivity with their id
                    // and display name.
                    if (person.isLocalContact) {
                        val intent =
                            EditCustomContactActivity
                                .getStartCreateContactWithLocalContactForResultIntent(
                                    this@AddContactFragment, spaceMemberId
                                )
                        ViewUtils.requestActivityForResult(
                            this@AddContactFragment,
                            requestActivityForResultLauncher,
                            intent
                        ) {}
                        return@setOnClickListener
                    }
                    val intent =
                        AssignGroupActivity.getStartForResultIntent(
                            this@AddContactFragment,
                            spaceMemberId,
                            person.displayName
                        )
                    ViewUtils.requestActivityForResult(
                        this@AddContactFragment,
                        requestActivityForResultLauncher,
                        intent
                    ) {}
                }
            }

            fun bindView(people: Person) {
                // Requests a small avatar on every bind, including rebinds of a recycled holder.
                people.avatar = avatarViewModel.getContactAvatar(
                    people.id,
                    ImageSize.Small
                )
                // Ties the item binding to the fragment's view lifecycle rather than to the
                // fragment itself.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.person = people
                if (!people.id.isNullOrEmpty()) {
                    // The avatar is bound only for a non-empty id.
                    binding.avatar = people.avatar
                }
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val illustration: ImageView = itemView.findViewById(R.id.illustration)
            fun bind(empty: Empty) {
                // Shows a different no-result illustration for the local section than for the
                // people section.
                illustration.setImageResource(
                    if (empty.isLocal) {
                        R.drawable.ic_contact_no_result_local
                    } else {
                        R.drawable.ic_contact_no_result
                    }
                )
            }
        }
    }

    companion object {
        /**
         * displayMode values. MODE_PEOPLE_ONLY and MODE_ALL are starting modes, while MODE_PEOPLE
         * and MODE_LOCAL_CONTACT are the expanded single-section views.
         */
        private const val MODE_PEOPLE_ONLY = 0
        private const val MODE_ALL = 1
        private const val MODE_PEOPLE = 2
        private const val MODE_LOCAL_CONTACT = 3
        private const val CONTACT_LOG_TAG = "Contact"
    }
}
