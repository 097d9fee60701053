/*
 * Holds the views of one forwarded-message row and the two values bound into it: a message item
 * and a click listener for the quoted-message button. The concrete subclass implements the setters
 * and pushes the values into the views. This base type only keeps the view references and offers
 * getters and factory methods. Every factory resolves to the same row layout, either by inflating
 * it or by binding to a view already inflated from it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

/**
 * Each view field is final and set once in the constructor, so it stays valid for the life of the
 * binding.
 */
public abstract class ListItemMessageForwardBinding extends ViewDataBinding {
  @NonNull
  public final Space codeBlockPadding;

  @NonNull
  public final AppCompatTextView forwardAuthor;

  @NonNull
  public final RecyclerView forwardContentList;

  @NonNull
  public final AppCompatTextView forwardMessageText;

  @NonNull
  public final TextView goToQuoteMessageButton;

  @NonNull
  public final ImageView goToQuoteMessageSeparator;

  @NonNull
  public final ImageView quoteBar;

  /**
   * Read by the subclass when it rebinds; writing the field directly sets no dirty bit and
   * schedules no rebind, unlike setMessageItem.
   */
  @Bindable
  protected MessageItem mMessageItem;

  @Bindable
  protected View.OnClickListener mGoToQuoteMessageClickListener;

  protected ListItemMessageForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space codeBlockPadding, AppCompatTextView forwardAuthor, RecyclerView forwardContentList,
      AppCompatTextView forwardMessageText, TextView goToQuoteMessageButton,
      ImageView goToQuoteMessageSeparator, ImageView quoteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBlockPadding = codeBlockPadding;
    this.forwardAuthor = forwardAuthor;
    this.forwardContentList = forwardContentList;
    this.forwardMessageText = forwardMessageText;
    this.goToQuoteMessageButton = goToQuoteMessageButton;
    this.goToQuoteMessageSeparator = goToQuoteMessageSeparator;
    this.quoteBar = quoteBar;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setMessageItem(@Nullable MessageItem messageItem);

  @Nullable
  public MessageItem getMessageItem() {
    return mMessageItem;
  }

  public abstract void setGoToQuoteMessageClickListener(@Nullable View.OnClickListener goToQuoteMessageClickListener);

  @Nullable
  public View.OnClickListener getGoToQuoteMessageClickListener() {
    return mGoToQuoteMessageClickListener;
  }

  @NonNull
  public static ListItemMessageForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so any binding adapters registered there
    // apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ListItemMessageForwardBinding>inflateInternal(inflater, R.layout.list_item_message_forward, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ListItemMessageForwardBinding>inflateInternal(inflater, R.layout.list_item_message_forward, null, false, component);
  }

  public static ListItemMessageForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this row layout's id, so the view passed in must be the root of that
    // layout.
    return (ListItemMessageForwardBinding)bind(component, view, R.layout.list_item_message_forward);
  }
}
