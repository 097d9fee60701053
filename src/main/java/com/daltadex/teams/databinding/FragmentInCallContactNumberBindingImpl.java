/*
 * Concrete binding for the default variant of the contact number layout. It tracks which bound
 * values changed in a bit mask and applies only those changes to the views. Each setter stores its
 * value, sets its dirty bit and asks for a rebind. The two LiveData values are also registered as
 * observed sources, so their later emissions set the same bits through onFieldChange.
 * executeBindings takes and clears the mask under the lock and pushes avatar, name and presence
 * into their views. The constructor gathers tagged and ID-only views into one array, hands them to
 * the parent and forces a first full bind.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;

public class FragmentInCallContactNumberBindingImpl extends FragmentInCallContactNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have only an android:id to their slots in the bindings array. Slots 0 to
        // 3 hold the root and the three bound views, so these start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_message, 4);
        sViewsWithIds.put(R.id.contact_card_header, 5);
        sViewsWithIds.put(R.id.select_number, 6);
        sViewsWithIds.put(R.id.toolbar_divider, 7);
        sViewsWithIds.put(R.id.number_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInCallContactNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 9 slots, one per tagged or ID-mapped
        // view. sIncludes is null because the empty-message include is found through its ID and
        // bound separately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInCallContactNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData sources. Views this variant does not map are passed
        // as null, and emptyMessage is wrapped in its own binding only if slot 4 was found.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindings[4] != null ? com.daltadex.teams.databinding.EmptyBinding.bind((View) bindings[4]) : null
            , (android.widget.LinearLayout) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The binding tags are needed only while mapping, so they are reset to null once the views
        // are in their fields.
        this.avatarView.setTag(null);
        this.contactName.setTag(null);
        this.contactPresence.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes all three views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Every test in executeBindings includes it (0x9, 0xa,
                // 0xc), so this one bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These IDs match the ones each setter passes to notifyPropertyChanged. An unknown ID
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (98 == variableId) {
            setPresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
        }
        else if (82 == variableId) {
            setName((java.lang.String) variable);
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
    public void setPresenceStatus(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus) {
        // Registers the new LiveData in observer slot 0, which pairs with case 0 in onFieldChange.
        // Any LiveData observed there before is replaced.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        // Schedules a binding pass rather than binding immediately, so several setters called in a
        // row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Name is a plain String, so no observer is registered. Only this setter can set the name
        // bit 0x4.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for presence, 1 for
        // avatar. Returning true tells the runtime to schedule a rebind, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceStatus(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus, int fieldId) {
        // LiveData changes are reported with field ID 0. Any other ID is ignored and reported as
        // unchanged.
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
        // The mask is copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus = mPresenceStatus;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Presence presenceStatusGetValue = null;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // 0x9 is the presence bit 0x1 plus the catch-all 0x8. After invalidateAll the mask is 0x8,
        // so 0x8 & 0x9 is non-zero and presence is read even though no setter ran.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null LiveData leaves the value null, so the view is still bound, with null,
                // rather than skipped.
                if (presenceStatus != null) {
                    // read presenceStatus.getValue()
                    presenceStatusGetValue = presenceStatus.getValue();
                }
        }
        // 0xa is the avatar bit 0x2 plus the catch-all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGetValue = avatar.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarView.setAvatar(avatarGetValue);
        }
        // 0xc is the name bit 0x4 plus 0x8. If only the avatar changed, the mask is 0x2 and 0x2 &
        // 0xc = 0, so the name view is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.contactName, name);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The presence text comes from an app binding adapter, which receives the unwrapped
            // value and may be given null.
            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.contactPresence, presenceStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceStatus
        flag 1 (0x2L): avatar
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
