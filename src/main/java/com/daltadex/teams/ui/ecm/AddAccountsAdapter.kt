/*
 * Shows a list of cloud-storage account providers and turns a tap on a row into a sign-in flow.
 * onBindViewHolder pairs each provider with a click listener from createOnClickListener. That
 * listener asks ecmOptionsViewModel whether the provider signs in through a browser. If so,
 * getAuthUrlForECM picks the URL, which opens in a custom-tab fragment or an external browser;
 * otherwise getNavigationAction builds a route to an in-app authentication screen. The listener
 * reads the adapter fields at tap time, so ecmOptionsViewModel must be assigned before any tap,
 * and ecmSource before any tap that takes the in-app route.
 */
package com.daltadex.teams.ui.ecm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemAccountTypeBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.browser.ChromeCustomTabHelper
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.ViewUtils

/**
 * When context is null, taps on browser-auth providers do nothing, since both the custom-tab and
 * external-browser branches need it.
 */
class AddAccountsAdapter(val context: Context?) :
    ListAdapter<ECMAddAccountProvider, AddAccountsAdapter.ViewHolder>(AddAccountDiffCallback()) {

    lateinit var ecmOptionsViewModel: ECMOptionsViewModel
    /**
     * Combined with sharedLink in getNavigationAction, the flag passed to the auth screen is true
     * only when shouldShare is true and sharedLink is null. For example, sharedLink = null with
     * shouldShare = true gives true, and any non-null sharedLink gives false.
     */
    var shouldShare: Boolean = false
    /**
     * Copied into showConnectedScreen on the OneDrive and SharePoint routes only; the Google Drive
     * and Box routes ignore it.
     */
    var showOneDriveConnectedScreen: Boolean = false
    var sharedLink: String? = null
    /**
     * Read only on the in-app route, to start the telemetry funnel and to derive the filesTab
     * value handed to the auth screen.
     */
    lateinit var ecmSource: ECMFunnelSource

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemAccountTypeBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = getItem(position)
        holder.bind(createOnClickListener(account), account)
        // Stores the bound provider on the row view, so code holding only the view can read which
        // provider it shows.
        holder.itemView.tag = account
    }

    private fun createOnClickListener(addAccountProvider: ECMAddAccountProvider):
        View.OnClickListener {
            // The listener captures addAccountProvider but reads the adapter fields only when
            // tapped, so later changes to them apply to rows that are already bound.
            return View.OnClickListener { view ->
                TeamsLogger.info("${addAccountProvider.providerName} clicked")
                // A browser-auth tap needs both a non-null context and a URL. If either is
                // missing, the tap is only logged, and the funnel telemetry is not recorded.
                if (ecmOptionsViewModel.isBrowserAuthEnabled(addAccountProvider.providerType)) {
                    val authUrl: String? = getAuthUrlForECM(addAccountProvider.providerType)
                    if (context != null && authUrl != null) {
                        ecmOptionsViewModel.setECMProviderForFunnelTelemetry(
                            ECMFunnel.AccountLogin, addAccountProvider.providerType
                        )
                        // The custom-tab fragment receives the URL, the chosen package and
                        // isLogout = false. It is opened only when getPackageNameToUse finds a
                        // package; on null the let block is skipped and no page opens.
                        if (BrowserUtils.shouldUseChromeCustomTabs(authUrl)) {
                            ChromeCustomTabHelper.getPackageNameToUse(context, authUrl)?.let { packageName ->
                                view.findNavController().navigate(
                                    R.id.customTabsFragment,
                                    bundleOf(
                                        "returnFragmentId" to 0,
                                        "url" to authUrl,
                                        "packageName" to packageName,
                                        "isLogout" to false
                                    )
                                )
                            }
                        }else{
                            ViewUtils.getActivity(context).openLinkWithBrowser(authUrl)
                        }
                    }
                } else {
                    // A null action, for Unknown or any other unlisted type, skips both the
                    // telemetry funnel and the navigation.
                    val action = getNavigationAction(addAccountProvider.providerType)
                    action?.let {
                        ecmOptionsViewModel.initiateTelemetryFunnel(ECMFunnel.AccountLogin, ecmSource)
                        view.findNavController().navigateOrCatch(context, it)
                    }
                }
            }
        }

    /**
     * Google Drive and Box each have their own URL, while both OneDrive types and SharePoint share
     * msAuthenticationUrl. Unknown returns null, which the click listener treats as nothing to
     * open.
     */
    private fun getAuthUrlForECM(provider: ECMProvider): String? {
        return when (provider) {
            ECMProvider.GoogleDrive ->
                ecmOptionsViewModel.googleAuthenticationUrl
            ECMProvider.Box ->
                ecmOptionsViewModel.boxAuthenticationUrl
            ECMProvider.OneDriveForBusiness, ECMProvider.OneDrivePersonal, ECMProvider.SharePoint ->
                ecmOptionsViewModel.msAuthenticationUrl
            ECMProvider.Unknown -> null
        }
    }

    private fun getNavigationAction(providerType: ECMProvider): NavDirections? {
        return when (providerType) {

            ECMProvider.GoogleDrive -> {
                // Every route passes sharedLink and the derived share flag, and sets filesTab from
                // ecmSource.
                AccountManagementFragmentDirections.actionAccountManagementFragmentToGoogleDriveAuthenticationFragment(sharedLink, sharedLink == null && shouldShare).apply {
                    filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(ecmSource)
                }
            }
            ECMProvider.Box -> {
                AccountManagementFragmentDirections.actionAccountManagementFragmentToBoxAuthenticationFragment(sharedLink, sharedLink == null && shouldShare).apply {
                    filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(ecmSource)
                }
            }
            // Both OneDrive types pass the same ContentType, and only SharePoint passes a
            // different one. These two routes alone also set showConnectedScreen.
            ECMProvider.OneDrivePersonal, ECMProvider.OneDriveForBusiness -> {
                AccountManagementFragmentDirections.actionAccountManagementFragmentToOneDriveAuthenticationFragment(ContentType.ECMOneDriveForBusiness, sharedLink, sharedLink == null && shouldShare).apply {
                    showConnectedScreen = showOneDriveConnectedScreen
                    filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(ecmSource)
                }
            }
            ECMProvider.SharePoint -> {
                AccountManagementFragmentDirections.actionAccountManagementFragmentToOneDriveAuthenticationFragment(ContentType.ECMSharepoint, sharedLink, sharedLink == null && shouldShare).apply {
                    showConnectedScreen = showOneDriveConnectedScreen
                    filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(ecmSource)
                }
            }
            else -> null
        }
    }

    class ViewHolder(
        private val binding: ListItemAccountTypeBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            clickListener: View.OnClickListener,
            item: ECMAddAccountProvider
        ) {
            binding.apply {
                this.clickListener = clickListener
                this.accountProvider = item
                // Picks the row logo from the provider type. The three Microsoft-backed types
                // share one icon, and any other type gets navigation_empty_icon.
                accountImage.setImageResource(
                    when (item.providerType) {
                        ECMProvider.SharePoint,
                        ECMProvider.OneDrivePersonal,
                        ECMProvider.OneDriveForBusiness -> R.drawable.ic_microsoft
                        ECMProvider.GoogleDrive -> R.drawable.ic_google_drive_logo
                        ECMProvider.Box -> R.drawable.ic_box_logo
                        else -> R.drawable.navigation_empty_icon
                    }
                )
                // Applies the new binding values at once rather than on the next frame, so a
                // recycled row never briefly shows the previous provider.
                executePendingBindings()
            }
        }
    }

    class AddAccountDiffCallback : DiffUtil.ItemCallback<ECMAddAccountProvider>() {
        override fun areItemsTheSame(
            oldItem: ECMAddAccountProvider,
            newItem: ECMAddAccountProvider
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: ECMAddAccountProvider,
            newItem: ECMAddAccountProvider
        ): Boolean {
            return false
        }
    }

}
