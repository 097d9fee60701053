/*
 * Exposes the three text views of the list_item_code_view_line layout (line number, divider and
 * code text) along with two bindable listener variables. It also offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The listener setters
 * are abstract, so a concrete subclass decides how a new listener reaches the views, and the
 * getters return the last stored value. Each shorter factory forwards to a longer form with the
 * default binding component, which passes this layout's resource id to ViewDataBinding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemCodeViewLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView codeLine;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatTextView lineNum;

  /**
   * Written by the subclass setter and returned unchanged by getMessageLongClickListener; it may
   * be null.
   */
  @Bindable
  protected View.OnLongClickListener mMessageLongClickListener;

  @Bindable
  protected View.OnClickListener mMessageClickListener;

  /**
   * Takes views the caller has already located and stores them as is; _localFieldCount is handed
   * to ViewDataBinding as the number of observed fields.
   */
  protected ListItemCodeViewLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView codeLine, AppCompatTextView divider, AppCompatTextView lineNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLine = codeLine;
    this.divider = divider;
    this.lineNum = lineNum;
  }

  /**
   * Abstract so the concrete binding can mark the change and schedule a pass instead of only
   * storing the field.
   */
  public abstract void setMessageLongClickListener(@Nullable View.OnLongClickListener listener);

  @Nullable
  public View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public abstract void setMessageClickListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  @NonNull
  public static ListItemCodeViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCodeViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ListItemCodeViewLineBinding>inflateInternal(inflater, R.layout.list_item_code_view_line, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCodeViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCodeViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ListItemCodeViewLineBinding>inflateInternal(inflater, R.layout.list_item_code_view_line, null, false, component);
  }

  public static ListItemCodeViewLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCodeViewLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_code_view_line.
    return (ListItemCodeViewLineBinding)bind(component, view, R.layout.list_item_code_view_line);
  }
}
