/*
 * Declares the typed views of the closed captions popup layout, an arrow, the root container and
 * the captions menu, on top of ViewDataBinding. The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads pass an existing view to
 * ViewDataBinding.bind. The non-deprecated forms use DataBindingUtil's default component. The
 * object returned is a concrete subclass built by the data binding library, whose constructor
 * fills these fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsMenuLayout;

public abstract class ClosedCaptionsPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ClosedCaptionsMenuLayout menuLayout;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the three views are
   * stored as the subclass passes them.
   */
  protected ClosedCaptionsPopupWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowView, FrameLayout container,
      ClosedCaptionsMenuLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.container = container;
    this.menuLayout = menuLayout;
  }

  @NonNull
  public static ClosedCaptionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @NonNull
  public static ClosedCaptionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together; attachToRoot true adds the view to root, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ClosedCaptionsPopupWindowBinding>inflateInternal(inflater, R.layout.closed_captions_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static ClosedCaptionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @NonNull
  public static ClosedCaptionsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ClosedCaptionsPopupWindowBinding>inflateInternal(inflater, R.layout.closed_captions_popup_window, null, false, component);
  }

  public static ClosedCaptionsPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View view)}
   */
  @Deprecated
  public static ClosedCaptionsPopupWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast narrows its plain
    // ViewDataBinding result.
    return (ClosedCaptionsPopupWindowBinding)bind(component, view, R.layout.closed_captions_popup_window);
  }
}
