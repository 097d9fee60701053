/*
 * Shows one search results page inside R.id.frameLayout and swaps it by display mode. The first
 * mode is chosen in onViewCreated from flags on the activity-scoped SearchViewModel. It changes
 * later when the user picks a mode or when contact permission is granted. Every change to
 * displayOption is followed by applyFragment, which replaces the child fragment. Page-change and
 * keyboard-hidden events are passed on to whichever child currently fills the frame.
 */
package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PeopleSearchPageContainerFragment : Fragment(), PageChangeListener, OnDisplayModeChangeListener {

    /**
     * Current mode, restricted to DisplayMode constants; the people-only default holds only until
     * onViewCreated picks the real mode.
     */
    @DisplayMode
    private var displayOption: Int = DisplayMode.DISPLAY_PEOPLE

    /**
     * Shared through the activity, so the flags read here are the same ones the activity and
     * sibling fragments see.
     */
    private val searchViewModel: SearchViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_add_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order sets priority: if both isSearchAndJoin and isQueryLocalContacts are true,
        // search-and-join wins.
        displayOption = if (searchViewModel.isSearchAndJoin) {
            DisplayMode.DISPLAY_SEARCH_AND_JOIN // search and join
        } else if (searchViewModel.isQueryLocalContacts) {
            DisplayMode.DISPLAY_ALL // all people, including local contacts
        } else {
            DisplayMode.DISPLAY_PEOPLE // people
        }
        applyFragment()
    }

    override fun onPageChange() {
        if (isAdded) {
            // The frame may be empty, giving null; the is-check then fails and nothing is
            // forwarded.
            childFragmentManager.findFragmentById(R.id.frameLayout).let { f ->
                // if current fragment can get page change, notify it
                if (f is PageChangeListener) {
                    f.onPageChange()
                }
            }
        }
    }

    override fun onKeyboardHidden() {
        if (isAdded) {
            // Children are checked against PageChangeListener, which also declares
            // onKeyboardHidden, so children that implement neither get no event.
            childFragmentManager.findFragmentById(R.id.frameLayout).let { f ->
                // if current fragment can get onKeyboardHidden, notify it
                if (f is PageChangeListener) {
                    f.onKeyboardHidden()
                }
            }
        }
    }

    /**
     * Once contacts can be read, the page switches to all people, including local contacts, by
     * rebuilding the child.
     */
    fun onContactPermissionGranted() {
        displayOption = DisplayMode.DISPLAY_ALL
        applyFragment()
    }

    private fun applyFragment() {
        // The child fragment manager is only usable while attached, so calls made before attach or
        // after detach are ignored.
        if (isAdded) {
            val fragment = when (displayOption) {
                DisplayMode.DISPLAY_ALL -> AllPeopleSearchPageFragment()
                DisplayMode.DISPLAY_PEOPLE -> PeopleSearchPageFragment()
                DisplayMode.DISPLAY_LOCAL_CONTACT -> LocalContactSearchPageFragment()
                DisplayMode.DISPLAY_SEARCH_AND_JOIN -> SearchAndJoinPageFragment()
                else -> throw RuntimeException("Unhandled DisplayMode variant: $displayOption")
            }
            // A new child instance is built on every call, so the old page's state is not carried
            // over; committing with allowed state loss lets the swap run even after state is
            // saved.
            childFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss()
        }
    }

    override fun onDisplayModeClicked(@DisplayMode option: Int) {
        displayOption = option
        applyFragment()
    }
}
