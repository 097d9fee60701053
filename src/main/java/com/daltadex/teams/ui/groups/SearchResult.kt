/*
 * Holds one search match: its conversation id, display text, avatar LiveData and a clear-icon flag
 * that defaults to false.
 */
package com.daltadex.teams.ui.groups

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import java.util.UUID

data class SearchResult(
    val avatar: LiveData<Avatar>,
    val conversationId: UUID,
    val displayText: String,
    val showClearIcon: Boolean = false
)
