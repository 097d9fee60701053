/*
 * Concrete binding for the same layout. One pass over the inflated tree finds every view that has
 * an id and hands them to the abstract parent's fields. Nothing is bound from data, so the rebind
 * cycle tracks a single dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. setVariable and onFieldChange
 * accept their input but bind nothing.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public class FragmentE911RedskyBindingImpl extends FragmentE911RedskyBinding {
    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor calls invalidateAll, which sets it to
     * 1. A value of 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.address_summary, 1);
        sViewsWithIds.put(R.id.hotspot_layout, 2);
        sViewsWithIds.put(R.id.hotspot, 3);
        sViewsWithIds.put(R.id.hotspot_switch, 4);
        sViewsWithIds.put(R.id.hotspot_summary, 5);
        sViewsWithIds.put(R.id.hotspot_extra_options, 6);
        sViewsWithIds.put(R.id.saved_addresses_layout, 7);
        sViewsWithIds.put(R.id.saved_addresses_title, 8);
        sViewsWithIds.put(R.id.country_layout, 9);
        sViewsWithIds.put(R.id.country_title, 10);
        sViewsWithIds.put(R.id.country_value, 11);
        sViewsWithIds.put(R.id.country_not_supported, 12);
        sViewsWithIds.put(R.id.address_details, 13);
        sViewsWithIds.put(R.id.address_nickname_layout, 14);
        sViewsWithIds.put(R.id.address_nickname, 15);
        sViewsWithIds.put(R.id.address_layout, 16);
        sViewsWithIds.put(R.id.address, 17);
        sViewsWithIds.put(R.id.city_layout, 18);
        sViewsWithIds.put(R.id.city, 19);
        sViewsWithIds.put(R.id.zip_code_layout, 20);
        sViewsWithIds.put(R.id.zip_code, 21);
        sViewsWithIds.put(R.id.state_layout, 22);
        sViewsWithIds.put(R.id.state_title, 23);
        sViewsWithIds.put(R.id.state_value, 24);
        sViewsWithIds.put(R.id.for_responders, 25);
        sViewsWithIds.put(R.id.clear_all, 26);
    }

    public FragmentE911RedskyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size: 26 mapped ids plus the root slot. For example, R.id.address maps
        // to 17, so bindings[17] becomes the address field in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentE911RedskyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. Each cast must match the
        // view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[17], (LinearLayout) bindings[13], (TextInputLayout) bindings[16], (TextInputEditText) bindings[15], (TextInputLayout) bindings[14], (TextView) bindings[1], (TextInputEditText) bindings[19], (TextInputLayout) bindings[18], (TextView) bindings[26], (LinearLayout) bindings[9], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (TextInputEditText) bindings[25], (TextView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[5], (SwitchMaterial) bindings[4], (ScrollView) bindings[0], (LinearLayout) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextInputEditText) bindings[21], (TextInputLayout) bindings[20]);
        // The root's plain tag is cleared first, and setRootTag then records this binding on the
        // root view so that a later bind on that view can find it.
        this.redSkyScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this same lock in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, because this binding has no variables to rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
