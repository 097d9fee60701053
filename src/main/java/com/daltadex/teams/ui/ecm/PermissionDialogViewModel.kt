/*
 * Holds the permission dialog's state: whether it shows, the selected share option, and whether
 * the allow-editing box is checked and enabled. setDialogModel stores the model and, unless the
 * dialog is already showing, chooses a default option and edit value. Those defaults read
 * ecmChOptionFeatureToggle, so setFeatureToggle must come first. Every update goes through
 * postValue, so reading .value right after a set can still return the old value.
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileShareOption
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import java.util.UUID

class PermissionDialogViewModel : ViewModel() {

    private val showDialogLiveData = MutableLiveData<Boolean>()
    val showDialog = showDialogLiveData
    fun setShowPermissionDialogValue(value: Boolean) {
        showDialogLiveData.postValue(value)
    }

    private val selectedFileShareOptionLiveData = MutableLiveData<ECMFileShareOption>()
    val selectedFileShareOption = selectedFileShareOptionLiveData
    /**
     * With nothing selected yet, or a post still pending, this returns a fresh option with scope
     * None instead of null.
     */
    fun getSelectedFileShareOptionValue(): ECMFileShareOption {
        var shareOption = selectedFileShareOptionLiveData.value
        if (shareOption == null) {
            shareOption = ECMFileShareOption()
            shareOption.shareScope = ECMFileShareScope.None
        }
        return shareOption
    }

    private val allowEditingCheckedLiveData = MutableLiveData<Boolean>()
    val allowEditingChecked = allowEditingCheckedLiveData
    fun getAllowEditingCheckedValue(): Boolean {
        return allowEditingCheckedLiveData.value ?: false
    }
    fun setAllowEditingCheckedValue(isChecked: Boolean = true) {
        allowEditingCheckedLiveData.postValue(isChecked)
    }

    private val allowEditingEnabledLiveData = MutableLiveData<Boolean>()
    val allowEditingEnabled: LiveData<Boolean> = allowEditingEnabledLiveData

    /**
     * Reading this before setDialogModel throws, and getDefaultPermissionSelected depends on it.
     */
    lateinit var fileShareModel: ECMFileShareModel
        private set

    lateinit var defaultShareOption: ECMFileShareOption
    var defaultAllowEdit = false

    var ecmChOptionFeatureToggle: Boolean = false

    lateinit var jsonBlob: String
    lateinit var conversationId: UUID

    fun setDialogModel(model: ECMFileShareModel) {
        fileShareModel = model
        // While the dialog is showing, a new model leaves the current selection and defaults
        // unchanged.
        if (showDialogLiveData.value != true) {
            setDefaultShareOption()
            setDefaultAllowEditing()
        }
    }

    fun setFeatureToggle(ecmChOptionFeatureToggle: Boolean) {
        this.ecmChOptionFeatureToggle = ecmChOptionFeatureToggle
    }

    fun setSelectedFileShareOption(ecmFileShareOption: ECMFileShareOption) {
        // Compares against the live value, which a pending post may not have updated yet. A
        // changed option also sets the checkbox's enabled state from the option.
        if (selectedFileShareOption.value != ecmFileShareOption) {
            selectedFileShareOptionLiveData.postValue(ecmFileShareOption)
            allowEditingEnabledLiveData.postValue(ecmFileShareOption.allowEditing)

            // reset to false when selecting a new option
            setAllowEditingCheckedValue(false)
        }
    }

    private fun setDefaultShareOption() {
        // Example: toggle off and no enabled Organization option gives None, so the first enabled
        // option is used instead; if no option is enabled, the None placeholder stays.
        var shareOption = getDefaultShareScope()
        if (shareOption.shareScope == ECMFileShareScope.None) {
            shareOption = fileShareModel.fileShareOptions.firstOrNull { it.isEnabled } ?: shareOption
        }
        defaultShareOption = shareOption

        setSelectedFileShareOption(shareOption)
    }

    private fun getDefaultShareScope(): ECMFileShareOption {
        return if (ecmChOptionFeatureToggle) {
            // With the toggle on, the enabled option for the model's default scope wins, and
            // Organization is the fallback.
            fileShareModel.fileShareOptions.firstOrNull { it.shareScope == fileShareModel.defaultFileShareScope && it.isEnabled } ?: getOrganisationScopeOrNone(fileShareModel.fileShareOptions)
        } else {
            getOrganisationScopeOrNone(fileShareModel.fileShareOptions)
        }
    }

    private fun setDefaultAllowEditing() {
        // Runs after setSelectedFileShareOption has posted false, so when this branch applies, the
        // model's allowEditingOption is the last value posted and wins.
        if (ecmChOptionFeatureToggle && defaultShareOption.shareScope == fileShareModel.defaultFileShareScope) {
            defaultAllowEdit = fileShareModel.allowEditingOption
            setAllowEditingCheckedValue(defaultAllowEdit)
        }
    }

    private fun getOrganisationScopeOrNone(fileShareOptions: List<ECMFileShareOption>): ECMFileShareOption {
        return fileShareOptions.firstOrNull { it.shareScope == ECMFileShareScope.Organization && it.isEnabled }
            ?: ECMFileShareOption().apply {
                shareScope = ECMFileShareScope.None
            }
    }

    /**
     * Checks only against the model's default scope, not against the current selection.
     */
    fun getDefaultPermissionSelected(shareScope: ECMFileShareScope): Boolean = shareScope == fileShareModel.defaultFileShareScope
}
