/*
 * Wraps a participant item as a tree node whose parent is a group, or another participant when the
 * item is a sub-item. Same-parent nodes compare by item, and nodes in different groups compare by
 * group rank.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import com.daltadex.scf.commonhead.models.ParticipantListItem

class ParticipantNode(val parent: Any, var item: ParticipantListItem) : Comparable<ParticipantNode>, TreeNode {

    init {
        // Any other parent type fails fast, since compareTo handles only these two.
        if (parent !is GroupNode && parent !is ParticipantNode) {
            throw RuntimeException("parent type is not allowed")
        }
    }

    override fun compareTo(other: ParticipantNode): Int {
        return if (this.parent == other.parent) {
            this.item.compareTo(other.item)
        } else if (this.parent is GroupNode && other.parent is GroupNode) {
            this.parent.compareTo(other.parent)
        } else if (this.parent is ParticipantNode && other.parent is ParticipantNode) {
            this.parent.compareTo(other.parent)
        } else if (this.parent is GroupNode && other.parent is ParticipantNode) {
            // put sub participant node just under parent node
            val sort = this.item.compareTo(other.parent.item)
            // When this top-level node is the sub-item's own parent, the items compare equal, so
            // -1 keeps the parent first.
            if (sort == 0) -1 else sort
        } else if (this.parent is ParticipantNode && other.parent is GroupNode) {
            val sort = this.parent.item.compareTo(other.item)
            if (sort == 0) 1 else sort
        } else {
            this.item.compareTo(other.item)
        }
    }
}
