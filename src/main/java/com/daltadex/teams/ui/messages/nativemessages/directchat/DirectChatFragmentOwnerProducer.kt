/*
 * Hands back the wrapped fragment each time it is invoked, serving as an owner producer.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.fragment.app.Fragment

internal class DirectChatFragmentOwnerProducer(val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
