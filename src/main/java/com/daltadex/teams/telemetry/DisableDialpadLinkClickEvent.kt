/*
 * Holds the record name, id and path of a disable-dialpad link click for telemetry, defaulting to
 * DisableDialpadUtils constants.
 */
package com.daltadex.teams.telemetry

data class DisableDialpadLinkClickEvent(
    val clientRecordName: String = DisableDialpadUtils.DISABLE_DIALPAD_LINK_RECORD_NAME,
    val clientRecordId: String = DisableDialpadUtils.DISABLE_DIALPAD_LINK_RECORD_ID,
    val path: String = DisableDialpadUtils.DISABLE_DIALPAD_LINK_PATH,
    val assumeNodeExists: Boolean = false
)
