/*
 * Inflates the catch-me-up feedback layout and looks up its views. The root is a card view that
 * also serves as bottomSheetCardView, and the one child it requires is a ComposeView. Both inflate
 * overloads end in bind, which throws as soon as that child is missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daltadex.teams.R;

public final class FragmentCatchMeUpFeedbackBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView bottomSheetCardView;

  @NonNull
  public final ComposeView composeView;

  private FragmentCatchMeUpFeedbackBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheetCardView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.bottomSheetCardView = bottomSheetCardView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatchMeUpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatchMeUpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, then attaches
    // by hand; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_catch_me_up_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatchMeUpFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which the code after the block turns into a resource name for the exception message.
    missingId: {
      MaterialCardView bottomSheetCardView = (MaterialCardView) rootView;

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentCatchMeUpFeedbackBinding((MaterialCardView) rootView, bottomSheetCardView,
          composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
