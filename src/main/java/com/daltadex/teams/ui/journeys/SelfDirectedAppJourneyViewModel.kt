/*
 * Connects the app's journey and What's New screens to a shared user-guidance view model. UI calls
 * are forwarded to it, often with telemetry arguments or the stored Webex Meetings install flag,
 * and its callbacks come back as posted LiveData events for fragments to observe. The instance
 * registers itself as the callback when constructed and unregisters when cleared. What's New
 * detail moves through a three-state cache: a request moves NOTCACHED to CACHING, and a finished
 * multi-version response moves it to CACHED, after which row lookups read the frozen copy. The
 * top-level extension flattens a detail into adapter rows.
 */
package com.daltadex.teams.ui.journeys

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CreateSpaceSteps
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceTelemetryArgs
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.scf.commonhead.models.WhatsNewSection
import com.daltadex.scf.commonhead.models.WhatsNewStatus
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModel
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.WhatsNewFragment.WHATSNEW_VIEWTYPE
import com.daltadex.teams.ui.settings.WhatsNewFragment.WHATSNEW_VIEWTYPE.CONTENT_VIEW
import com.daltadex.teams.ui.settings.WhatsNewFragment.WHATSNEW_VIEWTYPE.TITLE_VIEW
import com.daltadex.teams.ui.settings.WhatsNewFragment.WHATSNEW_VIEWTYPE.VERSION_VIEW
import com.daltadex.teams.util.IntentUtils

open class SelfDirectedAppJourneyViewModel(
    private val scfUserGuidanceViewModel: IUserGuidanceViewModel
) : ViewModel(), IUserGuidanceViewModelCallback {

    val appJourneySelectionScreenReady = SingleLiveEvent<AppJourneySelectionScreenState>()
    val appJourneyLandingScreenType = SingleLiveEvent<AppJourneyLandingScreenState>()
    open val whatsNewSections = MutableLiveData<List<WhatsNewSection>>()
    private val whatsNewDetailLiveData = SingleLiveEvent<WhatsNewDetail>()
    open val whatsNewDetailsLiveData: SingleLiveEvent<WhatsNewDetail>
        get() = whatsNewDetailLiveData
    /**
     * Latest detail from the shared view model, written by onWhatsNewChanged and used for row
     * lookups while the cache is not CACHED.
     */
    open var whatsNewDetail: WhatsNewDetail? = null

    /**
     * Copy of a completed response with more than one version; read only once cacheStatus is
     * CACHED.
     */
    private var cachedWhatsNewDetail: WhatsNewDetail? = null

    val feedbackDeepLinkUrlLiveData = SingleLiveEvent<Pair<UrlType, String>>()

    private val _onFeedbackDeepLinkApplicable = SingleLiveEvent<Boolean>()
    val onFeedbackDeepLinkApplicable: SingleLiveEvent<Boolean> = _onFeedbackDeepLinkApplicable

    /**
     * Replaced on every onShowLandingEvent before AVAILABLE is posted, so an observer of
     * appJourneyLandingScreenType reads the details for that event.
     */
    open var landingDetails: UserGuidanceLandingDetails = UserGuidanceLandingDetails()
    open var shouldRegisterObservers = true

    /**
     * Treated as true until initialize supplies the real value; initializeLanding and
     * finishGuidance pass this stored flag.
     */
    private var webexMeetAppInstalled = true

    private var cacheStatus = CacheStatus.NOTCACHED

    init {
        // Registers this instance as the callback while holding its own monitor; every callback
        // override below depends on this, and onCleared undoes it.
        synchronized(this) {
            scfUserGuidanceViewModel.register(this)
        }
    }

    override fun onCleared() {
        super.onCleared()

        scfUserGuidanceViewModel.unregister()
    }

    fun initialize(
        userGuidanceConfig: UserGuidanceConfig,
        isWebexMeetingsInstalled: Boolean,
    ) {
        TeamsLogger.info("UserGuidance", "Selection screen initialized, not yet ready for self-directed app journey")
        webexMeetAppInstalled = isWebexMeetingsInstalled

        scfUserGuidanceViewModel.initialize(userGuidanceConfig, isWebexMeetingsInstalled)
    }

    /**
     * Show What's new for all product versions, reusing the cached detail when available.
     */
    open fun showWhatsNewForAllVersions() {
        // Requests fresh data when nothing was requested yet or the current detail has no
        // versions; otherwise the last detail is re-posted without calling the shared model.
        // Example: after a two-version response, a second call only re-posts it. A refresh sets
        // CACHING even from CACHED, so row lookups go back to whatsNewDetail until a new response
        // qualifies.
        if ((cacheStatus == CacheStatus.NOTCACHED ||
                    (whatsNewDetail?.versionsWithSectionDetail?.size ?: 0) < 1)) {
            cacheStatus = CacheStatus.CACHING
            scfUserGuidanceViewModel.showWhatsNewForAllVersions()
        } else whatsNewDetailLiveData.postValue(whatsNewDetail)
    }

    fun reportWhatsNewFooterLinkClicked() {
        scfUserGuidanceViewModel.onWhatsNewFooterLinkClicked()
    }

    fun reportWhatsNewClosed() {
        scfUserGuidanceViewModel.onWhatsNewClosed()
    }

    fun initializeLanding(landingType: UserGuidanceLandingType) {
        // Only the message, call and cross-launch meeting journeys count as journey landings;
        // every other type, TeamLanding included, passes false.
        val isJourneyLanding = when (landingType) {

            UserGuidanceLandingType.MessageJourney,
            UserGuidanceLandingType.CallJourney,
            UserGuidanceLandingType.MeetingJourneyCrossLaunch -> true

            else -> false
        }

        scfUserGuidanceViewModel.showGuidance(landingType, webexMeetAppInstalled, isJourneyLanding)
    }

    fun redrawMeetingJourney(isWebexMeetingsInstalled: Boolean) {
        // Uses the flag passed in rather than the stored one and leaves webexMeetAppInstalled
        // unchanged, so later finishGuidance calls still send the value from initialize.
        scfUserGuidanceViewModel.showGuidance(UserGuidanceLandingType.MeetingLanding, isWebexMeetingsInstalled, true)
    }

    fun finishGuidance(
        landingType: UserGuidanceLandingType,
        action: UserGuidanceUIAction,
    ) {
        TeamsLogger.info("UserGuidance", "Finishing guidance for type = $landingType")
        val telemetryArgs = UserGuidanceTelemetryArgs()
        telemetryArgs.actionInvoked = action

        scfUserGuidanceViewModel.finishGuidance(landingType, telemetryArgs, webexMeetAppInstalled)
    }

    /**
     * False when no context is given.
     */
    open fun checkForWebexMeetingsApp(context: Context?) =
        context?.let { IntentUtils.isWebexMeetingsAppInstalled(it) } ?: false

    /**
     * False when either argument is null, without consulting IntentUtils.
     */
    open fun checkForPlayStoreApp(context: Context?, intent: Intent?) =
        if (context != null && intent != null)
            IntentUtils.isIntentAvailable(context, intent)
        else false


    fun reportJourneyStepTelemetry(
        messageJourneyStep: CreateSpaceSteps,
        actionInvoked: UserGuidanceUIAction
    ) {
        val userGuidanceTelemetryArgs = UserGuidanceTelemetryArgs().apply {
            this.actionInvoked = actionInvoked
            this.messageJourneyStep = messageJourneyStep
        }

        scfUserGuidanceViewModel.sendJourneyStepTelemetry(userGuidanceTelemetryArgs)
    }

    fun sendChooseJourneyPageTelemetry(journeyChosen: UserGuidanceLandingType) {
        scfUserGuidanceViewModel.sendChooseJourneyPageTelemetry(journeyChosen)
    }

    fun forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities(showEnterprise: Boolean) {
        scfUserGuidanceViewModel.forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities(showEnterprise)
    }

    fun showPeopleInsightsPrivacyDisclaimer() {
        scfUserGuidanceViewModel.showGuidance(UserGuidanceLandingType.PeopleInsights, true)
    }

    override fun onGuidanceCompleted() {
        TeamsLogger.info("UserGuidance", "guidance complete")
    }

    override fun onJourneySelectLandingNotApplicable() {
        TeamsLogger.info("UserGuidance", "Selection screen not applicable for self-directed app journey")
        appJourneySelectionScreenReady.postValue(AppJourneySelectionScreenState.NOT_APPLICABLE)
    }

    override fun onShowLandingEvent(details: UserGuidanceLandingDetails) {
        TeamsLogger.info("UserGuidance", "Landing screen ready for app journey with type = ${details.landingType}")
        landingDetails = details
        appJourneyLandingScreenType.postValue(AppJourneyLandingScreenState.AVAILABLE)
    }

    override fun onLandingEventNotApplicable() {
        TeamsLogger.info("UserGuidance", "Landing screen not applicable for app journey")
        appJourneyLandingScreenType.postValue(AppJourneyLandingScreenState.NOT_APPLICABLE)
    }

    override fun onShowWhatsNew(details: List<WhatsNewSection>) {
        // postValue hands the list to the main thread, so this callback may arrive on any thread.
        whatsNewSections.postValue(details)
    }

    override fun onNoWhatsNew() {
        // An empty list, not null, tells observers there is nothing new.
        whatsNewSections.postValue(listOf())
    }

    override fun onFeedbackDeepLinkApplicable() {
        _onFeedbackDeepLinkApplicable.postValue(true)
    }

    override fun onWhatsNewChanged(details: WhatsNewDetail) {
        // Stored before posting so row lookups during NOTCACHED or CACHING see the same value
        // observers are told about.
        this.whatsNewDetail = details
        whatsNewDetailLiveData.postValue(details)
        //Cache the response once it has finished loading
        if (cacheStatus == CacheStatus.CACHING && details.status != WhatsNewStatus.Loading && details.versionsWithSectionDetail.size > 1) {
            // Needs an outstanding request, a non-Loading status and at least two versions; a
            // one-version response leaves the state at CACHING and is not frozen.
            cacheStatus = CacheStatus.CACHED
            cachedWhatsNewDetail = whatsNewDetail
        }
    }

    fun getWhatsNewItem(position: Int): Pair<String, WHATSNEW_VIEWTYPE>? {
        // Picks the frozen copy once CACHED, else the live detail; either may be null, which the
        // extension turns into a null result.
        return when (cacheStatus) {
            CacheStatus.CACHED -> cachedWhatsNewDetail.getWhatsNewItem(position)
            CacheStatus.NOTCACHED, CacheStatus.CACHING -> whatsNewDetail.getWhatsNewItem(position)
        }
    }

    fun getWhatsNewItemsSize(): Int {
        return when (cacheStatus) {
            CacheStatus.CACHED -> getWhatsNewItemsSize(cachedWhatsNewDetail)
            else -> getWhatsNewItemsSize(whatsNewDetail)
        }
    }

    private fun getWhatsNewItemsSize(whatsNewDetail: WhatsNewDetail?): Int {
        // isSingleProductVersion holds the version count, one VERSION_VIEW row per version; 0 for
        // a null detail or list.
        val isSingleProductVersion = whatsNewDetail?.versionsWithSectionDetail?.size ?: 0
        val sections = whatsNewDetail?.versionsWithSectionDetail?.fold(0) { acc, e -> acc + e.sections.size }
            ?: 0
        // Adds the section total multiplied by CONTENT_VIEW's ordinal. Example: versions with 2
        // and 1 sections give 2 plus 3 times that ordinal.
        return isSingleProductVersion + CONTENT_VIEW.ordinal * sections
    }

    /**
     * NOTCACHED holds only before the first request; showWhatsNewForAllVersions sets CACHING and
     * onWhatsNewChanged sets CACHED.
     */
    enum class CacheStatus {
        NOTCACHED, CACHING, CACHED
    }
}

/**
 * Maps a flat adapter position to text and view type: each version gives a version row, then a
 * title row and a content row per section. Example with A (sections s1, s2) and B (s3): 0 is A, 1
 * s1 title, 2 s1 content, 3 s2 title, 4 s2 content, 5 B, 6 s3 title. Position 4 drops to 3 past A,
 * to 1 past s1, then matches s2's content.
 */
fun WhatsNewDetail?.getWhatsNewItem(position: Int): Pair<String, WHATSNEW_VIEWTYPE>? {
    this?.let {
        var itemPos = position
        for (versionsWithSectionDetailItem in versionsWithSectionDetail) {
            if (itemPos == 0) return Pair(versionsWithSectionDetailItem.version, VERSION_VIEW)
            itemPos--
            for (sectionsItem in versionsWithSectionDetailItem.sections) {
                if (itemPos == 0) return Pair(sectionsItem.title, TITLE_VIEW)
                if (itemPos - 1 == 0) return Pair(sectionsItem.content, CONTENT_VIEW)
                itemPos -= 2
            }
        }
    }
    // Reached for a null receiver, a negative position or one past the last row.
    return null
}
