/*
 * Restarts an audio clip when its view is clicked, using only the holder's player view and
 * playback method.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.teams.appshared.utils.DateUtils

class AudioFileBindClickListener(
    private val holder: MessageContentAdapter.AudioFileContentViewHolder2
): View.OnClickListener {

    override fun onClick(v: View) {
        // The view is reset first, labelled with the clip's formatted total duration.
        holder.binding.playerView.resetVoiceClipView(DateUtils.formatDuration(holder.binding.playerView.getDuration()))
        holder.prepareAndPlayAudio()
    }
}
