/*
 * Declares the typed view handles and the bindable SpaceHeaderInfo for the meeting content header
 * row. It also offers the static factories that create a binding for
 * list_item_meeting_content_header. Calls without a component use DataBindingUtil's default
 * component and reach ViewDataBinding.inflateInternal or bind with the layout id. The constructor
 * only stores views a subclass has already resolved, and setSpaceInfo is abstract so the subclass
 * decides how a new model reaches the views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.SpaceHeaderInfo;
import com.daltadex.teams.R;

public abstract class ListItemMeetingContentHeaderBinding extends ViewDataBinding {
  /**
   * The three ComposeView handles are exposed for callers to fill. Nothing in this class writes to
   * them.
   */
  @NonNull
  public final ComposeView buttonsComposeView;

  @NonNull
  public final ComposeView meetingClassificationLabel;

  @NonNull
  public final ComposeView meetingContentWebinarLabel;

  /**
   * The date and time texts sit inside the meetingDateAndTime LinearLayout handle declared below.
   */
  @NonNull
  public final TextView meetingDate;

  @NonNull
  public final LinearLayout meetingDateAndTime;

  @NonNull
  public final TextView meetingName;

  @NonNull
  public final TextView meetingSpace;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final Guideline paddingEndGuideline;

  @NonNull
  public final Guideline paddingStartGuideline;

  /**
   * Typed as a plain View because only its identity is needed here.
   */
  @NonNull
  public final View separator;

  /**
   * Last model given to setSpaceInfo and null until set. The implementing subclass reads its title
   * and backingSpace texts when it rebinds.
   */
  @Bindable
  protected SpaceHeaderInfo mSpaceInfo;

  /**
   * Argument order is fixed, and the subclass's array casts must line up with it; for example,
   * paddingEndGuideline comes before paddingStartGuideline.
   */
  protected ListItemMeetingContentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView buttonsComposeView, ComposeView meetingClassificationLabel,
      ComposeView meetingContentWebinarLabel, TextView meetingDate, LinearLayout meetingDateAndTime,
      TextView meetingName, TextView meetingSpace, TextView meetingTime,
      Guideline paddingEndGuideline, Guideline paddingStartGuideline, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsComposeView = buttonsComposeView;
    this.meetingClassificationLabel = meetingClassificationLabel;
    this.meetingContentWebinarLabel = meetingContentWebinarLabel;
    this.meetingDate = meetingDate;
    this.meetingDateAndTime = meetingDateAndTime;
    this.meetingName = meetingName;
    this.meetingSpace = meetingSpace;
    this.meetingTime = meetingTime;
    this.paddingEndGuideline = paddingEndGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.separator = separator;
  }

  /**
   * Implementations are expected to store the model and arrange for the views to be refreshed.
   */
  public abstract void setSpaceInfo(@Nullable SpaceHeaderInfo spaceInfo);

  @Nullable
  public SpaceHeaderInfo getSpaceInfo() {
    return mSpaceInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated row is not
   * added to it.
   */
  @NonNull
  public static ListItemMeetingContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingContentHeaderBinding>inflateInternal(inflater, R.layout.list_item_meeting_content_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which equals passing null and false to inflateInternal.
   */
  @NonNull
  public static ListItemMeetingContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingContentHeaderBinding>inflateInternal(inflater, R.layout.list_item_meeting_content_header, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the deprecated overload holds only for a root view
   * of this same layout.
   */
  @NonNull
  public static ListItemMeetingContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMeetingContentHeaderBinding)bind(component, view, R.layout.list_item_meeting_content_header);
  }
}
