/*
 * Declares the data-binding base for the fragment_space_list layout. It exposes thirteen final
 * fields: four nested bindings for included layouts, plus the Compose host, background and divider
 * views, a Group, two floating action buttons and two containers. Each static inflate and bind
 * overload passes the fragment_space_list id to ViewDataBinding, which creates the concrete
 * binding and returns it typed as this class. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;

public abstract class FragmentSpaceListBinding extends ViewDataBinding {
  /**
   * This field is typed as a nested binding rather than a View, so callers reach the included
   * banner's views through its own fields.
   */
  @NonNull
  public final ListItemSettingsAccountUpgradeBinding accountUpgradeBannerLayout;

  /**
   * A ComposeView hosts Compose UI inside this view hierarchy; its content is set by the caller,
   * not by this binding.
   */
  @NonNull
  public final ComposeView composeTabsAndFilterBtn;

  /**
   * A nested binding of the same type as fabMenu in FragmentSentMessagesBinding, so both screens
   * expose the menu's children the same way.
   */
  @NonNull
  public final SpaceListFabMenuItemBinding fabMenu;

  @NonNull
  public final View fabViewBg;

  @NonNull
  public final View npsDividerBottom;

  @NonNull
  public final View npsDividerTop;

  /**
   * A ConstraintLayout Group applies visibility to every view it references, so one call can show
   * or hide the survey area together.
   */
  @NonNull
  public final Group npsSurveyGroup;

  /**
   * The included survey card and play-store rating card each come with their own nested binding,
   * reached through these fields.
   */
  @NonNull
  public final NpsSurveyRequestedCardBinding npsSurveyRequestedCard;

  @NonNull
  public final PlayStoreRatingFeedbackCardBinding playStoreRatingCard;

  @NonNull
  public final FloatingActionButton sendSmsFab;

  @NonNull
  public final FrameLayout spaceListContainer;

  /**
   * Unlike getRoot, which returns the binding's root view, this is a ConstraintLayout found by its
   * own id within the layout.
   */
  @NonNull
  public final ConstraintLayout spaceListMainContainer;

  @NonNull
  public final FloatingActionButton teamFabButton;

  /**
   * Fields are assigned once from arguments in alphabetical order. The nested bindings arrive
   * already built, so this constructor only stores references.
   */
  protected FragmentSpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemSettingsAccountUpgradeBinding accountUpgradeBannerLayout,
      ComposeView composeTabsAndFilterBtn, SpaceListFabMenuItemBinding fabMenu, View fabViewBg,
      View npsDividerBottom, View npsDividerTop, Group npsSurveyGroup,
      NpsSurveyRequestedCardBinding npsSurveyRequestedCard,
      PlayStoreRatingFeedbackCardBinding playStoreRatingCard,
      FloatingActionButton sendSmsFab, FrameLayout spaceListContainer,
      ConstraintLayout spaceListMainContainer, FloatingActionButton teamFabButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUpgradeBannerLayout = accountUpgradeBannerLayout;
    this.composeTabsAndFilterBtn = composeTabsAndFilterBtn;
    this.fabMenu = fabMenu;
    this.fabViewBg = fabViewBg;
    this.npsDividerBottom = npsDividerBottom;
    this.npsDividerTop = npsDividerTop;
    this.npsSurveyGroup = npsSurveyGroup;
    this.npsSurveyRequestedCard = npsSurveyRequestedCard;
    this.playStoreRatingCard = playStoreRatingCard;
    this.sendSmsFab = sendSmsFab;
    this.spaceListContainer = spaceListContainer;
    this.spaceListMainContainer = spaceListMainContainer;
    this.teamFabButton = teamFabButton;
  }

  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component lets callers use the non-deprecated overload while taking the same
    // inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_space_list under the given parent and attach flag, then
    // produces the binding registered for that layout.
    return ViewDataBinding.<FragmentSpaceListBinding>inflateInternal(inflater, R.layout.fragment_space_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach leaves the root detached and free of parent layout
    // params.
    return ViewDataBinding.<FragmentSpaceListBinding>inflateInternal(inflater, R.layout.fragment_space_list, null, false, component);
  }

  @NonNull
  public static FragmentSpaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding from the layout id and binds it to the given
    // view. The cast narrows the result to this type.
    return (FragmentSpaceListBinding)bind(component, view, R.layout.fragment_space_list);
  }
}
