/*
 * Abstract binding for the photo_editor_view layout. It exposes the brush view, two guidelines,
 * the root ConstraintLayout and the source image as final fields. It declares no bindable
 * variables. Its static inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.photo_editor_view and cast the result to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.photoeditor.BrushView;

public abstract class PhotoEditorViewBinding extends ViewDataBinding {
    @NonNull
    public final BrushView brushView;
    @NonNull
    public final Guideline leftGuideLine;
    @NonNull
    public final Guideline rightGuideLine;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView sourceImage;

    /**
     * Only stores the views the subclass hands in. The values obj, view and i pass unchanged to
     * ViewDataBinding.
     */
    protected PhotoEditorViewBinding(Object obj, View view, int i, BrushView brushView, Guideline leftGuideLine, Guideline rightGuideLine, ConstraintLayout rootLayout, AppCompatImageView sourceImage) {
        super(obj, view, i);
        this.brushView = brushView;
        this.leftGuideLine = leftGuideLine;
        this.rightGuideLine = rightGuideLine;
        this.rootLayout = rootLayout;
        this.sourceImage = sourceImage;
    }

    /**
     * Preferred overload: it supplies the default DataBindingComponent. The root supplies layout
     * parameters, and attachToRoot decides whether the view is added to root.
     */
    public static PhotoEditorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoEditorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PhotoEditorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_editor_view, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the overload below passes a null root with attachToRoot false, so the
     * caller attaches the view.
     */
    public static PhotoEditorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoEditorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PhotoEditorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_editor_view, null, false, component);
    }

    /**
     * Binds a view already inflated from photo_editor_view, using the default component.
     */
    public static PhotoEditorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoEditorViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoEditorViewBinding) bind(component, view, R.layout.photo_editor_view);
    }
}
