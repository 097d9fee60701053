/*
 * Turns a fragment's speaker-name editing into a plain function over a caption item.
 */
package com.daltadex.teams.ui.calls.ainotes

import com.daltadex.scf.commonhead.models.CaptionItem

class EditSpeakerNameAction(private val fragment: AINoteFragment) : (CaptionItem) -> Unit {
  override fun invoke(it: CaptionItem) {
    fragment.navigateToEditSpeakerName(it)
  }
}
