/*
 * Abstract data binding for the keypad layout, exposing twelve key views: the digits n0 to n9 plus
 * pound and star, all typed as plain View. Its static inflate and bind overloads all resolve
 * against R.layout.new_keypad and return a NewKeypadBinding. Concrete subclasses, such as
 * NewKeypadBindingImpl and NewKeypadBindingLandImpl, fill the fields through the protected
 * constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.new_keypad. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class NewKeypadBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View n0;

  @NonNull
  public final android.view.View n1;

  @NonNull
  public final android.view.View n2;

  @NonNull
  public final android.view.View n3;

  @NonNull
  public final android.view.View n4;

  @NonNull
  public final android.view.View n5;

  @NonNull
  public final android.view.View n6;

  @NonNull
  public final android.view.View n7;

  @NonNull
  public final android.view.View n8;

  @NonNull
  public final android.view.View n9;

  @NonNull
  public final android.view.View pound;

  @NonNull
  public final android.view.View star;

  /**
   * Subclasses pass the views in this exact order: digits, then pound, then star. Every argument
   * has the type View, so a swapped argument would compile and silently bind the wrong key.
   */
  protected NewKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View n0,
      android.view.View n1,
      android.view.View n2,
      android.view.View n3,
      android.view.View n4,
      android.view.View n5,
      android.view.View n6,
      android.view.View n7,
      android.view.View n8,
      android.view.View n9,
      android.view.View pound,
      android.view.View star) {
    super(_bindingComponent, _root, _localFieldCount);
    this.n0 = n0;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.n4 = n4;
    this.n5 = n5;
    this.n6 = n6;
    this.n7 = n7;
    this.n8 = n8;
    this.n9 = n9;
    this.pound = pound;
    this.star = star;
  }

  @NonNull
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated ones, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewKeypadBinding>inflateInternal(inflater, R.layout.new_keypad, root, attachToRoot, component);
  }

  @NonNull
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout with no parent, so no container's layout params
    // apply and the caller attaches the root itself.
    return ViewDataBinding.<NewKeypadBinding>inflateInternal(inflater, R.layout.new_keypad, null, false, component);
  }

  public static NewKeypadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewKeypadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this abstract type.
    return (NewKeypadBinding)bind(component, view, R.layout.new_keypad);
  }
}
