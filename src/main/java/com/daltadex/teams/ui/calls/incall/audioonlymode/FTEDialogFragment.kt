package com.daltadex.teams.ui.calls.incall.audioonlymode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltadex.teams.R

/**
 * First-time tip for audio-only mode, shown by the in-call screen when the mode becomes
 * available. It closes on its OK button or a touch outside.
 */
class FTEDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AudioOnlyModeDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.fragment_audio_only_mode_fte_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.fte_ok_button).setOnClickListener {
            dismiss()
        }
    }
}
