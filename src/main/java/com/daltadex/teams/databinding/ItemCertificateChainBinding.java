/*
 * Holds four views of a certificate chain row as final fields: an arrow, the item container, a
 * status icon and a text. It also offers static ways to inflate or attach a binding for
 * R.layout.item_certificate_chain. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated versions. Those versions call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
 * Data-binding base for R.layout.item_certificate_chain. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ItemCertificateChainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView certChainArrow;

  /**
   * Typed as plain View, so this field exposes only View methods whatever widget sits under the
   * id.
   */
  @NonNull
  public final android.view.View certChainItem;

  @NonNull
  public final android.widget.ImageView certChainStatusIcon;

  @NonNull
  public final android.widget.TextView certChainText;

  /**
   * Arguments arrive in the subclass's cast order: arrow, item, status icon, text. Swapping two of
   * the same type would compile but put views in the wrong fields.
   */
  protected ItemCertificateChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView certChainArrow,
      android.view.View certChainItem,
      android.widget.ImageView certChainStatusIcon,
      android.widget.TextView certChainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certChainArrow = certChainArrow;
    this.certChainItem = certChainItem;
    this.certChainStatusIcon = certChainStatusIcon;
    this.certChainText = certChainText;
  }

  @NonNull
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation for both the three- and four-argument overloads.
    return ViewDataBinding.<ItemCertificateChainBinding>inflateInternal(inflater, R.layout.item_certificate_chain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to any container.
    return ViewDataBinding.<ItemCertificateChainBinding>inflateInternal(inflater, R.layout.item_certificate_chain, null, false, component);
  }

  public static ItemCertificateChainBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateChainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an
    // ItemCertificateChainBinding.
    return (ItemCertificateChainBinding)bind(component, view, R.layout.item_certificate_chain);
  }
}
