/*
 * Builds the app's navigation drawer as a Compose view placed in classic Android layouts: a
 * profile header with cover image, avatar, name, badge and phone number, then one row per setting
 * item from the settings view model. Koin supplies the dependencies, and two view models scoped to
 * the hosting Activity are resolved lazily. LiveData from several view models is observed, so the
 * drawer recomposes when any of them emits. Row taps end in the navigation helpers below, which
 * show a dialog fragment on medium or expanded screens and use the NavController on compact ones.
 * Send Logs upload state sits in the companion object and is shared by every instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import androidx.compose.ui.viewinterop.AndroidView
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.ECommUserType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.AccountUpgradeTelemetryUtils
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.billing.BillingManager
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.presence.CustomAvailabilityFragment
import com.daltadex.teams.ui.presence.customstatus.CustomStatusFragment
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.utils.rememberCopyTextAction
import com.daltadex.teams.ui.whiteboardhub.views.WhiteboardHubFragment
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationDrawerItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blue50
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.WebSupport
import com.daltadex.teams.util.navigateOrCatchIfPaneIsOpen
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.delay
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.viewmodel.resolveViewModel

/**
 * Renders the view in the default theme.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    // The drawer is a classic View subclass, so the preview hosts it through AndroidView instead
    // of calling a composable.
    WebexTeamsTheme {
        AndroidView(factory = { context -> TeamsNavigationView(context) })
    }
}
/**
 * Must be created with a Context that wraps an Activity. Content, the lazy view models and the
 * navigation helpers all unwrap it through requireActivity, which throws otherwise. Content also
 * casts that Activity to TeamsActivity.
 */
class TeamsNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Each inject() delegate is lazy, so Koin resolves the instance the first time the property is
     * read, not when the view is built.
     */
    private val ucConnectionManager: UCConnectionManager by inject()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    internal val pairingManager: PairingManager by inject()
    private val coreFramework: CoreFramework by inject<CoreFramework>()
    private val profileViewModel: ProfileViewModel by inject()
    private val avatarViewModel: AvatarViewModel by inject()
    private val logcatPrint: LogFilePrint by inject<LogFilePrint>()
    private val customBackgroundViewModel: CustomBackgroundViewModel by inject()
    /**
     * Resolved against the Activity's ViewModelStore, so it is the instance held by that store for
     * the whole Activity. Lazy delays the lookup until first use, when the view must already have
     * an Activity context. The cast throws ClassCastException if that Activity is not a
     * ComponentActivity.
     */
    internal val feedbackVM: FeedbackViewModel by lazy {
        val activity = getActivity() as ComponentActivity
        resolveViewModel(
            FeedbackViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = null
        )
    }
    /**
     * Resolved the same way as feedbackVM, which gives an Activity-scoped instance created on
     * first access.
     */
    internal val nativeCallQueueViewModel: NativeCallQueueViewModel by lazy {
        val activity = getActivity() as ComponentActivity
        resolveViewModel(
            NativeCallQueueViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = null
        )
    }
    private val settings: Settings by inject<Settings>()
    internal val billingManager: BillingManager by inject<BillingManager>()

    internal fun getActivity(): Activity {
        return context.requireActivity()
    }

    /**
     * Walks the ContextWrapper chain through baseContext. The Activity check comes first inside
     * the loop because an Activity is itself a ContextWrapper. If the walk reaches a context that
     * is not a wrapper, it ends and error throws IllegalStateException.
     */
    fun Context.requireActivity(): Activity {
        var context: Context = this
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        error("Context does not contain an Activity")
    }

    companion object {
        /**
         * 1024 * 1024 is 1,048,576 bytes, and MAX_UPLOAD_SIZE is ten times that, 10,485,760 bytes.
         */
        const val MB_BYTE_SIZE: Int = 1024 * 1024
        const val MAX_UPLOAD_SIZE: Int = 1024 * 1024 * 10

        // Send Logs state is kept here, so a drawer item composed again during an upload still
        // sees the upload callbacks and their dialogs.
        private val sendLogsUploading = mutableStateOf(false)
        /**
         * Holds the ID of the latest Send Logs upload. Telemetry, the log upload, the clipboard
         * text and the toast all use it.
         */
        private val sendLogsFeedbackId = mutableStateOf("")
        /**
         * Each dialog flag is set by its own upload callback and cleared only by that dialog's OK
         * button, so a pending dialog survives recomposition of the drawer item.
         */
        private val sendLogsSuccessDialog = mutableStateOf(false)
        private val sendLogsFailureDialog = mutableStateOf(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Calls onCleared by hand each time the view detaches. A later reattach requests the cover
        // image again in onAttachedToWindow.
        customBackgroundViewModel.onCleared()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cover image is requested only when the cover-image setting is enabled and the self
        // contact ID, as a string, is not blank. Otherwise nothing is fetched here.
        val selfId = avatarViewModel.selfContactId.toString()
        if (mobileSettingsViewModel.isCoverImageEnabled && selfId.isNotBlank()) customBackgroundViewModel.getContactCoverImage(
            selfId
        )
    }

    /**
     * Dynamic shortcuts are switched off while the drawer is open and switched back on when it
     * closes, after which IntentUtils shows them if allowed. The Activity is resolved once, at
     * bind time, so a view without an Activity context throws here.
     */
    fun bindDrawerLayout(drawerLayout: DrawerLayout) {
        val activity = context.requireActivity()
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                CustomizableShortcutsManager.dynamicShortcutsEnabled = false
            }

            override fun onDrawerClosed(drawerView: View) {
                CustomizableShortcutsManager.dynamicShortcutsEnabled = true
                IntentUtils.displayCustomizableShortcutsIfAllowed(activity, drawerLayout)
            }

            override fun onDrawerStateChanged(newState: Int) {
                // Do nothing
            }
        }
        )
    }

    /**
     * True only when getIsNetNewFreeECommUser and the banner flag both hold and OSUtils reports
     * in-app purchasing as supported. The OS check runs only after the first two pass.
     */
    internal fun accountUpgradeBannerVisible(): Boolean =
        if (profileViewModel.getIsNetNewFreeECommUser() && mobileSettingsViewModel.isAccountUpgradeBannerEnabled) {
            OSUtils.isInAppPurchasingSupported(context)
        } else {
            false
        }

    /**
     * A getter, so it is recomputed on every read. Besides the flag and the purchasing check, it
     * hides the badge for ECommUserType.Unknown, the one type that AccountStatusBadge maps to an
     * empty label.
     */
    internal val isAccountStatusBadgeVisible: Boolean
        get() = if (mobileSettingsViewModel.isAccountStatusBadgeEnabled && OSUtils.isInAppPurchasingSupported(context)) {
            profileViewModel.profileValue.eCommUserInfo.userType != ECommUserType.Unknown
        } else false

    @Composable
    override fun Content() {
        // The NavController comes from the hosting TeamsActivity, and the cast throws if the view
        // is hosted by another Activity.
        TeamsNavigationScreen(NavUtils.getTeamsDefaultNavController(getActivity() as TeamsActivity))
    }

    @Composable
    private fun TeamsNavigationScreen(navController: NavController) {
        // neverEqualPolicy treats every emission as a change, even one equal to the previous
        // value, so readers recompose on each update. The settings list, hunt group state and
        // health state use the same policy.
        val avatarState by avatarViewModel.getSelfContactAvatar(ImageSize.Small)
            .observeAsState(Avatar(), neverEqualPolicy())
        // Seeded with the profile already held by scfProfileViewModel, so the header has data
        // before the LiveData first emits.
        val profileValue by profileViewModel.getProfile().observeAsState(
            profileViewModel.scfProfileViewModel.profile
        )

        val settingsList by mobileSettingsViewModel.settingsListData.observeAsState(emptyList(), neverEqualPolicy())

        // Recomputed only when the settings list key changes, so the diagnostics check and any
        // copy are not redone on unrelated recompositions.
        val drawerOptions = remember(settingsList) {
            addIntuneDiagnosticsIfNeeded(settingsList)
        }
        val huntGroupState by mobileSettingsViewModel.huntGroupStateData.observeAsState(
            mobileSettingsViewModel.huntGroupState,
            neverEqualPolicy()
        )
        // Only the state field of this health info reaches the rows, passed on as
        // ucConnectionHealthState.state.
        val ucConnectionHealthState by ucConnectionManager.ucConnectionHealthLiveData.observeAsState(
            CallSettingsHealthInfo(),
            neverEqualPolicy()
        )
        val coverImage by customBackgroundViewModel.coverImageLiveData.observeAsState(Image())
        WebexTeamsTheme(toolkitThemeType) {
            // With material colours enabled, the drawer uses Material's default modal container
            // colour; otherwise it uses the theme's primary solid background.
            val drawerContainerColor = if (WebexTeamsTheme.materialColor) {
                DrawerDefaults.modalContainerColor
            } else {
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
            }
            ModalDrawerSheet(
                drawerContainerColor = drawerContainerColor
            ) {
                // Arguments are positional: huntGroupState fills DrawerItemList's String parameter
                // s, and the health state fills state.
                DrawerItemList(
                    drawerOptions,
                    avatarState,
                    profileValue,
                    coverImage,
                    huntGroupState,
                    ucConnectionHealthState.state,
                    navController,
                )
            }
        }
    }

    /**
     * Returns the same list instance when the build is not an Intune build or a diagnostics row
     * already exists. Otherwise it returns a copy with one new row, so the observed list itself is
     * never changed.
     */
    private fun addIntuneDiagnosticsIfNeeded(settingsList: List<SettingItem>): List<SettingItem> {
        if (!MsintuneWebexUtils.isMsintuneBuild()) return settingsList

        val exists = settingsList.any { it.type == SettingsItemType.IntuneDiagnostics }
        if (exists) return settingsList

        // The new row has only its type and title set, and the title comes from a string resource
        // resolved in this view's context.
        val intuneItem = SettingItem().apply {
            type = SettingsItemType.IntuneDiagnostics
            title = context.getString(R.string.intune_diagnostics)
        }
        // Place it before Sign Out; without a usable Sign Out position, near the end of the list
        val insertPos = settingsList.indexOfFirst { it.type == SettingsItemType.SignOut }
            .takeIf { it > 0 }
            ?: run { if (settingsList.size >= 2) settingsList.size - 2 else settingsList.size }

        // Worked cases: with Sign Out at index 5 of 8 items, the position is 5, so the new row
        // sits directly before Sign Out. With Sign Out at index 0, takeIf rejects it; that case
        // and a missing Sign Out (-1) both fall back to size - 2, so 6 items give 4. Lists of 0 or
        // 1 item give their own size, which appends. coerceIn keeps the position within 0..size,
        // the range add accepts.
        return settingsList.toMutableList().also { list ->
            list.add(insertPos.coerceIn(0, list.size), intuneItem)
        }
    }

    /**
     * Renders every entry of list in one lazy column. The entry at the first Avatar index is
     * replaced by the profile header and banner. Every other entry, including any later Avatar
     * entry, becomes a settings row. With no Avatar entry, indexOfFirst gives -1, no index
     * matches, and no header is drawn.
     */
    @Composable
    internal fun DrawerItemList(
        list: List<SettingItem>,
        liveAvatar: Avatar,
        liveProfile: Profile,
        coverImage: Image,
        s: String,
        state: CallSettingsHealthState,
        navController: NavController
    ) {

        val avatarIndex = list.indexOfFirst { it.type == SettingsItemType.Avatar }

        // Composed inside the Avatar entry's lazy item, so the account-upgrade banner sits
        // directly below the profile header and scrolls with it.
        val avatarHeader = @Composable {
            AvatarDrawerItem(coverImage, liveAvatar, liveProfile)
            if (accountUpgradeBannerVisible()) {
                WebexBanner.CustomizeIndicatorIconBanner(
                    modifier = Modifier
                        .testTag("accountUpgradeBanner")
                        .padding(8.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    label = stringResource(R.string.account_upgrade_settings_label),
                    leadingIconVisible = true,
                    buttonText = stringResource(R.string.upgrade),
                    showButton = true,
                    maxLines = 5,
                    onButtonClick = {
                        AccountUpgradeTelemetryUtils.sendClickedTelemetryEvent("profile_account_upgrade_banner", null)
                        if (OSUtils.isMediumOrExpandedDevice(context)) {
                            // Medium or expanded devices get a dialog fragment, and compact
                            // devices navigate. If no FragmentActivity or fragment manager is
                            // found, nothing opens, although the click telemetry has already been
                            // sent.
                            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                                AccountUpgradeFragment.newDialogInstance()
                                    .show(it, "ACCOUNT_UPGRADE_DIALOG_FRAGMENT")
                            }
                        } else {
                            navController.navigateOrCatchIfPaneIsOpen(
                                getActivity(),
                                MainNavDirections.actionGlobalAccountUpgradeFragment()
                            )
                        }
                    }
                )
            }
        }

        LazyColumn(modifier = Modifier.testTag("navDrawerOptionList")) {
            // Keys join the type name with the index, so two items of the same type still get
            // distinct keys. For example, two Unknown items at 3 and 7 become Unknown_3 and
            // Unknown_7.
            itemsIndexed(list, key = { index, item -> "${item.type.name}_$index" }) { index, item ->
                if (index == avatarIndex) {
                    avatarHeader()
                } else {
                    // Each call builds a fresh composable lambda, which is invoked immediately
                    // inside this lazy item. The self contact ID string and the type name are
                    // passed along as row data and test tag.
                    getSettingsDrawerItem(
                        avatarViewModel.selfContactId.toString(),
                        liveProfile,
                        state,
                        s,
                        item,
                        navController,
                        item.type.name
                    ).invoke()
                }
            }
        }
    }

    @Composable
    private fun AvatarDrawerItem(
        coverImage: Image? = null,
        liveAvatar: Avatar,
        liveProfile: Profile
    ) {
        Box(
            contentAlignment = Alignment.BottomStart, modifier = Modifier
        ) {
            // Copies the buffer's remaining bytes through duplicate(), which shares the content
            // but keeps its own position, so reading does not move the source buffer. For example,
            // position 0 and limit 2048 give a 2048-byte array. The copy is remembered per
            // coverImage value, and any exception is logged and treated as no image.
            val coverImageByteArray = coverImage?.let {
                remember(coverImage) {
                    coverImage.rawImageData?.let { buffer ->
                        try {
                            ByteArray(buffer.remaining()).also { bytes ->
                                buffer.duplicate().get(bytes)
                            }
                        } catch (e: Exception) {
                            TeamsLogger.error("AvatarDrawerItem", e, "Failed to copy image data")
                            null
                        }
                    }
                }
            }

            // With bytes, the cover is drawn 160 dp tall. Without them, a 170 dp box in the
            // tertiary background colour takes its place. The column below is laid over either one
            // at the Box's bottom start.
            coverImageByteArray?.let {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(it).build(),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                    modifier = Modifier
                        .height(160.dp)
                        .fillMaxWidth()
                        .testTag("coverImage")
                )
            } ?: Box(
                modifier = Modifier
                    .height(170.dp)
                    .fillMaxWidth()
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal),
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            ) {
                AvatarImage(
                    avatar = liveAvatar,
                    modifier = Modifier
                        .size(72.dp)
                        .testTag("drawer_profile_img"),
                )
                // Consumer users get the tap-to-edit name, and everyone else sees a read-only
                // name. Both variants end with the account status badge.
                if (profileViewModel.isConsumerUser) {
                    EditableDisplayName(liveProfile)
                } else {
                    AccountDisplayName(liveProfile)
                }

                if (!liveProfile.pronounLabel.isHidden) {
                    WebexText.PrimaryText(
                        text = liveProfile.pronounLabel.text,
                        modifier = Modifier.testTag("pronounLabel"),
                        fontSize = FontSize.MEDIUM
                    )
                }

                WebexText.PrimaryText(
                    text = liveProfile.emailAddress,
                    modifier = Modifier.testTag("emailAddress"),
                    fontSize = FontSize.MEDIUM
                )
                // Trimmed before display and copying, so surrounding spaces are neither shown nor
                // copied. A number made only of spaces becomes empty, and CopyPhoneNumber then
                // draws an empty row.
                val workPhoneNumber = liveProfile.workPhoneNumber.trim()
                if (liveProfile.shouldWorkPhoneNumberBeVisible) {
                    CopyPhoneNumber(workPhoneNumber)
                }
            }
        }
    }

    /**
     * The number shows with a copy icon only when it is non-empty and the copy-my-number flag is
     * on. A tap copies it and swaps the icon to a check mark; the effect keyed on copyPressed then
     * waits 1000 ms and restores the copy icon. A second tap within that second sets copyPressed
     * to true again, which leaves the key unchanged, so the timer is not restarted.
     */
    @Composable
    private fun CopyPhoneNumber(workPhoneNumber: String) {
        val copyAction = rememberCopyTextAction(workPhoneNumber)
        var copyPressed by remember { mutableStateOf(false) }
        LaunchedEffect(copyPressed) {
            if (copyPressed) {
                delay(1000)
                copyPressed = false
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (workPhoneNumber.isNotEmpty() && mobileSettingsViewModel.isUCCopyMyNumberEnabled) {
                WebexText.PrimaryText(
                    text = workPhoneNumber,
                    modifier = Modifier.testTag("phoneNumber"),
                    fontSize = FontSize.MEDIUM
                )
                Icon(
                    painter = painterResource(
                        id = if (copyPressed) PaletteR.drawable.ic_check_bold else PaletteR.drawable.ic_copy_bold
                    ),
                    contentDescription = stringResource(id = R.string.content_copied),
                    tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                    modifier = Modifier
                        .testTag("copyPhoneNumber")
                        .padding(start = 4.dp)
                        .semantics { role = Role.Button }
                        .clickable {
                            // The copy runs before the icon flips. The icon's content description
                            // stays the copied string in both states.
                            copyAction()
                            copyPressed = true
                        }
                        .size(18.dp)
                )
            }
        }
    }

    /**
     * Shows the display name on one line with an ellipsis. weight with fill = false lets the name
     * shrink when space is short without stretching, which keeps the badge beside it visible.
     */
    @Composable
    private fun AccountDisplayName(liveProfile: Profile) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            WebexText.PrimaryText(
                text = liveProfile.displayName,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag("profileName"),
                fontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isBold = true,
            )
            AccountStatusBadge(liveProfile)
        }
    }

    /**
     * The draft text is seeded once from displayName, and the remember has no key, so a later
     * profile change does not reset it. Tapping the edit icon sets isEditable, which swaps in the
     * text field, and the field then requests focus. From then on the focus effect keeps
     * isEditable equal to isFocused, so losing focus returns to the read-only name without saving.
     * Only the Done key sends the draft through setSelfDisplayName.
     */
    @Composable
    fun EditableDisplayName(liveProfile: Profile) {
        var editProfileName by remember { mutableStateOf(liveProfile.displayName) }
        var isEditable by remember { mutableStateOf(false) }
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused = interactionSource.collectIsFocusedAsState().value
        val focusRequester = remember { FocusRequester() }

        // Keyed on focus. It does not rerun when the edit icon sets isEditable, because isFocused
        // is still false at that moment, so it cannot undo the tap. It reruns when the field gains
        // or loses focus.
        LaunchedEffect(isFocused) {
            isEditable = isFocused
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            if (isEditable) {
                val fontSize = getFontSize(FontSize.MEDIUM)
                BasicTextField(
                    value = editProfileName,
                    onValueChange = { editProfileName = it },
                    modifier = Modifier
                        .testTag("editProfileNameTextField")
                        .weight(1f, fill = false)
                        .focusRequester(focusRequester)
                        .drawBehind {
                            // Draws a 1 dp line along the bottom edge. This is the field's only
                            // decoration, because decorationBox renders the bare inner field.
                            val strokeWidth = 1.dp.toPx()
                            drawLine(
                                color = blue50,
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = strokeWidth
                            )
                        },
                    textStyle = TextStyle(
                        color = webexColors.themeTextColors.themeTextPrimaryNormal,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold,
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Words,
                        autoCorrectEnabled = false,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            profileViewModel.setSelfDisplayName(editProfileName)
                            isEditable = false
                        }
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(blue50),
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField -> innerTextField() },
                )

                // Runs each time the field enters composition, that is, on every switch into edit
                // mode, so the new field gets focus and the focus effect above takes over.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            } else {
                WebexText.PrimaryText(
                    text = liveProfile.displayName,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .testTag("profileName"),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isBold = true,
                )
            }

            Icon(
                painter = painterResource(PaletteR.drawable.ic_edit_bold),
                contentDescription = stringResource(id = R.string.edit),
                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                modifier = Modifier
                    .testTag("editProfileName")
                    .padding(start = 4.dp)
                    .semantics { role = Role.Button }
                    .clickable {
                        isEditable = true
                    }
                    .size(18.dp),
            )
            AccountStatusBadge(liveProfile)
        }
    }

    /**
     * The label is reassigned from the user type on every composition, so the remembered state
     * only carries the last value. All three free types share one label, and Unknown gives an
     * empty one. The bordered box is drawn only when isAccountStatusBadgeVisible holds, and its
     * semantics description reads the label through a formatted string resource.
     */
    @Composable
    private fun AccountStatusBadge(liveProfile: Profile) {
        var accountStatus by remember { mutableStateOf("") }
        accountStatus = when (liveProfile.eCommUserInfo.userType) {
            ECommUserType.Free25 -> stringResource(R.string.account_status_free)
            ECommUserType.Paid -> stringResource(R.string.account_status_paid)
            ECommUserType.Free30 -> stringResource(R.string.account_status_free)
            ECommUserType.Free20 -> stringResource(R.string.account_status_free)
            ECommUserType.Unknown -> ""
        }
        if (isAccountStatusBadgeVisible) {
            val accessibilityDescription =
                stringResource(R.string.account_status_accessibility_desc, accountStatus)
            Box(
                modifier = Modifier
                    .testTag("accountStatusBadge")
                    .padding(4.dp)
                    .semantics {
                        contentDescription = accessibilityDescription
                    }
                    .border(
                        BorderStroke(1.dp, WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal),
                        RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center,
            )
            {
                WebexText.PrimaryText(
                    text = accountStatus,
                    fontSize = FontSize.MEDIUM,
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                    lineHeight = 16.sp,
                    isBold = true,
                )
            }
        }
    }

    /**
     * Passes this view along with the row data and the health and hunt group values, so the row
     * content gets access to this view's internal helpers. The argument order differs from this
     * method's parameter order.
     */
    internal fun getSettingsDrawerItem(
        contactId: String,
        liveProfile: Profile,
        ucConnectionHealthState: CallSettingsHealthState,
        huntGroupState: String,
        item: SettingItem,
        navController: NavController,
        itemTag: String,
    ): @Composable () -> Unit {
        // Each row is drawn by the drawer's item content, which opens every entry the core lists (settings, sign out,
        // calling, call queues, hunt groups, ...).
        return SettingsDrawerItemContent(item, liveProfile, itemTag, this, navController, contactId, huntGroupState, ucConnectionHealthState)
    }

    /**
     * The progress indicator, both dialogs and the feedback ID come from the companion's shared
     * state, so every Send Logs item in the process reflects the same upload. A tap that passes
     * the guards creates a new feedback ID, sends an attempt_send telemetry event and starts
     * uploadLog. On success, the ID is copied to the clipboard and a toast and the success dialog
     * are shown; on failure, the failure dialog is shown. Each path then sends an upload_log
     * event.
     */
    @Composable
    fun SendLogsDrawerItem(modifier: Modifier = Modifier, iconRes: Int, title: String) {
        val context = LocalContext.current
        // Backed by state kept outside the composable, so a drawer item composed again during an
        // upload shows the loading state and is updated when the upload finishes.
        var isUploading by sendLogsUploading
        var feedbackId by sendLogsFeedbackId
        var showSuccessDialog by sendLogsSuccessDialog
        var showFailureDialog by sendLogsFailureDialog
        val copiedText = stringResource(R.string.content_copied)

        fun sendLogs() {
            // Two guards stop a second upload. FeedbackHelper.fileUploadInProgress is shared
            // beyond this composable, and isUploading is shared by the Send Logs items. Both are set before uploadLog
            // starts, and both are cleared in the success and the failure callbacks. A callback
            // that never fires leaves further taps ignored.
            if (!FeedbackHelper.fileUploadInProgress && !isUploading) {
                // A fresh ID for each upload. It tags the telemetry, the upload and the clipboard
                // text, and only the next tap that passes the guards replaces it.
                feedbackId = FeedbackId.newFeedbackId()
                isUploading = true
                FeedbackHelper.fileUploadInProgress = true
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag", "user", "attempt_send", "control_hub",
                    feedbackId = feedbackId
                )
                FeedbackHelper.uploadLog(
                    context,
                    feedbackId,
                    {
                        isUploading = false
                        FeedbackHelper.fileUploadInProgress = false
                        TeamsLogger.debug("Feedback", "Send Logs with ID:$feedbackId succeeded.")
                        // The same ID goes to the clipboard and is appended to the copied message
                        // in the toast.
                        UIUtils.copyToClipboard(context, feedbackId, "FEEDBACK_ID")
                        Toaster.showLong(context, "$copiedText, feedback id:$feedbackId")
                        showSuccessDialog = true
                        FeedbackHelper.sendTelemetryReport(
                            "mobile_android_feedback_diag", "user", "upload_log", "control_hub",
                            feedbackId = feedbackId,
                            result = "succeeded"
                        )
                    },
                    { _, e ->
                        isUploading = false
                        FeedbackHelper.fileUploadInProgress = false
                        TeamsLogger.debug("Feedback", "Send Logs with ID:$feedbackId failed.")
                        showFailureDialog = true
                        // Clears the flag the same way the success path does. info records
                        // e?.message.toString(), which is the text null when there is no exception
                        // or no message.
                        FeedbackHelper.sendTelemetryReport(
                            "mobile_android_feedback_diag", "user", "upload_log", "control_hub",
                            feedbackId = feedbackId,
                            result = "failed",
                            info = e?.message.toString()
                        )
                    }
                )
            }
        }

        WebexNavigationDrawerItem(
            modifier = modifier,
            iconId = iconRes,
            title = title,
            showInProgress = isUploading,
            onClick = { sendLogs() }
        )

        // Title and message use the same string, and the dialog stays up across recompositions
        // until OK clears the shared flag.
        if (showSuccessDialog) {
            WebexAlertDialog.showOkOnlyInfoAlert(
                isVisible = true,
                onOkButtonClick = { showSuccessDialog = false },
                title = stringResource(R.string.send_logs_successfully),
                message = stringResource(R.string.send_logs_successfully),
                okButtonLabel = stringResource(android.R.string.ok)
            )
        }
        if (showFailureDialog) {
            WebexAlertDialog.showOkOnlyInfoAlert(
                isVisible = true,
                onOkButtonClick = { showFailureDialog = false },
                title = stringResource(R.string.failed_uploading_logs_message),
                message = stringResource(R.string.failed_uploading_logs_message),
                okButtonLabel = stringResource(android.R.string.ok)
            )
        }
    }

    internal fun startManageInAppSubscription() {
        // Opens the store's subscriptions page, with the query carrying this app's package name
        // from context.packageName.
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        getActivity().startActivitySafely(intent)
    }

    internal fun sendCallLogs(activity: Activity) {
        FeedbackHelper.sendCallLogs(activity, logcatPrint)
    }

    /**
     * The when has no else branch, so it must cover every SettingsItemType, and a new type fails
     * to compile until it gets a branch here. Types without an icon of their own, including
     * Avatar, fall to ic_cancel_regular, and Unknown shares the hunt group icon.
     */
    fun getIconForSettingsDrawer(type: SettingsItemType): Int {
        return when (type) {
            SettingsItemType.Unknown, SettingsItemType.HuntGroup -> PaletteR.drawable.ic_hunt_group_regular
            SettingsItemType.Notifications -> PaletteR.drawable.ic_alert_regular
            SettingsItemType.About -> PaletteR.drawable.ic_info_circle_regular
            SettingsItemType.ReportAnIssue -> PaletteR.drawable.ic_notes_regular
            SettingsItemType.SubmitFeedback -> PaletteR.drawable.ic_announcement_regular
            SettingsItemType.SendLogs -> PaletteR.drawable.ic_send_regular
            SettingsItemType.SendCallLogs -> PaletteR.drawable.ic_send_regular
            SettingsItemType.Devices -> PaletteR.drawable.ic_multipled_devices_regular
            SettingsItemType.Calendar -> PaletteR.drawable.ic_meetings_regular
            SettingsItemType.Accounts -> PaletteR.drawable.ic_cloud_regular
            SettingsItemType.Calling -> PaletteR.drawable.ic_audio_call_regular
            SettingsItemType.DeveloperOptions -> PaletteR.drawable.ic_tools_regular
            SettingsItemType.Help -> PaletteR.drawable.ic_help_circle_regular
            SettingsItemType.CustomStatus -> PaletteR.drawable.ic_edit_regular
            SettingsItemType.Availability -> PaletteR.drawable.ic_dnd_presence_regular
            SettingsItemType.SignOut -> PaletteR.drawable.ic_sign_out_regular
            SettingsItemType.Settings, SettingsItemType.General -> PaletteR.drawable.ic_settings_regular
            SettingsItemType.Audio -> PaletteR.drawable.ic_speaker_regular
            SettingsItemType.Video -> PaletteR.drawable.ic_camera_regular
            SettingsItemType.Messages -> PaletteR.drawable.ic_chat_group_regular
            SettingsItemType.Meetings -> PaletteR.drawable.ic_calendar_empty_regular
            SettingsItemType.Calls -> PaletteR.drawable.ic_handset_regular
            SettingsItemType.Privacy -> PaletteR.drawable.ic_private_circle_regular
            SettingsItemType.WhatsNew -> PaletteR.drawable.ic_whatsnew_regular
            SettingsItemType.Profile -> PaletteR.drawable.ic_contact_card_regular
            SettingsItemType.AppsAndShortcuts -> PaletteR.drawable.ic_link_regular
            SettingsItemType.CallQueue -> PaletteR.drawable.ic_contact_group_bold
            SettingsItemType.IntuneDiagnostics -> PaletteR.drawable.diagnostics_regular
            SettingsItemType.InAppPurchaseSubscription -> PaletteR.drawable.ic_adjust_regular
            SettingsItemType.Accessibility -> PaletteR.drawable.ic_accessibility_regular
            SettingsItemType.Whiteboards -> PaletteR.drawable.ic_whiteboard_content_bold
            SettingsItemType.Appearance,
            SettingsItemType.Advanced,
            SettingsItemType.CallingDisconnected,
            SettingsItemType.JoinWebexCommunity, SettingsItemType.CallSettings, SettingsItemType.ProductMode,
            SettingsItemType.Avatar -> PaletteR.drawable.ic_cancel_regular
        }
    }

    /**
     * On medium or expanded devices, a dialog fragment is shown under its own tag; nothing happens
     * if no FragmentActivity or fragment manager is found. On compact devices, the global action
     * goes through navigateOrCatchIfPaneIsOpen. Only the dialog path receives contactId. The
     * helpers below follow the same split.
     */
    internal fun navigateToAvailability(navController: NavController, contactId: String) {
        when (OSUtils.isMediumOrExpandedDevice(context)) {
            true -> {
                UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                    CustomAvailabilityFragment.newDialogInstance(true, contactId)
                        .show(it, "CUSTOM_AVAILABILITY_DIALOG_FRAGMENT")
                }
            }

            false -> navController.navigateOrCatchIfPaneIsOpen(
                getActivity(),
                MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment()
            )
        }
    }

    /**
     * The dialog is created with true, the same first argument the other dialog instances get in
     * these helpers.
     */
    internal fun navigateToCustomStatus(navController: NavController) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                CustomStatusFragment.newDialogInstance(true)
                    .show(it, "CUSTOM_STATUS_DIALOG_FRAGMENT")
            }
        } else {
            navController.navigateOrCatchIfPaneIsOpen(
                getActivity(),
                MainNavDirections.actionGlobalCustomStatusFragment()
            )
        }
    }

    /**
     * The condition is inverted compared with the neighbouring helpers, but the outcome matches:
     * compact devices navigate with the contact ID as the action argument, and larger ones show
     * the card as a dialog.
     */
    internal fun navigateToContactCardFragment(contactId: String, navController: NavController) {
        if (!OSUtils.isMediumOrExpandedDevice(context)) {
            navController.navigateOrCatchIfPaneIsOpen(
                getActivity(),
                MainNavDirections.actionGlobalContactCardFragment(contactId)
            )
        } else {
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                ContactCardFragment.newInstance(contactId, true)
                    .show(it, "CONTACT_CARD_DIALOG_FRAGMENT")
            }
        }
    }

    /**
     * Logs which path is taken before opening it. On larger screens, the dialog is requested in
     * full-screen size.
     */
    internal fun navigateToWhiteboardFragment(navController: NavController) {
        when (OSUtils.isMediumOrExpandedDevice(context)) {
            true -> {
                TeamsLogger.debug("Settings", "Opening whiteboard hub dialog")
                UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                    WhiteboardHubFragment.newDialogInstance(FragmentDialogUtils.DialogSize.FULL_SCREEN)
                        .show(it, "WHITEBOARD_HUB_DIALOG_FRAGMENT")
                }
            }

            false -> {
                TeamsLogger.debug("Settings", "Navigating to whiteboard hub fragment")
                navController.navigateOrCatchIfPaneIsOpen(
                    getActivity(),
                    MainNavDirections.actionGlobalWhiteboardHubFragment()
                )
            }
        }
    }

    /**
     * The telemetry event with the value none is sent before either path, so it fires even when no
     * fragment manager is found.
     */
    internal fun navigateToAppsAndShortcuts(navController: NavController) {
        SettingsTelemetryUtils.sendAppsAndShortcutsEvent("none")
        when (OSUtils.isMediumOrExpandedDevice(context)) {
            true -> {
                UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                    AppsAndShortcutsFragment.newDialogInstance(true)
                        .show(it, "APPS_SHORTCUTS_DIALOG_FRAGMENT")
                }
            }

            false -> navController.navigateOrCatchIfPaneIsOpen(
                getActivity(),
                MainNavDirections.actionGlobalAppsShortcutsFragment()
            )
        }
    }

    internal fun navigateToAbout(navController: NavController) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                AboutFragment.newInstance(true)
                    .show(it, "ABOUT_DIALOG_FRAGMENT")
            }
        } else {
            navController.navigateOrCatchIfPaneIsOpen(
                getActivity(),
                MainNavDirections.actionGlobalAboutFragment()
            )
        }
    }

    /**
     * The dialog instance gets true and false, whereas the compact path uses the plain global
     * action.
     */
    internal fun navigateToWhatsNew(navController: NavController) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                WhatsNewFragment.newInstance(true, false)
                    .show(it, "WHATS_NEW_DIALOG_FRAGMENT")
            }
        } else {
            navController.navigateOrCatchIfPaneIsOpen(
                getActivity(),
                MainNavDirections.actionGlobalWhatsNewFragment()
            )
        }
    }

    /**
     * Compact devices go to the UC help destination, and larger ones show HelpFragment as a
     * dialog.
     */
    internal fun navigateToHelp(navController: NavController) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                HelpFragment.newInstance(true).show(it, "ABOUT_DIALOG_FRAGMENT")
            }
        } else {
            navController.navigateOrCatchIfPaneIsOpen(
                getActivity(),
                MainNavDirections.actionGlobalUcHelpFragment()
            )
        }
    }

    /**
     * The system info log is generated from the feedback view model, settings and core framework
     * before either screen opens, so it already exists when the feedback screen starts.
     */
    internal fun startReportAnIssue(navController: NavController) {
        logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                SendFeedbackNativeScreenFragment.newInstance(true)
                    .show(it, "SEND_NATIVE_SCREEN_FRAGMENT")
            }
        } else {
            navController.navigateOrCatchIfPaneIsOpen(
                getActivity(),
                MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment()
            )
        }
    }

    /**
     * Starts the email flow first, then hides the caller's bottom sheet by writing false to the
     * state it passed in.
     */
    internal fun sendFeedbackViaEmail(showBottomSheet: MutableState<Boolean>) {
        TeamsLogger.debug("Feedback", "sendFeedbackViaEmail")
        FeedbackHelper.startEmailActivity(context, logcatPrint)
        showBottomSheet.value = false
    }

    /**
     * Deletes every zip in the cache directory first, so older archives do not remain beside the
     * new one. It then writes a fresh system info log and zips the logs under a name built from a
     * new feedback ID. The resulting URIs are sent to TeamsActivity itself as an
     * ACTION_SEND_MULTIPLE intent of type application/zip.
     */
    internal fun sendFeedbackViaTeams(lifecycleOwner: LifecycleOwner, showBottomSheet: MutableState<Boolean>) {
        val feedbackId = FeedbackId.newFeedbackId()
        FileUtils.deleteFilesWithExtension(FileUtils.getCacheDir(context), "zip")
        logcatPrint.generateSysInfoLog(context, feedbackVM, settings, coreFramework)
        val intent = Intent(context, TeamsActivity::class.java)
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            logcatPrint.getLogUrisAndCreateZippedLog(FeedbackHelper.createZipFileNameWithFeedbackId(feedbackId))
        )
        intent.type = "application/zip"
        getActivity().startActivity(intent)
        // This attempt_send event carries no feedback ID, unlike the Send Logs events.
        FeedbackHelper.sendTelemetryReport("mobile_android_feedback_diag", "user", "attempt_send", "teams")
        showBottomSheet.value = false
    }

    /**
     * Asks the feedback view model for the support URL in the web-supported language. On success,
     * the URL is opened on the UI thread whatever its type, and only a DeskDotCom URL also starts
     * a log upload under the same feedback ID. The upload runs alongside the page, not before it.
     * On failure, a telemetry event is sent, an error is logged and an alert is shown on the UI
     * thread.
     */
    internal fun requestFeedbackSupportUrlByVM(feedbackId: String) {
        feedbackVM.getFeedbackUrl(
            feedbackId,
            WebSupport.getWebSupportedLanguage(),
            { urlType, url ->
                if (urlType == UrlType.DeskDotCom) {
                    TeamsLogger.debug("Feedback", "Successfully get feedback Url from Server.")
                    TeamsLogger.debug("WebexTeams", "Start uploading logs")
                    // Start time for both performance events, which report the elapsed
                    // milliseconds as text. For example, a start at 10,000 and a callback at
                    // 12,500 give 2500.
                    val startTime = System.currentTimeMillis()
                    FeedbackHelper.uploadLog(
                        context,
                        feedbackId,
                        {
                            TeamsLogger.debug("Feedback", "Successfully uploaded log")
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag", "user", "upload_log",
                                feedbackId = feedbackId,
                                result = "succeeded"
                            )
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag", "client", "upload_log",
                                type = "performance",
                                feedbackId = feedbackId,
                                result = (System.currentTimeMillis() - startTime).toString()
                            )
                        },
                        { _, e ->
                            TeamsLogger.error("Feedback", null, "Failed to upload logs, fall back to email submission")
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag", "user", "upload_log",
                                feedbackId = feedbackId,
                                result = "failed",
                                info = "Failed to upload logs, fall back to email submission",
                                exception = FeedbackHelper.formatTelemetryExceptionInfo(e),
                                browserVersion = BrowserUtils.getBrowserVersion(context)
                            )
                            FeedbackHelper.sendTelemetryReport(
                                "mobile_android_feedback_diag", "client", "upload_log",
                                type = "performance",
                                feedbackId = feedbackId,
                                result = (System.currentTimeMillis() - startTime).toString()
                            )
                        }
                    )
                }
                // runOnUiThread runs the block at once when already on the UI thread and posts it
                // otherwise, so the page is launched from the UI thread however the callback is
                // delivered.
                getActivity().runOnUiThread {
                    if (url.isNotEmptyOrBlank()) {
                        TeamsLogger.debug("Feedback", "Opening feedback Url")
                        val config = BrowserUtils.buildBrowserConfig(url)
                        // The custom-tabs launch lives on TeamsActivity, so the Activity is cast
                        // for that case. Any other configured user agent opens the URL in a
                        // browser.
                        if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                            (getActivity() as TeamsActivity).performLaunchUrlRequestViaCustomTabs(url, config)
                        } else {
                            getActivity().openLinkWithBrowser(url)
                        }
                    } else {
                        TeamsLogger.debug("Feedback", "Feedback Url is empty")
                    }
                }
            },
            {
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag", "user", "attempt_send", "feedback_url",
                    feedbackId = feedbackId,
                    result = "failed",
                    info = "Could not load feedback URL"
                )
                TeamsLogger.error("Feedback", null, "Could not load feedback URL")
                // The alert is posted to the UI thread in the same way, after the telemetry event
                // and the error log.
                getActivity().runOnUiThread {
                    FeedbackHelper.showWebLoadFailedAlertDialog(
                        context,
                        R.string.send_feedback_load_url_failed_message,
                        null
                    )
                }
            }
        )
    }
}
