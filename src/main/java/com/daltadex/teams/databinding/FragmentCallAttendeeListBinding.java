/*
 * Holds direct references to every view in the fragment_call_attendee_list layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass it to bind, which looks up
 * each required child by id and builds the holder through the private constructor. If any lookup
 * fails, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public final class FragmentCallAttendeeListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below matches one id looked up in bind; each is set once in the constructor
   * and is final.
   */
  @NonNull
  public final ComposeView bannerWarning;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Toolbar callParticipantToolbar;

  @NonNull
  public final TextView emptySearchListBody;

  @NonNull
  public final LinearLayout emptySearchListContainer;

  @NonNull
  public final TextView emptySearchListHeader;

  @NonNull
  public final ImageView emptySearchListIcon;

  /**
   * lowerAllHand and muteAll are typed as the app's SizedDrawableTextView, so bind fails with
   * ClassCastException if the layout puts a different view type under those ids.
   */
  @NonNull
  public final SizedDrawableTextView lowerAllHand;

  @NonNull
  public final SizedDrawableTextView muteAll;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ImageButton searchBack;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayout searchParticipant;

  @NonNull
  public final TextView searchPreview;

  @NonNull
  public final AppCompatButton tryAgainView;

  /**
   * Private, so instances come only from bind after every view has been found; it stores
   * references and performs no lookups.
   */
  private FragmentCallAttendeeListBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bannerWarning, @NonNull LinearLayout bottomLayout,
      @NonNull Toolbar callParticipantToolbar, @NonNull TextView emptySearchListBody,
      @NonNull LinearLayout emptySearchListContainer, @NonNull TextView emptySearchListHeader,
      @NonNull ImageView emptySearchListIcon, @NonNull SizedDrawableTextView lowerAllHand,
      @NonNull SizedDrawableTextView muteAll, @NonNull RecyclerView participantList,
      @NonNull FrameLayout progressBar, @NonNull ImageButton searchBack,
      @NonNull ImageButton searchClear, @NonNull AppCompatEditText searchEditText,
      @NonNull LinearLayout searchParticipant, @NonNull TextView searchPreview,
      @NonNull AppCompatButton tryAgainView) {
    this.rootView = rootView;
    this.bannerWarning = bannerWarning;
    this.bottomLayout = bottomLayout;
    this.callParticipantToolbar = callParticipantToolbar;
    this.emptySearchListBody = emptySearchListBody;
    this.emptySearchListContainer = emptySearchListContainer;
    this.emptySearchListHeader = emptySearchListHeader;
    this.emptySearchListIcon = emptySearchListIcon;
    this.lowerAllHand = lowerAllHand;
    this.muteAll = muteAll;
    this.participantList = participantList;
    this.progressBar = progressBar;
    this.searchBack = searchBack;
    this.searchClear = searchClear;
    this.searchEditText = searchEditText;
    this.searchParticipant = searchParticipant;
    this.searchPreview = searchPreview;
    this.tryAgainView = tryAgainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_attendee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the fully inflated tree in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentCallAttendeeListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips the return and reaches the throw below, with id still holding
    // the id that failed.
    missingId: {
      // id is set before each lookup so that, if the lookup returns null, it names the view being
      // searched for.
      id = R.id.bannerWarning;
      ComposeView bannerWarning = ViewBindings.findChildViewById(rootView, id);
      if (bannerWarning == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.callParticipantToolbar;
      Toolbar callParticipantToolbar = ViewBindings.findChildViewById(rootView, id);
      if (callParticipantToolbar == null) {
        break missingId;
      }

      id = R.id.emptySearchListBody;
      TextView emptySearchListBody = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchListBody == null) {
        break missingId;
      }

      id = R.id.emptySearchListContainer;
      LinearLayout emptySearchListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchListContainer == null) {
        break missingId;
      }

      id = R.id.emptySearchListHeader;
      TextView emptySearchListHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchListHeader == null) {
        break missingId;
      }

      id = R.id.emptySearchListIcon;
      ImageView emptySearchListIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchListIcon == null) {
        break missingId;
      }

      id = R.id.lowerAllHand;
      SizedDrawableTextView lowerAllHand = ViewBindings.findChildViewById(rootView, id);
      if (lowerAllHand == null) {
        break missingId;
      }

      id = R.id.muteAll;
      SizedDrawableTextView muteAll = ViewBindings.findChildViewById(rootView, id);
      if (muteAll == null) {
        break missingId;
      }

      id = R.id.participantList;
      RecyclerView participantList = ViewBindings.findChildViewById(rootView, id);
      if (participantList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageButton searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchParticipant;
      LinearLayout searchParticipant = ViewBindings.findChildViewById(rootView, id);
      if (searchParticipant == null) {
        break missingId;
      }

      id = R.id.searchPreview;
      TextView searchPreview = ViewBindings.findChildViewById(rootView, id);
      if (searchPreview == null) {
        break missingId;
      }

      id = R.id.tryAgainView;
      AppCompatButton tryAgainView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast to LinearLayout, so a
      // root of another type throws ClassCastException here.
      return new FragmentCallAttendeeListBinding((LinearLayout) rootView, bannerWarning,
          bottomLayout, callParticipantToolbar, emptySearchListBody, emptySearchListContainer,
          emptySearchListHeader, emptySearchListIcon, lowerAllHand, muteAll, participantList,
          progressBar, searchBack, searchClear, searchEditText, searchParticipant, searchPreview,
          tryAgainView);
    }
    // For example, if searchClear is absent, id still holds R.id.searchClear and the message ends
    // with that id's full resource name from getResourceName; the views found before it are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException type is thrown whichever view is missing, so only the message
    // tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
