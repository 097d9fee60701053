/*
 * Returns a content-type lambda that maps every index to null, so all items share one type.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

private fun AddedRecipientsItemContentType(
    items: List<VoicemailRecordingContact>
): (Int) -> Any? = { index ->
    when (items[index]) {
        else -> null
    }
}
