/*
 * Binds the PIN-entry layout to its views and to one observed avatar value. The constructor maps
 * the layout once into a seven-slot array, hands the typed views to the superclass, clears the
 * root's tag and schedules a first pass. A change of the observed value only sets a dirty bit, and
 * executeBindings only clears mDirtyFlags, so no view is written from this class. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingPinValidationBindingImpl extends FragmentMeetingPinValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold views found by id; slot 0 is the root layout, which is why mapBindings
        // is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.enter_pin, 2);
        sViewsWithIds.put(R.id.input_container, 3);
        sViewsWithIds.put(R.id.input_field, 4);
        sViewsWithIds.put(R.id.delete_digit, 5);
        sViewsWithIds.put(R.id.collect_pin, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMeetingPinValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingPinValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the avatar LiveData uses local id 0 in
        // onFieldChange. The included loading layout in slot 1 gets its own binding, or null when
        // that slot is empty.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.daltadex.teams.ui.views.TintableImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.daltadex.teams.ui.views.ScalingEditText) bindings[4]
            , (bindings[1] != null) ? com.daltadex.teams.databinding.LoadingBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 13 is the only id accepted; any other id returns false, and a value of the wrong type
        // fails in the cast.
        if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mAvatar = Avatar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1; any other id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression here reads the avatar, so a pass only resets the flags, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
