/*
 * Immutable display data for one space entry; callId defaults to null, avatar may be null, and two
 * fields hold sort keys.
 */
package com.daltadex.teams.auto

import android.graphics.Bitmap
import java.util.UUID

data class SpaceInfo(
        val groupId: String,
        val isRead: Boolean,
        val title: String,
        val subtitle: String,
        val callId: UUID? = null,
        val avatar: Bitmap?,
        val sortPriority: Int,
        val sortValue: Long
)
