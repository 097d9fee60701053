/*
 * View binding for the participant filmstrip layout that holds its avatar container and
 * display-name TextView, plus one piece of state: the selected participant's display name. inflate
 * creates the layout unattached and passes its root to bind. bind finds both children by id and
 * throws, naming the first missing id. The setter writes the name to both the field and the
 * TextView, and the getter reads back the field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.participant_filmstrip.
 */
public final class ParticipantFilmstripBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout filmstripAvatarContainer;

  @NonNull
  public final android.widget.TextView filmstripParticipantDisplayName;

  private ParticipantFilmstripBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout filmstripAvatarContainer, @NonNull android.widget.TextView filmstripParticipantDisplayName) {
    this.rootView = rootView;
    this.filmstripAvatarContainer = filmstripAvatarContainer;
    this.filmstripParticipantDisplayName = filmstripParticipantDisplayName;
  }

  /**
   * The display name of the selected participant, shown in filmstripParticipantDisplayName. The
   * layout's one variable; null clears the text.
   */
  @Nullable
  private String mSelectedParticipantDisplayName;

  public void setSelectedParticipantDisplayName(@Nullable String selectedParticipantDisplayName) {
    this.mSelectedParticipantDisplayName = selectedParticipantDisplayName;
    // The TextView is updated on every call, even when the value is unchanged, and like any view
    // update this must run on the UI thread.
    filmstripParticipantDisplayName.setText(selectedParticipantDisplayName);
  }

  @Nullable
  public String getSelectedParticipantDisplayName() {
    // Returns the last value passed to the setter, not the TextView's current text, so text set
    // directly on the view is not reflected here.
    return mSelectedParticipantDisplayName;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantFilmstripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantFilmstripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches the layout afterwards, so bind always gets the
    // inflated layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.participant_filmstrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantFilmstripBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If filmstrip_avatar_container is found but
    // filmstrip_participant_display_name is not, the exception names the latter.
    missingId: {
      id = R.id.filmstrip_avatar_container;
      android.widget.LinearLayout filmstripAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (filmstripAvatarContainer == null) {
        break missingId;
      }

      id = R.id.filmstrip_participant_display_name;
      android.widget.TextView filmstripParticipantDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (filmstripParticipantDisplayName == null) {
        break missingId;
      }

      return new ParticipantFilmstripBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, filmstripAvatarContainer, filmstripParticipantDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
