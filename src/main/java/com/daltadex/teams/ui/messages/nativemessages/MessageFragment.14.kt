package com.daltadex.teams.ui.messages.nativemessages

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuItemType
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.WebexTestTags

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent, MeetingRecordingActions,
    ReactionEvent, IMessageScrollMediator {

    companion object {
        /**
         * Milliseconds the success banner stays visible before it is hidden.
         */
        private const val BANNER_SHOW_TIMEOUT = 3000L
        private const val EMBEDDED_APPS_TAG = "EmbeddedApps"

    }

    private val sharingHelper = SharingHelper(this)

    /** A bannerHandler used to manage when the embedded app banner should appear and disappear.
     * Used for successful embedded app additions to space.
     */
    private var bannerHandler: Handler? = null

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

/**
 * Composable function representing an active meeting icon with a badge.
 *
 * This composable displays the more-meetings icon with a badge showing the number of active meetings.
 * The button is enabled according to the given meeting button.
 *
 * @param button The meeting button data model containing type and associated metadata.
 * @param numberOfActiveMeetings The number of currently active meetings to display in the badge.
 * @param clickAction The click callback to handle button interaction.
 */
    @Composable
    fun ActiveMeetingIcon(
        button: SpaceHeaderMeetingButton,
        numberOfActiveMeetings: Int,
        clickAction: () -> Unit
    ) {
        val context = LocalContext.current
        // The plural form is chosen from the count. No format arguments are passed, so the text
        // itself carries no number.
        val accessibility =
            context.resources.getQuantityString(
                R.plurals.active_meetings_accessibility_text,
                numberOfActiveMeetings
            )



        WebexButton.JoinIconWithBadgeButton(
            onClick = clickAction,
            enabled = button.isEnabled,
            contentDescription = if (button.tooltip.isNotEmptyOrBlank()) {
                button.tooltip + ", " + accessibility
            } else {
                getString(com.daltadex.teams.wrapper.R.string.LS_Meet)
            },
            size = WebexIconButtonSize.SMALL ,
            leftIconRes = com.daltadex.teams.palette.R.drawable.ic_video_plus_bold,
            testTag = WebexTestTags.moreMeetingsIconButtonTag,
            colors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors),
            label = numberOfActiveMeetings.toString(),
            modifier = Modifier
        )
    }

    private fun setupSingleClick() {
        // Setup runs only when at least one of the two IDs is a valid UUID. Instrumentation runs
        // bypass this check so tests can proceed without real IDs.
        if (isInvalidUuid(conversationId) && isInvalidUuid(smsChatId) && !TestUtils.isInstrumentation()) {
            return
        }

        val renderedEntity =
            RenderedEntity().apply {
                // A valid SMS chat ID takes precedence. The entity becomes an SMS entity, and the
                // conversation ID is used only when the SMS chat ID is invalid.
                if (isInvalidUuid(smsChatId)) {
                    id = conversationId
                    type = RenderedEntityType.Conversation
                } else {
                    id = smsChatId
                    type = RenderedEntityType.Sms
                }
            }
        spaceHeaderViewModel.initialize(renderedEntity)
        callButtonsViewModel.initialize(
            orgId = "",
            renderedEntity = renderedEntity,
            nextMeetingType = "pmr_from_html"
        )
        val context = requireContext()
        callActionsViewModel.initialize(
            context = context,
            orgId = "",
            entity = renderedEntity,
            origin = "pmr_from_html"
        )


        // Each emission is reduced to at most one audio and one video activity. If several share a
        // type, the last one in the list wins.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner) { availableCallActivities ->
            var audioActivity: com.daltadex.scf.commonhead.models.Activity? = null
            var videoActivity: com.daltadex.scf.commonhead.models.Activity? = null
            availableCallActivities.forEach { availableActivity ->
                when (availableActivity.type) {
                    ActivityType.AudioCall -> {
                        audioActivity = availableActivity
                    }
                    ActivityType.Call -> {
                        videoActivity = availableActivity
                    }
                    else -> {}
                }
            }
            // Both values are posted on every emission, so a type missing from the latest list
            // clears any activity posted earlier by posting null.
            callButtonsViewModel.audioCallActivity.postValue(audioActivity)
            callButtonsViewModel.videoCallActivity.postValue(videoActivity)
        }
    }

    /**
     * Shows the embedded app banner with the specified [app].
     * Sets the banner's visibility to visible, disposes it when its lifecycle is destroyed,
     * and sets the content using a [WebexTeamsTheme]. After 3 seconds, the banner automatically hides.
     *
     * @param app The embedded app to display in the banner.
     */
    fun showEmbeddedAppBanner(app: SpaceTabActivity) {
        TeamsLogger.debug(EMBEDDED_APPS_TAG, "Embedded App addition successful. Showing success banner.")

        val bannerComposeView = binding.bannerComposeView

        bannerComposeView.apply {
            visibility = View.VISIBLE
            // The composition is kept across detach and reattach and is disposed only when the
            // view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                WebexTeamsTheme(theme = toolkitThemeType) {
                    embeddedAppBannerContent(
                        context = bannerComposeView.context,
                        tabActivity = app
                    )
                }
            }
        }
        // Pending hides from an earlier banner are removed first. Showing a banner again within 3
        // seconds then restarts the full timeout instead of hiding the new banner early.
        bannerHandler?.removeCallbacksAndMessages(null)
        bannerHandler = Handler(Looper.getMainLooper())
        bannerHandler!!.postDelayed({
            hideEmbeddedAppBanner()
        }, BANNER_SHOW_TIMEOUT)
    }

    /**
     * Hides the embedded app banner.
     * Sets the banner's visibility to gone and executes any pending binding updates.
     * Called automatically after the banner has been visible for 3 seconds.
     */
    fun hideEmbeddedAppBanner() {
        // Pending binding updates are flushed right away so the hidden state applies at once.
        binding.bannerComposeView.visibility = View.GONE
        binding.executePendingBindings()
    }


    private fun handleForceSpaceV1AdhocMeeting() {
            val canJoinInstantMeeting = spaceHeaderViewModel.tryJoinInstantMeeting(conversationId)
            // If no instant meeting can be joined, this falls back to the regular join flow for
            // the conversation.
            if (!canJoinInstantMeeting) {
                handleJoinMeeting()
            } else {
            TeamsLogger.debug(
                    tag = "Calling",
                    message = "isUnifiedSpaceHeaderEnabled is false and joined an existing instant meeting"
                )
            }
    }
    private fun updateCallButtonView() {
        val callComposeView = getToolbarBinding().root.findViewById<ComposeView>(R.id.call_compose_view)
        callComposeView?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WebexTeamsTheme(theme = toolkitThemeType) {
                    updateCallButtonContent()
                }
            }
        }
    }

    /**
     * Device and Deskphone share one icon. The exhaustive when makes any new meeting type fail to
     * compile until it gets an icon.
     */
    private fun com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.getIconForButtonType(): Int {
        return when (this) {
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.AudioCall -> com.daltadex.teams.palette.R.drawable.ic_handset_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.VideoCall -> com.daltadex.teams.palette.R.drawable.ic_video_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Meet -> com.daltadex.teams.palette.R.drawable.ic_meetings_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShowMoreMeetings -> com.daltadex.teams.palette.R.drawable.ic_video_plus_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShareContent -> com.daltadex.teams.palette.R.drawable.ic_content_share_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Device -> com.daltadex.teams.palette.R.drawable.ic_proximity_video_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Deskphone -> com.daltadex.teams.palette.R.drawable.ic_proximity_video_bold
        }
    }

    private fun handleClickActionForButtonType(button: SpaceHeaderMeetingButton) {
        // Audio calls pass true, while video and device calls pass false. ShowMoreMeetings and
        // Deskphone have no action here.
        when (button.type) {
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.AudioCall -> {
                handleCallWithPermissions(true)
            }

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Meet -> {
                spaceHeaderViewModel.action(button.itemId)
            }

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.VideoCall -> {
                handleCallWithPermissions(false)
            }

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Device -> {
                handleCallWithPermissions(false)
            }

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShareContent -> {
                sharingHelper.handleOnPrepareImOnlyShareEvent(conversationId.toString())
            }
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShowMoreMeetings -> {}

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Deskphone -> {}
        }
    }

    fun handleMoreMeetingsButtonClick(button: SpaceHeaderMeetingButton) {
        val menu = WebexPopupMenu(requireContext())
        val showList = mutableListOf<WebexPopupMenuOption>()
        button.subActions.forEach {
            // A ShowMoreMeetings entry expands inline. It shows as a title row whose click does
            // nothing, a divider, its own sub-actions, then a closing divider. Every other entry
            // becomes a single clickable row.
            if (it.type == com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShowMoreMeetings) {
                showList.add(WebexPopupMenuOption(it.title, onClick = {}))
                showList.add(WebexPopupMenuOption("", itemType = WebexPopupMenuItemType.DIVIDER, onClick = {}))
                it.subActions.forEach { subItem ->
                    showList.add(
                        WebexPopupMenuOption(
                            title = subItem.title,
                            icon = subItem.type.getIconForButtonType(),
                            isEnabled = subItem.isEnabled,
                            onClick = {
                                menu.close()
                                handleClickActionForButtonType(subItem)
                            }
                        )
                    )
                }
                showList.add(WebexPopupMenuOption("", itemType = WebexPopupMenuItemType.DIVIDER, onClick = {}))
            } else
                showList.add(
                    WebexPopupMenuOption(
                        title = it.title,
                        icon = it.type.getIconForButtonType(),
                        isEnabled = it.isEnabled,
                        onClick = {
                            menu.close()
                            handleClickActionForButtonType(it)
                        }
                    )
                )
        }
        // The menu is anchored to the call button compose view in the toolbar.
        menu.showAtToolbar(showList, getToolbarBinding().root.findViewById<View>(R.id.call_compose_view))
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("NativeMessage", "Single click enabled, handle permission result")
        val activity = requireActivity()
        callActionsViewModel.onRequestPermissionsResult(activity, requestCode)
    }

    private fun handleJoinMeeting(requestMeetingValue: String = conversationId.toString(), callId: String = "") {
        val processOutcome =
            joinMeetingHelper.handleJoinMeeting(
                params = RequestJoinMeetingParams(
                    meetingUri = requestMeetingValue,
                    callOrigin = "room"
                )
            )
        // Once the join helper reports the request as handled, the interstitial is not opened.
        if (processOutcome.handled()) {
            TeamsLogger.debug("Calling", "handleJoinMeeting, origin: room")
            return
        }

        TeamsLogger.debug("Calling", "Go to Interstitial page")
        // The interstitial is keyed by the conversation ID and the given call ID. The call ID is
        // empty by default.
        val args =
            MeetingInterstitialFragmentArgs.Builder(conversationId.toString(), callId)
                .setCallOrigin("room")
                .build()

        MeetingInterstitialActivity.start(requireContext(), args)
    }
}
