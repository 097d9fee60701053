/*
 * Callbacks from the more-menu bottom sheet: an item tapped, or the sheet dismissed.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem

interface MoreMenuBottomSheetListener {
    fun onItemClick(moreMenuItem: MobileCallControlMenuItem)
    fun onDismiss()
}
