/*
 * Keeps a roster row's views in step with a participant item and two observed LiveData values,
 * presence and avatar. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. Value changes of the LiveData reach onFieldChange through registration slots 0 and 1 and
 * set the same bits. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose inputs changed: item drives org and presenceBlocked visibility,
 * presenceState the presence text, and avatar the avatar view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSpaceRosterBindingImpl extends ListItemSpaceRosterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by a binding marker; display_name lands in slot 5 of
     * the array built by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.display_name, 5);
    }

    public ListItemSpaceRosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: indexes 0 to 4 hold views carrying binding markers and index 5 holds the
        // id-mapped display_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSpaceRosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of LiveData registration slots, 0 for presenceState and 1 for avatar,
        // which onFieldChange switches on; each cast must match the slot that mapBindings filled.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the marker tags through which mapBindings found these views; displayName was
        // found by id, so its tag is left alone.
        this.avatarView.setTag(null);
        this.org.setTag(null);
        this.presence.setTag(null);
        this.presenceBlocked.setTag(null);
        this.rosterListItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside all three masks that executeBindings tests (0xc, 0x9, 0xa),
                // so this one bit forces every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id matches the one its setter sends through notifyPropertyChanged; an unknown id
        // returns false so the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((com.daltadex.teams.ui.roster.RosterParticipantItem) variable);
        }
        else if (97 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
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
    public void setItem(com.daltadex.teams.ui.roster.RosterParticipantItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 reaches only the org and presenceBlocked views through mask 0xc; the
            // presence text and the avatar keep their values when a new item arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState) {
        // Registers slot 0 so that later value changes of this LiveData call onFieldChange with
        // localFieldId 0; passing a different LiveData swaps the object observed in that slot.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) presenceState);
        this.mPresenceState = presenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar) {
        // Same pattern on slot 1, which onFieldChange maps to the avatar bit 0x2.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) avatar);
        this.mAvatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false and so asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; setting 0x1 and returning true
        // tells the base class a rebind is needed, and that rebind refreshes only the presence
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter or LiveData change arriving
            // while the views update sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.roster.RosterParticipantItem item = mItem;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;

        int itemIsPresenceBlockedItemPresenceBlockedViewVISIBLE = 0;
        boolean itemIsPresenceBlocked = false;
        int itemIsShowExternalDomainOrgVISIBLEOrgGONE = 0;
        com.daltadex.scf.commonhead.models.Participant itemParticipant = null;
        boolean itemIsShowExternalDomain = false;
        com.daltadex.scf.commonhead.models.Presence presenceStateGetValue = null;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // 0xc means item (0x4) or invalidateAll (0x8). A null item or participant leaves both
        // booleans false, so both views become GONE. Example: dirty 0x4 with isPresenceBlocked
        // true and showExternalDomain false gives presenceBlocked VISIBLE and org GONE, and
        // because 0x4 fails both 0x9 and 0xa, presence and avatar are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {


                if (item != null) {
                    // read item.participant
                    itemParticipant = item.getParticipant();
                }


                if (itemParticipant != null) {
                    // read item.participant.isPresenceBlocked
                    itemIsPresenceBlocked = itemParticipant.isPresenceBlocked;
                    // read item.participant.showExternalDomain
                    itemIsShowExternalDomain = itemParticipant.showExternalDomain;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIsPresenceBlocked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIsShowExternalDomain) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.participant.isPresenceBlocked ? View.VISIBLE : View.GONE
                itemIsPresenceBlockedItemPresenceBlockedViewVISIBLE = ((itemIsPresenceBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.participant.showExternalDomain ? View.VISIBLE : View.GONE
                itemIsShowExternalDomainOrgVISIBLEOrgGONE = ((itemIsShowExternalDomain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 means presenceState or invalidateAll; a null LiveData and an unset value both pass
        // null to setPresenceText.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read presenceState.getValue()
                    presenceStateGetValue = (com.daltadex.scf.commonhead.models.Presence) ((presenceState != null) ? (presenceState.getValue()) : (null));
        }
        // 0xa means avatar or invalidateAll; with no LiveData the view still receives
        // setAvatar(null).
        if ((dirtyFlags & 0xaL) != 0) {

                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGetValue = avatar.getValue();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarView.setAvatar(avatarGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.org.setVisibility(itemIsShowExternalDomainOrgVISIBLEOrgGONE);
            this.presenceBlocked.setVisibility(itemIsPresenceBlockedItemPresenceBlockedViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presence, presenceStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.participant.isPresenceBlocked ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.participant.isPresenceBlocked ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.participant.showExternalDomain ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.participant.showExternalDomain ? View.VISIBLE : View.GONE
    flag mapping end*/
}
