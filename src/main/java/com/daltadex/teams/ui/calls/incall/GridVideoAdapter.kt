/*
 * Backs an in-call grid in a RecyclerView, showing one tile per participant media stream, plus an
 * optional link tile when only one stream is present. Callers push new stream lists through
 * updateMediaInfo or updateMediaStreams. Those methods diff the lists by stream type and dispatch
 * the changes so only the affected tiles rebind. Binding a video tile either registers a
 * RenderSink with coreFramework for the call or unregisters it and shows the contact's avatar
 * instead. Attach and detach callbacks release the sink and re-add it as tiles enter and leave the
 * window. A touch listener records where the last tap ended, and the click callback reports that
 * position.
 */
package com.daltadex.teams.ui.calls.incall

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.video.RenderSink
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.toUuid

class GridVideoAdapter(private val context: Context, private val coreFramework: CoreFramework, private val callId:String,
                                            private val avatarViewModel: AvatarViewModel
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Every adapter position below its size indexes this list directly. updateMediaInfo clears and
     * refills the same list object rather than replacing it.
     */
    private var mediaStream: MutableList<MediaStream> = mutableListOf()

    var isMirrored = true
    var meetingLink: String = ""
    var isPmr: Boolean = false
    /**
     * Only WaitingForOthers affects layout here: with a single stream it makes getItemCount add a
     * second slot for the link tile.
     */
    var displayState = CallDisplayState.Default

    /**
     * Raw screen coordinates of the last ACTION_UP on any video tile, shared by all tiles and read
     * by the click listener when it fires after that release.
     */
    private var x: Float = 0f
    private var y: Float = 0f

    /**
     * A null renderSink means the tile currently has no renderer registered with coreFramework,
     * which is how the bind, attach and detach paths decide whether to add or remove one.
     */
    inner class VideoViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var textureView: TextureView = itemView.findViewById(R.id.gridVideoItem) as TextureView
        var avatarView: AvatarView = itemView.findViewById(com.cisco.wx2.android.R.id.avatarView)
        var contactName: TextView = itemView.findViewById(com.cisco.wx2.android.R.id.contactName)
        var shadow: View = itemView.findViewById(R.id.fake_shadow)
        var itemRoot: FrameLayout = itemView.findViewById(R.id.itemRoot)
        var alphaAnimation: ObjectAnimator? = null
        var renderSink: RenderSink? = null
    }

    inner class PmrViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var shareLink: TextView = itemView.findViewById(R.id.gridButton) as TextView
    }

    inner class SpaceMeetingViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    }


    /**
     * Position 1 with one stream exists only when getItemCount returned 2, so that slot becomes
     * the link tile. For example, one stream with isPmr false at position 1 yields SPACE, while
     * position 0 stays VIDEO.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mediaStream.size == 1 && position == 1 && isPmr) PMR else if (mediaStream.size == 1 && position == 1 && !isPmr) SPACE else VIDEO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TeamsLogger.debug(TAG, "viewType = $viewType")
        return if (viewType == VIDEO) {
            VideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.grid_video_single_item, parent, false))
        } else if (viewType == PMR) {
            PmrViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.grid_link_pmr_item, parent, false))
        } else {
            SpaceMeetingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.grid_link_space_meeting_item, parent, false))
        }
    }

    /**
     * For example, one stream while WaitingForOthers gives 2, six streams on a phone give 4, and
     * six on a tablet give 6. This cap applies only to the count, not to the stored list.
     */
    override fun getItemCount(): Int {
        val size = mediaStream.size
        return if(size == 1 && displayState == CallDisplayState.WaitingForOthers) {
            2
        } else if (!OSUtils.isTablet(context) && size > 4) {
            4
        } else {
            size
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The PMR tile does nothing on click while meetingLink is empty. Otherwise it marks the
        // host InCallActivity with outByInternal before launching the share intent.
        if (holder.itemViewType == PMR) {
            val pmrViewHolder = holder as PmrViewHolder
            pmrViewHolder.shareLink.setOnClickListener { view ->
                if (!TextUtils.isEmpty(meetingLink)) {
                    (ViewUtils.getActivity(view) as InCallActivity).outByInternal = true
                    IntentUtils.safeActivityStart(IntentUtils.getMeetingRoomShareIntent(meetingLink), pmrViewHolder.itemView.context)
                }
            }
        } else if (holder.itemViewType == SPACE) {
            holder as SpaceMeetingViewHolder
        } else {
            val videoViewHolder = holder as VideoViewHolder
            // The click listener captures this position and item at bind time, so a tile reports
            // whatever it was last bound with.
            val item = mediaStream[position]

            // init click appearance
            holder.itemView.setOnClickListener { v ->
                mOnItemClickListener?.onItemClick(v, position, item.contactId, item.hasVideo, x, y)
            }
            // Coordinates are saved only on ACTION_UP, and the event is then passed to
            // onTouchEvent so the normal click still fires and receives the fresh x and y.
            holder.itemView.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    x = event.rawX
                    y = event.rawY
                }
                v.onTouchEvent(event)
            }

            // init contact name
            val contactNameView = videoViewHolder.contactName
            // TextUtils.isEmpty is also true for null, so a missing name hides the label instead
            // of showing blank text.
            if (TextUtils.isEmpty(item.displayName)) {
                contactNameView.visibility = View.GONE
            } else {
                contactNameView.visibility = View.VISIBLE
                contactNameView.text = item.displayName
            }

            // init outline
            val resources = holder.itemView.context.resources
            // The rounded outline plus clipToOutline clips the texture view and the shadow to
            // corners of video_radius.
            videoViewHolder.itemRoot.outlineProvider = VideoLayoutUtils.RoundRectOutlineProvider(resources.getDimensionPixelSize(R.dimen.video_radius))
            videoViewHolder.itemRoot.clipToOutline = true

            // begin update active speaker
            if (item.isActiveSpeaker) {
                // Runs on every bind, so a tile that stops being the active speaker loses its
                // pulse on the next diff-driven rebind.
                setAnimActiveSpeaker(videoViewHolder)
            } else {
                setNoAnim(videoViewHolder)
            }

            // begin update renderer
            if (item.hasVideo) {
                itemHasVideo(videoViewHolder, item)
            } else {
                itemNoVideo(videoViewHolder, item)
            }
        }
    }

    /**
     * Hides the video surface and unregisters the tile's sink if it holds a non-zero view handle,
     * then clears it so a later itemHasVideo builds a new one. The avatar is looked up by the
     * contact ID converted to a UUID, at Large size.
     */
    private fun itemNoVideo(holder: VideoViewHolder, item: MediaStream) {
        holder.textureView.visibility = View.GONE
        if (holder.renderSink != null && holder.renderSink?.viewHandle != 0L) {
            coreFramework.removeVideoRender(callId, holder.renderSink!!)
            holder.renderSink?.reset()
            holder.renderSink = null
        }
        holder.avatarView.visibility = View.VISIBLE
        val avatar = avatarViewModel.getScfContactAvatar(item.contactId.toUuid(), ImageSize.Large)
        holder.avatarView.setAvatar(avatar)
    }

    /**
     * Registers a sink when the tile has none. If the existing sink's trackType differs from the
     * stream type's ordinal, it replaces the sink, for example when a recycled tile last rendered
     * Local and is now bound to another stream type. Mirroring is applied only to the Local stream
     * and follows isMirrored at bind time.
     */
    private fun itemHasVideo(holder: VideoViewHolder, item: MediaStream) {
        holder.avatarView.visibility = View.GONE
        holder.textureView.visibility = View.VISIBLE
        if (holder.renderSink == null) {
            holder.renderSink = RenderSink(holder.textureView, item.streamType.ordinal)
            coreFramework.addVideoRender(callId, holder.renderSink!!)
        } else {
            var mediaStreamType = item.streamType
            var old = mediaStreamType.ordinal
            if (old != holder.renderSink?.trackType) {
                if (holder.renderSink?.viewHandle != 0L) {
                    coreFramework.removeVideoRender(callId, holder.renderSink!!)
                    holder.renderSink?.reset()
                    holder.renderSink = null
                }
                holder.renderSink = RenderSink(holder.textureView, item.streamType.ordinal)
                coreFramework.addVideoRender(callId, holder.renderSink!!)
            }
        }

        if (item.streamType == MediaStreamType.Local) {
            holder.renderSink?.setMirror(isMirrored)
        }
    }

    /**
     * Sets a new foreground drawable on the shadow view and pulses its alpha between 255 and 50.
     * Each leg takes 800 ms, and it reverses indefinitely until setNoAnim or detach cancels it.
     */
    private fun setAnimActiveSpeaker(view: VideoViewHolder) {
        view.shadow.background = null
        view.shadow.background = view.itemView.context.getDrawable(R.drawable.new_layout_activespeaker_foreground)
        view.alphaAnimation = ObjectAnimator.ofInt(view.shadow.background, "alpha", 255, 50)
        view.alphaAnimation?.duration = 800
        view.alphaAnimation?.repeatCount = ValueAnimator.INFINITE
        view.alphaAnimation?.repeatMode = ValueAnimator.REVERSE
        view.alphaAnimation?.start()
    }

    /**
     * Clearing the background removes the highlight even though the animator still holds the old
     * drawable until it is cancelled.
     */
    private fun setNoAnim(view: VideoViewHolder) {
        view.shadow.background = null
        view.alphaAnimation?.cancel()
    }

    /**
     * A tile can come back from the view cache without a new bind, so a video tile whose renderer
     * was released on detach gets a fresh sink here.
     */
    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        // bindingAdapterPosition can be NO_POSITION (-1), and getOrNull then returns null, so a
        // tile with no valid position is left untouched.
        val item = mediaStream.getOrNull(holder.bindingAdapterPosition)
        if (holder.itemViewType == VIDEO && item != null && item.hasVideo) {
            itemHasVideo(holder as VideoViewHolder, item)
        }
    }

    /**
     * Releases the renderer and animation when a tile leaves the window. Because renderSink is
     * cleared, the next bind or reattach adds a fresh sink.
     */
    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        if (holder.itemViewType == VIDEO) {
            val videoViewHolder = holder as VideoViewHolder
            TeamsLogger.debug(TAG, "onViewDetachedFromWindow")
            // The pulse repeats infinitely, so it is cancelled here to stop it from running while
            // the tile is off screen.
            videoViewHolder.alphaAnimation?.cancel()

            if (videoViewHolder.renderSink != null && videoViewHolder.renderSink?.viewHandle != 0L) {
                coreFramework.removeVideoRender(callId, videoViewHolder.renderSink!!)

                videoViewHolder.renderSink?.reset()
                videoViewHolder.renderSink = null
            }
        }
    }

    /**
     * x and y are raw screen coordinates from the last touch release, not coordinates local to the
     * view.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, contactId: String, hasVideo: Boolean, x: Float, y: Float)
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.mOnItemClickListener = listener
    }

    /**
     * The diff callback holds a reference to this same mediaStream list, so calculateDiff must
     * finish before the list is cleared and refilled. Otherwise the old and new sides would read
     * identical data.
     */
    fun updateMediaInfo(streams: List<MediaStream>) {
        val diffResult = DiffUtil.calculateDiff(MediaStreamDiffUtil(mediaStream, streams))
        mediaStream.clear()
        mediaStream.addAll(streams)
        TeamsLogger.debug(TAG, "updateMediaInfo, size = ${mediaStream.size}")
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Keeps the current order and length: each existing item is swapped for the first incoming
     * stream with the same streamType, or kept if none matches. For example, current [Local, A]
     * with incoming [A'] gives [Local, A'], where A and A' share a type. Incoming streams whose
     * type is not already listed are dropped.
     */
    fun updateMediaStreams(streams: List<MediaStream>) {
        val newList = mutableListOf<MediaStream>()
        TeamsLogger.debug(TAG, "updateMediaStreams, size = ${streams.size}")
        for (item in mediaStream) {
            val newItem = streams.firstOrNull() { it.streamType == item.streamType }
            newList.add(newItem ?: item)
        }
        updateMediaInfo(newList)
    }

    /**
     * Two rows are the same item when their streamType matches. A null list counts as size 0.
     */
    class MediaStreamDiffUtil(private var mOldStreamList: List<MediaStream>?, private var mNewStreamList: List<MediaStream>?): androidx.recyclerview.widget.DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOldStreamList?.get(oldItemPosition)?.streamType == mNewStreamList?.get(newItemPosition)?.streamType
        }

        override fun getOldListSize(): Int {
            return mOldStreamList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return mNewStreamList?.size ?: 0
        }

        /**
         * Any differing field listed here makes DiffUtil report a change, which rebinds the tile
         * through onBindViewHolder.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (mOldStreamList?.get(oldItemPosition)?.contactId == mNewStreamList?.get(newItemPosition)?.contactId)
                    && (mOldStreamList?.get(oldItemPosition)?.hasVideo == mNewStreamList?.get(newItemPosition)?.hasVideo)
                    && (mOldStreamList?.get(oldItemPosition)?.displayName == mNewStreamList?.get(newItemPosition)?.displayName)
                    && (mOldStreamList?.get(oldItemPosition)?.isVideoAvailable == mNewStreamList?.get(newItemPosition)?.isVideoAvailable)
                    && (mOldStreamList?.get(oldItemPosition)?.isActiveSpeaker == mNewStreamList?.get(newItemPosition)?.isActiveSpeaker)
                    && (mOldStreamList?.get(oldItemPosition)?.isAudioMuted == mNewStreamList?.get(newItemPosition)?.isAudioMuted)
                    && (mOldStreamList?.get(oldItemPosition)?.isSharing == mNewStreamList?.get(newItemPosition)?.isSharing)
                    && (mOldStreamList?.get(oldItemPosition)?.showMediaStream == mNewStreamList?.get(newItemPosition)?.showMediaStream)
                    && (mOldStreamList?.get(oldItemPosition)?.showPip == mNewStreamList?.get(newItemPosition)?.showPip)
                    && (mOldStreamList?.get(oldItemPosition)?.isVideoMuted == mNewStreamList?.get(newItemPosition)?.isVideoMuted)
                    && (mOldStreamList?.get(oldItemPosition)?.streamType == mNewStreamList?.get(newItemPosition)?.streamType)
                    && (mOldStreamList?.get(oldItemPosition)?.isActiveSpeaker == mNewStreamList?.get(newItemPosition)?.isActiveSpeaker)
        }
    }

    /**
     * These view type IDs are returned by getItemViewType and compared against holder.itemViewType
     * in the bind and window callbacks.
     */
    companion object {
        const val TAG = "GridVideoAdapter"
        const val VIDEO = 1
        const val PMR = 2
        const val SPACE = 3
    }


}
