/*
 * Abstract binding for a row with a name, a description and an on/off switch, plus four bindable
 * values: a click listener, the description text, a selected state and the name text. The static
 * inflate and bind methods create or attach the binding for the
 * list_item_privacy_setting_switch_option layout through ViewDataBinding. A concrete subclass
 * supplies the setters that store each value and push it into the views. The getters only return
 * the last stored value, which stays null until its setter runs.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPrivacySettingSwitchOptionBinding extends ViewDataBinding {
    /**
     * The view references are final and set once in the constructor, so they stay the same for the
     * binding's lifetime.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchButton;
    /**
     * The bindable fields are written only by subclass setters. They are protected so the subclass
     * can read them when it rebinds.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected java.lang.String mDescriptionText;
    /**
     * mSelected is a boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected java.lang.Boolean mSelected;
    @Bindable
    protected java.lang.String mNameText;
    protected ListItemPrivacySettingSwitchOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatTextView name
        , androidx.appcompat.widget.SwitchCompat switchButton
    ) {
        // The three views arrive already cast from the mapped layout and are stored after the
        // superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.name = name;
        this.switchButton = switchButton;
    }
    /**
     * The implementing class makes each setter store its value, mark it dirty and schedule a
     * rebind. The getters below never trigger a view update.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setDescriptionText(@Nullable java.lang.String DescriptionText);
    public abstract void setSelected(@Nullable java.lang.Boolean Selected);
    public abstract void setNameText(@Nullable java.lang.String NameText);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
    @Nullable
    public java.lang.String getDescriptionText() {
        return mDescriptionText;
    }
    @Nullable
    public java.lang.String getNameText() {
        return mNameText;
    }

    @NonNull
    public static ListItemPrivacySettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the app-wide default DataBindingComponent, which is null if none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ListItemPrivacySettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflation happens with no parent and no attachment, so the root gets no layout params
        // from a parent.
        return (ListItemPrivacySettingSwitchOptionBinding)ViewDataBinding.<ListItemPrivacySettingSwitchOptionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_privacy_setting_switch_option, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemPrivacySettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the real parent lets the root's layout params resolve against it even when
        // attachToParent is false, which list rows need.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ListItemPrivacySettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ListItemPrivacySettingSwitchOptionBinding)ViewDataBinding.<ListItemPrivacySettingSwitchOptionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_privacy_setting_switch_option, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ListItemPrivacySettingSwitchOptionBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is kept for
     * backwards compatibility. Please migrate to {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ListItemPrivacySettingSwitchOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build for the view.
        return (ListItemPrivacySettingSwitchOptionBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_privacy_setting_switch_option);
    }
}
