/*
 * Binds the What's New fragment layout, filling three text views from three nullable String
 * variables. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings snapshots and clears the bit mask and rewrites only the text views whose bit, or
 * the full-refresh bit 0x8, is set. No observable fields are tracked, so onFieldChange reports no
 * change for any callback.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentWhatsNewBindingImpl extends FragmentWhatsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Nine slots: 0 is the root, 1 to 3 are the text views bound below,
        // and 4 to 8 are the views mapped by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatNewEmptyGroup, 4);
        sViewsWithIds.put(R.id.waitingForWhatsNew, 5);
        sViewsWithIds.put(R.id.whatsNewEmptyIcon, 6);
        sViewsWithIds.put(R.id.whatsNewList, 7);
        sViewsWithIds.put(R.id.whatsNewDividerLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three text views are the only bound targets in executeBindings.
        this.whatsNewEmptyBody.setTag(null);
        this.whatsNewFooter.setTag(null);
        this.whatsNewSubFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of each text mask (0x9, 0xa, 0xc), so a full invalidation
                // rewrites all three texts.
                mDirtyFlags = 0x8L;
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
        // 151: subHeader, 53: footer, 150: subFooter
        if (151 == variableId) {
            setSubHeader((String) variable);
        }
        else if (53 == variableId) {
            setFooter((String) variable);
        }
        else if (150 == variableId) {
            setSubFooter((String) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false; a non-String value fails its cast.
            return variableSet;
    }

    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        // Null is stored as is and handed to the text adapter.
        this.mSubHeader = SubHeader;
        synchronized(this) {
            // Each setter owns one bit: subHeader 0x1, footer 0x2, subFooter 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setFooter(@Nullable String Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSubFooter(@Nullable String SubFooter) {
        this.mSubFooter = SubFooter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps setters racing this pass from
            // losing their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subHeader = mSubHeader;
        java.lang.String footer = mFooter;
        java.lang.String subFooter = mSubFooter;
        // 0x9 is the subHeader bit plus full refresh. Example: after only setFooter, dirtyFlags is
        // 0x2, so only the 0xa check passes and just the footer is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewEmptyBody, subHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewFooter, footer);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewSubFooter, subFooter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so every callback is ignored.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): subHeader
        flag 1 (0x2L): footer
        flag 2 (0x4L): subFooter
        flag 3 (0x8L): null
    flag mapping end*/
}
