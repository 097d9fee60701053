/*
 * Declares the typed binding for a content page preview row. It has a page label, a preview image
 * view and one bindable view model named vm, whose setter is abstract. The inflate overloads
 * create the list_item_content_page layout together with its binding, and bind wraps a view
 * already inflated from that layout; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.content.PreviewContentFragment.PreviewPageViewModel;

public abstract class ListItemContentPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView page;

  @NonNull
  public final ImageView previewImageView;

  /**
   * The row's only bindable value; the getter returns it unchanged and it may be null.
   */
  @Bindable
  protected PreviewPageViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches; the view
   * references are stored once and stay fixed.
   */
  protected ListItemContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView page, ImageView previewImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.previewImageView = previewImageView;
  }

  /**
   * Implementations mark the model dirty and schedule a rebind; the views are updated later, not
   * inside this call.
   */
  public abstract void setVm(@Nullable PreviewPageViewModel vm);

  @Nullable
  public PreviewPageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, which is what makes this
    // cast hold.
    return (ListItemContentPageBinding)ViewDataBinding.<ListItemContentPageBinding>inflateInternal(inflater, R.layout.list_item_content_page, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return (ListItemContentPageBinding)ViewDataBinding.<ListItemContentPageBinding>inflateInternal(inflater, R.layout.list_item_content_page, null, false, component);
  }

  public static ListItemContentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from any other layout would make the layout id and the cast disagree.
    return (ListItemContentPageBinding)bind(component, view, R.layout.list_item_content_page);
  }
}
