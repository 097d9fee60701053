/*
 * Declares the binding type for the photo date banner layout. It exposes the layout's one text
 * view and the static entry points that either inflate the layout or attach to a view already
 * inflated from it. Each overload without a component argument falls back to DataBindingUtil's
 * default component. All of them pass list_item_photo_date_banner as the layout resource, which is
 * what lets the result be cast to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemPhotoDateBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateBannerText;

    protected ListItemPhotoDateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             androidx.appcompat.widget.AppCompatTextView dateBannerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateBannerText = dateBannerText;
    }

    @NonNull
    public static ListItemPhotoDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPhotoDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        return (ListItemPhotoDateBannerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_photo_date_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPhotoDateBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPhotoDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view gets no layout params from
        // a container and is returned detached.
        return (ListItemPhotoDateBannerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_photo_date_banner, null, false, component);
    }

    public static ListItemPhotoDateBannerBinding bind(@NonNull View view) {
        // For a view that was already inflated elsewhere, this returns its binding without
        // inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPhotoDateBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPhotoDateBannerBinding) bind(component, view, R.layout.list_item_photo_date_banner);
    }
}
