/*
 * Base type for a GIF list row binding. It holds a category text view and an image view as final
 * fields and declares two bindable variables, a click listener and a GiphyFile. Setters are
 * abstract so the subclass can mark the row dirty and request a rebind, while the getters just
 * return the stored fields. Static factories inflate R.layout.list_item_gif or bind an existing
 * view, and the overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.GiphyFile;
import com.daltadex.teams.R;

public abstract class ListItemGifBinding extends ViewDataBinding {

    protected ListItemGifBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gifCategory
        , ImageView giphy
        ) {
        // Both views are fixed here; the subclass passes slot 1 as the category and slot 2 as the
        // image.
        super(_bindingComponent, _root, _localFieldCount);
        this.gifCategory = gifCategory;
        this.giphy = giphy;
    }
    // variables
    @Bindable
    protected android.view.View.OnClickListener mCl;
    @Bindable
    protected GiphyFile mVm;
    // holder fields
    public final TextView gifCategory;
    public final ImageView giphy;

    /**
     * Implementations must store the listener and request a rebind; assigning mCl directly would
     * leave the image's listener unchanged by later passes that carry only the vm bit.
     */
    public abstract void setCl(@Nullable android.view.View.OnClickListener cl);
    @Nullable
    public android.view.View.OnClickListener getCl() {
        return mCl;
    }
    public abstract void setVm(@Nullable GiphyFile vm);
    @Nullable
    public GiphyFile getVm() {
        return mVm;
    }

    @NonNull
    public static ListItemGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemGifBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gif, null, false, component);
    }
    @NonNull
    public static ListItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemGifBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_gif, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemGifBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ListItemGifBinding bind(@NonNull View view, @Nullable Object component) {
        // Marked @Nullable, so callers of this overload must handle a null result.
        return (ListItemGifBinding)bind(component, view, R.layout.list_item_gif);
    }
}
