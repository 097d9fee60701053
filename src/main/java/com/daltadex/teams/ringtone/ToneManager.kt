/*
 * Receives tone start and stop callbacks from the core framework, logs them and forwards them to
 * UcmTonePlayer. At construction it registers the framework's setUCMToneStopReason as the player's
 * stop-reason listener, so stop reasons flow back to the core.
 */
package com.daltadex.teams.ringtone

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.ITelephonyToneCallback
import com.daltadex.scf.PcmRaw
import com.daltadex.scf.ToneType
import com.daltadex.teams.logging.TeamsLogger

open class ToneManager(
        private val coreFramework: CoreFramework,
        private val ucmTonePlayer: UcmTonePlayer)
    : ITelephonyToneCallback {

    init {
        ucmTonePlayer.setStopToneReasonListener(coreFramework::setUCMToneStopReason)
    }

    override fun startTone(callId: String, type: ToneType, pcmRawList: ArrayList<PcmRaw>) {
        TeamsLogger.info("Ringtone", "callId: $callId, type: $type, pcms size: ${pcmRawList.size}")
        ucmTonePlayer.startTone(callId, type, pcmRawList)
    }

    override fun stopTone(callId: String, type: ToneType) {
        TeamsLogger.info("Ringtone", "callId: $callId, type: $type")
        // callId and type are only logged here; the player's stop call takes no arguments.
        ucmTonePlayer.stopTone()
    }
}
