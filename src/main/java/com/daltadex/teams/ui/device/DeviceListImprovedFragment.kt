/*
 * Shows the device search screen in Compose, combining three sources plus the search text held in
 * the fragment. Scene info and search results come from DeviceSearchViewModel, my and recent
 * devices from DeviceListViewModel, and callback numbers from the activity-scoped
 * CallBackViewModel. onCreateView initializes the search with the current ultrasound state and
 * registers for pairing callbacks. onViewCreated turns the view model's ultrasound events into
 * PairingManager start and stop calls, whose status changes come back through
 * onUltrasoundPairingStatusChanged. Taps go back to the view models, and the QR path asks for
 * camera permission before swapping in the scanner fragment.
 */
package com.daltadex.teams.ui.device

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceInfo
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceListsInfo
import com.daltadex.scf.commonhead.models.DeviceSearchConfig
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo
import com.daltadex.scf.commonhead.models.DeviceState
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as DR
import com.daltadex.teams.wrapper.R as WrapperR
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.blue10
import com.daltadex.teams.uitoolkit.theme.blue90
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.ui.widget.popBackStack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

// test tags used for integration and accessibility tests
const val DEVICE_LIST_TEST_ITEM_TAG = "device_list_test_item_tag"
/**
 * Same string as the literal tag set in MainContent.
 */
const val DEVICE_LIST_TEST_TAG = "device_list_test_tag"
/**
 * Same string as the tag on EmptyRecentDevices' column.
 */
const val EMPTY_RECENT_DEVICE_LIST_TEST_TAG = "empty_recent_device_test_tag"

/**
 * 新的找设备搜索列表
 */
class DeviceListImprovedFragment : BaseFragment(), PairingManager.UltrasoundPairingCallback {

    // 找设备页面ViewModel
    private val deviceSearchViewModel: DeviceSearchViewModel by viewModel()

    // 设备列表ViewModel
    internal val deviceListViewModel: DeviceListViewModel by viewModel()

    // 配对管理器
    private val pairingManager: PairingManager by inject()

    // 自由呼叫号码选择ViewModel
    private val callBackViewModel: CallBackViewModel by activityViewModel()

    // 搜索输入数据
    private val searchTextField = mutableStateOf(TextFieldValue(""))

    /**
     * Runs for every new view, so the callback info and the search config are sent again each time
     * the view is rebuilt.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 重置自由呼叫号码
        callBackViewModel.updateCallBackInfo(callBackViewModel.getCallBackInfo())
        // 初始化搜索配置
        val config = DeviceSearchConfig().apply {
            // 是否开启声波了
            isMicrophoneRecording = pairingManager.isProximityPairingStarted
            // 平台设置
            isAndroidPlatform = true
        }
        // The config carries whether proximity pairing is already running, so the search scene
        // starts in step with PairingManager.
        deviceSearchViewModel.initialize(config)
        // Paired with the unregister in onDestroyView, so callbacks arrive only while this
        // fragment has a view.
        pairingManager.registerUltrasoundPairingCallback(this)
        return ComposeView(requireContext()).apply {
            // Each observeAsState value is null until its LiveData has a value, and ContentView
            // and the functions below accept those nulls.
            setContent {
                // 找设备页面数据
                val listInfo = deviceSearchViewModel.deviceListInfoData.observeAsState().value
                // 我的设备、经常使用的设备列表
                val deviceListInfo = deviceListViewModel.deviceListInfo.observeAsState().value
                // 搜索结果列表
                val searchResult = deviceSearchViewModel.searchResultData.observeAsState().value
                // 自由呼叫号码列表
                val callBackNumbersList = callBackViewModel.getCallBackInfoLiveData().observeAsState().value?.callBackNumbersList
                WebexTheme {
                    // isDevicePairingForGuestModeEnabled is a plain property read during
                    // composition rather than an observed value, so a change shows only when
                    // something else recomposes.
                    ContentView(
                        listInfo,
                        deviceListInfo,
                        searchResult,
                        callBackNumbersList,
                        deviceListViewModel.isDevicePairingForGuestModeEnabled
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it goes away with the view, and a rebuilt
        // view adds exactly one new observer.
        super.onViewCreated(view, savedInstanceState)
        // 监听声波配对状态
        deviceSearchViewModel.ultrasoundEnabledEvent.observe(viewLifecycleOwner) { enable ->
            TeamsLogger.debug("Pairing", "toggle ultrasound: $enable")
            // true starts proximity pairing and false stops the ultrasonic part. PairingManager
            // then reports back through onUltrasoundPairingStatusChanged.
            if (enable) {
                pairingManager.startProximityPairing()
            } else {
                pairingManager.stopProximityUltrasonic()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pairingManager.unregisterUltrasoundPairingCallback(this)
        // Ultrasound is stopped only when deviceSearchViewModel.uninitialized() is true and the
        // activity is not being recreated for a configuration change, so rotating the screen keeps
        // it running.
        if (deviceSearchViewModel.uninitialized() && !requireActivity().isChangingConfigurations) {
            pairingManager.stopProximityUltrasonic()
        }
    }

    /**
     * Reads the pairing state at the time of the callback and passes it on, so the search scene's
     * recording state follows PairingManager.
     */
    override fun onUltrasoundPairingStatusChanged() {
        // 声波配对状态改变
        deviceSearchViewModel.recordingStateChanged(pairingManager.isProximityPairingStarted)
    }

    /**
     * 实际内容显示
     */
    @Composable
    internal fun ContentView(
        listInfo: DeviceSearchSceneInfo?,
        deviceListInfo: DeviceListsInfo?,
        searchResult: List<AuxiliaryDevice>?,
        callBackNumbersList: List<CallBackNumber>?,
        isDevicePairingForGuestModeEnabled: Boolean
    ) {
        val backgroundColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        // The bottom bar gets the discovery-code button text, and when that text is null the bar
        // shows no link.
        Scaffold(
            topBar = {
                Toolbar()
            },
            bottomBar = {
                BottomBar(listInfo?.discoveryCodeButton?.text)
            },
            containerColor = backgroundColor
        ) { innerPadding ->
            Box(Modifier.padding(innerPadding)) {
                // innerPadding keeps the content clear of the top and bottom bars.
                MainContent(listInfo, deviceListInfo, searchResult, callBackNumbersList, isDevicePairingForGuestModeEnabled)
            }
        }
    }

    /**
     * 标题栏
     */
    @Composable
    private fun Toolbar() {
        // Single-panel landscape gets a full-width toolbar only 24dp high; other layouts let the
        // toolbar size itself.
        val modifier = if (!UIUtils.isDualPanel() && UIUtils.isInLandscape()) {
            Modifier
                .fillMaxWidth()
                .height(24.dp)
        } else {
            Modifier.wrapContentSize()
        }
        Toolbar(
            modifier = modifier,
            title = stringResource(R.string.device_list_improved_title),
            showNavigation = true,
            navigationIconRes = R.drawable.ic_cancel_24,
            navigationDescriptionRes = R.string.close_button_accessibility,
            onNavigate = { navigateBack() }
        )
    }

    /**
     * 主体内容，展示搜索栏、列表或者引导Banner
     */
    @Composable
    private fun MainContent(
        listInfo: DeviceSearchSceneInfo?,
        deviceListInfo: DeviceListsInfo?,
        searchResult: List<AuxiliaryDevice>?,
        callBackNumbersList: List<CallBackNumber>?,
        isDevicePairingForGuestModeEnabled: Boolean
    ) {
        // The column scrolls as a whole, so each list below is a plain Column that composes every
        // item at once.
        val modifier = Modifier
            .testTag("device_list_test_tag")
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 是否需要显示自己本物理空间跨用户警告
            if (listInfo?.crossOrgWarningInfo?.warningText?.isHidden == false) {
                // This branch runs only when listInfo and the whole chain are non-null and
                // isHidden is false. A null anywhere makes the comparison false and hides the
                // banner.
                val crossOrgWarningMessage = listInfo.crossOrgWarningInfo.warningText.text
                // Long warnings wrap to at most 5 lines.
                WebexBanner.WarningBanner(
                    modifier = Modifier.padding(16.dp),
                    label = crossOrgWarningMessage,
                    maxLines = 5
                )
                // The announcement is made when the warning appears or its text changes, not on
                // every recomposition.
                val announceContext = LocalContext.current
                LaunchedEffect(crossOrgWarningMessage) {
                    // The context is taken before the effect because composition locals can be
                    // read only during composition, not inside the effect's coroutine.
                    AccessibilityUtil.announceForAccessibilityCompat(announceContext, crossOrgWarningMessage)
                }
            }

            // 是否需要显示“您的设备配对设置已被管理员修改”的警告
            if (listInfo?.adminSettingsModifiedWarningInfo?.warningText?.isHidden == false) {
                val adminSettingsModifiedWarningMessage = listInfo.adminSettingsModifiedWarningInfo.warningText.text
                // The banner stays until new scene info arrives with the text hidden. The icon
                // click asks the search view model to remove the warning.
                WebexBanner.CustomizeIndicatorIconBanner(
                    modifier = Modifier.padding(16.dp),
                    label = adminSettingsModifiedWarningMessage,
                    showIcon = true,
                    maxLines = 5,
                    onIconClick = { deviceSearchViewModel.removeDeviceWarning() }
                )
            }

            // 搜索框（客人模式下不展示）
            if (listInfo != null) {
                // Nothing here appears until listInfo arrives. Outside guest mode the search bar
                // shows. In guest mode with guest pairing off, the no-result view shows the scene
                // message, and with guest pairing on neither appears.
                if (!listInfo.isGuestMode) {
                    SearchBar()
                } else if (!isDevicePairingForGuestModeEnabled) {
                    // 客人模式下的不支持提示段落
                    NoResultView(listInfo.message)
                }
            }

            // 展示“预约到的设备”
            deviceListInfo?.hotdeskingBookedCloudberryDevices?.let {
                if (it.isNotEmpty()) {
                    // Booked devices are listed whatever the search text, above the callback
                    // numbers.
                    it.forEach { bookedDevice ->
                        BookedDeviceItem(bookedDevice)
                    }
                }
            }

            // 展示自由呼叫号码列表
            callBackNumbersList?.let {
                if (it.isNotEmpty()) {
                    CallBackNumberListTitle()
                    // At most MAX_CALL_NUMBER_LIST numbers are shown: with 7 numbers only the
                    // first 5 appear, and a divider closes the section.
                    it.take(MAX_CALL_NUMBER_LIST).forEach { callBackNum ->
                        CallBackNumberItem(callBackNum)
                    }
                    WebexDivider.SecondaryDivider()
                }
            }

            // 展示被发现的设备
            if (searchTextField.value.text.isEmpty()) {
                // 未匹配配对码前的搜索结果（蓝牙➕声纹信息的结果）
                if (listInfo != null) {
                    // Searching and Verified add a status block above the lists; None adds
                    // nothing.
                    when (listInfo.deviceState) {
                        // 正在搜索中
                        DeviceState.Searching -> UltrasoundSearchingView(listInfo)
                        // 搜索到了设备
                        DeviceState.Verified -> VerifiedDeviceView(listInfo)
                        DeviceState.None -> {}
                    }
                }
                // 我的设备（仅在有数据时展示）
                deviceListInfo?.myDevices?.let {
                    // An empty or null my-devices list shows neither the header nor any rows.
                    if (it.isNotEmpty()) {
                        MyDevicesTitle()
                        DeviceList(it)
                    }
                }
                // 附近的设备（仅在有数据时展示）
                val recentDevices = deviceListInfo?.recentCloudberryWithVerifiedDevices
                // Recent devices are shown when there are any. Otherwise the empty guide appears
                // when the state is None, my devices are null or empty, and either the user is not
                // in guest mode or guest pairing is on. && binds tighter than ||, so with guest
                // pairing on a guest also gets the guide, with the guest title and message.
                if (!recentDevices.isNullOrEmpty()) {
                    NearbyDevicesTitle()
                    DeviceList(recentDevices)
                } else if ((listInfo != null && !listInfo.isGuestMode || isDevicePairingForGuestModeEnabled) &&
                    listInfo?.deviceState == DeviceState.None &&
                    deviceListInfo?.myDevices.isNullOrEmpty()
                ) {
                    // 全部为空，展示无最近设备的引导
                    EmptyRecentDevices(listInfo, isDevicePairingForGuestModeEnabled)
                }
            } else {
                // 输入搜索内容后的搜索结果
                searchResult?.let {
                    // A null result shows nothing; an empty list shows the no-result view with the
                    // scene message.
                    if (it.isEmpty()) {
                        // 展示没有搜索结果的占位
                        if (listInfo != null) {
                            NoResultView(listInfo.message)
                        }
                    } else {
                        DeviceList(it)
                    }
                }
            }
        }
    }

    /**
     * 搜索框
     */
    @Composable
    private fun SearchBar() {
        // Focus state lives in remember, so it resets whenever SearchBar leaves composition, for
        // example when guest mode hides it.
        val focusRequester = remember { FocusRequester() }
        val isSearchActive = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WebexSearch.Search(
                modifier = Modifier.fillMaxWidth(),
                focusRequester = focusRequester,
                hasFocus = isSearchActive.value,
                onFocusUpdate = { isSearchActive.value = it },
                textFieldValue = searchTextField.value,
                onTextChange = {
                    searchTextField.value = it
                    if (it.text.isNotEmpty()) {
                        // Only non-empty text triggers a search. Clearing the field just switches
                        // MainContent back to the default lists without asking the view model for
                        // anything.
                        deviceSearchViewModel.searchDevice(it.text)
                    }
                },
                placeholder = {
                    WebexText.SecondaryText(
                        text = stringResource(R.string.device_search_placeholder),
                        fontSize = FontSize.MEDIUM
                    )
                },
                onLeadingIconClicked = { focusManager.clearFocus() },
                showWhenEmpty = getMobileSettingsViewModel().isDeviceQRCodeScanEnabled && hasAndroid12(),
                onTrailingIconClicked = {
                    if (searchTextField.value.text.isEmpty()) {
                        // 切换到扫码找设备的页面
                        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                            // 权限未申请，走申请流程，申请结果在resultCameraPermissionLauncher回调
                            resultCameraPermissionLauncher.launch(
                                arrayOf(Manifest.permission.CAMERA)
                            )
                        } else {
                            // With camera permission already granted the scanner opens at once;
                            // otherwise the launcher's result decides.
                            switchToCameraScannerView()
                        }
                        // The telemetry event is sent on every scan-icon tap, whether or not
                        // permission was already granted.
                        GlobalHeaderTelemetry.sendElementUsedEvent(GlobalHeaderTelemetry.GlobalHeaderElementName.SCAN_TO_CONNECT)
                    } else {
                        // With text present the trailing icon clears the search instead, which
                        // brings back the default lists.
                        searchTextField.value = TextFieldValue("")
                    }
                },
                onSearch = { keyboardController?.hide() }
            )
        }
    }

    /**
     * 展示设备列表
     */
    @Composable
    private fun DeviceList(deviceList: List<AuxiliaryDevice>) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            deviceList.forEach {
                // The lambda takes no parameter, so `it` is the device from the enclosing forEach,
                // and that device is passed to selectDevice.
                DeviceItem(it) {
                    deviceSearchViewModel.selectDevice(it)
                }
            }
        }
    }

    /**
     * 展示单个设备的列表
     */
    @Composable
    private fun DeviceItem(
        device: AuxiliaryDevice,
        onConnectClick: () -> Unit
    ) {
        // The start padding comes before clickable, so the 8dp margin is outside the tap area. The
        // 64 by 28dp image has no content description, which leaves the name as the spoken label.
        ListItem(
            headlineContent = {
                WebexText.PrimaryText(
                    text = device.deviceName,
                    fontSize = FontSize.LARGE
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .height(60.dp)
                .testTag("device_list_test_item_tag")
                .clickable(onClick = {
                    onConnectClick()
                }),
            leadingContent = {
                Image(
                    modifier = Modifier.size(64.dp, 28.dp),
                    painter = painterResource(DeviceProductInfo.getDeviceImageResource(device.deviceImageType)),
                    contentDescription = null
                )
            }
        )
    }

    /**
     * ”我的设备“的标题
     */
    @Composable
    private fun MyDevicesTitle() {
        WebexListItem.HeaderListItem(
            headlineText = stringResource(WrapperR.string.LS_MyDevices)
        )
    }

    /**
     * ”附近的设备“的标题
     */
    @Composable
    private fun NearbyDevicesTitle() {
        WebexListItem.HeaderListItem(
            headlineText = stringResource(R.string.pairing_recent_devices)
        )
    }

    /**
     * 附近设备获取失败或者无数据时引导文字
     */
    @Composable
    private fun EmptyRecentDevices(listInfo: DeviceSearchSceneInfo?, isDevicePairingForGuestModeEnabled: Boolean) {
        // Draws nothing without scene info. A guest with guest pairing on sees the scene's title
        // and message, and everyone else sees the fixed empty-list strings.
        if (listInfo != null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("empty_recent_device_test_tag"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    modifier = Modifier.size(105.dp),
                    painter = painterResource(R.drawable.no_recent_device_icon),
                    contentDescription = null,
                )

                WebexText.PrimaryText(
                    text = if (listInfo.isGuestMode && isDevicePairingForGuestModeEnabled) listInfo.title else stringResource(R.string.empty_recent_device_title),
                    modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                    fontSize = FontSize.LARGE,
                    isHeading = true
                )

                WebexText.SecondaryText(
                    text = if (listInfo.isGuestMode && isDevicePairingForGuestModeEnabled) listInfo.message else stringResource(R.string.empty_recent_device_subtitle),
                    fontSize = FontSize.MEDIUM
                )
            }
        }
    }

    /**
     * 搜索无结果时
     */
    @Composable
    private fun NoResultView(noResultMessage: String) {
        // Shows a fixed "no device found" heading with a caller-supplied message. It is used for
        // empty search results and for guest mode without guest pairing.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.size(105.dp),
                painter = painterResource(R.drawable.ic_desert_open_results_192_cobalt_lime),
                contentDescription = null,
            )

            WebexText.PrimaryText(
                text = stringResource(R.string.no_device_found),
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                fontSize = FontSize.LARGE,
                isHeading = true
            )

            WebexText.SecondaryText(
                text = noResultMessage,
                fontSize = FontSize.MEDIUM
            )
        }
    }

    /**
     * 底部bar
     */
    @Composable
    private fun BottomBar(discoveryCode: String?) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // With a null discoveryCode the box stays empty. Tapping the underlined text starts a
            // search by discovery code.
            discoveryCode?.let {
                WebexText.PrimaryText(
                    text = it,
                    modifier = Modifier.padding(bottom = 10.dp),
                    fontSize = FontSize.LARGE,
                    isClickable = true,
                    textDecoration = TextDecoration.Underline,
                    onClick = { deviceSearchViewModel.searchDeviceByDiscoveryCode() }
                )
            }
        }
    }

    /**
     * 展示已预约的设备
     */
    @Composable
    private fun BookedDeviceItem(
        device: AuxiliaryDevice
    ) {
        // The padding comes before the height and background, so the rounded, tinted 60dp card is
        // inset 30dp on each side and 10dp from the top. The tint follows the system dark setting,
        // not the app's theme type.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, top = 10.dp, end = 30.dp)
                .height(60.dp)
                .background(
                    color = if (isSystemInDarkTheme()) blue90 else blue10,
                    shape = RoundedCornerShape(10.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(64.dp, 28.dp),
                painter = painterResource(DeviceProductInfo.getDeviceImageResource(device.deviceImageType)),
                contentDescription = null
            )
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the name, not the whole card, selects the device. Names wrap to 2 lines
                // within 160dp and end with an ellipsis.
                WebexText.PrimaryText(
                    text = device.deviceName,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .widthIn(max = 160.dp),
                    fontSize = FontSize.LARGE,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    isClickable = true,
                    onClick = {
                        deviceSearchViewModel.selectDevice(device)
                    }
                )
                WebexText.SecondaryText(
                    text = device.bookEndTimeLabel.text,
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = FontSize.MEDIUM,
                    color = webexColors.buttonHyperlinkColors.buttonHyperlinkText
                )
            }
            // The box takes the row's remaining space, so the sign-out button sits at the end.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Signing out goes through a confirmation dialog keyed by this device's id.
                WebexButton.SecondaryOutlinedButton(
                    onClick = {
                        showLogoutDialog(device.deviceId)
                    },
                    modifier = Modifier.padding(end = 8.dp),
                    text = device.logoutButton.text
                )
            }
        }
    }

    /**
     * 展示额外呼叫号码列表的标题
     */
    @Composable
    private fun CallBackNumberListTitle() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            WebexText.SecondaryText(
                text = stringResource(R.string.callback_title),
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                textAlign = TextAlign.Start,
                fontSize = FontSize.MEDIUM
            )
        }
    }

    /**
     * 展示可选择的额外呼叫的号码
     */
    @Composable
    private fun CallBackNumberItem(callBackNumber: CallBackNumber) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp)
                .height(60.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the text is clickable. Selecting passes the number to the activity-scoped
                // view model, which other fragments of the activity can also reach.
                WebexText.PrimaryText(
                    text = callBackViewModel.getText(callBackNumber),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .fillMaxWidth(),
                    fontSize = FontSize.LARGE,
                    isClickable = true,
                    onClick = {
                        callBackViewModel.selectCallBackNumber(callBackNumber)
                    }
                )
            }
        }
    }

    /**
     * 正在搜索中了提示
     */
    @Composable
    private fun UltrasoundSearchingView(listInfo: DeviceSearchSceneInfo) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.size(100.dp),
                painter = painterResource(DR.drawable.ic_device_search_tertiary_120),
                contentDescription = null,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 28.dp, end = 28.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The spinner is drawn white regardless of theme.
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier.size(32.dp),
                    color = Color.White
                )
                // The spinner and title sit side by side, and the title and description each stop
                // at 2 lines with an ellipsis.
                WebexText.SecondaryText(
                    text = listInfo.searchTitle.text,
                    modifier = Modifier
                        .padding(9.dp),
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }

            WebexText.SecondaryText(
                text = listInfo.searchDescription.text,
                modifier = Modifier
                    .width(240.dp)
                    .padding(bottom = 18.dp),
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }

    /**
     * 搜索到了可连接的设备
     */
    @Composable
    private fun VerifiedDeviceView(listInfo: DeviceSearchSceneInfo) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 24dp top padding sits inside the 96dp height, leaving a 72dp tall image area.
            Image(
                modifier = Modifier
                    .width(240.dp)
                    .height(96.dp)
                    .padding(top = 24.dp),
                painter = painterResource(DeviceProductInfo.getDeviceImageResource(listInfo.verifiedDeviceInfo.deviceImageType)),
                contentDescription = null,
            )

            WebexText.PrimaryText(
                text = listInfo.verifiedDeviceInfo.deviceDisplayName,
                modifier = Modifier.padding(top = 8.dp),
                fontSize = FontSize.LARGE,
                isHeading = true
            )
            // The connect button is left out when the scene marks it hidden, and its tap sends the
            // verified device's id.
            if (!listInfo.connectButton.isHidden) {
                WebexButton.PrimaryButton(
                    onClick = { deviceSearchViewModel.selectVerifiedDevice(listInfo.verifiedDeviceInfo.deviceId) },
                    modifier = Modifier
                        .padding(top = 32.dp, bottom = 28.dp)
                        .width(220.dp)
                        .height(40.dp),
                    text = listInfo.connectButton.text
                )
            }
        }
    }

    /**
     * Registered as a property initializer during fragment construction, because
     * registerForActivityResult must be called before the fragment is created.
     */
    private val resultCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.isEmpty()) {
            // An empty result map, as when the request is interrupted, does nothing.
            return@registerForActivityResult
        }

        for (entry in permissions) {
            // The first denied permission shows one dialog that leads to the app's settings page,
            // and the loop then stops, so at most one dialog appears.
            if (!entry.value) {
                // 相机权限被拒绝，引导用户去设置页开启
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.cannot_share_camera)
                    .setMessage(R.string.cannot_share_camera_for_miss_permission)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.settings) { _, _ ->
                        startActivitySafely(IntentUtils.getAppDetailSettingsIntent())
                    }
                    .show()
                break
            }
        }
        // The scanner opens only when every requested permission, here just CAMERA, was granted.
        if (permissions.values.all { it }) {
            switchToCameraScannerView()
        }
    }

    private fun showLogoutDialog(deviceId: String) {
        // Without an attached context there is nowhere to show the dialog, and requireContext
        // below would throw.
        if (context == null) return

        // Confirming calls stopHotdesking with the same id; cancel only dismisses the dialog.
        val message = deviceListViewModel.getSignoutHotdeskingAlertMessage(deviceId)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(WrapperR.string.LS_Signout)
            .setMessage(message)
            .setPositiveButton(WrapperR.string.LS_Signout) { _, _ -> deviceListViewModel.stopHotdesking(deviceId) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * 返回上一页面
     */
    private fun navigateBack() {
        // On medium or expanded screens, closing dismisses the parent DeviceRouterFragment's
        // dialog, and with any other parent nothing happens. Smaller screens pop the back stack
        // instead.
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            val parent = parentFragment
            if (parent is DeviceRouterFragment) {
                parent.dismissDialog()
            }
        } else {
            popBackStack()
        }
    }

    @Preview
    @Composable
    fun Preview() {
        // The preview data is a Verified scene with both warning banners, three of my devices, two
        // recent devices, no search results or callback numbers, and guest pairing off. The search
        // text is empty, so MainContent takes the default-list branch.
        WebexTheme(ThemeType.DARK) {
            val listInfo = DeviceSearchSceneInfo().apply {
                deviceState = DeviceState.Verified
                verifiedDeviceInfo = AuxiliaryDeviceInfo().apply {
                    deviceDisplayName = "SpringWise"
                    deviceImageType = DeviceImageType.DeskPro
                }
                connectButton = Button().apply {
                    text = "Connect"
                    isHidden = false
                }
                adminSettingsModifiedWarningInfo.warningText.apply {
                    text = "Your device pairing settings have been modified by your administrator, to find out, go to settings."
                    isHidden = false
                }
                crossOrgWarningInfo.warningText.apply {
                    text = "The detected device is owned by an organization that only allows its employees to connect."
                    isHidden = false
                }
            }

            // 我的设备、经常使用的设备列表
            val deviceList = DeviceListsInfo().apply {
                myDevices = listOf(
                    AuxiliaryDevice().apply {
                        deviceName = "MyDevice1"
                        deviceImageType = DeviceImageType.DeskPro
                    },
                    AuxiliaryDevice().apply {
                        deviceName = "MyDevice2"
                        deviceImageType = DeviceImageType.DeskPro
                    },
                    AuxiliaryDevice().apply {
                        deviceName = "MyDevice3"
                        deviceImageType = DeviceImageType.DeskPro
                    }
                )

                recentCloudberryWithVerifiedDevices = listOf(
                    AuxiliaryDevice().apply {
                        deviceName = "SHN7-12-1231"
                        deviceImageType = DeviceImageType.WebexBoard
                    },
                    AuxiliaryDevice().apply {
                        deviceName = "SHN7-12-1215"
                        deviceImageType = DeviceImageType.WebexBoard
                        isDeviceVerified = true
                    }
                )
            }
            // 搜索结果列表
            val searchResult: List<AuxiliaryDevice> = emptyList()
            // 自由呼叫号码列表
            val callBackNumbersList: List<CallBackNumber> = emptyList()
            ContentView(listInfo, deviceList, searchResult, callBackNumbersList, false)
        }
    }

    // 切换到扫码模式
    private fun switchToCameraScannerView() {
        // Looks in the parent manager's nav_host_fragment container, and returns early when the
        // scanner is already there so a second one is not added.
        val fragment = parentFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // 已经是扫码模式，无需切换
        if (fragment is DeviceQRCodeScannerFragment) {
            return
        }
        val qrCodeFragment = DeviceQRCodeScannerFragment()
        // replace without addToBackStack removes this fragment, so its onDestroyView runs.
        // commitAllowingStateLoss lets the change go through even after the host's state has been
        // saved.
        parentFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, qrCodeFragment)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Cap on the callback numbers shown in MainContent.
         */
        private const val MAX_CALL_NUMBER_LIST: Int = 5
    }
}
