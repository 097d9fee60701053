/*
 * Exposes the views of the list_item_bricklet layout as public final fields and carries four
 * bindable values: click, context-click and long-click listeners plus a BrickletViewModel. The
 * setters are abstract. ListItemBrickletBindingImpl supplies them, and its executeBindings reads
 * these fields back to push them onto the views. Callers get an instance through the static
 * inflate or bind factories. Each one funnels into ViewDataBinding with
 * R.layout.list_item_bricklet and either a given component or the default one from
 * DataBindingUtil.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.BrickletViewModel;

public abstract class ListItemBrickletBinding extends ViewDataBinding {
  public final ConstraintLayout avatarSpace;
  public final AvatarView avatarView;
  public final ImageView blockedPresence;
  public final LinearLayout conversationIaInfoContainer;
  public final LinearLayout conversationIaInfoNotificationContainer;
  public final LinearLayout conversationIaListItem;
  /**
   * Holds the binding of the included join_btn_with_people layout, not a view. The subclass links
   * it as a contained binding and binds it at the end of each of its own passes.
   */
  public final JoinBtnWithPeopleBinding conversationIaListItemJoin;
  public final RelativeLayout conversationIaSenderPreviewContainer;
  public final TextView conversationTitle;
  public final ImageView failedMessageIndicator;
  public final TextView lastActivityPreview;
  public final ComposeView multilineBadge;
  public final ImageView notificationsIndicator;
  public final TextView sender;
  public final TextView teamName;
  public final TextView timestamp;
  public final AppCompatImageView webinarIcon;
  /**
   * These four protected fields are written by the subclass setters, which also mark them dirty
   * and request a rebind. The getters below only read them back and return null until a setter has
   * run.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected View.OnContextClickListener mContextClickListener;
  @Bindable
  protected View.OnLongClickListener mLongClickListener;
  @Bindable
  protected BrickletViewModel mVm;

  /**
   * _localFieldCount sizes the table of observed fields. The subclass passes 2: one slot for the
   * model's avatar LiveData and one for the included join binding. The view arguments arrive
   * already looked up from the inflated tree, so this constructor only stores them.
   */
  protected ListItemBrickletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarSpace, AvatarView avatarView, ImageView blockedPresence,
      LinearLayout conversationIaInfoContainer,
      LinearLayout conversationIaInfoNotificationContainer, LinearLayout conversationIaListItem,
      JoinBtnWithPeopleBinding conversationIaListItemJoin,
      RelativeLayout conversationIaSenderPreviewContainer, TextView conversationTitle,
      ImageView failedMessageIndicator, TextView lastActivityPreview, ComposeView multilineBadge,
      ImageView notificationsIndicator, TextView sender, TextView teamName, TextView timestamp,
      AppCompatImageView webinarIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSpace = avatarSpace;
    this.avatarView = avatarView;
    this.blockedPresence = blockedPresence;
    this.conversationIaInfoContainer = conversationIaInfoContainer;
    this.conversationIaInfoNotificationContainer = conversationIaInfoNotificationContainer;
    this.conversationIaListItem = conversationIaListItem;
    this.conversationIaListItemJoin = conversationIaListItemJoin;
    this.conversationIaSenderPreviewContainer = conversationIaSenderPreviewContainer;
    this.conversationTitle = conversationTitle;
    this.failedMessageIndicator = failedMessageIndicator;
    this.lastActivityPreview = lastActivityPreview;
    this.multilineBadge = multilineBadge;
    this.notificationsIndicator = notificationsIndicator;
    this.sender = sender;
    this.teamName = teamName;
    this.timestamp = timestamp;
    this.webinarIcon = webinarIcon;
  }

  /**
   * Abstract so the subclass can store the listener, set its dirty bit and schedule a rebind.
   * Reading it back is handled by the getter below.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setContextClickListener(
      @Nullable View.OnContextClickListener contextClickListener);

  @Nullable
  public View.OnContextClickListener getContextClickListener() {
    return mContextClickListener;
  }

  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setVm(@Nullable BrickletViewModel vm);

  @Nullable
  public BrickletViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListItemBrickletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrickletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemBrickletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bricklet, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach request, so the returned root is detached and has no parent
   * layout parameters. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ListItemBrickletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrickletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemBrickletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bricklet, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_bricklet. The view must come from that layout for
   * the cast of the result to hold.
   */
  public static ListItemBrickletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBrickletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBrickletBinding)bind(component, view, R.layout.list_item_bricklet);
  }
}
