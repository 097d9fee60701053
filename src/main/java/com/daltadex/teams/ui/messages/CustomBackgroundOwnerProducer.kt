/*
 * Hands back the fragment it was given, as a no-argument function.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

internal class CustomBackgroundOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
