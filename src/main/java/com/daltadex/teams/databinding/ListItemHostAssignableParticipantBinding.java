/*
 * Declares the typed binding for the list_item_host_assignable_participant layout. Its public
 * final fields hold the row's views, and mAvatar holds an avatar LiveData that the concrete
 * binding pushes into avatarView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in the base bind with the same id. The data
 * binding library therefore creates the concrete class, and callers do not construct it
 * themselves. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemHostAssignableParticipantBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final FrameLayout hostAssignListItem;

  @NonNull
  public final View listItemDivider;

  @NonNull
  public final RelativeLayout participantNameContainer;

  @NonNull
  public final RelativeLayout rosterListAvatarSpeakerAnimationContainer;

  @NonNull
  public final LinearLayout usernamelayout;

  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks, and it goes to ViewDataBinding unchanged.
   */
  protected ListItemHostAssignableParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, TextView displayName,
      FrameLayout hostAssignListItem, View listItemDivider, RelativeLayout participantNameContainer,
      RelativeLayout rosterListAvatarSpeakerAnimationContainer, LinearLayout usernamelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.displayName = displayName;
    this.hostAssignListItem = hostAssignListItem;
    this.listItemDivider = listItemDivider;
    this.participantNameContainer = participantNameContainer;
    this.rosterListAvatarSpeakerAnimationContainer = rosterListAvatarSpeakerAnimationContainer;
    this.usernamelayout = usernamelayout;
  }

  /**
   * The implementation in this document registers the LiveData for observation, stores it and
   * requests a rebind. Passing null leads avatarView to receive a null avatar.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ListItemHostAssignableParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHostAssignableParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHostAssignableParticipantBinding>inflateInternal(inflater, R.layout.list_item_host_assignable_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHostAssignableParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHostAssignableParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHostAssignableParticipantBinding>inflateInternal(inflater, R.layout.list_item_host_assignable_participant, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of creating new views.
   */
  public static ListItemHostAssignableParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHostAssignableParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the data binding library pick the binding class registered for
    // that layout.
    return (ListItemHostAssignableParticipantBinding)bind(component, view, R.layout.list_item_host_assignable_participant);
  }
}
