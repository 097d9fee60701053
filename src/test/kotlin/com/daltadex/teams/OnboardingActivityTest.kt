/*
 * Drives sign-in from the launcher under Robolectric. Each test builds the launcher, waits for the
 * activity it starts, builds that onboarding activity and accepts the licence dialog. It then
 * clicks Compose semantics nodes found by tag, text or position. The core's answers come from
 * small subclasses of its bridge view models, loaded through Koin or AndroidViewModelFactory, and
 * from direct calls on the app's OnboardingCallback with hand-built models. Results are read from
 * those subclasses' recorded calls, or from the core-call trace that ShadowLog keeps under one tag
 * while trace logging is on.
 */
package com.daltadex.teams

import android.app.Dialog
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackState
import com.daltadex.scf.commonhead.models.FeedbackUploadFileDetail
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItem
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.DeviceAuthorizationState
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingBannerType
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingRequireForceUpgradeViewModel
import com.daltadex.scf.commonhead.models.MeetingUpgradeConfig
import com.daltadex.scf.commonhead.models.MeetingUpgradeInfo
import com.daltadex.scf.commonhead.models.OnboardingMeetingForceUpgradeInfo
import com.daltadex.scf.commonhead.models.UpgradeViewInfo
import android.widget.TextView
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.teams.browser.AuthManagerActivity
import com.daltadex.teams.onboarding.OnboardingWebViewActivity
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import androidx.appcompat.app.AlertDialog
import android.widget.EditText

/** Sign-in as the launcher reaches it with nobody signed in: the licence page, then the start screen's sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    /**
     * Twenty looper passes with a 20 ms sleep between them, about 0.4 s of wall time. The sleeps
     * give threads off the main looper time to post work, and the next pass runs it. idle() runs
     * only what is due at the current clock, so while the clock is paused, timed work waits for
     * frames() instead.
     */
    private fun idle() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The launcher starts the core and hands over to sign-in, which opens on the licence dialog. */
    private fun signIn(): Pair<OnboardingActivity, Dialog> {
        val app = RuntimeEnvironment.getApplication()
        // Gives RestrictionsManager an empty restrictions bundle, so the launcher reads an empty
        // managed configuration rather than getting nothing back.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        // Polls up to 100 times, 20 ms apart (about 2 s), for the launcher's next started
        // activity. nextStartedActivity takes the intent off the shadow's queue, so it is read
        // once per pass and kept. If nothing arrives, next stays null.
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launcher).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        // Robolectric does not start activities by itself, so the intent the launcher started is
        // built into a live onboarding activity here.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        idle()
        // After the idle, the licence dialog is the latest dialog shown; every test that accepts
        // the licence relies on this.
        return activity to ShadowDialog.getLatestDialog()
    }

    /**
     * Depth-first search for the first view of the given type. The view itself is tested before
     * its children, so a match at the root wins, and siblings are searched in child order.
     */
    private fun <T> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Keeps only nodes with an OnClick action, parent before children and children in order, so
     * positions in the list follow the screen's order of actions.
     */
    private fun clickables(view: View): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap { walk(it) }
        // Starts at the first Compose root under the view and walks the merged tree, where a
        // clickable node carries its children's text; that is how a button is found by its label.
        return walk(find(view, ViewRootForTest::class.java)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Invokes the click action directly, without touch events, then idles so the recomposition and
     * any calls it posts have run before the caller checks anything.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun licencePageShowsTheBundledLicence() {
        val (activity, dialog) = signIn()
        assertTrue(dialog.isShowing)
        val page = find(dialog.window!!.decorView, TeamsWebView::class.java)
        // The dialog's web view was asked to load the bundled asset; the next line opens that same
        // asset to check it is packaged and holds the agreement.
        assertEquals("file:///android_asset/android_license.html", shadowOf(page).lastLoadedUrl)
        assertTrue(activity.assets.open("android_license.html").bufferedReader().use { it.readText() }.contains("License Agreement"))
    }

    @Test
    fun signInOnTheStartScreenReachesTheCore() {
        // The developer option "trace logging" logs every call into the core's bridges.
        TeamsLogger.setTraceLoggingEnabled(true)
        val (activity, dialog) = signIn()
        // The licence dialog's button that accepts it (EulaDialog) is the one labelled eula_cancel.
        val label = activity.getString(R.string.eula_cancel)
        // In the merged tree the dialog's accept button carries its label's text, so the first
        // clickable node with that text is the one clicked.
        click(clickables(dialog.window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true })

        // The start screen's actions in order: join a meeting, create an account, sign in.
        val actions = clickables(activity.window.decorView)
        // Only the join action has a tag, so the others are reached by offset from it. If the tag
        // were missing, join would be -1 and actions[1] would be clicked without error, hence the
        // check below.
        val join = actions.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "onboarding_startScreen_joinAMeeting" }
        assertTrue(join >= 0)
        // Cleared right before the click, so the trace assertion sees only calls the click caused.
        ShadowLog.clear()
        click(actions[join + 2])
        // Turned off once the click's calls are logged; the lines already in ShadowLog are still
        // read below.
        TeamsLogger.setTraceLoggingEnabled(false)
        assertTrue(ShadowLog.getLogsForTag("WBX_TEAMS-ch").any { it.msg.contains("IOnboardingViewModel.onStartScreenSignInClicked()") })
    }

    @Test
    fun createAccountOnTheStartScreenReachesTheCore() {
        TeamsLogger.setTraceLoggingEnabled(true)
        val (activity, dialog) = signIn()
        val label = activity.getString(R.string.eula_cancel)
        click(clickables(dialog.window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true })

        // Sign up: the start screen's create-account action, the one after join a meeting.
        val actions = clickables(activity.window.decorView)
        val join = actions.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "onboarding_startScreen_joinAMeeting" }
        ShadowLog.clear()
        // join + 1: one place before the sign-in action the test above clicks at join + 2.
        click(actions[join + 1])
        TeamsLogger.setTraceLoggingEnabled(false)
        assertTrue(ShadowLog.getLogsForTag("WBX_TEAMS-ch").any { it.msg.contains("IOnboardingViewModel.onStartScreenCreateNewAccountClicked()") })
    }

    /** Accepts the licence and gives the start screen's actions. */
    private fun startScreen(): Pair<OnboardingActivity, List<SemanticsNode>> {
        val (activity, dialog) = signIn()
        val label = activity.getString(R.string.eula_cancel)
        click(clickables(dialog.window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true })
        // The list is taken after the licence click has idled, so it holds the start screen's
        // actions and not the dialog's.
        return activity to clickables(activity.window.decorView)
    }

    /**
     * True if any line under the core-call trace tag contains call. Passing a method name with its
     * open parenthesis matches whatever arguments were logged.
     */
    private fun traced(call: String) = ShadowLog.getLogsForTag("WBX_TEAMS-ch").any { it.msg.contains(call) }

    /** The core's device-authorization bridge: it keeps the app's listener and records the calls made to it. */
    private class CoreDeviceAuthorization : IDeviceAuthorizationViewModel() {
        var listener: IDeviceAuthorizationViewModelCallback? = null
        val calls = mutableListOf<String>()
        /**
         * Does not call the base register; it only keeps the callback, which the tests use to send
         * the core's models to the app.
         */
        override fun register(pcallback: IDeviceAuthorizationViewModelCallback) { listener = pcallback }
        /**
         * The only call recorded, so a back press on the code screen must end here exactly once.
         */
        override fun handleBackButtonClicked() { calls += "back" }
    }

    @Test
    fun signInWithACodeShowsTheCoresCodeAndGoesBackThroughTheCore() {
        val core = CoreDeviceAuthorization()
        // Loaded before startScreen builds the activity, so the code sign-in screen gets this
        // object from Koin; single hands back the same instance on every lookup.
        loadKoinModules(module { single<IDeviceAuthorizationViewModel> { core } })
        TeamsLogger.setTraceLoggingEnabled(true)
        val (activity, actions) = startScreen()
        // The start screen's last action: sign in with a QR code.
        val join = actions.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "onboarding_startScreen_joinAMeeting" }
        ShadowLog.clear()
        // join + 3, the action after sign-in.
        click(actions[join + 3])
        assertTrue(traced("IOnboardingViewModel.onStartScreenSignInWithQRCodeClicked()"))
        TeamsLogger.setTraceLoggingEnabled(false)

        // The core answers through the listener that the app registered at start: the code to enter on another device.
        core.listener!!.onDeviceAuthorizationModelChangedNative(DeviceAuthorizationModel().apply {
            // The Authorization state, with the title and user code that the assertion below looks
            // for on screen.
            state = DeviceAuthorizationState.Authorization
            header.title = "Sign in with a code"
            qrCodeComponent.verificationUri = "https://example.com/device?code=ABCD1234"
            qrCodeComponent.verificationUrl = "https://example.com/device"
            qrCodeComponent.userCode = "ABCD1234"
        })
        idle()
        // text() joins a node's texts with a comma, and nodes without text are dropped, so the
        // code and title must each be a node's whole text to match.
        val shown = composeNodes(activity.window.decorView).mapNotNull { it.text() }
        assertTrue(shown.toString(), "ABCD1234" in shown && "Sign in with a code" in shown)
        // A back press through the activity's dispatcher; the screen hands it to the bridge, where
        // it is recorded as back.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf("back"), core.calls)
    }

    /** The core's network banner on the code's sign-in screen shows its text in the screen's header. */
    @Test
    fun aNetworkBannerFromTheCoreShowsItsText() {
        val core = CoreDeviceAuthorization()
        loadKoinModules(module { single<IDeviceAuthorizationViewModel> { core } })
        val (activity, actions) = startScreen()
        val join = actions.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "onboarding_startScreen_joinAMeeting" }
        // Opens the code sign-in screen as in the test above; no trace is checked here.
        click(actions[join + 3])
        // The core's model of the flow, which stays on its screen, now with a network banner.
        GlobalContext.get().get<OnboardingCallback>().onOnboardingModelChangedNative(OnboardingModel().apply {
            state = OnboardingState.NotStarted
            showBanner = true
            banner = OnboardingBanner(true).apply {
                bannerType = OnboardingBannerType.NetworkError
                bannerDisplayType = OnboardingBannerDisplayType.Error
                text = "No network connection"
            }
        })
        // Sent after the banner model. The header checked below belongs to the code screen, so the
        // banner from the onboarding model shows on that screen.
        core.listener!!.onDeviceAuthorizationModelChangedNative(DeviceAuthorizationModel().apply {
            state = DeviceAuthorizationState.Authorization
            header.title = "Sign in with a code"
            qrCodeComponent.verificationUri = "https://example.com/device?code=ABCD1234"
        })
        idle()
        val nodes = composeNodes(activity.window.decorView)
        // Both the banner_error tag and the banner's text are required; if either is missing, the
        // message lists every text on screen.
        assertTrue(nodes.map { it.text() }.toString(), nodes.any { it.tag() == "banner_error" } && nodes.any { it.text() == "No network connection" })
    }

    @Test
    fun joinAMeetingAsAGuestHandsTheMeetingToTheCore() {
        TeamsLogger.setTraceLoggingEnabled(true)
        val (activity, actions) = startScreen()
        ShadowLog.clear()
        // Found by tag rather than by position, since the join action is the one node that has a
        // test tag.
        click(actions.first { it.config.getOrNull(SemanticsProperties.TestTag) == "onboarding_startScreen_joinAMeeting" })
        assertTrue(traced("IOnboardingViewModel.onStartScreenJoinAMeetingClicked()"))

        // The core answers with its screen that asks for the meeting.
        val model = OnboardingModel().apply {
            state = OnboardingState.JoinMeeting_EnterMeetingInfo
            joinMeeting_EnterMeetingInfo.header.title = "Join a meeting"
            joinMeeting_EnterMeetingInfo.meetingInfoInputText.hintText = "Meeting number or link"
            joinMeeting_EnterMeetingInfo.next.text = "Next"
        }
        // Calls the app's OnboardingCallback from Koin directly with the test's model, which puts
        // that model's screen up.
        GlobalContext.get().get<OnboardingCallback>().onOnboardingModelChangedNative(model)
        idle()
        val nodes = composeNodes(activity.window.decorView)
        // The Next button is looked up by tag and looked up again after typing, because
        // composeNodes builds a new node list on every call.
        val next = nodes.first { it.tag() == "onboarding_meetingInfo_nextButton" }
        // The screen's own check: no meeting, no Next.
        assertTrue(next.config.getOrNull(SemanticsProperties.Disabled) != null)
        // The first node that accepts text is the meeting field. Spaces are typed on both ends so
        // the trimming can be checked below.
        nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" https://example.com/meet/someone "))
        idle()
        ShadowLog.clear()
        click(composeNodes(activity.window.decorView).first { it.tag() == "onboarding_meetingInfo_nextButton" })
        TeamsLogger.setTraceLoggingEnabled(false)
        // The bridge leaves the meeting out of its trace; the screen keeps the trimmed input in the core's model.
        assertTrue(traced("IOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoNextClicked()"))
        // model is the object handed to the callback, so the screen's write of the trimmed input
        // shows here without any answer from the core.
        assertEquals("https://example.com/meet/someone", model.joinMeetingData.meetingInput)

        // The core then asks for the guest's name; the field takes it into the core's model.
        val guest = OnboardingModel().apply {
            state = OnboardingState.JoinMeeting_EnterMeetingAndGuestInfo
            joinMeeting_EnterMeetingAndGuestInfo.name.hintText = "Your name"
        }
        // A new model object for the guest step; the name typed below is expected in this object,
        // not in model.
        GlobalContext.get().get<OnboardingCallback>().onOnboardingModelChangedNative(guest)
        idle()
        // Found by its tag; SetText writes straight into the name field's text in guest.
        composeNodes(activity.window.decorView).first { it.tag() == "onboarding_meetingAndGuestInfo_editGuestNameText" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ann"))
        idle()
        assertEquals("Ann", guest.joinMeeting_EnterMeetingAndGuestInfo.name.text)
    }

    @Test
    fun aNumberOpenedSignedOutGoesToSignInWithTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        // A tel: link from another app resolves, through the manifest, to the launcher.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("tel:+15551234")).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity goes through the manifest's intent filters, so this checks that a
        // browsable tel link is declared for the launcher.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(WebexLauncherActivity::class.java.name, target.name)
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java, link).setup().get()
        // The same polling as signIn: up to 100 passes, about 2 s.
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launcher).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        // Nobody is signed in: sign-in gets the number, to call once the user is in.
        assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
        // Both action and data are compared, so the launcher must pass on the link's own action
        // along with the number.
        assertEquals(Intent.ACTION_VIEW, next?.action)
        assertEquals("tel:+15551234", next?.dataString)
    }

    /** The Compose nodes of every window on screen (dialogs and popup menus are windows of their own). */
    private fun windowNodes(): List<SemanticsNode> {
        // WindowManagerGlobal is hidden API, reached by reflection. Its mViews list holds the root
        // view of every window added, including dialogs and popups that the activity's decor view
        // does not contain.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        return ReflectionHelpers.getField<List<View>>(global, "mViews").toList().flatMap { composeNodes(it) }
    }

    /** Runs the main looper frame by frame while the clock moves on. */
    private fun frames() {
        for (i in 0 until 20) {
            // idleFor moves the paused clock on 20 ms and runs what falls due, 400 ms over the
            // twenty passes, so animation frames and delayed work run where idle() alone would not
            // move the clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Clicks [node] or its nearest clickable ancestor, then runs frames. */
    private fun clickNode(node: SemanticsNode) {
        var n: SemanticsNode? = node
        // composeNodes walks the unmerged tree, where a text or tag may sit on a child of the
        // clickable node, so this climbs to the nearest ancestor with OnClick; it throws if there
        // is none.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** The core's feedback bridge: it keeps the app's listener and records the calls made to it. */
    private class CoreFeedback : IFeedbackViewModel() {
        var listener: IFeedbackViewModelCallback? = null
        val calls = mutableListOf<String>()
        /**
         * register only keeps the callback. The two overrides below record their calls, the report
         * with its description, so one list shows both the order and the text.
         */
        override fun register(callback: IFeedbackViewModelCallback) { listener = callback }
        override fun startFeedbackDetails(isFullReportView: Boolean) { calls += "start" }
        override fun reportAnIssue(description: String) { calls += "report: $description" }
    }

    @Test
    fun feedbackFromTheSignInHeaderMenuReachesTheCore() {
        val core = CoreFeedback()
        // factory returns the same core on every request, so each lookup gets this recorder.
        loadKoinModules(module { factory<IFeedbackViewModel> { core } })
        val (activity, _) = startScreen()
        AndroidViewModelFactory.createFeedbackViewModel(CoreFramework.getInstance(), core)
        // The core's email screen, with its header menu (the core's settings menu items).
        val model = OnboardingModel().apply {
            state = OnboardingState.SignIn_SignUp_EnterEmail
            showSettingsMenu = OnboardingItemVisibility.Show_Enabled
            settingsMenuItems = arrayListOf(OnboardingSettingsMenuItem().apply {
                itemType = OnboardingSettingsMenuItemType.ReportIssue
                itemVisibility = OnboardingItemVisibility.Show_Enabled
                text = "Send feedback"
            })
        }
        val onboarding = GlobalContext.get().get<OnboardingCallback>()
        onboarding.onOnboardingModelChangedNative(model)
        idle()
        // The popup menu's animation runs for ever: from here frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        TeamsLogger.setTraceLoggingEnabled(true)
        ShadowLog.clear()
        // setting_options is the header's menu button. The popup it opens is a window of its own,
        // so its item is found through windowNodes.
        clickNode(composeNodes(activity.window.decorView).first { it.tag() == "setting_options" })
        clickNode(windowNodes().first { it.text() == "Send feedback" })
        // Only the method name and open parenthesis are matched, whatever menu item the bridge
        // logged as its argument.
        assertTrue(traced("IOnboardingViewModel.onSettingsMenuOptionClicked("))
        TeamsLogger.setTraceLoggingEnabled(false)

        // The core asks for the report-an-issue form; the app asks the feedback bridge for it.
        onboarding.onReportAnIssueModelChangedNative(OnboardingMenuItemsModel().apply { showReportAnIssue = true })
        // The frames let the app act on showReportAnIssue; by then it has called
        // startFeedbackDetails once.
        frames()
        assertEquals(listOf("start"), core.calls)
        core.listener!!.onFeedbackModelChangedNative(FeedbackModel().apply {
            state = FeedbackState.AddDetails
            feedbackDetailsScreen.headerSection.title.text = "Report an issue"
            feedbackDetailsScreen.headerSection.sendButton.text = "Send"
            feedbackDetailsScreen.headerSection.sendButton.itemVisibility = FeedbackItemVisibility.Show_Enabled
            feedbackDetailsScreen.attachmentSection.itemVisibility = FeedbackItemVisibility.Show_Enabled
            feedbackDetailsScreen.attachmentSection.selectedFiles = arrayListOf(FeedbackUploadFileDetail().apply { name = "log.txt" })
        })
        frames()
        // The attached file is listed once.
        assertEquals(1, windowNodes().count { it.text() == "log.txt" })
        // The form (SendFeedbackNativeScreen) in its dialog: its description field takes the user's text.
        fun under(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { under(it) }
        // Searches only under the node tagged report_an_issue, so a text field in some other
        // window is not taken for the description.
        under(windowNodes().first { it.tag() == "report_an_issue" }).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The call dropped"))
        frames()
        // Send is found after typing, across every window, and its click should pass the typed
        // description to reportAnIssue.
        clickNode(windowNodes().first { it.text() == "Send" })
        // The two entries show that startFeedbackDetails ran once, not again when the form was
        // drawn or sent.
        assertEquals(listOf("start", "report: The call dropped"), core.calls)
    }

    @Test
    fun settingsFromTheSignInHeaderMenuAreSavedThroughTheCore() {
        val (activity, _) = startScreen()
        // The core's email screen, with its header menu: the settings before sign-in.
        val onboarding = GlobalContext.get().get<OnboardingCallback>()
        onboarding.onOnboardingModelChangedNative(OnboardingModel().apply {
            state = OnboardingState.SignIn_SignUp_EnterEmail
            showSettingsMenu = OnboardingItemVisibility.Show_Enabled
            settingsMenuItems = arrayListOf(OnboardingSettingsMenuItem().apply {
                itemType = OnboardingSettingsMenuItemType.Settings
                itemVisibility = OnboardingItemVisibility.Show_Enabled
                text = "Settings"
            })
        })
        idle()
        // Paused from here, as in the feedback test, so the popup's animation moves on only
        // through frames().
        ShadowChoreographer.setPaused(true)
        TeamsLogger.setTraceLoggingEnabled(true)
        ShadowLog.clear()
        clickNode(composeNodes(activity.window.decorView).first { it.tag() == "setting_options" })
        clickNode(windowNodes().first { it.text() == "Settings" })
        assertTrue(traced("IOnboardingViewModel.onSettingsMenuOptionClicked("))

        // The core answers with its settings screen; the user picks the default join options and leaves it.
        onboarding.onOnboardingModelChangedNative(OnboardingModel().apply {
            // The last-options choice starts checked; the two clicks below switch to the default
            // options and change the audio setting before the screen is left.
            state = OnboardingState.JoinMeeting_PreLoginSettings
            showNavigationIcon = OnboardingItemVisibility.Show_Enabled
            joinMeeting_preLoginSettings.useLastJoinOptions.text = "Use my last options"
            joinMeeting_preLoginSettings.useLastJoinOptions.isChecked = true
            joinMeeting_preLoginSettings.useDefaultJoinOptions.text = "Use default options"
            joinMeeting_preLoginSettings.defaultAudioSetting.text = "Start with audio"
        })
        frames()
        clickNode(composeNodes(activity.window.decorView).first { it.tag() == "onboarding_preLoginSettings_defaultJoinOptions" })
        clickNode(composeNodes(activity.window.decorView).first { it.tag() == "onboarding_preLoginSettings_startAudioSetting" })
        // Cleared after the clicks, so the trace shows only what the back press caused.
        ShadowLog.clear()
        // A back press through the dispatcher; on the way out the screen saves its boolean
        // settings through the bridge.
        activity.onBackPressedDispatcher.onBackPressed()
        frames()
        assertTrue(traced("IOnboardingViewModel.savePreLoginBooleanSettings("))

        // Left through the screen's own back icon, the settings are saved as well.
        onboarding.onOnboardingModelChangedNative(OnboardingModel().apply {
            state = OnboardingState.JoinMeeting_PreLoginSettings
            showNavigationIcon = OnboardingItemVisibility.Show_Enabled
            // BackIcon makes the header draw the back icon whose content description is matched
            // below.
            navIconType = OnboardingNavigationIconType.BackIcon
            joinMeeting_preLoginSettings.useDefaultJoinOptions.text = "Use default options"
        })
        frames()
        ShadowLog.clear()
        val back = activity.getString(R.string.back_button_accessibility)
        // ContentDescription is a list of strings; the first node whose list holds the back
        // button's accessibility text is clicked.
        clickNode(composeNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(back) == true })
        assertTrue(traced("IOnboardingViewModel.savePreLoginBooleanSettings("))
        TeamsLogger.setTraceLoggingEnabled(false)
    }

    @Test
    fun anUntrustedCertificateOnTheSignInPageStartsTheSignInOver() {
        startScreen()
        // The core sends the user to its sign-in page in the app's own browser (its fallback list names the WebView).
        val url = "https://idbroker.example.com/authorize"
        GlobalContext.get().get<OnboardingCallback>().onOnboardingModelChangedNative(OnboardingModel().apply {
            // A fallback entry whose current type is the WebView sends the app to
            // AuthManagerActivity, which the test then builds from the started intent.
            state = OnboardingState.BrowserAuth
            browserAuth.authorizationUrl = url
            browserAuth.fallbackInfo = arrayListOf(OnboardingBrowserFallbackInfo().apply {
                currentAuthorizationType = AuthorizationUserAgentType.Android_WebView
            })
        })
        idle()
        // Read from the application's shadow rather than an activity's, since that is where this
        // start is recorded.
        val manager = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AuthManagerActivity::class.java.name, manager?.component?.className)
        // Each activity is built by hand from the intent before it; the manager in turn starts the
        // web view activity.
        val auth = Robolectric.buildActivity(AuthManagerActivity::class.java, manager).setup().get()
        val page = shadowOf(auth).nextStartedActivity
        assertEquals(OnboardingWebViewActivity::class.java.name, page?.component?.className)
        val web = Robolectric.buildActivity(OnboardingWebViewActivity::class.java, page).setup().get()
        idle()
        // The first WebView under the activity's decor view. lastLoadedUrl shows the authorization
        // URL was loaded unchanged.
        val view = find(web.window.decorView, WebView::class.java)!!
        assertEquals(url, shadowOf(view).lastLoadedUrl)

        // The page's certificate is one the device does not trust: the sign-in page stops on its blocker.
        var cancelled = false
        // Only cancel is overridden, so the test sees whether the page was refused.
        val handler = object : SslErrorHandler() {
            override fun cancel() { cancelled = true }
        }
        // A certificate for the page's host. Both dates are the current time, and the checks below
        // do not depend on them.
        val certificate = SslCertificate("idbroker.example.com", "An unknown authority", java.util.Date(), java.util.Date())
        // Calls the web view's client directly, as the WebView would on a certificate failure.
        shadowOf(view).webViewClient.onReceivedSslError(view, handler, SslError(SslError.SSL_UNTRUSTED, certificate, url))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        // The message must equal the app's untrusted-certificate string resource.
        assertEquals(web.getString(R.string.ssl_untrusted_message), shadowOf(dialog).message.toString())
        TeamsLogger.setTraceLoggingEnabled(true)
        ShadowLog.clear()
        // Trace logging is on only around the OK click, so the log holds what that click caused.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        TeamsLogger.setTraceLoggingEnabled(false)
        // OK refuses the page and asks the core to start the sign-in over.
        assertTrue(cancelled)
        assertTrue(traced("IOnboardingViewModel.startLogin("))
    }

    /** The core's framework as the proxy dialog reaches it: it records the credentials handed to it. */
    private class CoreProxy : CoreFramework() {
        /**
         * Records each call as the proxy, username and password joined by spaces, one string per
         * call.
         */
        val credentials = mutableListOf<String>()
        override fun setProxyCredentials(proxyUrl: String, username: String, password: String) {
            credentials += "$proxyUrl $username $password"
        }
    }

    @Test
    fun proxyLoginShowsTheBlockerAndHandsTheCredentialsToTheCore() {
        val (activity, _) = startScreen()
        // The core reports that its proxy asks for credentials.
        CoreFramework.getInstance().onProxyAuthenticationRequired("proxy.example.com:8080")
        idle()
        // The proxy blocker is an AppCompat AlertDialog, and it is the latest dialog shown after
        // the idle.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val core = CoreProxy()
        // Loaded only after the dialog is up, so the credentials reach core only if the framework
        // is looked up when OK is clicked.
        loadKoinModules(module { single<CoreFramework> { core } })
        // Each id may name a container, and find returns the view itself if it is an EditText, or
        // else the first EditText inside it.
        val fields = listOf(R.id.username, R.id.password).map { find(dialog.findViewById<View>(it)!!, EditText::class.java)!! }
        fields[0].setText("someone")
        fields[1].setText("a secret")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // One call, with the proxy string kept as the core reported it, port included.
        assertEquals(listOf("proxy.example.com:8080 someone a secret"), core.credentials)
        // The activity keeps the username it was given, and the dialog is closed after OK.
        assertEquals("someone", activity.proxyCredentials.username)
        assertTrue(!dialog.isShowing)
    }

    /** The core's forced-upgrade bridge: it gives the upgrade screen's texts and records what the app hands it. */
    private class CoreUpgrade : IMeetingRequireForceUpgradeViewModel() {
        val calls = mutableListOf<String>()
        /**
         * Records the minimum version it was initialized with, so the assertion sees the value the
         * app passed on from the callback.
         */
        override fun initialize(upgradeInfo: MeetingUpgradeInfo, config: MeetingUpgradeConfig) {
            calls += "initialize ${upgradeInfo.minimumClientVersion}"
        }
        /**
         * The dialog's title comes from mustUpdateLabel and its primary button from primaryButton;
         * the learn-more button is hidden.
         */
        override fun getUpgradeViewInfo() = UpgradeViewInfo(true).apply {
            mustUpdateLabel.text = "Update required"
            quitLabel.text = "Quit"
            primaryButton = com.daltadex.scf.commonhead.models.Button().apply { text = "Update"; isHidden = false }
            learnMoreButton.isHidden = true
        }
        override fun clickPrimaryButton() { calls += "update" }
    }

    @Test
    fun aForcedUpgradeShowsTheCoresUpgradeDialog() {
        startScreen()
        // Registered through AndroidViewModelFactory and put into Koin as a factory before the
        // callback fires.
        val core = CoreUpgrade().also { AndroidViewModelFactory.createMeetingRequireForceUpgradeViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IMeetingRequireForceUpgradeViewModel> { core } })
        // The core reports, through the listener that the app registered at start, that this version must be upgraded.
        GlobalContext.get().get<OnboardingCallback>()
            .onForceUpgradeRequestedNative(OnboardingMeetingForceUpgradeInfo().apply { minimumClientVersion = "45.2" })
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // alertTitle is the AppCompat dialog's title view; it must show mustUpdateLabel's text.
        assertEquals("Update required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The positive button is the primary Update button, and its click should reach
        // clickPrimaryButton.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // initialize comes first, with 45.2 from the callback's model, and then update from the
        // click.
        assertEquals(listOf("initialize 45.2", "update"), core.calls)
    }
}
