/*
 * Declares the data-binding type for the prompt-acknowledgement layout and exposes seven of its
 * views as public fields. These are a toolbar, a web view with a progress bar, a retry container
 * with its button, an action button, and the root LinearLayout, exposed as contentView. The
 * protected constructor stores the views that the implementation pulls from its bindings array.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using DataBindingUtil's default component when none
 * is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentE911PromptAckRequirementBinding extends ViewDataBinding {

    // views
    public final Button clickAction;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton retry;
    @NonNull
    public final LinearLayout retryContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final WebView webview;

    /**
     * Parameters arrive in alphabetical field order, not slot order. The implementation casts each
     * one from a fixed slot, for example clickAction from slot 6 and contentView from slot 0.
     */
    protected FragmentE911PromptAckRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button clickAction, LinearLayout contentView, ProgressBar progressbar, androidx.appcompat.widget.AppCompatButton retry, LinearLayout retryContainer, androidx.appcompat.widget.Toolbar toolbar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickAction = clickAction;
        this.contentView = contentView;
        this.progressbar = progressbar;
        this.retry = retry;
        this.retryContainer = retryContainer;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static FragmentE911PromptAckRequirementBinding inflate(@NonNull LayoutInflater inflater,
                                                                  ViewGroup root,
                                                                  boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, since the overloads
        // that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE911PromptAckRequirementBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable Object component
    ) {
        // root and attachToRoot pass straight through; when attachToRoot is true the inflated view
        // is added to root.
        return (FragmentE911PromptAckRequirementBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_e911_prompt_ack_requirement,
            root,
            attachToRoot,
            component);
    }

    @NonNull

    public static FragmentE911PromptAckRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE911PromptAckRequirementBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component
    ) {
        // Inflates detached, with no parent to supply layout parameters, so the caller attaches
        // getRoot() itself.
        return (FragmentE911PromptAckRequirementBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_e911_prompt_ack_requirement,
            null,
            false,
            component);
    }

    @NonNull

    public static FragmentE911PromptAckRequirementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentE911PromptAckRequirementBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // Wraps a view that is already inflated; the library resolves the binding class from this
        // layout's resource id.
        return (FragmentE911PromptAckRequirementBinding) ViewDataBinding.bind(component, view, R.layout.fragment_e911_prompt_ack_requirement);
    }
}
