/*
 * Holds the views of a message header row, meaning its text labels, status icons, a Compose-hosted
 * icon and the barriers that align them, and one bound value, the message item. All view
 * references are final and set once in the constructor, and the subclass implements setMessageItem
 * to apply the item. The Barrier fields are ConstraintLayout helpers whose position follows the
 * outermost edge of the views they reference, so other views can be constrained against a changing
 * set of neighbours. The factory methods inflate or bind the header layout, and the shorter
 * overloads use the default binding component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView editMessageLabel;

  @NonNull
  public final AppCompatTextView externalDomain;

  @NonNull
  public final ImageView flagIcon;

  /**
   * A nested ConstraintLayout inside the header that holds its own group of views.
   */
  @NonNull
  public final ConstraintLayout flexibleContentLayout;

  /**
   * Its position tracks the outermost edge among its referenced views, and views that are GONE do
   * not count.
   */
  @NonNull
  public final Barrier horizontalBottomBarrier;

  @NonNull
  public final Barrier horizontalTopBarrier;

  @NonNull
  public final AppCompatTextView participantRole;

  @NonNull
  public final ImageView pinnedIcon;

  @NonNull
  public final AppCompatTextView publishedTime;

  @NonNull
  public final AppCompatTextView publishedTimeSecondLine;

  @NonNull
  public final ImageView reminderIcon;

  @NonNull
  public final Barrier reminderIconBarrier;

  @NonNull
  public final AppCompatTextView sender;

  @NonNull
  public final Barrier translationIconBarrier;

  /**
   * Hosts Jetpack Compose UI inside this view-based layout; this type does not supply the
   * composable content.
   */
  @NonNull
  public final ComposeView translationIconCompose;

  @NonNull
  public final Barrier verticalBarrier;

  /**
   * Read by the subclass on rebind and returned by getMessageItem; writing it directly schedules
   * no rebind.
   */
  @Bindable
  protected MessageItem mMessageItem;

  protected ListItemMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView editMessageLabel, AppCompatTextView externalDomain, ImageView flagIcon,
      ConstraintLayout flexibleContentLayout, Barrier horizontalBottomBarrier,
      Barrier horizontalTopBarrier, AppCompatTextView participantRole, ImageView pinnedIcon,
      AppCompatTextView publishedTime, AppCompatTextView publishedTimeSecondLine,
      ImageView reminderIcon, Barrier reminderIconBarrier, AppCompatTextView sender,
      Barrier translationIconBarrier, ComposeView translationIconCompose, Barrier verticalBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMessageLabel = editMessageLabel;
    this.externalDomain = externalDomain;
    this.flagIcon = flagIcon;
    this.flexibleContentLayout = flexibleContentLayout;
    this.horizontalBottomBarrier = horizontalBottomBarrier;
    this.horizontalTopBarrier = horizontalTopBarrier;
    this.participantRole = participantRole;
    this.pinnedIcon = pinnedIcon;
    this.publishedTime = publishedTime;
    this.publishedTimeSecondLine = publishedTimeSecondLine;
    this.reminderIcon = reminderIcon;
    this.reminderIconBarrier = reminderIconBarrier;
    this.sender = sender;
    this.translationIconBarrier = translationIconBarrier;
    this.translationIconCompose = translationIconCompose;
    this.verticalBarrier = verticalBarrier;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setMessageItem(@Nullable MessageItem messageItem);

  @Nullable
  public MessageItem getMessageItem() {
    return mMessageItem;
  }

  @NonNull
  public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so binding adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view to a parent itself.
    return ViewDataBinding.<ListItemMessageHeaderBinding>inflateInternal(inflater, R.layout.list_item_message_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // to one.
    return ViewDataBinding.<ListItemMessageHeaderBinding>inflateInternal(inflater, R.layout.list_item_message_header, null, false, component);
  }

  public static ListItemMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the header layout's id, so the view must be the root of that layout.
    return (ListItemMessageHeaderBinding)bind(component, view, R.layout.list_item_message_header);
  }
}
