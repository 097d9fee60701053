/*
 * Renders one shared-link option row from three variables. The setters store a value, set that
 * variable's dirty bit, notify property listeners and request a rebind. executeBindings then takes
 * a snapshot of the flags and clears them, and it updates only the views whose masks overlap the
 * snapshot. The option's isEnabled field gates both the row's click listener and the enabled state
 * of optionName. The option's shareScopeDescription becomes the text, and isSelected shows or
 * hides the image in slot 2.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.scf.commonhead.models.ECMFileShareOption;

public class ListItemSharedLinkOptionBindingImpl extends ListItemSharedLinkOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all three views through their binding tags instead of
        // their view ids.
        sViewsWithIds = null;
    }
    /**
     * The row's root. It receives the click listener only while the option is enabled.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The image whose visibility follows isSelected.
     */
    @NonNull
    private final ImageView mboundView2;

    public ListItemSharedLinkOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root in 0, optionName in 1, image in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSharedLinkOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only optionName is a parent field. The root and the image are kept in this class's own
        // final fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        // Clears the binding tags on all three views once they have been captured, then marks the
        // root with this binding.
        this.mboundView2.setTag(null);
        this.optionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 overlaps every mask checked in executeBindings (0xd, 0xa, 0x9), so a full
            // invalidate refreshes every view.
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

    /**
     * Routes a variable by id to its setter and returns false for any id not listed here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setSharedLinkOption((ECMFileShareOption) variable);
        }
        else if (50 == variableId) {
            // The cast to Boolean is unboxed, so passing null for this id throws a
            // NullPointerException.
            setIsSelected((Boolean) variable);
        }
        else if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets its own bit before notifyPropertyChanged, so the rebind it requests sees
     * the change.
     */
    @Override
    public void setSharedLinkOption(@Nullable ECMFileShareOption SharedLinkOption) {
        this.mSharedLinkOption = SharedLinkOption;
        synchronized(this) {
            // Bit 0 overlaps masks 0xd and 0x9, so a new option refreshes the click listener, the
            // text and the enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 1 overlaps only mask 0xa. For example, setIsSelected(true) updates only the
            // image visibility, to VISIBLE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 2 overlaps only mask 0xd. A new listener is applied to the row, or replaced by
            // null if the option is disabled.
            mDirtyFlags |= 0x4L;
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
        // Copying the flags and zeroing them under the lock means any change made during this pass
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sharedLinkOptionIsEnabled = false;
        // Reads the variables into locals once, so every view in this pass uses the same values.
        com.daltadex.scf.commonhead.models.ECMFileShareOption sharedLinkOption = mSharedLinkOption;
        boolean isSelected = mIsSelected;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String sharedLinkOptionShareScopeDescription = null;
        int isSelectedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xd covers the option, the listener and a full invalidate, because the listener
        // decision also depends on isEnabled.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null option, isEnabled stays false and the description stays null. The
                // row then has no listener, optionName shows no text and optionName is disabled.
                if (sharedLinkOption != null) {
                    // read sharedLinkOption.isEnabled
                    sharedLinkOptionIsEnabled = sharedLinkOption.isEnabled;
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (sharedLinkOptionIsEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (sharedLinkOption) ? (sharedLinkOption.shareScopeDescription) : (null)
                sharedLinkOptionShareScopeDescription = ((sharedLinkOption) != null) ? (sharedLinkOption.shareScopeDescription) : (null);
        }
        // Mask 0xa covers isSelected and a full invalidate. INVISIBLE keeps the image's space in
        // the layout, unlike GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read (isSelected) ? (View.VISIBLE) : (View.INVISIBLE)
                isSelectedViewVISIBLEViewINVISIBLE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A disabled option drops any listener it had, so tapping the row does nothing until
            // the option becomes enabled again.
            this.mboundView0.setOnClickListener(((sharedLinkOptionIsEnabled) ? (clickListener) : null));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(isSelectedViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x9 leaves out the listener bit, so setting only a listener leaves the text and the
        // enabled state unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.optionName, sharedLinkOptionShareScopeDescription);
            this.optionName.setEnabled(sharedLinkOptionIsEnabled);
        }
    }
    // bits 0-2: sharedLinkOption, isSelected, clickListener; bit 3: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
