/*
 * Abstract data-binding base for the camera preview layout, holding final references to its views.
 * A generated subclass fills these references in its constructor. The static inflate methods
 * inflate fragment_camera_preview through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view tree that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which take the component as a
 * plain Object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.camera.ColorPicker;
import com.daltadex.teams.ui.camera.DisableEnableViewPager;
import com.daltadex.teams.ui.camera.InterceptTouchEvent;

public abstract class FragmentCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addMore;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Guideline checkBoxGuideLine;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final Guideline colorPickerGuideLine;

  @NonNull
  public final AppCompatTextView countLabel;

  @NonNull
  public final Guideline countLabelGuideLine;

  @NonNull
  public final FloatingActionButton finishPhotoEditing;

  @NonNull
  public final DisableEnableViewPager imageViewPager;

  /**
   * Root of the layout, which the subclass takes from array slot 0.
   */
  @NonNull
  public final InterceptTouchEvent rootLayout;

  @NonNull
  public final Group toolsGroups;

  @NonNull
  public final RecyclerView toolsList;

  /**
   * Called only by the generated subclass, with each view already cast from the array that
   * mapBindings builds. _localFieldCount sizes the table of observable fields the binding listens
   * to.
   */
  protected FragmentCameraPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addMore, ImageView backButton,
      Guideline checkBoxGuideLine, ColorPicker colorPicker, Guideline colorPickerGuideLine,
      AppCompatTextView countLabel, Guideline countLabelGuideLine,
      FloatingActionButton finishPhotoEditing, DisableEnableViewPager imageViewPager,
      InterceptTouchEvent rootLayout, Group toolsGroups, RecyclerView toolsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.backButton = backButton;
    this.checkBoxGuideLine = checkBoxGuideLine;
    this.colorPicker = colorPicker;
    this.colorPickerGuideLine = colorPickerGuideLine;
    this.countLabel = countLabel;
    this.countLabelGuideLine = countLabelGuideLine;
    this.finishPhotoEditing = finishPhotoEditing;
    this.imageViewPager = imageViewPager;
    this.rootLayout = rootLayout;
    this.toolsGroups = toolsGroups;
    this.toolsList = toolsList;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.fragment_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout parameters from XML are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.fragment_camera_preview, null, false, component);
  }

  public static FragmentCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks that the view was inflated from fragment_camera_preview before creating
    // the binding. The cast is needed because the library method returns the general
    // ViewDataBinding type.
    return (FragmentCameraPreviewBinding)bind(component, view, R.layout.fragment_camera_preview);
  }
}
