/*
 * Every invoke returns the same fragment passed to the constructor, never a new one.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment


class CallHistoryDetailsFragmentProvider constructor(
	private val viewModelFragment: Fragment) : Function0<Fragment>
{

	override fun invoke(): Fragment	{
		return viewModelFragment
	}
}
