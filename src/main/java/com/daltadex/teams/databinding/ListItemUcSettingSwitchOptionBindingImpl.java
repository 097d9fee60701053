/*
 * Pushes four bindable values into a settings row: a name text, an optional description, a click
 * listener for the whole row and the checked state of a switch. Each setter stores its value and
 * sets one bit in mDirtyFlags under the object's lock. It then announces the change and asks for a
 * rebind. executeBindings later takes and clears those bits in one step and writes only the views
 * whose bits are set. invalidateAll sets a bit that every view mask includes, so the first pass
 * after construction writes all of them.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.materialswitch.MaterialSwitch;

public class ListItemUcSettingSwitchOptionBindingImpl extends ListItemUcSettingSwitchOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; every bound view is located through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Collects the four tagged views of the inflated row into an array, ordered by binding index,
     * and hands it to the private constructor.
     */
    public ListItemUcSettingSwitchOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemUcSettingSwitchOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the row's ConstraintLayout, 1 the name text, 2 the description text and 3 the
        // switch; the zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (MaterialSwitch) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, so they do not
        // stay on the views after binding.
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Ensures the views get their first values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 is part of every mask in executeBindings (0x11,
                // 0x12, 0x14, 0x18), so one pass rewrites all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setNameText((java.lang.String) variable);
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
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads the field after it has taken the flags.
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setNameText(@Nullable java.lang.String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String nameText = mNameText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean selected = mSelected;

        boolean descriptionTextNotEmpty = false;
        boolean descriptionTextNull = false;
        boolean descriptionTextNotNullNotEmpty = false;
        int descriptionTextNotEmptyDescriptionViewVISIBLEViewGONE = 0;
        boolean selectedBoolean = false;

        // Bits 0x20 and 0x40 go into the local copy only; they record whether the description is
        // null, so the length check below runs only for non-null text.
        if ((dirtyFlags & 0x11L) != 0) {


                // read descriptionText != null
                descriptionTextNull = (descriptionText) != (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (descriptionTextNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
            // safeUnbox turns a null Boolean into false, so a null selected leaves the switch
            // unchecked.
            if ((dirtyFlags & 0x18L) != 0) {
                // read Boolean.valueOf(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            }

            if ((dirtyFlags & 0x40L) != 0) {
                // read descriptionText.length() > 0
                descriptionTextNotEmpty = ((descriptionText != null) ? descriptionText.length() : 0) > (0);
            }

                // Worked cases: null gives GONE, an empty string gives GONE, and a five-character
                // text gives VISIBLE because its length is above zero.
                if ((dirtyFlags & 0x11L) != 0) {

                        // read descriptionText != null && !descriptionText.empty
                        descriptionTextNotNullNotEmpty = (descriptionTextNull) ? (descriptionTextNotEmpty) : (false);
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (descriptionTextNotNullNotEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read descriptionText != null && !descriptionText.empty ? View.VISIBLE : View.GONE
                        descriptionTextNotEmptyDescriptionViewVISIBLEViewGONE = (descriptionTextNotNullNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        if ((dirtyFlags & 0x11L) != 0) {

            // Text and visibility are written together, so a hidden description still receives its
            // null or empty text.
            TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(descriptionTextNotEmptyDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener is set on the row's root layout, not on the switch; a null value clears
            // it.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the checked state is pushed to the switch here; it is rewritten whenever
            // selected changes or the row is invalidated.
            CompoundButtonBindingAdapter.setChecked(this.switchButton, selectedBoolean);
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
}
