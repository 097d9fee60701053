package com.daltadex.teams.ui.calls.incall

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo
import com.daltadex.scf.commonhead.viewmodels.IMeetingEncryptionInfoViewModel
import com.daltadex.teams.startFromLauncher
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingEncryptionInfoFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingPinValidationViewModel
import com.daltadex.scf.commonhead.viewmodels.IParticipantListEntryViewModel
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButton
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionsJoinableInfo
import com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModelCallback
import java.util.UUID
import com.daltadex.teams.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.teams.logging.TeamsLogger
import org.robolectric.shadows.ShadowLog
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.teams.composeNodes
import com.daltadex.teams.text
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.MeetingChatType
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemActionType
import com.daltadex.scf.commonhead.models.ParticipantListItemMoreMenuItem
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.scf.commonhead.models.SelectChatSource
import com.daltadex.scf.commonhead.viewmodels.IMeetingChatViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingChatViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragment
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.scf.commonhead.models.InMeetingContentPanelInfo
import com.daltadex.scf.commonhead.models.MeetingContentTab
import com.daltadex.scf.commonhead.models.MeetingContentTabType
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelV2
import com.daltadex.scf.commonhead.viewmodels.IInMeetingContentViewModel
import com.daltadex.scf.commonhead.models.SiMenuItem
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModel
import com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModel
import com.daltadex.scf.commonhead.models.MeetingOptionInfo
import com.daltadex.scf.commonhead.models.MeetingOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionItemStyle
import com.daltadex.scf.commonhead.models.MeetingOptionItemType
import com.daltadex.scf.commonhead.models.ModifiedMeetingOption
import com.daltadex.scf.commonhead.models.WebcastSettingsButton
import com.daltadex.scf.commonhead.models.WebcastSettingsInfo
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebcastSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileWebexAssistantViewModel
import com.daltadex.teams.ui.calls.incall.webcast.WebcastSettingsFragment
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundSettingsViewModel
import org.junit.Assert.assertNotEquals
import org.robolectric.shadows.ShadowBuild
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableFragment
import com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants.LobbyParticipantItemTreeNode
import com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants.LobbyParticipantListTree
import com.daltadex.scf.commonhead.models.LobbyParticipantItemElement
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup
import com.daltadex.scf.commonhead.models.LobbyParticipantListItem
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButton
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings
import com.daltadex.scf.commonhead.models.BreakoutInitConfig
import com.daltadex.scf.commonhead.models.BreakoutNavigationContent
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType
import com.daltadex.scf.commonhead.models.MeetingBreakoutActionType
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus
import com.daltadex.scf.commonhead.viewmodels.IBreakoutEnablementViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutEnablementViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IBreakoutNavigationViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutNavigationViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModelCallback

/** In a meeting that the core reports: claim the host role with a PIN, join the breakout session, search the participants and chat directly with one; from the new more menu, a reaction, the raise hand's long press, noise removal, captions, interpretation, the meeting's files, opening the breakout sessions, their enablement and assignment, meeting options, webcast settings, the assistant and the video background on a device that fails its video-blur check. */
@RunWith(RobolectricTestRunner::class)
class InMeetingTest {

    /** The core's PIN check for the meeting, recording the PINs it is handed. */
    private class CorePins : IMeetingPinValidationViewModel() {
        val pins = mutableListOf<String>()
        override fun enterMeetingPin(meetingPin: String) { pins += meetingPin }
    }

    /** The core's participant list: one participant in the meeting, whose more menu offers a direct chat; records the searches it is asked. */
    private class CoreParticipants : ICallParticipantListViewModel() {
        val searches = mutableListOf<String>()
        val ann: UUID = UUID.randomUUID()
        override fun searchParticipantListItems(keyword: String) { searches += keyword }
        override fun getParticipantListGroups() = listOf(ParticipantListGroup().apply {
            groupType = ParticipantListGroupType.InMeeting
            participants = listOf(ParticipantListItem().also { it.contactId = ann.toString(); it.itemType = ParticipantListItemType.Participant })
        })
        override fun fetchParticipantListGroups() = participantListGroups
        override fun getParticipantListItemMoreMenu(aContactId: String, aGroupId: String) = listOf(ParticipantListItemMoreMenuItem().apply {
            itemType = ParticipantListItemActionType.ChatDirectly; text = "Chat directly"; isConfirmationRequired = false
        })
    }

    /** The core's meeting chat: a chat selected with a contact becomes the direct chat's space; records the contacts selected. */
    private class CoreMeetingChat : IMeetingChatViewModel() {
        val space: UUID = UUID.randomUUID()
        val selected = mutableListOf<UUID>()
        val listeners = mutableListOf<IMeetingChatViewModelCallback>()
        override fun register(callback: IMeetingChatViewModelCallback) { listeners += callback; super.register(callback) }
        override fun getMeetingChatDetails(type: MeetingChatType, id: UUID) = MeetingChatDetails().also {
            it.conversationId = space; it.selectedContactId = id; it.directChatHeader = "Ann Lee"
        }
        override fun selectChat(type: MeetingChatType, id: UUID, source: SelectChatSource, preserveDraft: Boolean) {
            selected += id
            listeners.toList().forEach { it.onMeetingChatDetailsChanged(getMeetingChatDetails(type, id)) }
        }
    }

    /** The core's message input, recording the messages sent. */
    private class CoreMessageInput : IMessageInputViewModel() {
        val sent = mutableListOf<String>()
        override fun sendMessage(message: Draft, editSource: MessageEditSourceType): MessageSendValidationResult {
            sent += message.messageContent.text
            return super.sendMessage(message, editSource)
        }
    }

    /** The core's breakout entry of the participants: a session has started for the user; records the joins. */
    private class CoreBreakout : IParticipantListEntryViewModel() {
        var joins = 0
        override fun getStatus() = ParticipantListEntryStatus(true).apply {
            showEntryView = true; showJoinButton = true; displayContent = "Your breakout session has started"
            showClickAllSessionsButon = true; allSessionsbuttonLabel = "All sessions"
        }
        override fun joinBreakoutSession() { joins++ }
    }

    /** The core's joinable breakout sessions: answers with one open session and records the sessions joined. */
    private class CoreSessions : IBreakoutJoinableViewModel() {
        val group: UUID = UUID.randomUUID()
        val session: UUID = UUID.randomUUID()
        val joined = mutableListOf<Pair<UUID, UUID>>()
        var listener: IBreakoutJoinableViewModelCallback? = null
        override fun register(cb: IBreakoutJoinableViewModelCallback) { listener = cb; super.register(cb) }
        override fun getJoinableInfo(): BreakoutSessionsJoinableInfo = BreakoutSessionsJoinableInfo(true).apply {
            breakoutSessionItemList = listOf(BreakoutSessionItem(true).also {
                it.groupId = group; it.sessionId = session; it.name = "Session 2"
                it.actionButtons = listOf(BreakoutSessionActionButton(true).apply {
                    type = BreakoutSessionActionButtonType.Join; title = "Join session"; visible = true; enable = true
                })
            })
        }.also { listener!!.onBreakoutSessionJoinableInfoChanged(UUID.randomUUID(), it) }
        override fun joinBreakoutSession(callId: UUID, sessionId: UUID) { joined += callId to sessionId }
    }

    /** The core's captions for the call, counting the times the user switches them. */
    private class CoreCaptions : IClosedCaptionViewModel() {
        var toggles = 0
        override fun toggleClosedCaptionStateFromDialog() { toggles++ }
    }

    /** The core's interpretation for the meeting: it offers one language channel and records the channels chosen. */
    private class CoreInterpretation : ISimultaneousInterpretationViewModel() {
        val chosen = mutableListOf<String>()
        override fun getMenuSections() = listOf(SiMenuSection(true).apply {
            type = SiMenuSectionType.LanguageSelection; headerText = "Listen in"
            items = listOf(SiMenuItem(true).apply { languageTitle = "Español"; languageSubtitle = "Spanish"; languageCode = "es" })
        })
        override fun setLanguageChannel(language: LanguageItem) { chosen += language.languageCode }
    }

    /** The core's meeting content: its panel holds the files tab. */
    private class CoreContent : IInMeetingContentViewModel() {
        override fun getPanelInfo() = InMeetingContentPanelInfo(true).apply { meetingContentTabs = listOf(MeetingContentTab(true).also { it.tabType = MeetingContentTabType.Files }) }
    }

    /** The core's files, recording the calls whose files it is asked for. */
    private class CoreFiles : IFilesViewModelV2() {
        val calls = mutableListOf<UUID>()
        override fun initializeForFileExtension(clientId: UUID) { calls += clientId }
    }

    /** The core's breakout sessions of the meeting: the host may open them; records the call and the opens. */
    private class CoreBreakoutSessions : IBreakoutSessionViewModel() {
        @Volatile var opens = 0
        val calls = mutableListOf<String>()
        val listeners = mutableListOf<IBreakoutSessionViewModelCallback>()
        override fun register(cb: IBreakoutSessionViewModelCallback) { listeners += cb; super.register(cb) }
        override fun initialize(id: String) { calls += id }
        override fun canToggleBreakoutSession() = true
        override fun openBreakoutSession() { opens++ }
    }

    /** The core's enablement of the opened sessions: a "Create assignments" button, whose press succeeds. */
    private class CoreEnablement : IBreakoutEnablementViewModel() {
        val pressed = mutableListOf<BreakoutEnablementActionButtonType>()
        var listener: IBreakoutEnablementViewModelCallback? = null
        val settings = BreakoutEnablementSettings(true).apply {
            actionButtons = listOf(BreakoutEnablementActionButton(true).apply { type = BreakoutEnablementActionButtonType.Create; title = "Create assignments"; visible = true; enable = true })
        }
        override fun register(cb: IBreakoutEnablementViewModelCallback) { listener = cb; super.register(cb) }
        override fun getEnablementSettings() = settings
        override fun handleActionButtonClick(button: BreakoutEnablementActionButton) { pressed += button.type; listener!!.onBreakoutActionSucceed(UUID.randomUUID(), settings) }
    }

    /** The core's breakout navigation: after the enablement, the assignment; records the calls it is set up for. */
    private class CoreBreakoutNavigation : IBreakoutNavigationViewModel() {
        val calls = mutableListOf<UUID>()
        var listener: IBreakoutNavigationViewModelCallback? = null
        override fun register(cb: IBreakoutNavigationViewModelCallback) { listener = cb; super.register(cb) }
        override fun initialize(id: UUID, config: BreakoutInitConfig) { calls += id }
        override fun getNextNavigationContent(currContent: BreakoutNavigationContent) {
            if (currContent.type == BreakoutNavigationContentType.Enablement)
                listener!!.onBreakoutNavigationContentChanged(calls.last(), BreakoutNavigationContent(true).apply { type = BreakoutNavigationContentType.Assignment })
        }
    }

    /** The core's meeting options: one option, reactions allowed; records the options changed. */
    private class CoreMeetingOptions : IMeetingOptionsViewModel() {
        val changed = mutableListOf<List<ModifiedMeetingOption>>()
        override fun getAdvancedMeetingOptionInfo() = MeetingOptionInfo(true).apply { meetingOptionTitle = "Meeting options" }
        override fun getAdvancedMeetingOptions() = listOf(MeetingOptionItem(true).apply {
            type = MeetingOptionItemType.AllowReaction; style = MeetingOptionItemStyle.Checkbox; text = "Allow reactions"; isOn = true; enabled = true
        })
        override fun setAdvancedMeetingOptions(changedOptions: List<ModifiedMeetingOption>) { changed += changedOptions.toList() }
    }

    /** The core's webcast settings: its primary button goes live; records the buttons pressed. */
    private class CoreWebcast : IWebcastSettingsViewModel() {
        val pressed = mutableListOf<String>()
        override fun getSettingsInfo() = WebcastSettingsInfo(true).apply {
            title = "Webcast"; primaryButton = WebcastSettingsButton().also { it.text = "Go live" }
        }
        override fun handleActionButtonClicked(webcastSettingsButton: WebcastSettingsButton) { pressed += webcastSettingsButton.text }
    }

    /** The core's assistant in the meeting: records the transcription toggles. */
    private class CoreAssistant : IMobileWebexAssistantViewModel() {
        var toggles = 0
        override fun toggleTranscription() { toggles++ }
    }

    /** The core's video background settings: the core allows a background on this call; counts the times it is asked. */
    private class CoreBackgrounds : IVideoBackgroundSettingsViewModel() {
        var asked = 0
        override fun isVideoBackgroundHardwareSupported() = true.also { asked++ }
    }

    @Test
    fun anUnclaimedMeetingAsksWhoIsHostTheHostsPinTheBreakoutJoinAndTheParticipantSearchReachTheCore() {
        val call = CoreCall().apply { info.displayState = CallDisplayState.HostForUnclaimedMeeting }
        val pins = CorePins()
        val participants = CoreParticipants()
        val breakout = CoreBreakout()
        val sessions = CoreSessions()
        val chat = CoreMeetingChat()
        val input = CoreMessageInput()
        val captions = CoreCaptions()
        val interpretation = CoreInterpretation()
        val files = CoreFiles()
        val breakoutSessions = CoreBreakoutSessions()
        val options = CoreMeetingOptions()
        val webcast = CoreWebcast()
        val assistant = CoreAssistant()
        val backgrounds = CoreBackgrounds()
        val enablement = CoreEnablement()
        val navigation = CoreBreakoutNavigation()
        loadKoinModules(module {
            factory<IBreakoutEnablementViewModel> { enablement.also { AndroidViewModelFactory.createBreakoutEnablementViewModel(get<CoreFramework>(), it) } }
            factory<IBreakoutNavigationViewModel> { navigation.also { AndroidViewModelFactory.createBreakoutNavigationViewModel(get<CoreFramework>(), it) } }
            factory<IVideoBackgroundSettingsViewModel> { backgrounds.also { AndroidViewModelFactory.createVideoBackgroundSettingsViewModel(get<CoreFramework>(), it) } }
            factory<IInMeetingContentViewModel> { CoreContent().also { AndroidViewModelFactory.createInMeetingContentViewModel(get<CoreFramework>(), it) } }
            factory<IFilesViewModelV2> { files.also { AndroidViewModelFactory.createFilesViewModelV2(get<CoreFramework>(), it) } }
            factory<IClosedCaptionViewModel> { captions.also { AndroidViewModelFactory.createClosedCaptionViewModel(get<CoreFramework>(), it) } }
            factory<ISimultaneousInterpretationViewModel> { interpretation.also { AndroidViewModelFactory.createSimultaneousInterpretationViewModel(get<CoreFramework>(), it) } }
            factory<IMobileWebexAssistantViewModel> { assistant.also { AndroidViewModelFactory.createMobileWebexAssistantViewModel(get<CoreFramework>(), it) } }
            factory<IBreakoutSessionViewModel> { breakoutSessions.also { AndroidViewModelFactory.createBreakoutSessionViewModel(get<CoreFramework>(), it) } }
            factory<IMeetingOptionsViewModel> { options.also { AndroidViewModelFactory.createMeetingOptionsViewModel(get<CoreFramework>(), it) } }
            factory<IWebcastSettingsViewModel> { webcast.also { AndroidViewModelFactory.createWebcastSettingsViewModel(get<CoreFramework>(), it) } }
            factory<IMeetingChatViewModel> { chat.also { AndroidViewModelFactory.createMeetingChatViewModel(get<CoreFramework>(), it) } }
            factory<IMessageInputViewModel> { input.also { AndroidViewModelFactory.createMessageInputViewModel(get<CoreFramework>(), it) } }
            factory<IBreakoutJoinableViewModel> { sessions.also { AndroidViewModelFactory.createBreakoutJoinableViewModel(get<CoreFramework>(), it) } }
            factory<IParticipantListEntryViewModel> { breakout.also { AndroidViewModelFactory.createParticipantListEntryViewModel(get<CoreFramework>(), it) } }
            factory<IMeetingPinValidationViewModel> { pins.also { AndroidViewModelFactory.createMeetingPinValidationViewModel(get<CoreFramework>(), it) } }
            factory<ICallParticipantListViewModel> { participants.also { AndroidViewModelFactory.createCallParticipantListViewModel(get<CoreFramework>(), it) } }
        })
        val controls = CoreCallControls().apply { load() }
        val activity = call.open()
        activity.findViewById<View>(R.id.iamhost).performClick()
        assertEquals(listOf(true), call.claims)

        // The core then asks for the host's PIN.
        call.report(CallInfo(true).apply { displayState = CallDisplayState.WaitingForMeetingPin })
        activity.findViewById<EditText>(R.id.input_field).setText("4321")
        activity.findViewById<View>(R.id.collect_pin).performClick()
        settle()
        assertEquals(listOf("4321"), pins.pins)

        // The PIN is right: the meeting shows, and its film strip's roster button opens the participants.
        call.report(CallInfo(true).apply { displayState = CallDisplayState.Default })
        val strip = activity.findViewById<android.view.ViewGroup>(R.id.filmstrip_avatar_container)
        strip.getChildAt(strip.childCount - 1).performClick()
        settle()
        // The participants' banner tells of the user's breakout session; its join button reaches the core.
        tap(activity.window.decorView, "Join")
        assertEquals(1, breakout.joins)
        // Its "All sessions" lists the sessions the core offers; a session's join button joins that session.
        tap(activity.window.decorView, "All sessions")
        // The host gives the dialog's window a small default size, with no room for the list under its toolbar.
        val list = ShadowDialog.getLatestDialog().window!!.decorView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        settle()
        tap(list, "Join session")
        assertEquals(listOf(sessions.group to sessions.session), sessions.joined)
        // On a phone the list's back icon leaves it for the call's page; the roster button opens the participants again.
        val back = activity.getString(R.string.breakout_session_join_back_accessibility)
        var icon = composeNodes(list).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(back) == true }
        while (SemanticsActions.OnClick !in icon.config) icon = icon.parent!!
        icon.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val hostA = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.callingListFragment, hostA.navController.currentDestination!!.id)
        activity.findViewById<android.view.ViewGroup>(R.id.filmstrip_avatar_container).let { it.getChildAt(it.childCount - 1).performClick() }
        settle()
        activity.findViewById<EditText>(R.id.searchEditText).setText("Ann")
        settle()
        assertEquals("Ann", participants.searches.last())

        // A participant's more menu opens the direct chat with them in the meeting's chat, whose input sends to the core.
        activity.findViewById<RecyclerView>(R.id.participantList).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "Chat directly", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .first().performClick()
        settle()
        assertEquals(participants.ann, chat.selected.first())
        val host = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.directChatFragment, host.navController.currentDestination!!.id)
        val page = (host.childFragmentManager.primaryNavigationFragment as DirectChatFragment).binding.sendMessageLayoutContainer
        page.findViewById<EditText>(R.id.message).setText("Hello Ann")
        settle()
        page.findViewById<View>(R.id.send).performClick()
        settle()
        assertEquals(listOf("Hello Ann"), input.sent)

        // The core uses the new more menu and reports its reactions; the one tapped goes back to the core.
        controls.reactions = listOf(MobileCallControlMenuItem(true).apply {
            itemType = MobileCallControlMoreMenuItemType.ReactionThumbsUp; reactionCodePoints = "1F44D"; text = "Thumbs up"
        })
        controls.listeners.forEach { it.onMoreMenuSectionChanged(MobileCallControlMoreMenuSection(true)) }
        var sheet = controls.openMenu(activity)
        sheet.findViewById<RecyclerView>(R.id.reactionRecyclerView).getChildAt(0).findViewById<View>(R.id.reactionEmoji).performClick()
        settle()
        assertEquals(listOf("1F44D"), controls.chosen.map { it.reactionCodePoints })
        // Offered the raise hand alone, a long press on it while the hand is down previews it; lifting the finger raises no hand.
        controls.reactions = listOf(MobileCallControlMenuItem(true).apply {
            itemType = MobileCallControlMoreMenuItemType.Hand; reactionCodePoints = "raise-hand"; text = "Raise hand"
        })
        controls.listeners.forEach { it.onMoreMenuSectionChanged(MobileCallControlMoreMenuSection(true)) }
        sheet = controls.openMenu(activity)
        val hand = sheet.findViewById<View>(R.id.raiseHand)
        val pressed = SystemClock.uptimeMillis()
        hand.dispatchTouchEvent(MotionEvent.obtain(pressed, pressed, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        hand.dispatchTouchEvent(MotionEvent.obtain(pressed, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
        assertEquals(listOf("1F44D"), controls.chosen.map { it.reactionCodePoints })
        ShadowDialog.getLatestDialog().dismiss()
        // Its noise removal opens the call's smart audio, whose microphone switch reaches the core's settings.
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.WebexSmartAudioNoiseRemoval to "Noise removal")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        TeamsLogger.setTraceLoggingEnabled(true)
        ShadowLog.clear()
        tap(activity.window.decorView, activity.getString(com.daltadex.teams.wrapper.R.string.LS_WebexSmartAudioMicrophone))
        TeamsLogger.setTraceLoggingEnabled(false)
        assertTrue(ShadowLog.getLogsForTag("WBX_TEAMS-ch").any { it.msg.contains("IMobileSettingsViewModel.removeBackgroundNoise(") })

        // Its captions item, handed back to the page, opens the captions sheet, whose switch reaches the core.
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.Caption to "Captions")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closed_caption_switch_section).performClick()
        assertEquals(1, captions.toggles)
        ShadowDialog.getLatestDialog().dismiss()
        // Its interpretation opens the call's languages, and the one tapped is the channel the core is asked for.
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.Interpretaion to "Interpretation")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        assertEquals(R.id.simultaneousInterpretationFragment, host.navController.currentDestination!!.id)
        var row = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Español", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        assertEquals(listOf("es"), interpretation.chosen)
        // Its meeting content opens the meeting's files, which the core is asked for this call.
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.Content to "Content")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        assertEquals(listOf(UUID.fromString(call.callId)), files.calls)

        // The new menu's breakout item has the core open the meeting's breakout sessions for the host.
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.BreakoutSession to "Breakout sessions")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        for (i in 0 until 50) { if (breakoutSessions.opens > 0) break; settle() }
        assertEquals(1, breakoutSessions.opens)
        assertEquals(call.callId, breakoutSessions.calls.last())
        // A failed open shows the core's alert; once the core has opened them, their enablement shows, whose
        // "Create assignments" reaches the core, and the core's next page, the assignment, opens.
        breakoutSessions.listeners.forEach { l -> l.onMeetingBreakoutSessionOpenStatusChanged(call.callId, MeetingBreakoutOpenStatus(true).apply {
            type = MeetingBreakoutActionType.openBreakoutSession; success = false; showOpenFailedDialog = true; displayTitle = "Breakout sessions did not open"
        }) }
        settle()
        assertEquals(1, ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "Breakout sessions did not open", View.FIND_VIEWS_WITH_TEXT) }.size)
        ShadowDialog.getLatestDialog().dismiss()
        val hostB = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.callingListFragment, hostB.navController.currentDestination!!.id)
        breakoutSessions.listeners.forEach { it.onMeetingBreakoutSessionOpenStatusChanged(call.callId, MeetingBreakoutOpenStatus(true).apply { type = MeetingBreakoutActionType.openBreakoutSession }) }
        settle()
        assertEquals(R.id.breakoutEnablementFragment, hostB.navController.currentDestination!!.id)
        assertEquals(listOf(UUID.fromString(call.callId)), navigation.calls)
        hostB.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.createAssignments).performClick()
        settle()
        assertEquals(listOf(BreakoutEnablementActionButtonType.Create), enablement.pressed)
        assertEquals(R.id.breakoutAssignmentFragment, hostB.navController.currentDestination!!.id)

        // Its meeting options show the core's options; a changed one reaches the core on Apply.
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.MeetingSettings to "Meeting options")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        val host2 = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.meetingOptionsFragment, host2.navController.currentDestination!!.id)
        assertTrue(composeNodes(activity.window.decorView).any { it.text() == "Allow reactions" })
        composeNodes(activity.window.decorView).first { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        tap(activity.window.decorView, activity.getString(com.daltadex.teams.wrapper.R.string.LS_Apply))
        assertEquals(listOf(MeetingOptionItemType.AllowReaction to false), options.changed.single().map { it.type to it.isSelected })

        // Its webcast settings show the core's primary button, which reaches the core.
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.WebcastSettings to "Webcast settings")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        val toolbar = (host2.childFragmentManager.primaryNavigationFragment as WebcastSettingsFragment).requireView()
            .findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals("Go live", toolbar.menu.findItem(R.id.go_live).title)
        toolbar.menu.performIdentifierAction(R.id.go_live, 0)
        settle()
        assertEquals(listOf("Go live"), webcast.pressed)

        // Its assistant item opens the assistant's sheet, whose switch has the core turn the assistant's transcription on.
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.WebexAssistant to "Webex Assistant")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.webex_assistant_switcher).performClick()
        assertEquals(1, assistant.toggles)
        ShadowDialog.getLatestDialog().dismiss()

        // The core allows a background, but the device, a 64-bit x86 build, fails the video-blur check (64-bit
        // Arm first, before its cores and memory): the menu's background item shows the not-supported alert, no picker.
        ShadowBuild.setSupported64BitAbis(arrayOf("x86_64"))
        sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.VirtualBackground to "Virtual background")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        assertEquals(1, backgrounds.asked)
        val alert = ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it,
            activity.getString(R.string.virtual_background_hardware_not_support_message), View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, alert.size)
        assertNotEquals(R.id.videoBackgroundFragment, host2.navController.currentDestination!!.id)
    }

    /** The breakout sessions dialog, restored in a new process from its saved state, has the core load the sessions of its call. */
    @Test
    fun theBreakoutSessionsRestoredInANewProcessAreLoadedForTheirCall() {
        val initialized = mutableListOf<UUID>()
        val sessions = object : IBreakoutJoinableViewModel() { override fun initialize(callId: UUID) { initialized += callId } }
        loadKoinModules(module {
            factory<IBreakoutJoinableViewModel> { sessions.also { AndroidViewModelFactory.createBreakoutJoinableViewModel(get<CoreFramework>(), it) } }
        })
        startFromLauncher()
        val callId = UUID.randomUUID()
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        BreakoutJoinableFragment.newInstance(callId.toString()).show(first.get().supportFragmentManager, BreakoutJoinableFragment.TAG)
        settle()
        val state = android.os.Bundle().also { first.saveInstanceState(it) }
        initialized.clear()
        // A new process: a new activity from the saved state, whose view models are new.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup(state)
        settle()
        assertEquals(listOf(callId), initialized)
    }

    /** A lobby participant whose name the core changes: the lobby list's row holds the new name. */
    @Test
    fun aLobbyParticipantsChangedNameReachesItsRow() {
        val ann = UUID.randomUUID()
        fun item(name: String) = LobbyParticipantListItem().apply {
            contactId = ann; mainDisplayElements = listOf(LobbyParticipantItemElement().apply { text = name })
        }
        val tree = LobbyParticipantListTree()
        tree.listTreeNodes.addAll(tree.convertLobbyParticipantListGroupToListTree(
            listOf(LobbyParticipantListGroup().apply { participants = mutableListOf(item("Ann")) })).listTreeNodes)
        tree.onListItemsChanged(listOf(LobbyParticipantListItemsChange().apply { participants = listOf(item("Ann Lee")) }))
        assertEquals("Ann Lee", (tree.listTreeNodes[1] as LobbyParticipantItemTreeNode).mainDisplayElements.single().text)
    }

    /** The meeting info's security page: the encrypted connections' learn-more link opens the core's link in the browser. */
    @Test
    fun theEncryptedConnectionsLearnMoreLinkOpensItsPage() {
        val encryption = object : IMeetingEncryptionInfoViewModel() {
            override fun getMeetingEncryptionInfo() = MeetingEncryptionInfo(true).apply {
                showEncryptedConnections = true
                encryptedConnections.linkText = "Learn more about end-to-end encrypted connections"
                encryptedConnections.link = "https://meetings.example/e2e"
            }
        }
        loadKoinModules(module {
            factory<IMeetingEncryptionInfoViewModel> { encryption.also { AndroidViewModelFactory.createMeetingEncryptionInfoViewModel(get<CoreFramework>(), it) } }
        })
        startFromLauncher()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MeetingEncryptionInfoFragment().apply { arguments = bundleOf("callId" to UUID.randomUUID().toString()) })
            .commitNow()
        settle()
        tap(activity.window.decorView, "Learn more about end-to-end encrypted connections")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://meetings.example/e2e", opened?.dataString)
    }
}
