/*
 * Concrete binding for the avatar settings row. The static table maps seven view ids to slots 1 to
 * 7. The constructor casts each slot to its view type, passes the views up in field order and
 * schedules one pass. Of the three variables, only avatar can be set by id through setVariable.
 * Settings view model and profile are reachable only through their typed setters.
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
public class ListItemSettingsAvatarDisplayBindingImpl extends ListItemSettingsAvatarDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover_image, 1);
        sViewsWithIds.put(R.id.list_item_settings_cover_image, 2);
        sViewsWithIds.put(R.id.nav_drawer_main_layout, 3);
        sViewsWithIds.put(R.id.nav_drawer_profile_name_edit_text, 4);
        sViewsWithIds.put(R.id.nav_drawer_root_layout, 5);
        sViewsWithIds.put(R.id.nav_drawer_upload_avatar, 6);
        // Slots 1 through 7 must match the order of the casts in the private constructor.
        // mapBindings sizes its array at 8, so index 7 exists.
        sViewsWithIds.put(R.id.nav_drawer_profile_img, 7);
    }

    public ListItemSettingsAvatarDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsAvatarDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.daltadex.teams.ui.avatars.AvatarView) bindings[7]
            );
        setRootTag(root);
        // This schedules a first pass, whose only effect is to reset the dirty flag to 0.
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
        if (BR.avatar == variableId) {
            // Any object, including null, is accepted for this id, and every other id returns
            // false.
            setAvatar((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatar(@Nullable java.lang.Object Avatar) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mAvatar = Avatar;
    }

    public void setSettingsViewModel(@Nullable java.lang.Object SettingsViewModel) {
        // setVariable has no branch for this variable, so this typed setter is the only way in.
        // Like setAvatar, it only stores the value.
        this.mSettingsViewModel = SettingsViewModel;
    }

    public void setProfile(@Nullable java.lang.Object Profile) {
        // As with setSettingsViewModel, the value is stored for getProfile and no pass is
        // scheduled.
        this.mProfile = Profile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
