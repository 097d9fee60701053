/*
 * Lists a team's archived spaces and lets the user unarchive one. onCreateView passes the team id
 * from the arguments to the view model, inflates the layout inside a toolbar and observes the
 * archived-space list. Each update is diffed into the adapter and switches between the list and an
 * empty view. Tapping a row opens a confirmation dialog, and its positive button asks the view
 * model to unarchive that conversation.
 */
package com.daltadex.teams.ui.teams

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentArchivedSpacesBinding
import com.daltadex.teams.databinding.ListItemArchivedSpacesBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResourceUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.UUID

class ArchivedSpacesFragment : BaseFragment() {

    private lateinit var binding: FragmentArchivedSpacesBinding

    /**
     * setTeamId is called on this view model in onCreateView before getTeamArchivedSpaceList is
     * observed.
     */
    private val teamSpaceListViewModel: TeamDetailsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments bundle, setTeamId is never called.
        arguments?.also {
            teamSpaceListViewModel.setTeamId(it.getString("teamId").toUuid())
        }
        binding = FragmentArchivedSpacesBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            val adapter = ArchivedSpacesListAdapter()
            archivedSpacesList.adapter = adapter
            // The toolbar wraps the root, so the title view is looked up on viewWithTeamsToolbar,
            // and that wrapper is what onCreateView returns, not binding.root.
            injectToolbar(inflater, root)
            viewWithTeamsToolbar.findViewById<TextView>(R.id.commonToolbarTitle)?.text =
                getString(R.string.archived_spaces)
            // The list is observed with the view's lifecycle, so updates stop once the view is
            // destroyed. An empty list hides the RecyclerView and shows the empty-state view.
            teamSpaceListViewModel.getTeamArchivedSpaceList().observe(viewLifecycleOwner) {
                adapter.submitList(it)
                handleEmptyList(it.isEmpty())
            }
        }
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_common)
            .build()
    }

    /**
     * Declared inner so the holders can call requireContext and the dialog can reach the
     * fragment's view model.
     */
    inner class ArchivedSpacesListAdapter :
        ListAdapter<TeamSpace, ArchivedSpacesListAdapter.ArchivedSpaceListViewHolder>(
            TeamSpaceDiffCallback()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchivedSpaceListViewHolder {
            return ArchivedSpaceListViewHolder(
                ListItemArchivedSpacesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ArchivedSpaceListViewHolder,
            position: Int
        ) {
            holder.bind(getItem(position))
        }

        inner class ArchivedSpaceListViewHolder(private val binding: ListItemArchivedSpacesBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(teamSpace: TeamSpace) {
                binding.apply {
                    spaceName = teamSpace.title
                    teamSpace.let {
                        // Resolve the stored team color before it is used for the avatar
                        it.teamColor = ResourceUtils.getTeamColor(requireContext(), it.teamColor)
                        avatarColor = requireContext().getTeamsColorOrDefault(it.teamColor,
                            R.attr.space_list_space_subtitle_color
                        )
                    }
                    // The avatar shows the first character of the title, so "Design" gives "D"; a
                    // null or empty title gives ".".
                    if (!TextUtils.isEmpty(teamSpace.title))
                        avatarInitials = teamSpace.title!!.first().toString()
                    else
                        avatarInitials = "."

                    // The listener captures this item's conversationId, and a recycled holder gets
                    // a new listener when it is bound to a new item.
                    container.setOnClickListener {
                        showUnArchiveDialog(teamSpace.conversationId)
                    }
                    // Applies the binding changes at once rather than on the next frame, so a
                    // recycled row does not briefly show the previous item.
                    executePendingBindings()
                }
            }
        }

        private fun showUnArchiveDialog(conversationId: UUID) {
            val alertDialogBuilder = WebexAlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setTitle(R.string.unarchive_space)
                .setMessage(getString(R.string.unarchive_space_dialog_text))
            // Only the positive button unarchives the space; the cancel button has no listener, so
            // it changes nothing.
            alertDialogBuilder.setPositiveButton(R.string.unarchive) { _, _ ->
                teamSpaceListViewModel.unarchiveSpace(conversationId)
            }.setNegativeButton(R.string.cancel, null)
            alertDialogBuilder.create().show()
        }
    }

    /**
     * The list and the empty view are always set to opposite visibilities.
     */
    private fun handleEmptyList(isListEmpty: Boolean) {
        binding.archivedSpacesList.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        binding.emptyArchivedSpaceList.visibility = if (isListEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Rows keep their identity through conversationId, and a row is rebound only when its title,
     * archived flag or team color changes.
     */
    inner class TeamSpaceDiffCallback : DiffUtil.ItemCallback<TeamSpace>() {

        override fun areItemsTheSame(oldItem: TeamSpace, newItem: TeamSpace): Boolean {
            return (oldItem.conversationId == newItem.conversationId)
        }

        override fun areContentsTheSame(oldItem: TeamSpace, newItem: TeamSpace): Boolean =
            oldItem.title == newItem.title && oldItem.isArchived == newItem.isArchived
                && oldItem.teamColor == newItem.teamColor
    }
}
