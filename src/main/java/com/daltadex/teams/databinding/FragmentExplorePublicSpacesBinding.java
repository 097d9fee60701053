/*
 * Declares the typed data-binding holder for the explore-public-spaces layout: seven view fields
 * plus static factories. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.fragment_explore_public_spaces. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one. The
 * view fields are set only by the constructor, which a concrete subclass calls with views it has
 * already found.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentExplorePublicSpacesBinding extends ViewDataBinding {
  public final ComposeView composeComponent;

  public final MaterialButton createSpaceButton;

  public final Group emptySearchListGroup;

  public final ImageView emptySearchListIcon;

  public final TextView emptySearchListLabel;

  public final WebexProgressBar progressBar;

  public final RecyclerView spacesRecyclerView;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the remaining arguments
   * are stored as-is in the final view fields.
   */
  protected FragmentExplorePublicSpacesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeComponent, MaterialButton createSpaceButton,
      Group emptySearchListGroup, ImageView emptySearchListIcon, TextView emptySearchListLabel,
      WebexProgressBar progressBar, RecyclerView spacesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeComponent = composeComponent;
    this.createSpaceButton = createSpaceButton;
    this.emptySearchListGroup = emptySearchListGroup;
    this.emptySearchListIcon = emptySearchListIcon;
    this.emptySearchListLabel = emptySearchListLabel;
    this.progressBar = progressBar;
    this.spacesRecyclerView = spacesRecyclerView;
  }

  public static FragmentExplorePublicSpacesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplorePublicSpacesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library creates for that layout id.
    return ViewDataBinding.<FragmentExplorePublicSpacesBinding>inflateInternal(inflater, R.layout.fragment_explore_public_spaces, root, attachToRoot, component);
  }

  public static FragmentExplorePublicSpacesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplorePublicSpacesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and no attach, so the returned views have no parent.
    return ViewDataBinding.<FragmentExplorePublicSpacesBinding>inflateInternal(inflater, R.layout.fragment_explore_public_spaces, null, false, component);
  }

  public static FragmentExplorePublicSpacesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplorePublicSpacesBinding bind(View view,
      Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this class.
    return (FragmentExplorePublicSpacesBinding)bind(component, view, R.layout.fragment_explore_public_spaces);
  }
}
