/*
 * Binds a row holding a voice clip player view. The static table places that view in slot 1, and
 * the constructor casts it, passes it up and schedules one pass. setVariable routes the single
 * known variable id to its setter. The long-click listener is kept only in its field, and
 * executeBindings reads no variable, so nothing reaches the views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it
 * is handed, and executeBindings only runs its included bindings.
 */
public class ListItemRecrodingViewBindingImpl extends ListItemRecrodingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the two-entry array from mapBindings holds the player view, which the private
        // constructor casts and passes up.
        sViewsWithIds.put(R.id.voice_clip_view, 1);
    }

    public ListItemRecrodingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemRecrodingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.voiceclips.VoiceClipPlayerView) bindings[1]
            );
        setRootTag(root);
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
        boolean variableSet = true;
        if (BR.messageContentLongClickListener == variableId) {
            // The cast throws ClassCastException if the value is not a View.OnLongClickListener,
            // and null passes through.
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        // This setter neither sets a dirty bit nor requests a rebind, so storing a listener
        // schedules no pass.
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // This only forwards to the base class and adds no behaviour of its own.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and from here hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
