/*
 * Shows the remote screen share of one call under an annotation layer and links that layer to the
 * annotation session, calling and requester view models. The call id comes from the fragment
 * arguments in onCreate and must be set before the lazy and Koin view models are first used.
 * onCreateView wires the session LiveData into the layer and starts annotation. onViewCreated
 * starts rendering the share, keeps the call control bar hidden and pushes layout margins to the
 * parent. Zoom changes from the layer rescale the share view. Each setup step has a matching undo
 * in onStop, onPause or onDestroyView.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.databinding.FragmentAnnotationBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.LayoutMarginInfo
import com.daltadex.teams.ui.calls.incall.LayoutViewType
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.videolayout.LayoutMargin
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.getSoftInputMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RemoteShareAnnotationFragment : BaseFragment() {
    private val callManager by inject<CallManager>()
    /**
     * Lazy, so that the view model is looked up with the id from the arguments and not the empty
     * default; a read before onCreate would use an empty id.
     */
    private val callingViewModel by lazy { callManager.getCallViewModel(callId) }

    /**
     * Scoped to this fragment. The requester view model below lives at activity scope, so
     * leaveAnnotation reaches state that outlives this fragment.
     */
    private val annotationSessionViewModel: AnnotationSessionViewModel by viewModel { parametersOf(callId) }

    // Shared with the hosting activity
    private val annotationRequesterViewModel: AnnotationRequesterViewModel by activityViewModel { parametersOf(callId) }

    // Parent fragment, if it implements the callback
    private var parentFragmentCallback: ParentFragmentCallback? = null

    /**
     * Window soft input mode saved before ADJUST_PAN is applied; onDestroyView restores it.
     */
    private var prevSoftInputMode = 0
    /**
     * Enabled from construction but only registered from onResume to onPause. While resumed, back
     * leaves the annotation instead of running the default back handling.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leaveAnnotation()
            }
        }

    /**
     * Stays empty if the argument is missing; the render, view models and stopRender all receive
     * this same value.
     */
    private var callId = ""

    lateinit var binding: FragmentAnnotationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent does not implement the callback; every callback use goes through ?.
        // and so does nothing in that case.
        parentFragmentCallback = parentFragment as? ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = requireArguments().getString(CALL_ID, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TeamsLogger.debug(TAG, "this:${hashCode()}")
        binding = FragmentAnnotationBinding.inflate(inflater, container, false)
        initAnnotationClient()
        initAnnotationToolbar()
        // Paired with updateGroupCollapse(false) in onDestroyView.
        updateGroupCollapse(true)
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before the next line changes the mode, so the saved value is the one that was in
        // effect earlier.
        prevSoftInputMode = activity?.window.getSoftInputMode()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        TeamsLogger.debug(TAG, "this:${hashCode()}")
        super.onViewCreated(view, savedInstanceState)

        // hide toolbar by default
        toolbarBinding.toolbar.visibility = View.GONE

        // Whenever the bar becomes visible it is toggled back off at once, so it stays hidden
        // while annotating.
        callingViewModel.isCallControlBarVisible().observe(viewLifecycleOwner) {
            if (it) hideCallControlBar()
        }
        initShareContent()
        // Needed even when the bar was already hidden, because hideCallControlBar only updates
        // margins when it toggles.
        updateLayoutMargin()
    }

    override fun onResume() {
        super.onResume()
        // Registered with the view lifecycle and also removed in onPause, so it is never added
        // twice across resume cycles.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onStart() {
        super.onStart()
        // Set only between onStart and onStop; onStop clears it.
        parentFragmentCallback?.interceptSwitchToAudioOnlyMode(true)
    }

    override fun onStop() {
        super.onStop()
        parentFragmentCallback?.interceptSwitchToAudioOnlyMode(false)
    }

    private fun initShareContent() {
        hideCallControlBar()
        binding.shareContainer.startRender(callId, MediaStreamType.RemoteShare)
    }

    private fun leaveAnnotation() {
        annotationRequesterViewModel.leaveAnnotation()
    }

    private fun hideCallControlBar() {
        // TOGGLE flips the current state, so without this check a hidden bar would be shown.
        if (callingViewModel.isCallControlBarVisible().value == true) {
            parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            updateLayoutMargin()
        }
    }

    private fun updateLayoutMargin(reset: Boolean = false) {
        updateIndicatorMargin(reset)
        updateClosedCaptionMargin(reset)
    }

    private fun updateIndicatorMargin(reset: Boolean) {
        // reset gives zero margins, which onDestroyView uses to hand the layout back.
        val top = if (reset) 0 else UIUtils.getActionBarHeight(requireContext())
        val htTopMargin = LayoutMargin(top = top)
        val info = LayoutMarginInfo(LayoutViewType.STATUS_INDICATOR, htTopMargin)
        parentFragmentCallback?.updateLayoutViewMargin(info)
    }

    private fun updateClosedCaptionMargin(reset: Boolean) {
        // The closed captions get a bottom margin of getDp(60) while annotating, or 0 on reset.
        val bottom = if (reset) 0 else getDp(60)
        val htTopMargin = LayoutMargin(bottom = bottom)
        val info = LayoutMarginInfo(LayoutViewType.CLOSED_CAPTION, htTopMargin)
        parentFragmentCallback?.updateLayoutViewMargin(info)
    }

    private fun initAnnotationClient() {
        annotationSessionViewModel.canRedo.observe(viewLifecycleOwner) {
            binding.annotationLayer.setCanRedo(it)
        }

        annotationSessionViewModel.canUndo.observe(viewLifecycleOwner) {
            binding.annotationLayer.setCanUndo(it)
        }

        annotationSessionViewModel.toolbarSetEvt.observe(viewLifecycleOwner) {
            binding.annotationLayer.updateToolbarSet(it)
        }

        annotationSessionViewModel.penChangedEvent.observe(viewLifecycleOwner) {
            binding.annotationLayer.updatePen(it)
        }

        annotationSessionViewModel.textChangedEvent.observe(viewLifecycleOwner) {
            binding.annotationLayer.updateText(it)
        }

        annotationSessionViewModel.arrowPointerChangedEvent.observe(viewLifecycleOwner) {
            binding.annotationLayer.updateArrowPointer(it)
        }

        // A save request triggers a snapshot request. The result comes back through shareSnapshot
        // below and is handed to setPngSnapshot.
        annotationSessionViewModel.savePngEvt.observe(viewLifecycleOwner) {
            callingViewModel.requestShareSnapshot()
        }

        callingViewModel.shareSnapshot.observe(viewLifecycleOwner) {
            // A null snapshot is ignored.
            if (it != null) {
                annotationSessionViewModel.setPngSnapshot(it)
            }
        }

        callingViewModel.getCallInfo().observe(viewLifecycleOwner) {
            val hasPermissions = permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
            binding.annotationLayer.handleCallInfoUpdate(it, hasPermissions, callingViewModel.isPairedDevice(), getMobileSettingsViewModel().isMusicModeConfigEnabled)
        }

        // The observer only delivers once the view lifecycle is started, so the current info is
        // applied here right away. handleCallInfoUpdate may therefore run twice with the same
        // info.
        callingViewModel.getCallInfo().value?.let {
            val hasPermissions = permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
            binding.annotationLayer.handleCallInfoUpdate(it, hasPermissions, callingViewModel.isPairedDevice(), getMobileSettingsViewModel().isMusicModeConfigEnabled)
        }

        annotationSessionViewModel.startAnnotation(false, null)
        binding.annotationLayer.showSurface(true)

        binding.annotationLayer.setZoomListener {
            // Maps the zoomed viewport onto the share view. With the pivot at the top-left, a
            // parent 1000 wide and a rect 2000 wide at left -500 give scaleX 2 and translationX
            // -500. Nothing happens until the layout has a nonzero size.
            binding.annotationFragment.width.let { parentWidth ->
                binding.annotationFragment.height.let { parentHeight ->
                    if (parentWidth > 0 && parentHeight > 0) {
                        binding.shareContainer.pivotX = 0f
                        binding.shareContainer.pivotY = 0f
                        binding.shareContainer.scaleX = it.width() / parentWidth
                        binding.shareContainer.scaleY = it.height() / parentHeight
                        binding.shareContainer.translationX = it.left
                        binding.shareContainer.translationY = it.top
                    }
                }
            }
        }
    }

    private fun initAnnotationToolbar() {
        binding.annotationLayer.setAnnotationSessionVm(annotationSessionViewModel)
        // 0: leave annotation, 1: toggle audio mute
        binding.annotationLayer.setButtonClickedListener {
            // Any other code is ignored.
            when (it) {
                0 -> annotationRequesterViewModel.leaveAnnotation()
                1 -> {
                    callingViewModel.callControlAction(ButtonControlType.AudioMuted)
                }
            }
        }
    }

    private fun updateGroupCollapse(isCollapse: Boolean) {
        callingViewModel.updateGroupCollapseForShare(isCollapse)
    }

    override fun onDestroyView() {
        TeamsLogger.debug(TAG, "this:${hashCode()}")
        // Teardown: restore the saved input mode, stop rendering the same call id, zero the
        // margins, then undo the group collapse.
        activity?.window?.setSoftInputMode(prevSoftInputMode)
        binding.shareContainer.stopRender(callId)
        updateLayoutMargin(true)
        updateGroupCollapse(false)
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "Annotation"
        /**
         * Argument key read in onCreate.
         */
        private const val CALL_ID = "callId"
    }
}
