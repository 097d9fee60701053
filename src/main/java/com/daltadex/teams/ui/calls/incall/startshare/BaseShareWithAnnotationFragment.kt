/*
 * Shows a call's shared content and lays a live annotation layer over it, driven by annotation
 * presenter and session view models that are keyed by the call id. onCreate reads the call id and
 * share type from the arguments. onViewCreated sets up the LiveData observers, inflates the
 * annotate button and applies the foldable layout. When the presenter's toolset flag turns true
 * and new annotation is enabled, initAnnotationLayer finds or rebuilds the AnnotationLayout,
 * starts a session, hides the control bar and links zoom to captureView. Otherwise
 * unInitAnnotationLayer undoes this and tags the layer invalid. Subclasses supply captureView and
 * the guidelines, and report content size through onContentLoaded.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.databinding.CallShareContentAnnotateButtonBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.ShareContentService
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.LayoutMarginInfo
import com.daltadex.teams.ui.calls.incall.LayoutViewType
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionFragment
import com.daltadex.teams.ui.calls.incall.ViewLayoutUpdateListener
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationPresenterViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.videolayout.LayoutMargin
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getDistance2EndOrDefault
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.getSoftInputMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Subclasses provide captureView, which is scaled and translated to follow annotation zoom, and
 * optional guidelines that move with the fold posture.
 */
abstract class BaseShareWithAnnotationFragment : Fragment(), ViewLayoutUpdateListener {
    /**
     * Resolved from callManager on first access using callId, so it must not be read before
     * onCreate assigns callId from the arguments.
     */
    protected val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    /**
     * The non-null assertion makes the first access throw if the calling view model has no share
     * content service.
     */
    protected val videoCaptureService: ShareContentService by lazy {
        callingViewModel.shareContentService!!
    }
    abstract val captureView: View

    /**
     * Set in onCreate by casting parentFragment; the cast fails if there is no parent fragment or
     * it does not implement ParentFragmentCallback.
     */
    private lateinit var parentFragmentCallback: ParentFragmentCallback

    /**
     * Nullable so a subclass without a foldable layout can return null;
     * updateLayoutByFoldableState skips such guidelines through safe calls.
     */
    abstract val foldableHorizontalBaseline: Guideline?
    abstract val foldableVerticalBaseline: Guideline?

    private val foldableSupportViewModel: FoldableSupportViewModel by activityViewModels()

    /**
     * Created in onViewCreated only on foldable-capable devices; while it is null,
     * layoutSizeChanged does nothing.
     */
    var foldableUIStateHandler: FoldableUIStateHandler? = null

    private val permissionsHelperV2: PermissionsHelperV2 by inject()

    /**
     * Inflated by initAnnotationButton during onViewCreated; updateViewLayout, initAnnotationLayer
     * and the observers write to it, so none of them may run before that.
     */
    private lateinit var annotationButton: ImageButton
    /**
     * Non-null only between a successful initAnnotationLayer and the next unInitAnnotationLayer,
     * which tags it invalid and drops the reference.
     */
    private var annotationLayer: AnnotationLayout? = null

    private var shareType = ShareType.Image
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 0x0 means no content has loaded yet; initAnnotationLayer pushes the size to the layer only
     * when it differs from 0x0.
     */
    private var contentSize: Size = Size(0, 0) // 保存分享内容宽高
    /**
     * Captured in onViewCreated before switching to pan mode, and restored in onDestroyView.
     */
    private var prevSoftInputMode = 0
    /**
     * Built on the first snapshot save request and reused for later ones.
     */
    private var renderHandler: LocalShareRenderHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned first, because callingViewModel and both Koin view models read callId
        // lazily on first access.
        callId = requireArguments().getString("callId", "")
        shareType = with(ScreenShareOptionFragment) { requireArguments().getShareType() }
        parentFragmentCallback = parentFragment as ParentFragmentCallback

        // Observed with the fragment as owner, not the view, so it survives view recreation; when
        // the active call ids no longer include this call, content sharing stops.
        callManager.callIdsLiveData.observe(this) {
            if (!it.contains(callId)) {
                videoCaptureService.stopContentShare()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ADJUST_PAN pans the window when the soft keyboard opens instead of resizing it; the
        // previous mode is kept so onDestroyView can put it back.
        prevSoftInputMode = getSoftInputMode(activity?.window)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onViewCreated(view, savedInstanceState)
        // On each call info emission, a visible toolset gets the info plus audio permission,
        // paired-device and music-mode flags. The annotate button is then shown only when new
        // annotation is enabled, no layer is visible and the control bar is visible.
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) {
            if (annotationPresenterViewModel.toolsetVisible.value == true) {
                val hasAudioPermission = permissionsHelperV2.hasAllPermissions(
                    PermissionRequest.RECORD_AUDIO,
                )
                annotationLayer?.handleCallInfoUpdate(
                    it,
                    hasAudioPermission,
                    callingViewModel.isPairedDevice(),
                    getMobileSettingsViewModel().isMusicModeConfigEnabled,
                )
            }

            val isNewAnnotationEnabled = callingViewModel.isNewAnnotationEnabled()
            val curAnnotationLayer = annotationLayer
            annotationButton.isVisible = isNewAnnotationEnabled &&
                (curAnnotationLayer == null || curAnnotationLayer.visibility != View.VISIBLE) &&
                callingViewModel.isCallControlBarVisible().value == true
            TeamsLogger.debug("Sharing", "call info change, isNewAnnotationEnabled:" + isNewAnnotationEnabled + ", is annotation layer showing:" + annotationLayer?.let { layer -> layer.visibility == View.VISIBLE } + ", isCallControlBarVisible:" + callingViewModel.isCallControlBarVisible().value)
        }

        // Applies the same button rule using the emitted bar state. If the bar reappears while
        // annotating, it is hidden again, so the bar stays hidden for the whole session.
        callingViewModel.isCallControlBarVisible().observe(viewLifecycleOwner) {
            val isNewAnnotationEnabled = callingViewModel.isNewAnnotationEnabled()
            val curAnnotationLayer = annotationLayer
            annotationButton.isVisible = isNewAnnotationEnabled &&
                (curAnnotationLayer == null || curAnnotationLayer.visibility != View.VISIBLE) &&
                    it

            if (it && annotationPresenterViewModel.toolsetVisible.value == true && callingViewModel.isNewAnnotationEnabled()) {
                hideCallControlBar()
            }
        }

        // Every toolset emission reports the annotation state first. A true value builds the layer
        // only when new annotation is enabled; any other case runs unInitAnnotationLayer,
        // including the first false emission when no layer exists.
        annotationPresenterViewModel.toolsetVisible.observe(viewLifecycleOwner) {
            callingViewModel.updateAnnotationState(true, it)

            if (it && callingViewModel.isNewAnnotationEnabled()) {
                initAnnotationLayer()
            } else {
                unInitAnnotationLayer()
            }
        }

        // Requests marked hide are dropped, and so is every request while new annotation is
        // disabled.
        annotationPresenterViewModel.liveAnnotationRequestInfo.observe(viewLifecycleOwner) {
            if (it.hide || !callingViewModel.isNewAnnotationEnabled()) return@observe
            annotationPresenterViewModel.showLiveAnnotationRequestDialog(requireContext(), it)
        }

        // The start result dialog appears only when the result asks for an alert.
        annotationPresenterViewModel.startResult.observe(viewLifecycleOwner) {
            if (it.showAlert) {
                annotationPresenterViewModel.showStartResultDialog(requireContext(), it)
            }
        }

        // Undo and redo availability reaches the layer only while one exists.
        annotationSessionViewModel.canRedo.observe(viewLifecycleOwner) { annotationLayer?.setCanRedo(it) }
        annotationSessionViewModel.canUndo.observe(viewLifecycleOwner) { annotationLayer?.setCanUndo(it) }

        // Each true save event adds a render for callId. When the handler reports ready, the
        // rendered bitmap is saved through the session's listener and the render is removed, so
        // each save adds one render and its ready callback removes it.
        annotationSessionViewModel.presenterSavePngEvt.observe(viewLifecycleOwner) {
            if (!it) return@observe
            TeamsLogger.debug("Sharing", "save annotation snapshot")
            if (renderHandler == null) {
                renderHandler = LocalShareRenderHandler().apply {
                    readyCallback = {
                        TeamsLogger.debug("Sharing", "local share annotate data ready")
                        val bitmap = getRenderBitmap()
                        CallUtils.saveAnnotationImage(
                            bitmap,
                            annotationSessionViewModel.annotationSaveListener,
                        )
                        removeVideoRender(callId)
                    }
                }
            }
            renderHandler?.addVideoRender(callId)
        }
        annotationSessionViewModel.toolbarSetEvt.observe(viewLifecycleOwner) {
            annotationLayer?.updateToolbarSet(it)
        }
        annotationSessionViewModel.penChangedEvent.observe(viewLifecycleOwner) {
            annotationLayer?.updatePen(it)
        }
        annotationSessionViewModel.textChangedEvent.observe(viewLifecycleOwner) {
            annotationLayer?.updateText(it)
        }
        annotationSessionViewModel.arrowPointerChangedEvent.observe(viewLifecycleOwner) {
            annotationLayer?.updateArrowPointer(it)
        }
        annotationSessionViewModel.confirmInfoEvt.observe(viewLifecycleOwner) {
            annotationSessionViewModel.showConfirmDialog(requireContext(), it)
        }
        // Null snapshots are ignored; any other value goes to the session as its PNG snapshot.
        callingViewModel.shareSnapshot.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            annotationSessionViewModel.setPngSnapshot(it)
        }
        callingViewModel.reactionInfoData.observe(viewLifecycleOwner) {
            parentFragmentCallback.showReactionBubbles(it)
        }

        // The handler takes a lambda for the view, so it always reads the current view. Its
        // callback re-lays out only when the lifecycle is at least STARTED, and uses a default
        // mapping result when none exists yet.
        if (FoldableSupportUtils.isFoldableSupportDevice()) {
            foldableUIStateHandler =
                FoldableUIStateHandler({ view }, "BaseShareWithAnnotationFragment", 50) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        val mappingResult =
                            foldableUIStateHandler?.mappingResult ?: FoldingFeatureInfoMappingResult()
                        updateLayoutByFoldableState(mappingResult)
                    } else {
                        TeamsLogger.info("FoldableSupport", "invalid lifecycle state")
                    }
                }

            // Null feature info is ignored; other values are passed on as a folding feature
            // change.
            foldableSupportViewModel.featureInfo.observe(viewLifecycleOwner) { featureInfo ->
                if (featureInfo != null) {
                    foldableUIStateHandler?.onUIMessage(
                        featureInfo,
                        FoldableUIStateHandler.UIMessage.FoldingFeatureChanged,
                    )
                }
            }
        }
        // The button must exist before reloadAnnotationLayerIfNeed, because initAnnotationLayer
        // sets its visibility. The reload restores a session whose toolset flag survived view
        // recreation in the view model.
        initAnnotationButton(view)
        reloadAnnotationLayerIfNeed()
        // Collapses the group for the share; onDestroyView undoes this with false.
        updateGroupCollapse(true)
    }

    /**
     * Subclasses call this when content reports its size. For example, loads of 1280x720 then
     * 1280x720 push the size once, and a later 720x1280 pushes it again.
     */
    protected fun onContentLoaded(width: Int, height: Int) {
        // sizeBefore is true on the first load, while contentSize is still 0x0, and on any load
        // whose size differs. Only those loads push the size to a visible layer; other loads just
        // update contentSize, which initAnnotationLayer applies when it next builds the layer.
        val sizeBefore = contentSize == Size(0, 0) || contentSize != Size(width, height)
        contentSize = Size(width, height)
        if (!sizeBefore) return
        annotationLayer?.let {
            if (it.visibility == View.VISIBLE) {
                annotationLayer?.setShareContentSize(contentSize.width, contentSize.height)
            }
        }
    }

    /**
     * Hook called at the end of initAnnotationLayer, after the layer is shown, sized and wired;
     * the default does nothing.
     */
    open fun onAnnotationStart() {

    }

    /**
     * Only topMargin is applied; a negative value leaves the button as it is, and layout params
     * other than FrameLayout or ConstraintLayout are ignored. Reassigning layoutParams makes the
     * button lay out again.
     */
    override fun updateViewLayout(isFullScreen: Boolean, topMargin: Int, bottomMargin: Int, leftSpace: Int) {
        annotationButton.apply {
            val params = layoutParams
            if (params is FrameLayout.LayoutParams) {
                if (topMargin >= 0) {
                    params.topMargin = topMargin
                    layoutParams = params
                }
            } else if (params is ConstraintLayout.LayoutParams) {
                if (topMargin >= 0) {
                    params.topMargin = topMargin
                    layoutParams = params
                }
            }
        }
    }

    /**
     * The button layout is attached as the root's last child, so it draws above the content. Its
     * first visibility follows only the feature flag; the observers add the control bar and layer
     * conditions later.
     */
    private fun initAnnotationButton(view: View) {
        if (view !is ViewGroup) {
            throw IllegalStateException("the share fragment should use ViewGroup as root view")
        }
        val binding = CallShareContentAnnotateButtonBinding.inflate(
            LayoutInflater.from(requireContext()),
            view,
            true,
        )
        annotationButton = binding.annotationButton
        val isNewAnnotationEnabled = callingViewModel.isNewAnnotationEnabled()
        annotationButton.isVisible = isNewAnnotationEnabled
        binding.annotationButton.setOnClickListener {
            annotationPresenterViewModel.clickAnnotation()
        }
    }

    /**
     * With reset false, the status indicator gets the action bar height as top margin and captions
     * get 60dp bottom margin; with reset true, both get zeros. Init passes false, while teardown
     * and view destruction pass true.
     */
    private fun updateLayoutMargin(reset: Boolean = false) {
        updateIndicatorMargin(reset)
        updateClosedCaptionMargin(reset)
    }

    private fun updateIndicatorMargin(reset: Boolean) {
        val extraTop = if (reset) 0 else UIUtils.getActionBarHeight(requireContext())
        val indicatorMarginInfo = LayoutMarginInfo(
            LayoutViewType.STATUS_INDICATOR,
            LayoutMargin(0, extraTop, 0, 0),
        )
        parentFragmentCallback.updateLayoutViewMargin(indicatorMarginInfo)
    }

    private fun updateClosedCaptionMargin(reset: Boolean) {
        val extraBottom = if (reset) 0 else 60.dp
        val closeCaptionMarginInfo = LayoutMarginInfo(
            LayoutViewType.CLOSED_CAPTION,
            LayoutMargin(0, 0, 0, extraBottom),
        )
        parentFragmentCallback.updateLayoutViewMargin(closeCaptionMarginInfo)
    }

    /**
     * Depth-first search that checks a view before its children and returns the first
     * AnnotationLayout it meets, or null if the tree has none.
     */
    private fun findAnnotationLayout(view: View): AnnotationLayout? {
        return when {
            view is AnnotationLayout -> view
            view is ViewGroup && view.childCount > 0 -> {
                for (i in 0 until view.childCount) {
                    val child = findAnnotationLayout(view.getChildAt(i))
                    if (child != null) return child
                }
                return null
            }
            else -> return null
        }
    }

    private fun initAnnotationLayer() {
        val rootView = requireView()

        // Returns without any change if the view tree holds no AnnotationLayout.
        val annotation = findAnnotationLayout(rootView) ?: return
        annotationLayer = annotation

        // A layer tagged invalid by unInitAnnotationLayer or reloadAnnotationLayerIfNeed is
        // swapped for a fresh full-size AnnotationLayout in the same parent, keeping the
        // annotation_layer id.
        if (annotationLayer?.getTag(R.id.invalid_annotation_layer) == true) {
            val parent = annotationLayer?.parent
            val parentView = parent as? ViewGroup
            parentView?.removeView(annotationLayer)
            annotationLayer = AnnotationLayout(requireContext()).apply {
                id = R.id.annotation_layer
            }
            parentView?.addView(annotationLayer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The layer must be VISIBLE before updateAnnotationLayoutListener runs below, because the
        // zoom listener is attached only to a visible layer.
        hideCallControlBar()
        annotationSessionViewModel.startAnnotation(true, shareType)
        annotationButton.visibility = View.GONE
        annotationLayer?.setAnnotationSessionVm(annotationSessionViewModel)
        annotationLayer?.visibility = View.VISIBLE

        // Pushes the current call info right away, so the layer does not wait for the next call
        // info emission.
        callingViewModel.getCallInfo().value?.let {
            val hasAudioPermission = permissionsHelperV2.hasAllPermissions(
                PermissionRequest.RECORD_AUDIO,
            )
            annotationLayer?.handleCallInfoUpdate(
                it,
                hasAudioPermission,
                callingViewModel.isPairedDevice(),
                getMobileSettingsViewModel().isMusicModeConfigEnabled,
            )
        }

        annotationLayer?.showSurface(true)
        // Index 0 closes the annotation through the session; index 1 sends the audio mute control;
        // other indices do nothing.
        annotationLayer?.setButtonClickedListener {
            when (it) {
                0 -> {
                    annotationSessionViewModel.buttonClicked(AnnotationToolButtonType.Close)
                }

                1 -> {
                    callingViewModel.callControlAction(ButtonControlType.AudioMuted)
                }
            }
        }
        // Pushes the stored size only once content has loaded; until then onContentLoaded delivers
        // it.
        if (contentSize != Size(0, 0)) {
            annotationLayer?.setShareContentSize(contentSize.width, contentSize.height)
        }
        updateAnnotationView(annotationLayer?.getTextureView())
        updateAnnotationLayoutListener(annotationLayer)
        onAnnotationStart()
        updateLayoutMargin()
    }

    private fun updateGroupCollapse(isCollapse: Boolean) {
        callingViewModel.updateGroupCollapseForShare(isCollapse)
    }

    /**
     * captureView must already have a parent, since the parent is cast to View and handed to the
     * capture service along with the texture view, which may be null.
     */
    private fun updateAnnotationView(annotationView: TextureView?) {
        videoCaptureService.initView(captureView.parent as View, annotationView)
        TeamsLogger.debug("Sharing", "initView, annotationView = $annotationView")
    }

    /**
     * With a visible layer, the zoom listener is attached 50 ms later on the main thread. It pins
     * the pivot at top-left, scales by zoom rect size over view size and translates to the rect
     * origin. For example, a 1000px-wide view and a 2000px rect at left -500 give scaleX 2 and
     * translationX -500. Without a visible layer, the transform is reset.
     */
    private fun updateAnnotationLayoutListener(annotationLayout: AnnotationLayout?) {
        if (annotationLayout != null && annotationLayout.visibility == View.VISIBLE) {
            val captureView = captureView
            handler.postDelayed({
                annotationLayout.setZoomListener {
                    // Zoom updates are ignored once the layer is detached from its window.
                    if (!annotationLayout.isAttachedToWindow) {
                        return@setZoomListener
                    }
                    captureView.pivotX = 0f
                    captureView.pivotY = 0f
                    captureView.scaleX = it.width() / captureView.width.toFloat()
                    captureView.scaleY = it.height() / captureView.height.toFloat()
                    captureView.translationX = it.left.toFloat()
                    captureView.translationY = it.top.toFloat()
                }
            }, 50)
        } else {
            resetCaptureView()
        }
    }

    /**
     * Stops the session, hides the layer, resets captureView and shows the control bar. It then
     * tags the layer invalid so the next initAnnotationLayer builds a new one, and restores the
     * button and margins.
     */
    private fun unInitAnnotationLayer() {
        annotationSessionViewModel.stopAnnotation()
        annotationLayer?.visibility = View.GONE
        updateAnnotationLayoutListener(null)
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW)
        annotationLayer?.setTag(R.id.invalid_annotation_layer, true)
        annotationLayer = null
        annotationButton.isVisible = callingViewModel.isNewAnnotationEnabled()
        updateLayoutMargin(true)
    }

    // 根据折叠状态调整布局
    open fun updateLayoutByFoldableState(mappingResult: FoldingFeatureInfoMappingResult) {
        TeamsLogger.debug("FoldableSupport", "suitableFoldableMode=${mappingResult.mode}")
        // Distance from the fold to the primary end, defaulting to 0 when the mapping result has
        // none.
        val guidePosition =
            mappingResult.getDistance2EndOrDefault(FoldableFeature.DistanceType.PRIMARY_END, 0)
        // BOOK moves the vertical guideline, TABLETOP moves the horizontal one, and NORMAL sets
        // both to 0.
        when (mappingResult.mode) {
            FoldableFeature.Mode.BOOK -> {
                foldableVerticalBaseline?.setGuidelineBegin(guidePosition)
                foldableHorizontalBaseline?.setGuidelineEnd(0)
            }

            FoldableFeature.Mode.TABLETOP -> {
                foldableVerticalBaseline?.setGuidelineBegin(0)
                foldableHorizontalBaseline?.setGuidelineEnd(guidePosition)
            }

            FoldableFeature.Mode.NORMAL -> {
                foldableVerticalBaseline?.setGuidelineBegin(0)
                foldableHorizontalBaseline?.setGuidelineEnd(0)
            }
        }
        // The geometry changed, so the layer is rebuilt or rebound and any zoom transform is
        // cleared.
        reloadAnnotationLayerIfNeed()
        resetCaptureView()
    }

    /**
     * Runs when no visible layer exists and after a fold change; an attached zoom listener sets a
     * new transform on the next zoom.
     */
    private fun resetCaptureView() {
        // 重置视图比例
        captureView.pivotX = 0f
        captureView.pivotY = 0f
        captureView.scaleX = 1f
        captureView.scaleY = 1f
        captureView.translationX = 0f
        captureView.translationY = 0f
    }

    private fun reloadAnnotationLayerIfNeed() {
        // Tagging first means an active session always gets a fresh layer from
        // initAnnotationLayer. Otherwise the texture view and layer are passed only when shown,
        // and null resets captureView.
        annotationLayer?.setTag(R.id.invalid_annotation_layer, true)
        if (annotationPresenterViewModel.toolsetVisible.value == true &&
            callingViewModel.isNewAnnotationEnabled()
        ) {
            initAnnotationLayer()
        } else {
            updateAnnotationView(annotationLayer?.getTextureView()?.takeIf { it.isShown })
            updateAnnotationLayoutListener(annotationLayer?.takeIf { it.isShown })
        }
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {
    }

    override fun onStart() {
        super.onStart()
        // Paired with pauseCapture in onStop, so capture runs only while the fragment is started.
        videoCaptureService.resumeCapture()
    }

    override fun onResume() {
        super.onResume()
        // While annotating, the control bar is hidden 500 ms after resume, but only if the
        // fragment is still added by then.
        if (annotationPresenterViewModel.toolsetVisible.value == true &&
            callingViewModel.isNewAnnotationEnabled()
        ) {
            handler.postDelayed(
                {
                    if (isAdded) {
                        hideCallControlBar()
                    }
                },
                500,
            )
        }
    }

    override fun onStop() {
        super.onStop()
        videoCaptureService.pauseCapture()
    }

    override fun onDestroyView() {
        // Restores the soft input mode saved in onViewCreated. It then tells the service the view
        // is gone, removes any pending snapshot render, resets margins and expands the group.
        activity?.window?.setSoftInputMode(prevSoftInputMode)
        super.onDestroyView()
        videoCaptureService.viewDestroyed()
        renderHandler?.removeVideoRender(callId)

        updateLayoutMargin(true)
        updateGroupCollapse(false)
    }

    override fun layoutSizeChanged() {
        // Forwards the current feature info as a call layout change; does nothing while the info
        // or the handler is null.
        val value = foldableSupportViewModel.featureInfo.value
        if (value != null) {
            foldableUIStateHandler?.onUIMessage(
                value,
                FoldableUIStateHandler.UIMessage.CallLayoutChanged,
            )
        }
    }

    /**
     * Sends TOGGLE only when the bar is visible and this fragment is visible, so the toggle always
     * hides the bar.
     */
    private fun hideCallControlBar() {
        if (callingViewModel.isCallControlBarVisible().value == true &&
            isVisible
        ) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
    }

    /**
     * Koin view models scoped to this fragment and keyed by callId; both are created lazily, after
     * onCreate has set callId.
     */
    private val annotationSessionViewModel: AnnotationSessionViewModel by viewModel {
        parametersOf(
            callId,
        )
    }
    private val annotationPresenterViewModel: AnnotationPresenterViewModel by viewModel {
        parametersOf(
            callId,
        )
    }
    private val callManager: CallManager by inject()
    private var callId: String = ""
}
