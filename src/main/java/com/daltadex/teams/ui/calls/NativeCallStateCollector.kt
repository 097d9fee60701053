/*
 * Handles native phone call state changes and skips them while the user is signing out or signed
 * out. The call list view model is told whether a native call is ongoing only when requested. The
 * state then goes either to the call manager's native phone handlers or, once telecom has started,
 * to the telecom manager.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.utils.NativeCallState
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.context.GlobalContext

class NativeCallStateCollector(private val callManager: CallManager) :
        FlowCollector<NativeCallState> {
    override suspend fun emit(value: NativeCallState) {
        TeamsLogger.debug("Calling", "Native call state changed. nativeCallState: $value ")
        if (callManager.isUserSigningOrSignedOut()) {
            TeamsLogger.warn("Calling", "user is signing out or signed out, do nothing")
            return
        }

        if (callManager.requestedNativeCallListener) {
            // The ongoing-call flag is read from nativeCallStateUtils, not taken from the emitted
            // value.
            callManager.scfCallListViewModel.nativeCallStateChanged(callManager.nativeCallStateUtils.hasOngoingNativeCall)
        }
        if (!callManager.settingViewModel.isTelecomStarted) {
            when (value) {
                NativeCallState.NATIVE_CALL_OFFHOOK -> callManager.onNativePhoneOffHook()
                NativeCallState.NATIVE_CALL_RINGING -> callManager.onNativePhoneRing()
                NativeCallState.NATIVE_CALL_IDLE -> callManager.onNativePhoneIdle()
            }
        } else {
            // The telecom manager is looked up in Koin on every event instead of being kept as a
            // field.
            val webexTelecom = GlobalContext.get().get<WebexTelecomManager>()
            // With telecom started, only ringing matters: off-hook and idle both report false.
            val isRinging = value == NativeCallState.NATIVE_CALL_RINGING
            TeamsLogger.debug("Calling", "isRinging: $isRinging")
            webexTelecom.onNativeCallRinging(isRinging)
        }
    }
}
