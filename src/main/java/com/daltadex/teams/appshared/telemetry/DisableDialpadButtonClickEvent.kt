/*
 * Describes a dialpad-disable button click whose record name, id and path default to the shared
 * constants, with assumeNodeExists off.
 */
package com.daltadex.teams.appshared.telemetry

data class DisableDialpadButtonClickEvent(
    val clientRecordName: String = DisableDialpadUtils.DISABLE_DIALPAD_BUTTON_RECORD_NAME,
    val clientRecordId: String = DisableDialpadUtils.DISABLE_DIALPAD_BUTTON_RECORD_ID,
    val path: String = DisableDialpadUtils.DISABLE_DIALPAD_BUTTON_PATH,
    val assumeNodeExists: Boolean = false)
