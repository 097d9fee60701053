/*
 * Declares the typed view fields and bindable variables for a search result row with an avatar, a
 * space name, a description and two status icons, plus the static factories that create the row.
 * The variable setters are abstract. The concrete subclass stores each value and schedules a
 * rebind, and the getters here return whatever was last stored. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the forward_recording_search_result_item
 * layout, so the library picks the concrete binding object for that layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.model.SearchForShareAndForward;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ForwardRecordingSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView externalWarning;

  @NonNull
  public final ConstraintLayout resultContent;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView spaceName;

  /**
   * Click listener for the row. The subclass applies it to resultContent when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mOpenSpace;

  /**
   * Source for the avatar, title, description and external-space flag. A null value yields null
   * text, a null avatar and false flags on the next rebind.
   */
  @Bindable
  protected SearchForShareAndForward mVm;

  /**
   * Nullable Boolean. A null value counts as false when the selected icon is updated.
   */
  @Bindable
  protected Boolean mIsSpaceSelected;

  @Bindable
  protected Boolean mIsOneToOneConversation;

  /**
   * Applied as the content description of resultContent.
   */
  @Bindable
  protected String mAccessibilityLabel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from the inflated layout, in the order the subclass maps them.
   */
  protected ForwardRecordingSearchResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, TextView description, ImageView externalWarning,
      ConstraintLayout resultContent, ImageView selectedIcon, TextView spaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.description = description;
    this.externalWarning = externalWarning;
    this.resultContent = resultContent;
    this.selectedIcon = selectedIcon;
    this.spaceName = spaceName;
  }

  public abstract void setOpenSpace(@Nullable View.OnClickListener openSpace);

  @Nullable
  public View.OnClickListener getOpenSpace() {
    return mOpenSpace;
  }

  public abstract void setVm(@Nullable SearchForShareAndForward vm);

  @Nullable
  public SearchForShareAndForward getVm() {
    return mVm;
  }

  public abstract void setIsSpaceSelected(@Nullable Boolean isSpaceSelected);

  @Nullable
  public Boolean getIsSpaceSelected() {
    return mIsSpaceSelected;
  }

  public abstract void setIsOneToOneConversation(@Nullable Boolean isOneToOneConversation);

  @Nullable
  public Boolean getIsOneToOneConversation() {
    return mIsOneToOneConversation;
  }

  public abstract void setAccessibilityLabel(@Nullable String accessibilityLabel);

  @Nullable
  public String getAccessibilityLabel() {
    return mAccessibilityLabel;
  }

  @NonNull
  public static ForwardRecordingSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers who pass none get the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardRecordingSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForwardRecordingSearchResultItemBinding>inflateInternal(inflater, R.layout.forward_recording_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static ForwardRecordingSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardRecordingSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ForwardRecordingSearchResultItemBinding>inflateInternal(inflater, R.layout.forward_recording_search_result_item, null, false, component);
  }

  @NonNull
  public static ForwardRecordingSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardRecordingSearchResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from the forward_recording_search_result_item
    // layout.
    return (ForwardRecordingSearchResultItemBinding)bind(component, view, R.layout.forward_recording_search_result_item);
  }
}
