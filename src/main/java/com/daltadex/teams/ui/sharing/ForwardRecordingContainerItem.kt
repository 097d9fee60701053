/*
 * Parcelable value holding a recording container's UUID, display name and creator origin, so it
 * can travel in a Bundle.
 */
package com.daltadex.teams.ui.sharing

import android.os.Parcelable
import com.daltadex.scf.commonhead.models.CreatorOrigin
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class ForwardRecordingContainerItem(
    val recordingContainerId: UUID,
    val recordingName: String,
    val origin: CreatorOrigin
) : Parcelable
