/*
 * Binds a notification device-setting row: three text views, a switch, a plain divider View, and
 * click and long-click listeners on the root layout. Most setters store their value, mark one bit
 * of mDirtyFlags and request a rebind. executeBindings takes a snapshot of the flags, clears them,
 * derives visibilities, and writes only to views whose bits are set. Bits 0x400 to 0x8000 are
 * never stored in mDirtyFlags; executeBindings sets them on its local copy to record which branch
 * a derived value took. No observable fields are registered, so every change arrives through a
 * setter.
 */
package com.daltadex.teams.databinding;

import android.view.View;

public class ListItemNotificationDeviceSettingBindingImpl extends ListItemNotificationDeviceSettingBinding {

    /**
     * Passed to mapBindings as null, so the six-entry array is filled only from the layout's bound
     * views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View mboundView5;

    public ListItemNotificationDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root layout, indices 1 to 4 are the four views handed to the superclass,
        // and index 5 is the plain View whose visibility follows isLineVisible.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.description.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.notifChSettingOptionSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings tests (0x202, 0x240, 0x210, 0x220,
                // 0x204, 0x208, 0x280), so the first pass writes every bound view.
                mDirtyFlags = 0x200L;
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
        // Each known id is cast to its setter's type; any other id returns false.
        if (105 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (61 == variableId) {
            setIsLineVisible((java.lang.Boolean) variable);
        }
        else if (108 == variableId) {
            setOnLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (101 == variableId) {
            setNameText((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (134 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCheckedChangeListener(android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
    }
    @Override
    public void setIsLineVisible(java.lang.Boolean IsLineVisible) {
        this.mIsLineVisible = IsLineVisible;
        synchronized(this) {
            // Bit 0x2 drives both the visibility computation and the divider's setVisibility call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setOnLongClickListener(android.view.View.OnLongClickListener OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setNameText(java.lang.String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            // Bit 0x40 recomputes the description's text and its visibility together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x80 only re-applies the switch's checked state.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLineVisible = mIsLineVisible;
        int isLineVisibleBooleanViewGONEViewVISIBLE = 0;
        android.view.View.OnLongClickListener onLongClickListener = mOnLongClickListener;
        java.lang.String nameText = mNameText;
        java.lang.String headerText = mHeaderText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean descriptionTextJavaLangObjectNullDescriptionTextJavaLangStringNullStringLengthInt0 = false;
        java.lang.String descriptionText = mDescriptionText;
        int descriptionTextVisibility = 0;
        boolean descriptionTextLength = false;
        boolean checked = mChecked;
        boolean descriptionTextJavaLangObjectNull = false;

        // safeUnbox turns a null Boolean into false. For example, null gives false and GONE, while
        // Boolean.TRUE gives VISIBLE.
        if ((dirtyFlags & 0x202L) != 0) {
            // read ViewDataBinding.safeUnbox(isLineVisible)
            boolean isLineVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLineVisible);
            if (isLineVisibleSafeUnbox) {
                    // 0x800 and 0x400 only record the branch on the local copy; no later test
                    // reads them.
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            // read ViewDataBinding.safeUnbox(isLineVisible) ? View.VISIBLE : View.GONE
            isLineVisibleBooleanViewGONEViewVISIBLE = ((isLineVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: "" is not null, so 0x2000 is set, length 0 gives false, and the view is GONE.
        // "Mute" has length 4, which is greater than 0, so it is VISIBLE. null sets 0x1000, skips
        // the length test and is GONE.
        if ((dirtyFlags & 0x240L) != 0) {
                // read descriptionText != null
                descriptionTextJavaLangObjectNull = (descriptionText) != (null);
            if(descriptionTextJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Length is read only on the non-null branch, guarded by the local 0x2000 bit set just
        // above.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read descriptionText.length() > 0
                descriptionTextLength = (descriptionText != null ? descriptionText.length() : 0) > 0;
        }
        // Null and empty text both give false, so the description shows only when it has at least
        // one character.
        if ((dirtyFlags & 0x240L) != 0) {
            // read descriptionText != null ? descriptionText.length() > 0 : false
            descriptionTextJavaLangObjectNullDescriptionTextJavaLangStringNullStringLengthInt0 = ((descriptionTextJavaLangObjectNull) ? (descriptionTextLength) : (false));
            if(descriptionTextJavaLangObjectNullDescriptionTextJavaLangStringNullStringLengthInt0) {
                    // 0x8000 and 0x4000 record the branch only; nothing later tests them.
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

            // read (descriptionText != null ? descriptionText.length() > 0 : false) ? View.VISIBLE : View.GONE
            descriptionTextVisibility = ((descriptionTextJavaLangObjectNullDescriptionTextJavaLangStringNullStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Text and visibility are written in the same block, so both always come from the same
        // descriptionText.
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(descriptionTextVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, headerText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Click (0x20) and long-click (0x4) have separate bits, so replacing one listener does
            // not re-set the other.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView0.setOnLongClickListener(onLongClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // This is written only when 0x2 or 0x200 is set, so the default 0 of the local is
            // never applied on other passes.
            this.mboundView5.setVisibility(isLineVisibleBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Goes through CompoundButtonBindingAdapter.setChecked, which only changes the switch
            // when its state differs from the stored value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifChSettingOptionSwitch, checked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }
    /**
     * Every bit is set at construction until the constructor's invalidateAll replaces them with
     * 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isLineVisible
        flag 2 (0x4L): onLongClickListener
        flag 3 (0x8L): nameText
        flag 4 (0x10L): headerText
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): descriptionText
        flag 7 (0x80L): checked
        flag 9 (0x200L): null
        flag 10 (0x400L): isLineVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isLineVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): descriptionText != null ? descriptionText.length() > 0 : false
        flag 13 (0x2000L): descriptionText != null ? descriptionText.length() > 0 : false
        flag 14 (0x4000L): descriptionText.length() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): descriptionText.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
