/*
 * Abstract data-binding base for the camera screen. It holds every view of the camera layout as a
 * final field, plus two bindable floats: an alpha and a recording alpha. Generated subclasses pass
 * the views through the protected constructor and implement the two setters, and the getters
 * return whatever is left in the protected fields. The static inflate and bind methods route
 * through ViewDataBinding with the camera layout's resource ID; the non-deprecated ones fill in
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.camera.CameraTouchLayer;
import com.daltadex.teams.ui.camera.InterceptTouchEvent;
import com.daltadex.teams.ui.camera.PhotosView;
import com.daltadex.teams.ui.camera.RecordingView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final Guideline arrowGuideLine;

  @NonNull
  public final AppCompatImageView cameraFlip;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final Group cameraRecordingGroup;

  @NonNull
  public final CameraTouchLayer cameraTouchLayer;

  @NonNull
  public final AppCompatImageView closeCamera;

  @NonNull
  public final Guideline finishButtonGuideLine;

  @NonNull
  public final FloatingActionButton finishTakingPhotoVideo;

  @NonNull
  public final AppCompatImageView flashButton;

  @NonNull
  public final AppCompatImageView galleryArrowKey;

  @NonNull
  public final AppCompatImageView galleryDragBar;

  @NonNull
  public final AppCompatImageView galleryIcon;

  @NonNull
  public final PhotosView photoGallery;

  @NonNull
  public final View recordingTimerBackground;

  @NonNull
  public final View recordingTimerCircle;

  @NonNull
  public final View recordingTimerCircleSmall;

  @NonNull
  public final Group recordingTimerGroup;

  @NonNull
  public final Guideline recordingTimerGuideLine;

  @NonNull
  public final View recordingTimerInnerCircle;

  @NonNull
  public final AppCompatTextView recordingTimerText;

  @NonNull
  public final TextView takePhotoLabel;

  @NonNull
  public final RecordingView takePhotoOrVideo;

  @NonNull
  public final AppCompatImageView takePhotoOrVideoOuterLabel;

  @NonNull
  public final TextView takeVideoLabel;

  @NonNull
  public final InterceptTouchEvent topConstraintLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final SeekBar zoomBar;

  /**
   * Backs getRecordingAlpha; as a float field it reads 0f until something assigns it.
   */
  @Bindable
  protected float mRecordingAlpha;

  @Bindable
  protected float mAlpha;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views follow in alphabetical field order, so a subclass must pass them in exactly
   * this order.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline arrowGuideLine, AppCompatImageView cameraFlip, PreviewView cameraPreview,
      Group cameraRecordingGroup, CameraTouchLayer cameraTouchLayer, AppCompatImageView closeCamera,
      Guideline finishButtonGuideLine, FloatingActionButton finishTakingPhotoVideo,
      AppCompatImageView flashButton, AppCompatImageView galleryArrowKey,
      AppCompatImageView galleryDragBar, AppCompatImageView galleryIcon, PhotosView photoGallery,
      View recordingTimerBackground, View recordingTimerCircle, View recordingTimerCircleSmall,
      Group recordingTimerGroup, Guideline recordingTimerGuideLine, View recordingTimerInnerCircle,
      AppCompatTextView recordingTimerText, TextView takePhotoLabel, RecordingView takePhotoOrVideo,
      AppCompatImageView takePhotoOrVideoOuterLabel, TextView takeVideoLabel,
      InterceptTouchEvent topConstraintLayout, Guideline topGuideline, SeekBar zoomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowGuideLine = arrowGuideLine;
    this.cameraFlip = cameraFlip;
    this.cameraPreview = cameraPreview;
    this.cameraRecordingGroup = cameraRecordingGroup;
    this.cameraTouchLayer = cameraTouchLayer;
    this.closeCamera = closeCamera;
    this.finishButtonGuideLine = finishButtonGuideLine;
    this.finishTakingPhotoVideo = finishTakingPhotoVideo;
    this.flashButton = flashButton;
    this.galleryArrowKey = galleryArrowKey;
    this.galleryDragBar = galleryDragBar;
    this.galleryIcon = galleryIcon;
    this.photoGallery = photoGallery;
    this.recordingTimerBackground = recordingTimerBackground;
    this.recordingTimerCircle = recordingTimerCircle;
    this.recordingTimerCircleSmall = recordingTimerCircleSmall;
    this.recordingTimerGroup = recordingTimerGroup;
    this.recordingTimerGuideLine = recordingTimerGuideLine;
    this.recordingTimerInnerCircle = recordingTimerInnerCircle;
    this.recordingTimerText = recordingTimerText;
    this.takePhotoLabel = takePhotoLabel;
    this.takePhotoOrVideo = takePhotoOrVideo;
    this.takePhotoOrVideoOuterLabel = takePhotoOrVideoOuterLabel;
    this.takeVideoLabel = takeVideoLabel;
    this.topConstraintLayout = topConstraintLayout;
    this.topGuideline = topGuideline;
    this.zoomBar = zoomBar;
  }

  /**
   * Left to the subclass. getRecordingAlpha reflects a new value only if the implementation stores
   * it in mRecordingAlpha.
   */
  public abstract void setRecordingAlpha(float recordingAlpha);

  public float getRecordingAlpha() {
    return mRecordingAlpha;
  }

  /**
   * As with the recording alpha, getAlpha reads only what the implementation puts in mAlpha.
   */
  public abstract void setAlpha(float alpha);

  public float getAlpha() {
    return mAlpha;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. When attachToRoot is true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the camera layout and creates its binding through the given
    // component.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and its root layout_ attributes
    // get no LayoutParams from a parent.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is keyed by the camera layout ID; the cast assumes the binding
    // returned for that ID is of this type.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
