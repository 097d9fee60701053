/*
 * Declares the binding for the conversation list layout: four public view fields, a bindable
 * view-model slot and the static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_conversation_list, and each bind overload
 * ends in bind with that same layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.BrickletsViewModel;
import com.daltadex.teams.ui.views.TeamsViewContainer;

public abstract class FragmentConversationListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonMarkAllRead;

  /**
   * A nested binding for an included layout rather than a plain view, so its own variables are set
   * through it.
   */
  @NonNull
  public final ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;

  @NonNull
  public final RecyclerView spaceList;

  @NonNull
  public final TeamsViewContainer teamsViewContainer;

  /**
   * Written only by the subclass's setVm; getVm just returns it.
   */
  @Bindable
  protected BrickletsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonMarkAllRead, ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView,
      RecyclerView spaceList, TeamsViewContainer teamsViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMarkAllRead = buttonMarkAllRead;
    this.filterTypeHeaderView = filterTypeHeaderView;
    this.spaceList = spaceList;
    this.teamsViewContainer = teamsViewContainer;
  }

  public abstract void setVm(@Nullable BrickletsViewModel vm);

  @Nullable
  public BrickletsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root parent is used only for layout parameters and the view
    // is not added to it.
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of this layout.
   */
  public static FragmentConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConversationListBinding)bind(component, view, R.layout.fragment_conversation_list);
  }
}
