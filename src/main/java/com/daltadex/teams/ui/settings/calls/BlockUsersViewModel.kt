/*
 * Adapts a shared block-list view model to Android LiveData by registering itself as that model's
 * callback when constructed and unregistering in onCleared. Request methods such as adding,
 * deleting or refreshing numbers forward to the shared model, whose outcomes come back through the
 * callback methods and are posted to LiveData for observers. List-update outcomes and
 * single-number validation outcomes share one LiveData, and any field a callback lacks is filled
 * with an empty string, None or false. Block-list reads query getBlockUsersInfo afresh on every
 * call, with nothing cached here.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallBlockAction
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.scf.commonhead.viewmodels.IBlockUsersViewModel
import com.daltadex.scf.commonhead.viewmodels.IBlockUsersViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class BlockUsersViewModel(val blockUsersViewModel: IBlockUsersViewModel) : ViewModel(),
    IBlockUsersViewModelCallback {

    val callBlockNumbersLiveData: MutableLiveData<List<String>> = MutableLiveData()
    val validateE164PhoneNumber: MutableLiveData<Boolean> = MutableLiveData()
    val blockUserConfigValue: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shared by both kinds of outcome: validation results always carry action None, while
     * list-update results always carry an empty number and isBlocked false.
     */
    val blockNumberLiveData: MutableLiveData<BlockUserResponseData> = MutableLiveData()

    /**
     * Pairs with register in init so the shared model stops calling into this instance once it is
     * cleared.
     */
    override fun onCleared() {
        blockUsersViewModel.unregister()
    }

    /**
     * Runs after the LiveData properties above are set up, because Kotlin runs property
     * initialisers and init blocks in declaration order, so a callback arriving during register
     * finds them ready.
     */
    init {
        TeamsLogger.debug("BlockNumber", "BlockUsersViewModel init")
        blockUsersViewModel.register(this)
    }

    fun getBlockListDescription(): String {
        return blockUsersViewModel.getBlockListDescription()
    }

    override fun isE164PhoneNumber(number: String, isE164: Boolean) {
        TeamsLogger.debug("BlockNumber", "isE164PhoneNumber")
        // The number argument is dropped and only the flag is posted; postValue can be called from
        // any thread, and if several posts happen before the main thread runs, only the last value
        // is delivered.
        validateE164PhoneNumber.postValue(isE164)
    }

    override fun onCallBlockConfigUpdated(value: Boolean) {
        TeamsLogger.debug("BlockNumber", "onCallBlockConfigUpdated")
        blockUserConfigValue.postValue(value)
    }

    override fun onCallBlockNumbersUpdated(
        status: CallBlockStatus,
        action: CallBlockAction,
        errorDescription: String
    ) {
        TeamsLogger.debug("BlockNumber", "onCallBlockNumbersUpdated")
        val blockUserResponseData = BlockUserResponseData(
            status = status,
            action = action,
            errorDescription = errorDescription,
            number = "",
            isBlocked = false
        )
        blockNumberLiveData.postValue(blockUserResponseData)
    }

    override fun onCallBlockNumberValidated(
        status: CallBlockStatus,
        number: String,
        isBlocked: Boolean,
        errorDescription: String
    ) {
        TeamsLogger.debug("BlockNumber", "onCallBlockNumberValidated")
        val blockUserResponseData = BlockUserResponseData(
            status = status,
            action = CallBlockAction.None,
            errorDescription = errorDescription,
            number = number,
            isBlocked = isBlocked
        )
        blockNumberLiveData.postValue(blockUserResponseData)
    }

    open fun isCallBlockingEnabled(): Boolean {
        val blockUsersViewModelInfo = blockUsersViewModel.getBlockUsersInfo()
        return blockUsersViewModelInfo.isCallBlockingEnabled
    }

    fun updateBlockNumberList() {
        // Takes a fresh snapshot and posts its list, whereas getCallBlockNumbers below returns the
        // same list synchronously instead.
        val blockUsersViewModelInfo = blockUsersViewModel.getBlockUsersInfo()
        callBlockNumbersLiveData.postValue(blockUsersViewModelInfo.blockedNumbersList)
    }

    fun getCallBlockNumbers(): List<String> {
        return blockUsersViewModel.getBlockUsersInfo().blockedNumbersList
    }

    fun addNumberInBlockList(number: String, source: CallBlockActionSource) {
        blockUsersViewModel.addNumberInBlockList(number, source)
    }

    fun refreshBlockNumbersList(source: CallBlockActionSource) {
        blockUsersViewModel.refreshBlockNumbersList(source)
    }

    fun getCallBlockActionDescription(action: CallBlockAction): String {
        return blockUsersViewModel.getCallBlockActionDescription(action)
    }

    fun deleteNumbersFromBlockList(numbers: List<String>, source: CallBlockActionSource) {
        blockUsersViewModel.deleteNumbersFromBlockList(numbers, source)
    }

    fun clear() {
        // Resets to a neutral state: the number counts as valid again, and the response has status
        // and action None with empty text.
        validateE164PhoneNumber.postValue(true)
        val blockUserResponseData = BlockUserResponseData(
            status = CallBlockStatus.None,
            action = CallBlockAction.None,
            errorDescription = "",
            number = "",
            isBlocked = false
        )
        blockNumberLiveData.postValue(blockUserResponseData)
    }

    data class BlockUserResponseData(
        var status: CallBlockStatus,
        var action: CallBlockAction,
        var errorDescription: String,
        var number: String,
        var isBlocked: Boolean = false
    )
}
