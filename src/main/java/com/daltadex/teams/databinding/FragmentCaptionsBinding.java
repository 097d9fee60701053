/*
 * Abstract data-binding base for the captions layout, holding final references to its views and
 * one bindable variable, mCaptionsEmpty. A generated subclass fills the view fields in its
 * constructor and implements setCaptionsEmpty, which stores the value for the next binding pass.
 * The static inflate methods inflate fragment_captions through ViewDataBinding.inflateInternal,
 * and the bind methods wrap an existing view tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.BaseCaptionsFragment;

public abstract class FragmentCaptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout captionsContainer;

  @NonNull
  public final RecyclerView captionsList;

  @NonNull
  public final AppCompatButton continueTranscriptionButton;

  @NonNull
  public final TextView emptyViewBody;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final TextView emptyViewHeader;

  @NonNull
  public final ImageView emptyViewIllustration;

  @NonNull
  public final AppCompatButton startTranscriptionButton;

  @NonNull
  public final AppCompatButton turnOnWebexAssistantButton;

  @Bindable
  protected BaseCaptionsFragment.CaptionsEmpty mCaptionsEmpty;

  /**
   * Called only by the generated subclass with views already cast from its binding array. The
   * local field count sizes the table of observed fields.
   */
  protected FragmentCaptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout captionsContainer, RecyclerView captionsList,
      AppCompatButton continueTranscriptionButton, TextView emptyViewBody,
      ConstraintLayout emptyViewContainer, TextView emptyViewHeader, ImageView emptyViewIllustration,
      AppCompatButton startTranscriptionButton, AppCompatButton turnOnWebexAssistantButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionsContainer = captionsContainer;
    this.captionsList = captionsList;
    this.continueTranscriptionButton = continueTranscriptionButton;
    this.emptyViewBody = emptyViewBody;
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewHeader = emptyViewHeader;
    this.emptyViewIllustration = emptyViewIllustration;
    this.startTranscriptionButton = startTranscriptionButton;
    this.turnOnWebexAssistantButton = turnOnWebexAssistantButton;
  }

  /**
   * Implemented by the generated subclass and accepts null.
   */
  public abstract void setCaptionsEmpty(@Nullable BaseCaptionsFragment.CaptionsEmpty captionsEmpty);

  @Nullable
  public BaseCaptionsFragment.CaptionsEmpty getCaptionsEmpty() {
    return mCaptionsEmpty;
  }

  @NonNull
  public static FragmentCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCaptionsBinding>inflateInternal(inflater, R.layout.fragment_captions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout parameters from XML are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentCaptionsBinding>inflateInternal(inflater, R.layout.fragment_captions, null, false, component);
  }

  public static FragmentCaptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks that the view came from fragment_captions before creating the binding.
    // The cast narrows its general ViewDataBinding return type.
    return (FragmentCaptionsBinding)bind(component, view, R.layout.fragment_captions);
  }
}
