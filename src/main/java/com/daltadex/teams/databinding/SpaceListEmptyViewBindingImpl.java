/*
 * Concrete binding for the empty space list layout that resolves six views and accepts one
 * variable. The constructors map six ids into a seven-slot array and cast them into the text,
 * image, guideline, shimmer container and content fields, then tag the root and mark the binding
 * dirty. setVariable routes BR.sle to setSle, which keeps the value in mSle; executeBindings reads
 * no variable and only clears mDirtyFlags.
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
public class SpaceListEmptyViewBindingImpl extends SpaceListEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptySpaceListBody, 1);
        sViewsWithIds.put(R.id.emptySpaceListHeader, 2);
        sViewsWithIds.put(R.id.emptySpaceListImg, 3);
        sViewsWithIds.put(R.id.guidelineVertical, 4);
        sViewsWithIds.put(R.id.shimmerViewContainerForSpaceList, 5);
        // Slots 1 to 6 line up with the six casts in the private constructor.
        sViewsWithIds.put(R.id.spaceListEmptyContent, 6);
    }

    public SpaceListEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpaceListEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.sle == variableId) {
            // Throws ClassCastException if variable is not a SpaceListEmpty; null passes the cast.
            setSle((com.daltadex.teams.ui.messages.SpaceListEmpty) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSle(@Nullable com.daltadex.teams.ui.messages.SpaceListEmpty Sle) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so no view
        // changes from this call.
        this.mSle = Sle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mSle is not read here.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is overwritten with 0x1 in the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
