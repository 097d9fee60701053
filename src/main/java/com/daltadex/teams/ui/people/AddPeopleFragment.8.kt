package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AddPeopleChipBinding
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.search.SearchViewModel

class AddPeopleFragment : DialogableFragment() {

    companion object {

        /**
         * showDialog defaults to true and is passed in the arguments under "showFragmentAsDialog".
         */
        fun newDialogInstance(showDialog: Boolean = true) =
            AddPeopleFragment().apply { arguments = Bundle().also { it.putBoolean("showFragmentAsDialog", showDialog) }}
    }

    lateinit var binding: FragmentAddPeopleBinding

    private var chipClearIcon: View? = null

    enum class TitleType {
        ONGOING_CALLS,
        RECENT,
        PEOPLE,
        LOCAL,
        DEVICES
    }

    class Title(var type: TitleType, var isMore: Boolean, var isLess: Boolean)
    class Divider
    class Empty(var isLocal: Boolean)
    class InProgress

    private var displayAll = false

    private var peopleSearchResults: List<Person> = ArrayList()

    private lateinit var currentTitleType: TitleType

    private lateinit var localSearchSearchResults: List<Person>

    private lateinit var deviceSearchResults: List<AuxiliaryDevice>

    private lateinit var ongoingCallResults: List<OngoingCall>

    private lateinit var peopleAndBotsSearchResult: SearchResult

    /**
     * This variant shows every people/bot and local result uncapped, always lists both sections,
     * and never sets isMore.
     */
    private fun mergeSearchResult(peopleAndBotsSearchResults: List<Person>, localSearchSearchResults: List<Person>): List<Any> {
        val result: ArrayList<Any> =
                ArrayList(peopleAndBotsSearchResults.size.coerceIn(1..3) + localSearchSearchResults.size.coerceIn(1..3))

        result.add(Title(TitleType.PEOPLE, false, false))

        if (peopleAndBotsSearchResults.isNotEmpty()) {
            peopleAndBotsSearchResults.forEach {
                result.add(it)
            }
        } else {
            if (searchPeopleViewModel.peopleAndBotSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                result.add(InProgress())
            } else {
                result.add(Empty(false))
            }
        }

        result.add(Title(TitleType.LOCAL, false, false))
        if (localSearchSearchResults.isNotEmpty()) {
            localSearchSearchResults.forEach {
                result.add(it)
            }
        } else {
            if (searchPeopleViewModel.addressBookSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                result.add(InProgress())
            } else {
                result.add(Empty(false))
            }
        }
        return result
    }

    private fun resetSearch() {
        peopleAndBotsSearchResult.reset()
        searchPeopleViewModel.clearSearchResult()
        searchPeopleViewModel.resetSearchState()
    }

    private fun mergeSearchResult(
        peopleSearchResults: List<Person>,
        localSearchSearchResults: List<Person>,
        ongoingCallResults: List<OngoingCall>,
        deviceSearchResults: List<AuxiliaryDevice>
    ): List<Any> {
        // In the single-section view currentTitleType must already be assigned; reading the
        // lateinit property before that throws UninitializedPropertyAccessException.
        if (displayAll) {
            return specificResultType(peopleSearchResults, localSearchSearchResults, deviceSearchResults)
        } else {
            // This is only an initial capacity. Each section counts as 1 to 3 rows (0 becomes 1, 7
            // becomes 3), because an empty section still gets a placeholder row. Titles and
            // dividers are not counted, so the list can grow past it.
            val result: ArrayList<Any> =
                    ArrayList(
                        ongoingCallResults.size.coerceIn(1..3) +
                            peopleSearchResults.size.coerceIn(1..3) +
                            localSearchSearchResults.size.coerceIn(1..3) +
                            deviceSearchResults.size.coerceIn(1..3)
                    )

            // The ongoing-calls section is added only when the feature is on and there are calls.
            // It never gets an Empty or InProgress placeholder.
            if (transferCallViewModel.isTransferToOngoingCallEnabled() && ongoingCallResults.isNotEmpty()) {
                result.add(Title(TitleType.ONGOING_CALLS, false, false))
                ongoingCallResults.forEach {
                    result.add(it)
                }
                result.add(Divider())
            }

            // Blank recipient text means no query, so the first section shows recent people under
            // a RECENT title.
            if (binding.recipients.text.toString().isBlank()) {
                result.add(Title(TitleType.RECENT, false, false))
            } else {
                result.add(Title(TitleType.PEOPLE, peopleSearchResults.size > 3, false))
            }
            if (peopleSearchResults.isNotEmpty()) {
                // Recent people are shown in full. Search hits are capped at three, and the
                // title's isMore flag is set when more exist (5 hits show 3, with isMore true).
                if (binding.recipients.text.toString().isBlank()) {
                    peopleSearchResults.forEach {
                        result.add(it)
                    }
                } else {
                    peopleSearchResults.take(3).forEach {
                        result.add(it)
                    }
                }
                result.add(Divider())
            } else {
                // An empty section shows InProgress while its search runs and Empty otherwise, so
                // every section always has at least one row under its title.
                if (searchPeopleViewModel.peopleSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                    result.add(InProgress())
                } else {
                    result.add(Empty(false))
                }
                result.add(Divider())
            }

            // With no query, the local and device sections are left out entirely.
            if (binding.recipients.text.toString().isBlank()) {
                return result
            } else {
                result.add(Title(TitleType.LOCAL, localSearchSearchResults.size > 3, false))
                if (localSearchSearchResults.isNotEmpty()) {
                    localSearchSearchResults.take(3).forEach {
                        result.add(it)
                    }
                } else {
                    if (searchPeopleViewModel.addressBookSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                        result.add(InProgress())
                    } else {
                        result.add(Empty(false))
                    }
                }
                result.add(Divider())
                result.add(Title(TitleType.DEVICES, deviceSearchResults.size > 3, false))
                if (deviceSearchResults.isNotEmpty()) {
                    deviceSearchResults.take(3).forEach {
                        result.add(it)
                    }
                } else {
                    if (searchPeopleViewModel.devicesSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                        result.add(InProgress())
                    } else {
                        result.add(Empty(false))
                    }
                }
            }

            return result
        }
    }

    private fun <T> buildResultList(type: TitleType, items: List<T>): List<Any> {
        return ArrayList<Any>().also {
            // The single-section title carries isLess only when there are items to show.
            it.add(Title(type, false, items.isNotEmpty()))
            if (items.isNotEmpty()) {
                it.addAll(items)
            } else {
                it.add(Empty(false))
            }
        }
    }

    private fun specificResultType(
        peopleSearchResults: List<Person>,
        localSearchSearchResults: List<Person>,
        deviceSearchResults: List<AuxiliaryDevice>
    ): List<Any> {
        return when (currentTitleType) {
            TitleType.PEOPLE -> buildResultList(currentTitleType, peopleSearchResults)
            TitleType.LOCAL -> buildResultList(currentTitleType, localSearchSearchResults)
            TitleType.DEVICES -> buildResultList(currentTitleType, deviceSearchResults)
            // These sections have no single-section view, so the list is empty.
            TitleType.ONGOING_CALLS, TitleType.RECENT -> ArrayList()
        }
    }

    // Requests the next page once the last visible item comes within three items of the loaded count.
    fun onListScroll() {
        if (displayAll) {
            val queryType = when (currentTitleType) {
                TitleType.PEOPLE -> QueryType.People
                TitleType.LOCAL -> QueryType.AddressBook
                TitleType.DEVICES -> QueryType.Devices
                // Unknown means the section has no paging, so scrolling requests nothing.
                TitleType.ONGOING_CALLS, TitleType.RECENT -> QueryType.Unknown
            }
            if (queryType != QueryType.Unknown) {
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                val maxPosition = searchPeopleViewModel.getCountForQueryType(queryType)
                TeamsLogger.debug("People", " For $queryType onScrolledInvoked with lastItemVisible = $lastVisibleItemPosition and maxPosition = $maxPosition")
                // NO_POSITION is -1, so when the count is 0 or less (for example 0 - 3 = -3) the
                // first test would pass with nothing visible; the second test blocks that. With 20
                // loaded, positions 18 and 19 trigger a request.
                if (lastVisibleItemPosition > maxPosition - 3 && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                    TeamsLogger.debug("People", " For $queryType onScrolled lastVisibleItemPosition > maxPosition, $lastVisibleItemPosition > $maxPosition - 3")
                    // When binding a device through a space search, paging always goes through
                    // QueryType.In, whatever section is open.
                    if (searchPeopleViewModel.isSpaceSearchForDeviceBinding()) {
                        searchPeopleViewModel.searchMore(QueryType.In)
                    } else {
                        searchPeopleViewModel.searchMore(queryType)
                    }
                }
            }
        }
    }

    inner class ChipDiffCallback : DiffUtil.ItemCallback<Person>() {
        override fun areItemsTheSame(oldItem: Person, newItem: Person): Boolean {
            // Identity and contents both use equals, so a changed Person is treated as a different
            // item rather than an updated one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem == newItem
        }
    }

    inner class PeopleChipAdapter : ListAdapter<Person, PeopleChipAdapter.PeopleChipHolder>(ChipDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleChipHolder {
            val binding = AddPeopleChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PeopleChipHolder(binding)
        }

        override fun onBindViewHolder(holder: PeopleChipHolder, position: Int) {
            val item = getItem(position)
            // Only Active people get their avatar fetched here. Others keep whatever avatar they
            // already have, or get a placeholder at bind time.
            if (item.type == Person.Type.Active) {
                item.avatar = avatarViewModel.getContactAvatar(item.id, ImageSize.Small)
            }
            holder.bindView(item)
        }

        override fun onCurrentListChanged(
            previousList: MutableList<Person>,
            currentList: MutableList<Person>
        ) {
            super.onCurrentListChanged(previousList, currentList)
            // Any change to the chip list hides a remove icon that is showing.
            dismissClearIcon()
        }

        inner class PeopleChipHolder(private val binding: AddPeopleChipBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bindView(person: Person) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    // Holders are recycled, so each bind starts with the remove icon hidden.
                    clearIcon.visibility = View.GONE
                    displayName.text = person.displayName
                    if (person.avatar != null) {
                        peopleAvatar.setLiveAvatar(viewLifecycleOwner, person.avatar!!)
                    } else {
                        peopleAvatar.setLiveAvatar(viewLifecycleOwner, person.createPlaceholderAvatar(requireContext()))
                    }

                    peopleAvatar.setOnClickListener {
                        // A second tap on the same avatar just hides its remove icon.
                        if (clearIcon.visibility == View.VISIBLE) {
                            clearIcon.visibility = View.GONE
                            return@setOnClickListener
                        }

                        // At most one chip shows a remove icon at a time. chipClearIcon tracks it
                        // so the previous one is hidden first.
                        chipClearIcon?.visibility = View.GONE
                        clearIcon.visibility = View.VISIBLE
                        chipClearIcon = clearIcon

                        clearIcon.contentDescription = getString(R.string.accessibility_remvoe_user, person.displayName)
                        clearIcon.setOnClickListener {
                            addPeopleViewModel.selectPeople(person, true)
                        }
                        // Focus is taken so that losing it triggers the dismiss listener below.
                        clearIcon.requestFocus()

                        // Hide the remove icon again once it loses focus.
                        clearIcon.setOnFocusChangeListener { _, hasFocus ->
                            if (!hasFocus) {
                                dismissClearIcon()
                            }
                        }
                    }
                }
            }
        }
    }
}
