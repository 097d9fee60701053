/*
 * Always returns the fragment it was built with, unchanged, on each call.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

class CreateSpaceFragmentProvider constructor(
	private val viewModelFragment: Fragment) : Function0<Fragment>
{
	override fun invoke(): Fragment	{
		return viewModelFragment
	}
}
