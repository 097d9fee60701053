/*
 * Shows a CameraX preview during an in-call share and sends each analyzed frame, merged with the
 * visible annotation layer, to videoCaptureService. Once the view is attached, setUpCamera gets
 * the camera provider, picks a lens that exists and calls bindCameraUseCases. That method binds a
 * Preview and an RGBA ImageAnalysis whose LuminosityAnalyzer throttles frames by sleeping on a
 * single-thread executor. Frame rates from ShareCameraFrameRateViewModel are pushed to that
 * analyzer on the same executor, where it recomputes its sleep interval from measured timings.
 * Control-bar visibility, foldable state and display rotation drive the container's aspect ratio,
 * margins, mirroring and analysis rotation, while zoom and lens survive recreation through saved
 * state.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Size
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallCameraShareBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.mobileSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max

/**
 * Needs a parent fragment that implements ParentFragmentCallback (cast in onAttach) and an
 * arguments bundle (read with requireArguments in onCreate); "callId" inside it defaults to an
 * empty string.
 */
class ShareCameraFragment : BaseShareWithAnnotationFragment() {

    /**
     * Read from arguments in onCreate and passed once to shareCameraFrameRateViewModel.initialize
     * before any observer is registered.
     */
    private var callId = ""

    override val captureView: View get() = binding.previewContainer

    override val foldableVerticalBaseline: Guideline get() = binding.mainViewSplitVertical

    override val foldableHorizontalBaseline: Guideline get() = binding.mainViewSplitHorizontal

    private val shareCameraFrameRateViewModel: ShareCameraFrameRateViewModel by viewModel()

    internal lateinit var binding: FragmentInCallCameraShareBinding

    /**
     * Set from the bound camera on every successful bindCameraUseCases; stays null until then, so
     * pinch and zoom-bar input before binding does nothing.
     */
    private var cameraControl: CameraControl? = null

    /**
     * Created in onViewCreated and shut down in onDestroyView, so each view lifecycle gets a fresh
     * single thread for analysis and frame-rate updates.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var preview: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageAnalyzer: ImageAnalysis? = null

    private lateinit var parentFragmentCallback: ParentFragmentCallback

    private val sendCaptureFrameRateLiveData = MutableLiveData<String>()

    /**
     * Stays -1 until the viewfinder's posted block finds an attached display; displayListener only
     * reacts to changes of this id.
     */
    private var displayId: Int = -1
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var zoomState: LiveData<ZoomState>? = null
    /**
     * -1 means no zoom has been saved; bindCameraUseCases reapplies only a positive value, and the
     * zoomState observer keeps it current for onSaveInstanceState.
     */
    private var zoomRatio: Float = -1f

    /**
     * Read once and cached; it controls both the debug frame-rate overlay and whether the
     * analyzer's timing values are posted as text.
     */
    private val isLayoutAnalysisEnabled by lazy { mobileSettingsViewModel.isNewLayoutAnalysis }
    /**
     * Holds the analyzer attached by the latest bind, so frame-rate updates reach the instance
     * that is actually running.
     */
    private var luminosityAnalyzer: LuminosityAnalyzer? = null

    companion object {
        const val CAMERA_ZOOM_RATIO = "zoom_ratio"
        const val CAMERA_LENS_FACING = "lens_Facing"
        private const val FRAME_RATE_DEFAULT = 8
        /**
         * 1000 / 8 = 125 ms between frames before any measured correction.
         */
        private const val FRAME_INTERVAL_DEFAULT = 1000L / FRAME_RATE_DEFAULT
    }

    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Unregisters the listener that onViewCreated registered and stops the executor; analysis
     * submitted after this point is refused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Shut down our background executor
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * With a null handler at registration, callbacks arrive on the registering thread's looper,
     * the main thread here.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        // Returns Unit when the view is gone; otherwise, for the tracked display only, keeps the
        // analysis output rotation matched to the screen after rotation.
        override fun onDisplayChanged(displayId: Int) = view?.run {
            if (displayId == this@ShareCameraFragment.displayId) {
                TeamsLogger.debug("Sharing", "Rotation changed: ${display.rotation}")
                imageAnalyzer?.targetRotation = display.rotation
            }
        } ?: Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInCallCameraShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor()

        displayManager.registerDisplayListener(displayListener, null)

        binding.viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

        // Posting waits until the view is attached, so display is available; if the fragment was
        // removed meanwhile, or there is still no display, setup is skipped.
        binding.viewFinder.post {
            if (!isAdded) {
                return@post
            }

            // Keep track of the display in which this view is attached
            displayId = binding.viewFinder.display?.displayId ?: return@post

            // Set up the camera and its use cases
            setUpCamera()
        }

        binding.viewFinder.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }

        // Toggles between front and back, rebinds the use cases with the new selector, updates the
        // accessibility label and switches the capture service to the same lens.
        binding.cameraFlip.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
            bindCameraUseCases()

            binding.viewFinder.contentDescription = getString(
                if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    R.string.acc_front_camera
                } else {
                    R.string.acc_rear_camera
                }
            )

            videoCaptureService.switchCamera(lensFacing)
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
        }

        val previewContainer = binding.previewContainer
        ViewUtils.clipToRoundRect(previewContainer, 12.dp)

        binding.frameRateStaticLayout.visibility = if (isLayoutAnalysisEnabled) VISIBLE else GONE

        // Each visibility change reruns the full layout pass: buttons, aspect ratio, margins and
        // mirroring.
        callingViewModel.isCallControlBarVisible().observe(viewLifecycleOwner) { isControlBarVisible ->
            TeamsLogger.debug("Sharing", "isCallControlBarVisible = $isControlBarVisible")
            updatePreviewContainer()
        }

        // The new rate is handed to the analyzer on cameraExecutor, the same thread that runs
        // analyze, so the frameRate setter never runs in the middle of a frame. Nothing happens
        // before the first bind has created an analyzer.
        shareCameraFrameRateViewModel.frameRateLiveData.observe(viewLifecycleOwner) { frameRate ->
            if (luminosityAnalyzer == null) {
                return@observe
            }
            // Skips the update once the executor is shut down, for example after onDestroyView,
            // instead of submitting to a stopped executor.
            if (::cameraExecutor.isInitialized && !cameraExecutor.isShutdown) {
                cameraExecutor.submit {
                    luminosityAnalyzer?.let { analyzer ->
                        analyzer.frameRate = frameRate
                        if (isLayoutAnalysisEnabled) {
                            val lastCalculateFrameRate = analyzer.lastCalculateFrameRate
                            val lastRealFrameRate = analyzer.lastRealFrameRate
                            val captureInterval = analyzer.captureInterval

                            // postValue is used because this runs on the executor thread; the
                            // observer below applies the text on the main thread.
                            sendCaptureFrameRateLiveData.postValue(
                                "capture rate: ${frameRate}fps \nlast calculate rate: $lastCalculateFrameRate" +
                                        "fps, last real capture rate: ${lastRealFrameRate}fps" +
                                        "\ncaptureInterval = ${captureInterval}ms"
                            )
                        }
                    }
                }
            }
        }
        sendCaptureFrameRateLiveData.observe(viewLifecycleOwner) {
           binding.captureFrameRate.text = it
        }
        shareCameraFrameRateViewModel.sendShareFrameRateLiveData.observe(viewLifecycleOwner) {
            binding.sendFrameRate.text = "send rate: $it"
        }
    }

    /**
     * After the base class applies the fold layout, the preview container is recomputed, because
     * setPreviewLayoutParams reads the tabletop mode.
     */
    override fun updateLayoutByFoldableState(mappingResult: FoldingFeatureInfoMappingResult) {
        super.updateLayoutByFoldableState(mappingResult)
        updatePreviewContainer()
    }

    /**
     * Runs in a fixed order: visibility first, then aspect ratio and margins on the same layout
     * params, then the mirror transform for the current lens.
     */
    private fun updatePreviewContainer() {
        setCameraPreviewState()
        setLayoutAspectRatio(binding.previewContainer)
        setPreviewLayoutParams(binding.previewContainer)
        dontMirrorForFontCamera(lensFacing == CameraSelector.LENS_FACING_FRONT)
    }

    private fun setCameraPreviewState() {
        // A missing value counts as visible, so before the first emission the controls show.
        val isControlBarVisible = callingViewModel.isCallControlBarVisible().value ?: true
        // The flip button needs both lenses; hasBackCamera and hasFrontCamera return false until
        // the camera provider exists.
        binding.cameraFlip.visibility = if (isControlBarVisible && hasBackCamera() && hasFrontCamera()) {
            VISIBLE
        } else {
            GONE
        }
        binding.zoomControlBar.visibility = if (isControlBarVisible) {
            VISIBLE
        } else {
            GONE
        }
        binding.previewContainer.clipToOutline = isControlBarVisible
    }

    /**
     * Shown controls fix the container to 16:9 in landscape or 9:16 in portrait (rotation 0 or
     * 180). Hidden controls clear the ratio so the constraints decide the size.
     */
    private fun setLayoutAspectRatio(view: View) {
        val currentDisplay = view.display ?: return
        val rotation = currentDisplay.rotation // the rotation of the screen in reference to its nature display orientation
        val isControlBarVisible = callingViewModel.isCallControlBarVisible().value ?: true
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        val ratio =
            if (!isControlBarVisible) {
                null
            } else if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                "9:16"
            } else {
                "16:9"
            }

        // A null ratio is compared as "", so params are reassigned, and a layout requested, only
        // when the ratio really changes.
        val currentRatio = layoutParams.dimensionRatio ?: ""
        if (currentRatio != (ratio ?: "")) {
            layoutParams.dimensionRatio = ratio
            TeamsLogger.debug("Sharing", "dimensionRatio = $ratio")
            view.layoutParams = layoutParams
        }
    }

    private fun setPreviewLayoutParams(view: View) {
        val isControlBarVisible = callingViewModel.isCallControlBarVisible().value ?: true
        // Without a foldable handler, the default mapping result is used, and only control-bar
        // visibility decides the margins.
        val modeResult = foldableUIStateHandler?.mappingResult ?: FoldingFeatureInfoMappingResult()
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams

        // Outside tabletop mode and with the control bar shown, leave room for the action bar and the call controls.
        if (modeResult.mode != FoldableFeature.Mode.TABLETOP && isControlBarVisible) {
            layoutParams.topMargin = UIUtils.getActionBarHeight(requireContext())
            layoutParams.bottomMargin = view.resources.getDimensionPixelSize(R.dimen.incall_callcontrol_button_top)
        } else {
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
        }

        view.layoutParams = layoutParams
    }


    /** Initialize CameraX, and prepare to bind the camera use cases  */
    private fun setUpCamera() {
        // The listener runs on the main executor, so it can touch views and call
        // bindCameraUseCases, which needs cameraProvider set.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            var hasBackCamera = hasBackCamera()
            var hasFrontCamera = hasFrontCamera()
            // Falls back to the other lens when the saved or default one is missing; if neither
            // exists, lensFacing keeps its value and binding fails, which is logged in
            // bindCameraUseCases.
            if (lensFacing == CameraSelector.LENS_FACING_BACK && !hasBackCamera) {
                lensFacing = CameraSelector.LENS_FACING_FRONT
            } else if (lensFacing == CameraSelector.LENS_FACING_FRONT && !hasFrontCamera) {
                lensFacing = CameraSelector.LENS_FACING_BACK
            }
            bindCameraUseCases()
            binding.viewFinder.contentDescription = getString(
                if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    R.string.acc_front_camera
                } else {
                    R.string.acc_rear_camera
                }
            )
            // Unlike setCameraPreviewState, a missing visibility value counts as hidden here.
            val isControlBarVisible = callingViewModel.isCallControlBarVisible().value == true
            binding.cameraFlip.visibility = if (!hasBackCamera || !hasFrontCamera || !isControlBarVisible) {
                GONE
            } else {
                VISIBLE
            }
            binding.zoomControlBar.visibility = if (isControlBarVisible) {
                VISIBLE
            } else {
                GONE
            }
            TeamsLogger.info("Sharing", "Device has camera, hasBackCamera = $hasBackCamera, hasFrontCamera = $hasFrontCamera")
        }, ContextCompat.getMainExecutor(requireContext()))

        // Pinch zoom multiplies the current ratio by the gesture factor, e.g. 2.0 × 1.1 = 2.2. It
        // does nothing until a zoom state and camera control exist, and a zero result is not sent.
        binding.viewFinder.setOnScaleListener { factor ->
            val zoomRatioWrapper = zoomState?.value
            if (zoomRatioWrapper != null) {
                val currentZoomRatio = zoomRatioWrapper.zoomRatio
                cameraControl?.apply {
                    val newZoomRatio = currentZoomRatio * factor
                    if (newZoomRatio != 0.0f) {
                        setZoomRatio(newZoomRatio)
                    }
                } ?: return@setOnScaleListener
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
            }
        }

        // The zoom bar sends an absolute ratio rather than a factor.
        binding.zoomControlBar.setListener { ratio ->
            cameraControl?.setZoomRatio(ratio)
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
        }
    }

    /** Declare and bind preview and analysis use cases */
    @SuppressLint("UnsafeExperimentalUsageError", "RestrictedApi")
    private fun bindCameraUseCases() {
        // Rotation of the display the preview is attached to
        val screenAspectRatio = binding.viewFinder.display.rotation
        // The ratio is corrected before binding, so the container already matches the orientation
        // the use cases target.
        setLayoutAspectRatio(binding.previewContainer)
        TeamsLogger.info(
            "Sharing",
            "Screen rotation is $screenAspectRatio, isBackCamera = ${lensFacing == CameraSelector.LENS_FACING_BACK}"
        )

        // Throws if called before the provider future completed; only the binding step below is
        // wrapped in try.
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        // CameraSelector
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            dontMirrorForFontCamera(isFont = true)
        } else {
            dontMirrorForFontCamera(isFont = false)
        }

        // Both use cases share one 16:9 selector, so preview and analyzed frames have the same
        // aspect ratio; AUTO fallback lets CameraX pick another ratio when 16:9 is not supported.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy(AspectRatio.RATIO_16_9, AspectRatioStrategy.FALLBACK_RULE_AUTO))
            .build()
        // Preview
        preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(screenAspectRatio)
            .build()

        // ImageAnalysis
        imageAnalyzer = ImageAnalysis.Builder()
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(screenAspectRatio)
            // We request aspect ratio but no resolution to match preview config, but letting
            // CameraX optimize for whatever specific resolution best fits our use cases
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .setOutputImageRotationEnabled(true)
            .build()
            .also { analyzer ->
                LuminosityAnalyzer { yuvFrame ->
                    videoCaptureService.setFrameData(combine(yuvFrame, annotationView()))
                }.also { lumanAnalyzer ->
                    // Not yet attached to the executor, so the current rate can be set here.
                    shareCameraFrameRateViewModel.frameRateLiveData.value?.let { lumanAnalyzer.frameRate = it }
                    // Replaces any earlier analyzer, so later frame-rate updates go to this one.
                    luminosityAnalyzer = lumanAnalyzer
                    analyzer.setAnalyzer(cameraExecutor, lumanAnalyzer)
                }
            }

        // Observers from the previous camera's zoom state are removed before a new camera is
        // bound, so an old camera cannot overwrite zoomRatio or the zoom bar.
        zoomState?.removeObservers(viewLifecycleOwner)
        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            val camera =
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalyzer)
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            // A saved or previously observed ratio is applied to the new camera, so flipping or
            // recreation keeps the zoom level.
            cameraControl = camera.cameraControl
            if (zoomRatio > 0f) {
                cameraControl?.setZoomRatio(zoomRatio)
            }

            val zoomState = camera.cameraInfo.zoomState
            zoomState.observe(viewLifecycleOwner) {
                zoomRatio = it.zoomRatio
                binding.zoomControlBar.setZoomState(it)
            }
            this.zoomState = zoomState
        } catch (e: Exception) {
            TeamsLogger.error("Sharing", e, "Use case binding failed")
        }
    }

    /**
     * Front camera: flips the viewfinder horizontally around its center after the next layout,
     * once its width is known. Back camera: resets the flip at once.
     */
    private fun dontMirrorForFontCamera(isFont: Boolean) {
        if (isFont) {
            //前置摄像头后应用去掉镜像效果
            val viewFinder = binding.viewFinder
            OneShotPreDrawListener.add(viewFinder) {
                binding.viewFinder.pivotX = viewFinder.width / 2f
                binding.viewFinder.scaleX = -1f
            }
        } else {
            binding.viewFinder.pivotX = 0f
            binding.viewFinder.scaleX = 1f
        }
    }

    /**
     * Looks up the annotation layer on each frame; returns null once the view is gone, and then
     * frames are sent without annotations.
     */
    private fun annotationView() = view?.findViewById<AnnotationLayout>(R.id.annotation_layer)?.getTextureView()

    /**
     * Returns the camera frame unchanged when the annotation view is missing, hidden or has no
     * bitmap; otherwise it composites both into a new frame.
     */
    private fun combine(cameraFrame: Frame, annotationView: TextureView?): Frame {
        val annotationBitmap = if (annotationView?.isShown == true) {
            annotationView.bitmap
        } else {
            null
        } ?: return cameraFrame

        return combineCameraAndAnnotationInner(cameraFrame, annotationBitmap)
    }

    /**
     * Draws the frame scaled to fit inside the container size, centered and shifted by the
     * container's translation, then draws the annotation on top. Example: a 1280×720 frame in a
     * 640×480 container with scale 1 gives scaleRatio 2, ofX 0 and ofY 120. At canvas scale 0.5
     * this puts a 640×360 image at y = 60, centered vertically.
     */
    private fun combineCameraAndAnnotationInner(cameraFrame: Frame, annotationBitmap: Bitmap): Frame {
        val previewContainer = binding.previewContainer
        // Allocates a bitmap the size of the camera frame plus one the size of the container for
        // every frame; this runs on the analysis thread.
        val bgBitmap = Bitmap.createBitmap(cameraFrame.width, cameraFrame.height, Bitmap.Config.ARGB_8888)
        bgBitmap.copyPixelsFromBuffer(cameraFrame.buffer)

        val outWidth = previewContainer.width
        val outHeight = previewContainer.height
        val scaleX = previewContainer.scaleX
        val scaleY = previewContainer.scaleY
        val translationX = previewContainer.translationX
        val translationY = previewContainer.translationY

        val outBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)

        val savedLayer = canvas.saveCount

        val scaleRatio = getScale(bgBitmap, Size(outWidth.toFloat(), outHeight.toFloat()))
        val ofX = (outWidth - (bgBitmap.width / scaleRatio)) / 2 * scaleRatio
        val ofY = (outHeight - (bgBitmap.height / scaleRatio)) / 2 * scaleRatio
        // Dividing by scaleRatio shrinks the frame to fit, and multiplying by the container's own
        // scale follows any zoom applied to the view.
        canvas.scale(scaleX / scaleRatio, scaleY / scaleRatio, 0f, 0f)
        canvas.drawBitmap(
            bgBitmap,
            ofX + translationX * scaleRatio / scaleX,
            ofY + translationY * scaleRatio / scaleY,
            null
        )

        canvas.restoreToCount(savedLayer)

        val saveLayer = canvas.saveCount
        // The annotation uses the inverse factor of the camera frame, scaleRatio divided by the
        // view scale.
        canvas.scale(scaleRatio / scaleX, scaleRatio / scaleY, 0f, 0f)
        canvas.drawBitmap(annotationBitmap, 0f, 0f, null)
        canvas.restoreToCount(saveLayer)

        val result = outBitmap.toFrame()
        return result
    }

    /**
     * Uses the larger of the width and height ratios, so the whole bitmap fits inside captureSize;
     * for example 1280/640 = 2 and 720/480 = 1.5 give 2.
     */
    private fun getScale(bitmap: Bitmap, captureSize: Size): Float {
        val widthScale: Float = bitmap.width.div(captureSize.width)
        val heightScale: Float = bitmap.height.div(captureSize.height)
        return max(widthScale, heightScale)
    }

    /**
     * Returns false until setUpCamera's listener has stored the provider.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        callId = requireArguments().getString("callId", "")
        shareCameraFrameRateViewModel.initialize(callId)
        // Saved state takes precedence over the creation arguments; without either, zoom is -1
        // (unset) and the back lens is used.
        if (savedInstanceState != null) {
            zoomRatio = savedInstanceState.getFloat(CAMERA_ZOOM_RATIO)
            lensFacing = savedInstanceState.getInt(CAMERA_LENS_FACING)
        } else {
            zoomRatio = arguments?.getFloat(CAMERA_ZOOM_RATIO, -1f) ?: -1f
            lensFacing = arguments?.getInt(CAMERA_LENS_FACING, CameraSelector.LENS_FACING_BACK) ?: CameraSelector.LENS_FACING_BACK
        }
    }

    /**
     * Stores the latest observed zoom and the current lens; onCreate reads them back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(CAMERA_ZOOM_RATIO, zoomRatio)
        outState.putInt(CAMERA_LENS_FACING, lensFacing)
    }

    /**
     * Measures spacing between analyze calls. The first call only records the start, and each
     * later call advances the end and the count. Example: calls at 0, 100 and 250 ms give count 2,
     * interval 250/2 = 125 ms and rate 2 × 1000 / 250 = 8 fps. Both results are 0 until two calls
     * have happened.
     */
    private class TimeStampRangeRecords {
        private var startTime: Long = 0
        private var endTime: Long = 0
        private var count = 0
        fun updateTimeStamps() {
            val currentTimeMillis = System.currentTimeMillis()
            if (startTime <= 0L) {
                startTime = currentTimeMillis
                return
            }
            endTime = currentTimeMillis
            count++
        }

        fun calculateRealInterval(): Long {
            if (count < 1) {
                return 0
            }
            return (endTime - startTime) / count
        }

        fun calculateRealFrameRate(): Float {
            if (count < 1) {
                return 0f
            }
            return count * 1000f / (endTime - startTime)
        }

        fun clear() {
            startTime = 0
            endTime = 0
            count = 0
        }
    }

    /**
     * Sending frame rate control.
     */
    private class LuminosityAnalyzer(val listener: (Frame) -> Unit) : ImageAnalysis.Analyzer {

        private val timeStampRange = TimeStampRangeRecords()

        /**
         * Sleep target per frame; with STRATEGY_KEEP_ONLY_LATEST, frames arriving during the sleep
         * are dropped except the newest.
         */
        @Volatile
        var frameInterval = FRAME_INTERVAL_DEFAULT
        /**
         * Measured overhead per frame beyond the sleep, taken off the next frameInterval.
         */
        @Volatile
        var captureInterval = 0L
        @Volatile
        var lastRealFrameRate: Float = FRAME_RATE_DEFAULT.toFloat()
        @Volatile
        var lastCalculateFrameRate = FRAME_RATE_DEFAULT

        /**
         * Each new rate closes a measurement window: it compares the real pace with the rate that
         * was set, estimates overhead and resets the window.
         */
        @Volatile
        var frameRate: Int = FRAME_RATE_DEFAULT
            set(value) {
                lastCalculateFrameRate = field
                field = value

                lastRealFrameRate = timeStampRange.calculateRealFrameRate()

                // Example: with frameInterval 125 and 8 calls over 1200 ms, the real interval is
                // 150 and the overhead is 25 ms. The real rate of 6.67 is within 2 of 8, so no
                // correction applies; a new rate of 10 gives frameInterval 1000/10 − 25 = 75 ms.
                captureInterval = maxOf(timeStampRange.calculateRealInterval() - frameInterval, 0L)
                // Approximate correction.
                if (lastRealFrameRate - lastCalculateFrameRate > 2) {
                    captureInterval -= (captureInterval * (lastRealFrameRate - lastCalculateFrameRate) / lastRealFrameRate).toLong()
                } else if (lastCalculateFrameRate - lastRealFrameRate > 2) {
                    captureInterval += (captureInterval * (lastCalculateFrameRate - lastRealFrameRate) / lastRealFrameRate).toLong()
                }

                // Clamped at 0, so large overhead means no sleep at all rather than a negative
                // sleep.
                frameInterval = maxOf(1000L / value - captureInterval, 0L)

                // Clearing here makes the next measurement cover only frames produced at the new
                // rate.
                timeStampRange.clear()
                TeamsLogger.debug("Sharing", "share camera frameRate = $value, captureInterval = $captureInterval, frameInterval = $frameInterval, lastRealFrameRate= $lastRealFrameRate")
            }

        /**
         * Records the call time before the work, so the measured interval covers processing,
         * sleeping and any delay between frames.
         */
        override fun analyze(image: ImageProxy) {
            timeStampRange.updateTimeStamps()
            // use closes the ImageProxy after the sleep, so the camera cannot deliver another
            // frame to this analyzer until the throttle delay ends.
            image.use {
                val startTime = System.currentTimeMillis()
                listener(image.toFrame())
                val processDuration = System.currentTimeMillis() - startTime
                if (processDuration < frameInterval) {
                    Thread.sleep(frameInterval - processDuration)
                }
            }
        }
    }
}
