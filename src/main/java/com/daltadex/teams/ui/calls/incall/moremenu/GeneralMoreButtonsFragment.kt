/*
 * Binds the shared more-buttons screen to the General control type.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType

class GeneralMoreButtonsFragment : MoreButtonsFragment(CallControlType.General)
