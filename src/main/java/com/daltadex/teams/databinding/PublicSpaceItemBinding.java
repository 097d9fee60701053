/*
 * Declares the typed view holder for the public_space_item layout. Seven final fields expose the
 * card's views, and the bindable mSpaceCard holds the card model. The static inflate and bind
 * factories build an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.public_space_item, and the shorter overloads pass DataBindingUtil's default component.
 * Rendering is left to a subclass, which implements setSpaceCard to store the model and schedule a
 * rebind. getSpaceCard returns whatever was last stored, or null before any card is set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.spaces.publicspaces.ExplorePublicSpacesFragment.PublicSpaceCardModel;

public abstract class PublicSpaceItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageView copyButton;

  @NonNull
  public final TextView detailsTextview;

  @NonNull
  public final AppCompatImageView goToSpaceButton;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final ImageView peopleIcon;

  /**
   * Read back by getSpaceCard and written by the subclass's setSpaceCard, so it stays null until a
   * card is set.
   */
  @Bindable
  protected PublicSpaceCardModel mSpaceCard;

  protected PublicSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, AppCompatImageView copyButton, TextView detailsTextview,
      AppCompatImageView goToSpaceButton, MaterialButton joinButton, TextView nameTextview,
      ImageView peopleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.copyButton = copyButton;
    this.detailsTextview = detailsTextview;
    this.goToSpaceButton = goToSpaceButton;
    this.joinButton = joinButton;
    this.nameTextview = nameTextview;
    this.peopleIcon = peopleIcon;
  }

  /**
   * A null card is allowed; the implementation then binds null texts, null listeners and false
   * visibility flags.
   */
  public abstract void setSpaceCard(@Nullable PublicSpaceCardModel spaceCard);

  @Nullable
  public PublicSpaceCardModel getSpaceCard() {
    return mSpaceCard;
  }

  @NonNull
  public static PublicSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component; the four-argument overload does the
    // actual inflation, where attachToRoot true adds the view to root and false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicSpaceItemBinding>inflateInternal(inflater, R.layout.public_space_item, root, attachToRoot, component);
  }

  @NonNull
  public static PublicSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent-derived layout params and is returned
    // unattached.
    return ViewDataBinding.<PublicSpaceItemBinding>inflateInternal(inflater, R.layout.public_space_item, null, false, component);
  }

  public static PublicSpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicSpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from public_space_item; the layout id passed here selects
    // this binding type, which is why the cast holds.
    return (PublicSpaceItemBinding)bind(component, view, R.layout.public_space_item);
  }
}
