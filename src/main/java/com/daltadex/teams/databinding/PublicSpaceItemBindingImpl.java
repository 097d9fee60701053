/*
 * Concrete binding for the public-space card. It maps the inflated views into the parent's fields
 * and tracks what changed in a bitmask. On executeBindings it copies the card model's texts,
 * listeners, visibility flags and avatar onto the views. setSpaceCard and the avatar LiveData
 * observer only set dirty bits and request a rebind; executeBindings later snapshots and clears
 * those bits under the lock, then updates only the views tied to the set bits. The avatar LiveData
 * is registered as local field 0, so a new avatar value re-binds the avatar view alone.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public class PublicSpaceItemBindingImpl extends PublicSpaceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 7 is the people icon, which has no binding expression and is located by its id; it
        // is also the one child whose tag the constructor does not clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.people_icon, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PublicSpaceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: index 0 is the root ConstraintLayout, indices 1 to 6
        // are the bound views and index 7 is the people icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PublicSpaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which executeBindings uses for
        // the avatar LiveData.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing the tags after mapping removes the layout's binding markers from the views.
        this.avatarView.setTag(null);
        this.copyButton.setTag(null);
        this.detailsTextview.setTag(null);
        this.goToSpaceButton.setTag(null);
        this.joinButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first bind pass fills every view even if no card is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 is the invalidate-all bit and both
                // the 0x7 and 0x6 masks in executeBindings include it, so every view updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits still set means a rebind was requested and executeBindings has
            // not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers can tell this layout has no such variable.
        boolean variableSet = true;
        // 117: binding variable id of spaceCard
        if (117 == variableId) {
            setSpaceCard((com.daltadex.teams.ui.spaces.publicspaces.ExplorePublicSpacesFragment.PublicSpaceCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceCard(@Nullable com.daltadex.teams.ui.spaces.publicspaces.ExplorePublicSpacesFragment.PublicSpaceCardModel SpaceCard) {
        // The field is written before the dirty bit is set, so a bind pass triggered by that bit
        // reads the new card.
        this.mSpaceCard = SpaceCard;
        synchronized(this) {
            // 0x2 falls in both the 0x6 and 0x7 masks, so a new card refreshes the texts,
            // listeners and visibility and also re-subscribes to that card's avatar LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding that spaceCard (id 117) changed; this is
        // separate from refreshing the views.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar LiveData registered in executeBindings; with a field count
        // of 1, there is no other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeSpaceCardAvatar((androidx.lifecycle.LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpaceCardAvatar(androidx.lifecycle.LiveData<Avatar> SpaceCardAvatar, int fieldId) {
        // fieldId 0 signals a change of the LiveData's value. Only then is bit 0x1 set, and it
        // falls in the 0x7 mask but not 0x6. Example: 0x1 & 0x6 = 0, so only the avatar view is
        // re-bound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spaceCardDetails = null;
        // A null card leaves every local below at its null or false default, so the views receive
        // nulls and false visibility flags.
        com.daltadex.teams.ui.spaces.publicspaces.ExplorePublicSpacesFragment.PublicSpaceCardModel spaceCard = mSpaceCard;
        java.lang.String spaceCardMessageButtonContentDescription = null;
        java.lang.String spaceCardCopySpaceLinkButtonContentDescription = null;
        androidx.lifecycle.LiveData<Avatar> spaceCardAvatar = null;
        android.text.Spanned spaceCardName = null;
        boolean spaceCardIsJoinButtonVisible = false;
        boolean spaceCardIsCopySpaceLinkButtonVisible = false;
        java.lang.String spaceCardJoinButtonText = null;
        android.view.View.OnClickListener spaceCardJoinSpaceClickListener = null;
        boolean spaceCardIsMessageButtonVisible = false;
        Avatar spaceCardAvatarGetValue = null;
        android.view.View.OnClickListener spaceCardCopyToClipboardClickListener = null;
        android.view.View.OnClickListener spaceCardGoToSpaceClickListener = null;

        // 0x7 covers an avatar change, a new card or invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {



                if (spaceCard != null) {
                    // read spaceCard.avatar
                    spaceCardAvatar = spaceCard.avatar();
                }
                // Runs even when the card or its avatar LiveData is null, so slot 0 always tracks
                // what the current card supplies.
                updateLiveDataRegistration(0, spaceCardAvatar);


                // getValue may still be null if the LiveData has no value yet; setAvatar then
                // receives null.
                if (spaceCardAvatar != null) {
                    // read spaceCard.avatar.getValue()
                    spaceCardAvatarGetValue = spaceCardAvatar.getValue();
                }
        }
        // 0x6 covers a new card or invalidate-all, so a pure avatar change (0x1) skips all these
        // property reads.
        if ((dirtyFlags & 0x6L) != 0) {



                if (spaceCard != null) {
                    // read spaceCard.details
                    spaceCardDetails = spaceCard.details();
                    // read spaceCard.isJoinButtonVisible
                    spaceCardIsJoinButtonVisible = spaceCard.isJoinButtonVisible();
                    // read spaceCard.messageButtonContentDescription
                    spaceCardMessageButtonContentDescription = spaceCard.messageButtonContentDescription();
                    // read spaceCard.name
                    spaceCardName = spaceCard.name();
                    // read spaceCard.isMessageButtonVisible
                    spaceCardIsMessageButtonVisible = spaceCard.isMessageButtonVisible();
                    // read spaceCard.joinButtonText
                    spaceCardJoinButtonText = spaceCard.joinButtonText();
                    // read spaceCard.goToSpaceClickListener
                    spaceCardGoToSpaceClickListener = spaceCard.goToSpaceClickListener();
                    // read spaceCard.copySpaceLinkButtonContentDescription
                    spaceCardCopySpaceLinkButtonContentDescription = spaceCard.copySpaceLinkButtonContentDescription();
                    // read spaceCard.joinSpaceClickListener
                    spaceCardJoinSpaceClickListener = spaceCard.joinSpaceClickListener();
                    // read spaceCard.copyToClipboardClickListener
                    spaceCardCopyToClipboardClickListener = spaceCard.copyToClipboardClickListener();
                    // read spaceCard.isCopySpaceLinkButtonVisible
                    spaceCardIsCopySpaceLinkButtonVisible = spaceCard.isCopySpaceLinkButtonVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.avatarView.setAvatar(spaceCardAvatarGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.copyButton.setContentDescription(spaceCardCopySpaceLinkButtonContentDescription);
                this.goToSpaceButton.setContentDescription(spaceCardMessageButtonContentDescription);
            }
            this.copyButton.setOnClickListener(spaceCardCopyToClipboardClickListener);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.copyButton, spaceCardIsCopySpaceLinkButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTextview, spaceCardDetails);
            this.goToSpaceButton.setOnClickListener(spaceCardGoToSpaceClickListener);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.goToSpaceButton, spaceCardIsMessageButtonVisible);
            this.joinButton.setOnClickListener(spaceCardJoinSpaceClickListener);
            // The join text is set even when the visibility flag is false, so it is already
            // current if the button is later shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinButton, spaceCardJoinButtonText);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.joinButton, spaceCardIsJoinButtonVisible);
            // name is a Spanned, so any styling spans in the card's name reach the TextView
            // intact.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, spaceCardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spaceCard.avatar
        flag 1 (0x2L): spaceCard
        flag 2 (0x4L): null
    flag mapping end*/
}
