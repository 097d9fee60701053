/*
 * Gives typed access to fragment_uc_account_preferences_settings, a layout assembled from four
 * included layouts whose bindings are exposed as fields. The protected constructor stores each
 * included binding and registers it as contained straight after storing it. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, and they fill in DataBindingUtil's default component wherever the caller passes
 * none.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentUcAccountPreferencesSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FragmentUcPreferencesSettingsLoggedInBinding loggedInContainer;
    @NonNull
    public final FragmentUcSettingNonSsoSigninBinding nonSsoSigninContainer;
    @NonNull
    public final FragmentUcSettingsServerDomainBinding serverDomainContainer;
    @NonNull
    public final FragmentUcSettingsPreferencesStatusBinding statusContainer;

    /**
     * The int passed to ViewDataBinding is its count of observed local fields; the subclass passes
     * 4, one per included binding.
     */
    protected FragmentUcAccountPreferencesSettingsBinding(Object obj, View view, int i, FragmentUcPreferencesSettingsLoggedInBinding fragmentUcPreferencesSettingsLoggedInBinding, FragmentUcSettingNonSsoSigninBinding fragmentUcSettingNonSsoSigninBinding, FragmentUcSettingsServerDomainBinding fragmentUcSettingsServerDomainBinding, FragmentUcSettingsPreferencesStatusBinding fragmentUcSettingsPreferencesStatusBinding) {
        super(obj, view, i);
        this.loggedInContainer = fragmentUcPreferencesSettingsLoggedInBinding;
        // Each store is followed by setContainedBinding, so every included binding knows this one
        // as its parent before the subclass constructor can request any rebind.
        setContainedBinding(this.loggedInContainer);
        this.nonSsoSigninContainer = fragmentUcSettingNonSsoSigninBinding;
        setContainedBinding(this.nonSsoSigninContainer);
        this.serverDomainContainer = fragmentUcSettingsServerDomainBinding;
        setContainedBinding(this.serverDomainContainer);
        this.statusContainer = fragmentUcSettingsPreferencesStatusBinding;
        setContainedBinding(this.statusContainer);
    }

    @NonNull
    public static FragmentUcAccountPreferencesSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUcAccountPreferencesSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates under the given parent; the boolean decides whether the root is attached to it.
        return (FragmentUcAccountPreferencesSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_uc_account_preferences_settings, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentUcAccountPreferencesSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUcAccountPreferencesSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, leaving the caller to place the root.
        return (FragmentUcAccountPreferencesSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_uc_account_preferences_settings, null, false, obj);
    }

    public static FragmentUcAccountPreferencesSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcAccountPreferencesSettingsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that already holds this layout rather than inflating a new one.
        return (FragmentUcAccountPreferencesSettingsBinding) bind(obj, view, R.layout.fragment_uc_account_preferences_settings);
    }
}
