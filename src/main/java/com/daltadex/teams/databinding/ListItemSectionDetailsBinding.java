/*
 * Declares the data-binding base for a section-details row that exposes one header TextView and
 * has no bindable variables. Every inflate and bind factory resolves to the
 * list_item_section_details layout. The overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated ones take it from the caller. The
 * concrete subclass supplies the located header view through the constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemSectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionHeader;

  /**
   * The subclass passes the header view and its local field count.
   * ListItemSectionDetailsBindingImpl passes 0 because it observes nothing.
   */
  protected ListItemSectionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static ListItemSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemSectionDetailsBinding>inflateInternal(inflater, R.layout.list_item_section_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSectionDetailsBinding>inflateInternal(inflater, R.layout.list_item_section_details, null, false, component);
  }

  public static ListItemSectionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSectionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class, so the cast holds only for a view from
    // this layout.
    return (ListItemSectionDetailsBinding)bind(component, view, R.layout.list_item_section_details);
  }
}
