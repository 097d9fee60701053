/*
 * Hosts an in-call annotation screen that draws over the remote screen share of the call named by
 * the callId navigation argument. In onCreateView, undo/redo, toolbar, pen and text state from the
 * session view model are fed into the annotation layer. The layer's button clicks and zoom changes
 * are sent back to the requester view model, the call, and the share view's transform. Saving
 * takes two steps: the session's save event asks the call for a snapshot, and the returned image
 * goes back to the session only if a save was clicked. The screen pops itself when the requester
 * reports the toolset hidden.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentAnnotationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AnnotationFragment : BaseSpaceballFragment() {
    companion object {
        private const val TAG = "Annotation"
    }

    @Suppress("DEPRECATION")
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            leaveAnnotation()
        }
    }

    private val args by navArgs<AnnotationFragmentArgs>()
    private val callManager by inject<CallManager>()
    /**
     * Lazy, so the call view model is looked up by args.callId on first use, once arguments are
     * available.
     */
    private val callingViewModel by lazy { callManager.getCallViewModel(args.callId) }
    /**
     * Fragment-scoped, so each instance of this screen gets its own session view model for the
     * call.
     */
    private val annotationSessionViewModel: AnnotationSessionViewModel by viewModel {
        parametersOf(
            args.callId
        )
    }
    /**
     * Activity-scoped, so this state outlives the fragment and can be shared with other screens of
     * the same activity.
     */
    private val annotationRequesterViewModel by activityViewModel<AnnotationRequesterViewModel> {
        parametersOf(args.callId)
    }

    lateinit var binding: FragmentAnnotationBinding

    /**
     * Does not pop the screen itself; it closes only once toolsetVisible turns false.
     */
    private fun leaveAnnotation() {
        annotationRequesterViewModel.leaveAnnotation()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        TeamsLogger.debug(TAG, "this:${this.hashCode()}")
        showTitle = false
        showSpaceballMenu = false
        useDefaultAccessibilityFocus = false

        // Must be assigned before the two init calls below, which both read the binding.
        binding = FragmentAnnotationBinding.inflate(inflater, container, false)
        initAnnotationClient()
        initAnnotationToolbar()
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TeamsLogger.debug(TAG, "this:${this.hashCode()}")
        super.onViewCreated(view, savedInstanceState)
        // Hidden after injectToolbar has wrapped the root, so the annotation layer supplies its
        // own controls instead.
        toolbarBinding.toolbar.visibility = View.GONE
        initShareContent()
    }

    override fun onResume() {
        super.onResume()
        // Tied to the view lifecycle and removed again in onPause, so each resume adds the
        // callback once.
        @Suppress("DEPRECATION")
        activity?.onBackPressedDispatcher
                ?.addCallback(
                        viewLifecycleOwner,
                        onBackPressedCallback
                )
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        TeamsLogger.debug(TAG, "this:${this.hashCode()}")
        super.onDestroy()
    }

    private fun initShareContent() {
        binding.shareContainer.apply {
            startRender(args.callId, MediaStreamType.RemoteShare)
        }
    }

    private fun initAnnotationClient() {
        with(binding) {
            annotationSessionViewModel.canRedo.observe(viewLifecycleOwner) {
                annotationLayer.setCanRedo(it)
            }
            annotationSessionViewModel.canUndo.observe(viewLifecycleOwner) {
                annotationLayer.setCanUndo(it)
            }
            annotationSessionViewModel.toolbarSetEvt.observe(viewLifecycleOwner) {
                annotationLayer.updateToolbarSet(it)
            }
            annotationSessionViewModel.penChangedEvent.observe(viewLifecycleOwner) {
                annotationLayer.updatePen(it)
            }
            annotationSessionViewModel.textChangedEvent.observe(viewLifecycleOwner) {
                annotationLayer.updateText(it)
            }
        }

        // Only a false value closes the screen; true is ignored.
        annotationRequesterViewModel.toolsetVisible.observe(viewLifecycleOwner) {
            if (!it) {
                closeFragment()
            }
        }

        annotationSessionViewModel.savePngEvt.observe(viewLifecycleOwner) {
            callingViewModel.requestShareSnapshot()
        }

        callingViewModel.shareSnapshot.observe(viewLifecycleOwner) { image ->
            if (image != null && annotationSessionViewModel.hasClickSaveBtn) {
                annotationSessionViewModel.setPngSnapshot(image)
            }
        }

        // watch the status change of call
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) {
            val hasPermission = permissionsHelperV2.hasAllPermissions(
                    PermissionRequest.RECORD_AUDIO
            )
            binding.annotationLayer.handleCallInfoUpdate(
                    it,
                    hasPermission,
                    callingViewModel.isPairedDevice(),
                    mobileSettingsViewModel.isMusicModeConfigEnabled
            )
        }

        // init
        callingViewModel.getCallInfo().value?.let {
            // Applies the current call info right away instead of waiting for the observer above
            // to deliver it once the view starts.
            val hasPermission = permissionsHelperV2.hasAllPermissions(
                    PermissionRequest.RECORD_AUDIO
            )

            binding.annotationLayer.handleCallInfoUpdate(
                    it,
                    hasPermission,
                    callingViewModel.isPairedDevice(),
                    mobileSettingsViewModel.isMusicModeConfigEnabled
            )
        }
        annotationSessionViewModel.startAnnotation(false, null)
        binding.annotationLayer.showSurface(true)
        binding.annotationLayer.setZoomListener { wndFrame ->
            // scale and move the shared content to follow the annotation zoom frame
            val width = binding.annotationFragment.width
            val height = binding.annotationFragment.height
            // Skips frames that arrive before layout, when a zero size would break the division.
            // With a 1000x500 container and a 500x250 frame at (100, 50), both scales are 0.5 and
            // the share moves to (100, 50).
            if (width > 0 && height > 0) {
                // A zero pivot anchors scaling at the top-left, so the translation equals the
                // frame origin.
                binding.shareContainer.pivotX = 0f
                binding.shareContainer.pivotY = 0f
                binding.shareContainer.scaleX = wndFrame.width() / width
                binding.shareContainer.scaleY = wndFrame.height() / height
                binding.shareContainer.translationX = wndFrame.left
                binding.shareContainer.translationY = wndFrame.top
            }
        }
    }

    private fun initAnnotationToolbar() {
        binding.annotationLayer.setAnnotationSessionVm(annotationSessionViewModel)
        binding.annotationLayer.setButtonClickedListener {
            // Code 0 leaves annotation and code 1 sends the AudioMuted control to the call; other
            // codes do nothing.
            when (it) {
                0 -> {
                    leaveAnnotation()
                }
                1 -> {
                    callingViewModel.callControlAction(ButtonControlType.AudioMuted)
                }
            }
        }
    }

    override fun onDestroyView() {
        TeamsLogger.debug(TAG, "this:${this.hashCode()}")
        // Stops the render started in onViewCreated before super tears the view down.
        binding.shareContainer.apply {
            stopRender(args.callId)
        }
        super.onDestroyView()
    }

    private fun closeFragment() {
        TeamsLogger.debug(TAG, "this:${this.hashCode()}")
        // Pops this screen off the navigation back stack.
        findNavController().popBackStack()
    }
}
