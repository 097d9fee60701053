/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class DeviceConnectedFragmentFragmentProvider(private val fragment: Fragment) :
  Function0<Fragment> {

  override fun invoke() = fragment

}
