/*
 * Defines the base binding for the image-editor tool list item, exposing a color-picker background
 * view and a tool ImageView as final fields. The static inflate and bind overloads resolve
 * R.layout.list_item_image_editor_tool through the data-binding library, and the ones without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for R.layout.list_item_image_editor_tool. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemImageEditorToolBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view type under that id fits.
   */
  @NonNull
  public final android.view.View colorPickerBackground;

  /**
   * The tool icon; a subclass must pass an ImageView.
   */
  @NonNull
  public final android.widget.ImageView toolImage;

  /**
   * The background view comes first and the image second; a subclass must pass them in that order.
   */
  protected ListItemImageEditorToolBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View colorPickerBackground, android.widget.ImageView toolImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerBackground = colorPickerBackground;
    this.toolImage = toolImage;
  }

  @NonNull
  public static ListItemImageEditorToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemImageEditorToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_image_editor_tool under root and attaches only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemImageEditorToolBinding>inflateInternal(inflater, R.layout.list_item_image_editor_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemImageEditorToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemImageEditorToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller gets a detached view and its binding.
    return ViewDataBinding.<ListItemImageEditorToolBinding>inflateInternal(inflater, R.layout.list_item_image_editor_tool, null, false, component);
  }

  public static ListItemImageEditorToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageEditorToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_image_editor_tool.
    return (ListItemImageEditorToolBinding)bind(component, view, R.layout.list_item_image_editor_tool);
  }
}
