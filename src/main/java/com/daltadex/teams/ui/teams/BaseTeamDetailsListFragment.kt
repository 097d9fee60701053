/*
 * Serves as the base for list screens showing one team's details. On view creation, when arguments
 * exist, it copies the "team_id" argument into a view model shared across the activity. It then
 * inflates a list layout with a vertical linear layout manager and asks the subclass for an
 * adapter. That same adapter is passed to the subclass's subscribeUi so the subclass can feed it
 * data. Subclass adapters extend BaseTeamDetailsListAdapter, which hands each TeamListItem to its
 * holder's bind.
 */
package com.daltadex.teams.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.FragmentBaseListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.toUuid
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseTeamDetailsListFragment : Fragment() {

    protected lateinit var binding: FragmentBaseListBinding

    /**
     * Koin scopes this model to the host activity, so sibling fragments read and set the same team
     * id.
     */
    protected val teamDetailsViewModel by sharedViewModel<TeamDetailsViewModel>()

    abstract fun initAdapter(): ListAdapter<TeamListItem, BaseRecyclerViewHolder>

    abstract fun subscribeUi(adapter: ListAdapter<TeamListItem, BaseRecyclerViewHolder>)

    abstract class BaseRecyclerViewHolder(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(teamListItem: TeamListItem)
    }

    abstract class BaseTeamDetailsListAdapter(
        teamDetailsDiffCallback: DiffUtil.ItemCallback<TeamListItem>
    ) : ListAdapter<TeamListItem, BaseRecyclerViewHolder>(teamDetailsDiffCallback) {

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            getItem(position)?.let {
                holder.bind(it)
            } ?: TeamsLogger.warn("Invalid item at pos=$position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            val teamId = it.getString("team_id").toUuid()
            teamDetailsViewModel.setTeamId(teamId)
        }
        binding = FragmentBaseListBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.teamsBaseList.layoutManager = LinearLayoutManager(context)
        val adapter = initAdapter()
        binding.teamsBaseList.adapter = adapter
        // Runs after the adapter is attached, so data the subclass submits appears in the visible
        // list.
        subscribeUi(adapter)

        return binding.root
    }

    protected open fun navigateOrCatch(action: NavDirections) {
        // Resets the status bar colour before leaving this screen.
        UIUtils.restoreStatusBarColorFromTheme(requireActivity())
        findNavController().navigateOrCatch(context, action)
    }
}
