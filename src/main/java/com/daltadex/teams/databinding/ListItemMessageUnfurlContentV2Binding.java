/*
 * Declares the view references and the three bindable variables for a link-preview list item
 * layout, along with static factories that inflate or bind that layout. Every factory goes through
 * ViewDataBinding with the layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Variables are read through the getters here and written
 * only through the abstract setters.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public abstract class ListItemMessageUnfurlContentV2Binding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView defaultIcon;
    @NonNull
    public final TextView linkPreviewDescription;
    @NonNull
    public final TextView linkPreviewSiteName;
    @NonNull
    public final TextView linkPreviewTitle;
    @NonNull
    public final ShapeableImageView messageImageGifContentView;
    @NonNull
    public final ConstraintLayout messageLinkUnfurlContainer;
    @NonNull
    public final ConstraintLayout unfurlTextContainer;
    /**
     * Current variable values, any of them can be null; they are protected so subclass setters can
     * store into them and the subclass's executeBindings can read them.
     */
    @Nullable
    @Bindable
    protected View.OnClickListener mLinkPreviewImageClickListener;
    @Nullable
    @Bindable
    protected MessageContentItem mMessageContent;
    @Nullable
    @Bindable
    protected View.OnLongClickListener mMessageLongClickListener;

    /**
     * localFieldCount is the number of objects the subclass observes; the views arrive already
     * resolved from the inflated tree.
     */
    protected ListItemMessageUnfurlContentV2Binding(Object component, View root, int localFieldCount, ShapeableImageView defaultIcon, TextView linkPreviewDescription, TextView linkPreviewSiteName, TextView linkPreviewTitle, ShapeableImageView messageImageGifContentView, ConstraintLayout messageLinkUnfurlContainer, ConstraintLayout unfurlTextContainer) {
        super(component, root, localFieldCount);
        this.defaultIcon = defaultIcon;
        this.linkPreviewDescription = linkPreviewDescription;
        this.linkPreviewSiteName = linkPreviewSiteName;
        this.linkPreviewTitle = linkPreviewTitle;
        this.messageImageGifContentView = messageImageGifContentView;
        this.messageLinkUnfurlContainer = messageLinkUnfurlContainer;
        this.unfurlTextContainer = unfurlTextContainer;
    }

    public static ListItemMessageUnfurlContentV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMessageUnfurlContentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the inflated view is returned unattached.
        return (ListItemMessageUnfurlContentV2Binding)inflateInternal(inflater, R.layout.list_item_message_unfurl_content_v2, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ListItemMessageUnfurlContentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params; when true, the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMessageUnfurlContentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemMessageUnfurlContentV2Binding)inflateInternal(inflater, R.layout.list_item_message_unfurl_content_v2, root, attachToRoot, component);
    }

    public static ListItemMessageUnfurlContentV2Binding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMessageUnfurlContentV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding type to create for the given view.
        return (ListItemMessageUnfurlContentV2Binding)bind(component, view, R.layout.list_item_message_unfurl_content_v2);
    }

    @Nullable
    public View.OnClickListener getLinkPreviewImageClickListener() {
        return this.mLinkPreviewImageClickListener;
    }

    @Nullable
    public MessageContentItem getMessageContent() {
        return this.mMessageContent;
    }

    @Nullable
    public View.OnLongClickListener getMessageLongClickListener() {
        return this.mMessageLongClickListener;
    }

    /**
     * The setters are abstract so an implementation can record which variable changed before it
     * requests a rebind.
     */
    public abstract void setLinkPreviewImageClickListener(@Nullable View.OnClickListener listener);

    public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

    public abstract void setMessageLongClickListener(@Nullable View.OnLongClickListener listener);
}
