/*
 * Defines the abstract binding for the logged-in preferences layout. It exposes each view with an
 * id as a public final field: account error text and its container, the user and server name
 * texts, and status label, icon, progress bar and error text for phone and voicemail service. The
 * static inflate and bind factories all resolve to the layout
 * R.layout.fragment_uc_preferences_settings_logged_in. The concrete subclass supplies the view
 * references through the constructor.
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

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Abstract, so callers get the concrete subclass from the inflate or bind factories rather than by
 * constructing it.
 */
public abstract class FragmentUcPreferencesSettingsLoggedInBinding extends ViewDataBinding {
    /**
     * Account fields: the error text sits inside accountErrorInfoContainer, and both live in
     * accountInfoLayout.
     */
    @NonNull
    public final TextView accountErrorInfo;
    @NonNull
    public final LinearLayout accountErrorInfoContainer;
    @NonNull
    public final LinearLayout accountInfoLayout;
    @NonNull
    public final LinearLayout phoneServiceContainer;
    /**
     * Phone service fields: the container groups a status label, status icon, progress bar and
     * error text, mirrored by the voicemail fields below.
     */
    @NonNull
    public final TextView phoneServiceErrorInfo;
    @NonNull
    public final WebexProgressBar phoneServiceProgressBar;
    @NonNull
    public final ImageView phoneServiceStatusIcon;
    @NonNull
    public final TextView phoneServiceStatusLabel;
    @NonNull
    public final TextView serverName;
    @NonNull
    public final TextView signedInUserName;
    /**
     * The layout's root. The concrete subclass takes it from index 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout ucSignedInLayout;
    @NonNull
    public final LinearLayout voicemailServiceContainer;
    @NonNull
    public final TextView voicemailServiceErrorInfo;
    @NonNull
    public final WebexProgressBar voicemailServiceProgressBar;
    @NonNull
    public final ImageView voicemailServiceStatusIcon;
    @NonNull
    public final TextView voicemailServiceStatusLabel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The logged-in subclass
     * passes 0, and each view argument is stored in the field of the same name.
     */
    protected FragmentUcPreferencesSettingsLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountErrorInfo, LinearLayout accountErrorInfoContainer,
            LinearLayout accountInfoLayout, LinearLayout phoneServiceContainer,
            TextView phoneServiceErrorInfo, WebexProgressBar phoneServiceProgressBar,
            ImageView phoneServiceStatusIcon, TextView phoneServiceStatusLabel,
            TextView serverName, TextView signedInUserName, ConstraintLayout ucSignedInLayout,
            LinearLayout voicemailServiceContainer, TextView voicemailServiceErrorInfo,
            WebexProgressBar voicemailServiceProgressBar, ImageView voicemailServiceStatusIcon,
            TextView voicemailServiceStatusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountErrorInfo = accountErrorInfo;
        this.accountErrorInfoContainer = accountErrorInfoContainer;
        this.accountInfoLayout = accountInfoLayout;
        this.phoneServiceContainer = phoneServiceContainer;
        this.phoneServiceErrorInfo = phoneServiceErrorInfo;
        this.phoneServiceProgressBar = phoneServiceProgressBar;
        this.phoneServiceStatusIcon = phoneServiceStatusIcon;
        this.phoneServiceStatusLabel = phoneServiceStatusLabel;
        this.serverName = serverName;
        this.signedInUserName = signedInUserName;
        this.ucSignedInLayout = ucSignedInLayout;
        this.voicemailServiceContainer = voicemailServiceContainer;
        this.voicemailServiceErrorInfo = voicemailServiceErrorInfo;
        this.voicemailServiceProgressBar = voicemailServiceProgressBar;
        this.voicemailServiceStatusIcon = voicemailServiceStatusIcon;
        this.voicemailServiceStatusLabel = voicemailServiceStatusLabel;
    }

    @NonNull
    public static FragmentUcPreferencesSettingsLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUcPreferencesSettingsLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.<FragmentUcPreferencesSettingsLoggedInBinding>inflateInternal(inflater, R.layout.fragment_uc_preferences_settings_logged_in, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUcPreferencesSettingsLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, as the overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUcPreferencesSettingsLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return ViewDataBinding.<FragmentUcPreferencesSettingsLoggedInBinding>inflateInternal(inflater, R.layout.fragment_uc_preferences_settings_logged_in, null, false, component);
    }
    @NonNull
    public static FragmentUcPreferencesSettingsLoggedInBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUcPreferencesSettingsLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id. The cast assumes the view was inflated from this
        // layout.
        return (FragmentUcPreferencesSettingsLoggedInBinding)bind(component, view, R.layout.fragment_uc_preferences_settings_logged_in);
    }
}
