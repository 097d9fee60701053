/*
 * Shows the people list for a space or a call, with grouped participant rows, a people title, an
 * invite entry, a help banner and a bottom bar holding mute-all, more and raise-hand controls.
 * onCreateView inflates the layout, sets the toolbar flags from whether the host activity is an
 * InCallActivity, attaches a RosterAdapter and then calls subscribeUi. subscribeUi reads callId
 * and conversationId from the arguments, initializes CallingRosterViewModel and observes its live
 * data. Each RosterInfo update rebuilds the title, invite, help and bottom controls, mute-all
 * events open a soft or hard mute dialog, notifications become toasts and failures become alert
 * dialogs. The adapter picks one of five row layouts from each item's kind and group type, and the
 * inCall flag set in onCreateView steers both the toolbar and the title.
 */
package com.daltadex.teams.ui.calls.incall.roster

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType
import com.daltadex.scf.commonhead.models.ParticipantGroupType
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallRosterListBinding
import com.daltadex.teams.databinding.HardMuteDialogTitleBinding
import com.daltadex.teams.databinding.ListItemCallRosterBinding
import com.daltadex.teams.databinding.ListItemCallRosterGroupnameBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupEmptyBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupnameBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.InCallFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.roster.RosterParticipantItem as SpaceRosterParticipantItem
import com.daltadex.teams.util.isInvalidGuid
import com.daltadex.teams.util.toUuid
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the roster screen, hosted either inside an InCallActivity or elsewhere behind the
 * navigation controller; both the close behaviour and the title placement change with the host.
 */
class CallingRosterFragment : BaseSpaceballFragment() {
    companion object {
        /**
         * Tag passed to the debug logs in showMiniProfileBottomSheetDialog.
         */
        const val TAG = "CallingRosterFragment"

        // view type
        const val SPACE_GROUP_NAME_VIEW_TYPE = 0
        /**
         * These codes link getItemViewType to onCreateViewHolder, so each value returned there
         * must have a matching branch here. Space rows use 0 and 1, call rows use 2 and 3, and
         * empty space groups use 5.
         */
        const val SPACE_PARTICIPANT_VIEW_TYPE = 1
        const val CALL_GROUP_NAME_VIEW_TYPE = 2
        const val CALL_PARTICIPANT_VIEW_TYPE = 3
        /**
         * Any row whose kind or group type is not mapped gets this code, and onCreateViewHolder
         * falls back to the space participant layout for it.
         */
        const val UNKNOWN_VIEW_TYPE = 4
        const val SPACE_GROUP_EMPTY_VIEW_TYPE = 5
    }

    /**
     * Assigned in onCreateView and read by every later setup and bind method, so none of them may
     * run before onCreateView.
     */
    private lateinit var binding: FragmentCallRosterListBinding
    internal val callRosterViewModel: CallingRosterViewModel by viewModel()
    internal val addPeopleViewModel: AddPeopleViewModel by sharedViewModel()
    /**
     * True when the host activity is an InCallActivity. It is set once per onCreateView and read
     * by setupToolbar and setupPeopleTitle.
     */
    private var inCall = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCallRosterListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // This has to be set before the toolbar flags below and before any roster update arrives,
        // because the title placement depends on it.
        inCall = activity is InCallActivity

        // The spaceball menu is hidden when the user lacks message capability or when the screen
        // sits in a call.
        if (!mobileSettingsViewModel.hasMessageCapability || inCall) {
            showSpaceballMenu = false
        }
        if (inCall) {
            showTitle = false
        }

        val viewHeader = binding.root
        injectToolbar(inflater, viewHeader)

        // The adapter is created before subscribeUi, because the participant list observer needs a
        // reference to it.
        val adapter = RosterAdapter()
        binding.rosterList.adapter = adapter

        subscribeUi(adapter)

        toolbarBinding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Inside an in-call host, back asks the parent InCallFragment to close the list.
                // Otherwise the navigation back stack is popped, and when there is nothing to pop,
                // the call falls through to the activity's own back handling.
                if (parentFragment is InCallFragment) {
                    (parentFragment as InCallFragment).closeParticipantList()
                } else {
                    if (!findNavController().popBackStack()) {
                        requireActivity().onBackPressed()
                    }
                }
            }
        })

        // Marks the screen as the People tab for the base class.
        spaceTabActivityType = SpaceTabActivityType.People

        return viewWithTeamsToolbar
    }

    override fun onResume() {
        super.onResume()
        // Moves accessibility focus to the invite row about 100 ms after resume. The delay gives
        // the view time to be laid out before the focus event is sent.
        binding.invitation.postDelayed(object : Runnable {
            override fun run() {
                binding.invitation.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }, 100)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // In a call the base title is off (showTitle is false), so the toolbar's spaceTitle view
        // is made visible here to hold the people title instead.
        if (inCall) {
            view!!.findViewById<AppCompatTextView>(R.id.spaceTitle)?.visibility = View.VISIBLE
        }
    }

    private fun subscribeUi(adapter: RosterAdapter) {
        // Screen readers announce the invite row as its title followed by the button role word,
        // for example "Invite people button".
        binding.invitation.findViewById<TextView>(R.id.invite_title).contentDescription = String.format(
            "%s %s",
            getString(R.string.conference_control_invite_people_title),
            getString(R.string.accessibility_role_button)
        )

        // Both ids come from the navigation arguments. The conversation id string is turned into a
        // UUID, and the view model is initialized before any of its live data is observed.
        callId = CallingRosterFragmentArgs.fromBundle(requireArguments()).callId
        conversationId = CallingRosterFragmentArgs.fromBundle(requireArguments()).conversationId.toUuid()
        callRosterViewModel.initialize(conversationId.toString(), callId)
        // Points the conversation info model at this conversation, wrapped as a Conversation-type
        // RenderedEntity.
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        })
        // Each new grouped participant list goes to the adapter through RosterListObserver.
        callRosterViewModel.liveParticipantDataWithGroupName.observe(viewLifecycleOwner, RosterListObserver(adapter))
        callRosterViewModel.liveRosterInfo.observe(
            viewLifecycleOwner,
            object : Observer<RosterInfo> {
                // Each roster update reruns all four setups, so the invite, help and bottom-bar
                // views follow the latest RosterInfo.
                override fun onChanged(info: RosterInfo) {
                    setupPeopleTitle(info)
                    setupAddPeople(info)
                    setupHelpInfo(info)
                    setupBottomControl(info)
                }
            }
        )

        callRosterViewModel.muteAllConfirmationEvent.observe(
            viewLifecycleOwner,
            object : Observer<MuteAllConfirmationEvent?> {
                // The event is nullable, and handleMuteAllConfirmation ignores a null value.
                override fun onChanged(event: MuteAllConfirmationEvent?) {
                    handleMuteAllConfirmation(event)
                }
            }
        )

        callRosterViewModel.callNotificationEvent.observe(
            viewLifecycleOwner,
            object : Observer<CallNotification> {
                override fun onChanged(notification: CallNotification) {
                    // Call notifications are shown as a short toast with the notification text.
                    Toaster.showShort(requireContext(), notification.message)
                }
            }
        )

        callRosterViewModel.actionFailure.observe(
            viewLifecycleOwner,
            object : Observer<MessageAlert> {
                override fun onChanged(alert: MessageAlert) {
                    showAlertMessageDialog(alert)
                }
            }
        )
    }

    /**
     * Chooses the confirmation dialog. When hard mute is possible, the user gets a list with soft
     * mute, hard mute and cancel; otherwise a plain OK and Cancel dialog is shown.
     */
    private fun handleMuteAllConfirmation(event: MuteAllConfirmationEvent?) {
        event ?: return

        if (event.canHardMute) {
            showHardMuteAllConfirmationDialog(event.messageAlert)
        } else {
            showMuteAllConfirmationDialog(event.messageAlert)
        }
    }

    /**
     * The positive button sends the same arguments (true, false, false) as the soft mute choice in
     * the hard-mute dialog. The negative button uses MuteAllDismissClickListener.
     */
    private fun showMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(
                messageAlert.okButtonLabel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        TeamsLogger.info("Mute all")
                        callRosterViewModel.setMuteAllParticipantAudio(true, false, false)
                    }
                }
            )
            .setNegativeButton(messageAlert.cancelButtonLabel, MuteAllDismissClickListener)
            .show()
    }

    private fun showHardMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        // The custom title is inflated with no parent, because the dialog attaches it itself.
        val hardMuteAllDialogBinding = HardMuteDialogTitleBinding.inflate(layoutInflater, null, false)
        hardMuteAllDialogBinding.title = messageAlert.title
        hardMuteAllDialogBinding.message = messageAlert.message

        WebexAlertDialog.Builder(requireContext())
            .setCustomTitle(hardMuteAllDialogBinding.root)
            .setItems(
                resources.getStringArray(R.array.hard_mute_all_options),
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // The index follows the order of the hard_mute_all_options array: 0 is
                        // soft mute (true, false, false), 1 is hard mute (true, true, true) and 2
                        // dismisses. Reordering that array changes which action each row triggers.
                        when (i) {
                            0 -> {
                                // soft mute all
                                TeamsLogger.info("soft mute all")
                                callRosterViewModel.setMuteAllParticipantAudio(true, false, false)
                            }
                            1 -> {
                                // hard mute all
                                TeamsLogger.info("hard mute all")
                                callRosterViewModel.setMuteAllParticipantAudio(true, true, true)
                            }
                            2 -> {
                                // cancel
                                di.dismiss()
                            }
                        }
                    }
                }
            )
            .show()
    }

    private fun setupPeopleTitle(rosterInfo: RosterInfo) {
        // A positive count uses the formatted string, for example 5 gives the "people count" text
        // with 5 in it. A count of zero or less gives the plain People label.
        val peopleTitle =
            if (rosterInfo.peopleCount > 0) {
                getString(R.string.meetinghub_details_people_count, rosterInfo.peopleCount)
            } else {
                getString(R.string.meetinghub_details_people)
            }

        // In a call the title goes into the toolbar's spaceTitle and the in-layout title is
        // hidden. Otherwise the in-layout title shows it.
        if (inCall) {
            view!!.findViewById<AppCompatTextView>(R.id.spaceTitle)?.text = peopleTitle
            binding.peopleTitle.visibility = View.GONE
        } else {
            binding.peopleTitle.text = peopleTitle
            binding.peopleTitle.visibility = View.VISIBLE
        }
    }

    private fun setupHelpInfo(rosterInfo: RosterInfo) {
        // The help banner text and visibility are only set when showHelpInfo is true; this method
        // never hides the banner.
        if (rosterInfo.backingGroupInfo.showHelpInfo) {
            binding.messageText.text = rosterInfo.backingGroupInfo.helpText
            binding.office365Message.visibility = View.VISIBLE
        }
    }

    private fun setupAddPeople(rosterInfo: RosterInfo) {
        // The invite row is only made visible and clickable when adding people is allowed. Its
        // listener gets this RosterInfo snapshot.
        if (rosterInfo.canAddPeople) {
            binding.invitation.visibility = View.VISIBLE
            binding.invitation.setOnClickListener(AddPeopleClickListener(this, rosterInfo))
        }
    }

    /**
     * The three setups must run before the bar's visibility is computed, since the bar reads their
     * resulting visibility. For example, with mute and more hidden but raise hand visible, the bar
     * is shown.
     */
    private fun setupBottomControl(rosterInfo: RosterInfo) {
        setupMuteControl(rosterInfo)
        setupMoreControl(rosterInfo)
        setupRaiseHand(rosterInfo)

        binding.bottomControlLayout.visibility = if (binding.muteControl.isVisible || binding.moreControl.isVisible || binding.raiseHand.isVisible)
            View.VISIBLE else View.GONE
    }

    private fun setupMuteControl(rosterInfo: RosterInfo) {
        // A null button counts as hidden, because null == false is false. The mute control shows
        // when either the mute-all or the unmute-all button exists and is not hidden.
        binding.muteControl.visibility = if (rosterInfo.muteAllButton?.isHidden == false || rosterInfo.unmuteAllButton?.isHidden == false)
            View.VISIBLE else View.GONE
        // The click listener is attached even when the control is hidden, and it carries this
        // RosterInfo.
        binding.muteControl.setOnClickListener(MuteControlClickListener(this, rosterInfo))
    }

    private fun setupMoreControl(rosterInfo: RosterInfo) {
        // Visible only when a more button exists and is not hidden; a null button hides the
        // control.
        binding.moreControl.visibility = if (rosterInfo.moreButton?.isHidden == false) View.VISIBLE else View.GONE
        binding.moreControl.setOnClickListener(MoreControlClickListener(this, rosterInfo))
    }

    private fun setupRaiseHand(rosterInfo: RosterInfo) {
        // The roster info carries no raise-hand button; the call's control buttons hold it.
        val raiseHandButton = get<CallManager>().takeIf { it.hasCall(callId) }?.getCallViewModel(callId)?.getCallInfo()?.value
            ?.callControlButtons?.find { it.buttonControlType == ButtonControlType.RaiseHand } as? Button
        binding.raiseHand.visibility = if (raiseHandButton?.isHidden == false) View.VISIBLE else View.GONE

        binding.raiseHand.text = raiseHandButton?.text
        // When the button state is On, the raise-hand icon is drawn above the text; in every other
        // state, including null, the lower-hand icon is used.
        if (raiseHandButton?.buttonState == ButtonState.On) {
            binding.raiseHand.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_raise_hand_20, 0, 0)
        } else {
            binding.raiseHand.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_lower_hand_20, 0, 0)
        }

        binding.raiseHand.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Uses the button captured at the last roster update, not a fresh lookup. The
                    // view model gets true when that snapshot's state was On.
                    val raiseHand = raiseHandButton?.buttonState == ButtonState.On

                    TeamsLogger.info("raiseHand $raiseHand ")
                    callRosterViewModel.raiseHand(raiseHand)
                }
            }
        )
    }

    /**
     * Builds and shows a bottom action sheet from the view model's context menu for one
     * participant. isPairedItem is passed through so that paired rows can get a different menu.
     */
    internal fun showMiniProfileBottomSheetDialog(contactId: String, isPairedItem: Boolean) {
        TeamsLogger.debug(TAG, "contactId = {$contactId}")

        // Show the participant's context menu as a bottom action sheet
        val menu = callRosterViewModel.getParticipantContextMenu(contactId, isPairedItem)
        // A null or empty menu is logged and nothing is shown.
        if (menu.items.isNullOrEmpty()) {
            TeamsLogger.debug(TAG, "menu items is empty, contactId = {$contactId}, isPairedItem ={$isPairedItem} ")
            return
        }
        val builder = BottomActionSheetDialog.Builder(requireContext())

        // Each menu item gets an icon chosen by its type, and the item itself is attached as the
        // row's tag. Types with no branch are logged and left out of the sheet.
        for (item in menu.items) {
            when (item.type) {
                // User operation menu
                ParticipantContextMenuItemType.SendMessage -> {
                    builder.addItem(item.text, null, R.drawable.ic_chat_outline_24, item)
                }
                ParticipantContextMenuItemType.AssignModerator,
                ParticipantContextMenuItemType.RemoveModerator -> {
                    builder.addItem(item.text, null, R.drawable.ic_moderator_16, item)
                }
                // Call participant operation menu
                ParticipantContextMenuItemType.Mute,
                ParticipantContextMenuItemType.Unmute,
                ParticipantContextMenuItemType.MuteAll,
                ParticipantContextMenuItemType.UnmuteAll -> {
                    builder.addItem(item.text, null, R.drawable.ic_microphone_muted_24, item)
                }
                ParticipantContextMenuItemType.LowerHand,
                ParticipantContextMenuItemType.LowerAllHands -> {
                    builder.addItem(item.text, null, R.drawable.ic_lower_hand_20, item)
                }
                ParticipantContextMenuItemType.AdmitFromLobby -> {
                    builder.addItem(item.text, null, R.drawable.ic_people_24, item)
                }
                ParticipantContextMenuItemType.MakeCohost,
                ParticipantContextMenuItemType.RemoveCohost,
                ParticipantContextMenuItemType.MakePresenter -> {
                    builder.addItem(item.text, null, R.drawable.ic_assign_host_leave_meeting, item)
                }
                ParticipantContextMenuItemType.AssignMeetingHost -> {
                    builder.addItem(item.text, null, R.drawable.ic_assign_host_leave_meeting, item)
                }
                ParticipantContextMenuItemType.RemoveFromSpace,
                ParticipantContextMenuItemType.RemoveFromMeeting -> {
                    // Removal items pass an extra color resource so they stand apart from the
                    // other actions.
                    builder.addItem(item.text, null, R.drawable.ic_leave_room, item, R.color.disconnect_device_text_color)
                }
                ParticipantContextMenuItemType.ShowPresence,
                ParticipantContextMenuItemType.HidePresence -> {
                    builder.addItem(item.text, null, R.drawable.ic_blocked_presence_20, item)
                }
                else -> {
                    TeamsLogger.debug("unhandled menu item: " + item.type)
                }
            }
        }
        // Selections are handled by MiniProfileItemSelectedListener, which gets the fragment and
        // the contact id.
        builder.setOnItemClickListener2(MiniProfileItemSelectedListener(this, contactId))
        builder.show()
    }

    /**
     * Tells ListAdapter which rows are the same entry and whether they need rebinding when a new
     * list is submitted.
     */
    class RosterDiffCallback : DiffUtil.ItemCallback<RosterListItem>() {

        override fun areItemsTheSame(oldItem: RosterListItem, newItem: RosterListItem): Boolean {
            // A group header is identified by its group type alone. A participant row is
            // identified by its group type plus contactId, so the same contact listed in two
            // groups counts as two entries. Any mixed pair is never the same.
            if (oldItem is RosterGroupNameItem && newItem is RosterGroupNameItem) {
                return oldItem.group.groupType == newItem.group.groupType
            } else if (oldItem is RosterParticipantItem && newItem is RosterParticipantItem) {
                return oldItem.groupType == newItem.groupType && oldItem.participant.contactId == newItem.participant.contactId
            }
            // Every other pair returns false here, including two empty-group rows, so DiffUtil
            // treats those as a removal followed by an insertion.
            return false
        }

        override fun areContentsTheSame(oldItem: RosterListItem, newItem: RosterListItem): Boolean {
            if (oldItem is RosterGroupNameItem && newItem is RosterGroupNameItem) {
                // A header needs rebinding when its name or its participant count changes.
                return oldItem.group.groupName == newItem.group.groupName && oldItem.group.participants.size == newItem.group.participants.size
            } else if (oldItem is RosterParticipantItem && newItem is RosterParticipantItem) {
                // Only the listed fields are compared, so a change elsewhere in the participant
                // does not redraw the row. Mute is compared as "is On", so a null mute button and
                // one that is Off count as equal.
                return oldItem.participant.displayName == newItem.participant.displayName &&
                    oldItem.participant.isPaired == newItem.participant.isPaired && oldItem.participant.isSharing == newItem.participant.isSharing &&
                    oldItem.participant.sortPriority == newItem.participant.sortPriority && oldItem.participant.sortValue == newItem.participant.sortValue &&
                    oldItem.participant.muteButton?.buttonState == ButtonState.On == (newItem.participant.muteButton?.buttonState == ButtonState.On) &&
                    oldItem.participant.isNoAudioIndicatorVisible == newItem.participant.isNoAudioIndicatorVisible &&
                    oldItem.participant.userSpecifier == newItem.participant.userSpecifier &&
                    oldItem.participant.externalDomain == newItem.participant.externalDomain &&
                    oldItem.participant.descriptor == newItem.participant.descriptor &&
                    oldItem.participant.isDisallowUnmute == newItem.participant.isDisallowUnmute &&
                    oldItem.participant.raiseHandButton.buttonState == newItem.participant.raiseHandButton.buttonState &&
                    oldItem.participant.isPresenceBlocked == newItem.participant.isPresenceBlocked
            }
            return false
        }
    }

    /**
     * This is an inner class so that its holders can reach the fragment's viewLifecycleOwner,
     * avatarViewModel and getString.
     */
    inner class RosterAdapter : ListAdapter<RosterListItem, RosterAdapter.BaseRecyclerViewHolder>(
        RosterDiffCallback()
    ) {

        /** The fragment this adapter lists for; the row click listeners act through it. */
        val fragment: CallingRosterFragment get() = this@CallingRosterFragment

        inner class ViewHolderForSpaceGroupName(private val binding: ListItemSpaceRosterGroupnameBinding) :
            RosterAdapter.BaseRecyclerViewHolder(binding.root) {

            override fun bind(item: RosterListItem) {
                if (item is RosterGroupNameItem) {
                    binding.rosterGroupName.text = item.group.groupName
                }
                // Applies the bound values at once rather than on the next frame, so a recycled
                // row does not show stale data.
                binding.executePendingBindings()
            }
        }

        inner class ViewHolderForCallGroupName(private val binding: ListItemCallRosterGroupnameBinding) :
            RosterAdapter.BaseRecyclerViewHolder(binding.root) {

            override fun bind(item: RosterListItem) {
                if (item is RosterGroupNameItem) {
                    binding.rosterGroupName.text = item.group.groupName
                }
            }
        }

        inner class ViewHolderForSpaceParticipantItem(private val binding: ListItemSpaceRosterBinding) :
            RosterAdapter.BaseRecyclerViewHolder(binding.root) {

            override fun bind(item: RosterListItem) {
                if (item is RosterParticipantItem) {
                    // The space row layout binds the roster screens' shared row type.
                    binding.item = SpaceRosterParticipantItem(item.participant, item.groupType, item.isPairedItem)
                    binding.lifecycleOwner = viewLifecycleOwner
                    // Holders are recycled, so a row with no contactId clears the avatar, the
                    // presence and the click listener, which would otherwise keep the previous
                    // row's values.
                    if (item.participant.contactId.isNotEmpty()) {
                        binding.avatar = avatarViewModel.getContactAvatar(item.participant.contactId, ImageSize.Small)
                        binding.presenceState = avatarViewModel.getPresenceState(item.participant.contactId)
                        itemView.setOnClickListener(SpaceParticipantItemProfileClickListener(this, item))
                    } else {
                        binding.avatar = null
                        binding.presenceState = null
                        itemView.setOnClickListener(null)
                    }

                    if (item.participant.isSelf) {
                        // For the user's own row, the name is shown through the roster_you format.
                        binding.displayName.text = getString(R.string.roster_you, item.participant.displayName)
                    } else {
                        binding.displayName.text = item.participant.displayName
                    }
                    // The org line is only written when showExternalDomain is true, using
                    // externalDomain.
                    if (item.participant.showExternalDomain) {
                        binding.org.text = getString(R.string.call_roster_external_user_display_domain, item.participant.externalDomain)
                    }
                }
                binding.executePendingBindings()
            }
        }

        inner class ViewHolderForCallParticipantItem(private val binding: ListItemCallRosterBinding) :
            RosterAdapter.BaseRecyclerViewHolder(binding.root) {

            override fun bind(item: RosterListItem) {
                if (item is RosterParticipantItem) {
                    binding.item = item
                    binding.lifecycleOwner = viewLifecycleOwner
                    // Here the test is isInvalidGuid, not emptiness. An invalid id clears the
                    // avatar and the click listener, so that a recycled holder keeps neither.
                    if (!isInvalidGuid(item.participant.contactId)) {
                        binding.avatar = avatarViewModel.getContactAvatar(item.participant.contactId, ImageSize.Small)
                        itemView.setOnClickListener(CallParticipantItemProfileClickListener(this, item))
                    } else {
                        binding.avatar = null
                        itemView.setOnClickListener(null)
                    }

                    binding.displayName.text = item.participant.displayName
                    // An empty descriptor hides its line, which closes the gap; otherwise the text
                    // is set and shown.
                    if (item.participant.descriptor.isEmpty()) {
                        binding.descriptor.visibility = View.GONE
                    } else {
                        binding.descriptor.text = item.participant.descriptor
                        binding.descriptor.visibility = View.VISIBLE
                    }

                    // The hand icon shows only when the row's raise-hand state is On.
                    binding.raiseHand.visibility = if (item.participant.raiseHandButton?.buttonState == ButtonState.On) View.VISIBLE else View.GONE

                    // Paired rows never show an audio icon. For other rows, the no-audio icon
                    // takes precedence over mute, and a muted row shows the locked icon when
                    // unmute is disallowed. For example, no-audio false, mute On and
                    // disallow-unmute true gives the locked muted icon. INVISIBLE keeps the slot's
                    // space so the names stay aligned.
                    if (!item.isPairedItem) {
                        if (item.participant.isNoAudioIndicatorVisible) {
                            binding.audioSwitcher.visibility = View.VISIBLE
                            binding.audioSwitcher.displayedChild = binding.audioSwitcher.indexOfChild(binding.audioUnavailable)
                        } else {
                            if (item.participant.muteButton?.buttonState == ButtonState.On) {
                                binding.audioSwitcher.visibility = View.VISIBLE
                                binding.audioSwitcher.displayedChild = binding.audioSwitcher.indexOfChild(binding.audioMuted)
                                if (item.participant.isDisallowUnmute) {
                                    binding.audioMuted.setImageResource(R.drawable.ic_roster_list_audio_muted_locked_20)
                                } else {
                                    binding.audioMuted.setImageResource(R.drawable.ic_roster_list_audio_muted_20)
                                }
                            } else {
                                binding.audioSwitcher.visibility = View.INVISIBLE
                            }
                        }
                    } else {
                        binding.audioSwitcher.visibility = View.INVISIBLE
                    }
                    // Only lobby (CallWaiting) rows show the admit control, and it is reset to its
                    // first child on every bind because holders are reused.
                    if (item.groupType == ParticipantGroupType.CallWaiting) {
                        binding.admitPeopleFromLobbySwitcher.visibility = View.VISIBLE
                        binding.admitPeopleFromLobbySwitcher.displayedChild = 0
                        binding.admitPeopleFromLobbySwitcher.setOnClickListener(CallParticipantAdmitClickListener(binding, this, item))
                    } else {
                        binding.admitPeopleFromLobbySwitcher.visibility = View.GONE
                    }
                }
                binding.executePendingBindings()
            }
        }

        inner class ViewHolderForSpaceGroupEmpty(private val binding: ListItemSpaceRosterGroupEmptyBinding) :
            RosterAdapter.BaseRecyclerViewHolder(binding.root) {

            override fun bind(item: RosterListItem) {
                if (item is RosterGroupEmptyItem) {
                    binding.participantGroup = item.group
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Binding is handed to each holder's own bind, which checks the item's kind before using
         * it.
         */
        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            val item: RosterListItem = getItem(position)
            holder.bind(item)
        }

        /**
         * Shared base for all five row holders, so the adapter can call bind without knowing the
         * concrete layout.
         */
        abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {

            /** The adapter whose row this holder shows. */
            val adapter: RosterAdapter get() = this@RosterAdapter

            abstract fun bind(item: RosterListItem)
        }

        /**
         * The view type comes from the item's kind and then its group type. For example, a header
         * for CallWaiting gives 2, a participant in ConversationModerators gives 1, and an
         * empty-group item gives 5. Unmapped group types and unknown kinds give 4.
         */
        override fun getItemViewType(position: Int): Int {
            val item: RosterListItem = getItem(position)
            return if (item is RosterGroupNameItem) {
                // RosterGroupNameItem layout
                when (item.group.groupType) {
                    ParticipantGroupType.ConversationModerators,
                    ParticipantGroupType.ConversationRegularParticipants -> {
                        SPACE_GROUP_NAME_VIEW_TYPE
                    }
                    ParticipantGroupType.CallJoined,
                    ParticipantGroupType.CallWaiting,
                    ParticipantGroupType.CallNotJoined -> {
                        CALL_GROUP_NAME_VIEW_TYPE
                    }
                    else -> {
                        UNKNOWN_VIEW_TYPE
                    }
                }
            } else if (item is RosterParticipantItem) {
                // RosterParticipantItem layout
                when (item.groupType) {
                    ParticipantGroupType.ConversationModerators,
                    ParticipantGroupType.ConversationRegularParticipants -> {
                        SPACE_PARTICIPANT_VIEW_TYPE
                    }
                    ParticipantGroupType.CallJoined,
                    ParticipantGroupType.CallWaiting,
                    ParticipantGroupType.CallNotJoined -> {
                        CALL_PARTICIPANT_VIEW_TYPE
                    }
                    else -> {
                        UNKNOWN_VIEW_TYPE
                    }
                }
            } else if (item is RosterGroupEmptyItem) {
                SPACE_GROUP_EMPTY_VIEW_TYPE
            } else {
                UNKNOWN_VIEW_TYPE
            }
        }

        /**
         * Inflates the layout matching the code from getItemViewType.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            return when (viewType) {
                SPACE_GROUP_NAME_VIEW_TYPE -> {
                    val binding = ListItemSpaceRosterGroupnameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolderForSpaceGroupName(binding)
                }

                CALL_GROUP_NAME_VIEW_TYPE -> {
                    val binding = ListItemCallRosterGroupnameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolderForCallGroupName(binding)
                }

                SPACE_PARTICIPANT_VIEW_TYPE -> {
                    val binding = ListItemSpaceRosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolderForSpaceParticipantItem(binding)
                }

                CALL_PARTICIPANT_VIEW_TYPE -> {
                    val binding = ListItemCallRosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolderForCallParticipantItem(binding)
                }

                SPACE_GROUP_EMPTY_VIEW_TYPE -> {
                    val binding = ListItemSpaceRosterGroupEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolderForSpaceGroupEmpty(binding)
                }
                else -> {
                    // Code 4 and any other unmatched code use the space participant layout. Its
                    // bind only fills the row when the item is a RosterParticipantItem.
                    val binding = ListItemSpaceRosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // return unknown type
                    ViewHolderForSpaceParticipantItem(binding)
                }
            }
        }
    }
}
