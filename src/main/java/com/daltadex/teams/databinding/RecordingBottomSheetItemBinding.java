/*
 * Exposes the container, the details text and the title text of a recording bottom sheet item
 * layout, with static factories that return the concrete binding. Factories called without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads either inflate R.layout.recording_bottom_sheet_item through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind. No
 * bindable values are declared.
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
 * Data-binding base for R.layout.recording_bottom_sheet_item. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class RecordingBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout recordingContainerRoot;

  @NonNull
  public final android.widget.TextView recordingDetails;

  @NonNull
  public final android.widget.TextView recordingTitle;

  /**
   * The subclass passes the three views already resolved. They are stored in final fields, so they
   * stay fixed for the life of the binding.
   */
  protected RecordingBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout recordingContainerRoot,
      android.widget.TextView recordingDetails,
      android.widget.TextView recordingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingContainerRoot = recordingContainerRoot;
    this.recordingDetails = recordingDetails;
    this.recordingTitle = recordingTitle;
  }

  /**
   * Fills in the default component. When attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static RecordingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout by id and returns the binding typed as this class.
    return ViewDataBinding.<RecordingBottomSheetItemBinding>inflateInternal(inflater, R.layout.recording_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordingBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordingBottomSheetItemBinding>inflateInternal(inflater, R.layout.recording_bottom_sheet_item, null, false, component);
  }

  public static RecordingBottomSheetItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingBottomSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recording_bottom_sheet_item.
    return (RecordingBottomSheetItemBinding)bind(component, view, R.layout.recording_bottom_sheet_item);
  }
}
