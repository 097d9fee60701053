package com.daltadex.teams

import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.appshared.utils.PermissionRequest
import android.appwidget.AppWidgetManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.NavigationTabsInfo
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidgetReceiver
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.CurrentMessageFragmentArguments
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.sharing.SharedContent
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.NavigationTabsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.util.setAppTheme
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.DeviceInfoManager
import kotlinx.coroutines.launch
import java.util.UUID
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * The main screen: the tab destinations in a navigation host, the bottom bar or the rail
 * (NavigationBarContent / NavigationRailContent, items from CapabilitiesHelper), and the dialogs
 * (OnCreateDialogsContent). WebexLauncherActivity starts it once the user is signed in.
 */
class TeamsActivity : BaseActivity() {

    val settingsViewModel: SettingsViewModel by lazy(`TeamsActivity$special$$inlined$inject$default$3`(this, null, null))
    val mobileSettingsViewModel: MobileSettingsViewModel by lazy(`TeamsActivity$special$$inlined$inject$default$4`(this, null, null))
    val avatarViewModel: AvatarViewModel by lazy(`TeamsActivity$special$$inlined$inject$default$5`(this, null, null))
    val deviceInfoManager: DeviceInfoManager by lazy(`TeamsActivity$special$$inlined$inject$default$6`(this, null, null))
    val coreFramework: CoreFramework by lazy(`TeamsActivity$special$$inlined$inject$default$7`(this, null, null))

    private val teamsActivityViewModel by lazy {
        `TeamsActivity$special$$inlined$viewModel$default$1`(this, null, null, null)() as com.daltadex.teams.ui.main.TeamsActivityViewModel
    }
    private val dualPaneViewModel by lazy {
        `TeamsActivity$special$$inlined$viewModel$default$2`(this, null, null, null)() as DualPaneViewModel
    }
    private val feedbackViewModel by lazy {
        `TeamsActivity$special$$inlined$viewModel$default$12`(this, null, null, null)() as FeedbackViewModel
    }
    val appViewModel: ApplicationViewModel by lazy { ApplicationViewModelProvider(this, null, null, null)() as ApplicationViewModel }
    val ecmOptionsViewModel: ECMOptionsViewModel by lazy { ECMOptionsViewModelProvider(this, null, null, null)() as ECMOptionsViewModel }

    // Resolved in lazy blocks: inject()'s inlined delegates would take the class names that the
    // TeamsActivity$special$$inlined$inject$default$N delegates above already hold.
    val capabilitiesHelper: CapabilitiesHelper by lazy { get() }
    val notificationManager: NotificationManager by lazy { get() }
    val cobrandingViewModel: CobrandingViewModel by lazy { get() }
    private val notificationViewModel: INotificationViewModel by lazy { get() }
    private val appConfig: AppConfig by lazy { get() }
    var navigationTabsViewModel: INavigationTabsViewModel? = null
        private set

    /** The tab items the bar and the rail draw, and the id of the selected one. */
    val navigationMenuItems: MutableState<List<CapabilitiesHelper.NavigationMenuItem>> = mutableStateOf(emptyList())
    val currentBottomNavigationItem: MutableState<Int> = mutableIntStateOf(0)

    /** Whether the messaging tab (the space list) is the selected tab. */
    val isMessagingTabSelected: Boolean
        get() = currentBottomNavigationItem.value == R.id.spaceListFragment

    /** The "image too large" dialog. */
    val showDialog: MutableState<Boolean> = mutableStateOf(false)
    val dialogDetail: MutableState<String> = mutableStateOf("")

    /** The dialog that asks to approve a sign-in on another device. */
    val showDeviceAuthorizationDialog: MutableState<Boolean> = mutableStateOf(false)
    val deviceLoginDialogDetails: MutableState<DeviceLoginNotification> = mutableStateOf(DeviceLoginNotification())

    /** Handed to the self-directed app journey by the fragments (BaseFragment). */
    val config = UserGuidanceConfig()

    private lateinit var binding: ActivityTeamsBinding
    private val joinMeetingHelper by lazy {
        JoinMeetingHelper(supportFragmentManager.findFragmentById(R.id.teams_nav_fragment)!!).also { it.initialize(this) }
    }
    private var navController: NavController? = null
    private var loggedOut = false

    /** The theme that the screens are drawn in: applied before the views are inflated, or followed by recreate(). */
    var appTheme: ThemeOptions = ThemeOptions.SYSTEM_DEFAULT
        set(value) {
            field = value
            setAppTheme(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        appTheme = settingsViewModel.appTheme
        super.onCreate(savedInstanceState)
        TeamsApplication.get().feedbackViewModel = feedbackViewModel
        binding = ActivityTeamsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        refreshNavigationItems(null)
        setUpNavigation(savedInstanceState)

        val navigationBar = NavigationBarContent(this, ::onNavigationItemSelected)
        val navigationRail = NavigationRailContent(this, ::onAvatarClicked, ::onNavigationItemSelected)
        val dialogs = OnCreateDialogsContent(this)
        binding.navigationBar.setContent { WebexTheme { navigationBar() } }
        binding.navigationRail.setContent { WebexTheme { navigationRail() } }
        binding.composeView.setContent { WebexTheme { dialogs() } }
        if (coreFramework.isRunningInECPSurvivabilityMode()) {
            binding.survivabilityBannerComposeView.setContent(ComposableSingletonsTeamsActivityKt.webexThemeContent)
        }

        if (coreFramework.servicesReady()) {
            navigationTabsViewModel = getKoin().getOrNull<INavigationTabsViewModel>()
            val tabs: NavigationTabsViewModel = get()
            tabs.initialize()
            tabs.navigationTabsInfoLiveData.observe(this) { refreshNavigationItems(it) }
        }
        teamsActivityViewModel.startPostLaunchTasks.observe(this) { start ->
            if (start) {
                teamsActivityViewModel.runningPostLaunchTasks()
                lifecycleScope.launch { runPostLaunchTask(this) }
            }
        }
        // A fragment that leaves the app on back (a call-only setup) asks for it here.
        appViewModel.moveTaskToBack.observe(this) { move ->
            if (move) moveTaskToBack(true)
        }
        lifecycleScope.launch { collectWindowLayout() }
    }

    override fun onResume() {
        super.onResume()
        teamsActivityViewModel.startPostResumeTasks()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        navigateToIntentDestination(intent)
    }

    private fun setUpNavigation(savedInstanceState: Bundle?) {
        val host = supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.teams_nav_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val controller = host.navController
        navController = controller
        // A recreated activity sets the graph again: the controller restores its back stack from the saved state.
        if (savedInstanceState == null || runCatching { controller.graph }.isFailure) {
            val graph = controller.navInflater.inflate(R.navigation.main)
            graph.setStartDestination(capabilitiesHelper.startDestinationId)
            controller.graph = graph
            if (savedInstanceState == null) navigateToIntentDestination(intent)
        }
        currentBottomNavigationItem.value = controller.graph.startDestinationId
        controller.addOnDestinationChangedListener { _, destination, _ ->
            navigationMenuItems.value.find { it.itemId == destination.id }?.let { currentBottomNavigationItem.value = it.itemId }
        }
    }

    /** The page the intent names ("destination", with "messageAction", else the intent's extras, as its arguments). */
    private fun navigateToIntentDestination(intent: Intent?) {
        // What another app shares goes to the share screen, which reads it from this intent.
        if (IntentUtils.isIntentSharingcontent(intent)) {
            navigateWithoutIntent(navController ?: return, R.id.action_global_shareToSpaceFragment, null)
        }
        // A number to call (tel:, sip:, a call link) or the dial pad's link opens the dial pad with the number.
        if (IntentUtils.isIntentCallingContent(intent) || IntentUtils.isIntentForDialPad(intent)) {
            val number = IntentUtils.getContentFromCallingCrossLaunchIntent(intent)
            navigateWithoutIntent(navController ?: return, R.id.dialoutFullScreenFragment,
                com.daltadex.teams.ui.calls.dialpad.DialOutFullScreenFragmentArgs.Builder().setNumberToCall(number).build().toBundle())
        }
        // A meeting link joins its meeting through the core; the navigation host holds the join's dialogs.
        if (IntentUtils.isIntentMeetingContent(intent)) joinMeetingHelper.handleJoinMeeting(IntentUtils.getJoinMeetingParams(intent!!))
        // An assistant action (the launcher hands its extras on as they are) names its page and arguments in them.
        if (IntentUtils.isGoogleAssistantFeature(intent)) GoogleAssistantManager.handleGoogleAssistant(intent!!, mobileSettingsViewModel, this)
        // The message graph (a space's apps name it) opens here as its space page, which the arguments name.
        val destination = (intent?.getIntExtra(EXTRA_DESTINATION, 0) ?: 0).let { if (it == R.id.nav_message) R.id.messageFragment else it }
        if (destination == 0) return
        navigateWithoutIntent(navController ?: return, destination, intent?.getBundleExtra(EXTRA_MESSAGE_ACTION) ?: intent?.extras)
    }

    /** Rebuilds the tab items from the capabilities and the core's tab info (badges, warnings). */
    fun refreshNavigationItems(navigationTabsInfo: NavigationTabsInfo?) {
        val items = capabilitiesHelper.buildNavigationItems()
        navigationTabsInfo?.let { capabilitiesHelper.updateNavigationTab(it) }
        navigationMenuItems.value = items.toList()
    }

    private fun onNavigationItemSelected(item: CapabilitiesHelper.NavigationMenuItem) {
        currentBottomNavigationItem.value = item.itemId
        navigateWithoutIntent(navController ?: return, item.itemId, null)
    }

    private fun onAvatarClicked() {
        binding.drawerLayout.open()
    }

    fun handleTabBackPresses(tabType: NavigationTabType) {
        val defaultTab = capabilitiesHelper.startDestinationId
        val tabItem = navigationMenuItems.value.find { it.navigationTabType == tabType }
        if (tabItem == null || tabItem.itemId == defaultTab) {
            moveTaskToBack(true)
        } else {
            currentBottomNavigationItem.value = defaultTab
            navigateWithoutIntent(navController ?: return, defaultTab, null)
        }
    }

    /**
     * Opens a space's messages: the arguments go to the dual-pane state (the message pane reads them there)
     * and to the message page.
     */
    fun openMessageFragment(
        conversationId: UUID = NULL_UUID,
        messageId: UUID = NULL_UUID,
        rootMessageId: UUID = NULL_UUID,
        isMessagePeek: Boolean = false,
        isIMC: Boolean = false,
        isWebinar: Boolean = false,
        isImcClosed: Boolean = false,
        isSummaryRequested: Boolean = false,
        containerId: UUID? = NULL_UUID,
        smsChatId: UUID = NULL_UUID,
        openByDeeplink: Boolean = false,
        deeplink: String = "",
        forwardRecordingContainerItem: ForwardRecordingContainerItem? = null,
        forwardMessageItem: ForwardMessageItem? = null,
        sharedFiles: SharedContent? = null,
    ) {
        val arguments = CurrentMessageFragmentArguments(
            conversationId, messageId, rootMessageId, isMessagePeek, isIMC, isImcClosed, containerId, smsChatId,
            forwardRecordingContainerItem, forwardMessageItem
        )
        dualPaneViewModel.forwardMessageItem = forwardMessageItem
        dualPaneViewModel.updateCurrentMessageFragmentArgs(arguments)
        dualPaneViewModel.updateConversationId(conversationId, messageId, containerId ?: NULL_UUID)
        // Files shared into the app stay with the sharing view model; the message page picks them up.
        if (sharedFiles != null) dualPaneViewModel.tryProcessAttachment.value = true
        val args = MessageFragment.makeBundle(
            conversationId, messageId, rootMessageId, isMessagePeek, isIMC, isWebinar, isImcClosed, isSummaryRequested,
            containerId ?: NULL_UUID, smsChatId, isOpenSpaceWithUri = openByDeeplink, spaceUri = deeplink,
            forwardRecordingContainerItem = forwardRecordingContainerItem, forwardMessageItem = forwardMessageItem
        )
        navigateWithoutIntent(navController ?: return, R.id.messageFragment, args)
    }

    /** Set by the global header once the activity's call history view model has been started. */
    var isCallHistoryStartupInitialized = false

    /** The graph that the right pane shows (NavUtils keeps it in step). */
    var graphId: Int? = null

    /** Whether the device management service requires an upgrade (AppUpdaterUtils follows its state). */
    private var wdmMustUpgrade = false

    fun setWdmMustUpgrade(mustUpgrade: Boolean) {
        wdmMustUpgrade = mustUpgrade
    }

    /** Shows the messages tab. */
    fun handleNavigationToSpaceList() {
        navigateWithoutIntent(navController ?: return, R.id.spaceListFragment, null)
    }

    /** Lets the user attach files to feedback, asking for storage access first when it is missing. */
    fun startFileChooser() {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            FeedbackHelper.chooseFiles(this, feedbackViewModel)
        } else {
            requestUserPermissions(PermissionRequest.STORAGE) { requestCode, _ ->
                if (permissionsHelperV2.hasAllPermissions(requestCode)) FeedbackHelper.chooseFiles(this, feedbackViewModel)
            }
        }
    }

    fun showBottomNav() {
        appViewModel.navigationVisibility.postValue(true)
    }

    fun hideBottomNav() {
        appViewModel.navigationVisibility.postValue(false)
    }

    fun setPaperclipBottomSheetVisible(visible: Boolean) {
        appViewModel.setTransparentBackground.postValue(visible)
    }

    fun slidingPaneOpen(): Boolean = binding.slidingPaneLayout.isOpen

    fun isRightPaneOpen(): Boolean = binding.slidingPaneLayout.isOpen && binding.slidingPaneLayout.isSlideable

    fun closePane() {
        binding.slidingPaneLayout.closePane()
    }

    /** A whiteboard takes the whole width; other pages share it with the list. */
    fun changePaneType(isDualPane: Boolean) {
        if (isDualPane) binding.slidingPaneLayout.closePane() else binding.slidingPaneLayout.openPane()
    }

    internal fun updateUI(windowLayoutInfo: WindowLayoutInfo) {
        val folded = windowLayoutInfo.displayFeatures.filterIsInstance<FoldingFeature>()
            .any { it.state == FoldingFeature.State.HALF_OPENED || it.isSeparating }
        appViewModel.isFold().postValue(folded)
    }

    fun selfAvatarChanged(uri: Uri?) {
        TeamsLogger.info(TAG, "Self avatar changed: ${uri?.lastPathSegment}")
        avatarViewModel.updateSelfContactAvatar()
    }

    fun initializeLeakCanary(detectMemoryLeaks: Boolean) {
        TeamsLogger.info(TAG, "Memory leak detection is not part of this build: $detectMemoryLeaks")
    }

    fun signOut() {
        loggedOut = true
        OnboardingSignOutActivity.signOut(this)
    }

    fun isLoggedOut(): Boolean = loggedOut

    fun dismissIncomingMeetingDialog() {
        supportFragmentManager.findFragmentByTag(INCOMING_MEETING_DIALOG_TAG)
            ?.let { (it as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss() }
    }

    internal fun handleApproveDeviceAuthorization(notification: DeviceLoginNotification, approve: Boolean) {
        showDeviceAuthorizationDialog.value = false
        notificationViewModel.handleDeviceLoginNotification(notification, approve)
    }

    /** Re-reads the managed (MDM) configuration; changes take effect through the settings. */
    internal fun checkForUpdatedManagedConfigurations() {
        appConfig.readApplicationRestrictions()
    }

    internal fun addDynamicShortcutIfApplicable() {
        TeamsLogger.debug(TAG, "post-launch: dynamic shortcuts")
    }

    /** The home-screen widgets take the signed-in user's settings: their receiver's update copies them. */
    internal fun updateGlanceAppWidget() {
        TeamsLogger.debug(TAG, "post-launch: widget")
        val receiver = ComponentName(this, WebexTeamsGlanceWidgetReceiver::class.java)
        val ids = AppWidgetManager.getInstance(this).getAppWidgetIds(receiver)
        if (ids.isNotEmpty()) {
            sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }

    internal fun startMeeting(meetingUrl: String, crossLaunchCorrelationId: String, origin: String) {
        val intent = Intent(this, WebexLauncherActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(meetingUrl))
            .putExtra("crossLaunchCorrelationId", crossLaunchCorrelationId)
            .putExtra("callOrigin", origin)
        startActivity(intent)
    }

    fun performLaunchUrlRequestViaCustomTabs(url: String, browserConfig: BrowserConfig) {
        val browserService = createBrowserService(browserConfig)
        val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
        browserService.performLaunchUrlRequestViaCustomTabs(url, customTabsIntent)
    }

    fun performEndSessionRequestViaCustomTabs(logoutUrl: String, browserConfig: BrowserConfig) {
        var flags = 0
        if (hasAndroid12()) flags = flags or PendingIntent.FLAG_MUTABLE
        val completionIntent = Intent(this, OnboardingSignOutActivity::class.java)
        val authRequestIntent = Intent(this, OnboardingSignOutActivity::class.java)
            .putExtra("logoutInvalidationIntent", true)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val browserService = createBrowserService(browserConfig)
        val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
        browserService.performLogoutInvalidationRequestViaCustomTabs(
            logoutUrl,
            PendingIntent.getActivity(this, 0, completionIntent, flags),
            PendingIntent.getActivity(this, 1, authRequestIntent, flags),
            customTabsIntent
        )
    }

    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService =
        BrowserService(applicationContext, browserConfig, CustomTabsManager(applicationContext))

    /** The floating action button of the rail: its icon, label and menu. */
    data class FabData(
        val fabIconId: Int,
        val fabAccessibilityLabel: String,
        val fabMenuItems: List<NavigationUtils.FabMenuItem>,
    )

    /** State that the main screen's fragments share through the activity. */
    class ApplicationViewModel : ViewModel() {
        val navigationVisibility = MutableLiveData<Boolean>()
        @get:JvmName("fabDataValue")
        val fabData = MutableLiveData<FabData>()
        @get:JvmName("setTransparentBackgroundValue")
        val setTransparentBackground = MutableLiveData<Boolean>()
        val moveTaskToBack = MutableLiveData<Boolean>()

        val isFold: MutableLiveData<Boolean> = MutableLiveData(false)
            @JvmName("isFoldLiveData") get

        val isOpenFromSearch: MutableLiveData<Boolean> = MutableLiveData(false)
            @JvmName("isOpenFromSearchLiveData") get

        /** The same as the properties above, for the callers that call them. */
        fun isFold(): MutableLiveData<Boolean> = isFold
        fun isOpenFromSearch(): MutableLiveData<Boolean> = isOpenFromSearch
        fun getFabData(): MutableLiveData<FabData> = fabData
        fun getSetTransparentBackground(): MutableLiveData<Boolean> = setTransparentBackground
    }

    companion object {
        private const val TAG = "TeamsActivity"
        private const val EXTRA_DESTINATION = "destination"
        private const val EXTRA_MESSAGE_ACTION = "messageAction"
        private const val EXTRA_FROM_PAGE = "fromPageClassName"
        private const val INCOMING_MEETING_DIALOG_TAG = "IncomingMeetingDialogFragment"

        /** Opens the main screen on [destinationPage] (or its default tab) with [messageAction] as arguments. */
        @JvmStatic
        fun startTeamsActivity(context: Context, destinationPage: Int?, messageAction: Bundle?, fromPageClassName: String) {
            val intent = Intent(context, TeamsActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_FROM_PAGE, fromPageClassName)
            destinationPage?.let { intent.putExtra(EXTRA_DESTINATION, it) }
            messageAction?.let { intent.putExtra(EXTRA_MESSAGE_ACTION, it) }
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Navigates inside the main screen, ignoring a destination the current graph does not hold. */
        @JvmStatic
        fun navigateWithoutIntent(navController: NavController, destination: Int, args: Bundle?) {
            try {
                navController.navigate(destination, args)
            } catch (e: IllegalArgumentException) {
                TeamsLogger.error(TAG, e, "No destination $destination from ${navController.currentDestination}")
            }
        }
    }
}
