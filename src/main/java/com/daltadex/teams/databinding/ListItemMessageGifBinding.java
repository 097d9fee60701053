/*
 * Declares the views and the three binding variables of the list_item_message_gif layout, and
 * gives the static calls that produce a binding for it. inflate and bind go through
 * ViewDataBinding, which picks the concrete subclass for this layout. That subclass implements the
 * abstract setters: each stores its value and schedules a rebind that pushes the value onto
 * gifView and the root ConstraintLayout. The getters only return what those setters last stored,
 * so they give null until a setter or setVariable has run.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.NativeImageView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public abstract class ListItemMessageGifBinding extends ViewDataBinding {
  @NonNull
  public final NativeImageView gifView;

  @NonNull
  public final ConstraintLayout messageImageGifContentView;

  /**
   * The fields are protected so the implementing subclass can write them in its setters and read
   * them in executeBindings. Outside code goes through the getters and setters.
   */
  @Bindable
  protected MessageContentItem mMessageContent;

  @Bindable
  protected View.OnClickListener mMessageContentClickListener;

  @Bindable
  protected View.OnLongClickListener mMessageContentLongClickListener;

  /**
   * The subclass passes in the view references after it has located them in the inflated tree.
   * They are final, so they stay the same for the life of the binding.
   */
  protected ListItemMessageGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeImageView gifView, ConstraintLayout messageImageGifContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.messageImageGifContentView = messageImageGifContentView;
  }

  public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

  @Nullable
  public MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  public abstract void setMessageContentClickListener(
      @Nullable View.OnClickListener messageContentClickListener);

  @Nullable
  public View.OnClickListener getMessageContentClickListener() {
    return mMessageContentClickListener;
  }

  public abstract void setMessageContentLongClickListener(
      @Nullable View.OnLongClickListener messageContentLongClickListener);

  @Nullable
  public View.OnLongClickListener getMessageContentLongClickListener() {
    return mMessageContentLongClickListener;
  }

  /**
   * The inflated root is attached to root only when attachToRoot is true. The default binding
   * component is passed along to the deprecated overload, which does the inflation.
   */
  @NonNull
  public static ListItemMessageGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageGifBinding>inflateInternal(inflater, R.layout.list_item_message_gif, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ListItemMessageGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageGifBinding>inflateInternal(inflater, R.layout.list_item_message_gif, null, false, component);
  }

  /**
   * Meant for a view already inflated from list_item_message_gif, because that layout id is what
   * the base lookup and the cast rely on.
   */
  public static ListItemMessageGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageGifBinding) bind(component, view, R.layout.list_item_message_gif);
  }
}
