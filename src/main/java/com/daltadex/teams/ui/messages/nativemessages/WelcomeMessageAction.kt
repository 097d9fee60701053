/*
 * Pairs a welcome-message button type with a reassignable click callback that defaults to a no-op.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType

data class WelcomeMessageAction(
    val actionButtonType: WelcomeMessageDetailsButtonType,
    var clickHandler: () -> Unit = {}
)
