/*
 * Connects two shared view models to a meeting content screen. It registers as callback on both
 * when built and unregisters in onCleared. load sets up the tab activities for a container with
 * the config from getActivityConfig, then reports that container to the header view model as a
 * conversation for the given call. Header updates and coachmark requests come back through the
 * callbacks and are posted to observable holders. The other getters pass straight through.
 */
package com.daltadex.teams.ui.meetingcontent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CoachmarkDetails
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.SpaceTabMeetingMessageButton
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import java.util.UUID

open class MeetingContentViewModel(
    private val scfSpaceHeaderViewModel: ISpaceHeaderViewModel,
    private val scfSpaceTabActivitiesViewModel: ISpaceTabActivitiesViewModel,
) : ViewModel(), ISpaceHeaderViewModelCallback, ISpaceTabActivitiesViewModelCallback {
    /**
     * Holds the latest header info; postValue lets the callback run off the main thread, and if
     * several posts land before dispatch, observers see only the last one.
     */
    private val spaceHeaderInfoLiveData: MutableLiveData<SpaceHeaderInfo> = MutableLiveData()
    /**
     * Carries only the tab type whose coachmark should appear, not the coachmark details.
     */
    private val showCoachmarkLiveEvent: SingleLiveEvent<SpaceTabActivityType?> = SingleLiveEvent()

    init {
        // Registering in init means callbacks can arrive before load is called; onCleared must
        // undo both registrations.
        scfSpaceHeaderViewModel.register(this)
        scfSpaceTabActivitiesViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfSpaceHeaderViewModel.unregister()
        scfSpaceTabActivitiesViewModel.unregister()
    }

    fun load(containerId: UUID, callId: UUID) {
        // The tab activities are initialized before the header is told about the resource.
        scfSpaceTabActivitiesViewModel.initialize(
            containerId,
            getActivityConfig(),
        )
        // The container id doubles as the entity id, typed as a conversation; the call id travels
        // separately.
        val resource =
            RenderedEntity().apply {
                id = containerId
                type = RenderedEntityType.Conversation
            }
        scfSpaceHeaderViewModel.onRenderedResourceChanged(resource, callId, containerId)
    }

    /**
     * Open so subclasses can change the supported tabs; the list keeps insertion order, six types
     * here.
     */
    open fun getActivityConfig(): SpaceTabActivityConfig =
        SpaceTabActivityConfig().apply {
            // The property is nullable, hence the safe calls, but it was just assigned, so every
            // add runs.
            supportedActivities = ArrayList<SpaceTabActivityType>()
            supportedActivities?.add(SpaceTabActivityType.MeetingMessages)
            supportedActivities?.add(SpaceTabActivityType.MeetingRecordings)
            supportedActivities?.add(SpaceTabActivityType.MeetingContentPeople)
            supportedActivities?.add(SpaceTabActivityType.MeetingContentDescription)
            supportedActivities?.add(SpaceTabActivityType.MeetingContentInformation)
            supportedActivities?.add(SpaceTabActivityType.MeetingContent)
        }

    /**
     * Delegates on every call with no caching here.
     */
    open fun getMeetingContentTabs(): List<SpaceTabActivity> = scfSpaceTabActivitiesViewModel.getMeetingContentTabActivities()

    fun getSpaceHeaderInfo(): LiveData<SpaceHeaderInfo> = spaceHeaderInfoLiveData

    /**
     * Returns the mutable event itself rather than a read-only LiveData view.
     */
    fun showCoachmark(): SingleLiveEvent<SpaceTabActivityType?> = showCoachmarkLiveEvent

    open fun getCoachmark(activityType: SpaceTabActivityType): CoachmarkDetails =
        scfSpaceTabActivitiesViewModel.getCoachmark(activityType)

    /**
     * Marking a coachmark as shown is done by dismissing it in the shared view model.
     */
    open fun setCoachmarkShown(activityType: SpaceTabActivityType) {
        scfSpaceTabActivitiesViewModel.dismissCoachmark(activityType)
    }

    fun getMeetingMessageTabInfo(containerId: UUID): SpaceTabMeetingMessageButton {
        return scfSpaceTabActivitiesViewModel.getMeetingMessageTabInfo(containerId)
    }

    /**
     * The coachmark argument is dropped; the UI can fetch details through getCoachmark with the
     * posted type.
     */
    override fun onShowCoachmark(
        coachmark: CoachmarkDetails,
        tabActivityType: SpaceTabActivityType,
    ) {
        showCoachmarkLiveEvent.postValue(tabActivityType)
    }

    override fun onSpaceHeaderInfoChanged(headerInfo: SpaceHeaderInfo) {
        spaceHeaderInfoLiveData.postValue(headerInfo)
    }
}
