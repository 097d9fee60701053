/*
 * Abstract binding for R.layout.conversation_notification_update_row_item that carries three final
 * view references. The constructor sets each once from values the subclass resolves by id. Each
 * inflate or bind overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the @Deprecated overload. That overload hands the layout id to ViewDataBinding,
 * which builds the concrete subclass.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.conversation_notification_update_row_item. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ConversationNotificationUpdateRowItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers that need a specific widget type must cast; the subclass fills
   * it from bindings slot 1.
   */
  @NonNull
  public final android.view.View notificationRowItem;

  /**
   * Also a plain View; the subclass takes it from bindings slot 2.
   */
  @NonNull
  public final android.view.View notificationSelected;

  /**
   * The one TextView-typed field, filled from slot 3; the subclass's cast fails if that id
   * resolves to another view type.
   */
  @NonNull
  public final android.widget.TextView notificationTextName;

  /**
   * The view arguments follow the base parameters in field order; the first two are both View, so
   * swapping them would still compile but would mix up the fields.
   */
  protected ConversationNotificationUpdateRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View notificationRowItem,
      android.view.View notificationSelected,
      android.widget.TextView notificationTextName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRowItem = notificationRowItem;
    this.notificationSelected = notificationSelected;
    this.notificationTextName = notificationTextName;
  }

  @NonNull
  public static ConversationNotificationUpdateRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationNotificationUpdateRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ConversationNotificationUpdateRowItemBinding>inflateInternal(inflater, R.layout.conversation_notification_update_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationNotificationUpdateRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationNotificationUpdateRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ConversationNotificationUpdateRowItemBinding>inflateInternal(inflater, R.layout.conversation_notification_update_row_item, null, false, component);
  }

  public static ConversationNotificationUpdateRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationNotificationUpdateRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind builds for this layout id; the cast holds when the view
    // came from conversation_notification_update_row_item.
    return (ConversationNotificationUpdateRowItemBinding)bind(component, view, R.layout.conversation_notification_update_row_item);
  }
}
