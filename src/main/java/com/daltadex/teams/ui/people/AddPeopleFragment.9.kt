package com.daltadex.teams.ui.people

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddDeviceBinding
import com.daltadex.teams.databinding.ListItemAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddPeopleTitleBinding
import com.daltadex.teams.databinding.ListItemOngoingCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.wrapper.R as WrapperR

class AddPeopleFragment : DialogableFragment() {

    private lateinit var binding: FragmentAddPeopleBinding
    private var displayAll = false
    private var isNewTransferLogic = false

    private var searchToAddPerson = false
    private var searchToTransfer = false
    private var isSearchInCall = false
    private var isOneOnOne = false
    private var isSendSms = false
    private var settingText = false

    companion object {
        private const val STR_KEY_SHOWDIALOG = "showFragmentAsDialog"

        /**
         * The flag is stored in the arguments so it survives fragment recreation. By default the
         * fragment is shown as a dialog.
         */
        fun newDialogInstance(showDialog: Boolean = true): AddPeopleFragment {
            val frag = AddPeopleFragment()
            val bundle = Bundle()
            bundle.putBoolean(STR_KEY_SHOWDIALOG, showDialog)
            frag.arguments = bundle
            return frag
        }
    }

    enum class TitleType {
        ONGOING_CALLS,
        RECENT,
        PEOPLE,
        LOCAL,
        DEVICES
    }

    /**
     * The fields are mutable, but the diff callback compares all three, so changing one alters the
     * item's identity.
     */
    class Title(var type: TitleType, var isMore: Boolean, var isLess: Boolean)

    /**
     * isLocal separates the empty state of local results from that of directory results.
     */
    class Empty(var isLocal: Boolean)

    class Divider

    class InProgress

    // Compares list items so the adapter can compute its updates
    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is Person && newItem is Person -> {
                    oldItem.id == newItem.id
                }
                oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice -> {
                    oldItem.id == newItem.id
                }
                oldItem is Title && newItem is Title -> {
                    // A Title whose isMore or isLess flips counts as a different item, so the
                    // adapter removes and reinserts the row instead of rebinding it.
                    oldItem.type == newItem.type && oldItem.isMore == newItem.isMore && oldItem.isLess == newItem.isLess
                }
                oldItem is Divider && newItem is Divider -> {
                    // There is at most one meaningful divider identity, so any two dividers match.
                    true
                }
                oldItem is Empty && newItem is Empty -> {
                    oldItem.isLocal == newItem.isLocal
                }
                oldItem is InProgress && newItem is InProgress -> {
                    true
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is Person && newItem is Person -> {
                    // Only these fields trigger a rebind. A change to any other field, such as
                    // avatar or SMS capability, leaves the row as drawn.
                    oldItem.displayName == newItem.displayName &&
                        oldItem.email == newItem.email &&
                        oldItem.isInContactList == newItem.isInContactList
                }
                oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice -> {
                    oldItem.displayName == newItem.displayName && oldItem.email == newItem.email
                }
                oldItem is Title && newItem is Title -> {
                    oldItem.type == newItem.type && oldItem.isMore == newItem.isMore && oldItem.isLess == newItem.isLess
                }
                else -> oldItem.javaClass == newItem.javaClass
            }
        }
    }

    inner class SpaceMemberAdapter :
        ListAdapter<Any, RecyclerView.ViewHolder>(
            PeopleDiffCallback()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // viewType is a layout resource id. Any id not listed here falls through to the
            // in-progress row.
            return when (viewType) {
                R.layout.list_item_ongoing_call -> {
                    val itemView = ListItemOngoingCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    OngoingCallViewHolder(itemView)
                }
                R.layout.list_item_add_people -> {
                    val itemView = ListItemAddPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    SpaceMemberViewHolder(itemView)
                }
                R.layout.list_item_add_people_title -> {
                    val itemView = ListItemAddPeopleTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    TitleViewHolder(itemView)
                }
                R.layout.list_item_add_people_separator -> {
                    val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_add_people_separator, parent, false)
                    DividerViewHolder(itemView)
                }
                R.layout.list_item_add_device -> {
                    val itemView = ListItemAddDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    DeviceMemberViewHolder(itemView)
                }
                R.layout.list_item_search_empty -> {
                    val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_search_empty, parent, false)
                    EmptyViewHolder(itemView)
                }
                else -> { // in progress
                    val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_search_in_progress, parent, false)
                    InProgressViewHolder(itemView)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)

            when (holder) {
                is OngoingCallViewHolder -> {
                    val item: OngoingCall = item as OngoingCall
                    // The avatar is looked up on every bind and stored on the item before bindView
                    // reads it.
                    item.avatar = avatarViewModel.getContactAvatar(item.contactId, ImageSize.Small)
                    // Ongoing call rows are clickable only when searching in a call.
                    if (isSearchInCall) {
                        holder.itemView.setOnClickListener {
                            holder.onclick()
                        }
                    }
                    holder.bindView(item)
                }
                is SpaceMemberViewHolder -> {
                    val person = item as Person
                    person.avatar = avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
                    // The click listener is attached only in single-button mode. In two-button
                    // mode the row itself does not select.
                    if (addPeopleViewModel.showTwoButtons.not()) {
                        holder.itemView.setOnClickListener {
                            // In SMS mode a tap never selects anyone. It only explains why a
                            // contact without SMS cannot be chosen.
                            if (isSendSms) {
                                if (!person.isSmsContact) {
                                    TeamsLogger.info("People", "User can't receive sms: ${person.displayName}, ${person.id}")
                                    WebexAlertDialog.showOkOnlyInfoAlert(
                                        requireContext(),
                                        this@AddPeopleFragment.getString(R.string.create_sms_failed_alert_title),
                                        this@AddPeopleFragment.getString(WrapperR.string.LSP_UserCantReceiveSmsMessage).replace("{{0}}", person.displayName)

                                    )
                                }
                                return@setOnClickListener
                            }

                            // In a call anyone can be selected. Otherwise the person must be able
                            // to receive messages.
                            if (isSearchInCall ||
                                scfSettingsViewModel.contactHasMessageCapability(person.id)
                            ) {
                                holder.onclick()
                                addPeopleViewModel.selectPeople(person, true, searchToTransfer)
                            } else {
                                val message = String.format(
                                    ResUtils.resToString(R.string.create_space_no_message_capability),
                                    person.displayName
                                )

                                // The dialog title depends on whether this is a one-on-one or a
                                // group add. The message is the same in both cases.
                                val title = if (isOneOnOne) {
                                    ResUtils.resToString(WrapperR.string.LS_NoDirectMessage)
                                } else {
                                    ResUtils.resToString(WrapperR.string.LS_RosterAddSpecificFailureTitle)
                                }

                                val dialog = WebexAlertDialog.Builder(requireContext())
                                        .setTitle(title)
                                        .setMessage(message)
                                        .setPositiveButton(R.string.ok, null)
                                        .create()
                                dialog.show()
                            }
                        }
                    }
                    // The selected state comes from the view model, so a recycled row shows that
                    // person's current selection.
                    holder.bindView(person, addPeopleViewModel.isPeopleSelected(person))
                }
                is DeviceMemberViewHolder -> {
                    val device = item as AuxiliaryDevice
                    if (addPeopleViewModel.showTwoButtons.not()) {
                        holder.itemView.setOnClickListener {
                            // Devices can be selected only during a call. Outside a call, tapping
                            // one always shows the no-capability dialog.
                            if (isSearchInCall) {
                                holder.onclick()
                                addPeopleViewModel.selectDevice(device, true, searchToTransfer)
                            } else {
                                val message = String.format(
                                    ResUtils.resToString(R.string.create_space_no_message_capability),
                                    device.displayName
                                )
                                val title = if (isOneOnOne) {
                                    ResUtils.resToString(WrapperR.string.LS_NoDirectMessage)
                                } else {
                                    ResUtils.resToString(WrapperR.string.LS_RosterAddSpecificFailureTitle)
                                }
                                val dialog = WebexAlertDialog.Builder(requireContext())
                                        .setTitle(title)
                                        .setMessage(message)
                                        .setPositiveButton(R.string.ok, null)
                                        .create()
                                dialog.show()
                            }
                        }
                    }
                    holder.bindView(device, addPeopleViewModel.isDeviceSelected(device))
                }
                is TitleViewHolder -> {
                    holder.bindView(item as Title)
                }
                is DividerViewHolder -> {
                    holder.bind()
                }
                is EmptyViewHolder -> {
                    holder.bind()
                }
                else -> {}
            }
        }

        inner class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind() {
            }
        }

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val illustration = itemView.findViewById<ImageView>(R.id.illustration)

            fun bind() {
                illustration.setImageResource(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    inner class SearchStringTextWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            // Text set by the fragment itself would otherwise start a search, so edits made while
            // settingText is true are ignored.
            if (settingText) {
                TeamsLogger.debug("People", "Setting Text. Can not update search.")
                return
            }

            val search = s.toString()
            if (search.isBlank()) {
                // Clearing the query always collapses the expanded list, so the next search starts
                // with displayAll false.
                displayAll = false
            }
            resetSearch()
            updateHeaderView()

            // Outside a call, a blank query clears results and never searches. In a call, a blank
            // query still searches, so recent contacts can be offered.
            if (!isSearchInCall && search.isBlank()) {
                // only when the search string is empty and it is not a search for call
                TeamsLogger.debug("People", "Search string is empty or blank and not search in call.")
                addPeopleViewModel.searchPeopleList.postValue(mutableListOf())
                return
            }

            TeamsLogger.debug("People", "Searching for: [${search}], isSearchInCall: $isSearchInCall")

            // Recent transfer results are enabled only for a blank query, when the mobile setting
            // allows it, and only for the new transfer flow or for adding a person.
            searchPeopleViewModel.setRecentTransferSearchEnabled(
                search.isBlank() && mobileSettingsViewModel.isRecentTransferSearchEnabled &&
                    (isNewTransferLogic || searchToAddPerson)
            )
            searchPeopleViewModel.searchPeopleAndBots(search, isSearchInCall)
        }
    }
}
