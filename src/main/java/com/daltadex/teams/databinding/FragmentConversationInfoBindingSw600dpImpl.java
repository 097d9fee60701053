/*
 * Fills the conversation-info header and toolbar from four inputs: presence and avatar LiveData,
 * and name and team-name strings. Each setter stores its value, sets one dirty bit and requests a
 * rebind. The two LiveData setters also register the observable in a local slot, so that a later
 * value change reaches onFieldChange and sets the same bit. executeBindings takes and clears the
 * bits under the lock and writes only the views whose bits were set; name, presence and team name
 * each feed two text views. The bit 0x20 set by invalidateAll is tested in every branch, so it
 * forces a full refresh.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentConversationInfoBindingSw600dpImpl extends FragmentConversationInfoBinding  {

    /**
     * Null because this layout declares no include entries for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 18 of the bindings array; slots 0 through 7 hold the
        // expression-bound views that the constructor casts and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collapse_toolbar_layout, 9);
        sViewsWithIds.put(R.id.conv_info_cover_image, 10);
        sViewsWithIds.put(R.id.conv_info_toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title_container, 12);
        sViewsWithIds.put(R.id.spaceActivity, 13);
        sViewsWithIds.put(R.id.conv_info_header, 14);
        sViewsWithIds.put(R.id.team_description, 15);
        sViewsWithIds.put(R.id.header_scroll, 16);
        sViewsWithIds.put(R.id.conv_info_settings, 17);
        sViewsWithIds.put(R.id.conversation_info_list, 18);
    }

    public FragmentConversationInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array and must exceed the highest slot, 18, so a new
        // mapped view needs both an entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConversationInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observable slots 0 to 2 that onFieldChange
        // switches on. The casts must follow the base constructor's parameter order, not slot
        // order, and the null entries pass no view for those fields.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , null
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the binding tags that let mapBindings find these views.
        this.avatarView.setTag(null);
        this.infoName.setTag(null);
        this.infoPresence.setTag(null);
        this.infoTeam.setTag(null);
        this.mainLayout.setTag(null);
        this.toolbarSubtitlePresence.setTag(null);
        this.toolbarSubtitleTeamName.setTag(null);
        this.toolbarTitle.setTag(null);
        // Ties the root view to this binding so the static bind and lookup helpers can find it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 alone already selects every branch
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from a change made during the last pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each numeric variable id to its typed setter and returns false for unknown ids. A
        // value of the wrong outer type fails its cast with ClassCastException.
        if (98 == variableId) {
            setPresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (82 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (124 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenceStatus(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus) {
        // Slot 0 is the localFieldId that onFieldChange later receives for this LiveData, so the
        // slot numbers here and in the switch must stay in step.
        updateLiveDataRegistration(0, PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // A plain String with no registration, so the views change only when setName is called
        // again.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Slot 1 pairs with case 1 in onFieldChange.
        updateLiveDataRegistration(1, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTeamName(@Nullable java.lang.String TeamName) {
        this.mTeamName = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 presence, 1 avatar, 2 the one-on-one header
        // binding. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 2 :
                return onChangeConvInfoOneOnOneHeader((com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceStatus(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus, int fieldId) {
        // Only fieldId 0 sets the bit; for any other id the method returns false and leaves the
        // flags unchanged.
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
    private boolean onChangeConvInfoOneOnOneHeader(com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding ConvInfoOneOnOneHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a bit set by another thread after this
            // point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values even if a
        // setter runs during it.
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String teamName = mTeamName;
        com.daltadex.scf.commonhead.models.Presence presenceStatusGetValue = null;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // The mask combines the presence bit with the full-refresh bit. After invalidateAll, 0x20
        // & 0x21 is 0x20, so presence is read; after only a presence change, 0x1 & 0x21 is 0x1. A
        // null LiveData yields a null value.
        if (((dirtyFlags & 0x21L) != 0)) {
                    // read presenceStatus.getValue()
                    presenceStatusGetValue = (presenceStatus != null) ? presenceStatus.getValue() : null;
        }
        if (((dirtyFlags & 0x22L) != 0)) {
                    // read avatar.getValue()
                    avatarGetValue = (avatar != null) ? avatar.getValue() : null;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Receives null when the avatar LiveData is null or has no value yet.
            this.avatarView.setAvatar(avatarGetValue);
        }
        // Example: after only setName the flags are 0x8, so 0x8 & 0x28 is nonzero and both name
        // views update, while 0x8 & 0x21 and 0x8 & 0x22 are zero, so presence and avatar are not
        // touched.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The header and the toolbar subtitle get the same presence value, which may be null.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.infoPresence, presenceStatusGetValue);
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.toolbarSubtitlePresence, presenceStatusGetValue);
        }
        // 0x30 combines the team-name bit 0x10 with the full-refresh bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.infoTeam.setText(teamName);
            this.toolbarSubtitleTeamName.setText(teamName);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceStatus
        flag 1 (0x2L): avatar
        flag 2 (0x4L): convInfoOneOnOneHeader
        flag 3 (0x8L): name
        flag 4 (0x10L): teamName
        flag 5 (0x20L): null
    flag mapping end*/
}
