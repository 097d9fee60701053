/*
 * Binds the switch-option row. Each of the four setters stores a value, sets one dirty bit and
 * requests a rebind: 0x1 for the description, 0x2 for the name, 0x4 for the click listener and 0x8
 * for selected, while 0x10 marks a full refresh. executeBindings takes and clears the bits under
 * the object's lock. It then updates only the affected parts: the description's text and
 * visibility, the name text, the root's click listener and the switch's checked state. A null
 * selected value shows the switch as off.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemPrivacySettingSwitchOptionBindingImpl extends ListItemPrivacySettingSwitchOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all four views are found by their layout tags only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout has no field in the base class, so it is held here; it receives
     * the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPrivacySettingSwitchOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: [0] the root, [1] the name, [2] the description and [3] the
        // switch, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPrivacySettingSwitchOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.description.setTag(null);
        // The root is cast and assigned only after super(), since no instance field can be set
        // before that call.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Only 0x10 is left set. Every mask below (0x11, 0x12, 0x14, 0x18) contains it, so the
        // first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids fall through and return false. Id 112 leads to setSelected, so a non-Boolean
        // value there throws ClassCastException.
        if (36 == variableId) {
            setDescriptionText((String) variable);
        }
        else if (84 == variableId) {
            setNameText((String) variable);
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

    @Override
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Null is stored as is; it becomes false only when executeBindings unboxes it.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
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
            // Taking and zeroing the bits in one locked step means a setter that runs mid-pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String nameText = mNameText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean selected = mSelected;
        boolean descriptionTextBoolean = false;
        boolean selectedBox = false;
        boolean descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 = false;
        int descriptionTextNotNull = 0;
        int descriptionTextViewVISIBLEViewGONE = 0;

        // Mask 0x11 means the description changed or a full refresh is due. For example,
        // setSelected alone leaves 0x8, so only the 0x18 blocks run and the description view is
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            // read descriptionText != null
            descriptionTextBoolean = (descriptionText) != (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if(descriptionTextBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read UNBOX.unbox(selected)
                selectedBox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // 0x40 is set above only for a non-null description, which guards the length() call.
        if ((dirtyFlags & 0x40L) != 0) {

                // read descriptionText != null ? descriptionText.length() : 0
                descriptionTextNotNull = (descriptionText) != (null) ? descriptionText.length() : 0;
                // read descriptionText is not empty
                descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 = descriptionTextNotNull > 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // read descriptionText != null ? descriptionText is not empty : false
                descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 = descriptionTextBoolean ? descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 : false;
            if(descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // read descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 ? View.VISIBLE : View.GONE
                descriptionTextViewVISIBLEViewGONE = descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility and text change in the same pass, so setting the description to "" both
            // hides the view and clears its text.
            this.description.setVisibility(descriptionTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener is on the whole row, not just the switch. A null listener removes the
            // previous one.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binding runs one way only: the switch's own toggling is never read back into
            // mSelected here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, selectedBox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
