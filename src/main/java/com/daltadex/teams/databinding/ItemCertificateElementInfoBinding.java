/*
 * Holds four views of its layout as final fields: a copy button, a content text, the row
 * containing the content, and a title. It also gives static factories for
 * R.layout.item_certificate_element_info. Overloads without a component insert DataBindingUtil's
 * default component and forward to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the result typed as this
 * class.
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
 * Data-binding base for R.layout.item_certificate_element_info. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ItemCertificateElementInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton certificateInfoCopyButton;

  @NonNull
  public final android.widget.TextView content;

  /**
   * A LinearLayout reference, kept alongside the content text, so both the row and its text can be
   * reached.
   */
  @NonNull
  public final android.widget.LinearLayout contentRow;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameter order is copy button, content, content row, title. The subclass must pass views in
   * this order, and content and title share a type, so a swap would compile unnoticed.
   */
  protected ItemCertificateElementInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton certificateInfoCopyButton,
      android.widget.TextView content,
      android.widget.LinearLayout contentRow,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateInfoCopyButton = certificateInfoCopyButton;
    this.content = content;
    this.contentRow = contentRow;
    this.title = title;
  }

  @NonNull
  public static ItemCertificateElementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateElementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation for both the three- and four-argument overloads.
    return ViewDataBinding.<ItemCertificateElementInfoBinding>inflateInternal(inflater, R.layout.item_certificate_element_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateElementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificateElementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to any container.
    return ViewDataBinding.<ItemCertificateElementInfoBinding>inflateInternal(inflater, R.layout.item_certificate_element_info, null, false, component);
  }

  public static ItemCertificateElementInfoBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateElementInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an
    // ItemCertificateElementInfoBinding.
    return (ItemCertificateElementInfoBinding)bind(component, view, R.layout.item_certificate_element_info);
  }
}
