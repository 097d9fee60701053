/*
 * Carries a clicked bricklet, whether the click was long, and optionally the clicked view.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import com.daltadex.scf.commonhead.models.Bricklet

data class OnSpaceBrickletItemClicked(
    val bricklet: Bricklet,
    val isLongClick: Boolean = false,
    val itemView: View? = null,
)
