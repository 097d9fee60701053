/*
 * Fills the responder row's AvatarView from a CollapsedThreadResponderItem and observes the item's
 * avatar LiveData so a new avatar value redraws the view. Dirty bit 0x1 marks an avatar emission,
 * 0x2 marks a replaced item, and 0x4 marks a full refresh. The item setter only stores the item
 * and schedules a rebind. Registration on the item's current avatar LiveData happens inside
 * executeBindings, so it follows whichever item is bound at that time.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCollapsedThreadResponderBindingImpl extends ListItemCollapsedThreadResponderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemCollapsedThreadResponderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2: the root FrameLayout at slot 0 and the avatar at slot 1. No id map is
        // needed because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCollapsedThreadResponderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds the item's avatar LiveData.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            );
        this.ackAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used in executeBindings (0x7 and 0x6), so it refreshes
                // the avatar and the description.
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
        // Only id 33 is accepted. Any other id returns false.
        if (33 == variableId) {
            setCollapsedThreadResponder((com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapsedThreadResponder(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem CollapsedThreadResponder) {
        // Unlike a LiveData setter, this one does not register anything. The avatar LiveData is
        // picked up in executeBindings.
        this.mCollapsedThreadResponder = CollapsedThreadResponder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Called when the LiveData registered at slot 0 emits.
                return onChangeCollapsedThreadResponderAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollapsedThreadResponderAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> CollapsedThreadResponderAvatar, int fieldId) {
        // Only fieldId 0 marks the avatar dirty and returns true to request a rebind. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collapsedThreadResponderAvatarContentDescription = null;
        com.daltadex.scf.commonhead.models.Avatar collapsedThreadResponderAvatarValue = null;
        com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem collapsedThreadResponder = mCollapsedThreadResponder;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> collapsedThreadResponderAvatar = null;

        // 0x7 matches any bit, so a new item, an avatar emission and a full refresh all re-read
        // the avatar.
        if ((dirtyFlags & 0x7L) != 0) {



                if (collapsedThreadResponder != null) {
                    // read collapsedThreadResponder.avatar
                    collapsedThreadResponderAvatar = collapsedThreadResponder.getAvatar();
                }
                // Moves observation to the current item's LiveData, or drops it when the item or
                // its avatar is null. This runs before getValue so later emissions reach
                // onChangeCollapsedThreadResponderAvatar.
                updateLiveDataRegistration(0, collapsedThreadResponderAvatar);


                if (collapsedThreadResponderAvatar != null) {
                    // read collapsedThreadResponderAvatar.getValue()
                    collapsedThreadResponderAvatarValue = collapsedThreadResponderAvatar.getValue();
                }


                // The description depends only on the item, so an avatar-only emission (0x1) skips
                // it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (collapsedThreadResponder != null) {
                            // read collapsedThreadResponder.avatarContentDescription
                            collapsedThreadResponderAvatarContentDescription = collapsedThreadResponder.avatarContentDescription();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The description is only set when getBuildSdkInt() reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ackAvatar.setContentDescription(collapsedThreadResponderAvatarContentDescription);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item, null LiveData or unset value passes a null avatar to setAvatar.
            this.ackAvatar.setAvatar(collapsedThreadResponderAvatarValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collapsedThreadResponder.avatar
        flag 1 (0x2L): collapsedThreadResponder
        flag 2 (0x4L): null
    flag mapping end*/
}
