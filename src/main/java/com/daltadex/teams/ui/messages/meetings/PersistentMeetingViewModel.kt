/*
 * Keeps one read-only `StateFlow` of screen data in step with a shared persistent-meeting view
 * model that it wraps. It registers itself as that model's callback when built and unregisters
 * when cleared. `initialize` sets up the shared model for a conversation and then fetches its
 * current model in the background. That fetch and every later `onPersistentMeetingUpdated`
 * callback both pass through `updatePersistentMeetingModel`, which turns the model's flags into
 * one UI state. Toggle requests are only forwarded, and error alerts replace the UI state with a
 * toggle error.
 */
package com.daltadex.teams.ui.messages.meetings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PersistentMeetingModel
import com.daltadex.scf.commonhead.viewmodels.IPersistentMeetingViewModel
import com.daltadex.scf.commonhead.viewmodels.IPersistentMeetingViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * `ioDispatcher` defaults to `Dispatchers.IO`, but a caller can pass another dispatcher. Both the
 * fetch and the update callback run on it.
 */
class PersistentMeetingViewModel(
    private val scfPersistentMeetingViewModel: IPersistentMeetingViewModel,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), IPersistentMeetingViewModelCallback {

    /**
     * Starts from a default `PersistentMeetingViewData`, and every change goes through `update`.
     * Observers only see the read-only `uiState` below.
     */
    private val _uiState =
        MutableStateFlow(PersistentMeetingViewData())
    val uiState: StateFlow<PersistentMeetingViewData> = _uiState.asStateFlow()

    init {
        // Registering in `init` means callbacks can arrive before `initialize` is called. This is
        // paired with `unregister` in `onCleared`.
        scfPersistentMeetingViewModel.register(this)
    }

    /**
     * Forwards the id first and only then fetches the model. A repeated call repeats both steps.
     */
    fun initialize(conversationId: UUID) {
        scfPersistentMeetingViewModel.initialize(conversationId)
        getPersistentMeetingModel()
    }

    private fun getPersistentMeetingModel() {
        TeamsLogger.debug(TAG, "getPersistentMeetingModel")
        // The fetch and a callback run in separate coroutines and can finish in either order.
        // Whichever calls `update` last decides the state.
        viewModelScope.launch(ioDispatcher) {
            val persistentMeetingModel = scfPersistentMeetingViewModel.getPersistentMeetingModel()
            updatePersistentMeetingModel(persistentMeetingModel)
        }
    }

    /**
     * Nothing local changes here. `uiState` moves only when the shared model calls back.
     */
    fun togglePersistentMeeting(enable: Boolean) {
        scfPersistentMeetingViewModel.togglePersistentMeeting(enable)
    }

    override fun onPersistentMeetingUpdated(persistentMeetingModel: PersistentMeetingModel) {
        TeamsLogger.debug(TAG, "onPersistentMeetingUpdated")
        // Uses the same dispatcher as the first fetch, so both paths write state the same way.
        viewModelScope.launch(ioDispatcher) { updatePersistentMeetingModel(persistentMeetingModel) }
    }

    override fun onErrorHappened(alert: MessageAlert) {
        TeamsLogger.debug(TAG, "onErrorHappened")
        super.onErrorHappened(alert)
        // Only the UI state changes, to an error built from the alert's labels. The last model is kept,
        // so the screen can still show it behind the error.
        _uiState.update {
            it.copy(
                persistentMeetingUIState =
                PersistentMeetingUIState.DisableToggleError(
                    alert.title,
                    alert.message,
                    alert.okButtonLabel,
                    alert.cancelButtonLabel
                ),
                persistentMeetingModel = _uiState.value.persistentMeetingModel
            )
        }
    }

    override fun onCleared() {
        // Stops callbacks before the base class clears the view model and `viewModelScope` is
        // cancelled.
        scfPersistentMeetingViewModel.unregister()
        super.onCleared()
    }

    private fun updatePersistentMeetingModel(persistentMeetingModel: PersistentMeetingModel) {
        TeamsLogger.debug(
            TAG,
            "showManagePersistentMeeting-${persistentMeetingModel.showManagePersistentMeetingSection}" +
                " showDetails-${persistentMeetingModel.showMeetingDetailSection}" +
                " showLoading-${persistentMeetingModel.showLoadingMeetingDetailSection}" +
                " showError-${persistentMeetingModel.showErrorSection}" +
                " showBanner-${persistentMeetingModel.showBanner}" +
                " showBannerBody ${persistentMeetingModel.banner.body}"
        )
        // Precedence is loading, then fetch error, then success. If none of these flags is set,
        // nothing changes: the previous UI state and the previous model both stay.
        if (persistentMeetingModel.showLoadingMeetingDetailSection) {
            // Example: a model with both loading and error flags set becomes `Loading`, because
            // this branch is checked first.
            _uiState.update {
                it.copy(
                    persistentMeetingUIState = PersistentMeetingUIState.Loading,
                    persistentMeetingModel = persistentMeetingModel
                )
            }
        } else if (persistentMeetingModel.showErrorSection) {
            _uiState.update {
                it.copy(
                    persistentMeetingUIState = PersistentMeetingUIState.MeetingDetailsFetchError,
                    persistentMeetingModel = persistentMeetingModel
                )
            }
        } else if (persistentMeetingModel.showManagePersistentMeetingSection ||
            persistentMeetingModel.showMeetingDetailSection
        ) {
            // Example: manage set and details unset is still `Success`, since either flag is
            // enough.
            _uiState.update {
                it.copy(
                    persistentMeetingUIState = PersistentMeetingUIState.Success,
                    persistentMeetingModel = persistentMeetingModel
                )
            }
        }
    }

    companion object {
        /**
         * Shared tag for every debug log in this class.
         */
        private const val TAG = "PersistentMeetingInSpace"
    }
}
