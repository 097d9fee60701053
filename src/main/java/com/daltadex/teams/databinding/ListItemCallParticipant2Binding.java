/*
 * Wraps the list_item_call_participant2 layout, whose root is itself a ComposeView, as a plain
 * view binding with no data binding variables. inflate builds the view and bind casts that root
 * into the holder.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ListItemCallParticipant2Binding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ListItemCallParticipant2Binding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCallParticipant2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCallParticipant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. The addView
    // below then attaches the view when asked.
    View root = inflater.inflate(R.layout.list_item_call_participant2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCallParticipant2Binding bind(@NonNull View rootView) {
    // Turns a null view into a NullPointerException that names the argument. A root that is not a
    // ComposeView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemCallParticipant2Binding((ComposeView) rootView);
  }
}
