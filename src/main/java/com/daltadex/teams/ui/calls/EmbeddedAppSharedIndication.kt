/*
 * Carries a shared embedded app's instance id, resource URL, initiator and dialog type.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.teams.ui.calls.incall.embeddedapp.DialogType

data class EmbeddedAppSharedIndication(
    val appInstanceId: String,
    val resourceUrl: String,
    val initiatorName: String,
    var dialogType: DialogType
)
