/*
 * Exposes the five views of the recordings bottom sheet layout, a RecyclerView and a container
 * with title and details text, and provides static factories that return the concrete binding.
 * Factories called without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads either inflate R.layout.recordings_bottom_sheet
 * through ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind.
 * No bindable values are declared.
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
 * Data-binding base for R.layout.recordings_bottom_sheet. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class RecordingsBottomSheetBinding extends ViewDataBinding {
  /**
   * recordingContainerDetails and recordingDetails are separate TextViews, each with its own id.
   */
  @NonNull
  public final android.widget.TextView recordingContainerDetails;

  @NonNull
  public final android.widget.FrameLayout recordingContainerRoot;

  @NonNull
  public final android.widget.TextView recordingDetails;

  @NonNull
  public final android.widget.TextView recordingTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordings;

  /**
   * The subclass passes the five views already resolved, in parameter order. They are stored in
   * final fields and stay fixed for the life of the binding.
   */
  protected RecordingsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView recordingContainerDetails,
      android.widget.FrameLayout recordingContainerRoot,
      android.widget.TextView recordingDetails,
      android.widget.TextView recordingTitle,
      androidx.recyclerview.widget.RecyclerView recordings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingContainerDetails = recordingContainerDetails;
    this.recordingContainerRoot = recordingContainerRoot;
    this.recordingDetails = recordingDetails;
    this.recordingTitle = recordingTitle;
    this.recordings = recordings;
  }

  /**
   * Fills in the default component. When attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static RecordingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recordings_bottom_sheet by id and returns the binding typed as this class.
    return ViewDataBinding.<RecordingsBottomSheetBinding>inflateInternal(inflater, R.layout.recordings_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RecordingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root is attached to nothing.
    return ViewDataBinding.<RecordingsBottomSheetBinding>inflateInternal(inflater, R.layout.recordings_bottom_sheet, null, false, component);
  }

  public static RecordingsBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recordings_bottom_sheet.
    return (RecordingsBottomSheetBinding)bind(component, view, R.layout.recordings_bottom_sheet);
  }
}
