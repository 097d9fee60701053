package com.daltadex.teams.ui.personalroom

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of the given fragment, failing if it has none.
 */
class PersonalRoomInfoFragmentNavArgs(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Read on each call, so arguments set after construction are picked up.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
