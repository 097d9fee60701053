/*
 * Exposes the four views of the reaction skin tone pop-up layout and provides static factories
 * that return the concrete binding. Factories called without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads either inflate
 * R.layout.reaction_skin_tone_popview through ViewDataBinding.inflateInternal or bind an existing
 * view through ViewDataBinding.bind. No bindable values are declared, so the class only provides
 * typed access to views.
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
 * Data-binding base for R.layout.reaction_skin_tone_popview. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ReactionSkinTonePopviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView popBottomAnchor;

  @NonNull
  public final android.widget.ImageView popTopAnchor;

  @NonNull
  public final android.view.View raiseHandPopBottomAnchor;

  @NonNull
  public final android.widget.FrameLayout reactionPreviewList;

  /**
   * The subclass passes the views already resolved. They are stored once in final fields and stay
   * fixed for the life of the binding.
   */
  protected ReactionSkinTonePopviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView popBottomAnchor,
      android.widget.ImageView popTopAnchor,
      android.view.View raiseHandPopBottomAnchor,
      android.widget.FrameLayout reactionPreviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popBottomAnchor = popBottomAnchor;
    this.popTopAnchor = popTopAnchor;
    this.raiseHandPopBottomAnchor = raiseHandPopBottomAnchor;
    this.reactionPreviewList = reactionPreviewList;
  }

  @NonNull
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the pop-up layout by id and returns the binding typed as this class.
    return ViewDataBinding.<ReactionSkinTonePopviewBinding>inflateInternal(inflater, R.layout.reaction_skin_tone_popview, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReactionSkinTonePopviewBinding>inflateInternal(inflater, R.layout.reaction_skin_tone_popview, null, false, component);
  }

  public static ReactionSkinTonePopviewBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionSkinTonePopviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reaction_skin_tone_popview.
    return (ReactionSkinTonePopviewBinding)bind(component, view, R.layout.reaction_skin_tone_popview);
  }
}
