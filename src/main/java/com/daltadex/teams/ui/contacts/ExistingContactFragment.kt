/*
 * Shows the user's contact groups in an expandable list with sticky group headers, plus a people
 * search over the same screen. Tapping an editable contact, from either list, opens the
 * edit-contact screen with the phone number from the fragment arguments and then finishes the host
 * activity. ContactListViewModel pushes whole group lists and single-contact changes into
 * ContactListAdapter. SearchViewModel pushes query results and search state, which are filtered
 * into Person items for SearchResultAdapter. Whether the search text is blank decides which of the
 * two lists is visible, and the expanded groups are handed back to the view model when the view is
 * destroyed.
 */
package com.daltadex.teams.ui.contacts

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentExistingContactsBinding
import com.daltadex.teams.databinding.ListItemContactsContactBinding
import com.daltadex.teams.databinding.ListItemSearchContactBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.views.expandablerecyclerview.ChildViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.ExpandableRecyclerAdapter
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExistingContactFragment : BaseFragment() {

    companion object {
        /**
         * View type returned for parent positions below activeCalls.size. isParentViewType accepts
         * it, so these rows still count as parents, but isStickyHeader excludes them.
         */
        private const val TYPE_PARENT_BLANK = 11
        /**
         * Arrow rotation in degrees: 0 while a group is collapsed, 90 while it is expanded.
         */
        private const val INITIAL_POSITION = 0f
        private const val ROTATED_POSITION = 90f
    }

    private lateinit var binding: FragmentExistingContactsBinding

    private val contactsViewModel: ContactListViewModel by viewModel()
    private lateinit var peopleAdapter: SearchResultAdapter
    private val contactListAdapter by lazy { ContactListAdapter(ArrayList()) }
    /**
     * Read on first use, which is a click. requireArguments throws if the fragment has no
     * arguments, and a missing key becomes an empty string.
     */
    private val phoneNumber by lazy { requireArguments().getString("phone_number") ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExistingContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<RecyclerView>(R.id.contactList)
        // The sticky-header manager is typed on ContactListAdapter, which supplies the
        // StickyHeaders answers for each position.
        val lm = StickyHeadersLinearLayoutManager<ContactListAdapter>(context)
        listView!!.layoutManager = lm
        listView.adapter = contactListAdapter
        // Observers are attached only after the adapter is set, so the first group list emitted
        // has a list to fill.
        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the view model's reset repeats each time
        // the fragment comes back.
        contactsViewModel.resetLiveData()
    }

    private fun subscribeUI() {
        binding.search.addTextChangedListener(searchStringWatcher)
        peopleAdapter = SearchResultAdapter()
        binding.searchResultList.adapter = peopleAdapter

        // The action and query type are configured before any observer is attached or any text can
        // trigger a search.
        searchPeopleViewModel.action = SearchViewModel.SearchActions.DEFAULT_PHONENUMBER
        searchPeopleViewModel.initSearchWithQueryType(false)

        // An empty result still replaces peopleSearchResults, but the list and messages are then
        // refreshed only by the state observer below.
        searchPeopleViewModel.peopleAndBotsSearchResult.observe(viewLifecycleOwner) {
            it!!.let {
                peopleSearchResults = createPeopleListFromSearchResults(it)
                if (it.isNotEmpty()) {
                    TeamsLogger.debug("Contact", "PeopleAndBotsSearchResult Search Results Found: ${peopleSearchResults.size}")
                    updateResultList()
                    updateResultMessage(searchPeopleViewModel.peopleAndBotSearchState.value)
                }
            }
        }

        // The message is updated before the list. Both read peopleSearchResults, which the results
        // observer has already replaced.
        searchPeopleViewModel.peopleAndBotSearchState.observe(viewLifecycleOwner) {
            updateResultMessage(it)
            updateResultList()
        }

        contactsViewModel.contactsResult.observe(viewLifecycleOwner) {
            contactListAdapter.updateGroupList(it!!)
        }

        // Each changed contact is applied once per group it belongs to. Every groupId is asserted
        // non-null.
        contactsViewModel.contactChangeData.observe(viewLifecycleOwner) {
            it!!.forEach { contact ->
                contact.groupIds.forEach { groupId ->
                    contactListAdapter.changeContact(groupId!!, contact)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the adapter's currently expanded parents before the view and its adapter state are
        // gone.
        contactsViewModel.savedExpandedInfo(contactListAdapter.expandedParentList)
    }

    inner class ContactGroupViewHolder(itemView: View) :
        ParentViewHolder<Parent<BuddyContact>, BuddyContact>(itemView) {
        private val displayName = itemView.findViewById<TextView>(R.id.displayName)
        private val arrow = itemView.findViewById<ImageView>(R.id.arrow)

        /**
         * The arrow shows isExpanded as it is at bind time. onClick below rebinds the row so the
         * rotation follows each toggle.
         */
        fun onBind(group: GroupData) {
            displayName.text = group.group.displayName
            arrow.rotation = if (isExpanded) ROTATED_POSITION else INITIAL_POSITION
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            // After the base click handling, re-notifying this parent makes onBind run again with
            // the new isExpanded value.
            contactListAdapter.notifyParentChanged(parentAdapterPosition)
        }
    }

    inner class ContactViewHolder(private val binding: ListItemContactsContactBinding) :
        ChildViewHolder<BuddyContact>(binding.root) {
        private var parentData: GroupData? = null

        init {
            itemView.setOnClickListener {
                binding.contact!!.let {
                    // Placeholder rows and contacts whose id is not a valid UUID ignore taps. Only
                    // real contacts start the edit screen and close the activity.
                    if (!it.isEmptyPlaceholder && isValidUuid(it.contactId)) {
                        EditCustomContactActivity.startEditContactWithPhoneNumber(this@ExistingContactFragment, it.contactId, phoneNumber)
                        requireActivity().finish()
                    }
                }
            }
        }

        fun onBind(parent: GroupData?, contact: BuddyContact) {
            this.binding.contact = contact
            parentData = parent
            // A placeholder row shows the top-group message when its group is Frequents. Any other
            // type, or a null parent, shows the common-group message.
            if (contact.isEmptyPlaceholder) {
                binding.emptyContacts.setText(
                    when (parent?.group?.groupType) {
                        GroupType.Frequents -> {
                            R.string.no_contacts_in_top_group
                        }

                        else -> {
                            R.string.no_contacts_in_common_group
                        }
                    }
                )
            } else {
                // Avatar and presence are fetched only for real contacts, never for placeholders.
                binding.avatar = avatarViewModel.getContactAvatar(contact.contactId, ImageSize.Small)
                binding.presenceState = avatarViewModel.getPresenceState(contact.contactId)
            }
        }
    }

    inner class ContactListAdapter(groups: MutableList<out Parent<BuddyContact>>) :
        ExpandableRecyclerAdapter<Parent<BuddyContact>, BuddyContact, ParentViewHolder<Parent<BuddyContact>, BuddyContact>, ContactViewHolder>(
            groups
        ), StickyHeaders {
        /**
         * Created when the adapter is built. That happens lazily in onViewCreated, so
         * requireContext has a context there.
         */
        private val inflater = LayoutInflater.from(requireContext())
        /**
         * Items here are placed before the groups in the parent list. Their positions get
         * TYPE_PARENT_BLANK and never become sticky.
         */
        private var activeCalls: List<BrickletData> =
            ArrayList()

        override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int): ParentViewHolder<Parent<BuddyContact>, BuddyContact> {
            val v = inflater.inflate(R.layout.list_item_existing_contacts_group, parentViewGroup, false)
            return ContactGroupViewHolder(v)
        }

        override fun onBindParentViewHolder(
            parentViewHolder: ParentViewHolder<Parent<BuddyContact>, BuddyContact>,
            parentPosition: Int,
            parent: Parent<BuddyContact>
        ) {
            (parentViewHolder as ContactGroupViewHolder).onBind(parent as GroupData)
        }

        override fun onBindChildViewHolder(
            childViewHolder: ContactViewHolder,
            parentPosition: Int,
            childPosition: Int,
            child: BuddyContact
        ) {
            // getOrNull and the safe cast give null when the position is out of range or the
            // parent is not GroupData. onBind then uses the default empty message.
            childViewHolder.onBind(parentList.getOrNull(parentPosition) as? GroupData, child)
        }

        override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
            val binding = ListItemContactsContactBinding.inflate(inflater, parent, false)
            // Ties the row binding's observers to the fragment view's lifecycle rather than the
            // fragment's.
            binding.lifecycleOwner = viewLifecycleOwner
            return ContactViewHolder(binding)
        }

        /**
         * Rebuilds the whole parent list: activeCalls first, then every non-empty group, each with
         * uneditable contacts removed and marked initially expanded. Emptiness is checked before
         * that removal, so a group holding only uneditable contacts is still added. For example,
         * groups [A with 3 contacts, B with none] become [A], and the list stays visible.
         */
        fun updateGroupList(groups: List<GroupData>) {
            val groupList = mutableListOf<Any>()
            groupList.addAll(activeCalls)
            groups.forEach {
                if (!it.isEmpty()) {
                    // Mutates the GroupData passed in by the view model, not a copy made here.
                    it.removeUneditableContact()
                    it.initiallyExpanded = true
                    groupList.add(it)
                }
            }
            @Suppress("UNCHECKED_CAST")
            setParentList(groupList as List<Parent<BuddyContact>>, true)
            binding.contactList.visibility = if (groupList.size > 0) View.VISIBLE else View.GONE
        }

        /**
         * Linear scan that returns the first parent whose groupId matches, with its index. An
         * empty id or no match gives (-1, null). Non-GroupData parents never match, because their
         * id is read as null.
         */
        private fun getGroupDataWithId(groupId: String): Pair<Int, GroupData?> {
            if (groupId.isNotEmpty()) {
                parentList.forEachIndexed { parentIndex, any ->
                    val group = any as? GroupData
                    if (TextUtils.equals(groupId, group?.group?.groupId)) {
                        return Pair(parentIndex, any as? GroupData)
                    }
                }
            }
            return Pair(-1, null)
        }

        /**
         * Only a change of display name has any effect. The stored child is renamed and redrawn,
         * then removed and replaced by contactData at its sorted place. For example, children
         * [Ann, Bob, Dan] with Bob renamed Eve: removing index 1 leaves [Ann, Dan], no name is at
         * or after "Eve", so Eve is appended at 2 and a move from 1 to 2 is notified.
         */
        fun changeContact(grougId: String, contactData: BuddyContact) {
            val (groupPosition, groupData) = getGroupDataWithId(grougId)
            groupData?.childList?.let { children ->
                val contactPos = children.indexOfFirst { it.contactId == contactData.contactId }
                if (contactPos >= 0) {
                    children[contactPos].apply {
                        if (displayName != contactData.displayName) {
                            displayName = contactData.displayName
                            notifyChildChanged(groupPosition, contactPos)

                            // groupData.childList is the same list as children, so the index found
                            // above is still valid here.
                            groupData.childList.removeAt(contactPos)
                            val newContactPos = addContactToListWithSort(contactData, children)
                            notifyChildMoved(groupPosition, contactPos, newContactPos)
                        }
                    }
                }
            }
        }

        private fun addContactToListWithSort(contactData: BuddyContact, items: MutableList<BuddyContact>): Int {
            // Inserts before the first name that is equal or greater, ignoring case, otherwise at
            // the end. This keeps the list ordered only if it was already ordered.
            val newItemIndex = items.indexOfFirst { it.displayName.compareTo(contactData.displayName, true) >= 0 }
            return if (newItemIndex == -1) {
                items.size
            } else {
                newItemIndex
            }.also {
                items.add(it, contactData)
            }
        }

        /**
         * No row is forced to stick. Sticking is decided per position by isStickyHeader.
         */
        override fun isStickyHeaderAlways(position: Int): Boolean {
            return false
        }

        /**
         * Only group header rows after the activeCalls entries can stick. Child rows and blank
         * parents cannot.
         */
        override fun isStickyHeader(position: Int): Boolean {
            return position >= activeCalls.size && isParentViewTypeByPosition(position)
        }

        override fun getParentViewType(parentPosition: Int): Int {
            return if (parentPosition < activeCalls.size) {
                TYPE_PARENT_BLANK
            } else super.getParentViewType(parentPosition)
        }

        override fun isParentViewType(viewType: Int): Boolean {
            return viewType == TYPE_PARENT_BLANK || super.isParentViewType(viewType)
        }
    }

    /**
     * Built with the fragment and attached to the search field in subscribeUI.
     */
    private val searchStringWatcher = SearchStringTextWatcher()
    /**
     * The latest filtered search results. They are read by updateResultList and by the empty check
     * in updateResultMessage.
     */
    private var peopleSearchResults: List<Person> = ArrayList()

    /**
     * Resolved from Koin on first access. It supplies avatars and presence for both the contact
     * rows and the search rows.
     */
    protected val avatarViewModel: AvatarViewModel by inject()
    private val searchPeopleViewModel: SearchViewModel by viewModel()

    inner class SearchStringTextWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            // Every edit first clears the previous results and state. Empty or whitespace-only
            // text stops there without querying.
            searchPeopleViewModel.clearSearchResult()
            searchPeopleViewModel.resetSearchState()
            val searchString = s.toString()
            if (searchString.isEmpty() || searchString.isBlank()) {
                TeamsLogger.debug("Contact", "Search String is empty or blank.")
                return
            }
            TeamsLogger.debug("Contact", "Searching for people matching: $searchString")
            // Restricts the query to people and bots before each search.
            searchPeopleViewModel.currentQueryTypes = arrayListOf(QueryType.PeopleAndBots)
            searchPeopleViewModel.search(searchString)
        }
    }

    /**
     * Marker item for SearchResultAdapter. isLocal selects which no-result illustration is shown.
     */
    inner class Empty(var isLocal: Boolean)

    inner class InProgress


    /**
     * Keeps only results with a valid UUID that are in the contact list and editable. id and email
     * are both taken from primaryResultId's string form.
     */
    private fun createPeopleListFromSearchResults(searchResults: List<QueryResult>): List<Person> {
        val result = ArrayList<Person>()
        searchResults.forEach { queryResult ->
            val uuid = queryResult.primaryResultId
            if (uuid.isValidUuid() && queryResult.isInContactList && queryResult.isEditable) {
                result.add(queryResult.run {
                    Person(
                        id = uuid.toString(),
                        displayName = primaryDisplayInfo,
                        isInContactList = isInContactList,
                        isLocalContact = isLocalContact,
                        email = primaryResultId.toString()
                    )
                })
            }
        }
        return result
    }

    /* People search result adapter*/
    inner class SearchResultAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(PeopleDiffCallback()) {
        /**
         * The view type is the layout resource id chosen in getItemViewType. Any item that is
         * neither Person nor Empty gets the in-progress layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == R.layout.list_item_search_contact) {
                val binding = ListItemSearchContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultViewHolder(binding)
            } else if (viewType == R.layout.list_item_search_empty) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_empty, parent, false)
                EmptyViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_search_in_progress, parent, false)
                InProgressViewHolder(view)
            }
        }

        inner class SearchResultViewHolder(private val binding: ListItemSearchContactBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                itemView.setOnClickListener {
                    binding.person!!.let {
                        EditCustomContactActivity.startEditContactWithPhoneNumber(
                            this@ExistingContactFragment,
                            it.id, phoneNumber
                        )
                        requireActivity().finish()
                    }
                }
            }

            fun bindView(contact: Person) {
                // The avatar is stored on the Person even when its id is empty. Binding presence
                // and avatar happens only for a non-empty id.
                contact.avatar = avatarViewModel.getContactAvatar(contact.id, ImageSize.Small)
                binding.lifecycleOwner = viewLifecycleOwner
                binding.person = contact
                contact?.id?.let {
                    if (it.isNotEmpty()) {
                        binding.presenceState = avatarViewModel.getPresenceState(contact.id)
                        binding.avatar = contact.avatar
                    }
                }
            }
        }

        /**
         * InProgressViewHolder rows need no data, so the when has no case for them.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entry = getItem(position)
            when (holder) {
                is SearchResultViewHolder -> holder.bindView(entry as Person)
                is EmptyViewHolder -> holder.bind(entry as Empty)
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val illustration = itemView.findViewById<ImageView>(R.id.illustration)
            fun bind(emptyItem: Empty) {
                if (emptyItem.isLocal) {
                    illustration.setImageResource(R.drawable.ic_contact_no_result_local)
                } else {
                    illustration.setImageResource(R.drawable.ic_contact_no_result)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            val entry = getItem(position)
            return when (entry) {
                is Person -> {
                    R.layout.list_item_search_contact
                }

                is Empty -> {
                    R.layout.list_item_search_empty
                }

                else -> {
                    R.layout.list_item_search_in_progress
                }
            }
        }
    }

    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Two Persons are the same item when their ids match, and two Empty items when isLocal
         * matches. In-progress markers always match each other.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is Person && newItem is Person -> oldItem.id == newItem.id
            oldItem is Empty && newItem is Empty -> oldItem.isLocal == newItem.isLocal
            oldItem is InProgress && newItem is InProgress -> true
            else -> false
        }

        /**
         * Persons with equal ids are redrawn when the name, email or contact flag differs. Any
         * other pair is unchanged if both are the same class.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is Person && newItem is Person ->
                oldItem.displayName == newItem.displayName && oldItem.email == newItem.email && oldItem.isInContactList == newItem.isInContactList
            else -> oldItem.javaClass == newItem.javaClass
        }
    }

    private fun updateResultList() {
        //Update search result using new list.
        val items = ArrayList<Any>(peopleSearchResults.size + 1)
        items.addAll(peopleSearchResults)
        peopleAdapter.submitList(items)

    }

    private fun updateResultMessage(peopleSearchState: SearchViewModel.SearchState?) {
        updateResultMessage(peopleSearchResults.isEmpty(), peopleSearchState)
    }

    /*
    * We need to manage different scenes of search result UI:
    * 1. Loading progress bar is displayed when searching started and no any search result.
    * 2. In general:
    *        a. search result list is displayed when there is a search string.
    *        b. "no result" message is displayed when search result list is empty, search completed with empty result and there is a search string.
    * 3. return to contact list if there is no search string.
    * */
    private fun updateResultMessage(isEmpty: Boolean, searchState: SearchViewModel.SearchState?) {
        // Spinner only while there are no results and the search is still in progress.
        binding.loading.visibility =
            if (isEmpty && (searchState == SearchViewModel.SearchState.IN_PROGRESS)) View.VISIBLE else View.GONE

        // The no-result view also needs non-blank search text, so clearing the field hides it.
        binding.noResult.visibility =
            if (isEmpty && searchState == SearchViewModel.SearchState.COMPLETED_NO_RESULT && binding.search.text?.isNotBlank() == true)
                View.VISIBLE
            else
                View.GONE

        // The search list and the contact list container toggle on the same non-blank check, so
        // exactly one of them is shown.
        binding.searchResultList.visibility =
            if (binding.search.text?.isNotBlank() == true) View.VISIBLE else View.GONE

        binding.contactListContainer.visibility =
            if (binding.search.text?.isNotBlank() == true) View.GONE else View.VISIBLE
    }
}
