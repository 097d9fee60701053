/*
 * Applies a setting row's name text, click listener and line visibility to its three views,
 * tracking each value with its own dirty bit. The setters that take part store the value, set a
 * bit, notify observers with the ID that setVariable matches, and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits,
 * or the invalidateAll bit 0x20, are set. setDescriptionText and setSelected only store their
 * values, and executeBindings reads neither.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemUcSettingBasicBindingImpl extends ListItemUcSettingBasicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID. mapBindings fills all three slots: the root, the name
        // text, and the plain View whose visibility follows isLineVisible.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.view.View boundView2;

    public ListItemUcSettingBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemUcSettingBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.view.View) bindings[2];
        this.boundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false, and a value of the wrong type fails on its cast.
        if (46 == variableId) {
            setIsLineVisible((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setNameText((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (112 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLineVisible(@Nullable Boolean IsLineVisible) {
        this.mIsLineVisible = IsLineVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same ID checked in setVariable is reported to observers before the rebind is
        // requested.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setDescriptionText(@Nullable String DescriptionText) {
        // Sets no dirty bit and requests no rebind, so this value never reaches a view on its own.
        this.mDescriptionText = DescriptionText;
    }
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        // Sets no dirty bit and requests no rebind, so this value never reaches a view on its own.
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLineVisible = mIsLineVisible;
        java.lang.String nameText = mNameText;
        android.view.View.OnClickListener clickListener = mClickListener;
        int isLineVisibleViewVISIBLEViewGONE = 0;

        // Example: after setIsLineVisible(false) the flags are 0x1. 0x1 & 0x21 is nonzero, false
        // (or null) unboxes to false, the result becomes View.GONE, and the line is hidden. With
        // true, the initial 0, which is View.VISIBLE, is kept.
        long dirtyFlagsOrDataBinding = dirtyFlags & 0x21L;
        if (dirtyFlagsOrDataBinding != 0) {
            boolean safeUnboxIsLineVisible = safeUnbox(isLineVisible);
            if (dirtyFlagsOrDataBinding != 0) {
                // marks which branch of the visibility expression was taken
                dirtyFlags |= safeUnboxIsLineVisible ? 0x80L : 0x40L;
            }
            if (!safeUnboxIsLineVisible) {
                isLineVisibleViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Example: after setNameText alone the flags are 0x4. Only 0x4 & 0x24 is nonzero, so just
        // the name is rewritten, and the listener and visibility stay as they were.
        long dirtyFlagsOrDataBinding1 = dirtyFlags & 0x24L;
        long dirtyFlagsOrDataBinding2 = dirtyFlags & 0x28L;

        if (dirtyFlagsOrDataBinding2 != 0) {
            this.boundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.boundView2.setVisibility(isLineVisibleViewVISIBLEViewGONE);
        }
        if (dirtyFlagsOrDataBinding1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLineVisible
        flag 2 (0x4L): nameText
        flag 3 (0x8L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
