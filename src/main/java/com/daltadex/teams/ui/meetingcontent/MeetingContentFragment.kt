/*
 * Shows the recap screen for a meeting container as a list of tabs, with a toolbar whose overflow
 * menu offers forwarding and opening a recording in the browser. In onCreateView, two view models
 * are observed: header info fills the adapter and builds the menu, and the recording list supplies
 * the recording id that the browser option needs. Taps on tabs come back through the
 * MeetingContentActions callbacks and are turned into navigation. Where the previous back stack
 * entry is already the target screen, that entry is popped instead of pushing a duplicate. Back
 * presses and the toolbar's up button both close the pane through closePane.
 */
package com.daltadex.teams.ui.meetingcontent

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.scf.commonhead.models.MessageBoxAlertButtonOption
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingContentBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.TooltipPopupWindow
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class MeetingContentFragment : BaseFragment(), com.daltadex.teams.ui.meetingcontent.MeetingContentActions {

  private val meetingContentViewModel: MeetingContentViewModel by viewModel()
  private val meetingContainerDetailsViewModel: MeetingContainerDetailsViewModel by viewModel()
  private val callManager: CallManager by inject()
  /**
   * Lazy, so it reads callId on first use; callId is only set in onCreateView, so this must not be
   * touched before then.
   */
  private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId.toString()) }
  private lateinit var callId: UUID
  private lateinit var binding: FragmentMeetingContentBinding
  private lateinit var adapter: MeetingContentAdapter
  private lateinit var popupMenu: WebexPopupMenu
  private val deviceInfoManager: DeviceInfoManager by inject()
  private val args by navArgs<MeetingContentFragmentArgs>()
  private lateinit var spaceHeaderInfo: SpaceHeaderInfo
  private var recordingId: String? = null
  private var meetingContainerDetails: MeetingContainerDetails? = null
  /**
   * Assigned here but not read by the code in this class.
   */
  private var isImcClosed: Boolean = false

  enum class MeetingContentActions {
    FORWARD,
    OPEN_IN_BROWSER,
  }

  /**
   * Enabled from creation, so while registered it takes every system back press and closes the
   * pane.
   */
  private val onBackPressedCallback =
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          closePane()
        }
      }

  /**
   * Pops this fragment and then unregisters the callback, so later back presses go to the
   * dispatcher's other handlers.
   */
  private fun closePane() {
    (activity as? TeamsActivity)?.closePane()
    findNavController().popBackStack()
    onBackPressedCallback.remove()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = FragmentMeetingContentBinding.inflate(inflater)
    val view = binding.root
    injectToolbar(inflater, view)

    toolbarBinding.root.findViewById<AppCompatTextView>(R.id.titleView)
        .setText(R.string.meeting_content_recap_tab)
    toolbarBinding.root.findViewById<View>(R.id.subTitleView).visibility = View.GONE

    // The adapter treats the meeting as in progress only when a call id was passed in the
    // navigation arguments.
    adapter =
        MeetingContentAdapter(
            this,
            CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()),
            isMeetingInProgress = args.callId != null)
    binding.meetingContentRecyclerView.adapter = adapter

    // With no call, callId holds NULL_UUID; showInMeetingContent later checks this value to choose
    // the container-based route.
    callId = args.callId ?: NULL_UUID

    binding.meetingContentRecyclerView.layoutManager = LinearLayoutManager(requireContext())

    // Either this observer or the header observer can fire first, so both rebuild the menu; only
    // the later one has both the header and the recording id.
    meetingContainerDetailsViewModel
        .getMeetingContainerRecordings(args.containerId)
        .observe(viewLifecycleOwner) {
          adapter.recordingsCount = it.size
          // Only the first recording's id is kept; an empty list leaves any earlier id in place.
          if (it.isNotEmpty()) recordingId = it[0].recordingId
          // The menu is rebuilt only once the header info has arrived
          if (this::spaceHeaderInfo.isInitialized) initActionsPopupMenu(spaceHeaderInfo)
        }

    // With no call, NULL_UUID is passed in place of a call id.
    meetingContentViewModel.load(args.containerId, args.callId ?: NULL_UUID)

    meetingContainerDetailsViewModel
        .getMeetingContainerDetails(args.containerId)
        .observe(viewLifecycleOwner) { meetingContainerDetails = it }

    // Header info drives the tab list, the menu and the title; each new emission replaces all
    // three.
    meetingContentViewModel.getSpaceHeaderInfo().observe(viewLifecycleOwner) { spaceHeaderInfo ->
      this.spaceHeaderInfo = spaceHeaderInfo
      adapter.setData(spaceHeaderInfo, meetingContentViewModel.getMeetingContentTabs())
      initActionsPopupMenu(spaceHeaderInfo)
      // A visible webinar tag switches the title from the meeting recap string to the webinar
      // recap string.
      if (!spaceHeaderInfo.webinarTagLabel.isHidden) {
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.titleView).text =
            context?.getString(R.string.webinar_information_recap_tab)
      }
    }

    // A null tab type means there is no coachmark to show, so it is ignored.
    meetingContentViewModel.showCoachmark().observe(viewLifecycleOwner) { tabType ->
      tabType?.let { showCoachmark(it) }
    }

    return viewWithTeamsToolbar
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tied to the view lifecycle, so the callback is dropped with the view even if closePane never
    // runs.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

    // Makes accessibility traversal reach the list before the toolbar, and keeps the toolbar
    // focusable for that traversal.
    binding.meetingContentRecyclerView.accessibilityTraversalBefore = toolbarBinding.toolbar.id
    toolbarBinding.toolbar.importantForAccessibility =
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    toolbarBinding.toolbar.setNavigationOnClickListener { closePane() }
  }

  override fun buildToolbar(): TeamsToolbar {
    // For example, on an expanded screen with shouldHaveBackNavigation false this is true, so
    // neither the up icon nor up navigation is shown.
    val isExpandedAndRoot =
        deviceInfoManager.isExpandedScreen(requireActivity()) && !args.shouldHaveBackNavigation
    return getToolbarBuilder(true)
        .withChildLayout(R.layout.toolbar_with_option_menu)
        .setNavigationContentDescription(getString(R.string.back_button_accessibility))
        .withNavigateUp(!isExpandedAndRoot)
        .withShowNavigationIcon(!isExpandedAndRoot)
        .withElevation(toolbarElevation)
        .build()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    onBackPressedCallback.remove()
  }

  /**
   * Reads spaceHeaderInfo, so it relies on the header observer having already run; the option is
   * only offered after that.
   */
  private fun forwardMeetingContent() {
    val forwardRecordingContainerItem =
        ForwardRecordingContainerItem(
            args.containerId, spaceHeaderInfo.title.text, CreatorOrigin.Calendar)
    findNavController()
        .navigateOrCatch(
            R.id.forwardRecordingContainerFragment,
            bundleOf("forwardRecordingContainerItem" to forwardRecordingContainerItem))
  }

  /**
   * recordingId is never null here, because getActionOptions adds this option only when it is set.
   */
  private fun openInBrowser() {
    findNavController()
        .navigateOrCatch(
            R.id.meeting_recording_fragment,
            bundleOf(
                "recordingId" to recordingId,
                "containerId" to args.containerId,
            ))
  }

  override fun join() {}

  @DrawableRes
  private fun getIconForMenuOption(actionType: MeetingContentActions): Int =
      when (actionType) {
        MeetingContentActions.FORWARD -> R.drawable.ic_forward_message
        MeetingContentActions.OPEN_IN_BROWSER -> R.drawable.ic_browser_20
      }

  /**
   * Runs the action straight away and returns nothing.
   */
  private fun getOnClickForMenuOption(actionType: MeetingContentActions) {
    when (actionType) {
      MeetingContentActions.FORWARD -> forwardMeetingContent()
      MeetingContentActions.OPEN_IN_BROWSER -> openInBrowser()
    }
  }

  private fun getMenuOption(
      button: com.daltadex.scf.commonhead.models.Button,
      type: MeetingContentActions
  ): WebexPopupMenuOption {
    // The click runs the action and then closes the menu; popupMenu is always assigned by then,
    // because the button that opens it is wired only after assignment.
    return WebexPopupMenuOption(
        title = button.text,
        icon = getIconForMenuOption(type),
        contentDescription = getString(R.string.accessibility_button, button.tooltip),
        clickAction = {
          getOnClickForMenuOption(type)
          popupMenu.close()
        })
  }

  /**
   * An option is listed only when its button is enabled and not hidden. Browser also needs a
   * recording id. For example, forward enabled and shown with no recordings yet gives one option,
   * FORWARD.
   */
  private fun getActionOptions(spaceHeaderInfo: SpaceHeaderInfo): MutableList<WebexPopupMenuOption> {
    val actions = mutableListOf<WebexPopupMenuOption>()
    if (spaceHeaderInfo.forwardContent.isEnabled && !spaceHeaderInfo.forwardContent.isHidden) {
      actions.add(getMenuOption(spaceHeaderInfo.forwardContent, MeetingContentActions.FORWARD))
    }
    if (spaceHeaderInfo.openInBrowser.isEnabled &&
        !spaceHeaderInfo.openInBrowser.isHidden &&
        recordingId != null
    ) {
      actions.add(getMenuOption(spaceHeaderInfo.openInBrowser, MeetingContentActions.OPEN_IN_BROWSER))
    }
    return actions
  }

  private fun initActionsPopupMenu(spaceHeaderInfo: SpaceHeaderInfo) {
    val actions = getActionOptions(spaceHeaderInfo)
    val moreOptionsButton: ImageButton =
        toolbarBinding.root.findViewById(R.id.optionMenuButton)
    // With no options the overflow button is hidden and the previous popup and listener are left
    // as they were.
    moreOptionsButton.isVisible = actions.isNotEmpty()
    if (actions.isNotEmpty()) {
      popupMenu =
          WebexPopupMenu(
              context = requireContext(),
          )
      moreOptionsButton.setOnClickListener {
        popupMenu.showAtToolbar(actions, anchor = moreOptionsButton)
      }
    }
  }

  override fun openBackingSpace() {
    openMessageFragment(
        conversationId = args.conversationId,
    )
  }

  /**
   * Tab types not matched below are only logged.
   */
  override fun openTab(tab: SpaceTabActivity) {
    when (tab.type) {
      SpaceTabActivityType.MeetingRecordings -> showMeetingContainerRecordings()
      SpaceTabActivityType.MeetingContentInformation -> showMeetingInformation()
      SpaceTabActivityType.MeetingContentDescription -> showMeetingDescription()
      SpaceTabActivityType.MeetingMessages -> {
        openMeetingMessages()
      }
      SpaceTabActivityType.MeetingContentPeople -> showMeetingParticipants()
      SpaceTabActivityType.MeetingContent -> showInMeetingContent()
      else -> {
        TeamsLogger.debug("MeetingContainer", "tab type ${tab.type} not supported")
      }
    }
  }

  private fun showInMeetingContent() {
    val callId = args.callId
    val containerId = args.containerId
    TeamsLogger.debug("MeetingContainer", "callId-$callId containerId-$containerId")
    // With a call, the call info decides between showing an alert and opening in-meeting content.
    if (callId != null) {
      val isRestricted =
          callingViewModel.getCallInfo().value?.contentButton?.buttonOptionType !=
              MessageBoxAlertButtonOption.ShowAlert ||
              callingViewModel.getCallInfo().value?.contentButton?.isRestricted == false
      // When the check fails, the content button's alert is shown and no navigation happens.
      if (!isRestricted) {
        // Uses non-null assertion on the current call info value.
        val alert = callingViewModel.getCallInfo().value!!.contentButton.messageBoxAlert
        this.showAlertMessageDialog(alert)
        return
      }

      val action = MeetingContentFragmentDirections.actionMeetingContentFragmentToInMeetingContentFragment(callId)
      findNavController().navigateOrCatch(requireContext(), action)
    } else TeamsLogger.debug("MeetingContainer", "Can't open InMeetingContent because callId is null")

    // Runs after the call branch above; this.callId holds NULL_UUID when no call id was passed,
    // and then the container id is used as the navigation argument.
    if (isInvalidUuid(this.callId)) {
      TeamsLogger.debug("MeetingContainer", "Try to open InMeetingContent with containerId, when callId is null")
      val action = MeetingContentFragmentDirections.actionMeetingContentFragmentToInMeetingContentFragment(args.containerId)
      findNavController().navigateOrCatch(requireContext(), action)
    }
  }

  /**
   * The tooltip is built at once but shown 200 ms later, after the list has had time to lay out
   * its children.
   */
  override fun showCoachmark(activityType: SpaceTabActivityType) {
    val coachmarkDetails = meetingContentViewModel.getCoachmark(activityType)

    val window =
        TooltipPopupWindow(
            context = requireContext(),
            text = coachmarkDetails.body,
            textGravity = Gravity.START)

    binding.meetingContentRecyclerView.postDelayed(
        {
          TeamsLogger.debug("MeetingContainer", "Showing coachmark for tab type $activityType")
          // The tab's adapter position is used as the child index among the list's attached views;
          // when no view is there, nothing is shown and the coachmark is not marked as shown.
          val tabView = binding.meetingContentRecyclerView.getChildAt(adapter.getTabPosition(activityType))

          if (tabView == null) {
            TeamsLogger.debug("MeetingContainer", "Tab view is null for tab type $activityType")
            return@postDelayed
          }

          val titleView = tabView.findViewById<View>(R.id.meetingContentTabTitle)
          window.show(titleView, binding.root)

          // Marked as shown only after the tooltip is displayed, so a missed attempt can be tried
          // again.
          meetingContentViewModel.setCoachmarkShown(activityType)
        },
        200L)
  }

  override fun openMeetingMessages() {
    val meetingMessageTabInfo = meetingContentViewModel.getMeetingMessageTabInfo(args.containerId)
    // When chat cannot be opened, the view model's alert is shown instead.
    if (!meetingMessageTabInfo.canOpenChat) {
      this.showAlertMessageDialog(
        messageAlert = meetingMessageTabInfo.messageAlert,
      )
      return
    }
    // When the screen below is the in-meeting chat, going back returns to it rather than stacking
    // a second copy.
    if (canPopBackStack(R.id.messageFragment) && previousFragmentIsIMC()) {
      findNavController().popBackStack()
    } else {
      (activity as? TeamsActivity)?.let { teamsActivity ->
        val spaceId = UUID.fromString(meetingContainerDetailsViewModel.getInMeetingChatId(args.containerId))
        // The chat is opened only when the id passes the validity check.
        if (spaceId.isValidUuid()) {
          teamsActivity.openMessageFragment(
            conversationId = spaceId,
            isIMC = true,
            containerId = args.containerId,
            isImcClosed = args.isImcClosed,
          )
        }
      }
    }
  }

  /**
   * Reads the isMeetingContainerChat flag from the previous entry's arguments, with false when the
   * entry, its arguments or the flag are absent.
   */
  private fun previousFragmentIsIMC(): Boolean {
    return findNavController()
      .previousBackStackEntry
      ?.arguments
      ?.getBoolean("isMeetingContainerChat") ?: false
  }

  /**
   * Compares only the previous back stack entry's destination id, not deeper entries.
   */
  private fun canPopBackStack(destinationId: Int): Boolean {
    return findNavController().previousBackStackEntry?.destination?.id == destinationId
  }

  /**
   * Returns to an existing information screen directly below this one; otherwise navigates with
   * the header title, conversation id and container id.
   */
  private fun showMeetingInformation() {
    if (canPopBackStack(R.id.meetingContainerInformationFragment)) {
      findNavController().popBackStack()
      return
    }
    findNavController().navigateOrCatch(
        context,
        MeetingContentFragmentDirections
            .actionMeetingContentFragmentToMeetingContainerInformationFragment(
                spaceHeaderInfo.title.text, args.conversationId, args.containerId),
    )
  }

  /**
   * Same pop-or-navigate rule as showMeetingInformation, applied to the recordings screen.
   */
  private fun showMeetingContainerRecordings() {
    if (canPopBackStack(R.id.meetingContainerRecordingsFragment)) {
      findNavController().popBackStack()
      return
    }
    findNavController().navigateOrCatch(
        context,
        MeetingContentFragmentDirections
            .actionMeetingContentFragmentToMeetingContainerRecordingsFragment(
                spaceHeaderInfo.title.text, args.containerId, args.conversationId),
    )
  }

  /**
   * Always navigates, with no check of the previous entry.
   */
  private fun showMeetingDescription() {
    findNavController().navigateOrCatch(
        context,
        MeetingContentFragmentDirections
            .actionMeetingContentFragmentToMeetingContainerDescriptionFragment(
                spaceHeaderInfo.title.text, args.containerId, args.conversationId))
  }

  /**
   * Always navigates; the header title is passed for the first two arguments.
   */
  private fun showMeetingParticipants() {
    findNavController().navigateOrCatch(
        context,
        MeetingContentFragmentDirections
            .actionMeetingContentFragmentToMeetingContainerParticipantsFragment(
                spaceHeaderInfo.title.text, spaceHeaderInfo.title.text, args.containerId))
  }
}
