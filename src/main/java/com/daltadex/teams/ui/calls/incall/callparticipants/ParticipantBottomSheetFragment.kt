/*
 * Builds the per-participant action menu shown as a bottom sheet during a call. The custom show
 * overload packs the call, contact and parent ids and an optional consent title into the
 * arguments. onCreate reads them back, and onViewCreated asks CallParticipantListViewModel for the
 * menu entries and adds one row per entry according to its action type. Clicks run the action
 * through a shared view model or navigate to chat, certificates or name editing, with an optional
 * confirmation dialog first and dismissal after. Three view models are scoped to the parent
 * fragment, so the sheet must be hosted as a child fragment.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.ParticipantListItemActionType
import com.daltadex.scf.commonhead.models.ParticipantListItemMoreMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.BottomSheetDialogBinding
import com.daltadex.teams.databinding.BottomSheetDialogItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragmentArgs
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.people.InvitePeopleViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.navigateTo
import com.daltadex.teams.util.setAccessibilityButtonRole
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class ParticipantBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Resolved from requireParentFragment(), so these instances are shared with the hosting
     * fragment; first access throws IllegalStateException if the sheet has no parent fragment.
     */
    private val callParticipantListViewModel: CallParticipantListViewModel by viewModel(ownerProducer = { requireParentFragment() })
    private val createSpaceViewModel: CreateSpaceViewModel by viewModel(ownerProducer = { requireParentFragment() })
    private val meetingChatViewModel: DirectChatViewModel by viewModel(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to the activity, so the reminder request uses the same instance as any other fragment
     * in the activity.
     */
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()
    private val callManager: CallManager by inject()
    /**
     * Lazy because it needs callId, which is only set in onCreate; it is first read in
     * goToDirectChat, well after that.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    private lateinit var binding: BottomSheetDialogBinding
    /**
     * Filled from the arguments in onCreate; a missing key becomes an empty string rather than
     * null, so these are never left uninitialised once onCreate has run.
     */
    private lateinit var callId: String
    private lateinit var contactId: String
    private lateinit var parentId: String
    private lateinit var explicitConsentTitle: String

    /**
     * Use this instead of the plain show(manager, tag): the values travel in the arguments bundle,
     * which the FragmentManager restores on recreation. Without it all four fields end up empty.
     */
    fun show(
        manager: FragmentManager,
        tag: String,
        callId: String,
        contactId: String,
        parentId: String,
        explicitConsentTitle: String = ""
    ) {
        arguments = bundleOf(
            "callId" to callId,
            "contactId" to contactId,
            "parentId" to parentId,
            "explicitConsentTitle" to explicitConsentTitle
        )
        show(manager, tag)
    }

    /**
     * apply returns the dialog itself; only a BottomSheetDialog gets the sizing and focus
     * adjustments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        if (this is BottomSheetDialog) {
            adjustBottomSheetDialog(this)
        }
    }

    /* Caps the sheet width, opens it fully expanded and moves focus to the first item */
    private fun adjustBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        // Runs once the dialog is shown and laid out, so sheet.width and sheet.height are real
        // measurements. Example: with a 600 px max width and a 1000 px wide sheet, the width is
        // set to 600 and a new layout is requested; a 500 px sheet is left alone.
        bottomSheetDialog.setOnShowListener { dialog ->
            (dialog as? BottomSheetDialog)?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { sheet ->
                    val maxWidth = sheet.resources.getDimensionPixelSize(R.dimen.bottom_sheet_max_width)
                    if (sheet.width > maxWidth) {
                        sheet.layoutParams.width = maxWidth
                        sheet.requestLayout()
                    }
                    // A peek height equal to the full height, plus skipCollapsed, makes the sheet
                    // open fully expanded. Dragging down then hides it instead of stopping at a
                    // collapsed state.
                    BottomSheetBehavior.from(sheet).run {
                        peekHeight = sheet.height
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }

                    // The first row may be a divider or the display-name row. post defers the
                    // focus request until after the pending layout pass. With no rows at all,
                    // nothing is focused.
                    binding.itemContainer.getChildAt(0)?.let {
                        it.post {
                            it.requestFocus()
                            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = arguments?.getString("callId").orEmpty()
        contactId = arguments?.getString("contactId").orEmpty()
        parentId = arguments?.getString("parentId").orEmpty()
        explicitConsentTitle = arguments?.getString("explicitConsentTitle").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title view is hidden, so the pane title is what accessibility services announce when
        // the sheet opens.
        binding.bottomDialogTitle.visibility = View.GONE
        binding.bottomSheetLayout.setAccessibilityPaneTitle(getString(R.string.accessibility_menu_option))

        binding.explicitConsentInfo.text = explicitConsentTitle
        // The consent text and its divider are shown or hidden together, depending only on whether
        // a consent title was passed to show.
        binding.explicitConsentInfo.visibility = if (explicitConsentTitle.isNotEmpty()) View.VISIBLE else View.GONE
        binding.divider.visibility = if (explicitConsentTitle.isNotEmpty()) View.VISIBLE else View.GONE

        // Each entry's type picks how its row is built. The first group of types only logs and
        // adds no row, so the menu can come back with fewer rows than entries.
        callParticipantListViewModel.getParticipantListItemMoreMenu(contactId, parentId)
            .forEach {
                when (it.itemType) {
                    ParticipantListItemActionType.None,
                    ParticipantListItemActionType.CreateSpace,
                    ParticipantListItemActionType.SIMakeInterpreter,
                    ParticipantListItemActionType.SIRemoveInterpreter,
                    ParticipantListItemActionType.MakeCaptioner,
                    ParticipantListItemActionType.RemoveCaptioner,
                    ParticipantListItemActionType.CreateColocationWith,
                    ParticipantListItemActionType.JoinColocation,
                    ParticipantListItemActionType.LeaveColocation,
                    ParticipantListItemActionType.UnAssignNDISource,
                    ParticipantListItemActionType.NDITargetSource -> {
                        TeamsLogger.debug("CallParticipantList", "unhandled menu item: ${it.itemType}")
                    }

                    // Uses the default canDismissAfterClick, so the sheet closes right after
                    // startChat launches its coroutine.
                    ParticipantListItemActionType.Chat -> addItem(it) { startChat(contactId) }
                    ParticipantListItemActionType.EditDisplayName -> addItem(it) {
                        onEditName(contactId)
                    }

                    ParticipantListItemActionType.ShowCertificate -> addItem(it) {
                        showCertificate(contactId, parentId)
                    }

                    ParticipantListItemActionType.MoreMenuSeparator,
                    -> addDividerItem()

                    // Shown only when the real name text is non-empty. It has no content
                    // description, so it is left out of the position count below.
                    ParticipantListItemActionType.RealDisplayName -> {
                        if (it.text.isNotEmpty()) {
                            addDisplayNameItem(it)
                        }
                    }

                    // Passes false because the sheet must stay alive until the chat details
                    // arrive; goToDirectChat dismisses it itself.
                    ParticipantListItemActionType.ChatDirectly -> addItem(it, false) {
                        startDirectChat(contactId)
                    }
                    ParticipantListItemActionType.SendEmailReminder -> addItem(it) {
                        invitePeopleViewModel.remindInvitee(contactId)
                    }

                    // General Actions
                    ParticipantListItemActionType.RemoveFromMeeting,
                    ParticipantListItemActionType.AssignModerator,
                    ParticipantListItemActionType.RemoveModerator,
                    ParticipantListItemActionType.StopVideo,
                    ParticipantListItemActionType.MakeHost,
                    ParticipantListItemActionType.MakeCohost,
                    ParticipantListItemActionType.RemoveCohost,
                    ParticipantListItemActionType.MakePresenter,
                    ParticipantListItemActionType.LowerHand,
                    ParticipantListItemActionType.LowerAllHands,
                    ParticipantListItemActionType.LowerAllPanelistsHands,
                    ParticipantListItemActionType.LowerAllAttendeesHands,
                    ParticipantListItemActionType.Expel,
                    ParticipantListItemActionType.MoveToLobby,
                    ParticipantListItemActionType.MoveToStage,
                    ParticipantListItemActionType.MoveOutStage,
                    ParticipantListItemActionType.ReclaimHostRole,
                    ParticipantListItemActionType.StepAwayFromMeeting,
                    ParticipantListItemActionType.StepBackToMeeting,
                    ParticipantListItemActionType.MakePanelist,
                    ParticipantListItemActionType.MakeAttendee,
                    ParticipantListItemActionType.CancelCalling -> addGeneralItem(it)
                }
            }

        // Appends a list-position phrase to every row that has a content description. Only addItem
        // rows set one; dividers and the display-name row are skipped. Example: three action rows
        // with a divider between them get positions 1, 2 and 3, each with a total of 3.
        val itemContainer = binding.itemContainer
        val children = itemContainer.children
        val size = children.count {
            !it.contentDescription.isNullOrEmpty()
        }
        children.filter { !it.contentDescription.isNullOrEmpty() }.forEachIndexed { index, view ->
            view.contentDescription = "${view.contentDescription} ${
            getString(
                R.string.accessibility_list_position, (index + 1).toString(), size.toString()
            )
            }"
        }
    }

    /**
     * Inflating with attachToRoot false and then calling addView keeps the layout params created
     * from the container.
     */
    private fun addDividerItem() {
        binding.itemContainer.also {
            LayoutInflater.from(it.context).inflate(
                R.layout.bottom_sheet_divider_dialog_item,
                it,
                false
            ).apply { it.addView(this) }
        }
    }

    /**
     * The row is disabled and has no click listener, so it only displays the name in the secondary
     * text colour.
     */
    private fun addDisplayNameItem(item: ParticipantListItemMoreMenuItem) {
        binding.itemContainer.also { container ->
            val binding = BottomSheetDialogItemBinding.inflate(LayoutInflater.from(container.context), container, false)
            binding.root.apply {
                isEnabled = false
            }

            binding.primaryText.apply {
                text = item.text
                setTextColor(this@ParticipantBottomSheetFragment.resources.getColor(R.color.theme_text_secondary_normal_ldt, null))
            }
            container.addView(binding.root)
        }
    }

    /**
     * With confirmation required, confirming runs onClick and then dismisses only if
     * canDismissAfterClick is true, while cancelling always dismisses. Without confirmation,
     * onClick runs at once and dismissal again depends on canDismissAfterClick.
     */
    private fun addItem(item: ParticipantListItemMoreMenuItem, canDismissAfterClick: Boolean = true, onClick: () -> Unit) {
        binding.itemContainer.also { container ->
            val binding = BottomSheetDialogItemBinding.inflate(LayoutInflater.from(container.context), container, false)
            // A disabled row still gets a content description, so it is counted in the list
            // positions.
            binding.root.isEnabled = item.isEnabled
            binding.primaryText.text = item.text
            binding.secondaryText.visibility = View.GONE
            binding.root.contentDescription = item.text
            setAccessibilityButtonRole(binding.root)
            binding.root.setOnClickListener {
                if (item.isConfirmationRequired) {
                    TeamsLogger.debug("CallParticipantList", "${item.itemType} need confirmation, show dialog")
                    if (canDismissAfterClick) {
                        this@ParticipantBottomSheetFragment.showAlertMessageDialog(
                            item.confirmationAlert,
                            { onClick.invoke(); dismiss() }, cancelAction = { dismiss() }
                        )
                    } else {
                        this@ParticipantBottomSheetFragment.showAlertMessageDialog(
                            item.confirmationAlert,
                            { onClick.invoke() }, cancelAction = { dismiss() }
                        )
                    }
                } else {
                    onClick.invoke()
                    if (canDismissAfterClick) {
                        dismiss()
                    }
                }
            }
            container.addView(binding.root)
        }
    }

    /**
     * Every general action goes through one view model call, keyed by the contact and the action
     * type, and the default dismissal closes the sheet afterwards.
     */
    private fun addGeneralItem(item: ParticipantListItemMoreMenuItem) {
        addItem(item) {
            TeamsLogger.debug("CallParticipantList", "OnClick ${item.itemType}")
            callParticipantListViewModel.callParticipantListItemAction(contactId, item.itemType)
        }
    }

    /**
     * The is_use_embedded_pane resource chooses between a dialog and a full-screen destination. In
     * the dialog branch, if fragmentManager is null (the sheet is detached), the method returns
     * without showing anything.
     */
    private fun showCertificate(contactId: String, parentId: String) {
        TeamsLogger.debug("CallParticipantList", "Action choose: showCertificate, contactId: $contactId")
        val participantListItemCertificates = callParticipantListViewModel.getAllParticipantListItemCertificates(contactId, parentId)
        if (resources.getBoolean(R.bool.is_use_embedded_pane)) {
            // Show call participant certificate fragment as a dialog fragment.
            val callParticipantCertificatesFragment = CallParticipantCertificatesFragment.newInstance(participantListItemCertificates)
            callParticipantCertificatesFragment.show(
                fragmentManager ?: return,
                "call_participant_certificates_fragment"
            )
        } else {
            // Show call participant certificate fragment as a full screen fragment.
            findNavController().navigateOrCatch(
                direction = CallParticipantListFragmentDirections.actionCallParticipantListFragmentToCallParticipantCertificatesFragment(
                    participantListItemCertificates.toTypedArray()
                ),
                context = context
            )
        }
    }

    /**
     * The observer is registered before selectContact so it sees the details that the selection
     * produces. The contactId check ignores emissions for a different contact. Tying it to
     * viewLifecycleOwner removes it once the sheet's view is destroyed.
     */
    private fun startDirectChat(contactId: String) {
        TeamsLogger.debug("CallParticipantList", "Action choose: startDirectChat, contactId: $contactId")
        meetingChatViewModel.inMeetingChatDetails.observe(viewLifecycleOwner) { meetingChatDetails ->
            if (contactId == meetingChatDetails.selectedContactId.toString()) {
                goToDirectChat(meetingChatDetails)
            }
        }
        meetingChatViewModel.selectContact(contactId.toUuid())
    }

    /**
     * Launched in the activity's lifecycleScope, not the fragment's, because the sheet is
     * dismissed right after this call returns. The activity and view model are read beforehand,
     * since requireActivity and the parent-scoped lookup would fail once the fragment has been
     * removed.
     */
    private fun startChat(contactId: String) {
        val activity = requireActivity()
        val spaceViewModel = createSpaceViewModel
        activity.lifecycleScope.launch {
            val contactConversationId = spaceViewModel.getOneToOneConversationIdFromContactId(contactId.toUuid())
            TeamsLogger.debug("CallParticipantList", "Action choose: startChat, contactConversationId: $contactConversationId")
            MessageFragmentArgs.Builder(contactConversationId).build().toBundle().also {
                TeamsActivity.startTeamsActivity(activity, R.id.messageFragment, it, activity::class.java.name)
            }
        }
    }

    /**
     * callId must be a UUID string, or UUID.fromString throws IllegalArgumentException; an empty
     * callId fails the same way. More than one tab marks the chat as multi-party, so two tabs give
     * true and one gives false.
     */
    private fun goToDirectChat(meetingChatDetails: MeetingChatDetails) {
        val callId = UUID.fromString(callId)
        val isMultiPartyChat = meetingChatDetails.tabs.size > 1

        val directChatData = DirectChatData(
            isMultiPartyChat = isMultiPartyChat,
            chatHeader = meetingChatDetails.directChatHeader,
            callId = callId.toString(),
            contactId = meetingChatDetails.selectedContactId
        )
        val args = DirectChatFragmentArgs.Builder(meetingChatDetails.conversationId.toString(), directChatData).apply {
            setIsMeetingContainerChat(true)
            setContainerId(callingViewModel.getMeetingContainerId())
        }.build().toBundle()
        // Navigation happens before dismiss, so the nav controller is found while the sheet is
        // still attached.
        navigateToChat(args)
        dismiss()
    }

    private fun navigateToChat(bundle: Bundle) {
        TeamsLogger.debug("CallParticipantList", "navigate to DirectChatFragment")
        findNavController().navigateOrCatch(R.id.action_global_directChatFragment, bundle)
    }

    /**
     * On medium or expanded screens the editor opens as a dialog in the same fragment manager as
     * this sheet. On compact screens the parent fragment navigates to it with the contact and call
     * ids as arguments.
     */
    private fun onEditName(contactId: String) {
        TeamsLogger.debug("CallParticipantList", "Action choose: onEditName, contactId: $contactId")
        val isMediumOrExpanded = OSUtils.isMediumOrExpandedDevice(requireContext())
        if (isMediumOrExpanded) {
            val fragment = CallEditParticipantNameFragment.newInstance(callId, contactId)
            fragment.show(
                fragmentManager ?: return,
                "call_edit_fragment"
            )
        } else {
            val arguments = bundleOf("contactId" to contactId, "callId" to callId)
            requireParentFragment().navigateTo(R.id.callEditParticipantNameFragment, arguments)
        }
    }
}
