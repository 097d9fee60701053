/*
 * Holds the record name, id and path of a disable-dialpad button click for telemetry, defaulting
 * to DisableDialpadUtils constants.
 */
package com.daltadex.teams.telemetry

data class DisableDialpadButtonClickEvent(
    val clientRecordName: String = DisableDialpadUtils.DISABLE_DIALPAD_BUTTON_RECORD_NAME,
    val clientRecordId: String = DisableDialpadUtils.DISABLE_DIALPAD_BUTTON_RECORD_ID,
    val path: String = DisableDialpadUtils.DISABLE_DIALPAD_BUTTON_PATH,
    val assumeNodeExists: Boolean = false
)
