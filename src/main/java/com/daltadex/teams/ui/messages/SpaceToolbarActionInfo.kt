/*
 * Bundles options for a space toolbar meeting action; every field has a default, so
 * SpaceToolbarActionInfo() is valid.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton

data class SpaceToolbarActionInfo(
    val spaceHeaderMeetingButton: SpaceHeaderMeetingButton? = null,
    val isAudio: Boolean = false,
    val isOneToOne: Boolean = false
)
