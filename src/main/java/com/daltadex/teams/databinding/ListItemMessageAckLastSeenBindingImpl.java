/*
 * Concrete binding for the acknowledgement avatar layout. Setting the click listener or the
 * AckItem raises that property's own dirty bit and requests a rebind. executeBindings then writes
 * only the views whose bits are set: the avatar from the item's avatar LiveData, the content
 * description and overlay visibility from the item, and the click listener on the root
 * FrameLayout. The avatar LiveData sits in local field slot 0, so its emissions raise bit 0x1 and
 * refresh just the avatar.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageAckLastSeenBindingImpl extends ListItemMessageAckLastSeenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ackProgressDots is found by id at index 3. The root (0), ackAvatar (1) and
        // ackProgressOverlay (2) are found by tag.
        sViewsWithIds.put(R.id.ackProgressDots, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemMessageAckLastSeenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageAckLastSeenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field is the item's avatar LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (com.daltadex.teams.ui.messages.nativemessages.DotProgressBars) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.ackAvatar.setTag(null);
        this.ackProgressOverlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is a full refresh and lies in every mask executeBindings tests (0xd,
                // 0xc, 0xa).
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setAckItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAckItem((com.daltadex.teams.ui.messages.nativemessages.model.AckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAckItemClickListener(@Nullable android.view.View.OnClickListener AckItemClickListener) {
        this.mAckItemClickListener = AckItemClickListener;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa branch. Example: a new listener alone yields flags 0x2,
            // which fails the 0xd and 0xc tests, so only setOnClickListener runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAckItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.AckItem AckItem) {
        this.mAckItem = AckItem;
        synchronized(this) {
            // Bit 0x4 covers the avatar branch (0xd) and the content description and overlay
            // branch (0xc), but not the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAckItemAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAckItemAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AckItemAvatar, int fieldId) {
        // Avatar LiveData changes arrive with fieldId 0. Bit 0x1 triggers only the avatar branch,
        // and returning true makes the base class schedule the rebind.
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
        android.view.View.OnClickListener ackItemClickListener = mAckItemClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.AckItem ackItem = mAckItem;
        com.daltadex.scf.commonhead.models.Avatar ackItemAvatarGetValue = null;
        int ackItemIsShowAckProgressOverlay = 0;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> ackItemAvatar = null;
        java.lang.String ackItemAvatarContentDescription = null;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (ackItem != null) {
                        // read ackItem.avatar
                        ackItemAvatar = ackItem.getAvatar();
                    }
                // Registering slot 0 on each pass moves the observer to the current item's avatar
                // LiveData, or drops it when the item is null, so an earlier item's avatar no
                // longer dirties this binding.
                updateLiveDataRegistration(0, ackItemAvatar);

                if (ackItemAvatar != null) {
                    // read ackItem.avatar.getValue()
                    ackItemAvatarGetValue = ackItemAvatar.getValue();
                }
            }


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null item, the description stays null and the overlay visibility
                    // stays 0, which is View.VISIBLE.
                    if (ackItem != null) {
                        // read ackItem.avatarContentDescription()
                        ackItemAvatarContentDescription = ackItem.avatarContentDescription();
                        // read ackItem.isShowAckProgressOverlay
                        ackItemIsShowAckProgressOverlay = ackItem.isShowAckProgressOverlay();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // View.setContentDescription exists from API level 4, so the call is guarded on the
            // build SDK level.
            if (getBuildSdkInt() >= 4) {
                this.ackAvatar.setContentDescription(ackItemAvatarContentDescription);
            }
            // isShowAckProgressOverlay yields the visibility value itself, which is passed
            // straight to setVisibility.
            this.ackProgressOverlay.setVisibility(ackItemIsShowAckProgressOverlay);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ackAvatar.setAvatar(ackItemAvatarGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the root FrameLayout, so a tap anywhere in the layout reaches
            // it; a null listener replaces the previous one.
            this.mboundView0.setOnClickListener(ackItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
