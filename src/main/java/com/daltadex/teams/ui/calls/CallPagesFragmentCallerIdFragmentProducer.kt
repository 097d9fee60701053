/*
 * Wraps one fixed fragment as a no-argument function that returns that same fragment on every
 * call.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment

class CallPagesFragmentCallerIdFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

        override fun invoke(): Fragment {
            return fragment
        }
    }
