/*
 * Hosts the device-pairing flow in a dialog: it starts a DevicePairRouter, observes its scene
 * LiveData and swaps the child fragment in nav_host_fragment to match each scene, and closes when
 * the router sends a dismiss event. It also watches the callback view model, and when a callback
 * number first becomes selected it closes itself and opens the callback number dialog. The in-call
 * flag from the constructor lives in a field, is saved and restored through instance state, and is
 * passed to several child screens. The router is started in onCreate and stopped in onDestroy,
 * except across a configuration change, where the running router is kept.
 */
package com.daltadex.teams.ui.device

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.daltadex.scf.commonhead.models.DevicePairScene
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceDialogFragmentLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.callback.CallBackNumberFragment
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.setSoftInputModeToAllowWindowResize
import org.koin.android.ext.android.inject

private const val DEVICE_LOG_TAG = "Device"
/**
 * Bundle key under which mInCall is saved in onSaveInstanceState and read back in onCreate.
 */
private const val IN_CALL_KEY = "inCall"

class DeviceDialogFragment(
    inCall: Boolean = false
) : TeamsDialogFragment() {

    companion object {

        const val DEVICE_DIALOG_FRAGMENT = "DeviceDialogFragment"

        /**
         * The flag goes through the constructor rather than an arguments bundle, so only instance
         * state carries it across recreation.
         */
        fun newInstance(inCall: Boolean = false): DeviceDialogFragment {
            return DeviceDialogFragment(inCall)
        }
    }

    private lateinit var binding: DeviceDialogFragmentLayoutBinding

    private val deviceRouter: DevicePairRouter by inject()
    private val callbackModel: CallBackViewModel by inject()
    /**
     * Last callback number seen from the view model, empty until one arrives; lets the observer
     * react only to the change from empty to non-empty.
     */
    private var callBackNumber: String = ""
    /**
     * Held in this field, not in the arguments bundle; an instance rebuilt through the
     * default constructor takes it back from the saved instance state.
     */
    private var mInCall: Boolean = inCall

    /**
     * Sizes the window by orientation: portrait fills the width and wraps the height; landscape
     * uses a fixed width from a dimension, wrapping the height on tablets and filling it on
     * phones.
     */
    override fun onStart() {
        super.onStart()
        val windowW: Int
        val windowH: Int

        if (UIUtils.isPortraitMode(requireContext())) {
            windowW = ViewGroup.LayoutParams.MATCH_PARENT
            windowH = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            if (OSUtils.isTabletDevice()) {
                windowW = resources.getDimension(R.dimen.device_landscape_window_width).toInt()
                windowH = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                windowW = resources.getDimension(R.dimen.device_landscape_window_width).toInt()
                windowH = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        dialog?.window?.apply {
            setLayout(windowW, windowH)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputModeToAllowWindowResize()
            setWindowAnimations(R.style.device_dialog_popup_anim_style)
        }
        // The host activity's window is put in pan mode while the dialog is visible, and onStop
        // sets it back to resize mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { mInCall = it.getBoolean(IN_CALL_KEY, mInCall) }
        // Start the router on first creation, or when it is not running in this process; a
        // restored fragment otherwise reuses the router that is still running, since onDestroy
        // skips the stop during a configuration change.
        if (savedInstanceState == null || !deviceRouter.isStarted()) {
            deviceRouter.start()
            TeamsLogger.debug(DEVICE_LOG_TAG, "router started")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DeviceDialogFragmentLayoutBinding.inflate(inflater)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gravity and cancel-on-outside-touch are set before super.onViewCreated; the !! operator
        // throws if the fragment has no dialog.
        dialog!!.window?.setGravity(Gravity.TOP)
        dialog!!.setCanceledOnTouchOutside(true)

        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to the view lifecycle, so they stop delivering when the view is
        // destroyed.
        deviceRouter.deviceSceneUpdateData.observe(viewLifecycleOwner, {
            handleDevicePairSceneUpdated(it)
        })

        deviceRouter.deviceSceneDismissEvent.observe(viewLifecycleOwner, {
            dismiss()
        })

        callbackModel.getCallBackInfoLiveData().observe(viewLifecycleOwner, {
            // Fires only on the first non-empty value: with callBackNumber "" and a new value
            // "123", the dialog closes and the callback dialog opens; a later "456" finds "123"
            // stored and does nothing.
            if (it.selectedCallBackNumber.number.isNotEmpty() && callBackNumber.isEmpty()) {
                dismiss()
                showCallBackDialog()
            }
            // Stored after the check, so the next emission is compared with this value.
            callBackNumber = it.selectedCallBackNumber.number
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IN_CALL_KEY, mInCall)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window?.setSoftInputModeToAllowWindowResize()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the check in onCreate: during a rotation the router keeps running, and the
        // recreated fragment does not start it again.
        if (!requireActivity().isChangingConfigurations) {
            deviceRouter.stop()
            TeamsLogger.debug(DEVICE_LOG_TAG, "router stopped")
        }
    }

    /**
     * Scenes not matched here are only logged, and the current child screen stays as it is.
     */
    private fun handleDevicePairSceneUpdated(scene: DevicePairScene) {
        TeamsLogger.debug(DEVICE_LOG_TAG, "switchToScene: $scene")
        when (scene) {
            DevicePairScene.DeviceSearch -> switchToDeviceListView()
            DevicePairScene.DevicePinCodeChallenge -> switchToDevicePinCodeView()
            DevicePairScene.DeviceMoveCall -> switchToDeviceMoveCallView()
            DevicePairScene.DeviceConnect -> switchToDeviceConnectedView()
            DevicePairScene.DeviceError -> switchToDeviceErrorView()
            DevicePairScene.DeviceDiscoveryCode -> switchToDeviceDiscoveryCodeView()
            else -> TeamsLogger.debug(DEVICE_LOG_TAG, "error case: $scene")
        }
    }

    /**
     * Each switch method first checks the type of the current child fragment, so a repeated
     * emission of the same scene does not rebuild the screen; commitAllowingStateLoss lets the
     * swap go ahead even after state has been saved.
     */
    private fun switchToDeviceConnectedView() {
        val navHostFm = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFm == null || navHostFm !is DeviceConnectedFragment) {
            val fragment = DeviceConnectedFragment()
            childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss()
        }
    }

    private fun switchToDeviceListView() {
        val navHostFm = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFm == null || navHostFm !is DeviceListFragment) {
            val fragment = DeviceListFragment(mInCall)
            childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss()
        }
    }

    private fun switchToDeviceMoveCallView() {
        val navHostFm = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFm == null || navHostFm !is DeviceMoveCallFragment) {
            // The router flag picks the screen variant, and only the enhanced variant is given
            // mInCall.
            val fragment = if (deviceRouter.isManualPairInCallEnhancementEnabled()) {
                DeviceMoveCallEnhancementFragment(mInCall)
            } else {
                DeviceMoveCallFragment()
            }
            childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss()
        }
    }

    private fun switchToDevicePinCodeView() {
        val navHostFm = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFm == null || navHostFm !is DevicePinCodeFragment) {
            val fragment = DevicePinCodeFragment(mInCall)
            childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss()
        }
    }

    private fun switchToDeviceErrorView() {
        val navHostFm = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFm == null || navHostFm !is DeviceErrorFragment) {
            val fragment = DeviceErrorFragment()
            childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss()
        }
    }

    private fun switchToDeviceDiscoveryCodeView() {
        val navHostFm = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFm == null || navHostFm !is DeviceDiscoveryCodeFragment) {
            val fragment = DeviceDiscoveryCodeFragment(mInCall)
            childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Shown on the activity's fragment manager rather than childFragmentManager, so the new dialog
     * is not removed along with this one, which has just been dismissed; if the fragment has no
     * context, nothing is shown.
     */
    private fun showCallBackDialog() {
        context?.let { fragmentActivity ->
            fragmentActivity as FragmentActivity
            fragmentActivity.supportFragmentManager?.let { supportFragmentManager ->
                CallBackNumberFragment.newInstance().show(supportFragmentManager, "callBackNumberDialogFragment")
            }
        }
    }

    /**
     * Public wrapper so callers outside the fragment can close the dialog.
     */
    fun dismissDialog() {
        dismiss()
    }
}
