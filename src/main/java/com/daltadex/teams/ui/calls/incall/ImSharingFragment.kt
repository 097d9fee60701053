package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.android.common.RenderSink
import com.daltadex.teams.ui.calls.video.ZoomableRenderSink
import com.daltadex.teams.ui.calls.video.ZoomableTextureView

import org.koin.android.ext.android.inject

/**
 * Shows the remote share and a button that stops sharing and ends the call.
 */
class ImSharingFragment : Fragment() {

    private val coreFramework: CoreFramework by inject()
    /**
     * The call's view model, as the hosting page holds it. Lazy because parentFragmentCallback is
     * only assigned in onAttach.
     */
    private val callingViewModel: CallingViewModel by lazy { (parentFragmentCallback as InCallViewModelProvider).callingViewModel }
    private val audioCaptureService: AudioCaptureService by inject()

    private lateinit var parentFragmentCallback: ParentFragmentCallback

    private var renderSink: RenderSink? = null

    /**
     * Placeholder until onCreate replaces it with the "callId" argument, or "" if that argument is
     * missing.
     */
    private var callId = "00000000-0000-0000-0000-000000000000"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ParentFragmentCallback, or this cast throws while
        // attaching.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callId = requireArguments().getString("callId", "")
        callingViewModel.callId = callId
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.call_im_screen_screen_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.stopShareTextView).setOnClickListener {
            // Sharing and audio capture are stopped before the call is ended.
            callingViewModel.stopShare()
            audioCaptureService.stopAudioCapture()
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
        }
        requireView().findViewById<ZoomableTextureView>(R.id.shareTextureView).setEnableGesture(true)
        requireView().findViewById<ZoomableTextureView>(R.id.shareTextureView).setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }

        // The share view gets its sink once a remote share is active.
        callingViewModel.remoteSharingStateLiveData.observe(viewLifecycleOwner, Observer { isRemoteShareActive ->
            if (isRemoteShareActive && renderSink == null) {
                val shareView: ZoomableTextureView = requireView().findViewById(R.id.shareTextureView)
                renderSink = ZoomableRenderSink(shareView, MediaStreamType.RemoteShare.ordinal)
                coreFramework.addVideoRender(callId, renderSink ?: throw NullPointerException())
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The sink released in onStop is added again while the remote share is still active.
        if (callingViewModel.remoteSharingStateLiveData.value == true && renderSink == null) {
            val shareView: ZoomableTextureView = requireView().findViewById(R.id.shareTextureView)
            renderSink = ZoomableRenderSink(shareView, MediaStreamType.RemoteShare.ordinal)
            coreFramework.addVideoRender(callId, renderSink ?: throw NullPointerException())
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the sink from the framework before resetting it. A reset sink cannot render
        // again, so it is dropped and a new one is added when the share shows again.
        renderSink?.also {
            coreFramework.removeVideoRender(callId, it)
            it.reset()
        }
        renderSink = null
    }

}
