/*
 * Binds a pinned-message list row. The sender name and message text come from a PinnedListItem.
 * The avatar view comes from a LiveData<Avatar>, which the row observes so that avatar updates
 * repaint it. Setters and the LiveData callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then rewrites only the views whose inputs
 * changed. The constructor ends with invalidateAll so that the first pass writes every view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

/**
 * mPinnedMessage, mAvatar and the view fields are not declared here, so they are inherited from
 * ListItemMessagePinnedBinding; this class adds the setters, the dirty-bit tracking and the
 * binding pass.
 */
public class ListItemMessagePinnedBindingImpl extends ListItemMessagePinnedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding indices 4–7, so mapBindings places the check box, timestamp,
        // pinned-by text and guideline at those slots; indices 0–3 hold the root and the views
        // this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.timestamp, 5);
        sViewsWithIds.put(R.id.pinnedByText, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemMessagePinnedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0–7: mapBindings fills the array that the private constructor then
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemMessagePinnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setAvatar uses as slot 0 for the avatar
        // LiveData.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the root and on the three views that executeBindings writes; the
        // id-mapped views at indices 4–7 are not touched.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the all-views flag so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x6 and 0x5 masks in
                // executeBindings, so every view is rewritten and any bits left by earlier setters
                // are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id; setPinnedMessage and setAvatar pass the same ids to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (99 == variableId) {
            setPinnedMessage((com.daltadex.scf.commonhead.models.PinnedListItem) variable);
        }
        else if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinnedMessage(@Nullable com.daltadex.scf.commonhead.models.PinnedListItem PinnedMessage) {
        this.mPinnedMessage = PinnedMessage;
        synchronized(this) {
            // Bit 0x2 marks only the two text views stale; the avatar view is left alone on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Moves observation slot 0 to the new LiveData before storing it, so its later emissions
        // reach onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarLiveData, int fieldId) {
        // fieldId 0 is the LiveData's own value change; bit 0x1 is set and true is returned so a
        // rebind follows.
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
        // Snapshot and clear under the lock; a setter that runs during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.scf.commonhead.models.PinnedListItem pinnedMessage = mPinnedMessage;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String pinnedMessageMessageText = null;
        java.lang.String pinnedMessageSenderDisplayName = null;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;

        // Example: after only setPinnedMessage the flags are 0x2; 0x2 & 0x6 is nonzero, so name
        // and text are read, while 0x2 & 0x5 is 0, so the avatar is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves both strings null, so both text views are cleared.
                if (pinnedMessage != null) {
                    // read pinnedMessage.messageText
                    pinnedMessageMessageText = pinnedMessage.messageText;
                    // read pinnedMessage.senderDisplayName
                    pinnedMessageSenderDisplayName = pinnedMessage.senderDisplayName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null LiveData, or one that holds no value yet, gives a null avatar to
                // setAvatar.
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatarView.setAvatar(avatarValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, pinnedMessageMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pinnedMessageSenderDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): pinnedMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
