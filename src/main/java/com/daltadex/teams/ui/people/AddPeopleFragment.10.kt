package com.daltadex.teams.ui.people

import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddDeviceBinding
import com.daltadex.teams.databinding.ListItemAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddPeopleTitleBinding
import com.daltadex.teams.databinding.ListItemOngoingCallBinding
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R.string

class AddPeopleFragment : DialogableFragment() {

    lateinit var binding: FragmentAddPeopleBinding

    private var isSearchInCall: Boolean = false

    private var displayAll: Boolean = false

    private var searchToTransfer: Boolean = false

    private var isSendSms = false

    private lateinit var currentTitleType: TitleType

    private lateinit var peopleSearchResults: List<Person>
    private lateinit var localSearchSearchResults: List<Person>
    private lateinit var deviceSearchResults: List<AuxiliaryDevice>
    private lateinit var ongoingCallResults: List<OngoingCall>

    enum class TitleType {
        ONGOING_CALLS,
        RECENT,
        PEOPLE,
        LOCAL,
        DEVICES
    }

    class Title(var type: TitleType, var isMore: Boolean, var isLess: Boolean)

    class Empty(var isLocal: Boolean)

    class Divider

    /**
     * Rows are typed as Any. Calls, people, devices, headers, dividers and empty markers are mixed
     * in one list and told apart by type.
     */
    inner class SpaceMemberAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(SEARCH_DIFF_ITEM_CALLBACK) {

        /**
         * The layout resource id is used as the view type. Any item not matched below, including
         * null, gets the in-progress row.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when (item) {
                is OngoingCall -> R.layout.list_item_ongoing_call
                is Person -> R.layout.list_item_add_people
                is Title -> R.layout.list_item_add_people_title
                is AuxiliaryDevice -> R.layout.list_item_add_device
                is Divider -> R.layout.list_item_add_people_separator
                is Empty -> R.layout.list_item_search_empty
                else ->
                    // search in progress
                    R.layout.list_item_search_in_progress
            }
        }

        inner class SpaceMemberViewHolder(private val binding: ListItemAddPeopleBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindView(people: Person, selected: Boolean) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    displayName.text = people.displayName
                    updateCheckMarkView(checkMark, selected, people)
                    person = people
                    // The avatar is assigned only when the person has a non-empty id.
                    if (!people.id.isNullOrEmpty()) {
                        avatar = people.avatar
                    }
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMarkVideo.visibility = View.VISIBLE
                        setupClickListeners(checkMark, checkMarkVideo, people)
                    } else {
                        checkMarkVideo.visibility = View.GONE
                    }

                    if (isSendSms && people.isSmsContact) {
                        smsIcon.visibility = View.VISIBLE
                        smsIcon.setOnClickListener {
                            showSmsChatNumberOptions(people)
                        }
                    } else {
                        smsIcon.visibility = View.GONE
                    }

                    // The accessibility text is rewritten on every presence update for this id,
                    // while the fragment view is alive.
                    avatarViewModel.getPresenceState(people.id).observe(viewLifecycleOwner) {
                        addPeopleRow.contentDescription = getString(
                            R.string.accessibility_add_participant_item,
                            people.displayName,
                            it.combinedPresenceString
                        )
                    }
                }
            }

            private fun updateCheckMarkView(checkMark: ImageView, selected: Boolean, people: Person) {
                // In call search the check mark stops showing selection. It becomes the handset
                // call button when two buttons are shown, and is hidden otherwise.
                if (isSearchInCall) {
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMark.visibility = View.VISIBLE
                        checkMark.setImageResource(com.daltadex.teams.palette.R.drawable.ic_handset_regular)
                        checkMark.contentDescription = getString(R.string.accessibility_call_contact, people.displayName)
                    } else {
                        checkMark.visibility = View.GONE
                    }
                } else {
                    // Outside call search the check mark only reflects the selected state.
                    checkMark.visibility = if (!selected) View.GONE else View.VISIBLE
                }
            }

            /**
             * The video button passes true and the handset passes false. Both forward
             * searchToTransfer unchanged.
             */
            private fun setupClickListeners(checkMark: ImageView, checkMarkVideo: ImageView, people: Person) {
                checkMarkVideo.contentDescription = getString(R.string.accessibility_video_call_contact, people.displayName)
                checkMarkVideo.setOnClickListener { addPeopleViewModel.selectPeople(people, true, searchToTransfer) }
                checkMark.setOnClickListener { addPeopleViewModel.selectPeople(people, false, searchToTransfer) }
            }

            /**
             * Flips the check mark locally without consulting the selected state or the view
             * model.
             */
            fun onclick() {
                binding.checkMark.visibility = if (binding.checkMark.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        inner class TitleViewHolder(private val binding: ListItemAddPeopleTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindView(titleData: Title) {
                binding.apply {
                    titleName.text = when (titleData.type) {
                        TitleType.LOCAL -> getString(R.string.phone_contacts)
                        TitleType.RECENT -> getString(R.string.recents)
                        TitleType.ONGOING_CALLS -> getString(string.LS_OngoingCalls)
                        TitleType.DEVICES -> getString(R.string.devices_word)
                        TitleType.PEOPLE -> getString(R.string.people)
                    }

                    when {
                        // If both flags are set, isMore wins. If neither is set, the action button
                        // is hidden just below.
                        titleData.isMore -> action.setText(R.string.show_more)
                        titleData.isLess -> action.setText(R.string.show_less)
                    }
                    action.visibility = if (titleData.isMore || titleData.isLess) View.VISIBLE else View.GONE
                    action.tag = titleData
                    // displayAll is one flag shared by every section header, so a click on any
                    // header flips it. The list is rebuilt from the four cached result lists,
                    // which must all be assigned before the click, or the lateinit read throws.
                    action.setOnClickListener {
                        displayAll = !displayAll
                        currentTitleType = titleData.type
                        addPeopleViewModel.searchPeopleList.postValue(
                            mergeSearchResult(
                                peopleSearchResults,
                                localSearchSearchResults,
                                ongoingCallResults,
                                deviceSearchResults
                            )
                        )
                    }
                }
            }
        }

        inner class DeviceMemberViewHolder(private val binding: ListItemAddDeviceBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindView(item: AuxiliaryDevice, selected: Boolean) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    displayName.text = item.displayName
                    updateCheckMarkView(checkMark, selected, item)
                    if (!item.id.isNullOrEmpty()) {
                        deviceIcon.setImageDrawable(item.getDeviceIcon(requireContext()))
                    }
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMarkVideo.visibility = View.VISIBLE
                        setupClickListeners(checkMark, checkMarkVideo, item)
                    } else {
                        checkMarkVideo.visibility = View.GONE
                    }

                    // Devices have no presence lookup here, so an empty string fills the presence
                    // slot.
                    addPeopleRow.contentDescription = getString(
                        R.string.accessibility_add_participant_item,
                        item.displayName,
                        ""
                    )
                }
            }

            private fun updateCheckMarkView(checkMark: ImageView, selected: Boolean, device: AuxiliaryDevice) {
                if (isSearchInCall) {
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMark.visibility = View.VISIBLE
                        checkMark.setImageResource(com.daltadex.teams.palette.R.drawable.ic_handset_regular)
                        checkMark.contentDescription = getString(R.string.accessibility_call_contact, device.displayName)
                    } else {
                        checkMark.visibility = View.GONE
                    }
                } else {
                    checkMark.visibility = if (!selected) View.GONE else View.VISIBLE
                }
            }

            private fun setupClickListeners(checkMark: ImageView, checkMarkVideo: ImageView, device: AuxiliaryDevice) {
                checkMarkVideo.contentDescription = getString(R.string.accessibility_video_call_contact, device.displayName)
                checkMarkVideo.setOnClickListener { addPeopleViewModel.selectDevice(device, true, searchToTransfer) }
                checkMark.setOnClickListener { addPeopleViewModel.selectDevice(device, false, searchToTransfer) }
            }

            fun onclick() {
                binding.checkMark.visibility = if (binding.checkMark.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        inner class OngoingCallViewHolder(private val binding: ListItemOngoingCallBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * This is set by bindView, and onclick reads it, so a click before the first bind
             * throws.
             */
            lateinit var ongoingCall: OngoingCall

            fun bindView(call: OngoingCall) {
                ongoingCall = call
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    displayName.text = call.displayName
                    avatar = call.avatar
                    // The number row is shown only for a non-empty number. Otherwise it is hidden
                    // so a recycled row keeps no stale number.
                    if (call.number.isNotEmpty()) {
                        callNumber.text = call.number
                        callNumber.visibility = View.VISIBLE
                    } else {
                        callNumber.visibility = View.GONE
                    }
                }
            }

            fun onclick() {
                // This only navigates when transfer to an ongoing call and the six-button layout
                // are both enabled. Otherwise the click does nothing.
                if (transferCallViewModel.isTransferToOngoingCallEnabled &&
                    mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled
                ) {
                    val activity = requireActivity()
                    // The soft keyboard is hidden before leaving the search screen.
                    UIUtils.hideSoftKeyboard(activity)
                    // Only the call id is supplied; the other arguments are left empty.
                    val navDirections = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                        "",
                        "",
                        ongoingCall.callId,
                        arrayOf<String>()
                    )
                    findNavController().navigateOrCatch(requireContext(), navDirections)
                }
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val illustration = itemView.findViewById<ImageView>(R.id.illustration)

            fun bind() {
                illustration.setImageResource(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
        }

        inner class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind() {}
        }
    }

    companion object {
        /**
         * Identity rule for DiffUtil. Ongoing calls match by callId and people by id. Every other
         * row falls back to equals(), which for the plain Title, Empty and Divider classes here is
         * reference identity, so a freshly built header counts as a new item.
         */
        private val SEARCH_DIFF_ITEM_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is OngoingCall && newItem is OngoingCall) {
                    oldItem.callId == newItem.callId
                } else if (oldItem is Person && newItem is Person) {
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
            }

            // Only ongoing calls and people can count as unchanged. Every other pair returns
            // false, so those rows are always rebound. A Person is compared by displayName alone,
            // so a change in any other field does not by itself trigger a rebind.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is OngoingCall && newItem is OngoingCall) {
                    oldItem.callId == newItem.callId &&
                        oldItem.displayName == newItem.displayName &&
                        oldItem.avatar == newItem.avatar
                } else if (oldItem is Person && newItem is Person) {
                    oldItem.displayName == newItem.displayName
                } else {
                    false
                }
            }
        }
    }
}
