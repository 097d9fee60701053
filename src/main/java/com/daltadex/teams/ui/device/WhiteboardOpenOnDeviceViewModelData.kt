/*
 * Holds the UI state for the whiteboard open-on-device screen; the defaults describe Loading with
 * a default-constructed scene info.
 */
package com.daltadex.teams.ui.device

import com.daltadex.scf.commonhead.models.WhiteboardOpenOnDeviceSceneInfo

data class WhiteboardOpenOnDeviceViewModelData(val whiteboardOpenOnDeviceUIState: WhiteboardOpenOnDeviceUIState = WhiteboardOpenOnDeviceUIState.Loading,
                                               val whiteboardOpenOnDeviceSceneInfo: WhiteboardOpenOnDeviceSceneInfo = WhiteboardOpenOnDeviceSceneInfo())
