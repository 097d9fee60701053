/*
 * Renders the connected ECM account at this list position. When its row reports a selected
 * account, it starts the AccountLogin telemetry funnel, calls deleteAccount with that account's
 * provider, and then clears cookies and all WebView web storage.
 */
package com.daltadex.teams.ui.ecm

import android.webkit.WebStorage
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.teams.util.CookieUtils

@Composable
fun LazyItemScope.ConnectedAccountItem3(
    index: Int,
    items: List<Any>,
    fragment: AccountManagementFragment,
    itemBackgroundColor: Color,
) {
    // The cast throws if the entry at index is not an ECMAccountInfo.
    val item = items[index] as ECMAccountInfo
    fragment.ConnectedAccountListItem(item, itemBackgroundColor) { selectedItem ->
        fragment.ecmOptionsViewModel.initiateTelemetryFunnel(ECMFunnel.AccountLogin, fragment.getECMFunnelSource())
        fragment.ecmOptionsViewModel.deleteAccount(selectedItem.ecmProvider)
        CookieUtils.clearCookies()
        WebStorage.getInstance().deleteAllData()
    }
}
