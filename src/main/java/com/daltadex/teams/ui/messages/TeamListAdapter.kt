package com.daltadex.teams.ui.messages

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.databinding.ListItemTeamListBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.appshared.utils.resolveAttribute

/**
 * The rows of the teams list: each team's name in its colour, bold with the unread indicator while
 * it has unread spaces. A tap hands the team to [onItemClick].
 */
class TeamListAdapter(
    private val context: Context,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private val onItemClick: (TeamBricklet) -> Unit
) : ListAdapter<TeamBricklet, TeamListAdapter.ViewHolder>(TeamDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemTeamListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ListItemTeamListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(team: TeamBricklet) {
            val unread = team.unreadCount > 0
            binding.teamName = team.teamName
            binding.teamColor = context.getTeamsColorOrDefault(
                ResourceUtils.getTeamColor(context, team.teamColor), R.attr.space_list_space_subtitle_color
            )
            binding.teamTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular)?.let {
                if (unread) Typeface.create(it, Typeface.BOLD) else it
            }
            binding.titleColor = ContextCompat.getColor(context, context.resolveAttribute(R.attr.v2_base_home_screen_text))
            binding.unreadIndicatorColor = cobrandingColorsHelper.getSendButtonColor()
            binding.unreadIndicator.visibility = if (unread) View.VISIBLE else View.INVISIBLE
            binding.o365GroupIcon.visibility = if (team.isOffice365Team) View.VISIBLE else View.GONE
            binding.root.setOnClickListener { onItemClick(team) }
            binding.executePendingBindings()
        }
    }

    /** Rows are the same team when teamId matches; redrawn when the name, colour or unread count changes. */
    class TeamDiffCallback : DiffUtil.ItemCallback<TeamBricklet>() {
        override fun areItemsTheSame(oldItem: TeamBricklet, newItem: TeamBricklet): Boolean =
            oldItem.teamId == newItem.teamId

        override fun areContentsTheSame(oldItem: TeamBricklet, newItem: TeamBricklet): Boolean =
            oldItem.teamName == newItem.teamName && oldItem.teamColor == newItem.teamColor &&
                oldItem.unreadCount == newItem.unreadCount
    }
}
