/*
 * Shows a call's screen-share stage and a film strip of up to five participant tiles, driven by
 * LiveData from the parent's CallingViewModel. Media info updates decide whether the stage's
 * render sink is bound and which pips fill the five strip containers in order. Media stream
 * updates change only the first tile whose stream type matches. A change of associated
 * conversation replays the latest media info, and call end or onStop tears down the stage and the
 * strips. The parent fragment must implement both ParentFragmentCallback and
 * InCallViewModelProvider, and it receives control bar toggles and whiteboard requests.
 */
package com.daltadex.teams.ui.calls.incall

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MediaInfo
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentStageSharingBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.toUuid
import org.koin.android.ext.android.inject

class StageSharingFragment : Fragment(), View.OnClickListener {

    /**
     * Resolved lazily through the parent callback, so it can only be read after onAttach has
     * assigned parentFragmentCallback. If the parent does not also implement
     * InCallViewModelProvider, the cast throws.
     */
    internal val callingViewModel: CallingViewModel by lazy { (parentFragmentCallback as InCallViewModelProvider).callingViewModel }
    private val avatarViewModel: AvatarViewModel by inject()
    private var callId: String = "00000000-0000-0000-0000-000000000000"
    private val coreFramework by inject<CoreFramework>()
    /**
     * Tracks whether the stage's render sink is bound. This keeps add and remove idempotent, so
     * the sink is bound or unbound at most once per transition.
     */
    private var stageSharingViewAdded: Boolean = false
    private var conversationId: String = ""
    private lateinit var binding: FragmentStageSharingBinding
    private lateinit var parentFragmentCallback: ParentFragmentCallback
    /**
     * Filled with the five strip containers in onStart and emptied in onStop. Its order decides
     * which pip lands in which container.
     */
    private val stripLayoutList = mutableListOf<StripVideoLayout>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the field default with the argument and pushes it into the shared view model
        // before any view observer is registered.
        callId = requireArguments().getString("callId", "")
        callingViewModel.callId = callId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentStageSharingBinding.inflate(inflater, container, false).run {
        binding = this
        stageSharingContainer.setOnClickListener(this@StageSharingFragment)
        stageSharingContainer.shareView.setOnClickListener(this@StageSharingFragment)
        callConstrain.setOnClickListener(this@StageSharingFragment)
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for five film-strip streams, matching the five containers that onStart adds.
        callingViewModel.adjustStreamCountInFilmStrip(5, 1)
        callingViewModel.getCallEndInfo().observe(viewLifecycleOwner, Observer { removeVideoViews() })
        callingViewModel.mediaInfo.observe(viewLifecycleOwner, Observer(::onMediaInfoUpdated))
        callingViewModel.mediaStreamsInfo.observe(
            viewLifecycleOwner,
            Observer(::onMediaStreamUpdated)
        )
        callingViewModel.getCallInfo().observe(viewLifecycleOwner, Observer(::handleCallInfoUpdate))
        // observeOnce is registered before requestShareSnapshot, so the snapshot reply cannot
        // arrive unobserved. A null image shows an error toast instead of opening the whiteboard.
        binding.stageSharingContainer.setAnnotationShareListener {
            callingViewModel.shareSnapshot.observeOnce(viewLifecycleOwner, Observer<Image> { image ->
                if (image != null) {
                    parentFragmentCallback.onStartWhiteboard(image)
                } else {
                    Toaster.showLong(context?.applicationContext, R.string.create_snapshot_error)
                }
            })
            callingViewModel.requestShareSnapshot()
        }
    }

    override fun onStart() {
        super.onStart()
        // Added again on every start because onStop clears the list through removeVideoViews.
        stripLayoutList.add(binding.stripViewContainer1)
        stripLayoutList.add(binding.stripViewContainer2)
        stripLayoutList.add(binding.stripViewContainer3)
        stripLayoutList.add(binding.stripViewContainer4)
        stripLayoutList.add(binding.stripViewContainer5)
    }

    override fun onStop() {
        super.onStop()
        TeamsLogger.debug("CallingFlow", "removing all video views")
        removeVideoViews()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.callConstrain,
            R.id.share_view,
            R.id.stageSharingContainer -> {
                // Throttled so that a fast double tap does not toggle the control bar twice.
                if (!UIUtils.isClickTooFast()) {
                    parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
                }
            }
        }
    }

    private fun onMediaInfoUpdated(mediaInfo: MediaInfo) {
        // On a paired device the stage and all strips are hidden and no layout is built.
        if (callingViewModel.isPairedDevice()) {
            binding.stageSharingContainer.visibility = View.GONE
            removeStageSharingView()
            stripLayoutList.forEach { it.dismissStripView() }
            return
        }
        setStageSharingLayout(mediaInfo.screenShareVideo)
        setStripVideoLayout(mediaInfo)
    }

    private fun onMediaStreamUpdated(mediaStreamList: List<MediaStream>) {
        for (stream in mediaStreamList) {
            TeamsLogger.debug("StageSharingDebug: onMediaStreamUpdated " + stream.streamType + ", " + stream.displayName + ", " + stream.hasVideo)
            updateStripVideo(stream)
        }
    }

    private fun handleCallInfoUpdate(callInfo: CallInfo) {
        // Media info is replayed only when the associated conversation changes. Other call info
        // updates leave the layout as it is.
        val needRefresh = this.conversationId != callInfo.associatedConversation
        conversationId = callInfo.associatedConversation
        if (needRefresh) {
            callingViewModel.mediaInfo.value?.let {
                onMediaInfoUpdated(it)
            }
        }
    }

    private fun setStageSharingLayout(mediaStream: MediaStream) {
        val hasVideo = mediaStream.hasVideo
        TeamsLogger.debug("hasVideo: $hasVideo, remoteVideoAdded")

        // Nothing happens when the video state already matches the bound state, for example
        // hasVideo true with the sink already bound.
        if (hasVideo == stageSharingViewAdded) return
        if (hasVideo) {
            addStageSharingView()
        } else {
            removeStageSharingView()
        }
    }

    private fun addStageSharingView() {
        if (!stageSharingViewAdded) {
            stageSharingViewAdded = true
            binding.stageSharingContainer.visibility = View.VISIBLE
            binding.stageSharingContainer.shareView.visibility = View.VISIBLE
            binding.stageSharingContainer.bindRenderSink(coreFramework, callId)
        }
    }

    private fun removeStageSharingView() {
        TeamsLogger.debug("stageSharingViewAdded")
        if (stageSharingViewAdded) {
            stageSharingViewAdded = false
            binding.stageSharingContainer.shareView.visibility = View.GONE
            binding.stageSharingContainer.unBindRenderSink()
        }
    }

    private fun setStripVideoLayout(mediaInfo: MediaInfo) {
        TeamsLogger.debug("StageSharingDebug: setStripVideoLayout - " + mediaInfo.pips.size)
        // Counts the strip slots filled so far. Pips skipped below do not use up a slot.
        var listIndex = 0
        mediaInfo.pips.forEach {
            // Pips with this contact id are skipped and never get a tile.
            if (it.contactId == "00000000-0000-0000-0000-000000000000") {
                return@forEach
            }
            if (listIndex < stripLayoutList.size) {
                val stripVideoLayout = stripLayoutList[listIndex++]
                TeamsLogger.debug(
                    "StageSharingDebug: " +
                        "${it.displayName}, ${it.contactId}, ${stripVideoLayout.mediaStreamType} "
                )
                val stripVideoLayoutAvatarInfo =
                    avatarViewModel.getScfContactAvatar(it.contactId.toUuid(), ImageSize.Large)
                // layoutState 1 shows video, 2 shows the avatar
                if (!it.hasVideo ||
                    (it.streamType == stripVideoLayout.mediaStreamType &&
                        stripVideoLayout.layoutState == 1)
                ) {
                    // A pip without video redraws the avatar only if the tile shows another stream
                    // type, is not in avatar state 2, or has a different avatar display type.
                    // Otherwise the current avatar is kept.
                    if (!it.hasVideo &&
                        (it.streamType != stripVideoLayout.mediaStreamType ||
                            stripVideoLayout.layoutState != 2 ||
                            stripVideoLayout.avatarDisplayType != stripVideoLayoutAvatarInfo.displayType)
                    ) {
                        stripVideoLayout.showStripViewAvatar(stripVideoLayoutAvatarInfo, it)
                    }
                } else {
                    // Reached when the pip has video and the tile is not already showing video for
                    // that stream type. For example, a tile in avatar state 2 for the same stream
                    // type fails the outer test and switches to video.
                    stripVideoLayout.showStripViewVideo(coreFramework, callId, it)
                }
                // Every filled tile has its speaker highlight set or cleared on each update.
                if (it.isActiveSpeaker) {
                    setAnimActiveSpeaker(stripVideoLayout)
                } else {
                    removeAnimActiveSpeaker(stripVideoLayout)
                }
            } else {
                // This is a non-local return: once all five slots are taken, the remaining pips
                // are dropped and the whole function ends. The dismissal loop is skipped, but it
                // would find no free slot anyway.
                return
            }
        }
        TeamsLogger.debug("StageSharingDebug: $listIndex, ${stripLayoutList.size}")
        // Empties the leftover slots. With three usable pips, containers 4 and 5 are dismissed.
        for (idx in listIndex until stripLayoutList.size) {
            val stripVideoLayout = stripLayoutList[idx]
            stripVideoLayout.dismissStripView()
            stripVideoLayout.requestLayout()
        }
    }

    private fun updateStripVideo(mediaStream: MediaStream) {
        TeamsLogger.debug("updateStripVideo")
        // Same contact id filter as in setStripVideoLayout.
        if (mediaStream.contactId == "00000000-0000-0000-0000-000000000000") {
            return
        }
        // Only the first tile whose stream type matches is updated. The return at the end of the
        // block leaves the whole function, not just this iteration.
        stripLayoutList.forEach {
            if (it.mediaStreamType != mediaStream.streamType) {
                return@forEach
            }
            if (mediaStream.hasVideo) {
                it.showStripViewVideo(coreFramework, callId, mediaStream)
            } else {
                it.showStripViewAvatar(
                    avatarViewModel.getScfContactAvatar(
                        mediaStream.contactId.toUuid(),
                        ImageSize.Small
                    ),
                    mediaStream
                )
            }
            it.requestLayout()
            return
        }
    }

    private fun removeStripVideoView() {
        TeamsLogger.debug("shareVideoViewAdded")
        stripLayoutList.forEach {
            it.dismissStripView()
        }
        // After clearing, later updates find no tiles until onStart fills the list again.
        stripLayoutList.clear()
    }

    /**
     * Called from onStop and when the call end info fires.
     */
    fun removeVideoViews() {
        TeamsLogger.debug("CallingFlow", "removing all video views")
        removeStageSharingView()
        removeStripVideoView()
    }

    private fun setAnimActiveSpeaker(stripVideoLayout: StripVideoLayout) {
        // Cancels any running animation first, so two infinite animators never drive the same
        // foreground.
        stripVideoLayout.animator?.cancel()
        stripVideoLayout.foreground = requireContext().getDrawable(R.drawable.new_layout_activespeaker_foreground)
        stripVideoLayout.animator =
            ObjectAnimator.ofInt(stripVideoLayout.foreground, "alpha", 255, 50).apply {
                duration = 800
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
        stripVideoLayout.animator?.start()
    }

    private fun removeAnimActiveSpeaker(stripVideoLayout: StripVideoLayout) {
        // Dropping the foreground hides the highlight. The animator is cancelled so it stops
        // driving the removed drawable.
        stripVideoLayout.foreground = null
        stripVideoLayout.animator?.cancel()
    }
}
