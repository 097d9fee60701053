/*
 * Concrete binding for the open-URL alert dialog that copies the title and check-box strings into
 * their views. Each setter records which value changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the object lock and writes only
 * the changed strings. Bit 0x1 marks the title, 0x2 the check-box text and 0x4 a full refresh.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmbeddedAppOpenUrlAlertDialogBindingImpl extends EmbeddedAppOpenUrlAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit straight away.
     */
    private long mDirtyFlags = -1;

    public EmbeddedAppOpenUrlAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmbeddedAppOpenUrlAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slots from mapBindings: 0 is the root LinearLayout, 1 the title
        // TextView and 2 the CheckBox; the 0 before them means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.alwaysAllowCheckBox.setTag(null);
        this.embeddedAppDialog.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings, so a full refresh rewrites
                // both views even if no setter ran.
                mDirtyFlags = 0x4L;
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
        // 127 and 27 are the binding variable ids for title and check-box text; any other id
        // changes nothing and returns false, so the caller knows it was not handled.
        if (127 == variableId) {
            setTitle((String) variable);
        }
        else if (27 == variableId) {
            setCheckBoxText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setCheckBoxText(@Nullable String CheckBoxText) {
        this.mCheckBoxText = CheckBoxText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs meanwhile sets a fresh
            // bit for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String checkBoxText = mCheckBoxText;

        // For example, after only setTitle the flags are 0x1: 0x1 & 0x6 is 0, so the check box is
        // skipped, while 0x1 & 0x5 is 1, so the title is written.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alwaysAllowCheckBox, checkBoxText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): checkBoxText
        flag 2 (0x4L): null
    flag mapping end*/
}
