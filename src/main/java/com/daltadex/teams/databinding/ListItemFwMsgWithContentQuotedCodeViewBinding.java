/*
 * Declares the binding for a forwarded-message row that shows quoted code. It exposes a nested
 * binding for the included code-view layout, the parent ConstraintLayout and the quote bar, along
 * with one bindable MessageTextItem. The setter is left to a subclass. The static inflate and bind
 * methods hand R.layout.list_item_fw_msg_with_content_quoted_code_view to the ViewDataBinding
 * helpers, with either the default component or one passed in, and those helpers create the
 * concrete binding.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.daltadex.teams.R;

public abstract class ListItemFwMsgWithContentQuotedCodeViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The last value given to setMessageTextItem, returned as is by the getter. Null is allowed.
     */
    @Bindable
    protected com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem mMessageTextItem;
    /**
     * The binding of the included code-view layout. Its views are reached through it rather than
     * through fields on this class.
     */
    @NonNull
    public final com.daltadex.teams.databinding.ListItemMessageCodeViewBinding layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quoteBar;

    /**
     * Receives the nested binding and the views the subclass has resolved. _localFieldCount is the
     * number of observed fields, which the subclass counts.
     */
    protected ListItemFwMsgWithContentQuotedCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.databinding.ListItemMessageCodeViewBinding layout
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , androidx.appcompat.widget.AppCompatTextView quoteBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.parentLayout = parentLayout;
        this.quoteBar = quoteBar;
    }
    public abstract void setMessageTextItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem MessageTextItem);
    @Nullable
    public com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem getMessageTextItem() {
        return mMessageTextItem;
    }
    @NonNull
    public static ListItemFwMsgWithContentQuotedCodeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload takes a caller's own component
        // instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFwMsgWithContentQuotedCodeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the quoted-code row layout and returns its binding. The view is added to root
        // only when attachToRoot is true.
        return ((ListItemFwMsgWithContentQuotedCodeViewBinding)androidx.databinding.ViewDataBinding.<ListItemFwMsgWithContentQuotedCodeViewBinding>inflateInternal(inflater, R.layout.list_item_fw_msg_with_content_quoted_code_view, root, attachToRoot, component));
    }
    @NonNull
    public static ListItemFwMsgWithContentQuotedCodeViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFwMsgWithContentQuotedCodeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ListItemFwMsgWithContentQuotedCodeViewBinding)androidx.databinding.ViewDataBinding.<ListItemFwMsgWithContentQuotedCodeViewBinding>inflateInternal(inflater, R.layout.list_item_fw_msg_with_content_quoted_code_view, null, false, component));
    }
    @NonNull
    public static ListItemFwMsgWithContentQuotedCodeViewBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated row view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFwMsgWithContentQuotedCodeViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind creates the binding that matches the quoted-code row layout for this view.
        return (ListItemFwMsgWithContentQuotedCodeViewBinding)bind(component, view, R.layout.list_item_fw_msg_with_content_quoted_code_view);
    }
}
