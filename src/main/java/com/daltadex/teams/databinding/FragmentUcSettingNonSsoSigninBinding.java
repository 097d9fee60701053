/*
 * Defines the abstract binding for the non-SSO sign-in layout. It exposes its layout container and
 * the username and password edit fields as public final fields. The static inflate and bind
 * factories resolve to R.layout.fragment_uc_setting_non_sso_signin. The settings screen includes
 * this layout at its slot 3.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

public abstract class FragmentUcSettingNonSsoSigninBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nonSsoSignInLayout;
    /**
     * Both credential inputs use the app's CustomContactEditText type.
     */
    @NonNull
    public final CustomContactEditText password;
    @NonNull
    public final CustomContactEditText username;

    /**
     * The fields are assigned after the parent constructor, and each keeps the view passed for it.
     */
    protected FragmentUcSettingNonSsoSigninBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout nonSsoSignInLayout, CustomContactEditText password,
            CustomContactEditText username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nonSsoSignInLayout = nonSsoSignInLayout;
        this.password = password;
        this.username = username;
    }

    @NonNull
    public static FragmentUcSettingNonSsoSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUcSettingNonSsoSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentUcSettingNonSsoSigninBinding>inflateInternal(inflater, R.layout.fragment_uc_setting_non_sso_signin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUcSettingNonSsoSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUcSettingNonSsoSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives a detached view.
        return ViewDataBinding.<FragmentUcSettingNonSsoSigninBinding>inflateInternal(inflater, R.layout.fragment_uc_setting_non_sso_signin, null, false, component);
    }
    @NonNull
    public static FragmentUcSettingNonSsoSigninBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUcSettingNonSsoSigninBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentUcSettingNonSsoSigninBinding)bind(component, view, R.layout.fragment_uc_setting_non_sso_signin);
    }
}
