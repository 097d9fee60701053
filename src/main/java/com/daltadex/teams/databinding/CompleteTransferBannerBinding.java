/*
 * Declares the data-binding type for the complete_transfer_banner layout, whose one field is a
 * Compose host view named composeContent. Instances come from the inflate overloads, which build a
 * fresh tree from R.layout.complete_transfer_banner, or from bind, which adopts a tree that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do the work. A
 * concrete subclass supplies composeContent through the protected constructor.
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
 * Data-binding base for R.layout.complete_transfer_banner. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class CompleteTransferBannerBinding extends ViewDataBinding {
  /**
   * The ComposeView where Compose content for the banner can be placed. It is final, so it is
   * fixed at construction.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeContent;

  protected CompleteTransferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeContent = composeContent;
  }

  @NonNull
  public static CompleteTransferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompleteTransferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params for the inflated view. The view is attached
    // to it only when attachToRoot is true.
    return ViewDataBinding.<CompleteTransferBannerBinding>inflateInternal(inflater, R.layout.complete_transfer_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CompleteTransferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompleteTransferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the view and uses no parent for layout params.
    return ViewDataBinding.<CompleteTransferBannerBinding>inflateInternal(inflater, R.layout.complete_transfer_banner, null, false, component);
  }

  public static CompleteTransferBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteTransferBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the result is cast to
    // this type.
    return (CompleteTransferBannerBinding)bind(component, view, R.layout.complete_transfer_banner);
  }
}
