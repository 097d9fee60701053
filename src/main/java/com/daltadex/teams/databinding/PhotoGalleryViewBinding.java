/*
 * Abstract binding for photo_gallery_view that exposes its RecyclerView as photoGallery. The
 * static inflate and bind factories all route through ViewDataBinding with
 * R.layout.photo_gallery_view. The overloads without a component supply the default
 * DataBindingComponent, and the deprecated ones take one explicitly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class PhotoGalleryViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView photoGallery;

    /**
     * The root view is not kept here; PhotoGalleryViewBindingImpl holds it privately.
     */
    protected PhotoGalleryViewBinding(Object obj, View view, int i, RecyclerView photoGallery) {
        super(obj, view, i);
        this.photoGallery = photoGallery;
    }

    /**
     * The root supplies layout parameters, and attachToRoot decides whether the inflated view is
     * added to it.
     */
    public static PhotoGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PhotoGalleryViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_gallery_view, root, attachToRoot, component);
    }

    /**
     * No parent: the overload below passes a null root with attachToRoot false.
     */
    public static PhotoGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PhotoGalleryViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_gallery_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static PhotoGalleryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoGalleryViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoGalleryViewBinding) bind(component, view, R.layout.photo_gallery_view);
    }
}
