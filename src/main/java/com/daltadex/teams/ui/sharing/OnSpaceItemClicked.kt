/*
 * Event carrying the search result of a clicked space.
 */
package com.daltadex.teams.ui.sharing

import com.daltadex.teams.model.SearchForShareAndForward

data class OnSpaceItemClicked(val item: SearchForShareAndForward)
