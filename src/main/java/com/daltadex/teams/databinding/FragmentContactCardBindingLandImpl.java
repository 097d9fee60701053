/*
 * Binds a fragment_contact_card layout whose root is the peopleInsights LinearLayout, holding
 * firstColumn and secondColumn, with no app bar or toolbar text views. The constructor passes null
 * for appBar, cc, collapseToolbarLayout, mainLayout, toolbarDivider, toolbarSubtitle, toolbarTitle
 * and toolbarTitleContainer. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings then writes only the dirty groups. The avatar, name and presence go
 * only to avatarView, contactName and contactPresence, because the toolbar text fields are null
 * here.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.spaceball.SpaceballView;

public class FragmentContactCardBindingLandImpl extends FragmentContactCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 21 are found by view id, and slots 0 to 4 hold the views that mapBindings finds
     * by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 presence status, 2 avatar, 4 name, 8 rebind everything.
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.contact_card_cover_image, 5);
        sViewsWithIds.put(R.id.contact_card_toolbar, 6);
        sViewsWithIds.put(R.id.contact_card_header, 7);
        sViewsWithIds.put(R.id.contact_presence_blocking_container, 8);
        sViewsWithIds.put(R.id.contact_presence_bocking_icon, 9);
        sViewsWithIds.put(R.id.contact_presence_blocking_text, 10);
        sViewsWithIds.put(R.id.balls_container, 11);
        sViewsWithIds.put(R.id.contact_message_container, 12);
        sViewsWithIds.put(R.id.contact_call_container, 13);
        sViewsWithIds.put(R.id.contact_info_container, 14);
        sViewsWithIds.put(R.id.header_scroll, 15);
        sViewsWithIds.put(R.id.secondColumn, 16);
        sViewsWithIds.put(R.id.contact_info_list, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.add_contact, 19);
        sViewsWithIds.put(R.id.remove_contact, 20);
        sViewsWithIds.put(R.id.create_custom_contact, 21);
    }

    public FragmentContactCardBindingLandImpl(DataBindingComponent dataBindingComponent, View view) {
        // 22 is the array length, one slot for each index from 0 to 21.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private FragmentContactCardBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, peopleInsights, is the root and slot 1 is firstColumn. localFieldCount 2 matches
        // observed slots 0 and 1, used for presence and avatar.
        super(dataBindingComponent, view, 2, (TextView) bindings[19], null, (AvatarView) bindings[2], (View) bindings[11], null, null, (SpaceballView) bindings[13], (ImageView) bindings[5], (RelativeLayout) bindings[7], (Toolbar) bindings[6], (SpaceballView) bindings[14], (RecyclerView) bindings[17], (SpaceballView) bindings[12], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[8], (TextView) bindings[10], (ImageView) bindings[9], (TextView) bindings[21], (View) bindings[18], (LinearLayout) bindings[1], (NestedScrollView) bindings[15], null, (LinearLayout) bindings[0], (TextView) bindings[20], (LinearLayout) bindings[16], null, null, null, null);
        // Clears the binding tags of the five tagged views, slots 0 to 4, after lookup.
        this.avatarView.setTag(null);
        this.contactName.setTag(null);
        this.contactPresence.setTag(null);
        this.firstColumn.setTag(null);
        this.peopleInsights.setTag(null);
        // Stores this binding as the root's tag, so bind(view) returns this binding for the root.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside masks 9, 12 and 10, so the following pass writes the avatar, the
            // name and the presence.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Any nonzero value counts, so the starting -1 also reports pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 103 goes to presence status, 83 to name and 13 to avatar, the same ids that the setters
     * notify. Unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (103 == variableId) {
            setPresenceStatus((LiveData) value);
        } else if (83 == variableId) {
            setName((String) value);
        } else if (13 != variableId) {
            return false;
        } else {
            setAvatar((LiveData) value);
        }
        return true;
    }

    @Override // com.daltadex.teams.databinding.FragmentContactCardBinding
    public void setPresenceStatus(@Nullable LiveData<Presence> presenceStatus) {
        // Slot 0 drops any LiveData registered earlier, and its value changes come back through
        // onFieldChange as localFieldId 0.
        updateLiveDataRegistration(0, presenceStatus);
        this.mPresenceStatus = presenceStatus;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override // com.daltadex.teams.databinding.FragmentContactCardBinding
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override // com.daltadex.teams.databinding.FragmentContactCardBinding
    public void setAvatar(@Nullable LiveData<Avatar> avatar) {
        // Slot 1 carries the avatar LiveData's changes back as localFieldId 1.
        updateLiveDataRegistration(1, avatar);
        this.mAvatar = avatar;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangePresenceStatus((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeAvatar((LiveData) object, fieldId);
    }

    private boolean onChangePresenceStatus(LiveData<Presence> presenceStatus, int fieldId) {
        // Only fieldId 0, the id carried by LiveData changes, sets the presence bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAvatar(LiveData<Avatar> avatar, int fieldId) {
        // Same rule as for presence, but for bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        Presence presence;
        Avatar avatar;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Presence> presenceStatus = this.mPresenceStatus;
        String name = this.mName;
        LiveData<Avatar> avatarData = this.mAvatar;
        long presenceDirty = dirtyFlags & 9;
        // Null, or a LiveData with no value yet, sends null to setPresenceText.
        if (presenceDirty == 0 || presenceStatus == null) {
            presence = null;
        } else {
            presence = presenceStatus.getValue();
        }
        long nameDirty = dirtyFlags & 12;
        long avatarDirty = dirtyFlags & 10;
        if (avatarDirty == 0 || avatarData == null) {
            avatar = null;
        } else {
            avatar = avatarData.getValue();
        }
        if (avatarDirty != 0) {
            this.avatarView.setAvatar(avatar);
        }
        if (nameDirty != 0) {
            // Only contactName receives the name here, because toolbarTitle is null in this
            // binding.
            TextViewBindingAdapter.setText(this.contactName, name);
        }
        if (presenceDirty != 0) {
            // Only contactPresence is written, because toolbarSubtitle is null in this binding.
            BindingAdaptersKt.setPresenceText(this.contactPresence, presence);
        }
    }
}
