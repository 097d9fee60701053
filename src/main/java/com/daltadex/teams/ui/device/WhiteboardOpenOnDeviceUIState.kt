/*
 * Singleton states for opening a whiteboard on a device: loading, success or error.
 */
package com.daltadex.teams.ui.device

sealed class WhiteboardOpenOnDeviceUIState {
  object Error : WhiteboardOpenOnDeviceUIState()
  object Loading : WhiteboardOpenOnDeviceUIState()
  object Success : WhiteboardOpenOnDeviceUIState()
}
