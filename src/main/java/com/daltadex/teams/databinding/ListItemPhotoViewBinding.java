/*
 * Declares the binding type for the list_item_photo_view cell. Its six views (an image preview, an
 * audio and a video icon, a gradient, a top blur view and a selected-count text) are exposed as
 * final public fields. A concrete subclass locates these views and passes them to the protected
 * constructor. The static inflate and bind methods return this type, filling in DataBindingUtil's
 * default component when none is given.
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

public abstract class ListItemPhotoViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView audioIcon;
    @NonNull
    public final android.widget.ImageView gradientView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePreview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectedItemTextCount;
    @NonNull
    public final android.view.View topBlur;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoIcon;

    /**
     * Keeps the views that the subclass has already located. The local field count goes straight
     * through to ViewDataBinding.
     */
    protected ListItemPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.appcompat.widget.AppCompatImageView audioIcon,
                                       android.widget.ImageView gradientView,
                                       androidx.appcompat.widget.AppCompatImageView imagePreview,
                                       androidx.appcompat.widget.AppCompatTextView selectedItemTextCount,
                                       android.view.View topBlur,
                                       androidx.appcompat.widget.AppCompatImageView videoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioIcon = audioIcon;
        this.gradientView = gradientView;
        this.imagePreview = imagePreview;
        this.selectedItemTextCount = selectedItemTextCount;
        this.topBlur = topBlur;
        this.videoIcon = videoIcon;
    }

    @NonNull
    public static ListItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // The caller's root and attachToRoot are passed through unchanged. Only the component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout params.
        return (ListItemPhotoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_photo_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the cell's root gets no layout params from a container and stays
        // detached.
        return (ListItemPhotoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_photo_view, null,
                false, component);
    }

    public static ListItemPhotoViewBinding bind(@NonNull View view) {
        // For a view that was already inflated elsewhere, this returns its binding without
        // inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPhotoViewBinding) bind(component, view, R.layout.list_item_photo_view);
    }
}
