/*
 * View binding for mno_popup_header: a ConstraintLayout, also exposed as headerLayout, holding
 * caller, call type, call status and bullet-separator text views plus a Chronometer timer. inflate
 * creates the layout detached, optionally attaches it, and calls bind. bind looks up the five
 * children by id in a fixed order. It throws a NullPointerException naming the first id it does
 * not find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MnoPopupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletSeparator;

  @NonNull
  public final TextView callStatus;

  @NonNull
  public final TextView callType;

  @NonNull
  public final TextView caller;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * A Chronometer, the platform TextView that shows time elapsed since its base once started.
   */
  @NonNull
  public final Chronometer timer;

  private MnoPopupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletSeparator, @NonNull TextView callStatus, @NonNull TextView callType,
      @NonNull TextView caller, @NonNull ConstraintLayout headerLayout,
      @NonNull Chronometer timer) {
    this.rootView = rootView;
    this.bulletSeparator = bulletSeparator;
    this.callStatus = callStatus;
    this.callType = callType;
    this.caller = caller;
    this.headerLayout = headerLayout;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added manually only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.mno_popup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. For example, if bullet_separator and call_status are
    // found but call_type is not, id still holds call_type when the break leaves the block, so the
    // message names it.
    int id;
    missingId: {
      id = R.id.bullet_separator;
      TextView bulletSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bulletSeparator == null) {
        break missingId;
      }

      id = R.id.call_status;
      TextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.call_type;
      TextView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.caller;
      TextView caller = ViewBindings.findChildViewById(rootView, id);
      if (caller == null) {
        break missingId;
      }

      // Taken from the root between lookups. Because it is the root itself, it cannot be missing,
      // and id is not changed for it.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. headerLayout is the same object as the root.
      return new MnoPopupHeaderBinding((ConstraintLayout) rootView, bulletSeparator, callStatus,
          callType, caller, headerLayout, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
