/*
 * Declares the view references and bindable inputs for a list item showing a shared file: name,
 * size, icon tile, a malware status badge with icon and separator, an ecmInfo label and two
 * progress bars. The constructor only stores the view objects located by the concrete subclass.
 * The four setters are abstract; the protected fields they write are read back by the plain
 * getters. Static inflate and bind helpers create or attach the binding for
 * R.layout.list_item_message_content, with the overloads lacking a component forwarding
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.ProgressbarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public abstract class ListItemMessageContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ecmInfo;

  @NonNull
  public final AppCompatImageView malwareScanIcon;

  @NonNull
  public final TextView messageContentFileName;

  @NonNull
  public final TextView messageContentFileSize;

  @NonNull
  public final AppCompatImageView messageContentIcon;

  @NonNull
  public final View messageContentIconTile;

  @NonNull
  public final ConstraintLayout messageContentView;

  @NonNull
  public final TextView messageMalwareStatusBadge;

  @NonNull
  public final View messageMalwareStatusDotSeparator;

  @NonNull
  public final ProgressbarView messageStateProgressBar;

  @NonNull
  public final Guideline paddingStartGuideline;

  @NonNull
  public final ProgressBar scanningInProgressBar;

  /**
   * Written by the subclass setter before it marks the binding dirty, so getMessageContent returns
   * the last value set, which the views show only after the next rebind.
   */
  @Bindable
  protected MessageContentItem mMessageContent;

  @Bindable
  protected View.OnClickListener mMessageContentClickListener;

  @Bindable
  protected View.OnLongClickListener mMessageContentLongClickListener;

  @Bindable
  protected View.OnContextClickListener mMessageContextClickListener;

  /**
   * _localFieldCount is the number of observable fields this binding may track.
   */
  protected ListItemMessageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ecmInfo, AppCompatImageView malwareScanIcon, TextView messageContentFileName,
      TextView messageContentFileSize, AppCompatImageView messageContentIcon,
      View messageContentIconTile, ConstraintLayout messageContentView,
      TextView messageMalwareStatusBadge, View messageMalwareStatusDotSeparator,
      ProgressbarView messageStateProgressBar, Guideline paddingStartGuideline,
      ProgressBar scanningInProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecmInfo = ecmInfo;
    this.malwareScanIcon = malwareScanIcon;
    this.messageContentFileName = messageContentFileName;
    this.messageContentFileSize = messageContentFileSize;
    this.messageContentIcon = messageContentIcon;
    this.messageContentIconTile = messageContentIconTile;
    this.messageContentView = messageContentView;
    this.messageMalwareStatusBadge = messageMalwareStatusBadge;
    this.messageMalwareStatusDotSeparator = messageMalwareStatusDotSeparator;
    this.messageStateProgressBar = messageStateProgressBar;
    this.paddingStartGuideline = paddingStartGuideline;
    this.scanningInProgressBar = scanningInProgressBar;
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind; views change only when
   * pending bindings execute.
   */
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

  public abstract void setMessageContextClickListener(
      @Nullable View.OnContextClickListener messageContextClickListener);

  @Nullable
  public View.OnContextClickListener getMessageContextClickListener() {
    return mMessageContextClickListener;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ListItemMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageContentBinding>inflateInternal(inflater, R.layout.list_item_message_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ListItemMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageContentBinding>inflateInternal(inflater, R.layout.list_item_message_content, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_item_message_content instead of inflating a new
   * one.
   */
  @NonNull
  public static ListItemMessageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the superclass can build the binding that matches this
    // layout.
    return (ListItemMessageContentBinding)bind(component, view, R.layout.list_item_message_content);
  }
}
