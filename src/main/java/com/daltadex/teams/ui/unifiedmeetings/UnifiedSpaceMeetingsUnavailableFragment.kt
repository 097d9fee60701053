/*
 * Shows the binding's layout for the conversation named in the navigation arguments, optionally
 * wrapped in the base fragment's toolbar. The handleToolbar argument is copied into manageToolbar
 * during onCreateView. That flag decides whether the toolbar is injected, which view is returned,
 * whether the menu shows and whether setupToolbar runs. Back presses pop the navigation back
 * stack.
 */
package com.daltadex.teams.ui.unifiedmeetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.databinding.FragmentUnifiedSpaceMeetingsUnavailableBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment

class UnifiedSpaceMeetingsUnavailableFragment : BaseSpaceballFragment() {
    private val args: UnifiedSpaceMeetingsUnavailableFragmentArgs by navArgs()
    private var manageToolbar = false

    /**
     * Enabled from the start and registered against viewLifecycleOwner in onViewCreated, so it
     * goes away with the view; each back press pops one destination.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentUnifiedSpaceMeetingsUnavailableBinding.inflate(
            inflater,
            container,
            false
        )
            .apply {
                this@UnifiedSpaceMeetingsUnavailableFragment.conversationId = args.conversationId
                // manageToolbar has to be set here, before the flag is read below to pick the
                // returned view and before setupToolbar checks it.
                manageToolbar = args.handleToolbar
                lifecycleOwner = viewLifecycleOwner
                if (manageToolbar) {
                    injectToolbar(inflater, root)
                }
            }
        showSpaceballMenu = manageToolbar

        // Follows the same flag as injectToolbar, so viewWithTeamsToolbar is returned only when
        // the toolbar was injected.
        if (manageToolbar) {
            return viewWithTeamsToolbar
        }

        return fragmentBinding.root
    }

    override fun setupToolbar() {
        // When handleToolbar is false, the base toolbar setup is skipped entirely.
        if (manageToolbar) {
            super.setupToolbar()
        }
    }
}
