/*
 * Binds the list_item_shared_link_option row. It exposes the optionName text view and holds three
 * bindable variables: a click listener, a selection flag and an ECMFileShareOption. The setters
 * are abstract, so the subclass decides how a new value marks the binding dirty and schedules a
 * rebind. The getters return the protected fields as they were last written. The static inflate
 * and bind methods create the binding from list_item_shared_link_option, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.ECMFileShareOption;
import com.daltadex.teams.R;

public abstract class ListItemSharedLinkOptionBinding extends ViewDataBinding {
  /**
   * Written by setClickListener and read when the bindings run. Its value is null until it is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Defaults to false, so the row starts unselected until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  @NonNull
  public final TextView optionName;

  /**
   * The option whose data drives the row. It may be null, and the subclass has to handle that case
   * when it reads the field.
   */
  @Bindable
  protected ECMFileShareOption mSharedLinkOption;

  /**
   * Passes the base arguments up and stores the single named view. The other views in the layout
   * are held by the subclass.
   */
  protected ListItemSharedLinkOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionName = optionName;
  }

  /**
   * The implementation must store the value and request a rebind, because the getter only returns
   * the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsSelected(boolean isSelected);

  /**
   * Returns the flag as last set, or false if it was never set.
   */
  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setSharedLinkOption(@Nullable ECMFileShareOption sharedLinkOption);

  @Nullable
  public ECMFileShareOption getSharedLinkOption() {
    // May return null if no option has been set.
    return mSharedLinkOption;
  }

  /**
   * Default-component overload; when attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static ListItemSharedLinkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSharedLinkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends in the base class with this layout id.
    return ViewDataBinding.<ListItemSharedLinkOptionBinding>inflateInternal(inflater, R.layout.list_item_shared_link_option, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSharedLinkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSharedLinkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and the attach flag is false.
    return ViewDataBinding.<ListItemSharedLinkOptionBinding>inflateInternal(inflater, R.layout.list_item_shared_link_option, null, false, component);
  }

  public static ListItemSharedLinkOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSharedLinkOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from this layout.
    return (ListItemSharedLinkOptionBinding)bind(component, view, R.layout.list_item_shared_link_option);
  }
}
