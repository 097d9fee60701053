/*
 * Declares the typed view holder for the list_item_add_space_member_header row. It exposes the
 * icon, the prompt text and the LinearLayout that acts as the row itself. It holds one bindable
 * input, the click listener for the add-people action, which subclasses apply through the abstract
 * setter. The static inflate and bind methods hand the layout id to ViewDataBinding, which builds
 * the instance.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemAddSpaceMemberHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPersonText;

  @NonNull
  public final LinearLayout addSpaceMember;

  @NonNull
  public final ImageView icon;

  /**
   * Holds null until a listener is set. The implementation applies whatever is stored here, null
   * included, to the addSpaceMember view.
   */
  @Bindable
  protected OnClickListener mApplyAddPeopleOnClickListener;

  /**
   * addSpaceMember is the layout's root view, and icon and addPersonText are its children. The
   * subclass supplies all three already located.
   */
  protected ListItemAddSpaceMemberHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPersonText, LinearLayout addSpaceMember, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonText = addPersonText;
    this.addSpaceMember = addSpaceMember;
    this.icon = icon;
  }

  @Nullable
  public OnClickListener getApplyAddPeopleOnClickListener() {
    return mApplyAddPeopleOnClickListener;
  }

  /**
   * The setter is abstract so the implementation can set a dirty bit and request a rebind before
   * the listener reaches the view.
   */
  public abstract void setApplyAddPeopleOnClickListener(@Nullable OnClickListener listener);

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ListItemAddSpaceMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ListItemAddSpaceMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddSpaceMemberHeaderBinding>inflateInternal(inflater, R.layout.list_item_add_space_member_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddSpaceMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ListItemAddSpaceMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddSpaceMemberHeaderBinding>inflateInternal(inflater, R.layout.list_item_add_space_member_header, null, false, component);
  }

  /**
   * Wraps an already inflated header view. The view must come from
   * list_item_add_space_member_header for the layout id to match.
   */
  @NonNull
  public static ListItemAddSpaceMemberHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ListItemAddSpaceMemberHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemAddSpaceMemberHeaderBinding)bind(component, view, R.layout.list_item_add_space_member_header);
  }
}
