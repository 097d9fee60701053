/*
 * Shows the people roster of one conversation, or of a call in that conversation, as a grouped
 * list with controls for inviting, muting and admitting participants. subscribeUi reads callId and
 * conversationId from the fragment arguments and initialises RosterViewModel. It then observes its
 * LiveData. Participant lists go to RosterAdapter, which picks one of five row layouts from each
 * item's class and group type. Each RosterInfo rebuilds the toolbar title, invite row, help text
 * and bottom controls, and view-model events open dialogs or toasts. Tapping a participant with a
 * valid contact id opens a bottom sheet built from the view model's context menu, and every choice
 * passes through a confirmation, disabled or direct path.
 */
package com.daltadex.teams.ui.roster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItem
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType
import com.daltadex.scf.commonhead.models.ParticipantGroupType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentPeopleRosterBinding
import com.daltadex.teams.databinding.HardMuteDialogTitleBinding
import com.daltadex.teams.databinding.ListItemCallRosterGroupnameBinding
import com.daltadex.teams.databinding.ListItemPeopleRosterBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupEmptyBinding
import com.daltadex.teams.databinding.ListItemSpaceRosterGroupnameBinding
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.NavigationTo
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.resolveAttribute
import com.daltadex.teams.wrapper.R.string
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Log tag shared by every TeamsLogger call in this file.
 */
private const val TAG = "Roster"

/**
 * Roster screen; it can be embedded in a parent pane that implements ParentFragmentCallback or
 * reached through the navigation graph, and both back handling and add-people navigation branch on
 * which of the two applies.
 */
class PeopleRosterFragment : BaseSpaceballFragment() {
    /**
     * Scoped to this fragment by Koin's viewModel(), so each roster instance has its own roster
     * state.
     */
    private val rosterViewModel: RosterViewModel by viewModel()
    /**
     * Activity-scoped through Koin's activityViewModel(), so other fragments of the same activity
     * get this same instance; setupAddPeople stores the add-participants lambda in it just before
     * navigating away.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    /**
     * Assigned in onCreateView; every later use here runs after that point.
     */
    private lateinit var binding: FragmentPeopleRosterBinding
    /**
     * Used only by sendMessage to look up the one-to-one conversation for a contact.
     */
    internal val createSpaceViewModel: CreateSpaceViewModel by viewModel()
    /**
     * Set in onCreateView from the hosting activity's type; it hides the menu and title and
     * decides how sendMessage opens the message screen.
     */
    private var inCall: Boolean = false

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder;
     * UNKNOWN_VIEW_TYPE has no branch of its own and falls to the else branch, which inflates the
     * space participant layout.
     */
    companion object {
        const val SPACE_GROUP_NAME_VIEW_TYPE = 0
        const val SPACE_PARTICIPANT_VIEW_TYPE = 1
        const val CALL_GROUP_NAME_VIEW_TYPE = 2
        const val CALL_PARTICIPANT_VIEW_TYPE = 3
        const val UNKNOWN_VIEW_TYPE = 4
        const val SPACE_GROUP_EMPTY_VIEW_TYPE = 5
    }

    /**
     * Enabled from construction, so it takes back presses whenever it is registered; it is added
     * in onViewCreated and moved to the front again in onResume.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(
            true // default to enabled
    ) {
        override fun handleOnBackPressed() {
            // Embedded inside a pane, back closes that pane instead of touching the navigation
            // stack.
            if (parentFragment is ParentFragmentCallback) {
                (parentFragment as ParentFragmentCallback).closeEmbeddedPaneContainer()
            } else {
                // popBackStack returns false when there is nothing left to pop, and only then is
                // the press passed on to the activity's own back handling.
                if (!findNavController().popBackStack()) {
                    callActivityOnBackPressed()
                }
            }
        }
    }

    /**
     * Overridden with an empty body and no super call, so the base class's version does not run;
     * the title is set later by setupToolbarTitle from each RosterInfo.
     */
    override fun setupToolbar() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binding to viewLifecycleOwner makes LiveData used in the layout's expressions stop
        // updating once the view is destroyed, even if the fragment itself lives on.
        binding = FragmentPeopleRosterBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Both flags below are set before injectToolbar runs.
        inCall = activity is InCallActivity
        // Messaging menu hidden when messages are not available, and always hidden inside a call.
        if (!mobileSettingsViewModel.hasMessageCapability || inCall) {
            showSpaceballMenu = false
        }
        if (inCall) {
            showTitle = false
        }
        // subscribeUi and the navigation listener below both use toolbarBinding, and both come
        // after this call.
        injectToolbar(inflater, binding.root)
        // A new adapter on every view creation; subscribeUi then feeds it from the view model.
        val rosterListAdapter = RosterAdapter()
        binding.rosterList.adapter = rosterListAdapter
        subscribeUi(rosterListAdapter) //viewmodel 订阅UI

        //拓展toolbar的功能, 加上返回按键的功能
        toolbarBinding.toolbar.setNavigationOnClickListener {
            if (parentFragment is ParentFragmentCallback) {
                (parentFragment as ParentFragmentCallback).closeEmbeddedPaneContainer()
            } else {
                if(!findNavController().popBackStack())
                    callActivityOnBackPressed()
            }
        }
        // Marks this screen as the People tab for the base class.
        spaceTabActivityType = SpaceTabActivityType.People
        // Returns the base class's toolbar-wrapped view rather than binding.root.
        return viewWithTeamsToolbar
    }

    override fun onResume() {
        super.onResume()
        // The dispatcher runs the most recently added enabled callback first, so removing and
        // re-adding on each resume puts this callback back in front of any callback added while
        // the fragment was paused.
        val onBackPressedDispatcher = activity?.onBackPressedDispatcher
        onBackPressedCallback.remove()
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback on its own when the
        // view is destroyed.
        onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // 100 ms after resume, a focus event is sent from the invite row so accessibility services
        // start on it rather than on the first list row.
        binding.invitation.root.postDelayed({

            binding.invitation.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        }, 100)
    }

    private fun subscribeUi(rosterListAdapter: RosterAdapter) {
        // On medium or expanded screens the toolbar and invite row use the secondary grouped
        // background, so they match the surrounding pane.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            toolbarBinding.toolbar.setBackgroundColor(
                    getColorFromAttr(
                            R.attr.theme_grouped_background_secondary_normal
                    )
            )
            binding.invitation.rosterListInviteItem.setBackgroundResource(
                    resolveAttribute(R.attr.theme_grouped_background_secondary_normal)
            )
        }
        // The invite row is announced as its title followed by the localized button role, for
        // example "<invite title> <button>".
        binding.invitation.root.contentDescription = String.format("%s %s", getString(com.daltadex.teams.R.string.conference_control_invite_people_title), getString(com.daltadex.teams.R.string.accessibility_role_button))

        // callId and conversationId are not declared in this class; they are assigned here from
        // the navigation arguments, which are parsed once for each value.
        callId = PeopleRosterFragmentArgs.fromBundle(requireArguments()).callId
        conversationId = PeopleRosterFragmentArgs.fromBundle(requireArguments()).conversationId.toUuid()

        // The view model receives the conversation id as a string and the call id as given.
        rosterViewModel.initialize(conversationId.toString(), callId)

        // Tells the shared conversation-info model which conversation to load; setupAddPeople
        // later reads its value to decide whether the add screen searches the organisation.
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        })

        // submitList diffs against the current list with RosterDiffCallback, so only changed rows
        // are rebound.
        rosterViewModel.liveParticipantDataWithGroupName.observe(viewLifecycleOwner) {
            rosterListAdapter.submitList(it)
        }

        // Each emission rebuilds all four areas, and click listeners set inside them capture that
        // emission's RosterInfo until the next one arrives.
        rosterViewModel.liveRosterInfo.observe(viewLifecycleOwner) {
            setupToolbarTitle(it)
            setupAddPeople(it)
            setupHelpInfo(it)
            setupBottomControl(it)
        }

        // Mute-all first asks for confirmation; the event decides which of the two dialogs
        // appears.
        rosterViewModel.muteAllConfirmationEvent.observe(viewLifecycleOwner) {
            handleMuteAllConfirmation(it)
        }

        rosterViewModel.callNotificationEvent.observe(viewLifecycleOwner) {
            Toaster.showShort(requireContext(), it.message)
        }

        // Action failures from the view model are shown as an alert dialog rather than a toast.
        rosterViewModel.actionFailure.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }
    }

    /**
     * A null event is ignored. Otherwise canHardMute chooses between a three-choice list dialog
     * and a plain OK/Cancel dialog, both built from the same MessageAlert.
     */
    private fun handleMuteAllConfirmation(event: MuteAllConfirmationEvent?) {
        if (null == event) return
        if (event.canHardMute) {
            showHardMuteAllConfirmationDialog(event.messageAlert)
        } else {
            showMuteAllConfirmationDialog(event.messageAlert)
        }
    }

    private fun showMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(requireContext()).apply {
            setTitle(messageAlert.title)
            setMessage(messageAlert.message)
            // Passes the same flags (true, false, false) as choice 0 of the hard-mute dialog.
            setPositiveButton(messageAlert.okButtonLabel) { dialog, which ->
                TeamsLogger.info(TAG, "Mute all")
                rosterViewModel.setMuteAllParticipantAudio(true, false, false)
            }
            // Cancel only dismisses; the view model is not called.
            setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    private fun showHardMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        // Title and message go into a custom title view, because setItems fills the dialog body
        // and leaves no room for a normal message.
        val hardMuteDialogTitleBinding: HardMuteDialogTitleBinding =
                HardMuteDialogTitleBinding.inflate(layoutInflater, null, false).apply {
                    title = messageAlert.title
                    message = messageAlert.message
                }

        // The order of this resource array has to match the indices handled below: 0 is soft mute,
        // 1 is hard mute, 2 is dismiss.
        val hardMuteDialogItems = resources.getStringArray(com.daltadex.teams.R.array.hard_mute_all_options)

        WebexAlertDialog.Builder(requireContext()).apply {
            setCustomTitle(hardMuteDialogTitleBinding.root)
            // The soft choice passes (true, false, false) and the hard choice passes all three
            // flags as true; any index other than 0 to 2 does nothing.
            setItems(hardMuteDialogItems) { dialog, which ->
                when (which) {
                    0 -> {
                        TeamsLogger.info(TAG, "soft mute all")
                        rosterViewModel.setMuteAllParticipantAudio(true, false, false)
                    }

                    1 -> {
                        TeamsLogger.info(TAG, "hard mute all")
                        rosterViewModel.setMuteAllParticipantAudio(true, true, true)
                    }

                    2 -> {
                        dialog.dismiss()
                    }
                }
            }
            show()
        }
    }

    private fun setupToolbarTitle(rosterInfo: RosterInfo) {
        // A positive count uses the formatted resource, so 5 people gives the count string filled
        // with 5; a count of 0 or below shows the plain label.
        var title = if (rosterInfo.peopleCount > 0) {
            getString(com.daltadex.teams.R.string.meetinghub_details_people_count, rosterInfo.peopleCount)
        } else {
            getString(com.daltadex.teams.R.string.meetinghub_details_people)
        }
        // findViewById may return null here, and the safe call then skips the assignment.
        toolbarBinding.root.findViewById<AppCompatTextView>(com.daltadex.teams.R.id.spaceTitle)?.text = title
        var teamNameTextView = toolbarBinding.root.findViewById<AppCompatTextView>(com.daltadex.teams.R.id.spaceTeamTitle)
        // The second title line is cleared and removed so the roster shows one title line only.
        teamNameTextView?.apply {
            text = ""
            visibility = View.GONE
        }

        // Re-announced on every RosterInfo emission, so accessibility users hear the count change
        // as people join or leave.
        AccessibilityUtil.announceForAccessibilityCompat(toolbarBinding.root, title)
        updateSpaceActivityView(spaceActivityView)
        updateBackNavigationIcon()
    }

    private fun setupHelpInfo(rosterInfo: RosterInfo) {
        // Help text is written only when shown; when hidden, the container goes away and its old
        // text stays in place.
        if (rosterInfo.backingGroupInfo.showHelpInfo) {
            binding.messageText.text = rosterInfo.backingGroupInfo.helpText
            binding.office365Message.visibility = View.VISIBLE
        } else {
            binding.office365Message.visibility = View.GONE
        }
    }

    private fun setupAddPeople(rosterInfo: RosterInfo) {
        // canAddPeople controls whether the row is visible at all, while enableAddPeople is
        // checked only on tap. A visible but disabled row therefore explains itself with the
        // disabled alert instead of doing nothing.
        if (rosterInfo.canAddPeople) {
            binding.invitation.rosterListInviteItem.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    if (rosterInfo.enableAddPeople) {
                        // Starts from an empty preselection. The lambda turns chosen people ids
                        // into UUIDs, mapping any invalid id to NULL_UUID so the list keeps one
                        // entry per chosen person, and sends guests by email address.
                        addPeopleViewModel.setUp(
                                HashSet(),
                                lambda = { who, whom ->
                                    rosterViewModel.addParticipants(who.map { people -> if (people.id.isValidUuid()) UUID.fromString(people.id) else NULL_UUID },
                                            whom.map { guest -> guest.email })
                                }
                        )
                        // Inside a pane the parent handles navigation; otherwise the navigation
                        // graph action is used, with failures handled by navigateOrCatch.
                        if (parentFragment is ParentFragmentCallback) {
                            (parentFragment as ParentFragmentCallback).startNavigation(NavigationTo.AddPeopleFragment)
                        } else {
                            findNavController().navigateOrCatch(it.context, PeopleRosterFragmentDirections.actionRosterFragmentToAddMemberFragment().apply {
                                // True only when conversation info has loaded and its room is
                                // public; a null value at any step gives false.
                                searchOrganizationPeople =
                                        (conversationInfoViewModel.conversationInfo.value as ConversationInfo?)?.roomInfo?.isPublicSpace ?: false
                            })
                        }
                    } else {
                        showAlertMessageDialog(rosterInfo.addRemovePeopleDisabledAlert)
                    }
                }
            }
        } else {
            binding.invitation.rosterListInviteItem.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBackPressedDispatcher = activity?.onBackPressedDispatcher
        // First registration of the back callback; onResume later removes it and adds it again.
        onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun setupBottomControl(rosterInfo: RosterInfo) {
        // Both setup calls come first, so the isVisible checks below read the visibility just
        // computed for this RosterInfo.
        setupMuteControl(rosterInfo)
        setupMoreControl(rosterInfo)
        // The whole bottom bar is hidden when none of its three controls is visible.
        binding.bottomControlLayout.visibility =
                if (binding.muteControl.isVisible || binding.moreControl.isVisible || binding.raiseHand.isVisible) View.VISIBLE else View.GONE
    }

    private fun setupMuteControl(rosterInfo: RosterInfo) {
        // A missing button counts as hidden, because null == false is false; the control shows if
        // either mute-all or unmute-all is present and not hidden.
        binding.muteControl.visibility =
                if ((rosterInfo.muteAllButton?.isHidden == false) || (rosterInfo.unmuteAllButton?.isHidden == false)) View.VISIBLE else View.GONE

        // The sheet is built on each tap from the captured RosterInfo, so its entries match the
        // latest emission.
        binding.muteControl.setOnClickListener {
            // build muteButton dialog popup menu
            val bottomActionSheetDialog = BottomActionSheetDialog.Builder(requireContext())

            if (rosterInfo.muteAllButton?.isHidden == false) {
                // String resource ids double as item ids; the click listener below matches on the
                // same ids.
                bottomActionSheetDialog.addItem(string.LS_MuteAll)
            }

            if (rosterInfo.unmuteAllButton?.isHidden == false) {
                bottomActionSheetDialog.addItem(string.LS_UnmuteAll)
            }

            bottomActionSheetDialog
                    .setOnItemClickListener { _, itemId ->
                        when (itemId) {
                            string.LS_MuteAll -> {
                                TeamsLogger.info(TAG, "MuteAll")
                                // Mute-all goes through requestMuteAll, which leads to the
                                // confirmation event handled in handleMuteAllConfirmation;
                                // unmute-all calls the view model directly with no dialog.
                                rosterViewModel.requestMuteAll()
                            }

                            string.LS_UnmuteAll -> {
                                TeamsLogger.info(TAG, "UnmuteAll")
                                rosterViewModel.setMuteAllParticipantAudio(false, false, false)
                            }
                        }
                    }
                    .show()
        }
    }

    private fun setupMoreControl(rosterInfo: RosterInfo) {
        // Shown only when a more button exists and is not hidden.
        binding.moreControl.visibility = if (rosterInfo.moreButton?.isHidden == false) View.VISIBLE else View.GONE

        binding.moreControl.setOnClickListener {
            val bottomActionSheetDialog = BottomActionSheetDialog.Builder(requireContext())
            // MuteOnEntry
            if (rosterInfo.muteInfo.muteOnEntryCheckBox?.isHidden == false) {
                // When the checkbox is already On, the sheet offers the entry that turns it off;
                // otherwise it offers the entry that turns it on. Each entry's id is its string
                // resource.
                if ((rosterInfo.muteInfo.muteOnEntryCheckBox as Button?)?.buttonState == ButtonState.On) {
                    bottomActionSheetDialog.addItem(com.daltadex.teams.R.string.not_mute_on_entry)
                } else {
                    bottomActionSheetDialog.addItem(string.LS_MuteOnEntryOption)
                }
            }

            // AllowUnMute
            if (rosterInfo.muteInfo.allowUnmuteCheckBox?.isHidden == false) {
                // Same toggle pattern as mute-on-entry, applied to allowing attendees to unmute.
                if ((rosterInfo.muteInfo.allowUnmuteCheckBox as Button?)?.buttonState == ButtonState.On) {
                    bottomActionSheetDialog.addItem(com.daltadex.teams.R.string.not_allow_attendees_to_unmute)
                } else {
                    bottomActionSheetDialog.addItem(string.LS_AllowUnmuteOption)
                }
            }

            bottomActionSheetDialog
                    .setOnItemClickListener { _, itemId ->
                        when (itemId) {
                            string.LS_MuteOnEntryOption -> {
                                TeamsLogger.info(TAG, "enable MuteOnEntry")
                                rosterViewModel.setMuteOnEntry(true)
                            }
                            com.daltadex.teams.R.string.not_mute_on_entry -> {
                                TeamsLogger.info(TAG, "disable MuteOnEntry")
                                rosterViewModel.setMuteOnEntry(false)
                            }
                            // The view model flag is negated: allowing unmute sends
                            // setDisallowUnmute(false), and the not-allow entry sends true.
                            string.LS_AllowUnmuteOption -> {
                                TeamsLogger.info(TAG, "AllowUnmute")
                                rosterViewModel.setDisallowUnmute(false)
                            }
                            com.daltadex.teams.R.string.not_allow_attendees_to_unmute -> {
                                TeamsLogger.info(TAG, "DisallowUnmute")
                                rosterViewModel.setDisallowUnmute(true)
                            }
                        }
                    }
                    .show()
        }
    }

    /**
     * Declared as an inner class so its view holders can reach the fragment's view models,
     * viewLifecycleOwner, callId and showMiniProfileBottomSheetDialog.
     */
    inner class RosterAdapter : ListAdapter<RosterListItem,
            RosterAdapter.BaseRecyclerViewHolder>(RosterDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            // Each type gets its own binding; the else branch covers UNKNOWN_VIEW_TYPE and reuses
            // the space participant layout, whose bind ignores items that are not participants.
            return when (viewType) {
                SPACE_GROUP_NAME_VIEW_TYPE -> {
                    ViewHolderForSpaceGroupName(
                            ListItemSpaceRosterGroupnameBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                            )
                    )
                }

                SPACE_PARTICIPANT_VIEW_TYPE -> {
                    ViewHolderForSpaceParticipantItem(
                            ListItemSpaceRosterBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                            )
                    )
                }

                CALL_GROUP_NAME_VIEW_TYPE -> {
                    ViewHolderForCallGroupName(
                            ListItemCallRosterGroupnameBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                            )
                    )
                }

                CALL_PARTICIPANT_VIEW_TYPE -> {
                    ViewHolderForCallParticipantItem(
                            ListItemPeopleRosterBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                            )
                    )
                }

                SPACE_GROUP_EMPTY_VIEW_TYPE -> {
                    ViewHolderForSpaceGroupEmpty(
                            ListItemSpaceRosterGroupEmptyBinding.inflate(
                                    LayoutInflater.from(
                                            parent.context
                                    ),
                                    parent,
                                    false
                            )
                    )
                }

                else -> {
                    ViewHolderForSpaceParticipantItem(
                            ListItemSpaceRosterBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                            )
                    )
                }
            }
        }

        override fun onBindViewHolder(
            holder: BaseRecyclerViewHolder,
            position: Int,
        ) {
            // Each holder checks the item's class itself before using it, so a mismatched item
            // leaves the row with only its pending bindings run.
            val item = getItem(position) as RosterListItem?
            holder.bind(item!!)
        }

        /**
         * The item's class picks the kind of row and the group type picks space or call styling.
         * For example, a RosterParticipantItem in CallWaiting gives CALL_PARTICIPANT_VIEW_TYPE,
         * and a group name in ConversationModerators gives SPACE_GROUP_NAME_VIEW_TYPE.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position) as RosterListItem?
            if (item is RosterGroupNameItem) {
                return when (item.group.groupType) {
                    ParticipantGroupType.ConversationModerators, ParticipantGroupType.ConversationRegularParticipants ->
                        SPACE_GROUP_NAME_VIEW_TYPE

                    ParticipantGroupType.CallJoined,
                    ParticipantGroupType.CallWaiting,
                    ParticipantGroupType.CallNotJoined,

                    -> CALL_GROUP_NAME_VIEW_TYPE

                    else -> UNKNOWN_VIEW_TYPE
                }
            } else if (item is RosterParticipantItem) {
                return when (item.groupType) {
                    ParticipantGroupType.ConversationModerators, ParticipantGroupType.ConversationRegularParticipants ->
                        SPACE_PARTICIPANT_VIEW_TYPE

                    ParticipantGroupType.CallJoined, ParticipantGroupType.CallWaiting, ParticipantGroupType.CallNotJoined ->
                        CALL_PARTICIPANT_VIEW_TYPE

                    else -> UNKNOWN_VIEW_TYPE
                }
            } else if (item is RosterGroupEmptyItem) {
                // Empty-group items use one layout whatever their group type.
                return SPACE_GROUP_EMPTY_VIEW_TYPE
            } else {
                return UNKNOWN_VIEW_TYPE
            }
        }

        inner class ViewHolderForCallGroupName constructor(private val binding: ListItemCallRosterGroupnameBinding) :
                BaseRecyclerViewHolder(binding.root) {
            override fun bind(item: RosterListItem) {
                // Anything other than a group-name item leaves the row untouched.
                val groupNameItem = item as? RosterGroupNameItem ?: return
                binding.rosterGroupName.text = groupNameItem.group.groupName
            }
        }

        inner class ViewHolderForSpaceGroupName constructor(private val binding: ListItemSpaceRosterGroupnameBinding) :
                BaseRecyclerViewHolder(binding.root) {
            override fun bind(item: RosterListItem) {
                val groupNameItem = item as? RosterGroupNameItem
                if (groupNameItem != null) {
                    binding.rosterGroupName.text = groupNameItem.group.groupName
                }
                // Runs pending data-binding updates now rather than on the next frame, so the row
                // has its content before RecyclerView measures it.
                binding.executePendingBindings()
            }
        }

        inner class ViewHolderForSpaceParticipantItem constructor(private val binding: ListItemSpaceRosterBinding) :
                BaseRecyclerViewHolder(binding.root) {
            override fun bind(item: RosterListItem) {
                if (item is RosterParticipantItem) {
                    binding.item = item

                    // Needed for the LiveData avatar and presence values set below to update the
                    // row while it is on screen.
                    binding.lifecycleOwner = viewLifecycleOwner

                    // Only contacts with a valid UUID get an avatar, presence and a tap action.
                    // Otherwise all three are cleared, so a recycled row does not keep the
                    // previous person's picture or listener.
                    if (item.participant.contactId.isValidUuid()) {
                        binding.avatar =
                                avatarViewModel.getContactAvatarByUuid(item.participant.contactId.toUuid(), ImageSize.Small, callId)
                        binding.presenceState = avatarViewModel.getPresenceStateByUuid(item.participant.contactId.toUuid())

                        itemView.setOnClickListener {
                            val participantId = item.participant.contactId.toUuid()
                            showMiniProfileBottomSheetDialog(participantId, item.isPairedItem)
                        }
                    } else {
                        binding.avatar = null
                        binding.presenceState = null
                        itemView.setOnClickListener(null)
                    }

                    // The current user is shown through the roster_you format with their display
                    // name.
                    if (item.participant.isSelf) {
                        binding.displayName.text =
                                getString(com.daltadex.teams.R.string.roster_you, item.participant.displayName)
                    } else {
                        binding.displayName.text = item.participant.displayName
                    }

                    // The org line is written only when the participant's external-domain flag is
                    // set.
                    if (item.participant.showExternalDomain) {
                        binding.org.text =
                                getString(
                                        com.daltadex.teams.R.string.call_roster_external_user_display_domain,
                                        item.participant.externalDomain
                                )
                    }
                }
                binding.executePendingBindings()
            }
        }

        inner class ViewHolderForCallParticipantItem constructor(private val binding: ListItemPeopleRosterBinding) :
                BaseRecyclerViewHolder(binding.root) {
            override fun bind(item: RosterListItem) {
                // Non-participant items skip straight to executePendingBindings.
                val participantItem = item as? RosterParticipantItem
                if (participantItem != null) {
                    binding.item = participantItem
                    // Lets the LiveData avatar set below refresh the row.
                    binding.lifecycleOwner = viewLifecycleOwner

                    // Same valid-UUID rule as the space row, but no presence is shown in call
                    // rows.
                    if (participantItem.participant.contactId.isValidUuid()) {
                        binding.avatar =
                                avatarViewModel.getContactAvatarByUuid(participantItem.participant.contactId.toUuid(), ImageSize.Small, callId)

                        itemView.setOnClickListener {
                            val participantId = participantItem.participant.contactId.toUuid()
                            showMiniProfileBottomSheetDialog(participantId, participantItem.isPairedItem)
                        }
                    } else {
                        binding.avatar = null
                        itemView.setOnClickListener(null)
                    }

                    // The domain line appears only when the flag is set and the domain is
                    // non-empty; both conditions must hold.
                    if (!participantItem.participant.showExternalDomain || participantItem.participant.externalDomain.isEmpty()) {
                        binding.userExternalDomain.visibility = View.GONE
                    } else {
                        binding.userExternalDomain.visibility = View.VISIBLE
                        binding.userExternalDomain.text =
                                getString(
                                        com.daltadex.teams.R.string.call_roster_external_user_display_domain,
                                        participantItem.participant.externalDomain
                                )
                    }

                    binding.displayName.text = participantItem.participant.displayName
                    // An empty descriptor hides its line so the name is not followed by a blank
                    // gap.
                    if (participantItem.participant.descriptor.isEmpty()) {
                        binding.descriptor.visibility = View.GONE
                    } else {
                        binding.descriptor.text = participantItem.participant.descriptor
                        binding.descriptor.visibility = View.VISIBLE
                    }

                    // The hand icon shows only for a raise-hand button in the On state; a null
                    // button hides it.
                    binding.raiseHand.visibility =
                            if (participantItem.participant.raiseHandButton?.buttonState == ButtonState.On) View.VISIBLE else View.GONE

                    // Paired items never show an audio state. INVISIBLE rather than GONE keeps the
                    // slot's width, so names stay aligned across rows.
                    if (!participantItem.isPairedItem) {
                        // The order sets priority: the no-audio indicator (child 1) wins over the
                        // muted state (child 0), and a muted participant who may not unmute gets
                        // the locked icon.
                        when {
                            participantItem.participant.isNoAudioIndicatorVisible -> {
                                binding.audioSwitcher.visibility = View.VISIBLE
                                binding.audioSwitcher.displayedChild = 1
                            }

                            participantItem.participant.muteButton?.buttonState == ButtonState.On -> {
                                binding.audioSwitcher.visibility = View.VISIBLE
                                binding.audioSwitcher.displayedChild = 0
                                if (participantItem.participant.isDisallowUnmute) {
                                    binding.audioMuted.setImageResource(com.daltadex.teams.R.drawable.ic_roster_list_audio_muted_locked_20)
                                } else {
                                    binding.audioMuted.setImageResource(com.daltadex.teams.R.drawable.ic_roster_list_audio_muted_20)
                                }
                            }

                            else -> {
                                binding.audioSwitcher.visibility = View.INVISIBLE
                            }
                        }
                    } else {
                        binding.audioSwitcher.visibility = View.INVISIBLE
                    }

                    // Only lobby participants get the admit control. Its child is reset to 0 on
                    // every bind because recycled rows may still show child 1 from an earlier tap.
                    if (participantItem.groupType == ParticipantGroupType.CallWaiting) {
                        binding.admitPeopleFromLobbySwitcher.visibility = View.VISIBLE
                        binding.admitPeopleFromLobbySwitcher.displayedChild = 0
                        binding.admitPeopleFromLobbySwitcher.setOnClickListener {
                            TeamsLogger.debug(
                                    TAG,
                                    "tapping the let in button, contactId = ${participantItem.participant.contactId}"
                            )
                            // Switches to child 1 at once on tap, before the admit request reaches
                            // the view model.
                            binding.admitPeopleFromLobbySwitcher.displayedChild = 1
                            rosterViewModel.callContextMenuAction(
                                    participantItem.participant.contactId.toUuid(),
                                    ParticipantContextMenuItemType.AdmitFromLobby
                            )
                        }
                    } else {
                        binding.admitPeopleFromLobbySwitcher.visibility = View.GONE
                    }
                }
                binding.executePendingBindings()
            }
        }

        /**
         * The row's content comes from the group object bound into the layout.
         */
        inner class ViewHolderForSpaceGroupEmpty constructor(private val binding: ListItemSpaceRosterGroupEmptyBinding) :
                BaseRecyclerViewHolder(binding.root) {
            override fun bind(item: RosterListItem) {
                if (item is RosterGroupEmptyItem) {
                    binding.participantGroup = item.group
                }
                binding.executePendingBindings()
            }
        }

        /**
         * Common type for the five holders, so onBindViewHolder can call bind without knowing the
         * concrete holder.
         */
        abstract inner class BaseRecyclerViewHolder constructor(viewItem: View) :
                RecyclerView.ViewHolder(viewItem) {
            abstract fun bind(item: RosterListItem)
        }
    }

    /**
     * The context menu comes from the view model for this contact and paired flag. A null or empty
     * item list logs and returns without showing a sheet.
     */
    private fun showMiniProfileBottomSheetDialog(
        contactId: UUID,
        isPairedItem: Boolean,
    ) {
        TeamsLogger.debug(TAG, "contactId = {$contactId}")
        val participantContextMenu = rosterViewModel.getParticipantContextMenu(contactId, isPairedItem)
        if (participantContextMenu.items.isNullOrEmpty()) {
            TeamsLogger.debug(TAG, "menu items is empty, contactId = {$contactId}, isPairedItem ={$isPairedItem} ")
            return
        }

        val bottomActionSheetDialog = BottomActionSheetDialog.Builder(requireContext())
        // Each known item type is mapped to an icon, and the item itself is passed as the payload
        // that the click listener reads back. Unknown types are logged and left out of the sheet.
        participantContextMenu.items.forEach { item ->
            when (item.type) {
                ParticipantContextMenuItemType.SendMessage -> {
                    bottomActionSheetDialog.addItem(item.text, null, R.drawable.ic_chat_regular, item)
                }

                ParticipantContextMenuItemType.RemoveFromSpace,
                ParticipantContextMenuItemType.RemoveFromMeeting,
                -> {
                    // Removal entries use the disconnect text colour to set them apart as
                    // removals.
                    bottomActionSheetDialog.addItem(
                            item.text,
                            null,
                            R.drawable.ic_exit_room_regular,
                            item,
                            com.daltadex.teams.R.color.disconnect_device_text_color
                    )
                }

                ParticipantContextMenuItemType.MakeCohost,
                ParticipantContextMenuItemType.RemoveCohost,
                ParticipantContextMenuItemType.MakePresenter,
                -> {
                    bottomActionSheetDialog.addItem(item.text, null, com.daltadex.teams.R.drawable.ic_assign_host_leave_meeting, item)
                }

                ParticipantContextMenuItemType.AssignModerator,
                ParticipantContextMenuItemType.RemoveModerator,
                -> {
                    bottomActionSheetDialog.addItem(item.text, null, com.daltadex.teams.R.drawable.ic_moderator_16, item)
                }

                ParticipantContextMenuItemType.Mute,
                ParticipantContextMenuItemType.Unmute,
                ParticipantContextMenuItemType.MuteAll,
                ParticipantContextMenuItemType.UnmuteAll,
                -> {
                    bottomActionSheetDialog.addItem(item.text, null, com.daltadex.teams.R.drawable.ic_microphone_muted_24, item)
                }

                ParticipantContextMenuItemType.StopRemoteVideo -> {
                    bottomActionSheetDialog.addItem(item.text, null, com.daltadex.teams.R.drawable.ic_camera_muted_20, item)
                }

                ParticipantContextMenuItemType.AdmitFromLobby -> {
                    bottomActionSheetDialog.addItem(item.text, null, com.daltadex.teams.R.drawable.ic_people_24, item)
                }

                ParticipantContextMenuItemType.AssignMeetingHost -> {
                    bottomActionSheetDialog.addItem(item.text, null, com.daltadex.teams.R.drawable.ic_assign_host_leave_meeting, item)
                }

                ParticipantContextMenuItemType.LowerHand,
                ParticipantContextMenuItemType.LowerAllHands,
                -> {
                    bottomActionSheetDialog.addItem(item.text, null, com.daltadex.teams.R.drawable.ic_lower_hand_20, item)
                }

                ParticipantContextMenuItemType.ShowPresence, ParticipantContextMenuItemType.HidePresence -> {
                    bottomActionSheetDialog.addItem(item.text, null, com.daltadex.teams.R.drawable.ic_blocked_regular, item)
                }

                else -> TeamsLogger.debug(TAG, "unhandled menu item: " + item.type)
            }
        }

        // The payload is always the ParticipantContextMenuItem added above, so the cast matches
        // every entry in this sheet.
        bottomActionSheetDialog.setOnItemClickListener2 { _, payload ->
            val menuItem = payload as ParticipantContextMenuItem
            val performAction: () -> Unit
            // Send Message runs as a coroutine in viewLifecycleOwner.lifecycleScope, so the lookup
            // is cancelled if the view is destroyed first; every other type goes to
            // callContextMenuAction.
            if (menuItem.type == ParticipantContextMenuItemType.SendMessage) {
                // Send Message action is handled differently compared to other actions
                performAction = {
                    viewLifecycleOwner.lifecycleScope.launch { sendMessage(menuItem, contactId) }
                }
            } else {
                TeamsLogger.debug(TAG, "Action choose: ${menuItem.type}")
                performAction = {
                    // execute action
                    TeamsLogger.debug(TAG, "OnClick ${menuItem.type}")
                    rosterViewModel.callContextMenuAction(contactId, menuItem.type)
                }
            }

            // Three paths. An enabled item that needs confirmation runs only from the alert's
            // callback. A disabled item shows its disabled alert and never runs, even when it also
            // needs confirmation. Any other item runs at once.
            if (menuItem.isConfirmationRequired && menuItem.isEnabled) {
                // not given 2nd level confirmation, show dialog
                TeamsLogger.debug(TAG, "${menuItem.type} need confirmation, show dialog")
                showAlertMessageDialog(menuItem.confirmationAlert, performAction)
            } else if (!menuItem.isEnabled) {
                // if not enabled, show disabled dialog
                TeamsLogger.debug(TAG, "${menuItem.type} is not enabled, show dialog")
                showAlertMessageDialog(menuItem.itemDisabledAlert)
            } else {
                // execute action directly
                TeamsLogger.debug(TAG, "${menuItem.type} execute")
                performAction()
            }
        }.show()
    }

    /**
     * Opens the one-to-one space with the contact: in a call through the main activity, elsewhere
     * from the roster's own navigation.
     */
    private suspend fun sendMessage(menuItem: ParticipantContextMenuItem, contactId: UUID) {
        // Suspends while the one-to-one conversation for the contact is resolved.
        val conversationId = createSpaceViewModel.getOneToOneConversationIdFromContactId(contactId)
        TeamsLogger.debug(TAG, "Action choose: ${menuItem.type}, contactConversationId: $conversationId")
        // An invalid id ends the action silently, with no navigation and no message to the user.
        if (conversationId.isInvalidUuid()) {
            return
        }
        val bundle = MessageFragmentArgs.Builder(conversationId).build().toBundle()
        // The in-call activity has no message destination of its own, so the message screen is
        // opened in a new start of the app activity, given the destination id, the arguments and
        // the calling activity's class name.
        if (inCall) {
            TeamsActivity.startTeamsActivity(
                requireContext(),
                com.daltadex.teams.R.id.messageFragment,
                bundle,
                requireActivity().javaClass.name
            )
        } else {
            findNavController().navigateOrCatch(com.daltadex.teams.R.id.action_rosterFragment_to_messageFragment, bundle)
        }
    }

    /**
     * Row identity: a group name is the same row when its group type matches, and a participant is
     * the same row when both its group type and contact id match. A contact moving between groups,
     * such as waiting to joined, is therefore a remove and an insert. Any other pairing, including
     * two empty-group items, counts as a different item.
     */
    class RosterDiffCallback : DiffUtil.ItemCallback<RosterListItem>() {
        override fun areItemsTheSame(
            oldItem: RosterListItem,
            newItem: RosterListItem,
        ): Boolean {
            if (oldItem is RosterGroupNameItem && newItem is RosterGroupNameItem) {
                return oldItem.group.groupType == newItem.group.groupType
            } else if (oldItem is RosterParticipantItem && newItem is RosterParticipantItem) {
                return oldItem.groupType == newItem.groupType &&
                        oldItem.participant.contactId == newItem.participant.contactId
            }
            return false
        }

        override fun areContentsTheSame(
            oldItem: RosterListItem,
            newItem: RosterListItem,
        ): Boolean {
            // A group header is rebound when its name or its participant count changes.
            if (oldItem is RosterGroupNameItem && newItem is RosterGroupNameItem) {
                return oldItem.group.groupName == newItem.group.groupName &&
                        oldItem.group.participants.size == newItem.group.participants.size
            } else if (oldItem is RosterParticipantItem && newItem is RosterParticipantItem) {
                // Mute is compared only as whether the button is On, so other mute button states
                // do not trigger a rebind. The avatar and presence are not compared, because the
                // rows take them from LiveData that updates on its own.
                return oldItem.participant.displayName == newItem.participant.displayName &&
                        oldItem.participant.isPaired == newItem.participant.isPaired &&
                        oldItem.participant.isSharing == newItem.participant.isSharing &&
                        oldItem.participant.sortPriority == newItem.participant.sortPriority &&
                        oldItem.participant.sortValue == newItem.participant.sortValue &&
                        (oldItem.participant.muteButton?.buttonState == ButtonState.On) == (newItem.participant.muteButton?.buttonState == ButtonState.On) &&
                        oldItem.participant.isNoAudioIndicatorVisible == newItem.participant.isNoAudioIndicatorVisible &&
                        oldItem.participant.userSpecifier == newItem.participant.userSpecifier &&
                        oldItem.participant.externalDomain == newItem.participant.externalDomain &&
                        oldItem.participant.showExternalDomain == newItem.participant.showExternalDomain &&
                        oldItem.participant.descriptor == newItem.participant.descriptor &&
                        oldItem.participant.isDisallowUnmute == newItem.participant.isDisallowUnmute &&
                        oldItem.participant.raiseHandButton.buttonState == newItem.participant.raiseHandButton.buttonState &&
                        oldItem.participant.isPresenceBlocked == newItem.participant.isPresenceBlocked
            }
            return false
        }
    }
}
