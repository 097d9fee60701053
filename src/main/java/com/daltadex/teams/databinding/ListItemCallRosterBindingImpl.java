/*
 * Binds one call-roster row. A RosterParticipantItem drives the visibility of the pairing indent,
 * the sharing icon, the external-domain text and the guest label, while a LiveData of Avatar feeds
 * the avatar view. The setters and the LiveData observer only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * view groups whose bits are set, so the avatar and the participant views refresh independently.
 * The constructor's invalidateAll makes the first pass bind all of them.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.teams.R;

public class ListItemCallRosterBindingImpl extends ListItemCallRosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are looked up by id into slots 6 to 16, and slots 0 to
        // 5 are views found by their binding tags. These numbers must therefore stay clear of that
        // range and below the array size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participant_name_container, 6);
        sViewsWithIds.put(R.id.display_name, 7);
        sViewsWithIds.put(R.id.descriptor, 8);
        sViewsWithIds.put(R.id.share_and_audio_icon_container, 9);
        sViewsWithIds.put(R.id.raise_hand, 10);
        sViewsWithIds.put(R.id.audio_switcher, 11);
        sViewsWithIds.put(R.id.audio_muted, 12);
        sViewsWithIds.put(R.id.audio_unavailable, 13);
        sViewsWithIds.put(R.id.admit_people_from_lobby_switcher, 14);
        sViewsWithIds.put(R.id.admit_people_from_lobby, 15);
        sViewsWithIds.put(R.id.admit_people_from_lobby_check, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCallRosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemCallRosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable field slots, used only by the avatar LiveData in slot
        // 0. Each bindings index cast here must match the view type at that slot and the order of
        // the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ViewSwitcher) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ViewSwitcher) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each expression-bound view, now that the
        // reference is held in a field.
        this.avatarView.setTag(null);
        this.indentPairedItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sharingStatusIcon.setTag(null);
        this.userExternalDomain.setTag(null);
        this.userGuestLabel.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 is in both masks tested
                // later (0x5 and 0x6), so the next executeBindings refreshes the avatar and all
                // participant views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 and 13 are the ids that setItem and setAvatar pass to notifyPropertyChanged. Any
        // other id returns false, so the caller knows this layout has no such variable, and a
        // value of the wrong type fails the cast.
        if (52 == variableId) {
            setItem((com.daltadex.teams.ui.calls.incall.roster.RosterParticipantItem) variable);
        }
        else if (13 == variableId) {
            setAvatar((LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.daltadex.teams.ui.calls.incall.roster.RosterParticipantItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Moves the observer in slot 0 to the new LiveData before it is stored, so changes from
        // the old one no longer mark this row dirty.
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
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Only fieldId 0 marks the avatar dirty, and returning true tells the base class a rebind
        // is needed.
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
            // Copying and clearing under the lock means bits set by a setter while this pass runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.calls.incall.roster.RosterParticipantItem item = mItem;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;
        java.lang.String userSpecifier = null;
        int paired = 0;
        int isSharingViewVISIBLEViewGONE = 0;
        java.lang.String externalDomainJavaLangStringEmpty = null;
        boolean itemParticipantIsPaired = false;
        int externalDomainViewVISIBLEViewGONE = 0;
        boolean userSpecifierIsEmpty = false;
        int userSpecifierViewVISIBLEViewGONE = 0;
        boolean itemParticipantShowExternalDomain = false;
        com.daltadex.scf.commonhead.models.Participant itemParticipant = null;
        java.lang.String itemParticipantExternalDomain = null;
        boolean itemParticipantIsSharing = false;

        // Runs when the item bit or the full-rebind bit is set. For example, setAvatar alone
        // leaves 0x1, and 0x1 & 0x6 is 0, so the participant views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item or participant every boolean stays false, so the indent,
                // sharing icon and external domain are GONE, while the guest label stays VISIBLE
                // with null text.
                if (item != null) {
                    // read item.participant
                    itemParticipant = item.getParticipant();
                }


                // A null externalDomain still goes into the concatenation below, which gives the
                // text "@null"; a domain of "abc" gives "@abc".
                if (itemParticipant != null) {
                    // read item.participant.externalDomain
                    itemParticipantExternalDomain = itemParticipant.externalDomain;
                    // read item.participant.isSharing
                    itemParticipantIsSharing = itemParticipant.isSharing;
                    // read item.participant.isPaired
                    itemParticipantIsPaired = itemParticipant.isPaired;
                    // read item.participant.userSpecifier
                    userSpecifier = itemParticipant.userSpecifier;
                    // read item.participant.showExternalDomain
                    itemParticipantShowExternalDomain = itemParticipant.showExternalDomain;
                }
            // Bits from 0x8 to 0x400 only record which branch each boolean took and live in the
            // local copy alone. The checks after this block test just 0x5 and 0x6.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemParticipantIsSharing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemParticipantIsPaired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemParticipantShowExternalDomain) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ("@") + (item.participant.externalDomain)
                externalDomainJavaLangStringEmpty = ("@") + (itemParticipantExternalDomain);


                // read item.participant.isSharing ? View.VISIBLE : View.GONE
                isSharingViewVISIBLEViewGONE = ((itemParticipantIsSharing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.participant.isPaired ? View.VISIBLE : View.GONE
                paired = ((itemParticipantIsPaired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.participant.showExternalDomain ? View.VISIBLE : View.GONE
                externalDomainViewVISIBLEViewGONE = ((itemParticipantShowExternalDomain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.participant.userSpecifier.isEmpty()
                if (userSpecifier != null) {
                    // An empty userSpecifier hides the guest label. A null one leaves
                    // userSpecifierIsEmpty false, so the label is shown.
                    userSpecifierIsEmpty = userSpecifier.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userSpecifierIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.participant.userSpecifier.isEmpty() ? View.GONE : View.VISIBLE
                userSpecifierViewVISIBLEViewGONE = ((userSpecifierIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x5 is the avatar bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // read avatar.getValue()
                if (avatar != null) {
                    // getValue returns null until the LiveData holds a value, and that null is
                    // passed on to setAvatar.
                    avatarGetValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatarView.setAvatar(avatarGetValue);
        }
        // Uses the same mask as the compute block, so every value applied here was computed in
        // this pass rather than left at its default.
        if ((dirtyFlags & 0x6L) != 0) {

            this.indentPairedItem.setVisibility(paired);
            this.sharingStatusIcon.setVisibility(isSharingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userExternalDomain, externalDomainJavaLangStringEmpty);
            this.userExternalDomain.setVisibility(externalDomainViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userGuestLabel, userSpecifier);
            this.userGuestLabel.setVisibility(userSpecifierViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1L avatar, 0x2L item, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
