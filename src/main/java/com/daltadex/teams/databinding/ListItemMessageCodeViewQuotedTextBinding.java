/*
 * Exposes the list_item_message_code_view_quoted_text layout: a ConstraintLayout parent, a
 * quote-bar text view, and a nested ListItemMessageCodeViewTextBinding for the included text
 * layout. The class declares no variables of its own. Data for the quoted text goes through
 * includedLayout, whose binding type holds the MessageTextItem.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMessageCodeViewQuotedTextBinding extends ViewDataBinding {
  /**
   * Binding of the included text layout; use this field to set the nested item or read the nested
   * views.
   */
  @NonNull
  public final ListItemMessageCodeViewTextBinding includedLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView quoteBar;

  /**
   * The nested binding arrives already built, so it is stored like any other view field.
   */
  protected ListItemMessageCodeViewQuotedTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemMessageCodeViewTextBinding includedLayout,
      ConstraintLayout parentLayout, AppCompatTextView quoteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.parentLayout = parentLayout;
    this.quoteBar = quoteBar;
  }

  /**
   * Uses the default component; attachToRoot decides whether root becomes the parent or only
   * provides layout parameters.
   */
  @NonNull
  public static ListItemMessageCodeViewQuotedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageCodeViewQuotedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemMessageCodeViewQuotedTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_code_view_quoted_text, root, attachToRoot, component);
  }

  /**
   * Creates the view detached, with no parent layout parameters.
   */
  @NonNull
  public static ListItemMessageCodeViewQuotedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageCodeViewQuotedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemMessageCodeViewQuotedTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_code_view_quoted_text, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ListItemMessageCodeViewQuotedTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageCodeViewQuotedTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMessageCodeViewQuotedTextBinding)bind(component, view, R.layout.list_item_message_code_view_quoted_text);
  }
}
