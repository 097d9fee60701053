/*
 * Declares the views and variables of the link-preview row: the image view and three text views as
 * final fields, plus the message content and two listeners as bindable protected fields with
 * getters and abstract setters. The static inflate and bind methods create or attach a binding for
 * R.layout.list_item_message_unfurl_content. The overloads without a component forward to the
 * component overloads with DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.NativeImageView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

/**
 * Each getter returns whatever the subclass setter last stored, and null until that setter runs.
 */
public abstract class ListItemMessageUnfurlContentBinding extends ViewDataBinding {
  @NonNull
  public final NativeImageView imageView;

  @NonNull
  public final TextView linkPreviewDescription;

  @NonNull
  public final TextView linkPreviewSiteName;

  @NonNull
  public final TextView linkPreviewTitle;

  @Bindable
  protected MessageContentItem mMessageContent;

  @Bindable
  protected View.OnLongClickListener mMessageLongClickListener;

  @Bindable
  protected View.OnClickListener mLinkPreviewImageClickListener;

  /**
   * The views arrive already located; _localFieldCount sizes the observed-field slots that
   * ViewDataBinding keeps.
   */
  protected ListItemMessageUnfurlContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NativeImageView imageView, TextView linkPreviewDescription,
      TextView linkPreviewSiteName, TextView linkPreviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linkPreviewDescription = linkPreviewDescription;
    this.linkPreviewSiteName = linkPreviewSiteName;
    this.linkPreviewTitle = linkPreviewTitle;
  }

  /**
   * The setter is abstract so the subclass can set its own dirty bit and request a rebind.
   */
  public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

  @Nullable
  public MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  public abstract void setMessageLongClickListener(@Nullable View.OnLongClickListener messageLongClickListener);

  @Nullable
  public View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public abstract void setLinkPreviewImageClickListener(@Nullable View.OnClickListener linkPreviewImageClickListener);

  @Nullable
  public View.OnClickListener getLinkPreviewImageClickListener() {
    return mLinkPreviewImageClickListener;
  }

  @NonNull
  public static ListItemMessageUnfurlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageUnfurlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ListItemMessageUnfurlContentBinding>inflateInternal(inflater, R.layout.list_item_message_unfurl_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageUnfurlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageUnfurlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any view group.
    return ViewDataBinding.<ListItemMessageUnfurlContentBinding>inflateInternal(inflater, R.layout.list_item_message_unfurl_content, null, false, component);
  }

  public static ListItemMessageUnfurlContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageUnfurlContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // list_item_message_unfurl_content.
    return (ListItemMessageUnfurlContentBinding)bind(component, view, R.layout.list_item_message_unfurl_content);
  }
}
