/*
 * Gives team list screens a shared skeleton. It inflates a data-bound layout, attaches a
 * TeamListAdapter whose item clicks go to handleListItemClickEvent, then calls addObservers.
 * Subclasses feed results to updateTeamList, which switches between the list, a loading layout and
 * an empty view the subclass supplies. The binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package com.daltadex.teams.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentTeamListBinding
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.messages.TeamListAdapter
import org.koin.android.ext.android.getKoinScope
import unnamed.sendAccessibilityEventWithDelay

/**
 * Base fragment for the team list fragments.
 */
abstract class TeamListBaseFragment : BaseFragment() {
    private var _binding: FragmentTeamListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var teamListAdapter: TeamListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamListBinding.inflate(inflater, container, false)
        // Ties the layout's data bindings to the view lifecycle rather than the fragment
        // lifecycle.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        teamListAdapter =
            TeamListAdapter(
                requireContext(),
                CobrandingColorsHelper(
                    requireContext(),
                    getKoinScope().get<CobrandingViewModel>(),
                    getKoinScope().get<MobileSettingsViewModel>()
                )
            ) {
                handleListItemClickEvent(it)
            }
        binding.teamList.adapter = teamListAdapter
        // Called after the adapter is attached, so any results delivered at once by the observers
        // have a list to fill.
        addObservers()
    }

    override fun onResume() {
        super.onResume()
        // The header is found only when the empty view is currently shown; otherwise the lookup
        // returns null and no focus event is sent.
        binding.root.findViewById<TextView>(R.id.emptySpaceListHeader)?.let {
            it.sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are released so the fragment holds no views while it stays alive on the back stack;
        // updateTeamList must not run after this point.
        _binding = null
        teamListAdapter = null
    }

    /**
     * Populate list with provided team bricklets.
     */
    protected fun updateTeamList(result: Result<List<TeamBricklet>>?) {
        when (result) {
            is Result.Empty -> Unit
            is Result.LoadingComplete -> Unit
            is Result.Loading -> {
                // The loading layout stays until a Success or Failure result clears or replaces
                // the container's content.
                binding.conversationViewContainer.addChildView(com.daltadex.teams.R.layout.loading)
            }
            is Result.SuccessNoArgs -> Unit
            is Result.SuccessWithParam -> Unit
            is Result.Success -> {
                // Both null and empty data count as empty, for example an empty list: the list is
                // hidden and the subclass's empty view is added instead.
                if (result.data.isNullOrEmpty()) {
                    binding.teamList.visibility = View.GONE
                    binding.conversationViewContainer.addChildView(createEmptyListView())
                } else {
                    teamListAdapter?.submitList(result.data)
                    binding.teamList.visibility = View.VISIBLE
                    binding.conversationViewContainer.clear()
                }
            }
            is Result.Failure -> {
                // Failure only clears the container; the list keeps whatever visibility and items
                // it had before.
                binding.conversationViewContainer.clear()
            }
            null -> Unit
        }
    }

    /**
     * Subclasses will populate the list with relevant team items.
     */
    abstract fun addObservers()

    /**
     * Subclasses will create an empty list view with the relevant information.
     */
    abstract fun createEmptyListView(): ComposeView

    /**
     * Subclasses will handle clicks on the list items.
     */
    abstract fun handleListItemClickEvent(item: TeamBricklet)
}
