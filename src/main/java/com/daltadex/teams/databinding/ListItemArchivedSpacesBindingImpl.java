/*
 * Wraps the archived-spaces list item for data binding, resolving its container, avatar text and
 * title views once into the base class. setVariable routes four ids (avatar, initials, color and
 * space name) to setters that only store the value, without touching views or the dirty flag. The
 * dirty flag starts as all ones, the constructor narrows it to 0x1 and requests a rebind, and
 * executeBindings clears it to 0, which ends hasPendingBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it is handed, and
 * executeBindings only clears the dirty flag.
 */
public class ListItemArchivedSpacesBindingImpl extends ListItemArchivedSpacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three views take slots 1 to 3 of the bindings array in the same order that the
        // private constructor casts them.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.teamSpaceAvatar, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public ListItemArchivedSpacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the highest slot, 3, from sViewsWithIds; a smaller size would push the
        // cast of bindings[3] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemArchivedSpacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LinearLayout and slots 2 and 3 to TextView, so the layout's views with
        // these ids must have those types or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
        // Called last so that the flag set by the field initializer is replaced by 0x1 and a first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Each branch casts to the setter's type; a value of another type throws
        // ClassCastException at the cast.
        if (BR.avatar == variableId) {
            setAvatar((com.daltadex.scf.commonhead.models.Avatar) variable);
        }
        else if (BR.avatarInitials == variableId) {
            setAvatarInitials((String) variable);
        }
        else if (BR.avatarColor == variableId) {
            // The (int) cast unboxes an Integer, so a null value here throws NullPointerException
            // instead of being stored.
            setAvatarColor((int) variable);
        }
        else if (BR.spaceName == variableId) {
            setSpaceName((String) variable);
        }
        else {
            // An id not matched above stores nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatar(@Nullable com.daltadex.scf.commonhead.models.Avatar Avatar) {
        // Setters only keep the value; no dirty bit is set, so a later executeBindings has nothing
        // new to write.
        this.mAvatar = Avatar;
    }

    public void setAvatarInitials(@Nullable String AvatarInitials) {
        this.mAvatarInitials = AvatarInitials;
    }

    public void setAvatarColor(@Nullable int AvatarColor) {
        this.mAvatarColor = AvatarColor;
    }

    public void setSpaceName(@Nullable String SpaceName) {
        this.mSpaceName = SpaceName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Under the same lock as invalidateAll, so a concurrent invalidation is not lost
            // halfway through.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
