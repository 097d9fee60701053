/*
 * Concrete binding for the certificate list item. The public constructor collects the layout's
 * views into a six-slot array, and the private one hands them to the parent fields by index. The
 * layout binds no variables, so the only state is a dirty flag: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemCallParticipantCertificateBindingImpl extends ListItemCallParticipantCertificateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the ids
     * fill slots 1 to 5; for example, certificate_status goes to slot 4 and becomes the
     * certificateStatus argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.certificate_chain_container, 1);
        sViewsWithIds.put(R.id.certificate_email, 2);
        sViewsWithIds.put(R.id.certificate_status_icon, 3);
        sViewsWithIds.put(R.id.certificate_status, 4);
        sViewsWithIds.put(R.id.certificate_element_info_container, 5);
    }

    public ListItemCallParticipantCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemCallParticipantCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout from slot 0 has its tag cleared, and setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id returns true and nothing is stored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
