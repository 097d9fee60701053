/*
 * Declares the binding for a forwarded-message row that shows quoted text. It has no bindable
 * variables, only a nested binding for the included text layout and a quote-bar ImageView. The
 * static inflate and bind methods pass R.layout.list_item_fw_msg_with_content_quoted_text_view to
 * the ViewDataBinding helpers, using either the default component or one the caller supplies.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.daltadex.teams.R;

/**
 * Callers use this abstract type. With no variables, it exposes only views and the nested binding.
 */
public abstract class ListItemFwMsgWithContentQuotedTextViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The binding of the included text layout. Content is set through it.
     */
    @NonNull
    public final com.daltadex.teams.databinding.ListItemMessageCodeViewTextBinding layout;
    @NonNull
    public final android.widget.ImageView quoteBar;

    /**
     * Receives the nested binding and the quote bar. _localFieldCount is the number of observed
     * fields, which the concrete binding sets.
     */
    protected ListItemFwMsgWithContentQuotedTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.ListItemMessageCodeViewTextBinding layout
        , android.widget.ImageView quoteBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.quoteBar = quoteBar;
    }
    @NonNull
    public static ListItemFwMsgWithContentQuotedTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload accepts a specific one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFwMsgWithContentQuotedTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the quoted-text row layout and attaches the view to root only when attachToRoot
        // is true.
        return ((ListItemFwMsgWithContentQuotedTextViewBinding)androidx.databinding.ViewDataBinding.<ListItemFwMsgWithContentQuotedTextViewBinding>inflateInternal(inflater, R.layout.list_item_fw_msg_with_content_quoted_text_view, root, attachToRoot, component));
    }
    @NonNull
    public static ListItemFwMsgWithContentQuotedTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFwMsgWithContentQuotedTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ListItemFwMsgWithContentQuotedTextViewBinding)androidx.databinding.ViewDataBinding.<ListItemFwMsgWithContentQuotedTextViewBinding>inflateInternal(inflater, R.layout.list_item_fw_msg_with_content_quoted_text_view, null, false, component));
    }
    @NonNull
    public static ListItemFwMsgWithContentQuotedTextViewBinding bind(@NonNull android.view.View view) {
        // Wraps an existing row view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFwMsgWithContentQuotedTextViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns the binding matching the quoted-text row layout for the given
        // view.
        return (ListItemFwMsgWithContentQuotedTextViewBinding)bind(component, view, R.layout.list_item_fw_msg_with_content_quoted_text_view);
    }
}
