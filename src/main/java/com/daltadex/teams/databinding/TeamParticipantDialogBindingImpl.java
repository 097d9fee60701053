/*
 * Implements the participant dialog binding. mapBindings fills four slots: the root LinearLayout
 * at 0, the avatar at 1 found through its tag, and the header and list at 2 and 3 found by id.
 * Setting avatar initials marks bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and copies the initials into the avatar text when that bit or the
 * full-rebind bit 0x2 is set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class TeamParticipantDialogBindingImpl extends TeamParticipantDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar, whose text is bound, is absent from this table and is found through its tag
        // instead, which is why slot 1 is not listed.
        sViewsWithIds.put(R.id.header_name, 2);
        sViewsWithIds.put(R.id.options_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeamParticipantDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamParticipantDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        // Clears the tag that marked avatar for mapping once the view has been found.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the mask in executeBindings accepts it alongside
                // the initials bit.
                mDirtyFlags = 0x2L;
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
        // 15: avatarInitials
        if (15 == variableId) {
            setAvatarInitials((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarInitials(@Nullable String AvatarInitials) {
        this.mAvatarInitials = AvatarInitials;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks receive id 15, the same id setVariable accepts for this value.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
            // again and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarInitials = mAvatarInitials;

        // 0x3 covers both bits. For example, after setAvatarInitials alone the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the text is written; a null value is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatar, avatarInitials);
        }
    }

    // the layout has no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarInitials
        flag 1 (0x2L): null
    flag mapping end*/
}
