/*
 * Implements the team space row binding with three dirty bits: 0x1 for avatar color, 0x2 for
 * avatar initials and 0x4 for a full rebind. Each setter stores its value, sets its bit under the
 * lock, notifies property listeners and requests a rebind. executeBindings later snapshots and
 * clears the bits and applies only the changes whose bits are set. The container doubles as the
 * root in slot 0, the avatar and lock image fill slots 1 and 2 through their tags, and only the
 * title is found by id.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.daltadex.teams.R;

public class TeamSpaceListItemBindingImpl extends TeamSpaceListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title is the only child without a bound expression, so it alone is looked up by id, in
        // slot 3 of 4.
        sViewsWithIds.put(R.id.title, 3);
    }

    public TeamSpaceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamSpaceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.avatarLockedSpace.setTag(null);
        // container is the root view, so this clears the root's tag along with those of the two
        // bound children.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; both masks in executeBindings include 0x4, so
                // every bound view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 15: avatarInitials, 14: avatarColor
        if (15 == variableId) {
            setAvatarInitials((String) variable);
        }
        else if (14 == variableId) {
            // avatarColor is an int, so the Integer is unboxed and a null variable throws
            // NullPointerException.
            setAvatarColor((Integer) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAvatarColor(int AvatarColor) {
        this.mAvatarColor = AvatarColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read even when only one bit is set; the masks below decide what is
        // written.
        int avatarColor = mAvatarColor;
        java.lang.String avatarInitials = mAvatarInitials;

        // 0x5 means color or full rebind. For example, after setAvatarInitials alone the flags are
        // 0x2: 0x2 & 0x5 is 0, so the tints are skipped, while 0x2 & 0x6 is nonzero, so the text
        // is set. Tinting needs API 21, so on older builds the color is not applied at all.
        if ((dirtyFlags & 0x5L) != 0 && getBuildSdkInt() >= 21) {
            // api target 21

            this.avatar.setBackgroundTintList(Converters.convertColorToColorStateList(avatarColor));
            // The avatar text and the lock icon get the same tint, built as a single-color
            // ColorStateList.
            this.avatarLockedSpace.setBackgroundTintList(Converters.convertColorToColorStateList(avatarColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means initials or full rebind, so a color-only change leaves the text untouched.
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
        flag 0 (0x1L): avatarColor
        flag 1 (0x2L): avatarInitials
        flag 2 (0x4L): null
    flag mapping end*/
}
