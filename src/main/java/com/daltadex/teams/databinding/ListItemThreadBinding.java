/*
 * Declares the binding for a thread row: an avatar view and four text views from list_item_thread,
 * plus two bindable values, a click listener and a ThreadMessage. Static factories inflate the
 * layout or attach to an existing view. Abstract setters leave the change tracking to a subclass,
 * while the getters return the protected fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.model.ThreadMessage;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemThreadBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView timestamp;
    @NonNull
    public final TextView title;
    /**
     * The listener for the row; getCl returns it as stored.
     */
    @Bindable
    protected View.OnClickListener mCl;
    /**
     * The message model that supplies the row's texts and avatar.
     */
    @Bindable
    protected ThreadMessage mVm;
    /**
     * The five views are passed in already found and are exposed as public final fields.
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ListItemThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AvatarView avatar,
                                    TextView content,
                                    TextView message,
                                    TextView timestamp,
                                    TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.message = message;
        this.timestamp = timestamp;
        this.title = title;

    }

    public static ListItemThreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemThreadBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is returned unattached.
        return ViewDataBinding.<ListItemThreadBinding>inflateInternal(inflater, R.layout.list_item_thread, null, false, component);
    }

    @NonNull
    public static ListItemThreadBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemThreadBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemThreadBinding>inflateInternal(inflater, R.layout.list_item_thread, root, attachToRoot, component);
    }

    public static ListItemThreadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemThreadBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The view must have been inflated from list_item_thread, because the result is cast to
        // this binding type.
        return (ListItemThreadBinding) bind(component, view, R.layout.list_item_thread);
    }

    @Nullable
    public View.OnClickListener getCl() {
        return mCl;
    }

    /**
     * Abstract, so the subclass controls when a new listener is applied to the row.
     */
    public abstract void setCl(@Nullable View.OnClickListener cl);

    @Nullable
    public ThreadMessage getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ThreadMessage vm);
}
