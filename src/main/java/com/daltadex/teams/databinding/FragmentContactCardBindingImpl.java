/*
 * Binds the views that mapBindings finds in fragment_contact_card into the base class fields and
 * pushes the name, presence and avatar variables into them. Setters and LiveData change callbacks
 * only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * flags under the lock and writes only the views whose bits are set. The name goes to both
 * contactName and toolbarTitle, and the presence to both contactPresence and toolbarSubtitle, so
 * the header and the toolbar show the same values.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.spaceball.SpaceballView;

public class FragmentContactCardBindingImpl extends FragmentContactCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slots 7 to 26 are found by id,
     * and slots 0 to 6 by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 presence status, 2 avatar, 4 name, 8 rebind everything.
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapse_toolbar_layout, 8);
        sViewsWithIds.put(R.id.contact_card_cover_image, 9);
        sViewsWithIds.put(R.id.contact_card_toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title_container, 11);
        sViewsWithIds.put(R.id.contact_card_header, 12);
        sViewsWithIds.put(R.id.toolbar_divider, 13);
        sViewsWithIds.put(R.id.header_scroll, 14);
        sViewsWithIds.put(R.id.contact_presence_blocking_container, 15);
        sViewsWithIds.put(R.id.contact_presence_bocking_icon, 16);
        sViewsWithIds.put(R.id.contact_presence_blocking_text, 17);
        sViewsWithIds.put(R.id.balls_container, 18);
        sViewsWithIds.put(R.id.contact_message_container, 19);
        sViewsWithIds.put(R.id.contact_call_container, 20);
        sViewsWithIds.put(R.id.contact_info_container, 21);
        sViewsWithIds.put(R.id.contact_info_list, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.add_contact, 24);
        sViewsWithIds.put(R.id.remove_contact, 25);
        sViewsWithIds.put(R.id.create_custom_contact, 26);
    }

    public FragmentContactCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 27 is the array length, one slot for each index from 0 to 26.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private FragmentContactCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root and slots 1 to 6 are the tagged views. firstColumn,
        // peopleInsights and secondColumn receive null in this binding.
        super(dataBindingComponent, view, 2, (TextView) bindings[24], (AppBarLayout) bindings[7], (AvatarView) bindings[3], (View) bindings[18], (LinearLayout) bindings[6], (CollapsingToolbarLayout) bindings[8], (SpaceballView) bindings[20], (ImageView) bindings[9], (RelativeLayout) bindings[12], (Toolbar) bindings[10], (SpaceballView) bindings[21], (RecyclerView) bindings[22], (SpaceballView) bindings[19], (TextView) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[15], (TextView) bindings[17], (ImageView) bindings[16], (TextView) bindings[26], (View) bindings[23], null, (NestedScrollView) bindings[14], (CoordinatorLayout) bindings[0], null, (TextView) bindings[25], null, (View) bindings[13], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[11]);
        // Clears the binding tags of the seven tagged views once mapBindings has resolved them.
        this.avatarView.setTag(null);
        this.cc.setTag(null);
        this.contactName.setTag(null);
        this.contactPresence.setTag(null);
        this.mainLayout.setTag(null);
        this.toolbarSubtitle.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding as the root's tag, which lets bind(view) or
        // DataBindingUtil.getBinding find it later.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of each mask used in executeBindings (9, 12 and 10), so the next pass
            // rewrites every bound view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True while any bit is set, including the starting value of -1 before the constructor's
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable id to its setter: 103 to presence status, 83 to name and 13 to avatar.
     * Those setters pass the same ids to notifyPropertyChanged. Any other id returns false, and a
     * value of the wrong type fails at the cast.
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
        // Observed slot 0 replaces any earlier registration, so later changes to the value return
        // through onFieldChange with localFieldId 0. The data binding library observes LiveData
        // only after a lifecycle owner is set on the binding.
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
        // LiveData changes arrive with fieldId 0. Any other id leaves the flags untouched and
        // reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAvatar(LiveData<Avatar> avatar, int fieldId) {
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
        // A null LiveData, or one whose value has not been set, passes null on to setPresenceText.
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
        // Views of a group that is not dirty keep whatever they last showed.
        if (avatarDirty != 0) {
            this.avatarView.setAvatar(avatar);
        }
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.contactName, name);
            TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        if (presenceDirty != 0) {
            BindingAdaptersKt.setPresenceText(this.contactPresence, presence);
            BindingAdaptersKt.setPresenceText(this.toolbarSubtitle, presence);
        }
    }
}
