/*
 * Binds a person, an avatar, a presence state and an accessibility label onto one member row. Each
 * setter stores its value, sets its own dirty bit, notifies listeners and requests a rebind. The
 * two LiveData inputs are also registered as observed local fields 0 and 1, so their emissions
 * come back through onFieldChange and set the same bits. executeBindings takes and clears the
 * dirty bits under the lock, then updates only the views whose bit, or the full-refresh bit 0x10,
 * is set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.people.Person;

public class ListItemAddSpaceMemberBindingImpl extends ListItemAddSpaceMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view-id table is needed: all four views (the root plus three children) are found
        // through the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the
     * full-refresh bit. Bits: 0x1 presence, 0x2 avatar, 0x4 person, 0x8 label, 0x10 everything.
     */
    private long mDirtyFlags = -1;
    public ListItemAddSpaceMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapped. Index 0 is the root LinearLayout, and indexes 1 to
        // 3 are the avatar view, the name and the presence text, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAddSpaceMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields, which are the presence and avatar LiveData
        // registrations used by onFieldChange.
        super(bindingComponent, root, 2
            , (AvatarView) bindings[1]
            , (TextView) bindings[2], (TextView) bindings[3]);
        // Tags are cleared after the views are captured, and setRootTag then ties the root to this
        // binding so a later bind call can find it.
        this.avatarView.setTag(null);
        this.displayName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.presence.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask in executeBindings includes
                // 0x10, so all four views refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged. An unknown id
        // returns false and stores nothing.
        if (95 == variableId) {
            setPerson((Person) variable);
        }
        else if (97 == variableId) {
            setPresenceState((LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (13 == variableId) {
            setAvatar((LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else if (1 == variableId) {
            setAccessibilityLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Replaces any earlier observer registration for slot 1 before the field is updated, so
        // emissions from an old LiveData no longer mark this binding dirty.
        updateLiveDataRegistration(1, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The plain setters for the label and the person register no observer. Changes inside a Person
     * object go unnoticed until setPerson or invalidateAll is called again.
     */
    @Override
    public void setAccessibilityLabel(@Nullable String accessibilityLabel) {
        this.mAccessibilityLabel = accessibilityLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable Person person) {
        this.mPerson = person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPresenceState(@Nullable LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        updateLiveDataRegistration(0, PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    private boolean onChangePresenceState(LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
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
        // The snapshot and the reset happen together under the lock. A setter running during the
        // rebind therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Person person = mPerson;
        LiveData<Presence> presenceState = mPresenceState;
        LiveData<Avatar> avatar = mAvatar;
        String accessibilityLabel = mAccessibilityLabel;

        java.lang.String personDisplayName = null;
        com.daltadex.scf.commonhead.models.Presence presenceStateValue = null;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;

        // 0x14 matches the person bit or the full refresh. For example, after only setPerson the
        // flags are 0x4: 0x4 & 0x14 is nonzero, so the name updates, while 0x4 & 0x11 and 0x4 &
        // 0x12 are zero, so presence and avatar are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null person leaves personDisplayName null, and that null is still passed to
                // setText below, which clears the name.
                if (person != null) {
                    // read person.displayName
                    personDisplayName = person.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // read presenceState.value()
                presenceStateValue = presenceState == null ? null : presenceState.getValue();
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read avatar.value()
                avatarValue = avatar == null ? null : avatar.getValue();
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.avatarView.setAvatar(avatarValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, personDisplayName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The content description is set only when the build SDK check passes. Below that
                // level the label is stored but not applied.
                if (getBuildSdkInt() >= 4) {
                    this.mboundView0.setContentDescription(accessibilityLabel);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Presence text is produced by the app's setPresenceText adapter, which also
                // receives null when there is no LiveData or no value yet.
                com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presence, presenceStateValue);
        }
    }
}
