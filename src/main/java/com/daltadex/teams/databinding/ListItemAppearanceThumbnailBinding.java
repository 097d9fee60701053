/*
 * Holds typed references to the three views of the list_item_appearance_thumbnail layout, plus the
 * two bindable variables that drive it: a ThemeOptionItem and a click listener. Callers get an
 * instance through one of the static inflate or bind factories, which all resolve through
 * ViewDataBinding with that layout id. They then pass in the item and listener through the
 * abstract setters and can read them back through the getters.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.model.ThemeOptionItem;

public abstract class ListItemAppearanceThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final TextView themeName;
    @NonNull
    public final ImageView themeThumbnail;
    @NonNull
    public final ConstraintLayout themeThumbnailItemContainer;
    /**
     * Read back by getThemeOptionItem. This class never writes it, so it stays null unless a
     * subclass assigns it.
     */
    @Bindable
    protected ThemeOptionItem mThemeOptionItem;
    @Bindable
    protected View.OnClickListener mThemeOptionItemClickListener;

    /**
     * Takes views a subclass has already located, forwards the component, root and observable
     * field count to ViewDataBinding, then keeps the view references, which are final and so fixed
     * for the binding's life.
     */
    protected ListItemAppearanceThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView themeName, ImageView themeThumbnail, ConstraintLayout themeThumbnailItemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeName = themeName;
        this.themeThumbnail = themeThumbnail;
        this.themeThumbnailItemContainer = themeThumbnailItemContainer;
    }

    public abstract void setThemeOptionItem(@Nullable ThemeOptionItem themeOptionItem);

    /**
     * Returns the stored field directly, so it reflects the last value a setter wrote, or null
     * before any.
     */
    @Nullable
    public ThemeOptionItem getThemeOptionItem() {
        return this.mThemeOptionItem;
    }

    public abstract void setThemeOptionItemClickListener(@Nullable View.OnClickListener themeOptionItemClickListener);

    @Nullable
    public View.OnClickListener getThemeOptionItemClickListener() {
        return this.mThemeOptionItemClickListener;
    }

    /**
     * Uses the default component; with a non-null root and attachToRoot false, the view gets the
     * parent's layout params but is not added to it.
     */
    @NonNull
    public static ListItemAppearanceThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAppearanceThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_appearance_thumbnail and returns the binding created for it, cast to
        // this type.
        return (ListItemAppearanceThumbnailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_appearance_thumbnail, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAppearanceThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAppearanceThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the view is inflated detached and gets no parent layout
        // params.
        return (ListItemAppearanceThumbnailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_appearance_thumbnail, null, false, component);
    }

    @NonNull
    public static ListItemAppearanceThumbnailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAppearanceThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from list_item_appearance_thumbnail instead of inflating a
        // new one.
        return (ListItemAppearanceThumbnailBinding) bind(component, view, R.layout.list_item_appearance_thumbnail);
    }
}
