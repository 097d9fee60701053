/*
 * Concrete binding for voicemail_bottom_buttons that places each view into its superclass field
 * and also binds a nested layout through LayoutCallButtonsBinding. mapBindings fills a 12-slot
 * array: the id table covers slots 3 to 11, and slots 0 to 2 are filled without it. The
 * constructor casts the slots, clears tags on the root and callButtons, and builds the nested
 * binding. A dirty flag records whether a rebind is pending, and executeBindings only clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class VoicemailBottomButtonsBindingImpl extends VoicemailBottomButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id delete goes to slot 5 and becomes the delete field, while
        // guideline in slot 3 is passed as a plain View.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.voicemailDetailDelete, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.voicemailMarkRead, 6);
        sViewsWithIds.put(R.id.markAsRead, 7);
        sViewsWithIds.put(R.id.markAsReadText, 8);
        sViewsWithIds.put(R.id.voicemailDetailMore, 9);
        sViewsWithIds.put(R.id.moreButton, 10);
        sViewsWithIds.put(R.id.moreButtonText, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final LayoutCallButtonsBinding mboundView1;

    private long mDirtyFlags = -1L;

    public VoicemailBottomButtonsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, two views filled without the id table, and the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VoicemailBottomButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageButton) bindings[5]
            , (View) bindings[3]
            , (ImageButton) bindings[7]
            , (TextView) bindings[8]
            , (ImageButton) bindings[10]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[6]
            );
        // Clears the tags on callButtons and the root before setRootTag marks the root with this
        // binding.
        this.callButtons.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The null check means an empty slot 2 yields a null field instead of a call to bind with
        // null.
        this.mboundView1 = bindings[2] != null ? LayoutCallButtonsBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
