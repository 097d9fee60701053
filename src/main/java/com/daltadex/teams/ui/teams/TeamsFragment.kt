/*
 * Shows the user's teams in a RecyclerView driven by a LiveData of Result values, switching
 * between a loading indicator, an empty-state layout and the list as each Result arrives.
 * onCreateView inflates the binding, injects the toolbar, wires the adapter and observer, then
 * sets up the floating action button that opens team creation. Each row is filled by
 * ViewHolder.bind, and TeamListDiffCallback lets ListAdapter match rows by teamId and redraw a row
 * only when its name, summary, color or unread count changes. Subclasses can override getTeamList,
 * setTeamListObserver and onItemClicked to reuse this screen with another source or click action.
 */
package com.daltadex.teams.ui.teams

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentTeamsBinding
import com.daltadex.teams.databinding.ListItemTeamBinding
import com.daltadex.teams.model.Result
import com.daltadex.teams.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import unnamed.sendAccessibilityEventWithDelay

open class TeamsFragment : GlobalHeaderFragment() {

    protected lateinit var binding: FragmentTeamsBinding

    /**
     * Both view models are resolved from the host activity's store, so any other fragment
     * resolving them from the same activity gets the same instances.
     */
    private val teamsViewModel by lazy {
        getSharedViewModel<TeamsViewModel>(from = { activity as ViewModelStoreOwner })
    }
    private val dualPaneViewModel: DualPaneViewModel by lazy {
        getSharedViewModel(from = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTeamsBinding.inflate(inflater, container, false)
        val rootView = binding.root

        // toolbarBinding is read on the next line, so injectToolbar must run first; the view
        // returned at the end is viewWithTeamsToolbar, not rootView.
        injectToolbar(inflater, rootView)
        val topToolbar = toolbarBinding.toolbar
        topToolbar.title = getString(R.string.teams)

        val adapter = TeamListAdapter()
        binding.teamList.adapter = adapter
        setTeamListObserver(adapter)
        handleDualModeObserve()
        configureAppJourneyLanding(
            UserGuidanceLandingType.TeamLanding,
            TeamsFragmentDirections.actionTeamsFragmentToTeamsLandingScreenFragment()
        )
        // Assigned here because the FAB block below calls updateFabColors on it; moving this line
        // after that block would use the helper before it is set.
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel);

        // The FAB is hidden when space and team creation is locked, but its click listener and
        // colors are still applied.
        getFab(!mobileSettingsViewModel.isSpaceAndTeamCreationLocked).apply {
            contentDescription = this@TeamsFragment.resources.getString(R.string.teams_screen_fab_accessibility)
            setOnClickListener {
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Create a team")
                findNavController().navigateOrCatch(this@TeamsFragment.context, TeamsFragmentDirections.actionTeamsFragmentToCreateTeamFragment())
            }
            cobrandingColorsHelper.updateFabColors(this)
        }

        return viewWithTeamsToolbar
    }

    private fun handleDualModeObserve() {
        // The simple-name check limits this setup to TeamsFragment itself, so a subclass with a
        // different simple name skips it even in dual-pane mode.
        if (javaClass.simpleName == TeamsFragment::class.simpleName && OSUtils.isDualPane(context)) {
            dualPaneViewModel.resetMessageFragmentArgsIfShould()
            NavUtils.setDualPaneController(requireActivity())
        }
    }

    /**
     * Default source is the shared teamsList; overriding this changes what the default observer
     * shows.
     */
    protected open fun getTeamList(): MutableLiveData<Result<List<TeamBricklet>>> = teamsViewModel.teamsList

    /**
     * Looks the FAB up in viewWithTeamsToolbar, so it only works after injectToolbar has run.
     */
    protected fun getFab(shouldShowFab: Boolean): FloatingActionButton {
        val fab: FloatingActionButton = viewWithTeamsToolbar.findViewById(R.id.fab)
        fab.visibility = if (shouldShowFab) View.VISIBLE else View.GONE
        return fab
    }

    protected open fun setTeamListObserver(adapter: TeamListAdapter) {
        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed and a
        // recreated view registers a fresh observer.
        getTeamList().observe(viewLifecycleOwner, Observer {
            val fab: FloatingActionButton = viewWithTeamsToolbar.findViewById(R.id.fab)
            when (it) {
                is Result.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                is Result.Success -> {
                    // A Success with null data leaves the list and empty layout as they were and
                    // only hides the loading indicator below.
                    it.data?.run {
                        if (it.data!!.isNotEmpty()) {
                            binding.empty.teamsEmptyLayout.visibility = View.GONE
                            binding.teamList.visibility = View.VISIBLE
                            adapter.submitList(it.data)
                            // Makes accessibility services reach the FAB after the list; the empty
                            // branch points it after the empty header instead.
                            fab.setAccessibilityTraversalAfter(R.id.teamList)
                        } else {
                            binding.empty.teamsEmptyLayout.visibility = View.VISIBLE
                            binding.empty.teamsEmptyHeader.text =
                                getString(R.string.teams_empty_list_header)
                            // Header and body strings are joined so a screen reader reads both
                            // when the header gets focus.
                            binding.empty.teamsEmptyHeader.contentDescription =
                                getString(R.string.teams_empty_list_header) +
                                    getString(R.string.teams_empty_list_body)
                            binding.empty.teamsEmptyBody.text =
                                getString(R.string.teams_empty_list_body)
                            binding.teamList.visibility = View.GONE
                            binding.empty.teamsEmptyHeader.sendAccessibilityEventWithDelay(
                                AccessibilityEvent.TYPE_VIEW_FOCUSED
                            )
                            fab.setAccessibilityTraversalAfter(R.id.teams_empty_header)
                        }
                    }
                    binding.loading.visibility = View.GONE
                }
                is Result.Failure -> {
                    // A failure only hides the spinner; whatever the list or empty layout last
                    // showed stays visible.
                    binding.loading.visibility = View.GONE
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Send a focus event to the empty teams header so accessibility services announce it again.
        if (binding.empty.teamsEmptyLayout.visibility == View.VISIBLE) {
            binding.empty.teamsEmptyHeader.sendAccessibilityEventWithDelay(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
    }

    open fun onItemClicked(team: TeamBricklet) {
        // navigate to the clicked team
        findNavController().navigateOrCatch(
            context,
            TeamsFragmentDirections.actionTeamsFragmentToTeamPagerFragment(team.teamId.toString())
        )
    }

    inner class TeamListAdapter : ListAdapter<TeamBricklet, TeamListAdapter.ViewHolder>(TeamListDiffCallback()) {

        inner class ViewHolder(val context: Context, private val binding: ListItemTeamBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(team: TeamBricklet) {
                binding.teamName = team.teamName
                // Overwrites teamColor on the list item itself with the value from ResourceUtils,
                // so the stored item and later diff comparisons see the resolved color;
                // Color.parseColor throws IllegalArgumentException if that string is not a
                // parsable color.
                team.teamColor = ResourceUtils.getTeamColor(context, team.teamColor)
                binding.teamColor = Color.parseColor(team.teamColor)
                // Any positive count, for example 3, gives a visible indicator, bold font and the
                // base text color; 0 or a negative count gives the hidden indicator, regular font
                // and secondary color.
                if (team.unreadCount > 0) {
                    binding.unreadIndicator.visibility = View.VISIBLE
                    binding.teamTypeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                    binding.titleColor = ContextCompat.getColor(context,
                            ResourceUtils.resolveAttribute(context, R.attr.v2_base_home_screen_text))
                } else {
                    binding.unreadIndicator.visibility = View.GONE
                    binding.teamTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                    binding.titleColor = ContextCompat.getColor(context,
                            ResourceUtils.resolveAttribute(context, R.attr.v2_secondary_home_screen_text))
                }
                binding.o365GroupIcon.visibility = if (team.isOffice365Team) View.VISIBLE else View.GONE
                // The listener is replaced on every bind, so a recycled holder always opens the
                // team it currently shows.
                binding.container.setOnClickListener { onItemClicked(team) }
                // Applies the data-binding values immediately, so a recycled row does not show the
                // previous team for a frame.
                binding.executePendingBindings()
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The parent's context is kept so theme attributes and fonts in bind resolve against
            // the parent's theme.
            val context = parent.context
            return ViewHolder(context, ListItemTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Rows are matched by teamId; two items with the same id count as unchanged when name,
     * summary, color and unread count are equal, so a change only in isOffice365Team does not
     * rebind the row.
     */
    class TeamListDiffCallback : DiffUtil.ItemCallback<TeamBricklet>() {
        override fun areItemsTheSame(oldItem: TeamBricklet, newItem: TeamBricklet): Boolean {
            return (oldItem.teamId == newItem.teamId)
        }

        override fun areContentsTheSame(oldItem: TeamBricklet, newItem: TeamBricklet): Boolean {
            return (
                (oldItem.teamName == newItem.teamName) &&
                    (oldItem.teamSummary == newItem.teamSummary) &&
                    (oldItem.teamColor == newItem.teamColor) &&
                    (oldItem.unreadCount == newItem.unreadCount)
                )
        }
    }
}
