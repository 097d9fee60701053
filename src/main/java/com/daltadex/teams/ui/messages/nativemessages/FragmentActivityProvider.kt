/*
 * Supplies the fragment's host activity on each call, for ViewModel creation; requireActivity
 * throws if the fragment is not attached.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A [FragmentActivity] provider for ViewModel creation
 */
class FragmentActivityProvider(private val fragment: Fragment) :
    (() -> FragmentActivity) {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
