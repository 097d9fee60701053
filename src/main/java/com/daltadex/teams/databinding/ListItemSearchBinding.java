/*
 * Abstract base for the search result list item layout. It holds final references to fourteen
 * views and four bindable variables: three click listeners and a Search model. The getters return
 * the stored fields directly, while the setters are abstract and left to the concrete subclass.
 * Static inflate and bind overloads create the concrete binding through the library from the
 * list_item_search layout id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.model.Search;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView audioCallIcon;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final Barrier barrierEnd;

    @NonNull
    public final Barrier barrierStart;

    @NonNull
    public final AppCompatImageView deviceIcon;

    @NonNull
    public final TextView extensionNumber;

    @NonNull
    public final AppCompatImageView fileIcon;

    @NonNull
    public final TextView message;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final TextView otherNumber;

    @NonNull
    public final TextView primaryDisplayTitle;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final AppCompatImageView videoCallIcon;

    @NonNull
    public final TextView workNumber;

    @Bindable
    protected View.OnClickListener mOpenSpace;

    @Bindable
    protected View.OnClickListener mCallSpace;

    @Bindable
    protected View.OnClickListener mOpenAvatar;

    /**
     * Null until setVm is called, since the constructor never assigns it.
     */
    @Bindable
    protected Search mVm;

    /**
     * Only the views are assigned here; the four variables stay null until their setters run.
     */
    protected ListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView audioCallIcon, AvatarView avatar, Barrier barrierEnd,
        Barrier barrierStart, AppCompatImageView deviceIcon, TextView extensionNumber,
        AppCompatImageView fileIcon, TextView message, LinearLayout messageLayout,
        TextView otherNumber, TextView primaryDisplayTitle, TextView timestamp,
        AppCompatImageView videoCallIcon, TextView workNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioCallIcon = audioCallIcon;
        this.avatar = avatar;
        this.barrierEnd = barrierEnd;
        this.barrierStart = barrierStart;
        this.deviceIcon = deviceIcon;
        this.extensionNumber = extensionNumber;
        this.fileIcon = fileIcon;
        this.message = message;
        this.messageLayout = messageLayout;
        this.otherNumber = otherNumber;
        this.primaryDisplayTitle = primaryDisplayTitle;
        this.timestamp = timestamp;
        this.videoCallIcon = videoCallIcon;
        this.workNumber = workNumber;
    }

    /**
     * Implemented by the concrete binding; getOpenSpace returns whatever value is held in
     * mOpenSpace.
     */
    public abstract void setOpenSpace(@Nullable View.OnClickListener openSpace);

    @Nullable
    public View.OnClickListener getOpenSpace() {
        return mOpenSpace;
    }

    public abstract void setCallSpace(@Nullable View.OnClickListener callSpace);

    @Nullable
    public View.OnClickListener getCallSpace() {
        return mCallSpace;
    }

    public abstract void setOpenAvatar(@Nullable View.OnClickListener openAvatar);

    @Nullable
    public View.OnClickListener getOpenAvatar() {
        return mOpenAvatar;
    }

    /**
     * Abstract like the listener setters; the annotation allows a null vm.
     */
    public abstract void setVm(@Nullable Search vm);

    @Nullable
    public Search getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, the caller adds the returned root itself; root only supplies layout
     * parameters.
     */
    public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search, root, attachToRoot, component);
    }

    public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the root gets no parent layout parameters.
        return (ListItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search, null, false, component);
    }

    public static ListItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks the binding class the library creates for the view, and the result is
     * cast to this type.
     */
    @Deprecated
    public static ListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSearchBinding)bind(component, view, R.layout.list_item_search);
    }
}
