/*
 * Lays out an in-call screen with a main stage view for share, whiteboard or the primary video, a
 * secondary stage grid, a filmstrip stack, and floating self and remote views. Updates from the
 * base fragment arrive through overridden callbacks such as onGroupVideoStreamListUpdate,
 * onGroupVideoStreamUpdate and onFloatingItemUpdate, which route each item by its MediaGroupArea
 * to an adapter or a view. Most layout paths then end in updateLayoutForDrag, which recomputes the
 * stage span count, resize bar, stage width and constraints from the measured stage container.
 * During a drag, onDragStart records the source, onDragLocation rearranges items live between
 * filmstrip and stage, onDragDropped commits through dragVideo, and onDragEnd clears the drag
 * state. Foldable book and tabletop modes rewire both constraint layouts around divider
 * guidelines.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.StageState
import com.daltadex.scf.commonhead.models.SyncBarStatus
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentStageVideoLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.Position
import com.daltadex.teams.ui.calls.incall.StageLayoutBackgroundInfo
import com.daltadex.teams.ui.calls.incall.StageLayoutLogoInfo
import com.daltadex.teams.ui.calls.incall.VideoLayoutUtils
import com.daltadex.teams.ui.calls.incall.VideoViewType
import com.daltadex.teams.ui.calls.incall.ViewActionsCallback
import com.daltadex.teams.ui.calls.incall.imageprovider.ImageProviderViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.ui.foldable.isNormalMode
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ViewActionsCallback so the main stage view and the self view can report clicks, size
 * changes and share zoom actions back here. It shares the two adapters, their layout managers and
 * spanCount across layout, resize and drag code. Most size-dependent work reads
 * getStageContainerSize, so it only gives useful results after the inner stage container has been
 * measured.
 */
open class StageVideoLayoutFragment : BaseVideoLayoutFragment(), ViewActionsCallback {
    /**
     * Set in onCreateView. Every method that touches a view reads through it, so none of them may
     * run before the view is created.
     */
    lateinit var binding: FragmentStageVideoLayoutBinding

    /**
     * Created in onViewCreated and detached from its RecyclerView in onDestroyView. It backs the
     * secondary stage grid and also holds the stage proportion and resize state that the resize
     * bar changes.
     */
    private lateinit var stageViewAdapter: StageVideoAdapter
    /**
     * Backs the filmstrip. Drag code reads source items from it when a video is pulled from the
     * filmstrip onto the stage.
     */
    private lateinit var stackViewAdapter: StackVideoAdapter
    /**
     * Taken from whatever layout manager the filmstrip RecyclerView already has. It is null when
     * that manager is not a GridLayoutManager, and then every span and orientation update through
     * ?. is skipped.
     */
    private var stackLayoutManager: GridLayoutManager? = null
    /**
     * The stage grid uses twice the logical column count, so a normal item takes 2 columns and a
     * placeholder item can take a different width from the span lookup below.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Attached to the stage grid only between onDragStart and the drop or end of a drag, so only
     * drag reorders animate. Other data updates run with no animator.
     */
    private var itemAnimator: DefaultItemAnimator = DefaultItemAnimator()
    /**
     * Logical column count of the stage grid, recomputed in updateLayoutForDrag. It is also the
     * span count passed to getTargetMovedPosition when mapping a drag point to a stage position.
     */
    private var spanCount = 1
    /**
     * Turns touches on the stage grid into confirmed single taps; see GestureListener.
     */
    private var mDetector = GestureDetector(this.context, GestureListener())

    private val imageProviderViewModel by viewModel<ImageProviderViewModel>()

    /**
     * Filmstrip position waiting to be restored. NO_POSITION means nothing is pending, and
     * scrollToSavedItemIfNeeded consumes the value once it falls inside the list.
     */
    private var savedItemIndex = RecyclerView.NO_POSITION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireArguments throws when the fragment was created without an argument bundle. A
        // bundle lacking the key yields the given default.
        callId = requireArguments().getString("callId", "")
        TeamsLogger.debug("GridVideo", "callId = $callId")
        binding = FragmentStageVideoLayoutBinding.inflate(inflater, container, false)
        // Binding expressions then follow the view's lifecycle rather than the fragment's, so they
        // stop observing when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // On a fresh start the bundle is null and the index becomes 0, so the first full filmstrip
        // update scrolls to the top. A saved value of -1, written when no item was fully visible,
        // is ignored later because only non-negative indexes are restored.
        savedItemIndex = savedInstanceState?.getInt("SAVE_ITEM_INDEX") ?: 0

        stageViewAdapter = StageVideoAdapter(requireContext(), callingViewModel, videoLayoutViewModel, this)
        // For example, with spanCount 2 the manager has 4 columns and each real item spans 2,
        // giving two items per row.
        gridLayoutManager =
            GridLayoutManager(requireContext(), spanCount * 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // Reads spanCount and the adapter's item count at call time, so a new
                        // value only takes effect once gridLayoutManager.spanCount is also updated
                        // in updateLayoutForDrag. A placeholder item gets its width from
                        // VideoLayoutAssistant, and every real item spans 2 columns.
                        override fun getSpanSize(position: Int): Int {
                            if (stageViewAdapter.isFakeView(position)) {
                                return VideoLayoutAssistant.getFakeGridViewItemSpanSize(
                                    getVideoWindowContext(),
                                    spanCount,
                                    stageViewAdapter.itemCount,
                                )
                            }
                            return 2
                        }
                    }
            }
        // This 500 ms move duration only matters while the animator is attached to the stage grid
        // during a drag.
        itemAnimator.moveDuration = 500
        binding.stageVideoContainer.apply {
            // Inside apply this assignment sets the RecyclerView's own itemAnimator property, not
            // the fragment field of the same name. It starts the stage grid with animations turned
            // off.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = stageViewAdapter
        }
        stackViewAdapter = StackVideoAdapter(requireContext(), callingViewModel, videoLayoutViewModel, this)
        binding.stackVideoContainer.adapter = stackViewAdapter
        // Read after the adapter is set, from the manager already attached to the filmstrip view.
        stackLayoutManager = binding.stackVideoContainer.layoutManager as? GridLayoutManager

        // Must run after both adapters exist, because it assigns their click, raise-hand and size
        // callbacks.
        initView()

        // The user's answer is forwarded together with the current stage proportion, which is
        // measured from view widths at that moment.
        videoLayoutViewModel.showStageSyncDialogEvent.observe(viewLifecycleOwner) { showAlertDialog ->
            DialogHelper.showStageSyncDialog(requireActivity(), showAlertDialog) { isSync ->
                videoLayoutViewModel.syncStageToAttendee(isSync, getStageProportion())
            }
        }

        // SyncingModified shows the update or discard dialog, Syncing shows only the info label,
        // and every other status removes the border and hides both. The drawable set as foreground
        // is the sync border; the drag handlers check showSyncBorder so they do not wipe it.
        videoLayoutViewModel.stageControlInfoLiveData.observe(viewLifecycleOwner) {
            when (it.syncBarStatus) {
                SyncBarStatus.SyncingModified -> {
                    binding.stageViewContainer.foreground =
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_call_video_stream_syncing)
                    binding.syncStageDialog.visibility = View.VISIBLE
                    binding.syncStageInfo.visibility = View.GONE
                    binding.syncStageDialogText.text = it.syncInfoLabel.text
                }

                SyncBarStatus.Syncing -> {
                    binding.stageViewContainer.foreground =
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_call_video_stream_syncing)
                    binding.syncStageDialog.visibility = View.GONE
                    binding.syncStageInfo.visibility = View.VISIBLE
                    binding.syncStageInfo.text = it.syncInfoLabel.text
                }

                else -> {
                    binding.stageViewContainer.foreground = null
                    binding.syncStageDialog.visibility = View.GONE
                    binding.syncStageInfo.visibility = View.GONE
                }
            }
        }

        // Each emission shows a long toast with the notification's message.
        callingViewModel.advancedLayoutNotificationData.observe(viewLifecycleOwner) {
            Toaster.showLong(requireContext(), it.message)
        }

        // Only successful download signals are handled. The map is copied with toMap first, so
        // clearing entries in the view model afterwards does not change what the two views
        // received.
        imageProviderViewModel.getImageDownloadedLiveData().observe(viewLifecycleOwner) { isFetchedSuccess ->
            if (isFetchedSuccess) {
                val fetchedInfoMap = imageProviderViewModel.fetchedImageInfoMap.toMap()
                TeamsLogger.debug("VideoLayout", "fetched image size:${fetchedInfoMap.size}")
                // An empty snapshot returns before the views are touched and before anything is
                // cleared.
                if (fetchedInfoMap.isEmpty()) {
                    return@observe
                }
                binding.backgroundImage.updateImage(fetchedInfoMap)
                binding.customStageLogo.updateImage(fetchedInfoMap)
                // Only the keys that were passed to the views are cleared, so entries that arrive
                // after the snapshot stay in the view model.
                imageProviderViewModel.clearImages(fetchedInfoMap.keys)
            }
        }
    }

    /**
     * The adapters are detached after super so the RecyclerViews release their view holders.
     * binding is still readable here because it is lateinit and never reset.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.stageMainVideoLayout.dismissView()
        binding.stageVideoContainer.adapter = null
        binding.stackVideoContainer.adapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the first filmstrip item that is fully visible. It stores -1 when the layout
        // manager is missing or no item is fully shown, and onViewCreated restores the value.
        outState.putInt("SAVE_ITEM_INDEX", stackLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1)
    }

    override fun onStageInfoUpdate(stageInfo: StageInfo) {
        super.onStageInfoUpdate(stageInfo)
        // Once the host drives the stage, any local drag in progress is cancelled.
        if (stageInfo.state == StageState.SyncFromHost) {
            draggingView?.cancelDragAndDrop()
        }

        // Ignore updates with a negative proportion.
        if (stageInfo.proportion.value < 0) {
            return
        }

        // A width of 0 means the container has not been measured yet. doOnPreDraw then runs the
        // layout pass once, just before the next draw, when sizes are known.
        if (getStageContainerSize().width == 0) {
            val view = binding.stageViewContainerInternal
            view.doOnPreDraw { updateLayoutForDrag() }
            return
        }

        updateLayoutForDrag()
    }

    override fun onStageBackgroundInfoChanged(backgroundInfo: StageLayoutBackgroundInfo) {
        super.onStageBackgroundInfoChanged(backgroundInfo)
        // The image arrives later through the download observer in onViewCreated. The scale type
        // is applied at once.
        binding.backgroundImage.requestImage(imageProviderViewModel, backgroundInfo.imageUrl)
        binding.backgroundImage.updateImageScaleType(backgroundInfo.scaleType)
    }

    override fun onStageLogoInfoChanged(logoInfo: StageLayoutLogoInfo) {
        super.onStageLogoInfoChanged(logoInfo)
        // The callback gets the decoded logo size. A width or height of 0 means there is no logo,
        // which leaves the logo constraints unchanged and resets the stage margin to the default.
        binding.customStageLogo.requestImage(imageProviderViewModel, logoInfo.imageUrl) { logoWidth, logoHeight ->
            TeamsLogger.debug("VideoLayout", "logo image:($logoWidth, $logoHeight)")
            updateLogoViewConstraint(logoInfo.stageLogoPosition, logoWidth, logoHeight)
            updateStageLayoutMargin(logoWidth != 0 && logoHeight != 0)
        }
    }

    /**
     * With a logo, the margin is computed from the outer stage container size so the videos leave
     * room for it. Without one, every side gets 8dp.
     */
    private fun updateStageLayoutMargin(hasLogo: Boolean) {
        val stageLayoutMargin =
            if (hasLogo) {
                VideoLayoutUtils.getCustomStageLayoutMargin(
                    binding.stageViewContainer.width,
                    binding.stageViewContainer.height,
                )
            } else {
                LayoutMargin(getDp(8), getDp(8), getDp(8), getDp(8))
            }
        VideoLayoutUtils.updateConstraintLayoutMargin(binding.stageViewContainerInternal, stageLayoutMargin)
    }

    /**
     * Position x and y are fractions. Below 1 anchors the logo to start or top, above 0 anchors it
     * to end or bottom, and a value strictly between anchors both sides, so ConstraintLayout
     * centres it. For example, x = 0 anchors only start (left edge), x = 1 only end, and x = 0.5
     * both (centred). Zero dimensions return before the ratio is divided.
     */
    private fun updateLogoViewConstraint(
        logoPosition: Position,
        logoWidth: Int,
        logoHeight: Int,
    ) {
        if (logoWidth == 0 || logoHeight == 0) {
            return
        }
        binding.stageViewContainer.run {
            val profileLogoId = R.id.custom_stage_logo
            val stageLogoSize =
                VideoLayoutUtils.getCustomStageLogoSize(
                    width,
                    height,
                    logoWidth.toFloat() / logoHeight.toFloat(),
                )
            val stageLogoMargin =
                VideoLayoutUtils.getCustomStageLogoMargin(
                    width,
                    height,
                )
            val profileLogoConstraintSet = ConstraintSet()
            profileLogoConstraintSet.clone(this)
            // Clearing first drops every earlier anchor, so a move from left to right leaves no
            // stale start constraint behind.
            profileLogoConstraintSet.clear(profileLogoId)
            if (logoPosition.x < 1.0F) {
                profileLogoConstraintSet.connect(
                    profileLogoId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    stageLogoMargin.start,
                )
            }
            if (logoPosition.x > 0.0F) {
                profileLogoConstraintSet.connect(
                    profileLogoId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    stageLogoMargin.end,
                )
            }
            if (logoPosition.y < 1.0F) {
                profileLogoConstraintSet.connect(
                    profileLogoId,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    stageLogoMargin.top,
                )
            }
            if (logoPosition.y > 0.0F) {
                profileLogoConstraintSet.connect(
                    profileLogoId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    stageLogoMargin.bottom,
                )
            }
            profileLogoConstraintSet.constrainWidth(profileLogoId, stageLogoSize.width)
            profileLogoConstraintSet.constrainHeight(profileLogoId, stageLogoSize.height)
            // The elevation lifts the logo above sibling views that have a lower elevation.
            profileLogoConstraintSet.setElevation(profileLogoId, 2.0f)
            profileLogoConstraintSet.applyTo(this)
        }
    }

    override fun onCallAnnotateCapUpdate() {
        val canAnnotate = callingViewModel.canAnnotate()
        // Annotation capability is read fresh from the calling view model on each notification.
        binding.stageMainVideoLayout.updateAnnotationShareCap(canAnnotate)
    }

    override fun onEditWhiteboardCapChanged(canEdit: Boolean) {
        binding.stageMainVideoLayout.updateEditWhiteboardCap(canEdit)
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int,
    ) {
        // The margins passed here apply only in normal mode. Book and tabletop modes set their own
        // margins while rewiring constraints.
        super.updateViewLayout(isFullScreen, topMargin, bottomMargin, leftSpace)
        if (getSuitableFoldableMode().isNormalMode) {
            updateLayoutMargin(isFullScreen, topMargin)
        }
    }

    // Scrolls the stack view to the saved item after a short delay, then fetches the visible streams.
    private fun scrollToSavedItemIfNeeded() {
        val size = stackViewAdapter.itemCount
        // The index is copied before it is reset to NO_POSITION, because the delayed lambda runs
        // after the reset. Indexes outside the current list stay pending for a later update. For
        // example, a saved 0 with an empty list stays 0 until items arrive.
        if (savedItemIndex >= 0 && savedItemIndex < size) {
            val targetIndex = savedItemIndex
            binding.stackVideoContainer.postDelayed({
                ViewUtils.scrollToPosition(binding.stackVideoContainer, targetIndex, true)
            }, 200)
            savedItemIndex = RecyclerView.NO_POSITION
        }
        // Streams are fetched for the filmstrip whether or not a scroll was scheduled.
        fetchVideoStreams(binding.stackVideoContainer)
    }

    /**
     * Reuses the restore path with index 0. An empty filmstrip leaves the request pending until
     * the next full update.
     */
    override fun scrollVideoViewToTop() {
        savedItemIndex = 0
        scrollToSavedItemIfNeeded()
    }

    /**
     * Re-feeding the current filmstrip items recomputes span count, orientation and item size for
     * the new fold mode, and the stage constraints are then re-derived.
     */
    override fun updateUIForFoldableStateChanged() {
        updateStackView(stackViewAdapter.itemList)
        updateStageViewVisibility()
    }

    /**
     * Normal layout: all four guidelines go to 0, the filmstrip spans the full width at the top,
     * and the stage sits below it. Inside the stage, the main video is left of the resize bar and
     * the stage grid is right of it. Guidelines missing from the layout are skipped through the
     * nullable lookups.
     */
    override fun resetUIToNormalMode() {
        val lineLeft: Guideline? = binding.root.findViewById(R.id.foldable_layout_divider_left)
        val lineRight: Guideline? = binding.root.findViewById(R.id.foldable_layout_divider_right)
        val lineTop: Guideline? = binding.root.findViewById(R.id.foldable_layout_divider_top)
        val lineBottom: Guideline? = binding.root.findViewById(R.id.foldable_layout_divider_bottom)
        lineLeft?.setGuidelineBegin(0)
        lineRight?.setGuidelineBegin(0)
        lineTop?.setGuidelineBegin(0)
        lineBottom?.setGuidelineBegin(0)
        val cs = ConstraintSet()
        cs.clone(binding.stageVideoFragment)
        cs.clear(R.id.stack_video_container, ConstraintSet.END)
        cs.connect(R.id.stack_video_container, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.clear(R.id.stack_video_container, ConstraintSet.BOTTOM)
        cs.clear(R.id.stage_view_container, ConstraintSet.START)
        cs.connect(R.id.stage_view_container, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

        // The TOP clear and connect are issued twice with the same arguments; the result equals a
        // single call.
        cs.clear(R.id.stage_view_container, ConstraintSet.TOP)
        cs.connect(R.id.stage_view_container, ConstraintSet.TOP, R.id.stack_video_container, ConstraintSet.BOTTOM)
        cs.clear(R.id.stage_view_container, ConstraintSet.TOP)
        cs.connect(R.id.stage_view_container, ConstraintSet.TOP, R.id.stack_video_container, ConstraintSet.BOTTOM)
        cs.applyTo(binding.stageVideoFragment)

        val cs2 = ConstraintSet()
        cs2.clone(binding.stageViewContainerInternal)
        val params = cs2.getConstraint(R.id.stage_main_video_layout)
        // The main video wraps its content width but is held by its constraints, and it fills the
        // height between its anchors.
        params.layout.constrainedWidth = true
        params.layout.widthDefault = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        params.layout.heightDefault = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        params.layout.mWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT
        params.layout.mHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.layout.topMargin = 0
        cs2.clear(R.id.stage_main_video_layout, ConstraintSet.END)
        cs2.connect(R.id.stage_main_video_layout, ConstraintSet.END, R.id.resize_bar, ConstraintSet.START)
        cs2.clear(R.id.stage_main_video_layout, ConstraintSet.BOTTOM)
        cs2.connect(R.id.stage_main_video_layout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        cs2.clear(R.id.stage_container, ConstraintSet.START)
        cs2.connect(R.id.stage_container, ConstraintSet.START, R.id.resize_bar, ConstraintSet.END)
        cs2.clear(R.id.stage_container, ConstraintSet.TOP)
        cs2.connect(R.id.stage_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs2.applyTo(binding.stageViewContainerInternal)

        // After the constraints are restored, the parent reapplies its video margins.
        parentFragmentCallback.initVideoMargins()
    }

    /**
     * Book layout: the filmstrip runs full height to the left of the left divider, and the stage
     * starts right of the right divider. Inside the stage, the main video sits above the stage
     * grid instead of beside it. Without a fold handler the divider Rect is empty, so both
     * vertical guidelines sit at 0.
     */
    override fun updateUIForBookMode(result: FoldingFeatureInfoMappingResult) {
        ViewUtils.updateMargin(
            view = binding.stageVideoFragment,
            topMargin = 0,
        )
        val lineLeft: Guideline? = binding.root.findViewById(R.id.foldable_layout_divider_left)
        val lineRight: Guideline? = binding.root.findViewById(R.id.foldable_layout_divider_right)
        val lineTop: Guideline? = binding.root.findViewById(R.id.foldable_layout_divider_top)
        val lineBottom: Guideline? = binding.root.findViewById(R.id.foldable_layout_divider_bottom)
        val rect = foldableUIStateHandler?.getSuitableDividerPositionInfo() ?: Rect()
        lineLeft?.setGuidelineBegin(rect.left)
        lineRight?.setGuidelineBegin(rect.right)
        lineTop?.setGuidelineBegin(0)
        lineBottom?.setGuidelineBegin(0)
        val cs = ConstraintSet()
        cs.clone(binding.stageVideoFragment)
        cs.clear(R.id.stack_video_container, ConstraintSet.END)
        cs.connect(R.id.stack_video_container, ConstraintSet.END, R.id.foldable_layout_divider_left, ConstraintSet.START)
        cs.clear(R.id.stack_video_container, ConstraintSet.BOTTOM)
        cs.connect(R.id.stack_video_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        cs.clear(R.id.stage_view_container, ConstraintSet.START)
        cs.connect(R.id.stage_view_container, ConstraintSet.START, R.id.foldable_layout_divider_right, ConstraintSet.END)

        cs.clear(R.id.stage_view_container, ConstraintSet.TOP)
        cs.connect(R.id.stage_view_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs.applyTo(binding.stageVideoFragment)

        val cs2 = ConstraintSet()
        cs2.clone(binding.stageViewContainerInternal)
        val p = cs2.getConstraint(R.id.stage_main_video_layout)
        p.layout.mWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        p.layout.mHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        // The main video leaves room at the top for the toolbar, the overlay margin and, when
        // shown, the presenter info row.
        p.layout.topMargin = getVideoMarginTop()
        p.layout.constrainedHeight = true
        p.layout.widthDefault = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        cs2.clear(R.id.stage_main_video_layout, ConstraintSet.END)
        cs2.connect(R.id.stage_main_video_layout, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs2.clear(R.id.stage_main_video_layout, ConstraintSet.BOTTOM)
        cs2.connect(R.id.stage_main_video_layout, ConstraintSet.BOTTOM, R.id.stage_container, ConstraintSet.TOP)
        cs2.clear(R.id.stage_main_video_layout, ConstraintSet.TOP)
        cs2.connect(R.id.stage_main_video_layout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs2.clear(R.id.stage_container, ConstraintSet.START)
        cs2.connect(R.id.stage_container, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs2.clear(R.id.stage_container, ConstraintSet.TOP)
        cs2.connect(R.id.stage_container, ConstraintSet.TOP, R.id.stage_main_video_layout, ConstraintSet.BOTTOM)
        cs2.clear(R.id.stage_container, ConstraintSet.BOTTOM)
        cs2.connect(R.id.stage_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        cs2.applyTo(binding.stageViewContainerInternal)
    }

    /**
     * Tabletop layout: the filmstrip ends above the top divider guideline and the stage begins
     * below the bottom one. Inside the stage, the main video and stage grid sit side by side with
     * the resize bar between them, as in normal mode. It is called only from the layout listener
     * in updateUIForTabletTopMode.
     */
    private fun doUpdateAction(fragment: StageVideoLayoutFragment) {
        val lineLeft: Guideline? = fragment.binding.root.findViewById(R.id.foldable_layout_divider_left)
        val lineRight: Guideline? = fragment.binding.root.findViewById(R.id.foldable_layout_divider_right)
        val lineTop: Guideline? = fragment.binding.root.findViewById(R.id.foldable_layout_divider_top)
        val lineBottom: Guideline? = fragment.binding.root.findViewById(R.id.foldable_layout_divider_bottom)
        val rect = fragment.foldableUIStateHandler?.getSuitableDividerPositionInfo() ?: Rect()
        TeamsLogger.info("FoldableSupport", "rect=$rect")
        lineLeft?.setGuidelineBegin(0)
        lineRight?.setGuidelineBegin(0)
        lineTop?.setGuidelineBegin(rect.top)
        lineBottom?.setGuidelineBegin(rect.bottom)
        val cs = ConstraintSet()
        cs.clone(fragment.binding.stageVideoFragment)
        cs.clear(R.id.stack_video_container, ConstraintSet.END)
        cs.connect(R.id.stack_video_container, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.clear(R.id.stack_video_container, ConstraintSet.BOTTOM)
        cs.connect(R.id.stack_video_container, ConstraintSet.BOTTOM, R.id.foldable_layout_divider_top, ConstraintSet.TOP)
        cs.clear(R.id.stage_view_container, ConstraintSet.START)
        cs.connect(R.id.stage_view_container, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

        cs.clear(R.id.stage_view_container, ConstraintSet.TOP)
        cs.connect(R.id.stage_view_container, ConstraintSet.TOP, R.id.foldable_layout_divider_bottom, ConstraintSet.BOTTOM)
        cs.applyTo(fragment.binding.stageVideoFragment)

        val cs2 = ConstraintSet()
        cs2.clone(fragment.binding.stageViewContainerInternal)
        val p = cs2.getConstraint(R.id.stage_main_video_layout)
        p.layout.constrainedWidth = true
        p.layout.widthDefault = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        p.layout.mWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT
        p.layout.mHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        p.layout.topMargin = 0
        cs2.clear(R.id.stage_main_video_layout, ConstraintSet.END)
        cs2.connect(R.id.stage_main_video_layout, ConstraintSet.END, R.id.resize_bar, ConstraintSet.START)
        cs2.clear(R.id.stage_main_video_layout, ConstraintSet.BOTTOM)
        cs2.connect(R.id.stage_main_video_layout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        cs2.clear(R.id.stage_container, ConstraintSet.START)
        cs2.connect(R.id.stage_container, ConstraintSet.START, R.id.resize_bar, ConstraintSet.END)
        cs2.clear(R.id.stage_container, ConstraintSet.TOP)
        cs2.connect(R.id.stage_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs2.applyTo(fragment.binding.stageViewContainerInternal)
    }

    /**
     * The listener removes itself on its first call, so it runs for one layout pass only. The
     * tabletop constraints are applied only when feature info exists and processFeatureInfo
     * returns a non-null result.
     */
    override fun updateUIForTabletTopMode(result: FoldingFeatureInfoMappingResult) {
        val fragment = binding.stageVideoFragment
        fragment.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // Only update once the feature info has been processed.
                    foldableSupportViewModel.featureInfo.value?.let { featuresInfo ->
                        foldableUIStateHandler?.processFeatureInfo(featuresInfo)?.let {
                            doUpdateAction(this@StageVideoLayoutFragment)
                        }
                    }
                }
            }
        )

        // The top margin is applied right away, independently of the listener.
        val topMargin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)

        ViewUtils.updateMargin(
            view = fragment,
            topMargin = topMargin,
        )
    }

    /**
     * Worked example: toolbar 56px plus overlay margin 8px gives 64px, and a visible status
     * indicator adds the presenter info height, for example 40px, for 104px.
     */
    private fun getVideoMarginTop(): Int {
        val hasSpeakView = parentFragmentCallback.statusIndicatorContainer.visibility == View.VISIBLE
        var videoMarginTop =
            parentFragmentCallback.toolbarView.getHeight() +
                resources.getDimensionPixelSize(R.dimen.overlay_video_margin)

        if (hasSpeakView) {
            videoMarginTop += resources.getDimensionPixelSize(R.dimen.incall_presenter_info_height)
        }
        return videoMarginTop
    }

    private fun updateDraggingShadowForStack(
        device: ParticipantDevice,
        shouldShow: Boolean,
    ) {
        // A negative index means the device is not in the filmstrip.
        // findViewHolderForAdapterPosition returns null for items that are not laid out, so
        // off-screen items are skipped.
        val index = stackViewAdapter.getContactIndex(device)
        if (index < 0) {
            return
        }

        binding.stackVideoContainer.findViewHolderForAdapterPosition(index)?.let {
            (it as? VideoStreamViewHolder)?.updateShadowVisibilityForDrag(shouldShow)
        }
    }

    private fun updateDraggingShadowForStage(
        device: ParticipantDevice,
        shouldShow: Boolean,
    ) {
        // Same lookup as the filmstrip version, but against the stage grid.
        val index = stageViewAdapter.getContactIndex(device)
        if (index < 0) {
            return
        }

        binding.stageVideoContainer.findViewHolderForAdapterPosition(index)?.let {
            (it as? VideoStreamViewHolder)?.updateShadowVisibilityForDrag(shouldShow)
        }
    }

    /**
     * Position-based overload, used after a reorder when the positions are already known.
     */
    private fun updateDraggingShadowForStage(
        pos: Int,
        shouldShow: Boolean,
    ) {
        val index = pos
        if (index < 0) {
            return
        }

        binding.stageVideoContainer.findViewHolderForAdapterPosition(index)?.let {
            (it as? VideoStreamViewHolder)?.updateShadowVisibilityForDrag(shouldShow)
        }
    }

    /**
     * onDragStart passes false, and onDragDropped and onDragEnd pass true. Both lists are tried
     * because the device may be in either one.
     */
    private fun updateDraggingShadow(
        device: ParticipantDevice,
        shouldShow: Boolean,
    ) {
        updateDraggingShadowForStack(device, shouldShow)
        updateDraggingShadowForStage(device, shouldShow)
    }

    /**
     * Uses screen coordinates. In book mode the filmstrip is on the left, so x counts as inside
     * while it is left of the filmstrip's right edge. Otherwise the filmstrip is on top and y is
     * compared with its bottom edge. Example: top 100, height 200, y = 250 gives 300 - 250 > 0, so
     * it is true. Only the far edge is checked.
     */
    private fun isMovedToStackLayout(
        x: Int,
        y: Int,
    ): Boolean {
        val array = IntArray(2)
        binding.stackVideoContainer.getLocationOnScreen(array)
        return if (getSuitableFoldableMode().isBookMode) {
            binding.stackVideoContainer.width + array[0] - x > 0
        } else {
            binding.stackVideoContainer.height + array[1] - y > 0
        }
    }

    /**
     * In book mode the main video is above the grid, never to its left, so this is always false.
     * Otherwise it is true while x is left of the main video's right edge on screen.
     */
    private fun isMovedToLeftStage(
        x: Int,
        y: Int,
    ): Boolean {
        val array = IntArray(2)
        binding.stageMainVideoLayout.getLocationOnScreen(array)
        return if (getSuitableFoldableMode().isBookMode) {
            false
        } else {
            binding.stageMainVideoLayout.width + array[0] - x > 0
        }
    }

    /**
     * The stage grid wraps its content in book mode, when the stage is hidden, when the user has
     * not resized, or when the main video is not visible. Otherwise its width is the adapter
     * proportion times the container width minus 12dp. Example at density 1: 0.4 × (1012 - 12) =
     * 400px.
     */
    private fun updateStageParameter(showStage: Boolean = true) {
        val params = binding.stageContainer.layoutParams
        params.width =
            if (getSuitableFoldableMode().isBookMode ||
                !showStage ||
                !stageViewAdapter.isResized || binding.stageMainVideoLayout.visibility != View.VISIBLE
            ) {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            } else {
                (stageViewAdapter.stageProportion * (getStageContainerSize().width - getDp(12).toInt())).toInt()
            }
        TeamsLogger.debug("FoldableSupport", "params width=${params.width}")
        binding.stageContainer.layoutParams = params
    }

    private fun hasStageContent(): Boolean {
        // The real video item count is the one used for stage layout decisions in this class.
        return stageViewAdapter.getRealVideoItemCount() > 0
    }

    /**
     * Book mode: a shown stage puts the main video above the grid with the top video margin, while
     * a hidden stage lets the main video fill down to the parent bottom and pushes the grid's top
     * to the parent bottom. Otherwise a shown stage ends the main video at the resize bar, while a
     * hidden stage stretches it to the parent end and starts the grid at the parent end.
     */
    private fun updateStageContentConstraints(showStage: Boolean) {
        val cs = ConstraintSet()
        cs.clone(binding.stageViewContainerInternal)

        if (getSuitableFoldableMode().isBookMode) {
            cs.getConstraint(R.id.stage_main_video_layout).layout.topMargin =
                if (showStage) {
                    getVideoMarginTop()
                } else {
                    0
                }
            cs.clear(R.id.stage_main_video_layout, ConstraintSet.BOTTOM)
            cs.connect(
                R.id.stage_main_video_layout,
                ConstraintSet.BOTTOM,
                if (showStage) {
                    R.id.stage_container
                } else {
                    ConstraintSet.PARENT_ID
                },
                if (showStage) {
                    ConstraintSet.TOP
                } else {
                    ConstraintSet.BOTTOM
                },
            )
            cs.clear(R.id.stage_container, ConstraintSet.TOP)
            cs.connect(
                R.id.stage_container,
                ConstraintSet.TOP,
                if (showStage) {
                    R.id.stage_main_video_layout
                } else {
                    ConstraintSet.PARENT_ID
                },
                ConstraintSet.BOTTOM,
            )
        } else {
            cs.clear(R.id.stage_main_video_layout, ConstraintSet.END)
            cs.connect(
                R.id.stage_main_video_layout,
                ConstraintSet.END,
                if (showStage) {
                    R.id.resize_bar
                } else {
                    ConstraintSet.PARENT_ID
                },
                if (showStage) {
                    ConstraintSet.START
                } else {
                    ConstraintSet.END
                },
            )

            cs.clear(R.id.stage_container, ConstraintSet.START)
            cs.connect(
                R.id.stage_container,
                ConstraintSet.START,
                if (showStage) {
                    R.id.resize_bar
                } else {
                    ConstraintSet.PARENT_ID
                },
                ConstraintSet.END,
            )
        }
        cs.applyTo(binding.stageViewContainerInternal)
    }

    /**
     * Open so subclasses can change setup. It wires the scroll, layout, click, drag and touch
     * listeners and the adapter callbacks. It also runs updateStageViewVisibility once, so the
     * stage constraints match the adapter before any data arrives.
     */
    open fun initView() {
        // Streams are fetched as the filmstrip scrolls, and the scroll start time is reported for
        // the Filmstrip area.
        binding.stackVideoContainer.addOnScrollListener(
            ScrollListener(requireContext()) {
                fetchVideoStreams(it)
            }.apply {
                startScrollCallback = {
                    callingViewModel.updateScrollBeginTimeStamp(MediaGroupArea.Filmstrip)
                }
            },
        )
        binding.stageViewContainerInternal.apply {
            // Each layout change of the inner stage container reruns updateLayoutForDrag, so span
            // count, stage width and constraints follow its size.
            addOnLayoutChangeListener(this@apply) {
                updateLayoutForDrag()
            }
        }
        binding.stageVideoFragment.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        binding.updateButton.setOnClickListener {
            // Update and Discard belong to the SyncingModified dialog. Update sends the proportion
            // measured from the current views.
            videoLayoutViewModel.updateSyncedStage(getStageProportion())
        }
        binding.discardButton.setOnClickListener {
            videoLayoutViewModel.discardSyncedStage()
        }
        // The fragment root accepts drag events, and this class is the drag listener.
        binding.stageVideoFragment.setOnDragListener(this)
        stackViewAdapter.apply {
            raiseHandClickListener = { contactId ->
                callingViewModel.lowerHand(contactId)
            }
            itemClickListener = this@StageVideoLayoutFragment
        }
        stageViewAdapter.apply {
            raiseHandClickListener = { contactId ->
                callingViewModel.lowerHand(contactId)
            }
        }
        binding.selfVideoView.apply {
            raiseHandClickListener = { contactId ->
                callingViewModel.lowerHand(contactId)
            }
        }
        // Any change in a tile's video size in either adapter republishes all media group sizes
        // through getMediaGroupUpdateParams.
        stackViewAdapter.videoViewSizeChangedCallback = {
            updateMediaGroupParam()
        }

        stageViewAdapter.videoViewSizeChangedCallback = {
            updateMediaGroupParam()
        }
        stageViewAdapter.itemClickListener = this
        updateStageViewVisibility()
        binding.stageMainVideoLayout.viewActionsCallback = this
        binding.stageMainVideoLayout.whiteboardUpdateListener = {
            whiteboardUpdateAction(it)
        }
        binding.selfVideoView.apply {
            addOnLayoutChangeListener(this@apply) {
                updateMediaGroupParam()
            }
        }

        // DOWN stores the pointer id. MOVE sends the raw screen x to resizeStageLayout and relays
        // out when it reports a change. UP asks isRoundTo50Proportion and relays out when it
        // returns true, then forgets the pointer. Before a DOWN stores an id, findPointerIndex
        // returns -1 and moves are ignored. Returning true keeps the whole gesture on the bar.
        binding.resizeBar.setOnTouchListener { _, ev ->
            val pointerIndex = ev.findPointerIndex(mActivePointerId)
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mActivePointerId = ev.getPointerId(ev.actionMasked)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isPointerIndexValid(ev, pointerIndex)) {
                        val x = ev.rawX
                        if (stageViewAdapter.resizeStageLayout(x, getStageContainerSize().width)) {
                            updateLayoutForDrag()
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (isPointerIndexValid(ev, pointerIndex)) {
                        val x = ev.rawX
                        if (stageViewAdapter.isRoundTo50Proportion(x, getStageContainerSize().width)) {
                            updateLayoutForDrag()
                        }
                    }
                    mActivePointerId = -1
                }
                else -> {}
            }
            true
        }

        binding.stageVideoContainer.apply {
            setOnTouchListener { _, event ->
                mDetector.onTouchEvent(event)
                // Returns false so the RecyclerView still handles the touch.
                false
            }
        }

        binding.selfVideoView.setViewClickedCallback(this)

        // Remote floating view.
        binding.remoteFloatingView.initialLayoutState(MediaStreamLayoutState.OverlayLayout)

        binding.stageMainVideoLayout.setUseOriginSize(true)
    }

    /**
     * Confirmed single taps, not the first tap of a double tap, become a click on the fragment
     * root, whose click listener toggles the call control bar.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            binding.stageVideoFragment.performClick()
            return true
        }
    }

    /**
     * -1 means no pointer is tracked on the resize bar.
     */
    private var mActivePointerId = -1

    /**
     * Returns 0 when the main video is hidden, and 1 when there is no stage content or the
     * container is not yet measured. Example: container 1000px, stage grid 390px and visible bar
     * 20px give (390 + 10) / 1000 = 0.4, so the proportion is 0.6.
     */
    private fun getStageProportion(): Double {
        val proportion =
            if (binding.stageMainVideoLayout.visibility == View.VISIBLE) {
                if (!hasStageContent()) {
                    1.0
                }
                else {
                    if (getStageContainerSize().width <= 0) {
                        1.0
                    }
                    else {
                        val resizeBarWidth = if (binding.resizeBar.visibility == View.VISIBLE) {
                            // A visible bar that is not yet laid out reports width 0, and max
                            // keeps the value from going below 0.
                            max(0.0, binding.resizeBar.width.toDouble())
                        } else {
                            0.0
                        }
                        // (1 - proportion) should equals to (stageWidth + resizeBarWidth / 2) / stageContainerWidth.
                        // So below formula can invert the proportion.
                        val originProportion = (binding.stageContainer.width + resizeBarWidth / 2) / getStageContainerSize().width
                        1 - originProportion
                    }
                }
            } else {
                0.0
            }
        // Keep the proportion within [0.0, 1.0].
        return max(0.0, min(1.0, proportion))
    }

    /**
     * Reports 0 × 0 before the first layout; callers treat a width of 0 or less as unmeasured.
     */
    private fun getStageContainerSize(): Size = Size(
        binding.stageViewContainerInternal.width,
        binding.stageViewContainerInternal.height,
    )

    // ViewActionsCallback implementation
    override fun onViewClicked(viewType: VideoViewType) {
        if (viewType == VideoViewType.SELF_VIEW) {
            onItemClick(binding.selfVideoView, binding.selfVideoView.itemInfo, Point(-1, -1))
        } else if (viewType == VideoViewType.SHARING_VIEW) {
            if (UIUtils.isClickTooFast()) {
                return
            }
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
    }

    override fun onViewSizeChanged(viewType: VideoViewType, viewWidth: Int, viewHeight: Int) {
        // Only remote and presenter view resizes republish media group sizes; self and sharing
        // views are ignored here.
        if (viewType == VideoViewType.REMOTE_VIEW || viewType == VideoViewType.PRESENTER_VIEW) {
            updateMediaGroupParam()
        }
    }

    override fun onShareZoomActionForTelemetry(type: ShareFeatureUsageActionType) {
        callingViewModel.sendFeatureUsageTelemetry(type)
    }

    /**
     * A valid index lies in the range 0 to pointerCount - 1.
     */
    private fun isPointerIndexValid(event: MotionEvent, pointerIndex: Int): Boolean {
        return (pointerIndex >= 0) && (pointerIndex <= event.pointerCount - 1)
    }

    /**
     * The resize bar shows only when the stage is shown, the main video is visible, the stage may
     * be modified, and the device is not in book mode. The stage width is then recalculated to
     * match.
     */
    private fun clearResizing(showStage: Boolean) {
        binding.resizeBar.visibility =
            if (showStage &&
                binding.stageMainVideoLayout.visibility == View.VISIBLE &&
                callingViewModel.getStageInfo().capability.canModifyStage
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (binding.resizeBar.visibility == View.VISIBLE && getSuitableFoldableMode().isBookMode) {
            binding.resizeBar.visibility = View.GONE
        }
        updateStageParameter(showStage)
    }

    private fun updateStageMainVideoLayout(item: VideoItemInfo) {
        // The whiteboard view is set up before the main layout updates, so the main layout gets
        // the current content view.
        val showWhiteboard = shouldShowWhiteboard()
        updateWhiteboardContentView(showWhiteboard)
        binding.stageMainVideoLayout.updateStageMainVideoLayout(callingViewModel, item, showWhiteboard)
        // Whether the stage shows is read back from the main layout's own visibility after its
        // update. A hidden main layout marks the adapter as full stage.
        val showStage = binding.stageMainVideoLayout.visibility == View.VISIBLE
        stageViewAdapter.isFullStage = !showStage
        // Unlike clearResizing, this condition counts real stage items and does not look at the
        // main layout's visibility directly.
        binding.resizeBar.visibility =
            if (stageViewAdapter.getRealVideoItemCount() <= 0 ||
                !showStage ||
                !callingViewModel.getStageInfo().capability.canModifyStage
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }

        if (binding.resizeBar.visibility == View.VISIBLE && getSuitableFoldableMode().isBookMode) {
            binding.resizeBar.visibility = View.GONE
        }
    }

    private fun notifyDataChanged(items: List<VideoItemInfo>) {
        // The span count is set before the data, so the adapter sizes its items against the new
        // layout and the container size for the current fold mode.
        updateStackContainerSpanCount(items.size)
        val size = getStackContainerSize()
        stackViewAdapter.updateData(items.toMutableList(), size)
    }

    /**
     * Book mode limits width to the right divider, and tabletop limits height to the bottom
     * divider. A divider value of 0 or less falls back to the full in-call size. Example: tabletop
     * with bottom 1200 and height 2000 gives height 1200.
     */
    private fun getStackContainerSize(): Size {
        val size = parentFragmentCallback.inCallContainerSize

        val rect = foldableUIStateHandler?.getSuitableDividerPositionInfo() ?: Rect()
        return when (getSuitableFoldableMode()) {
            FoldableFeature.Mode.BOOK -> {
                val width =
                    if (rect.right <= 0) {
                        size.width
                    } else {
                        rect.right
                    }
                Size(width, size.height)
            }
            FoldableFeature.Mode.TABLETOP -> {
                val height =
                    if (rect.bottom <= 0) {
                        size.height
                    } else {
                        rect.bottom
                    }
                Size(size.width, height)
            }
            FoldableFeature.Mode.NORMAL -> {
                Size(size.width, size.height)
            }
        }
    }

    private fun updateStackContainerSpanCount(itemCount: Int) {
        val spanCount4StackView =
            VideoLayoutAssistant.getSpanCount4StackView(
                getVideoWindowContext(),
                itemCount,
            )

        // Only book mode scrolls the filmstrip vertically; tabletop and normal scroll
        // horizontally. Every mode uses the same span count.
        when (getSuitableFoldableMode()) {
            FoldableFeature.Mode.BOOK -> {
                stackLayoutManager?.spanCount = spanCount4StackView
                stackLayoutManager?.orientation = RecyclerView.VERTICAL
            }
            FoldableFeature.Mode.TABLETOP -> {
                stackLayoutManager?.spanCount = spanCount4StackView
                stackLayoutManager?.orientation = RecyclerView.HORIZONTAL
            }
            FoldableFeature.Mode.NORMAL -> {
                stackLayoutManager?.spanCount = spanCount4StackView
                stackLayoutManager?.orientation = RecyclerView.HORIZONTAL
            }
        }
    }

    /**
     * Lists five areas with their current view sizes. Only PrimaryStage passes the third argument
     * as true.
     */
    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        return mutableListOf(
            MediaGroupUpdateParam(MediaGroupArea.PrimaryStage, binding.stageMainVideoLayout.getVideoViewSize(), true),
            MediaGroupUpdateParam(MediaGroupArea.Filmstrip, stackViewAdapter.videoViewSize),
            MediaGroupUpdateParam(MediaGroupArea.SecondaryStage, stageViewAdapter.videoViewSize),
            MediaGroupUpdateParam(MediaGroupArea.PrimaryInnerFloat, binding.selfVideoView.viewSize),
            MediaGroupUpdateParam(MediaGroupArea.SecondaryInnerFloat, binding.remoteFloatingView.remoteView.viewSize),
        )
    }

    override fun onRemoteSharingStateChanged(isActive: Boolean) {
        // Only a share becoming active updates the main view's renderer; a share ending is ignored
        // here.
        if (isActive) {
            binding.stageMainVideoLayout.updateRemoteShareRender(callId, shouldShowWhiteboard())
        }
    }

    override fun getVideoDragAction(
        area: MediaGroupArea,
        srcPos: Int,
        x: Int,
        y: Int,
    ): VideoDragAction {
        // The filmstrip target uses one span, and the stage target uses the current stage
        // spanCount. A stage drop with no target position found becomes position 0.
        if (isMovedToStackLayout(x, y)) {
            val newPosition = getTargetMovedPosition(binding.stackVideoContainer, 1, x, y)
            return VideoDragAction(area, srcPos, MediaGroupArea.Filmstrip, newPosition)
        } else {
            val newPosition = getTargetMovedPosition(binding.stageVideoContainer, spanCount, x, y)
            // Fall back to the first position when no target position was found.
            return VideoDragAction(
                area,
                srcPos,
                MediaGroupArea.SecondaryStage,
                if (newPosition < 0) 0 else newPosition,
            )
        }
    }

    override fun showDragDropFailureToast(participantDevice: ParticipantDevice, x: Int, y: Int) {
        val info = videoLayoutViewModel.getDragToStageCapabilityInfo(participantDevice)
        // An empty message, or a drop point over the filmstrip, shows nothing.
        if (info.message.isNotEmpty() && !isMovedToStackLayout(x, y)) {
            Toaster.showLong(context, info.message)
        }
    }

    override fun getAdapterByLayoutType(area: MediaGroupArea): BaseGridVideoAdapter? {
        // Only the filmstrip and the secondary stage have adapters; every other area yields null.
        return when (area) {
            MediaGroupArea.Filmstrip -> stackViewAdapter
            MediaGroupArea.SecondaryStage -> stageViewAdapter
            else -> null
        }
    }

    /**
     * The order matters: span count comes from the real item count and the container size, the
     * placeholder position depends on that span count, then the stage layout, resize bar, width
     * and constraints follow. The grid column count is doubled to match getSpanSize. Example: a
     * proportion of 0.6 gives the accessibility values 60 and 40.
     */
    override fun updateLayoutForDrag() {
        val stageItemCount = stageViewAdapter.getRealVideoItemCount()
        spanCount =
            stageViewAdapter.getSpanCount4StageView(
                requireContext(),
                stageItemCount,
                getStageContainerSize().width,
                getStageContainerSize().height,
            )
        stageViewAdapter.updateFakeViewPosition(spanCount)
        stageViewAdapter.updateStageLayout(getStageContainerSize().width, getStageContainerSize().height)
        clearResizing(stageItemCount > 0)
        updateStageViewVisibility()

        gridLayoutManager?.spanCount = spanCount * 2

        val stageProportion = (getStageProportion() * 100).roundToInt()
        binding.resizeBar.contentDescription =
            resources.getString(
                R.string.accessibility_stage_resize_bar,
                stageProportion,
                100 - stageProportion,
            )
    }

    override fun updateWhiteboardContentView(shouldShow: Boolean) {
        TeamsLogger.debug("WhiteBoard", "updateWhiteboardContentView  :$shouldShow")
        // The drag listener is only set while the whiteboard is shown
        val whiteboardView = whiteboardContentView
        if (shouldShow) {
            whiteboardView?.setOnDragListener(this)
        } else {
            whiteboardView?.setOnDragListener(null)
        }
        binding.stageMainVideoLayout.updateWhiteboardContentView(shouldShow, whiteboardView)
    }

    override fun updateWhiteboardLoadingSpinner(show: Boolean) {
        binding.stageMainVideoLayout.updateLoadingSpinner(show)
    }

    override fun updateWhiteboardPolicyWarningView(result: WhiteboardPrecheckResult, isWhiteboardStarted: Boolean) {
        binding.stageMainVideoLayout.updateWhiteboardPolicyWarningView(result, isWhiteboardStarted)
    }

    override fun onShareContentTypeChanged(type: ShareContentType, warnInfo: ShareStreamWarnInfo) {
        binding.stageMainVideoLayout.shareContentTypeChanged(type, warnInfo)
    }

    override fun onRefreshTextureView(participantDevice: ParticipantDevice) {
        // The self view and both adapters are refreshed along with the base handling.
        super.onRefreshTextureView(participantDevice)
        binding.selfVideoView.refreshTextureView()
        stackViewAdapter.refreshTextureView(participantDevice)
        stageViewAdapter.refreshTextureView(participantDevice)
    }

    /**
     * Hides the dragged item's shadow in both lists and records its index in the source area;
     * other areas record -1. It then attaches the animator so drag reorders animate.
     */
    override fun onDragStart(area: MediaGroupArea) {
        TeamsLogger.debug("Meetings", "video view drag start, contactId:$draggingParticipantDevice")
        draggingParticipantDevice?.let { device ->
            updateDraggingShadow(device, false)

            draggingSourcePosition =
                when (area) {
                    MediaGroupArea.Filmstrip -> stackViewAdapter.getContactIndex(device)
                    MediaGroupArea.SecondaryStage -> stageViewAdapter.getContactIndex(device)
                    else -> -1
                }
        }
        binding.stageVideoContainer.itemAnimator = itemAnimator
    }

    /**
     * The animator is removed before dragVideo commits, so the committed change is not animated.
     */
    override fun onDragDropped(x: Int, y: Int, area: MediaGroupArea) {
        TeamsLogger.debug("Meetings", "video view drag end, contactId:$draggingParticipantDevice, x:$x, y:$y")
        binding.stageVideoContainer.itemAnimator = null
        // Hide drag mask when drop;
        draggingParticipantDevice?.let { device ->
            updateDraggingShadow(device, true)
            dragVideo(area, device, x, y)
        }
    }

    override fun onDragEnd() {
        binding.stageVideoContainer.itemAnimator = null
        // Hide drag mask when drop;
        draggingParticipantDevice?.let { device ->
            updateDraggingShadow(device, true)
        }
        // We do not clear the foreground while the sync border is shown.
        if (!videoLayoutViewModel.getStageControlInfo().showSyncBorder) {
            binding.stageViewContainer.foreground = null
        }
        // Clearing both fields makes later drag callbacks skip their device-based work.
        draggingParticipantDevice = null
        draggingView = null
        TeamsLogger.debug("Meetings", "")
    }

    /**
     * For a drag from the filmstrip, hovering over the filmstrip removes any preview copy from the
     * stage. Hovering elsewhere highlights the stage and either reorders an item already on the
     * stage or inserts a copy from the filmstrip. A drag from the stage only reorders it within
     * the grid. Both reorder paths do nothing while an animation is running.
     */
    override fun onDragLocation(x: Int, y: Int, area: MediaGroupArea) {
        val contactId = draggingParticipantDevice?.contactId
        TeamsLogger.debug("Meetings", "video view drag location, contactId:$contactId, x:$x, y:$y")

        if (area == MediaGroupArea.Filmstrip) {
            // move the stage local video to stack view if the final location in stack view
            if (isMovedToStackLayout(x, y)) {
                // We do not clear the foreground while the sync border is shown.
                if (!videoLayoutViewModel.getStageControlInfo().showSyncBorder) {
                    binding.stageViewContainer.foreground = null
                }
                val currentIndex = draggingParticipantDevice?.let { stageViewAdapter.getContactIndex(it) }
                TeamsLogger.debug("Meetings", "Current index is: $currentIndex")
                // Only a device already previewed on the stage is removed; -1 or null means
                // nothing was added.
                if (currentIndex != null && currentIndex != -1) {
                    stageViewAdapter.removeContactForDrag(currentIndex)
                    updateLayoutForDrag()
                }
            } else {
                // We do not display the highlight while the sync border is shown.
                if (!videoLayoutViewModel.getStageControlInfo().showSyncBorder) {
                    binding.stageViewContainer.foreground =
                        ImageUtils.getDrawable(requireContext(), R.drawable.ic_call_video_stream_hightlight)
                }

                // early return if it is animating
                if (binding.stageVideoContainer.itemAnimator?.isRunning == true) {
                    return
                }
                draggingParticipantDevice?.let { device ->
                    if (canDrop(device)) {
                        val currentIndex = draggingParticipantDevice?.let { stageViewAdapter.getContactIndex(it) } ?: -1
                        TeamsLogger.debug("Meetings", "Current index is: $currentIndex")

                        // An empty stage, or a device already on the stage, takes the reorder
                        // path. Over the main video area the target is the last index; otherwise
                        // it is the grid position under the point.
                        if (stageViewAdapter.itemCount <= 0 || currentIndex != -1) {
                            val toIndex =
                                if (isMovedToLeftStage(x, y)) {
                                    stageViewAdapter.itemCount - 1
                                } else {
                                    getTargetMovedPosition(binding.stageVideoContainer, spanCount, x, y)
                                }
                            stageViewAdapter.reorderLocalStage(currentIndex, toIndex)
                        } else {
                            // Prefer the source position saved in onDragStart, else look it up in the stack adapter.
                            val sourceIndex = if (draggingSourcePosition >= 0) {
                                draggingSourcePosition
                            } else {
                                draggingParticipantDevice?.let { stackViewAdapter.getContactIndex(it) }
                            }

                            val video =
                                if (sourceIndex != null) {
                                    stackViewAdapter.getVideoViewItem(sourceIndex)
                                } else {
                                    null
                                }

                            // move the video from stack view to stage layout at the location x,y
                            var newIndex = 0
                            // The copy goes to index 0 unless the point is over the main video
                            // area, where it is appended at the end. No item is found for a null
                            // source index.
                            if (isMovedToLeftStage(x, y)) {
                                newIndex = stageViewAdapter.itemCount
                            }

                            video?.let {
                                stageViewAdapter.addContactForDrag(it, newIndex)
                                updateLayoutForDrag()
                            }
                        }
                    }
                }
            }
        } else {
            // early return if it is animating
            if (binding.stageVideoContainer.itemAnimator?.isRunning == true) {
                return
            }

            // A device not found on the stage yields -1.
            val fromLocalIndex = draggingParticipantDevice?.let { stageViewAdapter.getContactIndex(it) } ?: -1
            val toLocalIndex =
                getTargetMovedPosition(
                    binding.stageVideoContainer,
                    spanCount,
                    x,
                    y,
                )

            TeamsLogger.debug(
                "Meetings",
                "video view drag location reorder, " +
                    "from: $fromLocalIndex, to: $toLocalIndex, " +
                    "size: ${stageViewAdapter.itemList.size}",
            )
            // Only after a successful reorder are the shadows updated, true for the old position
            // and false for the new one.
            if (stageViewAdapter.reorderLocalStage(fromLocalIndex, toLocalIndex)) {
                updateDraggingShadowForStage(fromLocalIndex, true)
                updateDraggingShadowForStage(toLocalIndex, false)
            }
        }
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        // The same debug list goes to both adapters and to the main stage view.
        stackViewAdapter.updateDebugInfo(mediaDebugInfoList)
        stageViewAdapter.updateDebugInfo(mediaDebugInfoList)
        binding.stageMainVideoLayout.updateDebugInfo(mediaDebugInfoList)
    }

    override fun onGroupVideoStreamListUpdate(items: List<VideoItemInfo>, groupArea: MediaGroupArea, isFullListUpdate: Boolean) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)

        // SecondaryStage lists rebuild the stage grid and its layout. For Filmstrip, a full update
        // also recomputes spans and size and may restore the scroll position, while a partial
        // update only replaces the data. Other areas are ignored here.
        if (groupArea == MediaGroupArea.SecondaryStage) {
            updateStageView(items)
        } else if (groupArea == MediaGroupArea.Filmstrip) {
            if (isFullListUpdate) {
                updateStackView(items)
            } else {
                stackViewAdapter.updateData(items.toMutableList())
            }
        }
        return Unit
    }

    override fun layoutSizeChanged() {
        super.layoutSizeChanged()
        // After a size change the filmstrip streams are fetched again for the new visible set.
        fetchVideoStreams(binding.stackVideoContainer)
    }

    override fun onGroupVideoStreamUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onGroupVideoStreamUpdate(item, groupArea)
        // Only the PrimaryStage item drives the main stage view; other single-item areas are
        // ignored here.
        if (groupArea == MediaGroupArea.PrimaryStage) {
            updateStageMainVideoLayout(item)
        }
    }

    override fun onFloatingItemUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onFloatingItemUpdate(item, groupArea)
        // PrimaryInnerFloat feeds the self view and SecondaryInnerFloat feeds the remote floating
        // view.
        if (groupArea == MediaGroupArea.PrimaryInnerFloat) {
            updateSelfView(item)
        } else if (groupArea == MediaGroupArea.SecondaryInnerFloat) {
            updateRemoteFloatingView(item)
        }
    }

    override fun onImmersiveShareVideoPosition(rect: ImmersiveSharePositionRect) {
        binding.stageMainVideoLayout.updateImmersiveShareVideoPosition(rect)
    }

    /**
     * Open for subclasses. The data and spans are set before the saved position is restored, so
     * the range check sees the new item count.
     */
    open fun updateStackView(videoItems: List<VideoItemInfo>) {
        notifyDataChanged(videoItems)
        scrollToSavedItemIfNeeded()
    }

    private fun updateStageView(videoItems: List<VideoItemInfo>) {
        TeamsLogger.debug("GridVideo", "stage list size:${videoItems.size}")
        // Data is passed with the current container size, and the full layout pass then follows.
        stageViewAdapter.updateData(videoItems, getStageContainerSize())
        updateLayoutForDrag()
    }

    private fun updateSelfView(videoItem: VideoItemInfo) {
        // When the floating self view applies, it is updated and bound to the render sink, and its
        // visibility also depends on isPrimaryFloatViewVisible. Otherwise it is hidden, its
        // reaction is removed, and the sink is unbound.
        if (showSelfVideo(videoItem)) {
            binding.selfVideoView.updateView(videoItem)
            binding.selfVideoView.visibility =
                if (isPrimaryFloatViewVisible(videoItem)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.selfVideoView.updateRenderSink(callId, videoItem.hasVideo, videoItem.streamType, false, videoItem.isMirrored)
        } else {
            binding.selfVideoView.visibility = View.GONE
            binding.selfVideoView.removeReaction()
            binding.selfVideoView.unBindRenderSink()
        }
    }

    private fun updateRemoteFloatingView(item: VideoItemInfo) {
        TeamsLogger.debug(
            "Meetings",
            "streamType:${item.streamType}, hasVideo:${item.hasVideo}" +
                ", is valid contact:${isValidUuid(item.contactId)}",
        )
        // The remote floating view is always made visible here, whatever the item holds.
        binding.remoteFloatingView.visibility = View.VISIBLE
        binding.remoteFloatingView.updateRemoteVideoView(callId, item, hideNameLabel)
        // A reaction stays only when the current reaction's sender is this item's contact; any
        // other reaction is removed.
        if (item.contactId != (callingViewModel.reactionInfoData.value as? MeetingReactionInfo)?.senderId) {
            binding.remoteFloatingView.removeRemoteReaction()
        }

        binding.remoteFloatingView.updateShouldHideCollapseExpandIcon(false)
    }

    override fun onImmersiveVideoItemChanged(videoItem: VideoItemInfo) {
        TeamsLogger.debug("Meetings", "type = ${videoItem.streamType}, hasVideo = ${videoItem.hasVideo}")
        binding.stageMainVideoLayout.updateImmersiveRenderSink(callId, videoItem.hasVideo, videoItem.streamType)
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        // Name visibility is refreshed first, then the self view's visibility is recomputed from
        // its current item and video state.
        automaticallyHideNames()
        binding.selfVideoView.apply {
            visibility =
                if (isPrimaryFloatViewVisible(
                        binding.selfVideoView.itemInfo,
                        binding.selfVideoView.hasVideo,
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // A hidden self view drops any reaction it was showing.
        if (binding.selfVideoView.visibility != View.VISIBLE) {
            binding.selfVideoView.removeReaction()
        }
    }

    override fun showNameLabel() {
        automaticallyHideNames()
    }

    /**
     * The main stage view, the stage grid and the filmstrip may each show the reaction; the grids
     * show it only when the sender's tile is visible. Only when none of them shows it does the
     * self view try, and failing that the parent shows reaction bubbles.
     */
    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo): Unit = with(binding) {
        var requestToShow = stageMainVideoLayout.showReaction(meetingReactionInfo)
        val contactId = meetingReactionInfo.senderId
        if (isContactVisible(stageVideoContainer, contactId)) {
            stageViewAdapter.showReaction(meetingReactionInfo)
            requestToShow = true
        }
        if (isContactVisible(stackVideoContainer, contactId)) {
            stackViewAdapter.showReaction(meetingReactionInfo)
            requestToShow = true
        }
        if (!requestToShow) {
            val isSelfReaction = selfVideoView.showReaction(meetingReactionInfo)
            if (!isSelfReaction) {
                parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
            }
        }
    }

    /**
     * Both adapters apply their own hide rule, and the main stage view receives the shared
     * hideNameLabel flag.
     */
    private fun automaticallyHideNames() {
        stageViewAdapter.automaticallyHideNames()
        stackViewAdapter.automaticallyHideNames()
        binding.stageMainVideoLayout.automaticallyHideNames(hideNameLabel)
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        // Do Nothing
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {
        // Do Nothing
    }

    /**
     * All five conditions must hold: self video is enabled for the call, the item has video, the
     * host syncs the stage, and no local video is already in the filmstrip or on the stage. A
     * missing call info counts as disabled.
     */
    private fun showSelfVideo(videoItem: VideoItemInfo): Boolean {
        val callInfo = callingViewModel.getCallInfo().value
        val showSelfVideo = callInfo != null && callInfo.showSelfVideo
        val hasVideo = videoItem.hasVideo
        val stageMode = callingViewModel.getStageInfo().state == StageState.SyncFromHost
        val hasLocalStackVideo = stackViewAdapter.itemList.any { it.isLocalVideo() }
        val hasLocalStageVideo = stageViewAdapter.itemList.any { it.isLocalVideo() }
        return showSelfVideo && hasVideo && stageMode && !hasLocalStackVideo && !hasLocalStageVideo
    }

    private fun updateStageViewVisibility() {
        // Stage constraints follow whether the stage grid has real items.
        updateStageContentConstraints(hasStageContent())
    }

    /**
     * The overlay margin goes to the bottom of the main stage view. The root's layout params are
     * cast to FrameLayout params, which throws if the parent gives any other type.
     */
    private fun updateLayoutMargin(isFullScreen: Boolean, topMargin: Int) {
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
        binding.stageMainVideoLayout.updateLayoutMargin(isFullScreen, bottomMargin)
        val params: FrameLayout.LayoutParams =
            binding.stageVideoFragment.layoutParams as FrameLayout.LayoutParams
        params.topMargin = topMargin
        binding.stageVideoFragment.layoutParams = params
    }
}
