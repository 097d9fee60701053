/*
 * Lets the user pick one of a team's assignable colors and saves the choice through
 * TeamDetailsViewModel. The team id travels as a string in the arguments and is turned back into a
 * UUID in onViewCreated; only then are the colors fetched and the adapter attached. Row clicks
 * update selectedItem, which drives both the OK button's enabled state and which row shows a check
 * mark. OK saves the selected color's hex string and closes the dialog.
 */
package com.daltadex.teams.ui.dialogbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.TeamColor
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentTeamColorDialogBinding
import com.daltadex.teams.databinding.ListItemTeamColorBinding
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.teams.TeamDetailsViewModel
import com.daltadex.teams.util.ResourceUtils
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamColorDialogFragment : TeamsDialogFragment() {
    private val teamViewModel: TeamDetailsViewModel by viewModel()
    private lateinit var binding: FragmentTeamColorDialogBinding
    /**
     * Assigned in onViewCreated before the adapter is attached; the adapter and the OK handler
     * both read it, so neither may run earlier.
     */
    private lateinit var teamColors: List<TeamColor>
    /**
     * Index into teamColors, or -1 while nothing is chosen.
     */
    private var selectedItem: Int = NO_TEAM_COLOR_SELECTION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamColorDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // With no arguments this step is skipped, and the colors below are still fetched
            // without an id being set.
            teamViewModel.setTeamId(it.getString(TEAM_ID).toUuid())
        }

        teamColors = teamViewModel.getAssignableTeamColors()
        binding.run {
            teamColorDialogTitle.text = getString(R.string.choose_team_color)
            teamColorList.adapter = TeamColorAdapter()
            teamColorCancelBtn.setOnClickListener { this@TeamColorDialogFragment.dismiss() }
            teamColorOkBtn.setOnClickListener {
                // Clicks without a valid selection are ignored and the dialog stays open.
                if (isSelectedColorValid()) {
                    teamViewModel.saveTeamColor(teamColors[selectedItem].hexString)
                    this@TeamColorDialogFragment.dismiss()
                }
            }
        }
    }

    /**
     * True only for an index inside the list: with five colors, 0 to 4 pass, while -1 and 5 fail.
     */
    private fun isSelectedColorValid() =
        selectedItem > NO_TEAM_COLOR_SELECTION && selectedItem < teamColors.size

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, DIALOG_TAG)
    }

    private fun onColorSelected(position: Int) {
        selectedItem = position
        binding.run {
            teamColorOkBtn.isEnabled = isSelectedColorValid()
            // Rebinds every row so that the previously selected row hides its check mark and the
            // new one shows it.
            teamColorList.adapter?.notifyDataSetChanged()
        }
    }

    inner class TeamColorAdapter : RecyclerView.Adapter<TeamColorViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamColorViewHolder {
            return TeamColorViewHolder(
                ListItemTeamColorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount() = teamColors.size

        override fun onBindViewHolder(holder: TeamColorViewHolder, position: Int) {
            holder.bind(position)
        }
    }

    inner class TeamColorViewHolder(private val binding: ListItemTeamColorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Resolves the row's color from its hex string, with the theme's subtitle color
            // attribute as the default.
            val challengingUsageColor =
                requireContext().getTeamsColorOrDefault(
                    teamColors[position].hexString,
                    R.attr.space_list_space_subtitle_color
                )
            binding.run {
                // Tints the item's background drawable; that background must exist, or the
                // non-null assertion throws.
                ResourceUtils.setColorFilter(teamColorItem.background!!, challengingUsageColor)
                teamColorItem.contentDescription = teamColors[position].accessibilityText
                teamColorCheckMark.visibility = if (position == selectedItem) View.VISIBLE else View.GONE
                teamColorItem.setOnClickListener {
                    onColorSelected(position)
                }
            }
        }
    }

    companion object {
        private const val TEAM_ID = "team_id"
        private const val DIALOG_TAG = "TEAM_COLOR_DIALOG_FRAGMENT"
        private const val NO_TEAM_COLOR_SELECTION = -1
        fun newInstance(teamId: UUID): TeamColorDialogFragment {
            val args = bundleOf(
                TEAM_ID to teamId.toString()
            )
            return TeamColorDialogFragment().apply {
                arguments = args
            }
        }
    }
}
