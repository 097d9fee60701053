/*
 * Declares the typed view fields of the whiteboard list item layout and the static entry points
 * that create a binding for it, leaving change tracking to concrete subclasses. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the list_item_whiteboard
 * layout id. Those calls return the subclass instance the library maps to that layout. The short
 * overloads fill in DataBindingUtil's default component, while the deprecated ones take a
 * component argument directly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemWhiteboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout boardCard;

  @NonNull
  public final ImageView checkableImageView;

  @NonNull
  public final View checkedIndicator;

  @NonNull
  public final ImageView noSnapshotPreviewImageView;

  @NonNull
  public final ImageView snapshotImageView;

  @NonNull
  public final TextView timeTextView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments arrive
   * in the order listed here, and subclasses must keep that order when they pick views out of
   * their bindings array.
   */
  protected ListItemWhiteboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boardCard, ImageView checkableImageView, View checkedIndicator,
      ImageView noSnapshotPreviewImageView, ImageView snapshotImageView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardCard = boardCard;
    this.checkableImageView = checkableImageView;
    this.checkedIndicator = checkedIndicator;
    this.noSnapshotPreviewImageView = noSnapshotPreviewImageView;
    this.snapshotImageView = snapshotImageView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static ListItemWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWhiteboardBinding>inflateInternal(inflater, R.layout.list_item_whiteboard, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWhiteboardBinding>inflateInternal(inflater, R.layout.list_item_whiteboard, null, false, component);
  }

  public static ListItemWhiteboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWhiteboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a ListItemWhiteboardBinding subclass for this
    // layout id.
    return (ListItemWhiteboardBinding)bind(component, view, R.layout.list_item_whiteboard);
  }
}
