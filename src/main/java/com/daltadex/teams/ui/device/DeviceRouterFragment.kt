/*
 * Shows a device-pairing dialog whose inner screen follows the scenes published by an injected
 * DevicePairRouter. The router is started in onCreate only on a fresh creation and stopped in
 * onDestroy only when the activity is not changing configuration, so one pairing session outlives
 * a rotation. onViewCreated wires LiveData observers. Scene updates swap a child fragment in
 * nav_host_fragment; a router dismiss event or a whiteboard session change closes the dialog; a
 * callback number that turns non-empty closes it and opens the callback dialog. Back presses ask
 * the router to cancel.
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallBackModelInfo
import com.daltadex.scf.commonhead.models.DevicePairScene
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.callback.CallBackNumberFragment
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceRouterFragment : TeamsDialogFragment() {
  private val deviceRouter: DevicePairRouter by inject()

  /**
   * Registered in onViewCreated against viewLifecycleOwner, so it is removed with the view and
   * re-added for each new view. While registered it takes back presses routed through the
   * activity's dispatcher.
   */
  private val onBackPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(true) { // default to enabled
      override fun handleOnBackPressed() {
        deviceRouter.cancel()
      }
    }

  /**
   * Both fields stay at these defaults when the fragment has no arguments. Both are passed on to
   * the open-board child screen, and mIsInCall is also passed to the move-call child screen.
   */
  private var mIsInCall: Boolean = false
  private var mChannelUrl: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = arguments
    if (bundle != null) {
      val args = DeviceRouterFragmentArgs.fromBundle(bundle)
      mIsInCall = args.isInCall
      mChannelUrl = args.channelUrl
    }
    TeamsLogger.debug("Device", "mIsInCall = $mIsInCall, mChannelUrl = $mChannelUrl")

    // A non-null state means the fragment is being recreated after a configuration change, where
    // the router was deliberately left running by onDestroy, so starting it again is skipped.
    if (savedInstanceState == null) {
      deviceRouter.start()
      TeamsLogger.debug("Device", "router started")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_device_router, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

    deviceRouter.deviceSceneUpdateData.observe(
      viewLifecycleOwner,
      Observer { devicePairScene: DevicePairScene -> handleDevicePairSceneUpdated(devicePairScene) }
    )

    deviceRouter.deviceSceneDismissEvent.observe(
      viewLifecycleOwner,
      Observer {
        if (it) {
          dismissDialog()
        }
      }
    )

    // Reacts only when the number changes from empty to non-empty. For example "" to "123" closes
    // this dialog and opens the callback dialog, while "123" to "456" only updates callBackNumber.
    // The check must run before the assignment below, which stores the value for the next
    // comparison. The field lives on the fragment, not the view, so the same value redelivered to
    // a new view does not trigger again.
    callbackModel
      .getCallBackInfoLiveData()
      .observe(
        viewLifecycleOwner,
        Observer { callBackModel: CallBackModelInfo ->
          if (callBackModel.selectedCallBackNumber.number.isNotEmpty() &&
            callBackNumber.isEmpty()
          ) {
            dismissDialog()
            showCallBackDialog()
          }
          callBackNumber = callBackModel.selectedCallBackNumber.number
        }
      )

    // Watched only when in a call with a non-empty channel. Any event whose channelUrl differs
    // from ours, including a null event, closes the dialog.
    if (mIsInCall) {
      if (!mChannelUrl.isNullOrEmpty()) {
        getActivityViewModel<WhiteboardStarterViewModel>()
          .sessionStatusChangeEvent
          .observe(
            viewLifecycleOwner,
            Observer {
              if (it?.channelUrl != mChannelUrl) {
                TeamsLogger.debug("Device", "whiteboard session changed")
                dismissDialog()
              }
            }
          )
      }
    }
  }

  /**
   * Shown on the activity's fragment manager rather than childFragmentManager, because this
   * fragment has just been dismissed. Without a context nothing is shown.
   */
  private fun showCallBackDialog() {
    val activity = context?.let { context -> UIUtils.getFragmentActivity(context) }
    activity
      ?.supportFragmentManager
      ?.run {
        CallBackNumberFragment.newInstance().show(this, "callBackNumberDialogFragment")
      }
  }

  override fun onDestroyView() {
    TeamsLogger.debug("Device", "view will be destroyed.")
    // Resets the router's origin each time the view goes away, so the next opening does not reuse
    // the previous origin.
    deviceRouter.setOrigin(DeviceSceneOrigin.None)
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()

    // Done in onStart because the dialog window exists by then. Medium or expanded screens get a
    // fixed size from dimens, bottom gravity and a popup animation. Other screens keep the default
    // window layout.
    if (OSUtils.isMediumOrExpandedDevice(context)) {
      dialog
        ?.window
        ?.let {
          it.setLayout(
            resources
              .getDimension(R.dimen.device_improved_window_tablet_width)
              .toInt(),
            resources
              .getDimension(R.dimen.device_improved_window_tablet_height)
              .toInt()
          )
          it.setGravity(Gravity.BOTTOM)
          it.setWindowAnimations(R.style.device_dialog_popup_anim_style)
        }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The router is kept alive across rotation so that the recreated fragment, which skips
    // start(), keeps observing the same session.
    if(!requireActivity().isChangingConfigurations) {
      deviceRouter.stop()
      TeamsLogger.debug("Device", "router stopped")
    }
  }

  private fun handleDevicePairSceneUpdated(deviceScene: DevicePairScene) {
    TeamsLogger.debug("Device", "switchToScene: $deviceScene")

    // Each known scene maps to exactly one child screen. Any other scene is only logged, leaving
    // the current screen in place.
    when (deviceScene) {
      DevicePairScene.DeviceSearch -> {
        switchToDeviceListView()
      }
      DevicePairScene.DeviceConnecting -> {
        switchToDeviceConnectingView()
      }
      DevicePairScene.DevicePinCodeChallenge -> {
        switchToDevicePinCodeView()
      }
      DevicePairScene.DeviceError -> {
        switchToDeviceErrorView()
      }
      DevicePairScene.DeviceConnect -> {
        switchToDeviceConnectedView()
      }
      DevicePairScene.DeviceOpenBoard -> {
        switchToDeviceOpenBoardView(mChannelUrl)
      }
      DevicePairScene.DeviceMoveCall -> {
        switchToDeviceMoveCallView()
      }
      DevicePairScene.DeviceDiscoveryCode -> {
        switchToDeviceDiscoveryCodeView()
      }
      else -> {
        TeamsLogger.debug("Device", "error case: $deviceScene")
      }
    }
  }

  /**
   * All switch methods follow this pattern. If the child already shown is of the target type, the
   * method returns, so repeated updates for the same scene do not recreate the screen or lose its
   * state. commitAllowingStateLoss lets a scene update that arrives after state is saved go
   * through without throwing, but such a swap may not survive restoration.
   */
  private fun switchToDeviceConnectedView() {
    val currentFragment =
      childFragmentManager.findFragmentById(R.id.nav_host_fragment)
    if (currentFragment != null && currentFragment is DeviceConnectedImprovedFragment) {
      return
    } else {
      val fragment = DeviceConnectedImprovedFragment()
      childFragmentManager
        .beginTransaction()
        .replace(R.id.nav_host_fragment, fragment)
        .commitAllowingStateLoss()
    }
  }

  private fun switchToDeviceListView() {
    val currentFragment =
      childFragmentManager.findFragmentById(R.id.nav_host_fragment)
    if (currentFragment != null && currentFragment is DeviceListImprovedFragment) {
      return
    } else {
      val fragment = DeviceListImprovedFragment()
      childFragmentManager
        .beginTransaction()
        .replace(R.id.nav_host_fragment, fragment)
        .commitAllowingStateLoss()
    }
  }

  private fun switchToDeviceMoveCallView() {
    val currentFragment =
      childFragmentManager.findFragmentById(R.id.nav_host_fragment)
    if (currentFragment != null && currentFragment is DeviceMoveCallImprovedFragment) {
      return
    } else {
      val fragment = DeviceMoveCallImprovedFragment()
      val bundle = Bundle()
      // The move-call screen receives the call flag under the key "inCall".
      bundle.putBoolean("inCall", mIsInCall)
      fragment.arguments = bundle
      childFragmentManager
        .beginTransaction()
        .replace(R.id.nav_host_fragment, fragment)
        .commitAllowingStateLoss()
    }
  }

  private fun switchToDeviceOpenBoardView(channelUrl: String?) {
    val currentFragment =
      childFragmentManager.findFragmentById(R.id.nav_host_fragment)
    if (currentFragment != null && currentFragment is DeviceOpenBoardFragment) {
      return
    } else {
      val fragment = DeviceOpenBoardFragment()
      val bundle = Bundle()
      // channelUrl comes from this fragment's arguments and may be null. The call flag goes under
      // the key "isInCall".
      bundle.putString("channelUrl", channelUrl)
      bundle.putBoolean("isInCall", mIsInCall)
      fragment.arguments = bundle
      childFragmentManager
        .beginTransaction()
        .replace(R.id.nav_host_fragment, fragment)
        .commitAllowingStateLoss()
    }
  }

  private fun switchToDevicePinCodeView() {
    val currentFragment =
      childFragmentManager.findFragmentById(R.id.nav_host_fragment)
    if (currentFragment != null && currentFragment is DevicePinCodeFragment) {
      return
    } else {
      val fragment = DevicePinCodeFragment()
      childFragmentManager
        .beginTransaction()
        .replace(R.id.nav_host_fragment, fragment)
        .commitAllowingStateLoss()
    }
  }

  private fun switchToDeviceErrorView() {
    val currentFragment =
      childFragmentManager.findFragmentById(R.id.nav_host_fragment)
    if (currentFragment != null && currentFragment is DeviceErrorImprovedFragment) {
      return
    } else {
      val fragment = DeviceErrorImprovedFragment()
      childFragmentManager
        .beginTransaction()
        .replace(R.id.nav_host_fragment, fragment)
        .commitAllowingStateLoss()
    }
  }

  private fun switchToDeviceDiscoveryCodeView() {
    val currentFragment =
      childFragmentManager.findFragmentById(R.id.nav_host_fragment)
    if (currentFragment != null && currentFragment is DeviceDiscoveryCodeImprovedFragment) {
      return
    } else {
      val fragment = DeviceDiscoveryCodeImprovedFragment()
      childFragmentManager
        .beginTransaction()
        .replace(R.id.nav_host_fragment, fragment)
        .commitAllowingStateLoss()
    }
  }

  private fun switchToDeviceConnectingView() {
    val currentFragment =
      childFragmentManager.findFragmentById(R.id.nav_host_fragment)
    if (currentFragment != null && currentFragment is DeviceConnectingFragment) {
      return
    } else {
      val fragment = DeviceConnectingFragment()
      childFragmentManager
        .beginTransaction()
        .replace(R.id.nav_host_fragment, fragment)
        .commitAllowingStateLoss()
    }
  }

  /**
   * showsDialog is true when the fragment was shown as a dialog. Otherwise it is a navigation
   * destination, and closing means popping the nav back stack.
   */
  fun dismissDialog() {
    if (showsDialog) {
      dismiss()
    }
    else {
      findNavController().popBackStack()
    }
  }

  companion object {
    const val DEVICE_DIALOG_FRAGMENT = "DeviceDialogFragment"
    private const val INCALL = "isInCall"
    private const val CHANNEL_URL = "channelUrl"

    /**
     * Builds the fragment directly for callers that show it without navigation. Both arguments are
     * written, with a null channel URL stored as a null string.
     */
    fun newInstance(inCall: Boolean = false, channelUrl: String? = null): DeviceRouterFragment {
      val bundle =
        Bundle().apply {
          putBoolean(INCALL, inCall)
          putString(CHANNEL_URL, channelUrl)
        }
      return DeviceRouterFragment().apply { arguments = bundle }
    }
  }

  /**
   * Scoped to this fragment by Koin. callBackNumber starts empty, so the first non-empty number
   * from the callback LiveData opens the callback dialog.
   */
  private val callbackModel: CallBackViewModel by viewModel()
  private var callBackNumber: String = ""
}
