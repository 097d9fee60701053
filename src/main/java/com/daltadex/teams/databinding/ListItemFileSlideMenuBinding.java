/*
 * Declares the typed binding for a file row's slide menu, exposing its message and share buttons
 * and a FileItemViewModel variable. ListItemFileBindingImpl includes this layout in its slot 9. It
 * hands this binding the row's vm during its own pass, runs this binding's work after its own, and
 * forwards lifecycle owner and invalidation to it. Static inflate and bind helpers can also create
 * or attach the layout on their own.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemFileSlideMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView messageButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    // variables
    @Bindable
    protected com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel mVm;
    /**
     * The buttons come from the implementing class in this order. _localFieldCount is the number
     * of observed fields that class tracks.
     */
    protected ListItemFileSlideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView messageButton
        , androidx.appcompat.widget.AppCompatImageView shareButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageButton = messageButton;
        this.shareButton = shareButton;

    }

    /**
     * Returns the vm last given to setVm, or null before any call.
     */
    @Nullable
    public com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel getVm() {
        return mVm;
    }

    /**
     * The parent row binding calls this on every vm or full-refresh pass, so a vm set here
     * directly is replaced on the parent's next such pass.
     */
    public abstract void setVm(@Nullable com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel Vm);

    @NonNull
    public static ListItemFileSlideMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @NonNull
    @Deprecated
    public static ListItemFileSlideMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the slide menu layout under root and attaches it only when attachToRoot is
        // true.
        return (ListItemFileSlideMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file_slide_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemFileSlideMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @NonNull
    @Deprecated
    public static ListItemFileSlideMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller adds the root.
        return (ListItemFileSlideMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file_slide_menu, null, false, component);
    }

    @NonNull
    public static ListItemFileSlideMenuBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)} */
    @Deprecated
    public static ListItemFileSlideMenuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from the slide menu layout, matched by that layout id.
        return (ListItemFileSlideMenuBinding)bind(component, view, R.layout.list_item_file_slide_menu);
    }

}
