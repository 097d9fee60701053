/*
 * Defines the base binding for the attachment list item, holding five views resolved from the
 * layout as final fields that subclasses fill through the protected constructor. The static
 * inflate and bind overloads each pass R.layout.list_item_attachment_content to the data-binding
 * library, using DataBindingUtil.getDefaultComponent() unless a component is given. The overloads
 * without a component delegate to the deprecated ones that take it, so the layout id appears only
 * in those.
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
 * Data-binding base for R.layout.list_item_attachment_content. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemAttachmentContentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; callers read the views through these
   * fields.
   */
  @NonNull
  public final android.widget.FrameLayout attachmentCard;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView attachmentThumbnail;

  @NonNull
  public final android.widget.FrameLayout cancelContent;

  @NonNull
  public final android.view.View loadingPreview;

  @NonNull
  public final android.widget.ProgressBar stagedFileProgressBar;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its field-observer
   * storage from it; the views must arrive in the order the subclass casts them.
   */
  protected ListItemAttachmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout attachmentCard,
      com.google.android.material.imageview.ShapeableImageView attachmentThumbnail,
      android.widget.FrameLayout cancelContent,
      android.view.View loadingPreview,
      android.widget.ProgressBar stagedFileProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCard = attachmentCard;
    this.attachmentThumbnail = attachmentThumbnail;
    this.cancelContent = cancelContent;
    this.loadingPreview = loadingPreview;
    this.stagedFileProgressBar = stagedFileProgressBar;
  }

  @NonNull
  public static ListItemAttachmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so bindings made through this overload share any
    // component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAttachmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding the library creates for it.
    return ViewDataBinding.<ListItemAttachmentContentBinding>inflateInternal(inflater, R.layout.list_item_attachment_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAttachmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAttachmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and its layout params come
    // from no parent.
    return ViewDataBinding.<ListItemAttachmentContentBinding>inflateInternal(inflater, R.layout.list_item_attachment_content, null, false, component);
  }

  public static ListItemAttachmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAttachmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding from the view and the layout id; the cast assumes
    // the view was inflated from this layout.
    return (ListItemAttachmentContentBinding)bind(component, view, R.layout.list_item_attachment_content);
  }
}
