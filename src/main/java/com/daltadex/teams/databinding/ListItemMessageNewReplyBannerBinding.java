/*
 * Abstract binding for the new-reply banner row, holding the banner's root layout, text view, two
 * side line views, a start guideline and the bound message item. Its static inflate and bind
 * factories create or attach a binding for the new-reply banner layout. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones, which
 * cast the library's result to this type. The concrete subclass implements setMessage and fills
 * the view fields through the constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageNewReplyBannerBinding extends ViewDataBinding {
  /**
   * The side lines and the guideline are constructor arguments like the text view, even though the
   * subclass locates them by id rather than by binding tag.
   */
  @NonNull
  public final View leftNewReplyBannerLine;

  @NonNull
  public final TextView newReplyBannerText;

  @NonNull
  public final ConstraintLayout newReplyBannerView;

  @NonNull
  public final Guideline paddingStartBodyGuideline;

  @NonNull
  public final View rightNewReplyBannerLine;

  /**
   * Set by the subclass's setMessage and returned by getMessage; null until a message is set.
   */
  @Bindable
  protected MessageItem mMessage;

  /**
   * The views arrive in field-name order, so a subclass must cast each mapped slot into the
   * matching position.
   */
  protected ListItemMessageNewReplyBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View leftNewReplyBannerLine, TextView newReplyBannerText,
      ConstraintLayout newReplyBannerView, Guideline paddingStartBodyGuideline,
      View rightNewReplyBannerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftNewReplyBannerLine = leftNewReplyBannerLine;
    this.newReplyBannerText = newReplyBannerText;
    this.newReplyBannerView = newReplyBannerView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.rightNewReplyBannerLine = rightNewReplyBannerLine;
  }

  public abstract void setMessage(@Nullable MessageItem Message);

  @Nullable
  public MessageItem getMessage() {
    return mMessage;
  }

  /**
   * A parent with attachToRoot false only lends its layout parameters; true also adds the inflated
   * view to it.
   */
  @NonNull
  public static ListItemMessageNewReplyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageNewReplyBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemMessageNewReplyBannerBinding)ViewDataBinding.<ListItemMessageNewReplyBannerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_new_reply_banner, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflation: the returned binding's root is not attached to any view group.
   */
  @NonNull
  public static ListItemMessageNewReplyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageNewReplyBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListItemMessageNewReplyBannerBinding)ViewDataBinding.<ListItemMessageNewReplyBannerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_new_reply_banner, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the new-reply banner layout, using the default component.
   */
  public static ListItemMessageNewReplyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ListItemMessageNewReplyBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemMessageNewReplyBannerBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_message_new_reply_banner);
  }
}
