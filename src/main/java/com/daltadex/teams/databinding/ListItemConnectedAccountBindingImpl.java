/*
 * Implements the connected-account row binding. Each setter stores its value, sets a bit in
 * mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later reads and
 * clears those bits, then pushes only the affected values into the views: the account's name and
 * email go to the two text views, and the listener goes to the root layout. Every flag read and
 * write happens inside synchronized(this), so bits set by a setter are not lost to a concurrent
 * rebind.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.ECMAccountInfo;
import com.daltadex.teams.R;

public class ListItemConnectedAccountBindingImpl extends ListItemConnectedAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only account_image is looked up by id, into slot 3 of the bindings array read by the
        // private constructor; mapBindings fills the other slots without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_image, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemConnectedAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root layout, 1 is fullName, 2 is email and 3 is
        // accountImage, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemConnectedAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.email.setTag(null);
        this.fullName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so that the first rebind fills all views from the
        // current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone selects every branch in
                // executeBindings: both masks, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since the field starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller that sets variables by id can tell that this
        // layout does not use them.
        if (29 == variableId) {
            setConnectedAccount((ECMAccountInfo) variable);
        }
        else if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnectedAccount(@Nullable com.daltadex.scf.commonhead.models.ECMAccountInfo ConnectedAccount) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mConnectedAccount after clearing the flags, sees the new value.
        this.mConnectedAccount = ConnectedAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen in one locked step; a setter that runs afterwards sets
            // its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ConnectedAccountDisplayName = null;
        java.lang.String ConnectedAccountEmailAddress = null;
        com.daltadex.scf.commonhead.models.ECMAccountInfo ConnectedAccount = mConnectedAccount;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 means the account bit or the full-invalidate bit. For example, after only
        // setClickListener the flags are 0x2, and 0x2 & 0x5 = 0, so the text views are left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null account leaves both strings null, and those nulls are passed to the two
                // setText calls below.
                if (ConnectedAccount != null) {
                    // read ConnectedAccount.displayName
                    ConnectedAccountDisplayName = ConnectedAccount.displayName;
                    // read ConnectedAccount.emailAddress
                    ConnectedAccountEmailAddress = ConnectedAccount.emailAddress;
                }
        }
        // 0x6 means the listener bit or the full-invalidate bit; a null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, ConnectedAccountEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, ConnectedAccountDisplayName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectedAccount
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
