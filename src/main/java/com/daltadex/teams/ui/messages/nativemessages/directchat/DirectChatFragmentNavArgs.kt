/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class DirectChatFragmentNavArgs(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
