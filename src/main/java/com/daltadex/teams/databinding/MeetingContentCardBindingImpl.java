/*
 * Resolves the content card's four views by id and hands them to the base class, accepts the
 * containerInfo variable through setVariable, and tracks one dirty flag for pending binding
 * passes. setVariable routes the BR.containerInfo id to setContainerInfo, which stores the
 * reference. executeBindings clears the flag and writes nothing to the views, so the stored info
 * is available through getContainerInfo but does not change the views here.
 */
package com.daltadex.teams.databinding;

import com.daltadex.teams.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class MeetingContentCardBindingImpl extends MeetingContentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meetingContentState, 1);
        sViewsWithIds.put(R.id.meetingContentStatus, 2);
        sViewsWithIds.put(R.id.meetingContentTags, 3);
        sViewsWithIds.put(R.id.meetingContentWebinarLabel, 4);
    }

    public MeetingContentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4; the ComposeView mapped to 4 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeetingContentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable. A
        // value that is not a MeetingContainerInfo fails this cast with ClassCastException.
        if (BR.containerInfo == variableId) {
            setContainerInfo((com.daltadex.scf.commonhead.models.MeetingContainerInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContainerInfo(@Nullable com.daltadex.scf.commonhead.models.MeetingContainerInfo ContainerInfo) {
        // Stores the reference only; the dirty flag is not changed and no rebind is requested.
        this.mContainerInfo = ContainerInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the base class is 0, so no field
        // is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the stored container info is not read.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
