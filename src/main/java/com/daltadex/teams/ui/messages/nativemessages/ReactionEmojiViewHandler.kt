/*
 * Contract for filling an ImageView with the image of a given reaction type.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.widget.ImageView
import com.daltadex.scf.commonhead.models.MessageReactionType

interface ReactionEmojiViewHandler {

  fun initReactionView(imageView: ImageView, messageReactionType: MessageReactionType)
}
