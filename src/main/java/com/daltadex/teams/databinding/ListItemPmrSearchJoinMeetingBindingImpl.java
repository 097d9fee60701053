/*
 * Binds a list row (a ConstraintLayout holding an avatar view, a title text and a join button) to
 * three variables: two click listeners and a LiveData of an Avatar. Each setter stores its value,
 * sets its own bit in mDirtyFlags, notifies property observers and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The LiveData is also observed as local field 0, so a new value posted to it
 * sets the same bit through onFieldChange and refreshes the avatar and title.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemPmrSearchJoinMeetingBindingImpl extends ListItemPmrSearchJoinMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expressions are found by id instead of by binding tag: the barrier
     * goes to slot 4 and the guideline to slot 5 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-change bits are 0x1 for the avatar item, 0x2 for the open-avatar listener, 0x4 for
     * the join listener and 0x8 for a full rebind; starting at -1 sets every bit before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 4);
        sViewsWithIds.put(R.id.buttonsGuideline, 5);
    }

    public ListItemPmrSearchJoinMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slots 0 to 3 come from the views' binding tags and
        // slots 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPmrSearchJoinMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed avatar LiveData.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding marker tags that layout processing leaves on bound views, which frees
        // those tags for other use.
        this.avatar.setTag(null);
        this.joinBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryDisplayTitle.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the unused bit 0x8 is set, yet it passes all three tests in executeBindings
                // (0x9, 0xa and 0xc), so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a setter whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails the cast.
        if (92 == variableId) {
            setOpenAvatar((android.view.View.OnClickListener) variable);
        }
        else if (52 == variableId) {
            setJoinPMR((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setAvatarItem((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenAvatar(@Nullable android.view.View.OnClickListener OpenAvatar) {
        // The field is written before the dirty bit, so the rebind that reads it sees the new
        // listener; bit 0x2 reapplies only the avatar's click listener.
        this.mOpenAvatar = OpenAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setJoinPMR(@Nullable android.view.View.OnClickListener JoinPMR) {
        this.mJoinPMR = JoinPMR;
        synchronized(this) {
            // Only the join button's test (0xc) checks bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAvatarItem(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarItem) {
        // Moves observation slot 0 from the old LiveData to the new one before the field changes;
        // values posted later arrive through onFieldChange instead of this setter.
        updateLiveDataRegistration(0, AvatarItem);
        this.mAvatarItem = AvatarItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and schedules nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeAvatarItem((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarItem(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarItem, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind, and bit 0x1 then
                    // refreshes both the avatar and the title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during binding sets a
        // fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatarItem = null;
        com.daltadex.scf.commonhead.models.Avatar avatarItemAvatarAvatarValue = null;
        android.view.View.OnClickListener openAvatar = mOpenAvatar;
        android.view.View.OnClickListener joinPMR = mJoinPMR;
        java.lang.String primaryDisplayTitleJavaLangStringNull = null;
        com.daltadex.scf.commonhead.models.Avatar avatarItemAvatarValue = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatarItem1 = mAvatarItem;

        // 0x9 means the avatar item changed or a full rebind is due. A null LiveData or a null
        // current value leaves both the avatar and the title null, so the title is cleared instead
        // of left stale.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read avatarItem
                    avatarItem = avatarItem1;
                avatarItemAvatarValue = null;
                if (avatarItem != null) {
                    // read avatarItem.getValue()
                    avatarItemAvatarValue = avatarItem.getValue();
                }

                    avatarItemAvatarAvatarValue = avatarItemAvatarValue;
            if (avatarItemAvatarValue != null) {
                // read avatarItem.getValue().displayName
                primaryDisplayTitleJavaLangStringNull = avatarItemAvatarValue.displayName;
            }
        }
        // 0xa means the open-avatar listener changed or a full rebind is due; a null listener
        // clears the handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatar.setOnClickListener(openAvatar);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Avatar and title come from the same value read, so they stay consistent. For
            // example, setting only the join listener leaves dirtyFlags at 0x4, and this block is
            // skipped.
            this.avatar.setAvatar(avatarItemAvatarAvatarValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryDisplayTitle, primaryDisplayTitleJavaLangStringNull);
        }
        // 0xc means the join listener changed or a full rebind is due.
        if ((dirtyFlags & 0xcL) != 0) {
            this.joinBtn.setOnClickListener(joinPMR);
        }
    }
    /* flag mapping
        flag 0 (0x1L): avatarItem
        flag 1 (0x2L): openAvatar
        flag 2 (0x4L): joinPMR
        flag 3 (0x8L): null
    flag mapping end*/
}
