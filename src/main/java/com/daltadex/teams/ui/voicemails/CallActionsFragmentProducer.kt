/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment

class CallActionsFragmentProducer(private val fragment: Fragment) : (() -> Fragment?) {
    override operator fun invoke(): Fragment = fragment
}
