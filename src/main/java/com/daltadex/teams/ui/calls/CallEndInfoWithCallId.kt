/*
 * Pairs a call end info with the call id it belongs to; either may be null.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.CallEndInfo

data class CallEndInfoWithCallId(val callId: String?,
                                 val callEndInfo: CallEndInfo?)
