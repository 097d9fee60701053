/*
 * Callbacks the more menu reports to its host: dismissal, a tap on a top-level item and a tap on a
 * sub-menu item.
 */
package com.daltadex.teams.ui.calls.incall.moremenu;

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem;

public interface MoreMenuListener {
    void onDismiss();

    void onItemClick(MobileCallControlMenuItem mobileCallControlMenuItem);

    void onSubItemClick(CallControlSubMenuItem callControlSubMenuItem);
}
