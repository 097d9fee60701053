/*
 * Binds one people-roster row to a RosterParticipantItem and a LiveData<Avatar>, turning the
 * participant's sharing, pairing and user-specifier fields into view visibility and label text.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes and clears those bits under the object's lock and updates only the views
 * whose inputs changed. The avatar LiveData is observed as local field 0, so a new value reaching
 * it sets the avatar bit again through onFieldChange, with no setter call.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.roster.RosterParticipantItem;

public class ListItemPeopleRosterBindingImpl extends ListItemPeopleRosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 16 of the 17-slot bindings array are located by resource id. Slots 0 to 4 are
        // not listed here, so mapBindings fills them from the root and the tagged views.
        sViewsWithIds.put(R.id.participant_name_container, 5);
        sViewsWithIds.put(R.id.display_name, 6);
        sViewsWithIds.put(R.id.descriptor, 7);
        sViewsWithIds.put(R.id.user_external_domain, 8);
        sViewsWithIds.put(R.id.share_and_audio_icon_container, 9);
        sViewsWithIds.put(R.id.raise_hand, 10);
        sViewsWithIds.put(R.id.audio_switcher, 11);
        sViewsWithIds.put(R.id.audio_muted, 12);
        sViewsWithIds.put(R.id.audio_unavailable, 13);
        sViewsWithIds.put(R.id.admit_people_from_lobby_switcher, 14);
        sViewsWithIds.put(R.id.admit_people_from_lobby, 15);
        sViewsWithIds.put(R.id.admit_people_from_lobby_check, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemPeopleRosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all 17 views in one pass, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ListItemPeopleRosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the avatar LiveData.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[16], (android.widget.ViewSwitcher) bindings[14],
                (android.widget.ImageView) bindings[12], (android.widget.ViewSwitcher) bindings[11], (android.widget.ImageView) bindings[13],
                (com.daltadex.teams.ui.avatars.AvatarView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6],
                (android.view.View) bindings[1], (android.widget.LinearLayout) bindings[5], (android.widget.ImageView) bindings[10],
                (android.widget.LinearLayout) bindings[9], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[3]);
        // Clears the layout tags that mapBindings used to find these views, so the views' tags are
        // left free.
        this.avatarView.setTag(null);
        this.indentPairedItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sharingStatusIcon.setTag(null);
        this.userGuestLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view reflects the current item and avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x4 alone meets both the 0x5 avatar mask and the
            // 0x6 item mask in executeBindings, so this one flag redraws everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included child bindings, so only this object's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51 and 13 are the same ids that setItem and setAvatar pass to notifyPropertyChanged. Any
        // other id returns false, meaning it was not handled.
        if (51 == variableId) {
            setItem((RosterParticipantItem) variable);
        } else if (13 == variableId) {
            setAvatar((LiveData<Avatar>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RosterParticipantItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only bit 0x2 is set here. executeBindings then refreshes the item views (0x2 & 0x6
            // is nonzero) but skips the avatar (0x2 & 0x5 is zero).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // Moves the observer from the previous LiveData to this one, or drops it when null, so the
        // old source no longer triggers rebinds of this row.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the avatar LiveData registered in setAvatar; no other field is
                // observed.
                return onChangeAvatar((LiveData<Avatar>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAvatar(LiveData<Avatar> AvatarLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change reported for LiveData. Returning true tells the
            // base class that a rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a setter that runs during this
            // bind marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserSpecifier = null;
        int itemUserSpecifierIsEmptyViewGONEViewVISIBLE = 0;
        int itemParticipantIsSharingViewVISIBLEViewGONE = 0;
        int itemIsPairedViewVISIBLEViewGONE = 0;
        boolean itemIsPaired = false;
        boolean itemParticipantIsSharing = false;
        boolean itemUserSpecifierIsEmpty = false;
        com.daltadex.scf.commonhead.models.Participant itemParticipant = null;
        // Each input is read once into a local, so both blocks below see the same item and avatar.
        com.daltadex.teams.ui.roster.RosterParticipantItem item = mItem;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item or participant leaves the defaults: the indent and sharing views are
            // GONE and the label text is null.
            if (item != null) {
                itemParticipant = item.getParticipant();
            }
            if (itemParticipant != null) {
                itemParticipantIsSharing = itemParticipant.isSharing;
                itemIsPaired = itemParticipant.isPaired;
                itemUserSpecifier = itemParticipant.userSpecifier;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemParticipantIsSharing) {
                    // These higher bits are set only in the local copy and are not written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemIsPaired) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: isSharing true and isPaired false give a VISIBLE sharing icon and a GONE
            // indent view.
            itemParticipantIsSharingViewVISIBLEViewGONE = ((itemParticipantIsSharing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            itemIsPairedViewVISIBLEViewGONE = ((itemIsPaired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if (itemUserSpecifier != null) {
                // An empty specifier makes this true, so the label is hidden. A non-empty one
                // leaves it false, and the label shows that text.
                itemUserSpecifierIsEmpty = itemUserSpecifier.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemUserSpecifierIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the guest label is hidden only when the specifier is empty, not when it is missing
            itemUserSpecifierIsEmptyViewGONEViewVISIBLE = ((itemUserSpecifierIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (avatar != null) {
                // A null LiveData, or one with no value yet, leaves avatarGetValue null, and that
                // null is passed to the view as is.
                avatarGetValue = avatar.getValue();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.avatarView.setAvatar(avatarGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.indentPairedItem.setVisibility(itemIsPairedViewVISIBLEViewGONE);
            this.sharingStatusIcon.setVisibility(itemParticipantIsSharingViewVISIBLEViewGONE);
            // The text is set even when the label ends up hidden, so its text always matches the
            // current participant, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userGuestLabel, itemUserSpecifier);
            this.userGuestLabel.setVisibility(itemUserSpecifierIsEmptyViewGONEViewVISIBLE);
        }
    }
    // bit 0: avatar, bit 1: item, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
