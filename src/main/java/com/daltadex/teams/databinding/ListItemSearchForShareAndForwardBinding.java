/*
 * Declares the data-binding contract for the share-and-forward search row. It exposes the row's
 * avatar, two guidelines and two text views as public final fields, and holds two bindable
 * variables: a view model and a click listener. Their setters are abstract so a concrete subclass
 * can store the value, mark it dirty and rebind. Every static inflate and bind factory resolves to
 * the list_item_search_for_share_and_forward layout. The overloads without a component argument
 * fill in DataBindingUtil's default component, while the deprecated ones take it from the caller.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemSearchForShareAndForwardBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView primaryDisplayTitle;

  @NonNull
  public final TextView teamName;

  /**
   * Listener last passed to setOpenSpace. The concrete binding attaches it to the row's root
   * layout on rebind, and a null value clears the click handler there.
   */
  @Bindable
  protected View.OnClickListener mOpenSpace;

  /**
   * View model last passed to setVm. On rebind the concrete binding reads the avatar, team name,
   * team-name visibility, title and content description from it, and the getter returns it as
   * stored, possibly null.
   */
  @Bindable
  protected com.daltadex.teams.model.SearchForShareAndForward mVm;

  /**
   * Receives child views that the subclass has already located and keeps them in fields.
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   */
  protected ListItemSearchForShareAndForwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, Guideline guidelineEnd, Guideline guidelineStart,
      TextView primaryDisplayTitle, TextView teamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.primaryDisplayTitle = primaryDisplayTitle;
    this.teamName = teamName;
  }

  /**
   * Implementations must store the listener and request a rebind; assigning mOpenSpace directly
   * would leave the view unchanged until some other change triggers a rebind.
   */
  public abstract void setOpenSpace(@Nullable View.OnClickListener openSpace);

  @Nullable
  public View.OnClickListener getOpenSpace() {
    return mOpenSpace;
  }

  public abstract void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward vm);

  @Nullable
  public com.daltadex.teams.model.SearchForShareAndForward getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemSearchForShareAndForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchForShareAndForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. It adds the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ListItemSearchForShareAndForwardBinding>inflateInternal(inflater, R.layout.list_item_search_for_share_and_forward, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchForShareAndForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchForShareAndForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchForShareAndForwardBinding>inflateInternal(inflater, R.layout.list_item_search_for_share_and_forward, null, false, component);
  }

  public static ListItemSearchForShareAndForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchForShareAndForwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, because the layout id passed
    // here selects which binding class is created.
    return (ListItemSearchForShareAndForwardBinding)bind(component, view, R.layout.list_item_search_for_share_and_forward);
  }
}
