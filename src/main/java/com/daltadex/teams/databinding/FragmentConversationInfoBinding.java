/*
 * Holds typed references to the views of the conversation info screen, including a nested binding
 * for a one-on-one header. It also holds four bindable values that the layout reads: avatar and
 * presence as LiveData, and name and team name as plain strings. The setters are abstract, so a
 * concrete subclass stores each value and arranges the view updates; the getters here only return
 * the stored field. All static inflate and bind factories resolve to the same layout resource, and
 * the forms without a component fill in DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class FragmentConversationInfoBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appBar;

  @NonNull public final AvatarView avatarView;

  @NonNull public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull public final ImageView convInfoCoverImage;

  @NonNull public final RelativeLayout convInfoHeader;

  /**
   * This is the binding of an included layout, not a view, so the header's views are reached
   * through it.
   */
  @NonNull public final ConversationDetailsOneOnOneHeaderBinding convInfoOneOnOneHeader;

  @NonNull public final LinearLayout convInfoSettings;

  @NonNull public final Toolbar convInfoToolbar;

  @NonNull public final LinearLayout conversationInfo;

  @NonNull public final RecyclerView conversationInfoList;

  @NonNull public final LinearLayout firstColumn;

  @NonNull public final NestedScrollView headerScroll;

  @NonNull public final AppCompatTextView infoName;

  @NonNull public final AppCompatTextView infoPresence;

  @NonNull public final AppCompatTextView infoTeam;

  @NonNull public final CoordinatorLayout mainLayout;

  @NonNull public final LinearLayout secondColumn;

  @NonNull public final AppCompatImageView spaceActivity;

  @NonNull public final AppCompatTextView teamDescription;

  @NonNull public final AppCompatTextView toolbarSubtitlePresence;

  @NonNull public final AppCompatTextView toolbarSubtitleTeamName;

  @NonNull public final AppCompatTextView toolbarTitle;

  @NonNull public final RelativeLayout toolbarTitleContainer;

  /**
   * LiveData changes reach the views only while a lifecycle owner is set on the binding. Without
   * one, later avatar updates are not pushed to the views.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * A plain String that nothing observes, so updating the shown name requires calling setName
   * again.
   */
  @Bindable
  protected String mName;

  /**
   * Like mAvatar, this presence value is observed only while a lifecycle owner is set.
   */
  @Bindable
  protected LiveData<Presence> mPresenceStatus;

  @Bindable
  protected String mTeamName;

  protected FragmentConversationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AvatarView avatarView,
      CollapsingToolbarLayout collapseToolbarLayout, ImageView convInfoCoverImage,
      RelativeLayout convInfoHeader,
      ConversationDetailsOneOnOneHeaderBinding convInfoOneOnOneHeader,
      LinearLayout convInfoSettings, Toolbar convInfoToolbar, LinearLayout conversationInfo,
      RecyclerView conversationInfoList, LinearLayout firstColumn, NestedScrollView headerScroll,
      AppCompatTextView infoName, AppCompatTextView infoPresence, AppCompatTextView infoTeam,
      CoordinatorLayout mainLayout, LinearLayout secondColumn, AppCompatImageView spaceActivity,
      AppCompatTextView teamDescription, AppCompatTextView toolbarSubtitlePresence,
      AppCompatTextView toolbarSubtitleTeamName, AppCompatTextView toolbarTitle,
      RelativeLayout toolbarTitleContainer) {
    // The superclass reserves _localFieldCount observable slots; the concrete subclass chooses the
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarView = avatarView;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.convInfoCoverImage = convInfoCoverImage;
    this.convInfoHeader = convInfoHeader;
    this.convInfoOneOnOneHeader = convInfoOneOnOneHeader;
    this.convInfoSettings = convInfoSettings;
    this.convInfoToolbar = convInfoToolbar;
    this.conversationInfo = conversationInfo;
    this.conversationInfoList = conversationInfoList;
    this.firstColumn = firstColumn;
    this.headerScroll = headerScroll;
    this.infoName = infoName;
    this.infoPresence = infoPresence;
    this.infoTeam = infoTeam;
    this.mainLayout = mainLayout;
    this.secondColumn = secondColumn;
    this.spaceActivity = spaceActivity;
    this.teamDescription = teamDescription;
    this.toolbarSubtitlePresence = toolbarSubtitlePresence;
    this.toolbarSubtitleTeamName = toolbarSubtitleTeamName;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  /**
   * The subclass supplies the storing and rebind logic, and null is accepted here.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    // Returns the value last passed to setAvatar, or null if it has never been called.
    return mAvatar;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the stored string as given; this method applies no formatting or default.
    return mName;
  }

  public abstract void setPresenceStatus(@Nullable LiveData<Presence> presenceStatus);

  @Nullable
  public LiveData<Presence> getPresenceStatus() {
    return mPresenceStatus;
  }

  public abstract void setTeamName(@Nullable String teamName);

  @Nullable
  public String getTeamName() {
    return mTeamName;
  }

  @NonNull
  public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then inflates with the same parent and attach
    // rules as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_conversation_info against root and attaches the view only when
    // attachToRoot is true; the binding returned wraps the new view tree.
    return ViewDataBinding.<FragmentConversationInfoBinding>inflateInternal(inflater, R.layout.fragment_conversation_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Intended for views inflated with no parent; the layout's root params are not resolved here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the view and give it layout params.
    return ViewDataBinding.<FragmentConversationInfoBinding>inflateInternal(inflater, R.layout.fragment_conversation_info, null, false, component);
  }

  public static FragmentConversationInfoBinding bind(@NonNull View view) {
    // Uses the default component, so it binds a tree that already exists without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_conversation_info.
    return (FragmentConversationInfoBinding)bind(component, view, R.layout.fragment_conversation_info);
  }
}
