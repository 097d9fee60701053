/*
 * Chooses the screen-reader announcement for a search result count, passing the count into the
 * chosen string.
 */
package com.daltadex.teams.util

import android.content.Context
import com.daltadex.teams.R

object SearchUtils {

  fun getSearchResultAccessibilityText(context: Context, numberOfSearchResults: Int): String {
    // Negative and zero counts both announce no suggestions. One uses the singular string and 2–19
    // the plural one. 20 or more uses the "or more" string, so 25 is announced with 25.
    return when {
      numberOfSearchResults < 0 -> {
        context.getString(R.string.search_no_suggestions_announcement)
      }
      numberOfSearchResults == 0 -> {
        context.getString(R.string.search_no_suggestions_announcement)
      }
      numberOfSearchResults == 1 -> {
        context.getString(R.string.search_results_announcement_single, numberOfSearchResults)
      }
      20 > numberOfSearchResults && numberOfSearchResults >= 2 -> {
        context.getString(R.string.search_results_announcement, numberOfSearchResults)
      }
      else -> {
        context.getString(R.string.search_results_announcement_or_more, numberOfSearchResults)
      }
    }
  }
}
