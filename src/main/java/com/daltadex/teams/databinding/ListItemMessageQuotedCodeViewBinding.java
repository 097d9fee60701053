/*
 * Declares the binding for a quoted code-view list item: a quote bar, the parent ConstraintLayout
 * and a nested code-view binding, plus a bindable MessageTextItem whose setter is left to
 * subclasses. The static factories all resolve to one of two base-class paths with the
 * list_item_message_quoted_code_view layout: inflateInternal creates new views, and bind wraps
 * views already inflated. Overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem;

public abstract class ListItemMessageQuotedCodeViewBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included code-view layout rather than a plain view, so that layout
   * keeps its own binding state.
   */
  @NonNull
  public final ListItemMessageCodeViewBinding codeView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView quoteBar;

  /**
   * Changed only through setMessageTextItem in a subclass; the getter returns whatever was last
   * stored, or null.
   */
  @Bindable
  protected MessageTextItem mMessageTextItem;

  protected ListItemMessageQuotedCodeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemMessageCodeViewBinding codeView,
      ConstraintLayout parentLayout, AppCompatTextView quoteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.parentLayout = parentLayout;
    this.quoteBar = quoteBar;
  }

  public abstract void setMessageTextItem(@Nullable MessageTextItem messageTextItem);

  @Nullable
  public MessageTextItem getMessageTextItem() {
    return mMessageTextItem;
  }

  @NonNull
  public static ListItemMessageQuotedCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageQuotedCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageQuotedCodeViewBinding>inflateInternal(inflater, R.layout.list_item_message_quoted_code_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageQuotedCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageQuotedCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views start detached and have no parent layout parameters.
    return ViewDataBinding.<ListItemMessageQuotedCodeViewBinding>inflateInternal(inflater, R.layout.list_item_message_quoted_code_view, null, false, component);
  }

  public static ListItemMessageQuotedCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageQuotedCodeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type.
    return (ListItemMessageQuotedCodeViewBinding)bind(component, view, R.layout.list_item_message_quoted_code_view);
  }
}
