/*
 * Concrete binding for the preference section header. The constructor takes the title text view
 * from slot 1 of the mapped bindings, clears its tag and marks the binding dirty. setTitleText
 * stores the title, sets the dirty bit and requests a rebind. executeBindings then copies
 * mTitleText into that view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding that resolves the layout's views once and writes the variables it is handed into them on
 * each pass: every setter marks the binding dirty and requests a rebind.
 */
public class ListItemPreferenceSectionBindingImpl extends ListItemPreferenceSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings fills slot 1 from the view's binding tag rather than
        // by an id lookup.
        sViewsWithIds = new SparseIntArray();
    }

    public ListItemPreferenceSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested, and only slot 1 is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPreferenceSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Removes the binding tag now that the view is held in mboundView1.
        this.mboundView1.setTag(null);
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
        return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Sets the only dirty bit; the value reaches the view on the next executeBindings, not
            // here.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Null is passed straight through, and TextView shows it as empty text.
        this.mboundView1.setText(mTitleText);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts as all ones so the first pass always runs; every access locks on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
