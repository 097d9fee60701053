/*
 * Declares the typed fields for the call switch menu's two RecyclerViews and title TextView, plus
 * static factories that create a binding for that layout. Each inflate overload passes
 * R.layout.call_switch_layout_menu to ViewDataBinding.inflateInternal, and bind delegates to
 * ViewDataBinding.bind; the concrete subclass returned is not chosen here. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class CallSwitchLayoutMenuBinding extends ViewDataBinding {
  public final RecyclerView VideoLayoutMenu;

  public final RecyclerView layoutButtons;

  public final TextView layoutTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the subclasses in this
   * package pass 0.
   */
  protected CallSwitchLayoutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView VideoLayoutMenu, RecyclerView layoutButtons, TextView layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideoLayoutMenu = VideoLayoutMenu;
    this.layoutButtons = layoutButtons;
    this.layoutTitle = layoutTitle;
  }

  public static CallSwitchLayoutMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallSwitchLayoutMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CallSwitchLayoutMenuBinding>inflateInternal(inflater, R.layout.call_switch_layout_menu, root, attachToRoot, component);
  }

  public static CallSwitchLayoutMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallSwitchLayoutMenuBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CallSwitchLayoutMenuBinding>inflateInternal(inflater, R.layout.call_switch_layout_menu, null, false, component);
  }

  public static CallSwitchLayoutMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallSwitchLayoutMenuBinding bind(View view, Object component) {
    // The cast relies on the binding being created for call_switch_layout_menu, the layout id
    // passed alongside the view.
    return (CallSwitchLayoutMenuBinding)bind(component, view, R.layout.call_switch_layout_menu);
  }
}
