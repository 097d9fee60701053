/*
 * Supplies the spaces tab of the paged search view. It points the shared search base class at the
 * spaces result and state live data in the search view model, and at the spaces empty-result
 * description. It forwards page-change and keyboard-hidden events to handlers in the base class.
 * It also shows an alert each time a message action fails.
 */
package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

class SpacesSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The spaces-tagged scroll listener is assigned before addScrollToRecyclerView runs, and
        // onDestroy removes the scroll handling again.
        scrollListener = ScrollListener(QueryType.Spaces)

        addScrollToRecyclerView()

        // The observer is bound to viewLifecycleOwner, so it stops with the view and is added
        // again on each onCreateView; the !! throws if a null message is posted.
        messageActionsViewModel.getMessageActionFailureLiveData().observe(viewLifecycleOwner) { dialogMessage ->
            showMessageActionFailureDialog(dialogMessage!!)
        }
        return view
    }

    override fun getSearchListPageType(): SearchFragment.SearchListPageTypes {
        return SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES
    }

    override fun getSearchResultObservable(): MutableLiveData<List<QueryResult>> {
        return searchViewModel.spacesSearchResult
    }

    override fun getSearchStateObservable(): MutableLiveData<SearchViewModel.SearchState> {
        return searchViewModel.spacesSearchState
    }

    override fun getEmptySearchResultIconContentDescription(): Int {
        return R.string.search_list_result_empty_spaces
    }

    override fun onPageChange() {
        onViewPagerChanged()
    }

    override fun onKeyboardHidden() {
        handleOnKeyboardHidden()
    }

    override fun onDestroy() {
        // Scroll handling is removed before the base class runs its own teardown.
        removeScrollFromRecyclerView()
        super.onDestroy()
    }

    private fun showMessageActionFailureDialog(dialogMessage: DialogMessage) {
        // A detached fragment has a null context, so no dialog is shown; the OK button is given no
        // click listener.
        context?.let {
            val dialog =
                WebexAlertDialog.Builder(it)
                    .setTitle(dialogMessage.title)
                    .setMessage(dialogMessage.description)
                    .setPositiveButton(R.string.ok, null)
                    .create()
            dialog.show()
        }
    }
}
