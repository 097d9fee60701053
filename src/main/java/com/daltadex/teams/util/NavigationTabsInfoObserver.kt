/*
 * Forwards navigation tab updates to a callback, skipping any whose connection indicator status is
 * Unchanged.
 */
package com.daltadex.teams.util

import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.NavigationTabsInfo
import com.daltadex.scf.commonhead.models.UCLoginConnectionStatus

class NavigationTabsInfoObserver(
        val callback: (NavigationTabsInfo) -> Unit
) : Observer<NavigationTabsInfo> {
    override fun onChanged(navigationTabsInfo: NavigationTabsInfo) {
        // An Unchanged status returns early, so the callback only sees updates that carry a new
        // connection status.
        if (navigationTabsInfo.ucConnectionIndicator.connectionStatus == UCLoginConnectionStatus.Unchanged) {
            return
        }
        callback(navigationTabsInfo);
    }
}
