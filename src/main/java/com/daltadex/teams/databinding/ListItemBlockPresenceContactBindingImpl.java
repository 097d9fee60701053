/*
 * Binds a Person and two LiveData streams to the row's avatar, name and presence views, redrawing
 * only what changed. Each setter stores its input, sets one bit in mDirtyFlags and requests a
 * rebind. The presence and avatar LiveData are also registered in observation slots 0 and 1, and
 * their changes come back through onFieldChange to set the same bits. executeBindings takes and
 * clears the bits under the lock, reads only the inputs whose bits are set and writes only the
 * matching views, with bit 0x8 standing for a full refresh.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemBlockPresenceContactBindingImpl extends ListItemBlockPresenceContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * removeContact has no binding expression, so it is located by its id and stored at index 4 of
     * the five-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.removeContact, 4);
    }

    public ListItemBlockPresenceContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBlockPresenceContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData observation slots, used by setPresenceState (slot 0) and
        // setAvatar (slot 1); bindings index 0 is the row itself.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that were only needed to locate the bound views; removeContact is found
        // by id and keeps its tag.
        this.avatarView.setTag(null);
        this.blockPresenceContactRow.setTag(null);
        this.displayName.setTag(null);
        this.presenceStatus.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested by executeBindings (0xc, 0x9 and 0xa), so all three
                // views are refreshed.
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
        // Routes each id to the setter that reports the same id through notifyPropertyChanged; any
        // other id returns false, telling the caller the variable is not part of this layout.
        if (98 == variableId) {
            setPerson((com.daltadex.teams.ui.people.Person) variable);
        }
        else if (102 == variableId) {
            setPresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) variable);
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
    public void setPerson(@Nullable com.daltadex.teams.ui.people.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState) {
        // Moves observation slot 0 to the new LiveData before storing it, so emissions from a
        // previously set stream no longer mark presence dirty.
        updateLiveDataRegistration(0, PresenceState);
        this.mPresenceState = PresenceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration; returning true means the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenceState((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence>) object, fieldId);
            case 1 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenceState(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> PresenceState, int fieldId) {
        // fieldId 0 signals a new LiveData value; any other id is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.people.Person person = mPerson;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState = mPresenceState;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;

        java.lang.String personDisplayName = null;
        com.daltadex.scf.commonhead.models.Presence presenceStateGetValue = null;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // Example: after only setPerson, dirtyFlags is 0x4; 0x4 & 0xc is nonzero while 0x4 & 0x9
        // and 0x4 & 0xa are zero, so only displayName is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null person leaves personDisplayName null, which clears the name text.
                if (person != null) {
                    // read person.getDisplayName()
                    personDisplayName = person.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // A null LiveData, or one with no value set yet, passes null on to
                // setPresenceText.
                if (presenceState != null) {
                    // read presenceState.getValue()
                    presenceStateGetValue = presenceState.getValue();
                }
        }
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, personDisplayName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.setPresenceText(this.presenceStatus, presenceStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenceState
        flag 1 (0x2L): avatar
        flag 2 (0x4L): person
        flag 3 (0x8L): null
    flag mapping end*/
}
