/*
 * Implements the call queues binding by keeping one dirty bit per bindable value and copying only
 * changed values into the views. Each setter stores its value, sets its bit under the object lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears all bits at
 * once and runs only the view updates whose masks match. invalidateAll sets a separate bit, 0x20,
 * that every mask includes, so a full pass refreshes every view; the constructor calls it so the
 * first pass applies all values.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentCallQueuesBindingImpl extends FragmentCallQueuesBinding {

    /**
     * This layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 9 in the bindings
        // array; slots 0 to 4 hold the root and the four views with bound attributes, which are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentStatusTitle, 5);
        sViewsWithIds.put(R.id.agentStatusDividerLine, 6);
        sViewsWithIds.put(R.id.joinQueueTitle, 7);
        sViewsWithIds.put(R.id.queues_fragment_list, 8);
        sViewsWithIds.put(R.id.queues_overlay, 9);
    }

    public FragmentCallQueuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array, one slot per view
        // the binding keeps; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCallQueuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings located these views by their tags; clearing the tags afterwards leaves them
        // free for other use.
        this.agentStatus.setTag(null);
        this.agentStatusDescription.setTag(null);
        this.agentStatusWithTitleGroup.setTag(null);
        this.queueListWithTitleGroup.setTag(null);
        this.viewLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask checked in
                // executeBindings, so the next pass updates all five bound values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setAgentStatusText((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setQueueListWithTitleGroupVisible((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setAgentStatusWithTitleGroupVisible((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAgentStatusDescriptionText((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAgentStatusClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller this layout has no such variable, and the value is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgentStatusText(@Nullable java.lang.String AgentStatusText) {
        this.mAgentStatusText = AgentStatusText;
        synchronized(this) {
            // Each setter ORs in only its own bit, so several changes made before a pass
            // accumulate and are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Example: after only this setter the dirty bits are 0x1, so the next pass matches just
        // the 0x21 mask and updates the agentStatus text, leaving every other view alone.
        super.requestRebind();
    }
    @Override
    public void setQueueListWithTitleGroupVisible(@Nullable java.lang.Boolean QueueListWithTitleGroupVisible) {
        this.mQueueListWithTitleGroupVisible = QueueListWithTitleGroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setAgentStatusWithTitleGroupVisible(@Nullable java.lang.Boolean AgentStatusWithTitleGroupVisible) {
        this.mAgentStatusWithTitleGroupVisible = AgentStatusWithTitleGroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAgentStatusDescriptionText(@Nullable java.lang.String AgentStatusDescriptionText) {
        this.mAgentStatusDescriptionText = AgentStatusDescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAgentStatusClickListener(@Nullable android.view.View.OnClickListener AgentStatusClickListener) {
        this.mAgentStatusClickListener = AgentStatusClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter called after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every branch below uses the same values, even if
        // a setter runs meanwhile.
        java.lang.String agentStatusText = mAgentStatusText;
        java.lang.Boolean queueListWithTitleGroupVisible = mQueueListWithTitleGroupVisible;
        java.lang.Boolean agentStatusWithTitleGroupVisible = mAgentStatusWithTitleGroupVisible;
        java.lang.String agentStatusDescriptionText = mAgentStatusDescriptionText;
        android.view.View.OnClickListener agentStatusClickListener = mAgentStatusClickListener;

        // These defaults are never applied, because each visibility is written only in the branch
        // that also computes it.
        int AgentStatusWithTitleGroupVisibleViewVISIBLEViewGONE = 0;
        int QueueListWithTitleGroupVisibleViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so a null flag hides the queue group: null or
        // false gives View.GONE, and true gives View.VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read queueListWithTitleGroupVisible.booleanValue()
            boolean queueListWithTitleGroupVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(queueListWithTitleGroupVisible);
            if((dirtyFlags & 0x22L) != 0) {
                if(queueListWithTitleGroupVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read queueListWithTitleGroupVisible.booleanValue() ? View.VISIBLE : View.GONE
            QueueListWithTitleGroupVisibleViewVISIBLEViewGONE = ((queueListWithTitleGroupVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The agent status group uses the same conversion under mask 0x24, which is bit 2 plus the
        // full-refresh bit.
        if ((dirtyFlags & 0x24L) != 0) {
                // read agentStatusWithTitleGroupVisible.booleanValue()
            boolean agentStatusWithTitleGroupVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(agentStatusWithTitleGroupVisible);
            if((dirtyFlags & 0x24L) != 0) {
                if(agentStatusWithTitleGroupVisibleBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read agentStatusWithTitleGroupVisible.booleanValue() ? View.VISIBLE : View.GONE
            AgentStatusWithTitleGroupVisibleViewVISIBLEViewGONE = ((agentStatusWithTitleGroupVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentStatus, agentStatusText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both text views share one listener, and a null listener removes it from both.
            this.agentStatus.setOnClickListener(agentStatusClickListener);
            this.agentStatusDescription.setOnClickListener(agentStatusClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentStatusDescription, agentStatusDescriptionText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.agentStatusWithTitleGroup.setVisibility(AgentStatusWithTitleGroupVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.queueListWithTitleGroup.setVisibility(QueueListWithTitleGroupVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agentStatusText
        flag 1 (0x2L): queueListWithTitleGroupVisible
        flag 2 (0x4L): agentStatusWithTitleGroupVisible
        flag 3 (0x8L): agentStatusDescriptionText
        flag 4 (0x10L): agentStatusClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): queueListWithTitleGroupVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): queueListWithTitleGroupVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): agentStatusWithTitleGroupVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): agentStatusWithTitleGroupVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
