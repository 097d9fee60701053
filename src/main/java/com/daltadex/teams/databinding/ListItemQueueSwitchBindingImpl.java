/*
 * Concrete binding for the queue switch row. Each of the four setters stores its value, sets one
 * bit in mDirtyFlags, notifies observers of that property id and requests a rebind;
 * executeBindings then takes and clears the bits and writes only the affected views. Besides
 * copying the name and number text, it hides the number view unless the number text is non-empty
 * and maps a null selected flag to an unchecked switch. No field is observed, so only the setters
 * bring changes to the views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemQueueSwitchBindingImpl extends ListItemQueueSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null because every view here carries a binding tag, so all four are found through tags.
        sViewsWithIds = null;
    }

    public ListItemQueueSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then the name, the number and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemQueueSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable values are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that no variable uses, but it passes every mask in
                // executeBindings (0x11, 0x12, 0x14 and 0x18), so all views update.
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
        boolean variableSet = true;
        // These ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false and nothing is stored, and a value of the wrong type fails the cast.
        if (83 == variableId) {
            setNameText((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setNumberText((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setNumberText(@Nullable String NumberText) {
        // Bit 0x2 drives both the number's text and its visibility.
        this.mNumberText = NumberText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x4 reapplies the listener on the root layout, not on the switch.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Bit 0x8 reapplies only the switch's checked state.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing but the setters triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock; a setter call during binding sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameText = mNameText;
        java.lang.String numberText = mNumberText;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean selectedBoolean = false;
        boolean numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0 = false;
        int numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0VisibleGoneInt = 0;
        java.lang.Boolean selected = mSelected;
        boolean numberTextNotNull = false;

        // 0x12 means the number text changed or a full rebind is due. Bits 0x80 and 0x100, and
        // later 0x20 and 0x40, are set only on the local copy and record which branch of the
        // visibility expression was taken.
        if ((dirtyFlags & 0x12L) != 0) {
            // read numberText != null
            numberTextNotNull = numberText != null;
            if((dirtyFlags & 0x12L) != 0) {
                if(numberTextNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x18 means selected changed or a full rebind is due; safeUnbox turns a null Boolean into
        // false, so a null flag leaves the switch unchecked.
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // Length is read only on the non-null branch (0x100); for a null number, the value stays
        // false.
        if ((dirtyFlags & 0x100L) != 0) {
                    // read numberText.length()
                    numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0 = ((numberText) != (null) ? numberText.length() : 0) > 0;
        }
        if((dirtyFlags & 0x12L) != 0) {
            // Worked cases: null gives false via 0x80, and an empty string passes the null check
            // but has length 0 and also gives false, while "12" gives true. Only the last makes
            // the number VISIBLE; the others give GONE, which also frees its layout space.
            numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0 = numberTextNotNull && numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0;
            if((dirtyFlags & 0x12L) != 0) {
                if(numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0VisibleGoneInt = (numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x14 means the listener changed or a full rebind is due; the whole row is the click
        // target.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // 0x11 means the name changed or a full rebind is due.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
        // Text and visibility are written together, so a null or empty number never leaves an
        // empty view showing.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, numberText);
            this.number.setVisibility(numberTextRootNumberTextValueNumberTextNumberTextValueLengthGt0VisibleGoneInt);
        }
        // 0x18 again gates the switch, using the value unboxed above.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, selectedBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): nameText
        flag 1 (0x2L): numberText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
        flag 5 (0x20L): numberText != null && numberText.length() > 0 ? VISIBLE : GONE
        flag 6 (0x40L): numberText != null && numberText.length() > 0 ? VISIBLE : GONE
        flag 7 (0x80L): numberText != null ? numberText.length() > 0 : false
        flag 8 (0x100L): numberText != null ? numberText.length() > 0 : false
    flag mapping end*/
}
