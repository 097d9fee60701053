/*
 * Gives typed access to fragment_uc_preferences_settings, a layout made of five included layouts
 * whose bindings are exposed as fields. The protected constructor takes the root view, an
 * observed-field count for ViewDataBinding and the included bindings, and it stores each one and
 * registers it as contained. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach
 * ViewDataBinding.bind. Each substitutes DataBindingUtil's default component when the caller
 * supplies none.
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

public abstract class FragmentUcPreferencesSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FragmentUcSettingNonSsoSigninBinding nonSsoSigninContainer;
    @NonNull
    public final FragmentUcSettingsServerDomainBinding serverDomainContainer;
    /**
     * The two signed-in fields use different binding types, FragmentUcSettingSignedInBinding here
     * and FragmentUcPreferencesSettingsSignedInBinding below, so they are not interchangeable.
     */
    @NonNull
    public final FragmentUcSettingSignedInBinding signedInContainer;
    @NonNull
    public final FragmentUcPreferencesSettingsSignedInBinding signedInEnhanceContainer;
    @NonNull
    public final FragmentUcSettingsPreferencesStatusBinding statusContainer;

    /**
     * Arguments arrive in field-name order, from nonSsoSigninContainer to statusContainer. Each
     * one is stored and then passed to setContainedBinding, so it treats this binding as its
     * parent.
     */
    protected FragmentUcPreferencesSettingsBinding(Object obj, View view, int i, FragmentUcSettingNonSsoSigninBinding fragmentUcSettingNonSsoSigninBinding, FragmentUcSettingsServerDomainBinding fragmentUcSettingsServerDomainBinding, FragmentUcSettingSignedInBinding fragmentUcSettingSignedInBinding, FragmentUcPreferencesSettingsSignedInBinding fragmentUcPreferencesSettingsSignedInBinding, FragmentUcSettingsPreferencesStatusBinding fragmentUcSettingsPreferencesStatusBinding) {
        super(obj, view, i);
        this.nonSsoSigninContainer = fragmentUcSettingNonSsoSigninBinding;
        setContainedBinding(this.nonSsoSigninContainer);
        this.serverDomainContainer = fragmentUcSettingsServerDomainBinding;
        setContainedBinding(this.serverDomainContainer);
        this.signedInContainer = fragmentUcSettingSignedInBinding;
        setContainedBinding(this.signedInContainer);
        this.signedInEnhanceContainer = fragmentUcPreferencesSettingsSignedInBinding;
        setContainedBinding(this.signedInEnhanceContainer);
        this.statusContainer = fragmentUcSettingsPreferencesStatusBinding;
        setContainedBinding(this.statusContainer);
    }

    @NonNull
    public static FragmentUcPreferencesSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUcPreferencesSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The parent and the boolean are passed through as the inflater's parent and
        // attach-to-parent arguments.
        return (FragmentUcPreferencesSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_uc_preferences_settings, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentUcPreferencesSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUcPreferencesSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like the attached form called with a null parent and attachment off, so the
        // caller places the root.
        return (FragmentUcPreferencesSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_uc_preferences_settings, null, false, obj);
    }

    public static FragmentUcPreferencesSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcPreferencesSettingsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that already holds this layout instead of inflating a new one.
        return (FragmentUcPreferencesSettingsBinding) bind(obj, view, R.layout.fragment_uc_preferences_settings);
    }
}
