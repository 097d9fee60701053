/*
 * Supplies the fragment's hosting activity as the ViewModelStoreOwner, so it must only run while
 * the fragment is attached.
 */
package com.daltadex.teams.ui.calls.interstitial

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class PstnCallMeInfoOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
