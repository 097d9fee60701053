package com.daltadex.teams.ui.ecm

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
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
import androidx.navigation.navArgs
import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMOptionsModel
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountManagementFragment : BaseFragment() {
    /**
     * This view model is scoped to the activity, so flags such as showAddAccount are shared with
     * other fragments in that activity.
     */
    internal val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    private val deviceInfoManager: DeviceInfoManager by inject()
    internal val args: AccountManagementFragmentArgs by navArgs()
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle ends, not the fragment's. This
            // matters because the fragment can outlive its view, for example while it sits on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    Scaffold(
                        topBar = { ECMTopAppBar(ecmOptionsViewModel, deviceInfoManager, getECMFunnelSource()) },
                        snackbarHost = { SnackBarHost() }
                    ) { paddingValues ->

                        val ecmOptions = ecmOptionsViewModel.getEcmOptions().collectAsStateWithLifecycle().value
                        val ecmAddAccountServices =
                            ecmOptionsViewModel.ecmAddAccountServices.collectAsStateWithLifecycle().value

                        // The model is rebuilt on every recomposition from the latest collected
                        // values. It is not remembered, so it always reflects the current state.
                        val model = ECMOptionsModel().apply {
                            valuesFrom(ecmOptions, ecmAddAccountServices)
                        }

                        val textColor = mobileSettingsViewModel.textPrimaryColor.collectAsState().value
                        AccountManagementContent(paddingValues, model, textColor)

                        val state = ecmOptionsViewModel

                        // Add Account Bottom Sheet Dialog
                        val addUrl =
                            ecmOptionsViewModel.ecmAddButtonUrl.collectAsStateWithLifecycle(initialValue = "").value
                        // Closing the sheet sets the shared showAddAccount flag back to false,
                        // which stops the sheet from reopening on the next recomposition.
                        ShowAddAccountDialog(state.showAddAccount, addUrl) {
                            ecmOptionsViewModel.showAddAccount(false)
                        }

                    }
                }
            }
        }

    @Composable
    internal fun AccountManagementContent(
        paddingValues: PaddingValues,
        model: ECMOptionsModel,
        textColor: Color,
    ) {
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            with(model) {
                // Only the first account of each provider is listed. Any further accounts with the
                // same ecmProvider are dropped from both the header check and the rows.
                if (connectedAccounts.distinctBy { it.ecmProvider }.isNotEmpty()) {
                    item { ConnectedAccountsHeader() }
                    // The row key joins the index and the displayName, so two rows with the same
                    // displayName still get distinct keys.
                    itemsIndexed(
                        connectedAccounts.distinctBy { it.ecmProvider },
                        { index, item -> "${index}_${item.displayName}" }) { _, item ->
                        // Connnected Service/Provider Item (Kebab/Trash)
                        ConnectedAccountListItem(item, textColor) { deleteItem ->
                            ecmOptionsViewModel.removeAccount(deleteItem)
                        }
                    }
                }

                if (availableProviders.isNotEmpty()) {
                    item { AvailableProvidersHeader() }
                    itemsIndexed(
                        availableProviders,
                        { index, item -> "${index}_${item.providerName}" }
                    ) { _, item ->
                        AvailableProviderRow(item)
                    }
                }

            }
        }
    }

    @Composable
    fun ConnectedAccountListItem(
        item: ECMAccountInfo,
        textColor: Color,
        onDelete: (ECMAccountInfo) -> Unit
    ) {
        // Each row keeps its own dialog flags. Because the rows are keyed, this state stays with
        // the row's key rather than its position.
        val (isShown, setShown) = remember { mutableStateOf(false) }

        ShowRemoveAccountDialog(
            isShown, item,
            { setShown(false) }
        ) {
            // The delete callback runs first, then the dialog is hidden. Both happen only on the
            // positive button.
            onDelete(item)
            setShown(false)
        }

        val (isShownDelete, setShownDelete) = remember { mutableStateOf(false) }

        DeleteBottomSheetDialog(
            isShownDelete,
            { setShownDelete(false) }
        ) {
            // Activate remove dialog
            setShownDelete(false)
            // The sheet is closed before the remove dialog is opened, so the two are never shown
            // together.
            setShown(true)
        }

        // Returning false keeps the row from ever staying dismissed, so it springs back after the
        // swipe. A swipe only opens the confirm dialog, and the account is removed only when the
        // dialog's positive button is pressed.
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
                ConnectedAccountItemBackground(dismissState)
            },
            dismissContent = {
                ConnectedAccountItemContent(textColor, item, setShownDelete)
            },
        )
    }

    @Composable
    private fun ShowRemoveAccountDialog(
        isShown: Boolean, item: ECMAccountInfo,
        onDismiss: () -> Unit, deleteFn: () -> Unit
    ) {
        if (isShown) {
            val topLabel = stringResource(
                R.string.ecm_alert_remove_account_title,
                item.ecmProviderName
            )
            val bodyLabel = stringResource(
                R.string.ecm_alert_remove_account_body,
                item.ecmProviderName
            )
            // The neutral and negative buttons both only close the dialog without removing
            // anything.
            WebexAlertDialog.showWebexAlertDialog(
                true,
                topLabel,
                bodyLabel,
                null,
                stringResource(R.string.ecm_alert_button_remove),
                stringResource(R.string.ecm_alert_button_cancel),
                onNeutralClick = onDismiss,
                onPositiveButtonClick = deleteFn,
                onNegativeButtonClick = onDismiss,
            )

        }
    }

    @Composable
    private fun DeleteBottomSheetDialog(
        isShown: Boolean, setShown: () -> Unit,
        deleteFn: () -> Unit
    ) {
        // The sheet, and its state from rememberModalBottomSheetState, exist only while isShown is
        // true, so each time the sheet opens it starts from fresh state.
        if (isShown) {
            WebexBottomSheetDialog.StandardModalBottomSheet(
                onDismissRequest = { setShown() },
                sheetState = rememberModalBottomSheetState(),
                content = {
                    DeleteBottomSheetContent(deleteFn)
                }
            )
        }
    }

    /**
     * When there is no shared link, shouldShare takes priority over fromPreference, and LinkFolder
     * is the fallback. When a shared link is present, only filesTab decides the source.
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
            when (args.filesTab) {
                ConversationFilesTab.SharedTab -> ECMFunnelSource.SharedTab
                // An Unknown tab is reported as SharedFile rather than as either of the tab
                // sources.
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
            AccountManagementContent(PaddingValues(0.dp), model, Color.Black)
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
            AccountManagementContent(PaddingValues(0.dp), model, Color.Black)
        }
    }
}
