/*
 * Binds four inputs (a presence LiveData, an avatar LiveData, a name string and a team-name
 * string) onto the views of a conversation info layout, writing the name, presence and team text
 * into two views each. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. The LiveData setters also register an observer slot, so later value changes reach
 * onFieldChange and set the same bit. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose masks overlap them. The constructor maps nineteen view
 * slots from the root, clears their tags and calls invalidateAll so the first pass writes every
 * view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentConversationInfoBindingImpl extends FragmentConversationInfoBinding {

    /**
     * With no included layouts, mapBindings inflates nothing nested here, and the header binding
     * slot given to the superclass is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to indices in the bindings array. These views, at slots 8 to 18, are only
        // handed to the superclass; slot 0 and the views at slots 1 to 7 are the ones this class
        // writes to.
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

    public FragmentConversationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 19-element array; for example the view with
        // R.id.app_bar lands at index 8 and is passed on as the AppBarLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConversationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching localFieldId 0, 1 and 2 in
        // onFieldChange. Views absent from this layout are passed as null, so those superclass
        // fields stay null.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding) null
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.LinearLayout) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) null
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // mapBindings locates these views by their tags; once the views are mapped the tags are
        // cleared.
        this.avatarView.setTag(null);
        this.infoName.setTag(null);
        this.infoPresence.setTag(null);
        this.infoTeam.setTag(null);
        this.mainLayout.setTag(null);
        this.toolbarSubtitlePresence.setTag(null);
        this.toolbarSubtitleTeamName.setTag(null);
        this.toolbarTitle.setTag(null);
        // Records this binding on the root so the library can look it up from the view later.
        setRootTag(root);
        // Must come last, after every field is set, because it can trigger a pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x22, 0x28, 0x30),
                // so this one bit makes every block run. Assigning instead of OR-ing also replaces
                // the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first pass; the read is under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id and returns false for any other id without changing state. For
        // example, id 82 with a String goes to setName; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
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
        // Moves observation of slot 0 to the new LiveData, or to none if it is null, before the
        // field is replaced. Later value changes then arrive in onFieldChange as localFieldId 0.
        updateLiveDataRegistration(0, PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Plain String with no observer, so a changed name shows only after another call.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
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
        // localFieldId is the slot given at registration; returning true asks the library to
        // schedule a rebind, and an unknown slot returns false.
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
        // Only fieldId 0 marks the presence bit; any other id returns false and triggers no
        // rebind.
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets its bit for the next pass, so the bit is not lost. Example: setName then
            // setTeamName leave 0x18; 0x28 & 0x18 = 0x8 runs the name block and 0x30 & 0x18 = 0x10
            // runs the team block, while the avatar and presence views are left alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String teamName = mTeamName;

        com.daltadex.scf.commonhead.models.Presence presenceStatusGetValue = null;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // A null LiveData gives a null value, which is still passed to the presence adapter.
        if ((dirtyFlags & 0x21L) != 0) {
            // read presenceStatus.getValue()
            presenceStatusGetValue = (presenceStatus != null) ? presenceStatus.getValue() : null;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // read avatar.getValue()
            avatarGetValue = (avatar != null) ? avatar.getValue() : null;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            this.avatarView.setAvatar(avatarGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The content description is set only when the build SDK is 4 or above; the two
            // setText calls below run on every SDK.
            if (getBuildSdkInt() >= 4) {
                this.infoName.setContentDescription(name);
            }
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.infoPresence, presenceStatusGetValue);
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.toolbarSubtitlePresence, presenceStatusGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Calls setText on the views directly, so the team text is written each time this
            // block runs, even when it is unchanged.
            this.infoTeam.setText(teamName);
            this.toolbarSubtitleTeamName.setText(teamName);
        }
    }
    // dirty flag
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
