/*
 * Turns a key function of index and contact into an index-only key lambda for the recipient list.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

private fun AddedRecipientsItemKey(
    items: List<VoicemailRecordingContact>,
    key: (index: Int, item: VoicemailRecordingContact) -> Any,
): (Int) -> Any {
    return { index: Int ->
        key(index, items[index])
    }
}
