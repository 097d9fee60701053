/*
 * Abstract binding for photo_picker_gallery. It exposes a back button, a folder icon, an overlay
 * view, two RecyclerViews and bottomListGuideLine as final fields. It declares no bindable
 * variables. The static inflate and bind factories all go through ViewDataBinding with
 * R.layout.photo_picker_gallery and cast the result to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class PhotoPickerGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final Guideline bottomListGuideLine;
    @NonNull
    public final ImageView folderIcon;
    @NonNull
    public final View overLay;
    @NonNull
    public final RecyclerView topList;

    /**
     * Fields are assigned in parameter order; the subclass decides which mapped slot feeds each
     * one. The values obj, view and i pass to ViewDataBinding unchanged.
     */
    protected PhotoPickerGalleryBinding(Object obj, View view, int i, ImageView backButton, RecyclerView bottomList, Guideline bottomListGuideLine, ImageView folderIcon, View overLay, RecyclerView topList) {
        super(obj, view, i);
        this.backButton = backButton;
        this.bottomList = bottomList;
        this.bottomListGuideLine = bottomListGuideLine;
        this.folderIcon = folderIcon;
        this.overLay = overLay;
        this.topList = topList;
    }

    /**
     * Preferred overload: it supplies the default DataBindingComponent to the deprecated variant
     * below.
     */
    public static PhotoPickerGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPickerGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PhotoPickerGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_picker_gallery, root, attachToRoot, component);
    }

    /**
     * No parent: the call ends in inflateInternal with a null root and attachToRoot false, so the
     * caller attaches the view.
     */
    public static PhotoPickerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPickerGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PhotoPickerGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_picker_gallery, null, false, component);
    }

    /**
     * Binds a view already inflated from photo_picker_gallery, using the default component.
     */
    public static PhotoPickerGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoPickerGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoPickerGalleryBinding) bind(component, view, R.layout.photo_picker_gallery);
    }
}
