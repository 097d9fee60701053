/*
 * Declares the binding for the avatar crop layout: cancel and ok buttons, a crop view, a divider,
 * and two bindable click listeners, one for cancel and one for save. The listener setters are
 * abstract for the subclass to implement, and the getters return the stored fields. Every inflate
 * and bind overload resolves to R.layout.fragment_crop_avatar, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;
import com.daltadex.teams.R;

public abstract class FragmentCropAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CropImageView cropView;

  /**
   * Typed as a plain View because only its presence in the layout is used.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton ok;

  /**
   * Stored by the subclass's setter and returned by getCancelClickListener.
   */
  @Bindable
  protected View.OnClickListener mCancelClickListener;

  /**
   * Stored by the subclass's setter and returned by getSaveClickListener.
   */
  @Bindable
  protected View.OnClickListener mSaveClickListener;

  protected FragmentCropAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel, CropImageView cropView, View divider, AppCompatButton ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cropView = cropView;
    this.divider = divider;
    this.ok = ok;
  }

  /**
   * The subclass stores the listener and wires it to the layout.
   */
  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);

  @Nullable
  public View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  public abstract void setSaveClickListener(@Nullable View.OnClickListener saveClickListener);

  @Nullable
  public View.OnClickListener getSaveClickListener() {
    return mSaveClickListener;
  }

  @NonNull
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentCropAvatarBinding>inflateInternal(inflater, R.layout.fragment_crop_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentCropAvatarBinding>inflateInternal(inflater, R.layout.fragment_crop_avatar, null, false, component);
  }

  public static FragmentCropAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout.
    return (FragmentCropAvatarBinding)bind(component, view, R.layout.fragment_crop_avatar);
  }
}
