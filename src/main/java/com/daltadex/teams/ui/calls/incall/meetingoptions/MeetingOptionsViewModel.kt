/*
 * Holds the in-call meeting options screen state on top of an SCF meeting options view model. It
 * registers itself as that model's callback at construction and unregisters when cleared. Option
 * toggles are kept in Compose snapshot lists, one entry per option type, and are sent to SCF only
 * when applyMeetingSettings runs. Reads of checked or enabled state prefer these local entries and
 * fall back to the option list fetched from SCF. Role changes and closing on the SCF side both
 * post a close event for the UI.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingOptionInfo
import com.daltadex.scf.commonhead.models.MeetingOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionItemType
import com.daltadex.scf.commonhead.models.MeetingOptionTabType
import com.daltadex.scf.commonhead.models.ModifiedMeetingOption
import com.daltadex.scf.commonhead.viewmodels.IMeetingOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingOptionsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

open class MeetingOptionsViewModel(
    private val scfIMeetingOptionsViewModel: IMeetingOptionsViewModel
) : ViewModel(), IMeetingOptionsViewModelCallback {

    val meetingOptionsLiveData: MutableLiveData<List<MeetingOptionItem>> = MutableLiveData()

    // for compose item refresh, avoiding refreshing all list items
    val cachedMeetingOptionItemStateList: SnapshotStateList<ModifiedMeetingOption> = mutableStateListOf()

    // for compose item refresh when modifying child type
    val subItemEnabledStateList: SnapshotStateList<CachedSubItemEnabledState> = mutableStateListOf()

    val closeMeetingSettingEvent = SingleLiveEvent<Boolean>()

    /**
     * Filled from SCF on the first non-empty read in getMeetingSettings and not refreshed
     * afterwards in this class, so later changes to SCF's option list are not picked up here.
     */
    private val meetingOptionList = ArrayList<MeetingOptionItem>()

    val advancedMeetingOptionInfo: MutableLiveData<MeetingOptionInfo> = MutableLiveData()

    init {
        scfIMeetingOptionsViewModel.register(this)
    }

    fun initialize(callId: String) {
        scfIMeetingOptionsViewModel.initialize(callId)
    }

    override fun onCleared() {
        scfIMeetingOptionsViewModel.unregister()
    }

    /**
     * Records a toggle locally. For the parent options AllowReaction and ViewParticipantList, it
     * also sets their child option's enabled state to the new checked value. For example,
     * unchecking AllowReaction stores ShowDisplayNameWithReactions with isEnabled=false, and
     * isItemEnabled then returns that instead of the SCF value.
     */
    fun cacheMeetingSettingItem(item: MeetingOptionItem, isChecked: Boolean) {
        //1. cache item checked state
        updateCachedMeetingSettingList(item, isChecked)

        //2. handler sub item displaying.
        if (item.type == MeetingOptionItemType.AllowReaction) {
            // find item ShowDisplayNameWithReactions from configuration and operate it first.
            val targetItem = getMeetingSettings().find {
                it.type === MeetingOptionItemType.ShowDisplayNameWithReactions
            }
            // The child entry is written only when SCF's list contains that child option, so
            // nothing is cached for an option the meeting does not offer.
            if (targetItem != null) {
                // Removing before adding keeps at most one entry per type, so the find in
                // isItemEnabled sees only the latest value.
                subItemEnabledStateList.removeIf {
                    it.type === MeetingOptionItemType.ShowDisplayNameWithReactions
                }

                subItemEnabledStateList.add(
                    CachedSubItemEnabledState(
                        type = MeetingOptionItemType.ShowDisplayNameWithReactions,
                        isEnabled = isChecked
                    )
                )
            }
        } else if (item.type == MeetingOptionItemType.ViewParticipantList) {
            // find item ShowAttendeeCount from configuration and operate it first.
            val targetItem = getMeetingSettings().find {
                it.type === MeetingOptionItemType.ShowAttendeeCount
            }
            if (targetItem != null) {
                subItemEnabledStateList.removeIf {
                    it.type === MeetingOptionItemType.ShowAttendeeCount
                }

                subItemEnabledStateList.add(
                    CachedSubItemEnabledState(
                        type = MeetingOptionItemType.ShowAttendeeCount,
                        isEnabled = isChecked
                    )
                )
            }
        }
    }

    /**
     * Precedence is the cached child state, then the SCF item's enabled flag, then false when the
     * type is absent from both.
     */
    fun isItemEnabled(item: MeetingOptionItem): Boolean {
        // special handler for cache parent item changing impact sub item status.
        subItemEnabledStateList.find { it.type === item.type }?.let {
            // use cached state if one has been recorded for this item.
            return it.isEnabled
        }

        // otherwise fall back to the SCF data.
        getMeetingSettings().find { it.type === item.type }?.let {
            return it.enabled
        }

        return false
    }

    /**
     * Uses the same order as isItemEnabled: a local toggle wins over SCF's isOn, and a type found
     * in neither reads as unchecked.
     */
    fun isItemChecked(item: MeetingOptionItem): Boolean {
        cachedMeetingOptionItemStateList.find { it.type === item.type }?.let {
            return it.isSelected
        }

        getMeetingSettings().find { it.type === item.type }?.let {
            return it.isOn
        }

        return false
    }

    private fun updateCachedMeetingSettingList(item: MeetingOptionItem, isChecked: Boolean) {
        // Replaces any earlier toggle of the same type, so toggling on and then off leaves a
        // single entry with isSelected=false.
        cachedMeetingOptionItemStateList.removeIf { it.type === item.type }
        cachedMeetingOptionItemStateList.add(
            ModifiedMeetingOption().apply {
                this.type = item.type
                this.isSelected = isChecked
            }
        )
    }

    open fun applyMeetingSettings() {
        // send all cached option changes to SCF
        scfIMeetingOptionsViewModel.setAdvancedMeetingOptions(cachedMeetingOptionItemStateList)
    }

    /**
     * implementation from IMeetingOptionsViewModelCallback
     */
    override fun onSelfRoleChanged() {
        closeMeetingSettingEvent.postValue(true)
    }

    override fun onMeetingOptionsClosed() {
        closeMeetingSettingEvent.postValue(true)
    }

    fun getMeetingSettings(): List<MeetingOptionItem> {
        // An empty answer from SCF leaves the list empty, so the fetch is tried again on the next
        // call.
        if (meetingOptionList.isEmpty()) {
            meetingOptionList.addAll(scfIMeetingOptionsViewModel.advancedMeetingOptions)
        }
        return meetingOptionList
    }

    fun getAdvancedMeetingOptionInfo(): MeetingOptionInfo {
        return scfIMeetingOptionsViewModel.advancedMeetingOptionInfo
    }

    fun setSelectMeetingOptionPage(type: MeetingOptionTabType) {
        // Reads advancedMeetingOptionInfo only after the page is selected and posts it to the
        // observable field. getAdvancedMeetingOptionInfo returns the same value without posting
        // it.
        scfIMeetingOptionsViewModel.setSelectMeetingOptionPage(type)
        advancedMeetingOptionInfo
            .postValue(scfIMeetingOptionsViewModel.advancedMeetingOptionInfo)
    }

    data class CachedSubItemEnabledState(
        val type: MeetingOptionItemType,
        val isEnabled: Boolean,
    )
}
