/*
 * Shows a Compose screen that lists the user's connected content-management accounts and the
 * providers still available to add, inside a Fragment. onCreateView builds a ComposeView that
 * hands the fragment and the view to OnCreateViewContent under the toolkit theme.
 * AccountManagementContent turns an ECMOptionsModel into two list sections, each with a header. A
 * connected-account row can be removed by swiping it or by choosing delete in a bottom sheet; both
 * routes open the same confirmation dialog, and only its Remove button calls onDelete.
 * getECMFunnelSource maps the navigation arguments to the source value reported for the flow.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMOptionsModel
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountManagementFragment : BaseFragment() {
    /**
     * Koin scopes this view model to the host activity, so other fragments of the same activity
     * get the same instance.
     */
    internal val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    internal val deviceInfoManager: DeviceInfoManager by inject()
    /**
     * Navigation arguments are read lazily from the fragment's arguments; getECMFunnelSource
     * depends on all four fields it reads.
     */
    internal val args: AccountManagementFragmentArgs by navArgs()
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not the
            // fragment's own, so a recreated view does not keep an old composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // this@apply is the ComposeView being built, passed along with the fragment.
                    OnCreateViewContent(this@AccountManagementFragment, this@apply).Content()
                }
            }
        }

    @Composable
    internal fun AccountManagementContent(
        paddingValues: PaddingValues,
        ecmOptions: ECMOptionsModel,
        backgroundColor: Color,
    ) {
        LazyColumn(modifier = Modifier.padding(paddingValues).background(backgroundColor)) {
            with(ecmOptions) {
                // Only the first account of each provider is kept: two Box accounts followed by a
                // SharePoint account give two rows, the first Box account and the SharePoint one.
                val accounts = connectedAccounts.distinctBy { it.ecmProvider }
                if (accounts.isNotEmpty()) {
                    item { ConnectedAccountsHeader() }
                    // Keys must be unique within the LazyColumn; the index prefix keeps them
                    // unique even when display names repeat, e.g. "0_Box" and "1_Box".
                    items(
                        accounts.size,
                        { index -> "${index}_${accounts[index].displayName}" }) { index ->
                        // Connnected Service/Provider Item (Kebab/Trash)
                        ConnectedAccountItem3(index, accounts, this@AccountManagementFragment, backgroundColor)
                    }
                }

                // Providers are not deduplicated, unlike the connected accounts above.
                if (availableProviders.isNotEmpty()) {
                    item { AvailableProvidersHeader() }
                    items(
                        availableProviders.size,
                        { index -> "${index}_${availableProviders[index].providerName}" }
                    ) { index ->
                        ProviderItem6(index, availableProviders, this@AccountManagementFragment)
                    }
                }

            }
        }
    }

    @Composable
    private fun ConnectedAccountsHeader() {
        WebexListItem.HeaderListItem(headlineText = stringResource(R.string.ecm_connected_accounts))
    }

    @Composable
    private fun AvailableProvidersHeader() {
        WebexListItem.HeaderListItem(headlineText = stringResource(R.string.ecm_available_providers))
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ConnectedAccountListItem(
        item: ECMAccountInfo,
        itemBackgroundColor: Color,
        onDelete: (ECMAccountInfo) -> Unit
    ) {
        // Controls the remove-confirmation dialog; the state lives for as long as this row stays
        // in the composition.
        val (isShown, setShown) = remember { mutableStateOf(false) }

        ShowRemoveAccountDialog(
            isShown, item,
            { setShown(false) }
        ) {
            // The delete callback runs before the dialog is hidden, so the dialog closes only
            // after onDelete returns.
            onDelete(item)
            setShown(false)
        }

        // Controls the delete bottom sheet separately from the dialog, so the sheet and the dialog
        // can be opened and closed independently.
        val showDelete = remember { mutableStateOf(false) }

        DeleteBottomSheetDialog(
            showDelete.value,
            { showDelete.value = false }
        ) {
            // Activate remove dialog
            showDelete.value = false
            // The sheet is closed in the line above before the dialog opens, so the two are not
            // shown together.
            setShown(true)
        }

        // The callback always returns false, so the row never settles in the dismissed state and
        // springs back; a swipe only opens the confirmation dialog, and removal happens solely
        // through onDelete.
        val dismissState = rememberDismissState(
            confirmStateChange = {
                if (it == DismissValue.DismissedToStart) {
                    // Activate remove dialog
                    setShown(true)
                }
                return@rememberDismissState false
            }
        )

        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            background = {
                DismissBackground(dismissState)
            },
            dismissContent = {
                ConnectedAccountListItemContent(itemBackgroundColor, item, showDelete)
            },
        )
    }

    @Composable
    private fun ShowRemoveAccountDialog(
        isShown: Boolean, item: ECMAccountInfo,
        onDismiss: () -> Unit, deleteFn: () -> Unit
    ) {
        // The dialog is composed only while shown; dismissing it outside and pressing Cancel both
        // call onDismiss, leaving the account in place.
        if (isShown) {
            val topLabel = stringResource(
                R.string.ecm_alert_remove_account_title,
                item.ecmProviderName
            )
            val bodyLabel = stringResource(
                R.string.ecm_alert_remove_account_body,
                item.ecmProviderName
            )
            // Both labels are formatted with the provider name, so the title and body name the
            // service being removed.
            WebexAlertDialog.showWebexAlertDialog(
                true,
                topLabel,
                bodyLabel,
                null,
                stringResource(R.string.ecm_alert_button_remove),
                stringResource(R.string.ecm_alert_button_cancel),
                onDismissRequest = onDismiss,
                onPositiveButtonClick = deleteFn,
                onNegativeButtonClick = onDismiss,
            )

        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DeleteBottomSheetDialog(
        isShown: Boolean, setShown: () -> Unit,
        deleteFn: () -> Unit
    ) {
        if (isShown) {
            // rememberModalBottomSheetState is called inside the if, so each opening of the sheet
            // starts with fresh sheet state.
            WebexBottomSheetDialog.StandardModalBottomSheet(
                onDismissRequest = { setShown() },
                sheetState = rememberModalBottomSheetState(),
                content = {
                    with(DeleteBottomSheetDialogContent(deleteFn)) { Content() }
                }
            )
        }
    }

    /**
     * Without a shared link the flags decide in order: shouldShare wins, then fromPreference, else
     * LinkFolder. For example, shouldShare false with fromPreference true gives Preferences. With
     * a non-empty link the files tab alone decides.
     */
    internal fun getECMFunnelSource(): ECMFunnelSource =
        if (args.sharedLink.isNullOrEmpty()) {
            if (args.shouldShare) {
                ECMFunnelSource.PaperClip
            } else {
                if (args.fromPreference) {
                    ECMFunnelSource.Preferences
                } else {
                    ECMFunnelSource.LinkFolder
                }
            }
        } else {
            // Used as an expression, this when must cover every ConversationFilesTab value, so
            // adding a tab requires a new branch here.
            when (args.filesTab) {
                ConversationFilesTab.SharedTab -> ECMFunnelSource.SharedTab
                ConversationFilesTab.Unknown -> ECMFunnelSource.SharedFile
                ConversationFilesTab.LinkedTab -> ECMFunnelSource.LinkedTab
            }
        }

    @Composable
    @Preview
    fun AvailableProviderPreview() {
        val model = ECMOptionsModel().apply {
            availableProviders = listOf(
                ECMAddAccountProvider().apply {
                    providerType = ECMProvider.Box
                    providerName = "Box"
                },
                ECMAddAccountProvider().apply {
                    providerType = ECMProvider.GoogleDrive
                    providerName = "Dropbox"
                },
                ECMAddAccountProvider().apply {
                    providerType = ECMProvider.OneDrivePersonal
                    providerName = "OneDrive Personal"
                },
            )
        }
        WebexTeamsTheme {
            AccountManagementContent(PaddingValues(0.dp), model, Color.White)
        }
    }

    @Composable
    @Preview
    fun ConnectedProviderPreview() {
        val model = ECMOptionsModel().apply {
            connectedAccounts = listOf(
                ECMAccountInfo().apply {
                    ecmProvider = ECMProvider.Box
                    ecmProviderName = "Box"
                    emailAddress = "user@mail.example"
                },
                ECMAccountInfo().apply {
                    ecmProvider = ECMProvider.SharePoint
                    ecmProviderName = "SharePoint"
                    emailAddress = "SharePoint"
                },
                ECMAccountInfo().apply {
                    ecmProvider = ECMProvider.OneDriveForBusiness
                    ecmProviderName = "OneDriveForBusiness"
                    emailAddress = "OneDriveForBusiness"
                },
            )
        }
        WebexTeamsTheme {
            AccountManagementContent(PaddingValues(0.dp), model, Color.White)
        }
    }
}
