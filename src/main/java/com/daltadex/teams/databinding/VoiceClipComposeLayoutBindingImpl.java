/*
 * Supplies the concrete binding for the voice clip compose layout, which has no data variables.
 * The constructor maps the inflated tree into a four-slot array and passes the typed views up. The
 * dirty flags only track whether a rebind is due, and executing bindings just clears them.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltadex.teams.R;

public class VoiceClipComposeLayoutBindingImpl extends VoiceClipComposeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the identified children and slot 0 is the root container, which is why
        // mapBindings below gets a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_view, 1);
        sViewsWithIds.put(R.id.delete_audio_recording, 2);
        sViewsWithIds.put(R.id.sendVoiceClipBtn, 3);
    }
    private long mDirtyFlags = -1L;

    public VoiceClipComposeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoiceClipComposeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers: bindings[2] is
        // delete_audio_recording, bindings[1] is record_view, bindings[3] is sendVoiceClipBtn and
        // bindings[0] is the container.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.voiceClipComposeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty before requestRebind schedules the pass
                // that runs executeBindings.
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
        return true;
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
}
