/*
 * Concrete binding for the notification-settings row. The setters for name text, line visibility
 * and click listener store the value, set a bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings applies only the groups whose bits are set. The root's click listener, the slot
 * 2 view's visibility and the name text are each guarded by their own mask, so changing one value
 * leaves the other views untouched. The constructor's invalidateAll makes the first pass apply all
 * three.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemConfigureNotificationsBindingImpl extends ListItemConfigureNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView3 has no expression, so it is found by id in slot 3; slots 0 to 2 are found by
        // tag.
        sViewsWithIds.put(R.id.textView3, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ListItemConfigureNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemConfigureNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because every value here is a plain field rather than an
        // observable, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three masks tested later (0x21, 0x24 and 0x28), so the next pass
                // sets the visibility, the listener and the text.
                mDirtyFlags = 0x20L;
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
        // 46, 84 and 27 match the ids the corresponding setters pass to notifyPropertyChanged; any
        // id not listed here returns false.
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
        notifyPropertyChanged(46);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row lead to a single pass.
        super.requestRebind();
    }
    public void setDescriptionText(@Nullable String DescriptionText) {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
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
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock keeps any bits set during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLineVisible = mIsLineVisible;
        java.lang.Boolean isLineVisibleBoxingGetValue = null;
        java.lang.String nameText = mNameText;
        int mboundView2MboundView2VISIBLEViewGONE = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isLineVisibleUnbox = false;

        // safeUnbox turns a null Boolean into false, so a null isLineVisible hides the slot 2 view
        // with GONE.
        if ((dirtyFlags & 0x21L) != 0) {


                // read isLineVisible.booleanValue()
                isLineVisibleBoxingGetValue = (isLineVisible);
                // read safeUnbox(isLineVisible.booleanValue())
                isLineVisibleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLineVisibleBoxingGetValue);
            if((dirtyFlags & 0x21L) != 0) {
                if(isLineVisibleUnbox) {
                        // 0x80 and 0x40 only note which branch ran, and they exist in the local
                        // copy alone.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(isLineVisible.booleanValue()) ? View.VISIBLE : View.GONE
                mboundView2MboundView2VISIBLEViewGONE = ((isLineVisibleUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, after only setNameText the snapshot is 0x4. Both 0x4 & 0x28 and 0x4 & 0x21
        // are 0, and only 0x4 & 0x24 is nonzero, so just the name text is rewritten.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setVisibility(mboundView2MboundView2VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The adapter skips the setText call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
    }
    // dirty flag: 0x1L isLineVisible, 0x4L nameText, 0x8L clickListener, 0x20L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
