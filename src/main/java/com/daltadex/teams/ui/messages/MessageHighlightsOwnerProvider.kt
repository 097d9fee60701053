/*
 * Returns the fragment's host activity as a view-model owner; requireActivity throws unless
 * attached.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0

class MessageHighlightsOwnerProvider constructor(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
