/*
 * Concrete binding for the Land variant of the contact number layout. It has the same three bound
 * values and dirty-bit scheme as the default variant but a different view tree. The root view is
 * exposed as peopleInsights, and two column containers are mapped too, so all three nullable view
 * fields come from the mapped array instead of being set to null. Setters store a value, set a bit
 * and request a rebind, and observed LiveData sources set their bit again on each emission.
 * executeBindings clears the mask once and updates only the views whose own bit, or the catch-all
 * bit, is set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;

public class FragmentInCallContactNumberBindingLandImpl extends FragmentInCallContactNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ID-only views start at slot 5, because slots 0 to 4 hold the root, the three bound views
        // and the second column.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_message, 5);
        sViewsWithIds.put(R.id.firstColumn, 6);
        sViewsWithIds.put(R.id.contact_card_header, 7);
        sViewsWithIds.put(R.id.select_number, 8);
        sViewsWithIds.put(R.id.toolbar_divider, 9);
        sViewsWithIds.put(R.id.number_list, 10);
    }

    public FragmentInCallContactNumberBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in all: five tagged views plus six views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInCallContactNumberBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as peopleInsights and slot 4 as secondColumn. Unlike the
        // default variant, no separate root field is kept.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindings[5] != null ? com.daltadex.teams.databinding.EmptyBinding.bind((View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.avatarView.setTag(null);
        this.contactName.setTag(null);
        this.contactPresence.setTag(null);
        // These two views carry binding tags in this layout, so their tags are reset after mapping
        // along with the bound views.
        this.peopleInsights.setTag(null);
        this.secondColumn.setTag(null);
        setRootTag(root);
        // Sets only the catch-all bit, so the first pass fills avatar, name and presence.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits. Nothing is lost, because
                // 0x8 alone already selects every update.
                mDirtyFlags = 0x8L;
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
        // Returns true only for the three IDs this layout declares, the same IDs the setters below
        // pass to notifyPropertyChanged.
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
        // Slot 0 must match case 0 in onFieldChange. A different slot would send presence
        // emissions to the avatar handler.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) PresenceStatus);
        this.mPresenceStatus = PresenceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // mName is not observed, so changing the name later needs another setName call.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Slot 1 is the avatar's observer slot and pairs with case 1 in onFieldChange.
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
        // Unknown slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceStatus((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceStatus(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Only field ID 0, the ID used for LiveData changes, marks the avatar dirty.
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
        // An emission that arrives after the mask is cleared sets its bit again. The reads below
        // may already see the new value, and the extra pass just rewrites it.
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

        if ((dirtyFlags & 0x9L) != 0) {



                if (presenceStatus != null) {
                    // read presenceStatus.getValue()
                    presenceStatusGetValue = presenceStatus.getValue();
                }
        }
        // For an avatar emission the mask is 0x2. Then 0x2 & 0xa = 0x2, so the avatar is read,
        // while 0x2 & 0x9 = 0 skips presence.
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

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes do not reset the view's text.
            TextViewBindingAdapter.setText(this.contactName, name);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on the presence bit or the catch-all bit. A null LiveData, or a null value,
            // reaches the adapter as null.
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
