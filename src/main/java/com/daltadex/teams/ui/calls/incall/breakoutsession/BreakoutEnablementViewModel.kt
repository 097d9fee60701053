/*
 * Connects a shared breakout-enablement view model to Android LiveData. It registers itself as
 * that model's callback on construction and unregisters when cleared. initialize starts an
 * in-meeting setup for a call. Each settings callback or explicit fetch stores the raw settings
 * and flattens them into a list of option rows plus two auto-assign checkbox rows, which are
 * published separately. UI clicks are matched by type against the latest stored settings before
 * they are forwarded back to the shared model.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButton
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionType
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings
import com.daltadex.scf.commonhead.models.BreakoutInitConfig
import com.daltadex.scf.commonhead.models.BreakoutInitType
import com.daltadex.scf.commonhead.viewmodels.IBreakoutEnablementViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutEnablementViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import java.util.UUID

open class BreakoutEnablementViewModel(private val scfBreakoutEnablementViewModel: IBreakoutEnablementViewModel) :
    ViewModel(),
    IBreakoutEnablementViewModelCallback {

    // BreakoutEnablementSettings for initial information
    val breakoutEnablementSettings = MutableLiveData<BreakoutEnablementSettings>()

    // Nodes parsed from BreakoutEnablementSettings
    val breakoutEnablementAutoAssignCohostLiveData = MutableLiveData<BreakoutEnablementListNode>()

    /**
     * Row for the Automatically option's AutoAssignLobbyUser checkbox; like the cohost row, it is
     * kept out of the node list.
     */
    val breakoutEnablementIncludeParticipantsInLobbyLiveData = MutableLiveData<BreakoutEnablementListNode>()

    /**
     * One row per option button, in the order the settings list them.
     */
    val breakoutEnablementNodesListLiveData = MutableLiveData<List<BreakoutEnablementListNode>>()

    // Posted when a breakout action succeeds
    val actionSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * Registering during construction means callbacks can arrive before initialize is called;
     * onCleared undoes the registration.
     */
    init {
        scfBreakoutEnablementViewModel.register(this)
    }

    override fun onCleared() {
        scfBreakoutEnablementViewModel.unregister()
    }

    open fun initialize(callId: String) {
        val breakoutInitConfig = BreakoutInitConfig()
        breakoutInitConfig.type = BreakoutInitType.InMeeting
        // The string call id is converted to a UUID here, and the init type is always InMeeting.
        scfBreakoutEnablementViewModel.initialize(callId.toUuid(), breakoutInitConfig)
    }

    open fun setBreakoutSessionCount(breakoutSessionCountStr: String) {
        // Input that is not a whole number is dropped without a call: "4" sends 4, while "" or
        // "four" returns here.
        val breakoutSessionCount = breakoutSessionCountStr.toIntOrNull() ?: return
        scfBreakoutEnablementViewModel.setBreakoutSessionCount(breakoutSessionCount)
    }

    open fun handleOptionButtonClick(
        optionType: BreakoutEnablementOptionType,
        checkBoxType: BreakoutEnablementActionCheckBoxType?
    ) {
        // Does nothing until settings have been stored; because postValue applies later, this
        // value can lag just behind the latest callback.
        breakoutEnablementSettings.value?.optionButtons?.forEach {
            if (it.type == optionType) {
                scfBreakoutEnablementViewModel.handleOptionButtonClick(it)
                // Only for the Automatically option is the checkbox click forwarded as well, after
                // the option click. For example, (Automatically, AutoAssignCohost) sends both
                // calls, while other options ignore checkBoxType.
                if (it.type == BreakoutEnablementOptionType.Automatically) {
                    for (check in it.checkBoxs) {
                        if (check.type == checkBoxType) {
                            scfBreakoutEnablementViewModel.handleOptionCheckClick(check)
                        }
                    }
                }
                // Stops at the first option of the requested type, so an option type that appears
                // more than once is forwarded only once.
                return
            }
        }
    }

    /**
     * Forwards only the first action button whose type matches; if no settings are stored or
     * nothing matches, no call is made.
     */
    fun handleActionButtonClick(type: BreakoutEnablementActionButtonType) {
        breakoutEnablementSettings.value?.actionButtons?.forEach {
            if (it.type == type) {
                scfBreakoutEnablementViewModel.handleActionButtonClick(it)
                return
            }
        }
    }

    /**
     * Returns the first visible action button, or null when none is visible or no settings are
     * stored yet.
     */
    fun getActionButton(): BreakoutEnablementActionButton? {
        breakoutEnablementSettings.value?.actionButtons?.forEach {
            if (it.visible) {
                return it
            }
        }
        return null
    }

    fun getEnablementSettings() {
        breakoutEnablementSettings.postValue(scfBreakoutEnablementViewModel.enablementSettings)
        // The settings are passed directly rather than read back from the LiveData, whose posted
        // value may not be set yet.
        updateBreakoutEnablementInfo(scfBreakoutEnablementViewModel.enablementSettings)
    }

    /**
     * Rebuilds every derived LiveData from one settings object. The Automatically option still
     * gets a list row, and its checkboxes are published separately.
     */
    fun updateBreakoutEnablementInfo(breakoutEnablementSettings: BreakoutEnablementSettings) {
        val list = mutableListOf<BreakoutEnablementListNode>()
        breakoutEnablementSettings.optionButtons.forEach {
            if (it.type == BreakoutEnablementOptionType.Automatically) {
                val node = BreakoutEnablementListNode(it.title, it.checked, it.type)
                list.add(node)
                for (box in it.checkBoxs) {
                    // A row's checked state is box.checked && box.enable, so a checked but
                    // disabled box shows as unchecked; checkbox types other than these two are
                    // skipped.
                    if (box.type == BreakoutEnablementActionCheckBoxType.AutoAssignCohost) {
                        val nodeCoHost = BreakoutEnablementListNode(
                            box.title,
                            box.checked && box.enable,
                            it.type,
                            box.type,
                            box.visible
                        )
                        breakoutEnablementAutoAssignCohostLiveData.postValue(nodeCoHost)
                    }
                    if (box.type == BreakoutEnablementActionCheckBoxType.AutoAssignLobbyUser) {
                        val nodeLobbyUser = BreakoutEnablementListNode(
                            box.title,
                            box.checked && box.enable,
                            it.type,
                            box.type,
                            box.visible
                        )
                        breakoutEnablementIncludeParticipantsInLobbyLiveData.postValue(nodeLobbyUser)
                    }
                }
            } else {
                val node = BreakoutEnablementListNode(it.title, it.checked, it.type)
                list.add(node)
            }
        }
        // Posted even when there are no option buttons, in which case the list becomes empty.
        breakoutEnablementNodesListLiveData.postValue(list)
    }

    override fun onBreakoutEnablementSettingsChanged(callId: UUID, settings: BreakoutEnablementSettings) {
        breakoutEnablementSettings.postValue(settings)
        updateBreakoutEnablementInfo(settings)
    }

    override fun onBreakoutActionSucceed(callId: UUID, settings: BreakoutEnablementSettings) {
        breakoutEnablementSettings.postValue(settings)
        updateBreakoutEnablementInfo(settings)
        // The success event is posted only after the settings and rows have been refreshed from
        // the same settings object.
        actionSuccessEvent.postValue(true)
    }
}
