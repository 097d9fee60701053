/*
 * Base fragment that builds the app's global header toolbar and keeps its avatar, search icon and
 * device connect button in step with the view models. Pairing state from PairingViewModel is
 * filtered by network connectivity and de-duplicated. It is then handed to GlobalHeaderViewModel,
 * whose button-state LiveData drives the header's expand, collapse and redraw calls. Observers and
 * a one-shot layout listener are attached in onResume and removed in onPause, so each resume
 * re-syncs the button from the current state. Tapping the button leads to a callback-number
 * dialog, a microphone permission request, or the device dialog.
 */
package com.daltadex.teams.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.DeviceConnectMetricTracker
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.callback.CallBackNumberFragment
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistoryStartupViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.journeys.AppJourneyLandingScreenState
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.views.toolbar.DevicePairButtonState
import com.daltadex.teams.ui.views.toolbar.GlobalHeader
import com.daltadex.teams.ui.views.toolbar.GlobalHeaderViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.setAppTheme
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Open base class: subclasses can override initialize, calling super so cobrandingColorsHelper
 * still gets set, and updateCobrandingColors.
 */
open class GlobalHeaderFragment : BaseFragment() {
  /**
   * Runs from onCreateView before super.onCreateView, so the lateinit cobrandingColorsHelper is
   * set before the cobranding observer added in onViewCreated can call updateCobrandingColors. An
   * override that skips super leaves it unset, and that call then throws
   * UninitializedPropertyAccessException.
   */
  protected open fun initialize() {
    cobrandingColorsHelper = CobrandingColorsHelper(
      requireContext(),
      cobrandingViewModel,
      mobileSettingsViewModel
    )
  }

  protected val settingsViewModel: SettingsViewModel by inject()
  /**
   * Activity-scoped, so this instance is shared with other fragments of the same activity rather
   * than owned by this fragment.
   */
  protected val pairingViewModel: PairingViewModel by activityViewModel()
  protected val callBackViewModel: CallBackViewModel by activityViewModel()
  protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()
  protected val globalHeaderViewModel: GlobalHeaderViewModel by inject()
  private val networkConnection: NetworkConnection by inject()
  protected val cobrandingViewModel: CobrandingViewModel by inject()
  private val deviceSceneRouter: DevicePairRouter by inject()
  private val deviceInfoManager: DeviceInfoManager by inject()
  protected val callHistoryStartupViewModel: CallHistoryStartupViewModel by activityViewModel()
  /**
   * Cleared in onDestroyView; every use goes through a safe call, so header updates arriving after
   * the view is gone do nothing.
   */
  protected var globalHeader: GlobalHeader? = null
  protected var avatarView: AvatarView? = null
  protected var searchIcon: FrameLayout? = null
  /**
   * Last pairing state the header was updated for. It is seeded in onViewCreated, compared in
   * updatePairingState to drop repeats, and read by initializeDeviceConnectButton and the
   * button-open telemetry.
   */
  private var devicePairingState: PairingUIState? = null
  /**
   * Set in onPause unless the button is collapsed-disconnected, then consumed and reset by the
   * next global layout pass, so the progress ring animates only once after returning.
   */
  private var animateProgress = false
  private val deviceConnectMetricTracker = DeviceConnectMetricTracker()
  /**
   * Observers are kept as fields so the exact same instances can be removed in onPause; an inline
   * lambda could not be removed later.
   */
  private val pairingUIStateObserver = Observer<PairingUIState> { state -> updatePairingState(state) }
  private val deviceConnectBtnStateObserver = Observer<Any?> { onDeviceConnectButtonStateChange() }
  /**
   * One-shot listener that removes itself on its first call, so the progress ring is repositioned
   * once per onResume, after the toolbar has been laid out.
   */
  private val viewTreeObserver = object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      viewWithTeamsToolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)

      globalHeader?.updateDevConnectProgressRingPosition(
        globalHeaderViewModel.getDevicePairButtonState(),
        animateProgress
      )
      animateProgress = false
    }
  }
  protected lateinit var cobrandingColorsHelper: CobrandingColorsHelper
  val avatarViewModel: AvatarViewModel by inject()
  val profileViewModel: ProfileViewModel by inject()
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    initialize()
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    updateAvatarInHeader()
    // Unless mercuryConnected reports true, the header starts as Disconnected whatever the
    // LiveData holds; if the LiveData has no value yet, this is null.
    devicePairingState =
      if (pairingViewModel.mercuryConnected()) pairingViewModel.getPairingUIState().value else PairingUIState.Disconnected
    subscribeToCobrandingColorsUpdate()
    setupClickListenerForDeviceConnectButton()

    UIUtils.updateStatusBarColor(
      requireContext(),
      requireActivity(),
      R.color.transparent
    )

    val activity = requireActivity()
    // The flag lives on the activity, so call history startup is initialized once per
    // TeamsActivity instance, not once per fragment that shows the header.
    if (mobileSettingsViewModel.isRecentTransferSearchEnabled() && activity is TeamsActivity) {
      if (!activity.isCallHistoryStartupInitialized) {
        callHistoryStartupViewModel.initialize()
        activity.isCallHistoryStartupInitialized = true
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    globalHeader = null
    searchIcon = null
  }

  override fun onResume() {
    super.onResume()
    updateSearchIcon()
    // Re-attached on every resume and removed in onPause, so the header only reacts to pairing
    // changes while the fragment is in the foreground.
    pairingViewModel.getPairingUIState().observe(viewLifecycleOwner, pairingUIStateObserver)

    // The button is reconciled with the current state before the button-state observer is attached
    // on the next line.
    initializeDeviceConnectButton()
    subscribeToDeviceConnectButtonStateChanges()
    viewWithTeamsToolbar.viewTreeObserver.addOnGlobalLayoutListener(viewTreeObserver)
  }

  override fun onPause() {
    super.onPause()
    val viewTreeObserver = viewWithTeamsToolbar.viewTreeObserver
    // Removing a listener from a ViewTreeObserver that is no longer alive throws, hence the check.
    if (viewTreeObserver.isAlive) {
      viewTreeObserver.removeOnGlobalLayoutListener(this.viewTreeObserver)
    }
    pairingViewModel.getPairingUIState().removeObserver(pairingUIStateObserver)
    globalHeaderViewModel.deviceConnectBtnState().removeObserver(deviceConnectBtnStateObserver)

    // Example: a button left expanded or collapsed-connected sets animateProgress, so the ring is
    // redrawn with animation after the next resume.
    if (globalHeaderViewModel.getDevicePairButtonState() != DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
      animateProgress = true
    }
  }

  override fun buildToolbar(): TeamsToolbar {
    var showDevicePair = mobileSettingsViewModel.hasDevicePairCapability
    // override device pair setting on Mercedez Auto.
    if (MercedesAutoUtils.isMercedesAuto) {
      showDevicePair = false
    }
    globalHeader = GlobalHeader(requireContext(), requireActivity(), showDevicePair)
    // globalHeader was assigned on the line above, so the non-null assertion cannot fail here.
    return globalHeader!!.getToolBar()
  }

  override fun injectToolbar(inflater: LayoutInflater, view: View): View {
    super.injectToolbar(inflater, view)
    globalHeader?.setToolbarView(viewWithTeamsToolbar)
    // When the navigation rail is visible the header avatar is hidden; otherwise it is shown.
    if (deviceInfoManager.isNavigationRailVisible(requireActivity())) {
      globalHeader?.hideAvatar()
    } else {
      globalHeader?.showAvatar()
    }
    return viewWithTeamsToolbar
  }

  fun updateTransparentOverlay(
    showTransparentOverlay: Boolean
  ) {
    globalHeader?.setTransparentOverlay(showTransparentOverlay)
    // The header overlay is always updated, but the background animation needs a context, so it is
    // skipped when the fragment is detached.
    val context = context ?: return
    if (showTransparentOverlay) {
      FabUtils.animateSetBackground(
        this.toolbarBinding.toolbar,
        ResourceUtils.getAttrColor(context, com.daltadex.teams.R.attr.teamsFabMenuTransparentBackground)
      )
    } else {
      FabUtils.animateSetBackground(
        this.toolbarBinding.toolbar,
        ResourceUtils.getAttrColor(context, com.daltadex.teams.R.attr.teams_background)
      )
    }
  }

  fun deviceConnected(pairedDeviceName: String?) {
    globalHeaderViewModel.deviceConnected(pairedDeviceName)
  }

  fun deviceDisconnected() {
    globalHeaderViewModel.deviceDisconnected()
  }

  private fun updatePairingState(state: PairingUIState) {
    // Without network, any reported state is treated as Disconnected. Example: Connected while
    // offline becomes Disconnected, and if Disconnected was already recorded the next line returns
    // without telemetry or a header change.
    val pairingState = if (networkConnection.isConnected()) state else PairingUIState.Disconnected

    // Drops repeats, so telemetry and view model updates happen only on real state changes.
    if (devicePairingState == pairingState) return

    deviceConnectMetricTracker.onDeviceConnectionStateChange(
      mapPairingUIStateToTelemetry(pairingState)
    )

    devicePairingState = pairingState
    when (pairingState) {
      // MoveCall counts as connected; every other state, including Available, is handled as a
      // disconnect.
      PairingUIState.Connected, PairingUIState.MoveCall -> {
        val pairedDeviceName = pairingViewModel.getPairedDevice().value?.deviceName
        deviceConnected(pairedDeviceName)
      }
      else -> deviceDisconnected()
    }
  }

  protected fun subscribeToCobrandingColorsUpdate() {
    cobrandingViewModel.cobrandingInfoLiveData.observe(viewLifecycleOwner) {
      updateCobrandingColors()
    }
  }

  open fun updateCobrandingColors() {
    // Theme and button colors change only when the helper reports that cobranding colors should be
    // applied; colors the helper leaves null are skipped.
    if (cobrandingColorsHelper.shouldUpdateColors()) {
      updateTheme()
      val buttonDeviceIcon = cobrandingColorsHelper.appHeaderButtonDeviceIcon
      val buttonDeviceActive = cobrandingColorsHelper.appHeaderButtonDeviceActive
      val devicePairBtnState = globalHeaderViewModel.getDevicePairButtonState()
      buttonDeviceIcon?.let {
        globalHeader?.setDeviceConnectIconColor(it, devicePairBtnState)
      }

      buttonDeviceActive?.let {
        globalHeader?.setDeviceConnectedButtonColor(it, devicePairBtnState)
      }
    }
  }

  private fun updateTheme() {
    when (val activity = requireActivity()) {
      is TeamsActivity -> {
        val currentTheme = settingsViewModel.appTheme
        // Legacy-only cobranding forces light mode and returns early if light mode is already set.
        // Otherwise the theme collapses to system default, dark or light, and setAppTheme is
        // called even when nothing changes. Example: JADE_DARK becomes DARK_MODE, and any theme
        // not listed in isDarkMode becomes LIGHT_MODE.
        val updatedTheme = when (cobrandingViewModel.hasOnlyLegacyColor) {
          true -> {
            if (currentTheme == ThemeOptions.LIGHT_MODE) return
            ThemeOptions.LIGHT_MODE
          }
          else -> if (currentTheme == ThemeOptions.SYSTEM_DEFAULT) {
            ThemeOptions.SYSTEM_DEFAULT
          } else {
            if (isDarkMode(currentTheme)) {
              ThemeOptions.DARK_MODE
            } else {
              ThemeOptions.LIGHT_MODE
            }
          }
        }
        activity.setAppTheme(updatedTheme)
      }
      else -> {
        TeamsLogger.warn("DEVICE_CONNECT", "Not TeamsActivity")
      }
    }
  }

  private fun isDarkMode(currentTheme: ThemeOptions): Boolean {
    return currentTheme == ThemeOptions.BRONZE_DARK || currentTheme == ThemeOptions.INDIGO_DARK || currentTheme == ThemeOptions.JADE_DARK || currentTheme == ThemeOptions.LAVENDER_DARK || currentTheme == ThemeOptions.ROSE_DARK || currentTheme == ThemeOptions.DARK_MODE
  }

  private fun mapPairingUIStateToTelemetry(
    state: PairingUIState?
  ): GlobalHeaderTelemetry.GlobalHeaderDeviceState {
    // MoveCall and a null state both map to UNKNOWN.
    return when (state) {
      PairingUIState.Connected -> GlobalHeaderTelemetry.GlobalHeaderDeviceState.CONNECTED
      PairingUIState.Available -> GlobalHeaderTelemetry.GlobalHeaderDeviceState.AVAILABLE
      PairingUIState.Disconnected -> GlobalHeaderTelemetry.GlobalHeaderDeviceState.DISCONNECTED
      else -> GlobalHeaderTelemetry.GlobalHeaderDeviceState.UNKNOWN
    }
  }

  private fun sendDeviceConnectButtonOpenTelemetry() {
    // Uses the last recorded state, which may differ from the live LiveData value if a change was
    // filtered out while offline.
    val deviceConnectButtonState = mapPairingUIStateToTelemetry(devicePairingState)
    deviceConnectMetricTracker.onDeviceConnectButtonOpen(deviceConnectButtonState)
    GlobalHeaderTelemetry.sendDeviceConnectButtonOpenEvent(deviceConnectButtonState)
  }

  private fun setupClickListenerForDeviceConnectButton() {
    globalHeader?.getDeviceConnectButton()?.setOnClickListener {
      val callBackInfo = callBackViewModel.getCallBackInfo()
      val digits = callBackInfo.selectedCallBackNumber.number

      // A pending callback number takes priority: its dialog is shown instead of the device flow,
      // and no button-open telemetry is sent.
      if (digits.isNotEmpty()) {
        callBackViewModel.updateCallBackInfo(callBackInfo)
        showCallBackDialog()
      } else {
        sendDeviceConnectButtonOpenTelemetry()
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
          requireProximityPermission()
        } else {
          showDeviceDialog()
        }
      }
    }
  }

  private fun requireProximityPermission() {
    // If the permission is already held, proximity pairing starts and the device dialog opens.
    // Otherwise the request result is routed through handlePermissionResult.
    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
      permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO) { requestCode, _ ->
        handlePermissionResult(requestCode)
      }
    } else {
      startDetecting(true)
    }
  }

  private fun showDeviceDialog() {
    // Medium or expanded screens show the device router as a dialog, and compact screens navigate
    // to it. The origin is set after either path, even when no fragment manager was found and
    // nothing was shown.
    if (OSUtils.isMediumOrExpandedDevice(context)) {
      val fragmentManager = context?.let { UIUtils.getFragmentActivity(it)?.supportFragmentManager }
      fragmentManager?.let {
        DeviceRouterFragment.newInstance().show(it, "Device")
      }
    } else {
      findNavController().navigate(
        com.daltadex.teams.R.id.deviceRouterFragment
      )
    }
    deviceSceneRouter.setOrigin(DeviceSceneOrigin.ApplicationHeader)
  }

  private fun showCallBackDialog() {
    context?.let { UIUtils.getFragmentActivity(it)?.supportFragmentManager }
      ?.let {
        CallBackNumberFragment.newInstance().show(
          it, "callBackNumberDialogFragment"
        )
      }
  }

  private fun updateAvatarInHeader() {
    val selfContactAvatar = avatarViewModel.getSelfContactAvatar(ImageSize.Small)
    selfContactAvatar.observe(viewLifecycleOwner) { avatar ->
      globalHeader?.updateAvatar(avatar)
    }
  }

  private fun handlePermissionResult(requestCode: PermissionRequest) {
    // Results for any other permission request are ignored.
    if (requestCode == PermissionRequest.RECORD_AUDIO) {
      handleProximity()
    }
  }

  /**
   * A denial disables proximity and stops proximity pairing, but startDetecting still opens the
   * device dialog.
   */
  private fun handleProximity() {
    if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
      startDetecting(true)
    } else {
      startDetecting(false)
    }
  }

  private fun startDetecting(enabled: Boolean) {
    // The proximity setting is saved before pairing is started or stopped.
    settingsViewModel.setProximityEnabled(enabled)
    if (enabled) {
      pairingViewModel.startProximityPairing()
    } else {
      pairingViewModel.stopProximityPairing()
    }
    showDeviceDialog()
  }

  protected fun updateSearchIcon() {
    // Fetched again on each resume, since onDestroyView clears the reference and buildToolbar can
    // create a new header.
    searchIcon = globalHeader?.getSearchIcon()
    searchIcon?.apply {
      visibility = View.VISIBLE
    }
    // On Mercedes Auto the icon stays visible but is made non-clickable and gets no click
    // listener.
    if (MercedesAutoUtils.isMercedesAuto) {
      searchIcon?.apply {
        isClickable = false
      }
    } else {
      searchIcon?.setOnClickListener {
        GlobalHeaderTelemetry.sendElementUsedEvent(GlobalHeaderTelemetry.GlobalHeaderElementName.SEARCH)
        openSearch()
      }
    }

    searchIcon?.apply {
      contentDescription = getString(com.daltadex.teams.R.string.global_header_search)
      ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
          super.onInitializeAccessibilityNodeInfo(host, info)
          // Sets the role that accessibility services announce for the search icon, in addition to
          // its content description.
          info.roleDescription = getString(com.daltadex.teams.R.string.accessibility_role_search_text_view)
        }
      })
    }
  }

  private fun openSearch() {
    val navOptions = NavOptions.Builder()
      .setLaunchSingleTop(true)
      .build()
    val bundle = Bundle()
    // The search action is passed as an enum ordinal, so the receiving screen must decode it with
    // the same enum order.
    bundle.putInt(
      "SEARCH_ACTION", when (mobileSettingsViewModel.hasCallCapabilityOnly) {
        true -> SearchViewModel.SearchActions.BIND_TO_CONTACT_AND_DEVICES.ordinal
        else -> SearchViewModel.SearchActions.DEFAULT_PHONENUMBER.ordinal
      }
    )
    findNavController().navigateOrCatch(
      com.daltadex.teams.R.id.searchListFragment,
      bundle,
      navOptions
    )
  }

  private fun initializeDeviceConnectButton() {
    val devicePairBtnState = globalHeaderViewModel.getDevicePairButtonState()
    // Falls back to an empty name when no paired device value is present.
    val pairedDeviceName = pairingViewModel.getPairedDevice().value?.deviceName ?: ""
    TeamsLogger.debug("DEVICE_CONNECT",
      "devicePairBtnState : $devicePairBtnState , devicePairingState : $devicePairingState")
    // When connected and the button is already in a connected state, the header is redrawn
    // directly. Otherwise the name is handed to the view model so its button state moves to match.
    // The disconnected branch follows the same rule with collapsed-disconnected.
    if (devicePairingState == PairingUIState.Connected || devicePairingState == PairingUIState.MoveCall) {
      if (devicePairBtnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED
        || devicePairBtnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED
      ) {
        globalHeader?.showDeviceConnectedButton(pairedDeviceName, devicePairBtnState)
      } else {
        globalHeaderViewModel.deviceConnected(pairedDeviceName)
      }
    } else {
      if (devicePairBtnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
        globalHeader?.showDeviceDisconnectedButton()
      } else {
        deviceDisconnected()
      }
    }
  }

  private fun subscribeToDeviceConnectButtonStateChanges() {
    globalHeaderViewModel.deviceConnectBtnState().observe(viewLifecycleOwner, deviceConnectBtnStateObserver)
  }

  private fun onDeviceConnectButtonStateChange() {
    val previousButtonState = globalHeaderViewModel.getPreviousDevicePairButtonState()
    val newButtonState = globalHeaderViewModel.getDevicePairButtonState()
    val pairedDeviceName = globalHeaderViewModel.getPairedDeviceName()
    TeamsLogger.debug("DEVICE_CONNECT",
      "previousBtnState : $previousButtonState , newBtnState : $newButtonState")
    // Equal states, such as a re-delivered value after re-subscribing, only redraw the static
    // button for that state.
    if (previousButtonState == newButtonState) {
      when (newButtonState) {
        DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED,
        DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED,
        -> {
          globalHeader?.showDeviceConnectedButton(pairedDeviceName, newButtonState)
        }

        else -> {
          globalHeader?.showDeviceDisconnectedButton()
        }
      }
    } else {
      // Example: collapsed-disconnected to expanded expands the button, and expanded to any state
      // collapses into that state. Collapsed-connected to collapsed-disconnected shows the
      // disconnected button, and any other change, such as collapsed-disconnected to
      // collapsed-connected, does nothing here.
      when (previousButtonState) {
        DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED -> {
          if (newButtonState == DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED) {
            globalHeader?.expandDevicePairButton(pairedDeviceName)
          }
        }
        DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED -> {
          globalHeader?.collapseDevicePairButton(newButtonState)
        }

        DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED -> {
          if (newButtonState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
            globalHeader?.showDeviceDisconnectedButton()
          }
        }
      }
    }
  }

  protected fun configureAppJourneyLanding(
    landingType: UserGuidanceLandingType,
    direction: NavDirections,
    callbackWhenLandingNotAvailable: () -> Unit = {},
  ) {
    // The call and meeting journey types initialize the whole journey view model; every other type
    // initializes only the landing for that type.
    when (landingType) {
      UserGuidanceLandingType.CallJourney,
      UserGuidanceLandingType.MeetingJourney,
      UserGuidanceLandingType.MeetingJourneyCrossLaunch,
      -> initializeSelfDirectedAppJourneyViewModel()
      else -> selfDirectedAppJourneyViewModel.initializeLanding(landingType)
    }

    // Only the first emitted event is handled: AVAILABLE navigates to the given direction, and any
    // other status runs the fallback, which defaults to doing nothing.
    selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.observeOnce(viewLifecycleOwner) { event ->
      when (event.status) {
        AppJourneyLandingScreenState.Status.AVAILABLE -> {
          findNavController().navigateOrCatch(context, direction)
        }
        else -> callbackWhenLandingNotAvailable()
      }
    }
  }
}
