/*
 * Binds the practice session layout, whose root is a FrameLayout, to typed view references. Both
 * inflate overloads end in bind, which looks up four children by ID and uses the root itself as
 * composeContent. Any missing child makes bind throw, naming the first absent ID in lookup order.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentPracticeSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatImageButton backgroundMusicButton;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final FrameLayout composeContent;

  @NonNull
  public final TextView topText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPracticeSessionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull AppCompatImageButton backgroundMusicButton,
      @NonNull TextView centerText, @NonNull FrameLayout composeContent,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundMusicButton = backgroundMusicButton;
    this.centerText = centerText;
    this.composeContent = composeContent;
    this.topText = topText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds layout params here; attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_practice_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeSessionBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the exception can name the view that was missing.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.background_music_button;
      AppCompatImageButton backgroundMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicButton == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      // The root itself, cast and not looked up, so this step cannot break out and id keeps the
      // previous value; getRoot and composeContent return the same view.
      FrameLayout composeContent = (FrameLayout) rootView;

      id = R.id.topText;
      // Last lookup; if topText is absent, id holds R.id.topText and that name is reported.
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new FragmentPracticeSessionBinding((FrameLayout) rootView, backgroundImage,
          backgroundMusicButton, centerText, composeContent, topText);
    }
    // getResourceName turns the integer ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
