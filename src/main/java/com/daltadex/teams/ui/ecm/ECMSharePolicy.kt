/*
 * Carries the sharing settings for one ECM file payload; conversationId may be null.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.ECMFileShareScope

data class ECMSharePolicy(
    val conversationId: String?,
    val ecmPayload: String,
    val isEditingAllowed: Boolean,
    val isExternalShareAllowed: Boolean,
    val shareScope: ECMFileShareScope
)
