/*
 * Declares the typed view fields of the whiteboard list layout for the data binding library, along
 * with the static factories that create them. Every inflate overload ends in inflateInternal with
 * the whiteboard list layout, and every bind overload ends in the base class bind. The library
 * then builds the concrete subclass, which maps the views and calls the protected constructor.
 * Forms without a component use the library's default DataBindingComponent, while the deprecated
 * forms let a caller pass one directly. Because the class is abstract, callers only receive it
 * from these factories.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentWhiteboardListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarLayout;

  @NonNull
  public final LinearLayout actionSelectBarLayout;

  @NonNull
  public final View actionbarTopBorder;

  @NonNull
  public final MaterialButton deleteWhiteboard;

  @NonNull
  public final ImageButton newWhiteboardImage;

  @NonNull
  public final LinearLayout newWhiteboardLayout;

  @NonNull
  public final TextView newWhiteboardText;

  @NonNull
  public final LinearLayout noWhiteboardsContainer;

  @NonNull
  public final WebexProgressBar progressBar;

  @NonNull
  public final MaterialButton whiteBoardCancel;

  @NonNull
  public final MaterialButton whiteBoardSelect;

  @NonNull
  public final RecyclerView whiteboardList;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and _root is the
   * view the binding belongs to; the view arguments are stored as given, so a subclass must pass
   * them in exactly this order.
   */
  protected FragmentWhiteboardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBarLayout, LinearLayout actionSelectBarLayout, View actionbarTopBorder,
      MaterialButton deleteWhiteboard, ImageButton newWhiteboardImage,
      LinearLayout newWhiteboardLayout, TextView newWhiteboardText,
      LinearLayout noWhiteboardsContainer, WebexProgressBar progressBar,
      MaterialButton whiteBoardCancel, MaterialButton whiteBoardSelect,
      RecyclerView whiteboardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.actionSelectBarLayout = actionSelectBarLayout;
    this.actionbarTopBorder = actionbarTopBorder;
    this.deleteWhiteboard = deleteWhiteboard;
    this.newWhiteboardImage = newWhiteboardImage;
    this.newWhiteboardLayout = newWhiteboardLayout;
    this.newWhiteboardText = newWhiteboardText;
    this.noWhiteboardsContainer = noWhiteboardsContainer;
    this.progressBar = progressBar;
    this.whiteBoardCancel = whiteBoardCancel;
    this.whiteBoardSelect = whiteBoardSelect;
    this.whiteboardList = whiteboardList;
  }

  @NonNull
  public static FragmentWhiteboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; a non-null root also supplies layout
    // params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness tells inflateInternal which binding type to return, and the layout id is
    // what the library uses to choose the concrete class.
    return ViewDataBinding.<FragmentWhiteboardListBinding>inflateInternal(inflater, R.layout.fragment_whiteboard_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhiteboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: delegates to the overload below, which passes no parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhiteboardListBinding>inflateInternal(inflater, R.layout.fragment_whiteboard_list, null, false, component);
  }

  @NonNull
  public static FragmentWhiteboardListBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteboardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the whiteboard list layout, whose id is passed
    // so the library picks the matching class.
    return (FragmentWhiteboardListBinding)bind(component, view, R.layout.fragment_whiteboard_list);
  }
}
