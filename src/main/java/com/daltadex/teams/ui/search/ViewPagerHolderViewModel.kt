/*
 * Keeps search paging state in a ViewModel so it outlives the fragment: the selected page, two
 * flags and up to five page listeners.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.ViewModel

class ViewPagerHolderViewModel : ViewModel() {

    // search view layout
    var currentPageSelected: Int = 0
    var isInitial: Boolean = true
    var clearSearch: Boolean = true
    var viewPagers: Array<PageChangeListener?> = arrayOfNulls<PageChangeListener?>(5)
}
