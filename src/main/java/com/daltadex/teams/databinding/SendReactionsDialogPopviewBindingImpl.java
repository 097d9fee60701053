/*
 * Fills SendReactionsDialogPopviewBinding from an inflated send_reactions_dialog_popview tree.
 * mapBindings collects nine slots: slot 0 is the root ConstraintLayout and slots 1 to 8 are the
 * views listed in sViewsWithIds. The private constructor casts those slots into the superclass
 * fields. With no includes, variables or observed fields, the dirty flag only records that a
 * binding pass is pending, and executeBindings just clears it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SendReactionsDialogPopviewBindingImpl extends SendReactionsDialogPopviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.contentPanel, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.raiseHand, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.raiseHandImage, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.raiseHandText, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.divider, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.sendReactionNote, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.allReactionsRecyclerView, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.arrow_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SendReactionsDialogPopviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SendReactionsDialogPopviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no public field in the superclass, so it is kept here; its plain tag is
        // cleared and setRootTag records this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets it back to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
