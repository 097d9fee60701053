/*
 * Base view holder that binds one participant node as a child row of the expandable list.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import android.view.View
import com.daltadex.teams.ui.views.expandablerecyclerview.ChildViewHolder

abstract class ParticipantViewHolder(itemView: View) : ChildViewHolder<ParticipantNode>(itemView) {
    abstract fun bind(participantNode: ParticipantNode)
}
