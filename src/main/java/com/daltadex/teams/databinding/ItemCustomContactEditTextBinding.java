/*
 * Abstract binding for the item_custom_contact_edit_text layout, holding its text input layout and
 * edit text. Every static inflate and bind method ends in a ViewDataBinding helper with this
 * layout id, and the concrete subclass supplies the views through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public abstract class ItemCustomContactEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout editTextLayout;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the shown subclass passes
   * 0.
   */
  protected ItemCustomContactEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout editTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextLayout = editTextLayout;
  }

  @NonNull
  public static ItemCustomContactEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomContactEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomContactEditTextBinding>inflateInternal(inflater, R.layout.item_custom_contact_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomContactEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomContactEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemCustomContactEditTextBinding>inflateInternal(inflater, R.layout.item_custom_contact_edit_text, null, false, component);
  }

  public static ItemCustomContactEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomContactEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast narrows the result to
    // this class.
    return (ItemCustomContactEditTextBinding)bind(component, view, R.layout.item_custom_contact_edit_text);
  }
}
