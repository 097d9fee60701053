/*
 * Wraps a shared whiteboard view model in an Android ViewModel and exposes its scene info as a
 * StateFlow for the UI. The wrapper registers itself as the callback when it is built and
 * unregisters when it is cleared. Scene info reaches uiState in two ways: a getSceneInfo call that
 * runs on the IO dispatcher, or a pushed onOpenBoardOnDeviceViewUpdated callback. Both replace the
 * whole state with Success.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.WhiteboardOpenOnDeviceSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardOpenOnDeviceViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardOpenOnDeviceViewModelCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WhiteboardOpenOnDeviceViewModel(private val scfWhiteboardOpenOnDeviceViewModel: IWhiteboardOpenOnDeviceViewModel, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) : ViewModel(), IWhiteboardOpenOnDeviceViewModelCallback {
    /**
     * Starts as Loading with a default scene info until the first fetch or callback arrives.
     */
    private val _uiState = MutableStateFlow(WhiteboardOpenOnDeviceViewModelData())
    val uiState: StateFlow<WhiteboardOpenOnDeviceViewModelData> = _uiState.asStateFlow()

    init {
        scfWhiteboardOpenOnDeviceViewModel.register(this)
    }

    fun initialize(channelUrl: String) {
        scfWhiteboardOpenOnDeviceViewModel.initialize(channelUrl)
    }

    fun getSceneInfo(isOpenOnDeviceStarted: Boolean = false) {
        // Runs on ioDispatcher, which is IO by default and can be swapped in tests, and is
        // cancelled with viewModelScope. The result overwrites the previous state rather than
        // merging into it.
        viewModelScope.launch(ioDispatcher) {
            val whiteboardOpenOnDeviceSceneInfo = scfWhiteboardOpenOnDeviceViewModel.getSceneInfo(isOpenOnDeviceStarted)
            _uiState.update {
                WhiteboardOpenOnDeviceViewModelData(whiteboardOpenOnDeviceUIState = WhiteboardOpenOnDeviceUIState.Success,
                        whiteboardOpenOnDeviceSceneInfo = whiteboardOpenOnDeviceSceneInfo)
            }
        }
    }

    fun openBoardOnDevice() = scfWhiteboardOpenOnDeviceViewModel.openBoardOnDevice()

    /**
     * update is atomic, so a pushed value and a getSceneInfo result can race; whichever writes
     * last is what uiState holds.
     */
    override fun onOpenBoardOnDeviceViewUpdated(info: WhiteboardOpenOnDeviceSceneInfo) {
        _uiState.update {
            WhiteboardOpenOnDeviceViewModelData(whiteboardOpenOnDeviceUIState = WhiteboardOpenOnDeviceUIState.Success, whiteboardOpenOnDeviceSceneInfo = info)
        }
    }

    override fun onCleared() {
        // Pairs with the register call in init, so the shared model stops calling back into a
        // cleared ViewModel.
        scfWhiteboardOpenOnDeviceViewModel.unregister()
        super.onCleared()
    }
}
