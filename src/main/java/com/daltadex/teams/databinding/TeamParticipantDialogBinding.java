/*
 * Declares the data-binding holder for a participant dialog with an avatar text, a header name and
 * an options list, plus one bindable value, the avatar initials. The subclass implements
 * setAvatarInitials to store the value and schedule a rebind that writes it into avatar;
 * getAvatarInitials only returns the stored field. All inflate and bind overloads resolve to
 * ViewDataBinding calls with the team_participant_dialog layout, and the default component is
 * filled in when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class TeamParticipantDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatar;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ListView optionsList;

  /**
   * Written by the subclass setter and read during executeBindings; it is null until set.
   */
  @Bindable
  protected String mAvatarInitials;

  protected TeamParticipantDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatar, TextView headerName, ListView optionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.headerName = headerName;
    this.optionsList = optionsList;
  }

  /**
   * In the shown subclass this only stores the value and requests a rebind, so avatar's text
   * changes on the next binding pass, not during the call.
   */
  public abstract void setAvatarInitials(@Nullable String avatarInitials);

  @Nullable
  public String getAvatarInitials() {
    return mAvatarInitials;
  }

  @NonNull
  public static TeamParticipantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamParticipantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, with attachToRoot true, receives the inflated view.
    return ViewDataBinding.<TeamParticipantDialogBinding>inflateInternal(inflater, R.layout.team_participant_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TeamParticipantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamParticipantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the root view itself.
    return ViewDataBinding.<TeamParticipantDialogBinding>inflateInternal(inflater, R.layout.team_participant_dialog, null, false, component);
  }

  @NonNull
  public static TeamParticipantDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamParticipantDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for this view and layout id.
    return (TeamParticipantDialogBinding)bind(component, view, R.layout.team_participant_dialog);
  }
}
