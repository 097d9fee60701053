package com.daltadex.teams.ui.settings.meeting

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the navigation arguments of the given fragment, throwing if the fragment has none.
 */
class NavArgsProvider(private val navArgs: Fragment) : Function0<Bundle> {
 /**
  * Read on each call, so arguments set after construction are still seen.
  */
 override fun invoke(): Bundle = navArgs.arguments ?: throw IllegalStateException("Fragment $navArgs has null arguments")
}
