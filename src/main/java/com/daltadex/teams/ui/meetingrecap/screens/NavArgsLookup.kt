/*
 * Returns the fragment's arguments bundle on each call and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsLookup(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
}
