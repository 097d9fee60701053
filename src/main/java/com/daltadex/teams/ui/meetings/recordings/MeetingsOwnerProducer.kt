/*
 * Always returns the wrapped fragment, so it can serve as the ViewModelStoreOwner producer.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.fragment.app.Fragment

public class MeetingsOwnerProducer(
  private val fragment: Fragment,
) : () -> Fragment {
  public override operator fun invoke(): Fragment = fragment
}
