/*
 * Concrete binding for voice_clip_sheet that puts each view of the inflated tree into its
 * superclass field and runs an empty binding pass. The static id table tells mapBindings which
 * array slot each view with an id lands in, and the private constructor casts those slots to the
 * superclass's view types. A single dirty flag tracks whether a rebind is pending: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.camera.InterceptTouchEvent;
import com.daltadex.teams.ui.voiceclips.VoiceClipBars;

public class VoiceClipSheetBindingImpl extends VoiceClipSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root. For example, the view with id recording_progress_text
        // lands in slot 7 and is passed on as recordingProgressText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_clip_bars, 1);
        sViewsWithIds.put(R.id.voiceClipRecordingBtn, 2);
        sViewsWithIds.put(R.id.voiceClipSheetBottomGuide, 3);
        sViewsWithIds.put(R.id.slide_to_cancel_guideline, 4);
        sViewsWithIds.put(R.id.slide_to_cancel_text, 5);
        sViewsWithIds.put(R.id.slide_to_cancel_arrow, 6);
        sViewsWithIds.put(R.id.recording_progress_text, 7);
        sViewsWithIds.put(R.id.touch_and_hold, 8);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public VoiceClipSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slot 0 for the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoiceClipSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (InterceptTouchEvent) bindings[0]
            , (AppCompatImageView) bindings[6]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (VoiceClipBars) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (Guideline) bindings[3]
            );
        // Clears the tag on the root, which mapBindings read to place it in slot 0.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Forces one initial pass through executeBindings after construction.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0 above), so no observed change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
