/*
 * Binds the shared more-buttons screen to the Advanced control type.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType

class AdvancedMoreButtonsFragment : MoreButtonsFragment(CallControlType.Advanced)
