/*
 * Replaces the inherited transparent progress dialog's content with the voicemail sending layout
 * and keeps its binding.
 */
package com.daltadex.teams.ui.voicemails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.teams.databinding.VoicemailSendingDialogBinding
import com.daltadex.teams.ui.contacts.TransparentProgressDialog

class VoicemailSendingProgressDialog : TransparentProgressDialog() {
    private lateinit var binding: VoicemailSendingDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the dialog framework; binding is unset until this
        // runs.
        binding = VoicemailSendingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }
}
