package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils

class AudioFileBindClickListener(
    private val holder: MessageContentAdapter.AudioFileContentViewHolder
): View.OnClickListener {

    override fun onClick(v: View) {
        // Shows the timestamp filled with the clip's full duration before handing playback to the
        // holder.
        holder.binding.voiceClipView.timeStamp.visibility = View.VISIBLE
        holder.binding.voiceClipView.findViewById<AppCompatTextView>(R.id.timestamp).apply {
            text = DateUtils.formatDuration(holder.binding.voiceClipView.durationInMillis)
        }
        holder.playAudio()
    }
}
