/*
 * Hands each new roster item list to the adapter's submitList, which replaces what the list shows.
 */
package com.daltadex.teams.ui.calls.incall.roster

import androidx.lifecycle.Observer

/**
 * Roster list observer.
 *
 * @param adapter RosterAdapter
 */
internal class RosterListObserver(private val adapter: CallingRosterFragment.RosterAdapter) :
  Observer<List<RosterListItem>> {

  override fun onChanged(items: List<RosterListItem>) {
    adapter.submitList(items)
  }
}
