/*
 * Shows the contacts whose presence is blocked and lets the user unblock one or open a search
 * screen to block more. The view model owns the blocked list. The fragment observes it and pushes
 * each non-null list into the adapter. Every resume and every confirmed unblock asks for a fresh
 * fetch, so the list follows the view model's latest result.
 */
package com.daltadex.teams.ui.settings.presence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentBlockPresenceListBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Block people status fragment
 */
class BlockPresenceListFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentBlockPresenceListBinding
    /**
     * Built during binding setup so it exists before subscribeUI registers the observer that calls
     * submitList on it.
     */
    private lateinit var adapter: BlockPresenceContactAdapter

    private val presenceBlockingViewModel: PresenceBlockingViewModel by viewModel()

    private val avatarViewModel: AvatarViewModel by inject()

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBlockPresenceListBinding.inflate(inflater, container, false).apply {
            adapter = createAdapter()
            // Ties the layout's data-binding updates to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            blockedContactList.adapter = adapter
        }

        // Must run after the binding and adapter are assigned, since the click listener and
        // observers use both.
        subscribeUI()

        return injectToolbar(inflater, binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the list after returning from the search screen,
        // where a contact may have been blocked.
        presenceBlockingViewModel.fetchBlockedContacts()
    }

    override fun buildToolbar(): TeamsToolbar {
        // Resolves the theme attribute so the toolbar background follows the current theme.
        val backgroundColor = ResourceUtils.resolveAttribute(requireContext(), R.attr.teams_background)

        return getToolbarBuilder(true)
            .withBackgroundColor(backgroundColor)
            .withElevation(10f)
            .build()
    }
    // endregion

    // region Setup
    private fun subscribeUI() {
        // start search screen to block a contact
        binding.fabBlockContact.setOnClickListener {
            // Uses a global action, so it is valid from any destination in the graph.
            findNavController().navigateOrCatch(context, MainNavDirections.actionGlobalBlockPresenceSearchFragment())
        }

        // Observe blocked contacts to update the list
        presenceBlockingViewModel.blockedContactsList.observe(viewLifecycleOwner, Observer {
            // Null values are ignored, leaving the adapter's current list in place.
            it?.let {
                adapter.submitList(it)
            }
        })

        presenceBlockingViewModel.canBlockUsers.observe(viewLifecycleOwner, Observer {
            // GONE rather than INVISIBLE, so the button takes no layout space while blocking is
            // not allowed.
            binding.fabBlockContact.visibility = if (it) View.VISIBLE else View.GONE
        })
    }
    // endregion

    // region Gesture
    private fun onClick(person: Person) {
        // Shows no dialog when the fragment is detached and has no context.
        context?.let {
            // The positive button unblocks and refetches; the negative button has a null listener,
            // so it only closes the dialog.
            val dialog = WebexAlertDialog.Builder(it).setTitle(R.string.block_presence_dialog_title)
                .setMessage(getString(R.string.block_presence_dialog_message, person.displayName))
                .setPositiveButton(R.string.show) { _, _ ->
                    unBlockContact(person)
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
            dialog.show()
        }
    }
    // endregion

    // region API
    private fun unBlockContact(person: Person) {
        // unblock this contact
        presenceBlockingViewModel.unBlockPresence(person)
        // refresh the list
        presenceBlockingViewModel.fetchBlockedContacts()
    }
    // endregion

    private fun createAdapter() = BlockPresenceContactAdapter(avatarViewModel, viewLifecycleOwner, true) {
        // Each Person the adapter hands back goes to onClick, which asks for confirmation before
        // unblocking.
        onClick(it)
    }
}
