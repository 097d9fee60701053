/*
 * Binds the note text into the single TextView of a preference note row. setNoteText stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and
 * writes the text when the note changed or a full invalidate (0x2) is pending.
 */
package com.daltadex.teams.databinding;

import android.view.View;

public class ListItemPreferenceNoteBindingImpl extends ListItemPreferenceNoteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPreferenceNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two entries: index 0 is the root layout, and index 1 is the text view passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPreferenceNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and lies inside the 0x3 mask, so the first pass
                // writes the text even if setNoteText was never called.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 102 is handled; any other id returns false.
        if (102 == variableId) {
            setNoteText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteText(java.lang.String NoteText) {
        this.mNoteText = NoteText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0 in the constructor), so nothing reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setNoteText call during this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteText = mNoteText;

        // Either bit is enough: 0x1 from setNoteText or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, noteText);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noteText
        flag 1 (0x2L): null
    flag mapping end*/
}
