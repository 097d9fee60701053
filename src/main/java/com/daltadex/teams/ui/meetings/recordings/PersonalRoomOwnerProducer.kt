/*
 * Returns the same wrapped fragment every time, so it can act as the ViewModel owner.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.fragment.app.Fragment

public class PersonalRoomOwnerProducer(
  private val fragment: Fragment,
) : () -> Fragment {
  public override operator fun invoke(): Fragment = fragment
}
