/*
 * Binds the radio-option row: the name and description texts, the radio button's checked state and
 * a click listener on the root layout. Each input has its own bit in mDirtyFlags (0x1 description,
 * 0x2 name, 0x4 listener, 0x8 selected), and 0x10 is the full-refresh bit. Each setter stores its
 * value, sets its bit under the object lock, calls notifyPropertyChanged and requests a rebind.
 * executeBindings snapshots and clears the flags, derives values only for the inputs that changed,
 * and writes each view only when its mask matches. The description is hidden when its text is null
 * or empty, and a null selection leaves the button unchecked.
 */
package com.daltadex.teams.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemUcSettingRadioOptionBindingImpl extends ListItemUcSettingRadioOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemUcSettingRadioOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root layout, slot 1 the name, slot 2 the
        // description and slot 3 the radio button. They are passed on in the base constructor's
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemUcSettingRadioOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (RadioButton) bindings[3]
            );
        // Clears the tags that mapping used to find each view. setRootTag below then stores this
        // binding on the root view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill both texts, set the listener and set the button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x10 is enough because every view mask below (0x11, 0x14,
                // 0x12, 0x18) contains 0x10.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setDescriptionText((String) variable);
        }
        else if (83 == variableId) {
            setNameText((String) variable);
        }
        else if (29 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        // Bit 0x8 lets executeBindings recompute only the checked state; the button is not touched
        // when other inputs change.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs mid-pass marks
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String nameText = mNameText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean selected = mSelected;

        boolean selectedSafeUnboxSelected = false;
        boolean descriptionTextNull = false;
        int descriptionTextViewVISIBLEViewGONE = 0;
        boolean descriptionTextNotEmpty = false;

        if ((dirtyFlags & 0x11L) != 0) {

                // read descriptionText == null
                descriptionTextNull = (descriptionText) == (null);
            // The 0x20 and 0x40 bits live only in the local copy and decide whether the length
            // test below runs.
            if((dirtyFlags & 0x11L) != 0) {
                if(descriptionTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // safeUnbox maps null to false, so setSelected(null) unchecks the button instead of
        // throwing on unboxing. For example, TRUE gives checked and null gives unchecked.
        if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                selectedSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // Runs only when the text is known to be non-null, so length() is never called on null.
        if ((dirtyFlags & 0x40L) != 0) {
                // read descriptionText.length() > 0
                descriptionTextNotEmpty = (((descriptionText) != null) ? (descriptionText).length() : 0) > 0;
        }
        // Worked cases: null gives GONE without a length check, and an empty string fails the
        // length > 0 test, which also gives GONE. "ab" has length 2, which gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read descriptionText != null && descriptionText.length() > 0
                descriptionTextNotEmpty = ((descriptionTextNull) ? (false) : (descriptionTextNotEmpty));
            if((dirtyFlags & 0x11L) != 0) {
                if(descriptionTextNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the description is shown only when it has text
                descriptionTextViewVISIBLEViewGONE = ((descriptionTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(descriptionTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Set on the root layout, so a tap anywhere on the row reaches the listener.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
        // The adapter receives the unboxed value, so the button always gets a plain true or false.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedSafeUnboxSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionText
        flag 1 (0x2L): nameText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
        flag 5 (0x20L): descriptionText == null
        flag 6 (0x40L): descriptionText != null
        flag 7 (0x80L): description hidden
        flag 8 (0x100L): description shown
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can arrive.
        return false;
    }
}
