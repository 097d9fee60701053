/*
 * Gives a lazy list the content type for each index; every index returns null, so all rows share
 * one type, and the items[index] read throws for an index outside the list.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

/*-----------------------------------------------------------------------------
  CLASS
-----------------------------------------------------------------------------*/
private class VoicemailSearchItemsIndexedContentType(private val items: List<VoicemailRecordingContact>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // All items share the default content type
        return null
    }
}
