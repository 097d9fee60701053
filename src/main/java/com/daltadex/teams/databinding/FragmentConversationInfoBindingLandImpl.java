/*
 * Binds a presence LiveData, an avatar LiveData, a name and a team name onto a two-column
 * conversation info layout that also holds a nested header binding, included inside the view at
 * slot 1 and kept in slot 9. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings updates only the views whose masks overlap those bits, then runs the
 * nested binding. Invalidation, the pending check and the lifecycle owner are passed on to the
 * nested binding, so both refresh together and observe under the same owner.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentConversationInfoBindingLandImpl extends FragmentConversationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 20 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // States that the layout included inside the view at index 1 is bound into slot 9 of the
        // bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"conversation_details_one_on_one_header"},
            new int[] {9},
            new int[] {R.layout.conversation_details_one_on_one_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views take slots 10 to 19; slots 0 to 9 hold the root, the bound views and
        // the included binding.
        sViewsWithIds.put(R.id.firstColumn, 10);
        sViewsWithIds.put(R.id.conv_info_cover_image, 11);
        sViewsWithIds.put(R.id.conv_info_toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title_container, 13);
        sViewsWithIds.put(R.id.spaceActivity, 14);
        sViewsWithIds.put(R.id.conv_info_header, 15);
        sViewsWithIds.put(R.id.team_description, 16);
        sViewsWithIds.put(R.id.header_scroll, 17);
        sViewsWithIds.put(R.id.secondColumn, 18);
        sViewsWithIds.put(R.id.conversation_info_list, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentConversationInfoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots, inflating the included layout's binding into slot 9 as it
        // goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentConversationInfoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar, collapsing toolbar and coordinator are absent here and passed as null; the
        // root is the LinearLayout at slot 0 and the header binding comes from slot 9.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) null
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding) bindings[9]
            , (android.widget.LinearLayout) null
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) null
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.avatarView.setTag(null);
        // Links the nested binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.convInfoOneOnOneHeader);
        this.conversationInfo.setTag(null);
        this.infoName.setTag(null);
        this.infoPresence.setTag(null);
        this.infoTeam.setTag(null);
        // Assigned after the super call because it is a field of this class and not of the
        // superclass.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarSubtitlePresence.setTag(null);
        this.toolbarSubtitleTeamName.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated as well, so the next pass rewrites its views too.
        convInfoOneOnOneHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (convInfoOneOnOneHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the state unchanged; a value of the wrong type fails
        // at the cast.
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
        // Registering before storing the field moves slot 0's observer off the old LiveData, so
        // only the current one can mark bit 0x1.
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
        // No observer is registered for a String, so a new name shows only after another call.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the nested binding's LiveData observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        convInfoOneOnOneHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one given at registration; a true result makes the library schedule a
        // rebind.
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
        // A change with fieldId 0 marks the avatar-free presence bit; any other fieldId returns
        // false.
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
            // Locked snapshot-and-clear: a bit set by a setter during this pass is kept for the
            // next pass. Example: a presence change alone leaves 0x1, so only the 0x21 blocks run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        java.lang.String teamName = mTeamName;
        com.daltadex.scf.commonhead.models.Presence presenceStatusGetValue = null;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // A null LiveData yields null, and that null is still handed on to the presence adapter.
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
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.infoPresence, presenceStatusGetValue);
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.toolbarSubtitlePresence, presenceStatusGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Writes the team name straight to both views whenever bit 0x10 or 0x20 is set.
            this.infoTeam.setText(teamName);
            this.toolbarSubtitleTeamName.setText(teamName);
        }
        // Runs on every pass, whatever this binding's flags are; the nested binding applies only
        // its own pending changes.
        executeBindingsOn(convInfoOneOnOneHeader);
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
