/*
 * Shows a live camera preview with pinch and slider zoom plus a lens flip before camera sharing
 * starts, then returns the chosen lens and zoom to the hosting activity as its result. Once the
 * preview view is posted, setUpCamera waits for the camera provider, picks a lens the device has
 * and calls bindCameraUseCases, which each flip calls again. Every bind rebuilds the Preview,
 * unbinds all use cases, binds to this fragment's lifecycle and observes the new camera's zoom
 * state, so zoomRatio stays current for saved state and for the result. If the shared view model
 * reports an interrupted share, the activity is finished.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.teams.databinding.FragmentInCallCameraSharePreviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionFragment
import com.daltadex.teams.ui.calls.incall.ShareOptionsViewModel
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.dp
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ShareCameraPreviewFragment : Fragment() {
    /**
     * These keys serve both as saved-state keys and as result intent extras, so the same names
     * carry lens and zoom through recreation and back to the caller.
     */
    companion object {
        const val SHARE_CAMERA = "share_camera"
        const val CAMERA_ZOOM_RATIO = "zoom_ratio"
        const val CAMERA_LENS_FACING = "lens_Facing"
    }

    lateinit var binding: FragmentInCallCameraSharePreviewBinding

    private val shareOptionsViewModel: ShareOptionsViewModel by activityViewModel()

    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var cameraControl: CameraControl? = null
    private var zoomState: LiveData<ZoomState>? = null
    /**
     * Zero means no zoom has been chosen yet; bindCameraUseCases applies only values above zero,
     * and the zoom observer then replaces this with the camera's actual ratio.
     */
    private var zoomRatio = 0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInCallCameraSharePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring lens and zoom before setup means the first bind reopens the same lens at the
        // same zoom after recreation.
        savedInstanceState?.let {
            zoomRatio = it.getFloat(CAMERA_ZOOM_RATIO)
            lensFacing = it.getInt(CAMERA_LENS_FACING)
        }
        binding.viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        // Posting defers setup until the view is attached, because bindCameraUseCases reads
        // viewFinder.display.rotation.
        binding.viewFinder.post { setUpCamera() }
        binding.startScreen.setOnClickListener { returnShareCameraResult() }

        // Toggles between front and back; any value other than front switches to front.
        binding.cameraFlip.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
            bindCameraUseCases()
        }
        binding.toolbar.setNavigationOnClickListener { popBackStack() }
        ViewUtils.clipToRoundRect(binding.viewFinder, 12.dp)
        ViewUtils.clipTopToRoundRect(binding.previewText, 12.dp)

        shareOptionsViewModel.shareInterrupted.observe(viewLifecycleOwner) {
            if (it) activity?.finish()
        }
    }

    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            // Without a back camera the front lens is forced; otherwise, without a front camera
            // the back lens is forced. With both, the current or restored choice is kept.
            if (!hasBackCamera()) {
                lensFacing = CameraSelector.LENS_FACING_FRONT
            } else if (!hasFrontCamera()) {
                lensFacing = CameraSelector.LENS_FACING_BACK
            }
            bindCameraUseCases()
            // The flip button is shown only when both lenses exist.
            binding.cameraFlip.isVisible = hasBackCamera() && hasFrontCamera()
            binding.zoomControlBar.visibility = View.VISIBLE
        }, ContextCompat.getMainExecutor(requireContext()))
        // Multiplies the camera's current ratio by the listener's value, so 2.0 with a value of
        // 1.1 requests 2.2. Nothing happens until a zoom state has been observed.
        binding.viewFinder.setOnScaleListener {
            zoomState?.value?.zoomRatio?.let { zoomRatio ->
                val ratio = zoomRatio * it
                if (ratio != 0f) cameraControl?.setZoomRatio(ratio)
            }
        }
        binding.zoomControlBar.setListener {
            cameraControl?.setZoomRatio(it)
        }
    }

    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    private fun setLayoutAspectRatio(view: View, rotation: Int) {
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        // Rotation 0 or 180 counts as portrait, so the preview box is constrained to 9:16; 90 or
        // 270 gives 16:9.
        lp.dimensionRatio = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            // portrait
            "9:16"
        } else {
            // landscape
            "16:9"
        }
        view.layoutParams = lp
    }

    private fun dontMirrorForFontCamera() {
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            // Width is only known after layout, so the pivot is set in a pre-draw callback. A
            // scaleX of -1 around the centre flips the preview horizontally in place.
            binding.viewFinder.doOnPreDraw {
                binding.viewFinder.pivotX = it.width.toFloat() / 2
                binding.viewFinder.scaleX = -1f
            }
        } else {
            // The back lens resets pivot and scale, undoing a flip left over from a previous front
            // binding.
            binding.viewFinder.pivotX = 0f
            binding.viewFinder.scaleX = 1f
        }
    }

    private fun bindCameraUseCases() {
        val rotation = binding.viewFinder.display.rotation
        setLayoutAspectRatio(binding.viewFinder, rotation)
        TeamsLogger.info("Sharing", "Screen rotation is $rotation")
        // Throws if called before the provider future has completed.
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()
        dontMirrorForFontCamera()
        val ratioStrategy = AspectRatioStrategy(
            AspectRatio.RATIO_16_9,
            AspectRatioStrategy.FALLBACK_RULE_AUTO
        )
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(ratioStrategy)
            .build()
        preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(rotation)
            .build()

        // Drops observers on the previous camera's zoom state, so updates from the old camera
        // cannot overwrite zoomRatio or the zoom bar.
        zoomState?.removeObservers(viewLifecycleOwner)

        // All use cases are unbound so the preview can be rebound with a different lens selector.
        cameraProvider.unbindAll()

        try {
            val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            cameraControl = camera.cameraControl
            // Reapplies a restored or previously observed zoom to the newly bound camera.
            if (zoomRatio > 0) {
                cameraControl?.setZoomRatio(zoomRatio)
            }
            // Each update stores the ratio for saving and the result, and passes the state to the
            // zoom bar.
            val zState = camera.cameraInfo.zoomState
            zState.observe(viewLifecycleOwner) {
                zoomRatio = it.zoomRatio
                binding.zoomControlBar.setZoomState(it)
            }
            zoomState = zState
        } catch (exc: Exception) {
            TeamsLogger.error("Sharing", exc, "Use case binding failed")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CAMERA_LENS_FACING, lensFacing)
        outState.putFloat(CAMERA_ZOOM_RATIO, zoomRatio)
    }

    private fun returnShareCameraResult() {
        val data = Intent()
        // The extras carry the camera choice and current zoom under the same keys used for saved
        // state.
        data.putExtra("share_content", true)
        data.putExtra(SHARE_CAMERA, true)
        data.putExtra(CAMERA_ZOOM_RATIO, zoomRatio)
        data.putExtra(CAMERA_LENS_FACING, lensFacing)

        // with brings ScreenShareOptionFragment's putShareType into scope to mark the intent as a
        // camera share before it is returned.
        with(ScreenShareOptionFragment) { data.putShareType(MobileShareOption.ShareCamera) }
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }
}
