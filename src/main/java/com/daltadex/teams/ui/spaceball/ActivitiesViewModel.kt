/*
 * Connects a space's core activities and space-tab activities view models to the Android screens.
 * Setting conversationId or callId initializes the matching core view model. The space-tab one
 * answers through the callback methods at the end, which rebuild the validated app list or post
 * one-shot events and the logo as LiveData. getPopupMenuOptionList merges the core's activities
 * with the validated apps into menu entries, and onActivityClicked routes each click to a
 * NavController destination or an action. The telemetry methods forward to the core, with the tab
 * id by default taken from the app last given to setCurrentEmbeddedApp.
 */
package com.daltadex.teams.ui.spaceball

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.Clicked
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.scf.commonhead.models.CustomTabStep
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceTabAction
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModelCallback
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.embeddedapps.AppAction
import com.daltadex.teams.ui.embeddedapps.AppActions
import com.daltadex.teams.ui.embeddedapps.AppImage
import com.daltadex.teams.ui.embeddedapps.AppPickerJourneyFragment
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppFragmentArgs
import com.daltadex.teams.ui.messages.ContentFragmentArgs
import com.daltadex.teams.ui.messages.ConversationInfoFragmentArgs
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.messages.meetings.UnifiedSpaceMeetingsFragmentArgs
import com.daltadex.teams.ui.messages.pins.MessagePinsListFragmentArgs
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.roster.PeopleRosterFragmentArgs
import java.util.UUID

/**
 * The activities of a space (or of a call's space): the spaceball menu, the custom apps and
 * websites added to the space, and their telemetry. The work is done by the core's activities
 * and space-tab activities view models; their callbacks come back here as LiveData.
 */
open class ActivitiesViewModel(
    private val scfActivitiesViewModel: IActivitiesViewModel,
    private val scfSpaceTabActivitiesViewModel: ISpaceTabActivitiesViewModel,
    private val scfAvatarViewModel: IAvatarViewModel,
) : ViewModel(), ISpaceTabActivitiesViewModelCallback {

    /** Posted when the user picks screen sharing from the menu; the screen starts an IM-only share. */
    val onPrepareShareEvent = SingleLiveEvent<Boolean>()

    /**
     * Exposed read-only; only the callback methods below post to it, one AppAction per add, edit
     * or removal.
     */
    private val _embeddedAppActions = SingleLiveEvent<AppAction>()
    val embeddedAppActions: LiveData<AppAction>
        get() = _embeddedAppActions

    /**
     * Posted only by onCustomAppUpdateError, with the core's error title and subtitle.
     */
    private val _embeddedAppErrorEvent = SingleLiveEvent<DialogMessage>()
    val embeddedAppErrorEvent: LiveData<DialogMessage>
        get() = _embeddedAppErrorEvent

    /**
     * A plain MutableLiveData, unlike the two events above, so it keeps the last logo and hands it
     * to any observer that subscribes later.
     */
    private val _embeddedAppLogo = MutableLiveData<AppImage>()
    val embeddedAppLogo: LiveData<AppImage>
        get() = _embeddedAppLogo

    /** The space's custom apps and websites whose url passes the core's check. */
    var allValidEmbeddedApps: List<SpaceTabActivity> = emptyList()
        /**
         * Replaced as a whole by refreshEmbeddedApps, never changed in place. It stays empty until
         * a valid conversationId is set or the core calls back.
         */
        private set

    /** The app that an app screen shows, so a removal by another member can be told apart. */
    private var currentEmbeddedApp: SpaceTabActivity? = null

    /** Setting it points the space-tab activities at that conversation. */
    var conversationId: String = ""
        set(value) {
            // The raw value is stored even when it is not a valid UUID, so the menu's navigation
            // arguments and the Apdex space id still read it; only the core initialization is
            // skipped.
            field = value
            if (isValidUuid(value)) {
                // The conversation is described to the core as a RenderedEntity of type
                // Conversation, together with scfAvatarViewModel.selfId and the types from
                // getActivityConfig.
                scfSpaceTabActivitiesViewModel.initialize(
                    RenderedEntity().apply {
                        id = value.toUuid()
                        type = RenderedEntityType.Conversation
                    },
                    scfAvatarViewModel.selfId,
                    getActivityConfig()
                )
                // Rebuilds the validated list from the core's custom activities right after
                // initializing, instead of waiting for the next callback.
                refreshEmbeddedApps()
            }
        }

    /** Setting it points the activities at that call. */
    var callId: String = ""
        set(value) {
            field = value
            // Any non-empty id initializes the activities view model with an empty second
            // argument. Unlike conversationId, no UUID check is made here.
            if (value.isNotEmpty()) {
                scfActivitiesViewModel.initialize(value, "")
            }
        }

    init {
        // Registered for the view model's life; onCleared undoes it.
        scfSpaceTabActivitiesViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfSpaceTabActivitiesViewModel.unregister()
    }

    /**
     * Open so a subclass can change the set. It is read each time conversationId is set to a valid
     * id. onActivityClicked handles each listed type except WebsiteApp and CustomApp through the
     * same branch; those two share the embedded app branch.
     */
    open fun getActivityConfig(): SpaceTabActivityConfig =
        SpaceTabActivityConfig().apply {
            supportedActivities = arrayListOf(
                SpaceTabActivityType.Message,
                SpaceTabActivityType.People,
                SpaceTabActivityType.Content,
                SpaceTabActivityType.Pins,
                SpaceTabActivityType.Schedule,
                SpaceTabActivityType.MeetingsList,
                SpaceTabActivityType.ScreenShare,
                SpaceTabActivityType.LiveSpaceTranslation,
                SpaceTabActivityType.Info,
                SpaceTabActivityType.WebsiteApp,
                SpaceTabActivityType.CustomApp,
                SpaceTabActivityType.Add,
            )
        }

    /**
     * Answered by the core activities view model alone, whether or not the callId property has
     * been set.
     */
    fun getConversationIdFromCallId(callId: String): String =
        scfActivitiesViewModel.getConversationIdForCallId(callId)

    // region spaceball menu
    /**
     * The menu of the space's activities: each entry opens its screen (or starts its action) and
     * closes the menu.
     */
    fun getPopupMenuOptionList(
        context: Context,
        navController: NavController,
        spaceTabActivityType: SpaceTabActivityType? = null,
        smsChatId: UUID? = null,
        isWebexCalendarEnabled: Boolean = true,
        mobileSettingsViewModel: MobileSettingsViewModel? = null,
        conversationInfoViewModel: ConversationInfoViewModel? = null,
        closePopupMenuListener: () -> Unit = {},
        networkConnection: NetworkConnection? = null,
        translationErrorDialogExecution: () -> Unit = {},
        isMessageTranslatable: Boolean = true,
    ): List<WebexPopupMenuOption> {
        // Core entries keep their order, and the validated apps are appended after them. Core
        // website and custom app entries are dropped, so an app that fails validation never
        // appears and none appears twice. Example: the core list is [Message, CustomApp A,
        // Schedule], the calendar is off and A is valid. The result is [Message, A].
        val activities = scfSpaceTabActivitiesViewModel.spaceTabActivities.filter {
            when (it.type) {
                SpaceTabActivityType.Schedule, SpaceTabActivityType.MeetingScheduler -> isWebexCalendarEnabled
                // Custom apps are listed from the validated list below.
                SpaceTabActivityType.WebsiteApp, SpaceTabActivityType.CustomApp -> false
                else -> true
            }
        } + allValidEmbeddedApps
        // An entry is disabled when its type equals spaceTabActivityType, the screen already open;
        // passing null leaves every entry with a non-null type enabled. Apps get no drawable (0)
        // and carry their favicon as iconImage. A click closes the menu, then sends the activity
        // telemetry, then routes.
        return activities.map { activity ->
            WebexPopupMenuOption(
                title = activity.text,
                icon = getIconForActivity(activity.type),
                iconImage = activity.favicon,
                isEnabled = activity.type != spaceTabActivityType,
                clickAction = {
                    closePopupMenuListener()
                    scfSpaceTabActivitiesViewModel.sendActivityTelemetry(activity.type, true)
                    onActivityClicked(
                        context,
                        navController,
                        activity,
                        smsChatId,
                        conversationInfoViewModel,
                        translationErrorDialogExecution,
                        isMessageTranslatable
                    )
                }
            )
        }
    }

    /** Whether the space's activities hold the whiteboard and it is enabled (the content screen's whiteboards tab). */
    fun isWhiteboardActiveEnabled(): Boolean =
        scfActivitiesViewModel.activities.any { it.type == ActivityType.Whiteboard && it.isEnabled }

    /** Opens an app that was just added to the space (the banner's View). */
    fun openEmbeddedApp(context: Context, navController: NavController, app: SpaceTabActivity) =
        onActivityClicked(context, navController, app, null, null, {}, true)

    /**
     * Each branch builds its navigation arguments from the current conversationId and callId, so
     * these need to be set before a click arrives.
     */
    private fun onActivityClicked(
        context: Context,
        navController: NavController,
        activity: SpaceTabActivity,
        smsChatId: UUID?,
        conversationInfoViewModel: ConversationInfoViewModel?,
        translationErrorDialogExecution: () -> Unit,
        isMessageTranslatable: Boolean,
    ) {
        // Parsed once up front for the branches that take a UUID (pins, meetings, app picker),
        // even when the clicked type uses none.
        val conversationUuid = conversationId.toUuid()
        // Only IllegalArgumentException is caught, which NavController.navigate throws for a
        // destination unknown to the graph. Any other exception propagates to the click handler.
        try {
            when (activity.type) {
                // Returns to an existing message screen and keeps it (inclusive false) instead of
                // pushing a new one. If that screen is not on the back stack, nothing is popped.
                SpaceTabActivityType.Message -> navController.popBackStack(R.id.messageFragment, false)
                SpaceTabActivityType.People -> navController.navigate(
                    R.id.peopleRosterFragment,
                    PeopleRosterFragmentArgs.Builder(conversationId, callId).build().toBundle()
                )
                SpaceTabActivityType.Content -> navController.navigate(
                    R.id.contentFragment,
                    ContentFragmentArgs.Builder(conversationId, callId).build().toBundle()
                )
                SpaceTabActivityType.Pins -> navController.navigate(
                    R.id.messagePinsListFragment,
                    MessagePinsListFragmentArgs.Builder(conversationUuid).build().toBundle()
                )
                SpaceTabActivityType.Schedule,
                SpaceTabActivityType.MeetingScheduler,
                SpaceTabActivityType.MeetingsList -> navController.navigate(
                    R.id.unifiedSpaceMeetingsFragment,
                    UnifiedSpaceMeetingsFragmentArgs.Builder(conversationUuid).build().toBundle()
                )
                // The SMS chat id is set only when one was given, so other spaces leave that
                // argument at its default.
                SpaceTabActivityType.Info -> navController.navigate(
                    R.id.conversationInfoFragment,
                    ConversationInfoFragmentArgs.Builder(conversationId).apply {
                        smsChatId?.let { setSmsChatId(it.toString()) }
                    }.build().toBundle()
                )
                // postValue delivers on the main thread after this handler returns, so the share
                // starts once the menu is already closed.
                SpaceTabActivityType.ScreenShare -> onPrepareShareEvent.postValue(true)
                // When the message is translatable, the toggle goes to the conversation info view
                // model, and nothing happens if none was passed. Otherwise the caller's error
                // dialog runs.
                SpaceTabActivityType.LiveSpaceTranslation ->
                    if (isMessageTranslatable) {
                        conversationInfoViewModel?.toggleLiveTranslation()
                    } else {
                        translationErrorDialogExecution()
                    }
                // Website and custom apps open the same screen, keyed by the conversation and the
                // app's customGuid as a string.
                SpaceTabActivityType.WebsiteApp, SpaceTabActivityType.CustomApp -> navController.navigate(
                    R.id.viewEmbeddedAppFragment,
                    ViewEmbeddedAppFragmentArgs.Builder(
                        conversationId,
                        activity.customGuid.toString(),
                        null,
                        false
                    ).build().toBundle()
                )
                // The picker dialog needs a FragmentActivity's fragment manager; with any other
                // context, the click does nothing.
                SpaceTabActivityType.Add -> (context as? FragmentActivity)?.let {
                    AppPickerJourneyFragment.newInstance(AppExtensionPoint.Conversation, conversationUuid, true)
                        .show(it.supportFragmentManager, AppPickerJourneyFragment.TAG)
                }
                else -> TeamsLogger.debug(TAG, "No screen for activity ${activity.type}")
            }
        } catch (e: IllegalArgumentException) {
            // The destination is not in the current graph.
            TeamsLogger.error(TAG, e, "Can't open activity ${activity.type}")
        }
    }

    /**
     * Types not listed here map to 0, and so does null. The caller uses 0 for entries without a
     * drawable, as app entries show their favicon instead.
     */
    private fun getIconForActivity(type: SpaceTabActivityType?): Int =
        when (type) {
            SpaceTabActivityType.Message -> R.drawable.ic_chat_bold
            SpaceTabActivityType.People -> R.drawable.ic_people_bold
            SpaceTabActivityType.Content -> R.drawable.ic_file_image_bold
            SpaceTabActivityType.Schedule,
            SpaceTabActivityType.MeetingScheduler -> R.drawable.ic_calendar_add_bold
            SpaceTabActivityType.MeetingsList -> R.drawable.ic_meetings_bold
            SpaceTabActivityType.ScreenShare -> R.drawable.ic_share_screen_bold
            SpaceTabActivityType.LiveSpaceTranslation -> R.drawable.ic_translate_bold
            SpaceTabActivityType.Info -> R.drawable.ic_info_circle_bold
            SpaceTabActivityType.Add -> R.drawable.ic_plus_bold
            else -> 0
        }
    // endregion

    // region custom apps
    private fun refreshEmbeddedApps(apps: List<SpaceTabActivity> = scfSpaceTabActivitiesViewModel.customSpaceTabActivities) {
        // Keeps only the entries whose url passes the core's check, with a flag that says whether
        // the entry is a website app. By default it rereads the core's custom activities at each
        // call.
        allValidEmbeddedApps = apps.filter {
            scfSpaceTabActivitiesViewModel.validateCustomApps(it.url, EAFUtils.isWebsiteApp(it), it.appId)
        }
    }

    /**
     * Like the other lookups below that take string ids, the id goes through toUuid before
     * reaching the core.
     */
    fun getCustomApp(appGUID: String): SpaceTabActivity =
        scfSpaceTabActivitiesViewModel.getCustomSpaceTabActivity(appGUID.toUuid())

    /**
     * Set to the app on screen and cleared with null. The default tab id of the telemetry calls
     * and the removal check in onSpaceTabActivitiesRemoved both read it.
     */
    fun setCurrentEmbeddedApp(app: SpaceTabActivity?) {
        currentEmbeddedApp = app
    }

    /**
     * Adds an app from a name, one url and an icon url. The overload below instead takes separate
     * web and app urls, an app id and a tab id.
     */
    fun addCustomApp(appName: String, url: String, iconUrl: String) {
        scfSpaceTabActivitiesViewModel.addCustomApp(appName, url, iconUrl)
    }

    fun addCustomApp(appName: String, webUrl: String?, appUrl: String?, teamsAppId: String, tabId: UUID) {
        scfSpaceTabActivitiesViewModel.addCustomApp(appName, webUrl, appUrl, teamsAppId, tabId)
    }

    fun updateCustomApp(appName: String, url: String, app: SpaceTabActivity) {
        scfSpaceTabActivitiesViewModel.editCustomApp(appName, url, app)
    }

    fun removeCustomApp(app: SpaceTabActivity) {
        scfSpaceTabActivitiesViewModel.removeCustomApp(app)
    }

    /**
     * The same core check that refreshEmbeddedApps applies, open to callers that want to test a
     * url themselves.
     */
    fun validateCustomApps(url: String, isRegexCheck: Boolean, appId: String): Boolean =
        scfSpaceTabActivitiesViewModel.validateCustomApps(url, isRegexCheck, appId)

    fun canOpenEmbeddedAppOnMobile(itemId: UUID): Boolean =
        scfSpaceTabActivitiesViewModel.canOpenEmbeddedAppOnMobile(itemId)

    fun getCustomAppsActions(appId: String): List<SpaceTabAction> =
        scfSpaceTabActivitiesViewModel.getCustomSpaceTabMoreButtonActions(appId.toUuid())

    fun getFavIcon(app: SpaceTabActivity, isDarkMode: Boolean): Image? =
        scfSpaceTabActivitiesViewModel.getFavicon(app, isDarkMode)

    fun getContactName(contactId: String): String =
        scfSpaceTabActivitiesViewModel.getContactName(contactId.toUuid())

    fun getPublishTime(appId: String): Long =
        scfSpaceTabActivitiesViewModel.getPublishedTime(appId.toUuid())
    // endregion

    // region telemetry
    private val currentTabId: UUID
        get() = currentEmbeddedApp?.customGuid ?: NULL_UUID

    fun incrementCountOfButtonClick(buttonClicked: EmbeddedButtonClicked, isWebEmbeddedApp: Boolean) {
        scfSpaceTabActivitiesViewModel.incrementCountOfButtonClick(buttonClicked, isWebEmbeddedApp)
    }

    /**
     * tabId defaults to currentTabId, read at call time. With no current app, the step is recorded
     * against NULL_UUID.
     */
    fun updateStepForCustomAppTelemetry(funnel: CustomTabFunnel, step: CustomTabStep, tabId: UUID = currentTabId) {
        scfSpaceTabActivitiesViewModel.updateStep(funnel, step, tabId)
    }

    fun updateCustomAppIdForTelemetry(funnel: CustomTabFunnel, appId: String, tabId: UUID = currentTabId) {
        scfSpaceTabActivitiesViewModel.updateAppId(funnel, appId, tabId)
    }

    fun updateErrorForCustomAppTelemetry(
        funnel: CustomTabFunnel,
        errorType: WebErrorType,
        errorCode: String,
        errorDetails: String,
    ) {
        // Takes no tabId, so errors always go to the current app's tab, or to NULL_UUID when none
        // is set.
        scfSpaceTabActivitiesViewModel.updateError(funnel, errorType, errorCode, errorDetails, currentTabId)
    }

    /** A button of an app's screen: one click funnel, completed at once. */
    fun updateCustomAppTelemetryForOptionClick(option: Clicked, appGUID: String, customAppUuid: UUID) {
        // The app id and the clicked option are recorded before completeFunnel, so both are in
        // place when this one-click funnel completes.
        val funnel = EAFUtils.FUNNEL_BUTTON_CLICK
        scfSpaceTabActivitiesViewModel.updateAppId(funnel, appGUID, customAppUuid)
        scfSpaceTabActivitiesViewModel.updateClickedOption(funnel, option, customAppUuid)
        scfSpaceTabActivitiesViewModel.completeFunnel(funnel, customAppUuid)
    }

    fun updateCustomAppTelemetryForOptionClick(clicked: Clicked, appId: String) {
        // Attributes the click to the app on screen through currentTabId.
        updateCustomAppTelemetryForOptionClick(clicked, appId, currentTabId)
    }

    fun completeCustomTabTelemetryFunnel(funnel: CustomTabFunnel, step: CustomTabStep? = null) {
        // Without a step, the funnel completes as it is; with one, the step goes to the completing
        // call.
        if (step == null) {
            scfSpaceTabActivitiesViewModel.completeFunnel(funnel, currentTabId)
        } else {
            scfSpaceTabActivitiesViewModel.completeFunnel(funnel, step, currentTabId)
        }
    }

    /** Sets what is given of the Apdex event (the rest stays as set before) and starts its timer. */
    fun startApdexTimer(
        flowType: FlowType? = null,
        appGUID: String? = null,
        convID: String? = null,
        displayContext: AppDisplayContext? = null,
    ) {
        // Only non-null arguments overwrite their field. Example: startApdexTimer(appGUID = "x")
        // with conversationId set updates the app id and the space id, keeps the earlier flow type
        // and display context, then starts the timer.
        flowType?.let { updateApdexType(it) }
        displayContext?.let { updateApdexDisplayContext(it) }
        appGUID?.let { scfSpaceTabActivitiesViewModel.updateApdexAppId(it) }
        (convID ?: conversationId).takeIf { it.isNotEmpty() }?.let {
            scfSpaceTabActivitiesViewModel.updateApdexSpaceId(it)
        }
        scfSpaceTabActivitiesViewModel.startApdexTimer()
    }

    fun stopApdexTimer() {
        scfSpaceTabActivitiesViewModel.stopApdexTimer()
    }

    /**
     * This view model does not chain this call to stopApdexTimer; the caller decides when each
     * runs.
     */
    fun completeApdexTelemetry() {
        scfSpaceTabActivitiesViewModel.completeApdexTelemetry()
    }

    fun updateApdexType(flowType: FlowType) {
        scfSpaceTabActivitiesViewModel.updateApdexType(flowType)
    }

    fun updateApdexDisplayContext(displayContext: AppDisplayContext) {
        scfSpaceTabActivitiesViewModel.updateApdexDisplayContext(displayContext)
    }

    fun updateErrorForApdexTelemetry(errorType: WebErrorType, errorCode: String, errorDetails: String) {
        scfSpaceTabActivitiesViewModel.updateApdexError(errorType, errorCode, errorDetails)
    }
    // endregion

    // region ISpaceTabActivitiesViewModelCallback
    override fun onCustomAppAdded(isCoachmarkSuccess: Boolean, coachmarkId: UUID, coachmarkActivity: SpaceTabActivity) {
        // Each add, edit or user removal becomes an AppAction with the core's success flag and the
        // affected app. The coachmark id is not passed on.
        _embeddedAppActions.postValue(AppAction(AppActions.ADDED, isCoachmarkSuccess, coachmarkActivity))
    }

    override fun onCustomAppEdited(isCoachmarkSuccess: Boolean, coachmarkId: UUID, coachmarkActivity: SpaceTabActivity) {
        _embeddedAppActions.postValue(AppAction(AppActions.EDITED, isCoachmarkSuccess, coachmarkActivity))
    }

    override fun onCustomAppRemoved(isCoachmarkSuccess: Boolean, coachmarkId: UUID, coachmarkActivity: SpaceTabActivity) {
        _embeddedAppActions.postValue(AppAction(AppActions.REMOVED_BY_USER, isCoachmarkSuccess, coachmarkActivity))
    }

    override fun onCustomAppUpdateError(errorTitle: String, errorSubtitle: String) {
        _embeddedAppErrorEvent.postValue(DialogMessage(errorTitle, errorSubtitle))
    }

    override fun onCustomAppsRefreshed(coachmarkId: UUID, spaceCoachmarks: List<SpaceTabActivity>) {
        // Rebuilds from the list the core hands over, instead of rereading the core's custom
        // activities as the two callbacks below do.
        refreshEmbeddedApps(spaceCoachmarks)
    }

    override fun onSpaceTabActivitiesAddedOrUpdated(tabId: UUID, activityList: List<SpaceTabActivity>) {
        refreshEmbeddedApps()
    }

    override fun onSpaceTabActivitiesRemoved(tabId: UUID, activityList: List<SpaceTabActivity>) {
        // The removed list is only read for the check below; the validated list itself is rebuilt
        // from the core.
        refreshEmbeddedApps()
        // The app on screen was removed by someone else in the space.
        currentEmbeddedApp?.let { current ->
            if (activityList.any { it.customGuid == current.customGuid }) {
                // Matched by customGuid, so only the removal of the app on screen posts this
                // event. Its success flag is fixed to true, while user removals forward the core's
                // flag.
                _embeddedAppActions.postValue(AppAction(AppActions.REMOVED_BY_SPACE_MEMBER, true, current))
            }
        }
    }

    override fun onLogoImageChanged(coachmarkId: String, coachmarkLogo: Image) {
        // The coachmark id travels with the image so an observer can tell which app the logo
        // belongs to.
        _embeddedAppLogo.postValue(AppImage(coachmarkId, coachmarkLogo))
    }
    // endregion

    companion object {
        private const val TAG = "ActivitiesViewModel"
    }
}
