/*
 * Builds a SearchViewModel around an anonymous ISearchViewModel whose register and unregister do
 * nothing, so any callback passed in is discarded.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import com.daltadex.teams.ui.search.SearchViewModel

internal class FakeSearchViewModel : SearchViewModel(
    scfSearchViewModel = object : ISearchViewModel() {
        override fun unregister() {
        }

        override fun register(callback: ISearchViewModelCallback) {
        }
    }
)
