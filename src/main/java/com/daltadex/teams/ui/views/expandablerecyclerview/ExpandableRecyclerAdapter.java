/*
 * Turns a list of parents, each holding a child list, into the single row list a RecyclerView
 * shows, and keeps that row list in step with row clicks and with the edits callers report through
 * the notify methods. Every parent gets an ExpandableWrapper row, and its children's wrappers
 * follow it directly while it is expanded. Parent holders report clicks through an inner listener,
 * which inserts or removes the child rows and records the new state per parent. Flat positions are
 * mapped to parent and child positions by counting rows from the top, so callers must edit their
 * parent list first and then call the matching notify method.
 */
package com.daltadex.teams.ui.views.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over a list of parents, each with its own child list. The rows are kept in
 * one flat list: a parent row followed, while it is expanded, by its child rows. Positions named
 * parentPosition/childPosition are positions in the parent list and in a parent's child list;
 * flat positions are adapter positions.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder<P, C>, CVH extends ChildViewHolder<C>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types that getParentViewType and getChildViewType return unless a
     * subclass overrides them. isParentViewType treats only TYPE_PARENT as a parent type.
     */
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    /**
     * Each parent row is directly followed by its child rows while it is expanded. Every insert
     * and remove below keeps this order, because all position mapping counts parent rows in this
     * list.
     */
    protected List<ExpandableWrapper<P, C>> mFlatItemList;
    /**
     * This is the caller's list, held by reference. The notify methods read it by parentPosition,
     * so it must already hold the edit being reported.
     */
    private List<P> mParentList;
    /**
     * Holds the last expanded or collapsed state per parent, written on each toggle. setParentList
     * reads it when asked to preserve state, and the lookup goes through the parents' equals and
     * hashCode.
     */
    private final Map<P, Boolean> mExpansionStateMap;
    /**
     * These are the RecyclerViews this adapter is attached to. expandParent searches them for the
     * parent's on-screen holder so that holder's own flag can be set too.
     */
    private final List<RecyclerView> mAttachedRecyclerViewPool;

    /**
     * Parent holders call this on a click, passing their flat adapter position.
     */
    private final ParentViewHolder.ParentViewHolderExpandCollapseListener mParentViewHolderExpandCollapseListener =
            new ParentViewHolder.ParentViewHolderExpandCollapseListener() {
                @Override
                public void onParentExpanded(int flatParentPosition) {
                    parentExpandedFromViewHolder(flatParentPosition);
                }

                @Override
                public void onParentCollapsed(int flatParentPosition) {
                    parentCollapsedFromViewHolder(flatParentPosition);
                }
            };

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        super();
        this.mParentList = parentList;
        // The rows are built with no saved state, so each parent starts as its isInitiallyExpanded
        // says. The state map is created after this and starts empty.
        this.mFlatItemList = generateFlattenedParentChildList(parentList, null);
        this.mAttachedRecyclerViewPool = new ArrayList<>();
        this.mExpansionStateMap = new HashMap<>(parentList.size());
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view type alone picks the holder kind. Any type that isParentViewType rejects gets a
        // child holder.
        if (isParentViewType(viewType)) {
            PVH pvh = onCreateParentViewHolder(viewGroup, viewType);
            // The listener lets a click on the row expand or collapse it. The back reference lets
            // the holder map its flat position to a parent position.
            pvh.setParentViewHolderExpandCollapseListener(mParentViewHolderExpandCollapseListener);
            pvh.mExpandableAdapter = this;
            return pvh;
        }
        CVH cvh = onCreateChildViewHolder(viewGroup, viewType);
        cvh.mExpandableAdapter = this;
        return cvh;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int flatPosition) {
        if (flatPosition > mFlatItemList.size()) {
            throw new IllegalStateException("Trying to bind item out of bounds, size " + mFlatItemList.size()
                    + " flatPosition " + flatPosition + ". Was the data changed without a call to notify...()?");
        }
        ExpandableWrapper<P, C> listItem = mFlatItemList.get(flatPosition);
        if (listItem.isParent()) {
            PVH parentViewHolder = (PVH) holder;
            // The holder's flag is overwritten from the row on every bind, because a recycled
            // holder still carries the state of the row it showed before.
            parentViewHolder.setExpanded(listItem.isExpanded());
            parentViewHolder.mParent = listItem.getParent();
            // The parent position is recounted from the top on each bind. For example, with rows
            // [P0, c, c, P1], flat 3 binds as parent position 1.
            onBindParentViewHolder(parentViewHolder, getNearestParentPosition(flatPosition), listItem.getParent());
        } else {
            CVH childViewHolder = (CVH) holder;
            childViewHolder.mChild = listItem.getChild();
            onBindChildViewHolder(childViewHolder, getNearestParentPosition(flatPosition), getChildPosition(flatPosition), listItem.getChild());
        }
    }

    @Override
    public int getItemCount() {
        return mFlatItemList.size();
    }

    @Override
    public int getItemViewType(int flatPosition) {
        ExpandableWrapper<P, C> listItem = mFlatItemList.get(flatPosition);
        if (listItem.isParent()) {
            return getParentViewType(getNearestParentPosition(flatPosition));
        }
        // The child's parent position and its index in that parent's list are each found by
        // scanning the rows before it.
        return getChildViewType(getNearestParentPosition(flatPosition), getChildPosition(flatPosition));
    }

    public int getParentViewType(int parentPosition) {
        return TYPE_PARENT;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /**
     * Tells whether a view type is one of the parent row types. Subclasses with more parent
     * types than TYPE_PARENT override this.
     */
    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT;
    }

    /**
     * Tells whether the row at the given flat position has a parent view type.
     */
    public boolean isParentViewTypeByPosition(int flatPosition) {
        return isParentViewType(getItemViewType(flatPosition));
    }

    @NonNull
    public List<P> getParentList() {
        return mParentList;
    }

    /**
     * Replaces the parent list and rebuilds the rows. With preserveExpansionState, a parent that
     * was expanded or collapsed before keeps that state; others take isInitiallyExpanded.
     */
    public void setParentList(@NonNull List<P> parentList, boolean preserveExpansionState) {
        mParentList = parentList;
        // With preserveExpansionState, a parent the user collapsed stays collapsed even if
        // isInitiallyExpanded is true. Without it, the map is ignored for this rebuild but is
        // still kept.
        mFlatItemList = generateFlattenedParentChildList(parentList, preserveExpansionState ? mExpansionStateMap : null);
        // The whole list is refreshed, since the new rows may share nothing with the old ones.
        notifyDataSetChanged();
    }

    /**
     * The parents that are expanded now, in parent list order.
     */
    @NonNull
    public List<P> getExpandedParentList() {
        List<P> expandedParents = new ArrayList<>();
        // The state is read from the current row wrappers, not from the state map, so only parents
        // in the current list are returned.
        for (ExpandableWrapper<P, C> listItem : mFlatItemList) {
            if (listItem.isParent() && listItem.isExpanded()) {
                expandedParents.add(listItem.getParent());
            }
        }
        return expandedParents;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mAttachedRecyclerViewPool.add(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mAttachedRecyclerViewPool.remove(recyclerView);
    }

    /**
     * Expands the parent at parentPosition, as a click on its row would.
     */
    public void expandParent(int parentPosition) {
        // Nothing happens when parentPosition is past the last parent.
        int flatParentPosition = getFlatParentPosition(parentPosition);
        if (flatParentPosition == RecyclerView.NO_POSITION) {
            return;
        }
        ExpandableWrapper<P, C> parentWrapper = mFlatItemList.get(flatParentPosition);
        // A programmatic expand does not go through a holder's click, so any visible holder gets
        // its flag set here and is told the state before the change was collapsed. The listener is
        // not called, so the rows are updated once below.
        for (RecyclerView recyclerView : mAttachedRecyclerViewPool) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(flatParentPosition);
            if (holder instanceof ParentViewHolder && !((ParentViewHolder) holder).isExpanded()) {
                ((ParentViewHolder) holder).setExpanded(true);
                ((ParentViewHolder) holder).onExpansionToggled(false);
            }
        }
        updateExpandedParent(parentWrapper, flatParentPosition);
    }

    private void parentExpandedFromViewHolder(int flatParentPosition) {
        // A holder can report NO_POSITION (-1) while a layout is pending, so out-of-range
        // positions are dropped.
        if (flatParentPosition < 0 || flatParentPosition >= mFlatItemList.size()) {
            return;
        }
        updateExpandedParent(mFlatItemList.get(flatParentPosition), flatParentPosition);
    }

    private void parentCollapsedFromViewHolder(int flatParentPosition) {
        if (flatParentPosition < 0 || flatParentPosition >= mFlatItemList.size()) {
            return;
        }
        updateCollapsedParent(mFlatItemList.get(flatParentPosition), flatParentPosition);
    }

    private void updateExpandedParent(ExpandableWrapper<P, C> parentWrapper, int flatParentPosition) {
        // The guard makes a repeated expand do nothing. Without it, the children would be inserted
        // a second time.
        if (parentWrapper.isExpanded()) {
            return;
        }
        parentWrapper.setExpanded(true);
        mExpansionStateMap.put(parentWrapper.getParent(), true);
        List<ExpandableWrapper<P, C>> wrappedChildList = parentWrapper.getWrappedChildList();
        int childCount = wrappedChildList.size();
        // Children are inserted in order right after the parent. For example, a parent at flat 4
        // with 3 children fills rows 5, 6 and 7, followed by notifyItemRangeInserted(5, 3).
        for (int i = 0; i < childCount; i++) {
            mFlatItemList.add(flatParentPosition + i + 1, wrappedChildList.get(i));
        }
        notifyItemRangeInserted(flatParentPosition + 1, childCount);
    }

    private void updateCollapsedParent(ExpandableWrapper<P, C> parentWrapper, int flatParentPosition) {
        if (!parentWrapper.isExpanded()) {
            return;
        }
        parentWrapper.setExpanded(false);
        mExpansionStateMap.put(parentWrapper.getParent(), false);
        int childCount = parentWrapper.getWrappedChildList().size();
        // Removal runs from the last child back to the first so the earlier indices stay valid.
        // For a parent at flat 4 with 3 children, rows 7, 6 and 5 are removed. Going forward would
        // skip rows and remove the next parent.
        for (int i = childCount - 1; i >= 0; i--) {
            mFlatItemList.remove(flatParentPosition + i + 1);
        }
        notifyItemRangeRemoved(flatParentPosition + 1, childCount);
    }

    /**
     * The parent position of the row at flatPosition: the parent row itself, or the parent whose
     * child the row is.
     */
    int getNearestParentPosition(int flatPosition) {
        // A non-empty row list begins with a parent row, so flat 0 is parent 0.
        if (flatPosition == 0) {
            return 0;
        }
        // Parent rows are counted from 0 through flatPosition inclusive, and the count starts at
        // -1 so the first parent is 0. For example, with rows [P0, c, P1, c, c], flat 4 sees two
        // parents and returns 1.
        int parentCount = -1;
        for (int i = 0; i <= flatPosition; i++) {
            if (mFlatItemList.get(i).isParent()) {
                parentCount++;
            }
        }
        return parentCount;
    }

    /**
     * The position within its parent's child list of the child row at flatPosition.
     */
    int getChildPosition(int flatPosition) {
        if (flatPosition == 0) {
            return 0;
        }
        int childCount = 0;
        // This counts the child rows since the last parent row before flatPosition. For example,
        // with rows [P0, c, c, c], flat 3 counts 0, 1, 2 and returns 2. The result only has
        // meaning for child rows.
        for (int i = 0; i < flatPosition; i++) {
            if (mFlatItemList.get(i).isParent()) {
                childCount = 0;
            } else {
                childCount++;
            }
        }
        return childCount;
    }

    private int getFlatParentPosition(int parentPosition) {
        // This returns the row index of the parent row numbered parentPosition, or NO_POSITION if
        // there are fewer parents. For example, with rows [P0, c, c, P1], parentPosition 1 gives
        // 3.
        int parentCount = 0;
        int listItemCount = mFlatItemList.size();
        for (int i = 0; i < listItemCount; i++) {
            if (mFlatItemList.get(i).isParent()) {
                if (parentCount == parentPosition) {
                    return i;
                }
                parentCount++;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Call after a parent was inserted at parentPosition of the parent list.
     */
    public void notifyParentInserted(int parentPosition) {
        P parent = mParentList.get(parentPosition);
        int flatParentPosition;
        // The parent list already holds the new parent, but the rows do not yet. For any index but
        // the last, the parent that used to sit at parentPosition is still that parent row, so the
        // new row goes in front of it. For the last index, it goes at the end.
        if (parentPosition < mParentList.size() - 1) {
            flatParentPosition = getFlatParentPosition(parentPosition);
        } else {
            flatParentPosition = mFlatItemList.size();
        }
        // A newly inserted parent ignores the state map and expands only if isInitiallyExpanded is
        // true. Its children are announced in the same range as the parent row.
        int sizeChanged = addParentWrapper(flatParentPosition, parent);
        notifyItemRangeInserted(flatParentPosition, sizeChanged);
    }

    private int addParentWrapper(int flatParentPosition, P parent) {
        int sizeChanged = 1;
        ExpandableWrapper<P, C> parentWrapper = new ExpandableWrapper<P, C>(parent);
        mFlatItemList.add(flatParentPosition, parentWrapper);
        if (parent.isInitiallyExpanded()) {
            parentWrapper.setExpanded(true);
            List<ExpandableWrapper<P, C>> wrappedChildList = parentWrapper.getWrappedChildList();
            mFlatItemList.addAll(flatParentPosition + sizeChanged, wrappedChildList);
            sizeChanged += wrappedChildList.size();
        }
        return sizeChanged;
    }

    /**
     * Call after the parent at parentPosition was removed from the parent list.
     */
    public void notifyParentRemoved(int parentPosition) {
        // The rows still hold the removed parent, so its flat position is found by counting parent
        // rows up to parentPosition.
        int flatParentPosition = getFlatParentPosition(parentPosition);
        if (flatParentPosition == RecyclerView.NO_POSITION) {
            return;
        }
        ExpandableWrapper<P, C> parentWrapper = mFlatItemList.remove(flatParentPosition);
        int sizeChanged = 1;
        if (parentWrapper.isExpanded()) {
            int childListSize = parentWrapper.getWrappedChildList().size();
            for (int i = 0; i < childListSize; i++) {
                // Each removal shifts the next child into flatParentPosition, so the same index is
                // removed once per child.
                mFlatItemList.remove(flatParentPosition);
                sizeChanged++;
            }
        }
        notifyItemRangeRemoved(flatParentPosition, sizeChanged);
    }

    /**
     * Call after the parent at parentPosition changed; its rows are bound again.
     */
    public void notifyParentChanged(int parentPosition) {
        int flatParentPosition = getFlatParentPosition(parentPosition);
        if (flatParentPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The range covers the parent row and, if it is expanded, its children.
        int sizeChanged = changeParentWrapper(flatParentPosition, mParentList.get(parentPosition));
        notifyItemRangeChanged(flatParentPosition, sizeChanged);
    }

    /**
     * Call after itemCount parents from parentPositionStart on changed.
     */
    public void notifyParentRangeChanged(int parentPositionStart, int itemCount) {
        int flatParentPositionStart = getFlatParentPosition(parentPositionStart);
        if (flatParentPositionStart == RecyclerView.NO_POSITION) {
            return;
        }
        int flatParentPosition = flatParentPositionStart;
        int sizeChanged = 0;
        for (int j = 0; j < itemCount; j++) {
            // The loop uses the caller's updated parents in order from parentPositionStart.
            int changed = changeParentWrapper(flatParentPosition, mParentList.get(parentPositionStart + j));
            sizeChanged += changed;
            // Each parent's row span moves the cursor to the next parent row. For example, an
            // expanded parent at flat 2 with 2 children returns 3, so the next parent is read at
            // flat 5.
            flatParentPosition += changed;
        }
        notifyItemRangeChanged(flatParentPositionStart, sizeChanged);
    }

    /**
     * This expects the child count to be unchanged. The n rows after an expanded parent are
     * overwritten one for one by the n freshly built child wrappers.
     */
    private int changeParentWrapper(int flatParentPosition, P newParent) {
        ExpandableWrapper<P, C> parentWrapper = mFlatItemList.get(flatParentPosition);
        parentWrapper.setParent(newParent);
        int sizeChanged = 1;
        if (parentWrapper.isExpanded()) {
            List<ExpandableWrapper<P, C>> wrappedChildList = parentWrapper.getWrappedChildList();
            int childListSize = wrappedChildList.size();
            for (int i = 0; i < childListSize; i++) {
                mFlatItemList.set(flatParentPosition + i + 1, wrappedChildList.get(i));
                sizeChanged++;
            }
        }
        return sizeChanged;
    }

    /**
     * Call after a child was inserted at childPosition of the parent at parentPosition.
     */
    public void notifyChildInserted(int parentPosition, int childPosition) {
        // Rewrapping from the caller's parent brings the wrapper's children up to date. If the
        // parent is collapsed, no rows change and the new child appears on the next expand.
        int flatParentPosition = getFlatParentPosition(parentPosition);
        ExpandableWrapper<P, C> parentWrapper = mFlatItemList.get(flatParentPosition);
        parentWrapper.setParent(mParentList.get(parentPosition));
        if (parentWrapper.isExpanded()) {
            ExpandableWrapper<P, C> child = parentWrapper.getWrappedChildList().get(childPosition);
            // A child's flat position is the parent row + 1 + childPosition. For example, a parent
            // at row 3 with childPosition 2 gives row 6.
            mFlatItemList.add(flatParentPosition + childPosition + 1, child);
            notifyItemInserted(flatParentPosition + childPosition + 1);
        }
    }

    /**
     * Call after the child at childPosition of the parent at parentPosition was removed.
     */
    public void notifyChildRemoved(int parentPosition, int childPosition) {
        int flatParentPosition = getFlatParentPosition(parentPosition);
        ExpandableWrapper<P, C> parentWrapper = mFlatItemList.get(flatParentPosition);
        parentWrapper.setParent(mParentList.get(parentPosition));
        if (parentWrapper.isExpanded()) {
            // The child row sits at the parent row + 1 + childPosition. It exists only while the
            // parent is expanded.
            mFlatItemList.remove(flatParentPosition + childPosition + 1);
            notifyItemRemoved(flatParentPosition + childPosition + 1);
        }
    }

    /**
     * Call after the child at childPosition of the parent at parentPosition changed.
     */
    public void notifyChildChanged(int parentPosition, int childPosition) {
        int flatParentPosition = getFlatParentPosition(parentPosition);
        ExpandableWrapper<P, C> parentWrapper = mFlatItemList.get(flatParentPosition);
        parentWrapper.setParent(mParentList.get(parentPosition));
        if (parentWrapper.isExpanded()) {
            int flatChildPosition = flatParentPosition + childPosition + 1;
            // The row takes the newly built wrapper for that child, so the bind sees the changed
            // child.
            mFlatItemList.set(flatChildPosition, parentWrapper.getWrappedChildList().get(childPosition));
            notifyItemChanged(flatChildPosition);
        }
    }

    /**
     * Call after the child at fromChildPosition of the parent at parentPosition moved to
     * toChildPosition.
     */
    public void notifyChildMoved(int parentPosition, int fromChildPosition, int toChildPosition) {
        int flatParentPosition = getFlatParentPosition(parentPosition);
        ExpandableWrapper<P, C> parentWrapper = mFlatItemList.get(flatParentPosition);
        parentWrapper.setParent(mParentList.get(parentPosition));
        if (parentWrapper.isExpanded()) {
            // The row is removed and then added at the target index within the same child span.
            // For example, a parent at 0 moving a child from 0 to 2 removes row 1 and inserts at
            // row 3.
            ExpandableWrapper<P, C> fromChild = mFlatItemList.remove(flatParentPosition + 1 + fromChildPosition);
            mFlatItemList.add(flatParentPosition + 1 + toChildPosition, fromChild);
            notifyItemMoved(flatParentPosition + 1 + fromChildPosition, flatParentPosition + 1 + toChildPosition);
        }
    }

    private List<ExpandableWrapper<P, C>> generateFlattenedParentChildList(List<P> parentList, Map<P, Boolean> savedExpansionState) {
        List<ExpandableWrapper<P, C>> flatItemList = new ArrayList<>();
        for (P parent : parentList) {
            // A saved state for a parent takes precedence over isInitiallyExpanded. A null map, or
            // a parent the map has never seen, falls back to isInitiallyExpanded.
            Boolean lastExpandedState = savedExpansionState == null ? null : savedExpansionState.get(parent);
            boolean shouldExpand = lastExpandedState == null ? parent.isInitiallyExpanded() : lastExpandedState;
            ExpandableWrapper<P, C> parentWrapper = new ExpandableWrapper<P, C>(parent);
            flatItemList.add(parentWrapper);
            if (shouldExpand) {
                parentWrapper.setExpanded(true);
                flatItemList.addAll(parentWrapper.getWrappedChildList());
            }
        }
        return flatItemList;
    }

    /**
     * One row of the flat list: a parent (with its children wrapped) or a child.
     */
    protected static class ExpandableWrapper<P extends Parent<C>, C> {
        /**
         * mParent is set only on parent rows, and mChild only on child rows. mIsParent says which
         * kind of row this is.
         */
        private P mParent;
        private C mChild;
        private final boolean mIsParent;
        private boolean mExpanded;
        /**
         * These are the wrappers that are inserted as rows when this parent expands. They are
         * built anew on each setParent.
         */
        private List<ExpandableWrapper<P, C>> mWrappedChildList;

        ExpandableWrapper(@NonNull P parent) {
            mIsParent = true;
            setParent(parent);
        }

        ExpandableWrapper(@NonNull C child) {
            mIsParent = false;
            mChild = child;
        }

        P getParent() {
            return mParent;
        }

        /**
         * Also rewraps the parent's current child list, so later edits of that list show.
         */
        void setParent(@NonNull P parent) {
            mParent = parent;
            List<C> childList = parent.getChildList();
            // Each call creates new wrapper objects, so child rows already in the flat list are
            // not these objects until they are replaced.
            mWrappedChildList = new ArrayList<>(childList.size());
            for (C child : childList) {
                mWrappedChildList.add(new ExpandableWrapper<P, C>(child));
            }
        }

        C getChild() {
            return mChild;
        }

        boolean isParent() {
            return mIsParent;
        }

        boolean isExpanded() {
            return mExpanded;
        }

        void setExpanded(boolean expanded) {
            mExpanded = expanded;
        }

        List<ExpandableWrapper<P, C>> getWrappedChildList() {
            return mWrappedChildList;
        }
    }
}
