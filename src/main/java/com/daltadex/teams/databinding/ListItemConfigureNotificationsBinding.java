/*
 * Declares the binding type for the notification-settings list item. It exposes the name text view
 * and a second text view, and holds five @Bindable values: name text, description text, a selected
 * flag, a line-visibility flag and a click listener. Getters return the stored protected fields,
 * while the setters are abstract, so the concrete subclass stores each value and decides whether
 * it triggers a rebind. Static inflate and bind overloads create or attach the binding for
 * R.layout.list_item_configure_notifications. Each overload without a component delegates to its
 * deprecated twin, using DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemConfigureNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final TextView textView3;

    @Bindable
    protected String mNameText;
    @Bindable
    protected String mDescriptionText;
    @Bindable
    protected Boolean mSelected;
    /**
     * Boxed, so it may be null; the concrete subclass turns null into false when binding.
     */
    @Bindable
    protected Boolean mIsLineVisible;
    /**
     * Null is allowed and is passed straight to the root view's setOnClickListener by the concrete
     * subclass.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ListItemConfigureNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView name
        , TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.textView3 = textView3;
    }
    //getters and abstract setters
    public abstract void setNameText(@Nullable String NameText);
    @Nullable
    public String getNameText() {
        return mNameText;
    }
    public abstract void setDescriptionText(@Nullable String DescriptionText);
    @Nullable
    public String getDescriptionText() {
        return mDescriptionText;
    }
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    /**
     * Implemented in the concrete subclass, which stores the value and marks it for rebinding;
     * getIsLineVisible returns the stored field.
     */
    public abstract void setIsLineVisible(@Nullable Boolean IsLineVisible);
    @Nullable
    public Boolean getIsLineVisible() {
        return mIsLineVisible;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ListItemConfigureNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemConfigureNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemConfigureNotificationsBinding>inflateInternal(inflater, R.layout.list_item_configure_notifications, root, attachToRoot, component);
    }



    @NonNull
    public static ListItemConfigureNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemConfigureNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ListItemConfigureNotificationsBinding>inflateInternal(inflater, R.layout.list_item_configure_notifications, null, false, component);
    }

    public static ListItemConfigureNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemConfigureNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
         // Finds the binding already associated with view for this layout id.
         return (ListItemConfigureNotificationsBinding)bind(component, view, R.layout.list_item_configure_notifications);
    }

}
