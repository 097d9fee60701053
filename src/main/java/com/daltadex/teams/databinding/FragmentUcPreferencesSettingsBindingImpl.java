/*
 * Binds a settings screen whose scroll view wraps one linear layout holding five included layouts:
 * server domain, non-SSO sign-in, preferences status, signed-in, and the enhanced signed-in view.
 * The class binds no values of its own. It tracks one dirty bit per included binding, plus one bit
 * for itself, in a shared flag word guarded by synchronizing on this. Changes reported by an
 * include reach onFieldChange, which sets that include's bit. requestRebind later leads to
 * executeBindings, which clears the flags and runs each include's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all five includes.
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

public class FragmentUcPreferencesSettingsBindingImpl extends FragmentUcPreferencesSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the 7-entry array mapBindings returns. Slot 1, the linear layout,
        // hosts the includes. The three parallel arrays pair layout tag names, array indices 2 to
        // 6 and layout resources by position, so reordering one array without the others would put
        // the wrong binding in a slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"fragment_uc_settings_server_domain", "fragment_uc_setting_non_sso_signin", "fragment_uc_settings_preferences_status", "fragment_uc_setting_signed_in", "fragment_uc_preferences_settings_signed_in"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.fragment_uc_settings_server_domain,
                R.layout.fragment_uc_setting_non_sso_signin,
                R.layout.fragment_uc_settings_preferences_status,
                R.layout.fragment_uc_setting_signed_in,
                R.layout.fragment_uc_preferences_settings_signed_in});
        // No plain views are looked up by id, so mapBindings fills the array from layout tags and
        // the include table only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUcPreferencesSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 7-entry array. Index 0 is the
        // scroll view, 1 is the linear layout and 2 to 6 are the included bindings that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUcPreferencesSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included binding, give onFieldChange its ids 0 to 4.
        // Arguments follow the superclass parameter order, not array order. For example, the
        // non-SSO binding at index 3 is passed first and the server-domain binding at index 2
        // second.
        super(bindingComponent, root, 5
            , (com.daltadex.teams.databinding.FragmentUcSettingNonSsoSigninBinding) bindings[3]
            , (com.daltadex.teams.databinding.FragmentUcSettingsServerDomainBinding) bindings[2]
            , (com.daltadex.teams.databinding.FragmentUcSettingSignedInBinding) bindings[5]
            , (com.daltadex.teams.databinding.FragmentUcPreferencesSettingsSignedInBinding) bindings[6]
            , (com.daltadex.teams.databinding.FragmentUcSettingsPreferencesStatusBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag that mapBindings used to find this view keeps it from being taken for a
        // bound view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates root with this binding so lookups by view can find it.
        setRootTag(root);
        // Invalidating last, after every field is assigned, schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves only flag 5, this binding's own bit. The
                // include bits are not needed here because each include is invalidated directly on
                // the next lines.
                mDirtyFlags = 0x20L;
        }
        serverDomainContainer.invalidateAll();
        nonSsoSigninContainer.invalidateAll();
        statusContainer.invalidateAll();
        signedInContainer.invalidateAll();
        signedInEnhanceContainer.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations can
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. After that, each include is asked in
            // turn, and the first one with pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serverDomainContainer.hasPendingBindings()) {
            return true;
        }
        if (nonSsoSigninContainer.hasPendingBindings()) {
            return true;
        }
        if (statusContainer.hasPendingBindings()) {
            return true;
        }
        if (signedInContainer.hasPendingBindings()) {
            return true;
        }
        if (signedInEnhanceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every include so that each one can observe lifecycle-aware data
        // with the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        serverDomainContainer.setLifecycleOwner(lifecycleOwner);
        nonSsoSigninContainer.setLifecycleOwner(lifecycleOwner);
        statusContainer.setLifecycleOwner(lifecycleOwner);
        signedInContainer.setLifecycleOwner(lifecycleOwner);
        signedInEnhanceContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index registered for each include. 0 maps to bit 0x1 (non-SSO), 1 to
        // 0x2 (server domain), 2 to 0x4 (signed in), 3 to 0x8 (status) and 4 to 0x10 (enhanced
        // signed in). Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNonSsoSigninContainer((com.daltadex.teams.databinding.FragmentUcSettingNonSsoSigninBinding) object, fieldId);
            case 1 :
                return onChangeServerDomainContainer((com.daltadex.teams.databinding.FragmentUcSettingsServerDomainBinding) object, fieldId);
            case 2 :
                return onChangeSignedInContainer((com.daltadex.teams.databinding.FragmentUcSettingSignedInBinding) object, fieldId);
            case 3 :
                return onChangeStatusContainer((com.daltadex.teams.databinding.FragmentUcSettingsPreferencesStatusBinding) object, fieldId);
            case 4 :
                return onChangeSignedInEnhanceContainer((com.daltadex.teams.databinding.FragmentUcPreferencesSettingsSignedInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNonSsoSigninContainer(com.daltadex.teams.databinding.FragmentUcSettingNonSsoSigninBinding ContainerBinding, int fieldId) {
        // Only a whole-object change, BR._all, marks this include dirty and returns true to ask
        // for a rebind. A change to any single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerDomainContainer(com.daltadex.teams.databinding.FragmentUcSettingsServerDomainBinding ContainerBinding, int fieldId) {
        // Same rule as the other handlers, setting bit 0x2 for the server-domain include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedInContainer(com.daltadex.teams.databinding.FragmentUcSettingSignedInBinding ContainerBinding, int fieldId) {
        // Same rule, setting bit 0x4 for the signed-in include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusContainer(com.daltadex.teams.databinding.FragmentUcSettingsPreferencesStatusBinding ContainerBinding, int fieldId) {
        // Same rule, setting bit 0x8 for the status include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedInEnhanceContainer(com.daltadex.teams.databinding.FragmentUcPreferencesSettingsSignedInBinding ContainerBinding, int fieldId) {
        // Same rule, setting bit 0x10 for the enhanced signed-in include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their
            // execution sets its bit again and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings in this fixed order. This binding sets no
        // view values itself.
        executeBindingsOn(serverDomainContainer);
        executeBindingsOn(nonSsoSigninContainer);
        executeBindingsOn(statusContainer);
        executeBindingsOn(signedInContainer);
        executeBindingsOn(signedInEnhanceContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nonSsoSigninContainer
        flag 1 (0x2L): serverDomainContainer
        flag 2 (0x4L): signedInContainer
        flag 3 (0x8L): statusContainer
        flag 4 (0x10L): signedInEnhanceContainer
        flag 5 (0x20L): null
    flag mapping end*/
}
