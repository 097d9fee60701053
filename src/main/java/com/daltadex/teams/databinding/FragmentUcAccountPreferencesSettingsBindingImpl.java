/*
 * Concrete binding for fragment_uc_account_preferences_settings that maps a six-slot view array
 * and coordinates the four included bindings it holds. A five-bit dirty mask records its state.
 * Values 1, 2, 4 and 8 mark changes reported by loggedInContainer, nonSsoSigninContainer,
 * serverDomainContainer and statusContainer, and invalidateAll sets 16. Each lifecycle method
 * handles this binding's own state first, then forwards to the included bindings in a fixed order:
 * server domain, nonSsoSignin, status, logged in.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;

public class FragmentUcAccountPreferencesSettingsBindingImpl extends FragmentUcAccountPreferencesSettingsBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1;
    /**
     * The root ScrollView and the LinearLayout inside it are used here only to clear their tags;
     * nothing binds to them.
     */
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;

    static {
        // The four layouts are included inside slot 1, the LinearLayout, and their bindings fill
        // slots 2 to 5 in the listed order.
        sIncludes.setIncludes(1, new String[]{"fragment_uc_settings_server_domain", "fragment_uc_setting_non_sso_signin", "fragment_uc_settings_preferences_status", "fragment_uc_preferences_settings_logged_in"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.fragment_uc_settings_server_domain, R.layout.fragment_uc_setting_non_sso_signin, R.layout.fragment_uc_settings_preferences_status, R.layout.fragment_uc_preferences_settings_logged_in});
        // No views are reached by id alone, so every slot is filled from tags and includes.
        sViewsWithIds = null;
    }

    public FragmentUcAccountPreferencesSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUcAccountPreferencesSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the include table: slot 5 feeds loggedInContainer, slot 3
        // nonSsoSigninContainer, slot 2 serverDomainContainer and slot 4 statusContainer, while 4
        // is the observed local field count.
        super(dataBindingComponent, view, 4, (FragmentUcPreferencesSettingsLoggedInBinding) objArr[5], (FragmentUcSettingNonSsoSigninBinding) objArr[3], (FragmentUcSettingsServerDomainBinding) objArr[2], (FragmentUcSettingsPreferencesStatusBinding) objArr[4]);
        this.mboundView0 = (ScrollView) objArr[0];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that it can later be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.serverDomainContainer.invalidateAll();
        this.nonSsoSigninContainer.invalidateAll();
        this.statusContainer.invalidateAll();
        this.loggedInContainer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own mask is read under the lock; the children are asked
            // afterwards, and the first one with pending work ends the search.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.serverDomainContainer.hasPendingBindings()) {
            return true;
        }
        if (this.nonSsoSigninContainer.hasPendingBindings()) {
            return true;
        }
        if (this.statusContainer.hasPendingBindings()) {
            return true;
        }
        if (this.loggedInContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.serverDomainContainer.setLifecycleOwner(lifecycleOwner);
        this.nonSsoSigninContainer.setLifecycleOwner(lifecycleOwner);
        this.statusContainer.setLifecycleOwner(lifecycleOwner);
        this.loggedInContainer.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The local field index picks the container: 0 is loggedInContainer, 1
        // nonSsoSigninContainer, 2 serverDomainContainer and 3 statusContainer; any other index is
        // ignored.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeStatusContainer((FragmentUcSettingsPreferencesStatusBinding) obj, i2);
                }
                return onChangeServerDomainContainer((FragmentUcSettingsServerDomainBinding) obj, i2);
            }
            return onChangeNonSsoSigninContainer((FragmentUcSettingNonSsoSigninBinding) obj, i2);
        }
        return onChangeLoggedInContainer((FragmentUcPreferencesSettingsLoggedInBinding) obj, i2);
    }

    private boolean onChangeLoggedInContainer(FragmentUcPreferencesSettingsLoggedInBinding fragmentUcPreferencesSettingsLoggedInBinding, int i) {
        // Only a change to the whole included binding (field id 0) counts: a clean mask of 0
        // becomes 1, and returning true reports that a rebind is needed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNonSsoSigninContainer(FragmentUcSettingNonSsoSigninBinding fragmentUcSettingNonSsoSigninBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Sets value 2, so with the status bit already set the mask goes from 8 to 10.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeServerDomainContainer(FragmentUcSettingsServerDomainBinding fragmentUcSettingsServerDomainBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Sets value 4; changes from several containers accumulate until executeBindings
            // clears them.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStatusContainer(FragmentUcSettingsPreferencesStatusBinding fragmentUcSettingsPreferencesStatusBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Sets value 8, and any nonzero mask makes hasPendingBindings return true.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing first lets a change reported while the children execute set a new bit
            // rather than be lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.serverDomainContainer);
        executeBindingsOn(this.nonSsoSigninContainer);
        executeBindingsOn(this.statusContainer);
        executeBindingsOn(this.loggedInContainer);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
