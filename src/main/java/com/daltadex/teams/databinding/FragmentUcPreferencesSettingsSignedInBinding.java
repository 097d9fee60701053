/*
 * Defines the abstract binding for the signed-in preferences layout. It exposes each view with an
 * id as a public final field: status category and connection status texts, icon and progress bar,
 * error text, user and server names with their layout, and a fragment container. It also exposes
 * the root constraint layout. The static inflate and bind factories resolve to
 * R.layout.fragment_uc_preferences_settings_signed_in, and the concrete subclass supplies the
 * views through the constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentUcPreferencesSettingsSignedInBinding extends ViewDataBinding {
    /**
     * Groups the connection status text, its icon and the connecting progress bar.
     */
    @NonNull
    public final LinearLayout connectStatusLayout;
    @NonNull
    public final WebexProgressBar connectingProgressBar;
    @NonNull
    public final TextView connectionStatus;
    @NonNull
    public final ImageView connectionStatusIcon;
    /**
     * Holds the signed-in user name and server name texts.
     */
    @NonNull
    public final LinearLayout phoneServerInfoLayout;
    @NonNull
    public final TextView serverName;
    @NonNull
    public final TextView signedInErrorInfo;
    @NonNull
    public final TextView signedInUserName;
    @NonNull
    public final TextView statusCategory;
    /**
     * Holds a child fragment, which must be added through a fragment manager. This binding only
     * exposes the container.
     */
    @NonNull
    public final FragmentContainerView ucSettingsLayout;
    /**
     * The layout's root. The concrete subclass takes it from slot 0.
     */
    @NonNull
    public final ConstraintLayout ucSignedInLayout;

    /**
     * Arguments are stored in the fields of the same name. The concrete subclass passes 0 local
     * fields.
     */
    protected FragmentUcPreferencesSettingsSignedInBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout connectStatusLayout,
            WebexProgressBar connectingProgressBar, TextView connectionStatus,
            ImageView connectionStatusIcon, LinearLayout phoneServerInfoLayout,
            TextView serverName, TextView signedInErrorInfo, TextView signedInUserName,
            TextView statusCategory, FragmentContainerView ucSettingsLayout,
            ConstraintLayout ucSignedInLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectStatusLayout = connectStatusLayout;
        this.connectingProgressBar = connectingProgressBar;
        this.connectionStatus = connectionStatus;
        this.connectionStatusIcon = connectionStatusIcon;
        this.phoneServerInfoLayout = phoneServerInfoLayout;
        this.serverName = serverName;
        this.signedInErrorInfo = signedInErrorInfo;
        this.signedInUserName = signedInUserName;
        this.statusCategory = statusCategory;
        this.ucSettingsLayout = ucSettingsLayout;
        this.ucSignedInLayout = ucSignedInLayout;
    }

    @NonNull
    public static FragmentUcPreferencesSettingsSignedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUcPreferencesSettingsSignedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentUcPreferencesSettingsSignedInBinding>inflateInternal(inflater, R.layout.fragment_uc_preferences_settings_signed_in, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUcPreferencesSettingsSignedInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUcPreferencesSettingsSignedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives a detached view without parent layout parameters.
        return ViewDataBinding.<FragmentUcPreferencesSettingsSignedInBinding>inflateInternal(inflater, R.layout.fragment_uc_preferences_settings_signed_in, null, false, component);
    }
    @NonNull
    public static FragmentUcPreferencesSettingsSignedInBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUcPreferencesSettingsSignedInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (FragmentUcPreferencesSettingsSignedInBinding)bind(component, view, R.layout.fragment_uc_preferences_settings_signed_in);
    }
}
