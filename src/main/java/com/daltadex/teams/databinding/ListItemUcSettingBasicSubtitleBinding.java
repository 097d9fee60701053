/*
 * Declares the binding for a setting row with name and description text views from
 * list_item_uc_setting_basic_subtitle. It holds four bindable values: name text, description text,
 * a selected flag and a click listener. Static factories inflate the layout or attach to an
 * already inflated view. The setters are abstract, and each getter returns the protected field
 * that a subclass fills.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemUcSettingBasicSubtitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView name;
    /**
     * Returned unchanged by getClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mDescriptionText;
    @Bindable
    protected String mNameText;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mSelected;
    /**
     * The two text views are passed in already found. _localFieldCount is the number of observable
     * slots the subclass registers.
     */
    protected ListItemUcSettingBasicSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    AppCompatTextView description,
                                                    AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.name = name;

    }

    public static ListItemUcSettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which inflates with no parent and leaves the row
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUcSettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is returned on its own.
        return ViewDataBinding.<ListItemUcSettingBasicSubtitleBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_basic_subtitle, null, false, component);
    }

    @NonNull
    public static ListItemUcSettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUcSettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemUcSettingBasicSubtitleBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_basic_subtitle, root, attachToRoot, component);
    }

    public static ListItemUcSettingBasicSubtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemUcSettingBasicSubtitleBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The view must come from list_item_uc_setting_basic_subtitle, because the result is cast
        // to this binding type.
        return (ListItemUcSettingBasicSubtitleBinding) bind(component, view, R.layout.list_item_uc_setting_basic_subtitle);
    }

    @Nullable
    public String getNameText() {
        return mNameText;
    }

    public abstract void setNameText(@Nullable String nameText);

    @Nullable
    public String getDescriptionText() {
        return mDescriptionText;
    }

    public abstract void setDescriptionText(@Nullable String descriptionText);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Takes a nullable Boolean, so a caller can leave the flag unset rather than false.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract like the other setters; getClickListener returns whatever the subclass stored.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
