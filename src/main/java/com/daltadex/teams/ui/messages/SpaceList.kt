package com.daltadex.teams.ui.messages

/**
 * This data class holds the set of filtered spaces, along with the position that the list
 * should scroll to.
 */
data class SpaceList(val spaceListItems: List<SpaceListItem>,
		     val scrollToPosition: ScrollToPosition = ScrollToPosition.None)
