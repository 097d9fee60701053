/*
 * Completes the archived spaces binding. mapBindings finds the three id'd views, and the private
 * constructor casts them into the base class fields. setVariable routes the BR ids for
 * avatarColor, avatarInitials and spaceName to setters that store each value in its base class
 * field. executeBindings does not read these variables; its only state is the dirty flag held in
 * mDirtyFlags.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it is handed, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentArchivedSpacesBindingImpl extends FragmentArchivedSpacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the bindings[] indices cast below, so R.id.container and
        // R.id.emptyArchivedSpaceList go to slots 2 and 3.
        sViewsWithIds.put(R.id.archived_spaces_list, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.emptyArchivedSpaceList, 3);
    }

    public FragmentArchivedSpacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArchivedSpacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
        // Starts true and drops to false only in the final else, so the caller learns whether the
        // id belongs to this layout. For example, BR.spaceName lands in setSpaceName and returns
        // true, while an unknown id returns false.
        boolean variableSet = true;
        if (BR.avatarColor == variableId) {
            setAvatarColor((java.lang.Object) variable);
        }
        else if (BR.avatarInitials == variableId) {
            setAvatarInitials((java.lang.Object) variable);
        }
        else if (BR.spaceName == variableId) {
            setSpaceName((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only. It neither marks the binding dirty nor requests a rebind, so the
     * views are unchanged by the call.
     */
    public void setAvatarColor(@Nullable java.lang.Object AvatarColor) {
        this.mAvatarColor = AvatarColor;
    }

    public void setAvatarInitials(@Nullable java.lang.Object AvatarInitials) {
        this.mAvatarInitials = AvatarInitials;
    }

    public void setSpaceName(@Nullable java.lang.Object SpaceName) {
        this.mSpaceName = SpaceName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
