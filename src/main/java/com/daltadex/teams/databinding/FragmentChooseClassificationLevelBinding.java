/*
 * Declares the typed view fields of the classification-level layout and the static entry points
 * that create a binding. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_choose_classification_level. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentChooseClassificationLevelBindingImpl supplies the
 * constructor arguments and the binding logic.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public abstract class FragmentChooseClassificationLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView classificationDescription;

  @NonNull
  public final TextView classificationTitle;

  @NonNull
  public final Guideline createButtonGuideline;

  @NonNull
  public final MaterialButton createSpaceButton;

  /**
   * Holds the binding object of an included layout rather than a plain view, so the views inside
   * that layout are reached through this object.
   */
  @NonNull
  public final ListItemSpacePolicyClassificationTypeBinding itemSpaceClassificationType;

  @NonNull
  public final ProgressBar loading;

  /**
   * _localFieldCount tells the base class how many observed local fields to track;
   * FragmentChooseClassificationLevelBindingImpl passes 1.
   */
  protected FragmentChooseClassificationLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classificationDescription, TextView classificationTitle,
      Guideline createButtonGuideline, MaterialButton createSpaceButton,
      ListItemSpacePolicyClassificationTypeBinding itemSpaceClassificationType,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classificationDescription = classificationDescription;
    this.classificationTitle = classificationTitle;
    this.createButtonGuideline = createButtonGuideline;
    this.createSpaceButton = createSpaceButton;
    this.itemSpaceClassificationType = itemSpaceClassificationType;
    this.loading = loading;
  }

  @NonNull
  public static FragmentChooseClassificationLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseClassificationLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are forwarded exactly as given, together with this layout's id.
    return ViewDataBinding.<FragmentChooseClassificationLevelBinding>inflateInternal(inflater, R.layout.fragment_choose_classification_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseClassificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseClassificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentChooseClassificationLevelBinding>inflateInternal(inflater, R.layout.fragment_choose_classification_level, null, false, component);
  }

  @NonNull
  public static FragmentChooseClassificationLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseClassificationLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_choose_classification_level; a binding
    // for any other layout does not fit this type.
    return (FragmentChooseClassificationLevelBinding)bind(component, view, R.layout.fragment_choose_classification_level);
  }
}
