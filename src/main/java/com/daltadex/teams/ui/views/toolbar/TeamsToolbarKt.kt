/*
 * Fragment extensions that give the default toolbar builder and pick the NavController for the
 * hosting activity.
 */
@file:JvmName("TeamsToolbarKt")

package com.daltadex.teams.ui.views.toolbar

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.util.NavUtils

/**
 * Presets only the toolbar id and layout; every other field keeps the Builder default.
 */
fun Fragment.getToolbarBuilder(): TeamsToolbar.Builder =
        TeamsToolbar.Builder()
                .withId(R.id.toolbar)
                .withLayout(R.layout.toolbar)

fun Fragment.getNavController(): NavController {
    // requireActivity throws if the fragment is not attached.
    return if (requireActivity() is TeamsActivity) {
        // Use the default Teams NavController for TeamsActivity.
        NavUtils.getTeamsDefaultNavController(requireActivity())
    } else {
        findNavController()
    }
}
