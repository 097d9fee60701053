/*
 * Declares the typed view fields and the static entry points for the call preference web view
 * layout. The three views are passed in through the constructor and stored as final fields. Each
 * inflate and bind overload comes down to the data binding library's own inflation or binding call
 * for this one layout resource. The overloads without a component use the default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Abstract; the concrete instance that inflateInternal or bind returns is a generated subclass.
 */
public abstract class FragmentCallPreferenceWebViewBinding extends ViewDataBinding {

    @NonNull
    public final TeamsWebView callPreferenceWebView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final WebexProgressBar progressBar;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The subclass
     * passes 0.
     */
    protected FragmentCallPreferenceWebViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TeamsWebView callPreferenceWebView,
            ConstraintLayout constraintLayout, WebexProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callPreferenceWebView = callPreferenceWebView;
        this.constraintLayout = constraintLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentCallPreferenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallPreferenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The library inflates the layout and builds the matching binding. The generic type
        // argument only fixes the return type.
        return ViewDataBinding.<FragmentCallPreferenceWebViewBinding>inflateInternal(inflater, R.layout.fragment_call_preference_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallPreferenceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallPreferenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentCallPreferenceWebViewBinding>inflateInternal(inflater, R.layout.fragment_call_preference_web_view, null, false, component);
    }

    public static FragmentCallPreferenceWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallPreferenceWebViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library picking this layout's binding class for the given layout
        // id.
        return (FragmentCallPreferenceWebViewBinding)bind(component, view, R.layout.fragment_call_preference_web_view);
    }
}
