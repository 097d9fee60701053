/*
 * Shows one add-account provider row with its icon and name. Tapping the row logs the click and
 * navigates from account management to the add-account screen for that provider type. It forwards
 * the fragment's shared link, preview filename, share flag and funnel source, along with the
 * AddAccount connection source.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.util.navigateOrCatch

@Composable
fun LazyItemScope.ProviderItem6(
    index: Int,
    items: List<Any>,
    fragment: AccountManagementFragment,
) {
    // Throws if the entry at index is not an ECMAddAccountProvider.
    val item = items[index] as ECMAddAccountProvider
    // The share flag passed on is true only when no shared link was given and shouldShare is set.
    // With a link present it is always false.
    val modifier = Modifier.clickable(
        onClick = {
            TeamsLogger.info("ECM", "${item.providerName} clicked")
            val ecmFunnelSource = fragment.getECMFunnelSource()
            fragment.findNavController().navigateOrCatch(
                fragment.context,
                AccountManagementFragmentDirections
                    .actionAccountManagementFragmentToEcmAddAccountFragment(
                        item.providerType,
                        fragment.args.sharedLink,
                        fragment.args.previewFilename,
                        fragment.args.sharedLink == null && fragment.args.shouldShare,
                        ecmFunnelSource,
                        EcmConnectionSource.AddAccount,
                    ).apply {
                        // The files tab is derived from the same funnel source that was read once
                        // for this click, so the two navigation values always agree.
                        setFilesTab(ECMTelemetryUtils.getFilesTabFromECMFunnelSource(ecmFunnelSource))
                    },
            )
        },
    )
    // Unlike connected-account rows, this row has no supporting text, only the icon and the
    // provider name.
    WebexListItem.LeadingImageListItem(
        modifier = modifier,
        iconRes = ECMUtils.getProviderIcon(item.providerType),
        headlineText = item.providerName,
    )
}
