/*
 * Pairs a show flag with the explicit-consent alert message.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.MessageExplicitConsentAlert

data class ExplicitConsentAlertEvent(val show: Boolean, val message: MessageExplicitConsentAlert)
