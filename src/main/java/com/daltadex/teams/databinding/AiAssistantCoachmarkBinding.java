/*
 * View binding for the coachmark layout. It inflates the layout and resolves the arrow, title,
 * body, close, hyperlink and primary buttons, the divider and the content container into final
 * fields. Both inflate overloads funnel into bind, which looks each child up by id and builds the
 * binding only when every one is present. The root itself must be a LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public final class AiAssistantCoachmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final TextView coachMarkBody;

  @NonNull
  public final TextView coachMarkTitle;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton hyperlinkBtn;

  @NonNull
  public final MaterialButton primaryBtn;

  private AiAssistantCoachmarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull MaterialButton closeBtn, @NonNull TextView coachMarkBody,
      @NonNull TextView coachMarkTitle, @NonNull ConstraintLayout contentView,
      @NonNull View divider, @NonNull MaterialButton hyperlinkBtn,
      @NonNull MaterialButton primaryBtn) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.closeBtn = closeBtn;
    this.coachMarkBody = coachMarkBody;
    this.coachMarkTitle = coachMarkTitle;
    this.contentView = contentView;
    this.divider = divider;
    this.hyperlinkBtn = hyperlinkBtn;
    this.primaryBtn = primaryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAssistantCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAssistantCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below. This way
    // the parent still supplies layout parameters, and the inflater returns the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.ai_assistant_coachmark, parent, false);
    // If this flag is true while parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAssistantCoachmarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its id in id, and the first missing child breaks out of this labeled
    // block so the code after it can name that id. Because the lookups run in order, only the
    // first missing view is reported.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coachMarkBody;
      TextView coachMarkBody = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkBody == null) {
        break missingId;
      }

      id = R.id.coachMarkTitle;
      TextView coachMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkTitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hyperlink_btn;
      MaterialButton hyperlinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (hyperlinkBtn == null) {
        break missingId;
      }

      id = R.id.primary_btn;
      MaterialButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AiAssistantCoachmarkBinding((LinearLayout) rootView, arrowView, closeBtn,
          coachMarkBody, coachMarkTitle, contentView, divider, hyperlinkBtn, primaryBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, an
    // absent close_btn child is reported by the name of R.id.close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
