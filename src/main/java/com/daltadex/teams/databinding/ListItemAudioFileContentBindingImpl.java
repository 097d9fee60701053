/*
 * Applies the audio content binding's two listeners to views, using a bit set of dirty flags. Each
 * setter stores its listener, sets its own bit and requests a rebind. executeBindings then clears
 * the flags under the lock and attaches only the listeners whose bit, or the invalidate-all bit 4,
 * was set. Views are found once in the constructor through mapBindings into an eight-slot array.
 * Setters and the binding pass synchronize on the instance while reading or writing the flags.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.views.WebexProgressBar;
import com.daltadex.teams.R;

public class ListItemAudioFileContentBindingImpl extends ListItemAudioFileContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 7 of the bindings array. Slots 0 and 1, the container and
     * hintBtn, are not in this map, and those two have their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the click listener changed, bit 2 the long-click listener, and bit 4 everything.
     * It starts with every bit set until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.btnBackground, 2);
        sViewsWithIds.put(com.daltadex.teams.R.id.playBtn, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.audioFileDownloadProgressIndicator, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.seekBarStartGuideline, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.seekBar, 6);
        sViewsWithIds.put(R.id.timestamp, 7);
    }

    public ListItemAudioFileContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the bindings array size, matching the highest slot index 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemAudioFileContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast to the view types the superclass expects. For example, slot 3 from
        // the id map becomes playBtn and slot 1 becomes hintBtn.
        super(bindingComponent, root, 0, (WebexProgressBar) bindings[4], (ConstraintLayout) bindings[0], (View) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatSeekBar) bindings[6], (Guideline) bindings[5], (AppCompatTextView) bindings[7]);
        this.audioMessageContentContainer.setTag(null);
        this.hintBtn.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first binding pass attaches both listeners, even while
        // they are still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending per-listener bits are replaced by the all
            // bit, which both masks in executeBindings include.
            this.mDirtyFlags = 4;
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

    /**
     * 71 selects the click listener and 72 the long-click listener, the same ids the setters pass
     * to notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (71 == variableId) {
            setMessageContentClickListener((View.OnClickListener) variable);
        } else if (72 != variableId) {
            return false;
        } else {
            setMessageContentLongClickListener((View.OnLongClickListener) variable);
        }
        return true;
    }

    public void setMessageContentClickListener(@Nullable View.OnClickListener MessageContentClickListener) {
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized (this) {
            // The lock guards the flags against a concurrent executeBindings that is reading and
            // clearing them.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setMessageContentLongClickListener(@Nullable View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are taken and zeroed in one locked step, so a setter running afterwards sets a
            // fresh bit and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener messageContentClickListener = this.mMessageContentClickListener;
        View.OnLongClickListener messageContentLongClickListener = this.mMessageContentLongClickListener;
        // Mask 5 is bits 1 and 4. For example, after only the click setter runs, the flags are 1,
        // so 1 & 5 = 1 updates hintBtn while 1 & 6 = 0 leaves the container alone.
        long clickListenerDirtyFlags = dirtyFlags & 5;
        long longClickListenerDirtyFlags = dirtyFlags & 6;
        if (longClickListenerDirtyFlags != 0) {
            // A null listener is passed through as is, removing any long-click listener set
            // earlier.
            this.audioMessageContentContainer.setOnLongClickListener(messageContentLongClickListener);
        }
        if (clickListenerDirtyFlags != 0) {
            this.hintBtn.setOnClickListener(messageContentClickListener);
        }
    }

    // No observable fields are bound in this layout.
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
