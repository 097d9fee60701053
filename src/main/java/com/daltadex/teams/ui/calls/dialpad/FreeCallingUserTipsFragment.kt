/*
 * Shows a dialpad tips screen where the toolbar's navigation icon and system back both pop the
 * navigation back stack, and a search control opens the search list. onCreateView inflates the
 * binding and makes its toolbar the activity's action bar. onViewCreated then attaches the back
 * callback to the view lifecycle and wires the search click.
 */
package com.daltadex.teams.ui.calls.dialpad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentFreeCallingUserTipsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.navigateOrCatch

/**
 * This fragment displays the dialpad tips for Free calling users.
 */
class FreeCallingUserTipsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentFreeCallingUserTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFreeCallingUserTipsBinding.inflate(inflater, container, false)

        val root = binding.root
        injectToolbar(inflater, root)
        updateToolbar(toolbarBinding.toolbar)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The view handed to the framework is viewWithTeamsToolbar from the base class, not
        // binding.root.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner so it stops handling back presses when the view
        // lifecycle ends; the same callback object is added again each time a new view is created.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.navigateToSearch.setOnClickListener {
            findNavController().navigateOrCatch(
                context,
                FreeCallingUserTipsFragmentDirections.actionFreeCallingUserTipsFragmentToSearchListFragment()
            )
        }
    }

    private fun updateToolbar(toolbar: Toolbar?) {
        // If the host is not an AppCompatActivity, nothing is changed, including the navigation
        // icon.
        if (activity is AppCompatActivity) {
            val activity = activity as AppCompatActivity
            toolbar?.setNavigationIcon(R.drawable.ic_cancel_20_hdr)
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
            activity.supportActionBar?.setDisplayShowHomeEnabled(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * Created enabled and initialized with the fragment instance, so it already exists when
     * onViewCreated registers it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }
}
