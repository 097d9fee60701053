/*
 * Abstract data-binding holder for the external_participant_dialog layout, exposing its title text
 * and participant RecyclerView. Its static factories either inflate that layout or bind an
 * existing view, each going through ViewDataBinding so the concrete subclass is built for the
 * layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class ExternalParticipantDialogBinding extends ViewDataBinding {

  public final RecyclerView externalParticipantList;

  public final TextView externalUsersTitle;

  /**
   * Only the generated subclass calls this, passing the list and title already found in the
   * inflated hierarchy.
   */
  protected ExternalParticipantDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView externalParticipantList, TextView externalUsersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalParticipantList = externalParticipantList;
    this.externalUsersTitle = externalUsersTitle;
  }

  @NonNull
  public static ExternalParticipantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalParticipantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<ExternalParticipantDialogBinding>inflateInternal(inflater, R.layout.external_participant_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExternalParticipantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExternalParticipantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ExternalParticipantDialogBinding>inflateInternal(inflater, R.layout.external_participant_dialog, null, false, component);
  }

  public static ExternalParticipantDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalParticipantDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from external_participant_dialog.
    return (ExternalParticipantDialogBinding)bind(component, view, R.layout.external_participant_dialog);
  }
}
