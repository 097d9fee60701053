/*
 * Holds a parent row's view, tracks whether its group is expanded, and turns a click on the row
 * into an expand or collapse. The adapter gives it the listener and a back reference when it
 * creates the holder, and copies the row's expanded flag in on each bind. A click flips the flag,
 * calls onExpansionToggled with the state before the change, and then reports the holder's adapter
 * position to the listener, which inserts or removes the child rows.
 */
package com.daltadex.teams.ui.views.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent;

public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The adapter sets this in onCreateViewHolder. While it is null, a click only flips the
     * holder's own flag.
     */
    ParentViewHolderExpandCollapseListener mParentViewHolderExpandCollapseListener;
    private boolean mExpanded;
    /**
     * The adapter sets this in onBindViewHolder.
     */
    P mParent;
    ExpandableRecyclerAdapter mExpandableAdapter;

    interface ParentViewHolderExpandCollapseListener {
        void onParentExpanded(int flatParentPosition);

        void onParentCollapsed(int flatParentPosition);
    }

    public ParentViewHolder(View itemView) {
        super(itemView);
        this.mExpanded = false;
        // A click on the whole row toggles the group.
        itemView.setOnClickListener(this);
    }

    public P getParent() {
        return this.mParent;
    }

    /**
     * Returns -1 (RecyclerView.NO_POSITION) when no adapter is attached or the holder has no
     * current position.
     */
    public int getParentAdapterPosition() {
        int flatPosition = getAdapterPosition();
        if (this.mExpandableAdapter == null || flatPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        // The flat position is mapped to the index in the adapter's parent list by counting parent
        // rows.
        return this.mExpandableAdapter.getNearestParentPosition(flatPosition);
    }

    public boolean isExpanded() {
        return this.mExpanded;
    }

    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    /**
     * Called when the expansion state changes; expanded tells the state before the change.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    void setParentViewHolderExpandCollapseListener(ParentViewHolderExpandCollapseListener listener) {
        this.mParentViewHolderExpandCollapseListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.mExpanded) {
            collapseView();
        } else {
            expandView();
        }
    }

    protected void expandView() {
        setExpanded(true);
        onExpansionToggled(false);
        if (this.mParentViewHolderExpandCollapseListener != null) {
            // During a pending layout, getAdapterPosition can be NO_POSITION; the adapter drops
            // such positions.
            this.mParentViewHolderExpandCollapseListener.onParentExpanded(getAdapterPosition());
        }
    }

    protected void collapseView() {
        setExpanded(false);
        onExpansionToggled(true);
        if (this.mParentViewHolderExpandCollapseListener != null) {
            this.mParentViewHolderExpandCollapseListener.onParentCollapsed(getAdapterPosition());
        }
    }
}
