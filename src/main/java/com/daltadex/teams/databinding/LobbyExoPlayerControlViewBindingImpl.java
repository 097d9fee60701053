/*
 * Concrete binding for the lobby player control layout. It only caches views and keeps one dirty
 * flag, since it defines no variables or observed fields. mapBindings fills three slots, the root
 * plus two ids. invalidateAll followed by executeBindings moves mDirtyFlags from 1 to 0.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.R;

public class LobbyExoPlayerControlViewBindingImpl extends LobbyExoPlayerControlViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids here resolve through androidx.media3.ui.R, which this file imports in place of the
     * app's R class. The play/pause and progress views must therefore use the media3 id names.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exo_play_pause, 1);
        sViewsWithIds.put(R.id.exo_progress, 2);
    }

    private long mDirtyFlags = -1L;

    public LobbyExoPlayerControlViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root, and 1 and 2 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LobbyExoPlayerControlViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (DefaultTimeBar) bindings[2]
            , (ConstraintLayout) bindings[0]
        );
        // playerController is the root (slot 0), so this clears the root's tag before setRootTag
        // runs.
        this.playerController.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
