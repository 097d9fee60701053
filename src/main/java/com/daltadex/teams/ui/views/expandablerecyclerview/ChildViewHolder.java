/*
 * A RecyclerView view holder for a child row of an expandable list. It maps its flat adapter
 * position to parent and child positions through the expandable adapter it holds. mChild and
 * mExpandableAdapter are package-visible and are assigned from outside this class.
 */
package com.daltadex.teams.ui.views.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder<C> extends RecyclerView.ViewHolder {
    C mChild;
    ExpandableRecyclerAdapter mExpandableAdapter;

    public ChildViewHolder(View itemView) {
        super(itemView);
    }

    public C getChild() {
        return this.mChild;
    }

    public int getParentAdapterPosition() {
        int flatAdapterPosition = getAdapterPosition();
        // Both lookups return NO_POSITION when no adapter is attached or the holder has no current
        // position, so NO_POSITION is never passed on as a flat index.
        if (this.mExpandableAdapter == null || flatAdapterPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        return this.mExpandableAdapter.getNearestParentPosition(flatAdapterPosition);
    }

    public int getChildAdapterPosition() {
        int flatAdapterPosition = getAdapterPosition();
        if (this.mExpandableAdapter == null || flatAdapterPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        return this.mExpandableAdapter.getChildPosition(flatAdapterPosition);
    }
}
