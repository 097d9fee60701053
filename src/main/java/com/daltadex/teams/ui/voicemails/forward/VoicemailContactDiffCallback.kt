package com.daltadex.teams.ui.voicemails.forward

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

/**
 * A recipient is the same row when its contact id matches, and unchanged when the whole model is
 * equal.
 */
class VoicemailContactDiffCallback : DiffUtil.ItemCallback<VoicemailRecordingContact>() {
    override fun areItemsTheSame(oldItem: VoicemailRecordingContact, newItem: VoicemailRecordingContact): Boolean =
        oldItem.contactId == newItem.contactId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: VoicemailRecordingContact, newItem: VoicemailRecordingContact): Boolean =
        oldItem == newItem
}
