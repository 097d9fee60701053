/*
 * Returns the fragment given at construction, so it can serve wherever a () -> ViewModelStoreOwner
 * is expected.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

class CallHistoryDetailsFragmentOwnerProvider constructor(
	private val viewModelFragment: Fragment) : Function0<Fragment>
{
	override fun invoke(): Fragment	{
		return viewModelFragment
	}
}
