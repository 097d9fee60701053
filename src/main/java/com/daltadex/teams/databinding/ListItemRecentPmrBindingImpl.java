/*
 * Connects a list row layout to four bound variables: two click listeners, an observed avatar
 * LiveData and a call history record. Each setter stores its value, ORs one bit into mDirtyFlags,
 * announces the property change and requests a rebind. The LiveData setter also observes the
 * LiveData in local field slot 0, so later value changes reach onFieldChange and set the same bit.
 * executeBindings then takes and clears the flags under the lock and writes only the views whose
 * inputs changed. Bit 0x10 comes from invalidateAll and is part of every mask, so a full
 * invalidation refreshes all views.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemRecentPmrBindingImpl extends ListItemRecentPmrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The barrier and guideline have ids but no bound expression, so they get fixed slots 5
        // and 6, after the five bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 5);
        sViewsWithIds.put(R.id.buttonsGuideline, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemRecentPmrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root ConstraintLayout at 0, the AvatarView at 1, TextViews at
        // 2 and 3, an AppCompatTextView at 4, then the Barrier and the Guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemRecentPmrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, which the avatar LiveData
        // uses.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.joinBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pmrLink.setTag(null);
        this.primaryDisplayTitle.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first executeBindings writes every bound view even
        // if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending variable bits, which loses nothing
                // because 0x10 alone passes every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id to the typed setter and returns false for any id this layout
        // does not declare; a value of the wrong type fails the cast with ClassCastException.
        if (92 == variableId) {
            setOpenAvatar((android.view.View.OnClickListener) variable);
        }
        else if (52 == variableId) {
            setJoinPMR((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setAvatarItem((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (21 == variableId) {
            setCallHistoryRecordItem((com.daltadex.scf.commonhead.models.CallHistoryRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenAvatar(@Nullable android.view.View.OnClickListener OpenAvatar) {
        this.mOpenAvatar = OpenAvatar;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x12, which rewires the avatar click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setJoinPMR(@Nullable android.view.View.OnClickListener JoinPMR) {
        this.mJoinPMR = JoinPMR;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x14, which puts this listener on the join button, the link and
            // the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAvatarItem(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarItem) {
        // Moves the slot 0 observer off any previous LiveData before storing the new one, so the
        // old one no longer marks this row dirty.
        updateLiveDataRegistration(0, AvatarItem);
        this.mAvatarItem = AvatarItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCallHistoryRecordItem(@Nullable com.daltadex.scf.commonhead.models.CallHistoryRecord CallHistoryRecordItem) {
        this.mCallHistoryRecordItem = CallHistoryRecordItem;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x18, which rereads the record's secondary display string into
            // the link.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarItem((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarItem(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarItem, int fieldId) {
        // A fieldId of 0 means the whole value changed. Setting 0x1 refreshes the avatar and
        // title, and returning true lets the base class schedule the rebind.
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // openAvatar
        android.view.View.OnClickListener openAvatar = mOpenAvatar;
        // joinPMR
        android.view.View.OnClickListener joinPMR = mJoinPMR;
        // avatarItem.value
        com.daltadex.scf.commonhead.models.Avatar avatarItemValue = null;
        // avatarItem.value.displayName
        java.lang.String avatarItemValueDisplayName = null;
        // callHistoryRecordItem
        com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecordItem = mCallHistoryRecordItem;
        // callHistoryRecordItem.secondaryListDisplayString
        java.lang.String callHistoryRecordItemSecondaryListDisplayString = null;
        // avatarItem
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatarItem = mAvatarItem;
        // avatarItem.value != null
        boolean avatarItemJavaLangObjectNull = false;

        // Example: after only a LiveData emission the flags are 0x1, and 0x1 & 0x11 is nonzero, so
        // the value and display name are read; after only setJoinPMR (0x4) this block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {



                if (avatarItem != null) {
                    // read avatarItem.value
                    avatarItemValue = avatarItem.getValue();
                }


                // A null LiveData or a null value leaves the display name null, so the title gets
                // null text instead of keeping older text.
                avatarItemJavaLangObjectNull = (avatarItemValue) != (null);
            if (avatarItemJavaLangObjectNull) {
                {
                    // read avatarItem.value.displayName
                    avatarItemValueDisplayName = avatarItemValue.displayName;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                if (callHistoryRecordItem != null) {
                    // read callHistoryRecordItem.secondaryListDisplayString
                    callHistoryRecordItemSecondaryListDisplayString = callHistoryRecordItem.secondaryListDisplayString;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.avatar.setOnClickListener(openAvatar);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.avatar.setAvatar(avatarItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryDisplayTitle, avatarItemValueDisplayName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // One listener serves all three views, so the button, the link text and the title
            // trigger the same action.
            this.joinBtn.setOnClickListener(joinPMR);
            this.pmrLink.setOnClickListener(joinPMR);
            this.primaryDisplayTitle.setOnClickListener(joinPMR);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmrLink, callHistoryRecordItemSecondaryListDisplayString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarItem
        flag 1 (0x2L): openAvatar
        flag 2 (0x4L): joinPMR
        flag 3 (0x8L): callHistoryRecordItem
    flag mapping end*/
}
