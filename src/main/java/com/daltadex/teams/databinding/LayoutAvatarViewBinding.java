/*
 * Wraps the avatar layout's views in typed, non-null fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout into an existing parent or bind a hierarchy
 * that is already inflated, and both paths end in bind. bind looks up fifteen child views by id,
 * wraps the two presence containers in their own nested bindings, and passes everything to the
 * private constructor. If any lookup fails, no object is built and an exception naming the first
 * missing id is thrown, so every binding that exists has all its fields set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class LayoutAvatarViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the caller's parent, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView avatarBackground;

  @NonNull
  public final AppCompatImageView avatarConference;

  @NonNull
  public final ConstraintLayout avatarConferenceLayout;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView avatarInitials;

  @NonNull
  public final AppCompatImageView avatarMeetingIcon;

  @NonNull
  public final ConstraintLayout avatarMeetingLayout;

  @NonNull
  public final ConstraintLayout avatarRootView;

  @NonNull
  public final ConstraintLayout botContainer;

  @NonNull
  public final AppCompatImageView botImage;

  @NonNull
  public final AppCompatImageView defaultGuestUserAvatar;

  @NonNull
  public final ConstraintLayout defaultGuestUserContainer;

  /**
   * Holds a nested binding over the included presence layout rather than a plain view, so the
   * views inside it are reached through this object.
   */
  @NonNull
  public final PresenceStateLayoutBinding presenceContainerLarge;

  @NonNull
  public final PresenceStateLayoutBinding presenceContainerSmall;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutAvatarViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView avatarBackground, @NonNull AppCompatImageView avatarConference,
      @NonNull ConstraintLayout avatarConferenceLayout,
      @NonNull ConstraintLayout avatarContainer, @NonNull AppCompatImageView avatarImage,
      @NonNull AppCompatTextView avatarInitials, @NonNull AppCompatImageView avatarMeetingIcon,
      @NonNull ConstraintLayout avatarMeetingLayout,
      @NonNull ConstraintLayout avatarRootView, @NonNull ConstraintLayout botContainer,
      @NonNull AppCompatImageView botImage, @NonNull AppCompatImageView defaultGuestUserAvatar,
      @NonNull ConstraintLayout defaultGuestUserContainer,
      @NonNull PresenceStateLayoutBinding presenceContainerLarge,
      @NonNull PresenceStateLayoutBinding presenceContainerSmall) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarConference = avatarConference;
    this.avatarConferenceLayout = avatarConferenceLayout;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.avatarInitials = avatarInitials;
    this.avatarMeetingIcon = avatarMeetingIcon;
    this.avatarMeetingLayout = avatarMeetingLayout;
    this.avatarRootView = avatarRootView;
    this.botContainer = botContainer;
    this.botImage = botImage;
    this.defaultGuestUserAvatar = defaultGuestUserAvatar;
    this.defaultGuestUserContainer = defaultGuestUserContainer;
    this.presenceContainerLarge = presenceContainerLarge;
    this.presenceContainerSmall = presenceContainerSmall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A non-null root makes LayoutInflater attach the layout's views directly into parent. The
   * lookups then run on parent itself, so the binding and its root are tied to the caller's
   * container.
   */
  @NonNull
  public static LayoutAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check fails fast with a message naming
    // the argument before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_avatar_view, parent);
    return bind(parent);
  }

  /**
   * Looks up each view beneath rootView in a fixed order. That order decides which id is reported
   * when several views are absent.
   */
  @NonNull
  public static LayoutAvatarViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatarBackground;
      AppCompatImageView avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatarConference;
      AppCompatImageView avatarConference = ViewBindings.findChildViewById(rootView, id);
      if (avatarConference == null) {
        break missingId;
      }

      id = R.id.avatarConferenceLayout;
      ConstraintLayout avatarConferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarConferenceLayout == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarInitials;
      AppCompatTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = R.id.avatarMeetingIcon;
      AppCompatImageView avatarMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarMeetingIcon == null) {
        break missingId;
      }

      id = R.id.avatarMeetingLayout;
      ConstraintLayout avatarMeetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarMeetingLayout == null) {
        break missingId;
      }

      id = R.id.avatarRootView;
      ConstraintLayout avatarRootView = ViewBindings.findChildViewById(rootView, id);
      if (avatarRootView == null) {
        break missingId;
      }

      id = R.id.botContainer;
      ConstraintLayout botContainer = ViewBindings.findChildViewById(rootView, id);
      if (botContainer == null) {
        break missingId;
      }

      id = R.id.botImage;
      AppCompatImageView botImage = ViewBindings.findChildViewById(rootView, id);
      if (botImage == null) {
        break missingId;
      }

      id = R.id.defaultGuestUserAvatar;
      AppCompatImageView defaultGuestUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (defaultGuestUserAvatar == null) {
        break missingId;
      }

      id = R.id.defaultGuestUserContainer;
      ConstraintLayout defaultGuestUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultGuestUserContainer == null) {
        break missingId;
      }

      // Only the included root is checked here; the nested binding is built from it before the
      // next lookup runs.
      id = R.id.presenceContainer_large;
      View presenceContainerLarge = ViewBindings.findChildViewById(rootView, id);
      if (presenceContainerLarge == null) {
        break missingId;
      }
      PresenceStateLayoutBinding binding_presenceContainerLarge = PresenceStateLayoutBinding.bind(presenceContainerLarge);

      id = R.id.presenceContainer_small;
      View presenceContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (presenceContainerSmall == null) {
        break missingId;
      }
      PresenceStateLayoutBinding binding_presenceContainerSmall = PresenceStateLayoutBinding.bind(presenceContainerSmall);

      // Reached only when all fifteen lookups returned non-null views.
      return new LayoutAvatarViewBinding(rootView, avatarBackground, avatarConference,
          avatarConferenceLayout, avatarContainer, avatarImage, avatarInitials, avatarMeetingIcon,
          avatarMeetingLayout, avatarRootView, botContainer, botImage, defaultGuestUserAvatar,
          defaultGuestUserContainer, binding_presenceContainerLarge, binding_presenceContainerSmall);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns the integer into its full package:type/entry name. For example, a missing avatarImage
    // leaves id at R.id.avatarImage, and the message ends with a name finishing in id/avatarImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
