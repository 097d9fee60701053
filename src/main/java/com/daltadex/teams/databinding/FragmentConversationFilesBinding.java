/*
 * Declares typed handles for each view with an id in the conversation files layout, plus a nested
 * binding for an included layout, and provides static factories that create them. Every inflate
 * overload ends in inflateInternal with the same layout resource. Every bind overload resolves an
 * existing view tree against that resource. Overloads without a component argument pass
 * DataBindingUtil's default component and then delegate to the deprecated component-taking forms.
 * The fields are final and set only in the constructor, which a concrete subclass calls after
 * looking the views up.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentConversationFilesBinding extends ViewDataBinding {

  @NonNull public final ComposeView composeBtnFilesViewType;

  @NonNull public final ComposeView composeECMConnection;

  @NonNull public final RelativeLayout empty;

  @NonNull public final ConstraintLayout filesViewTypeContainer;

  @NonNull public final ImageButton linkFolderImageButton;

  @NonNull public final TextView linkFolderTextView;

  /**
   * This is the binding of an included layout, not a view, so the included views are reached
   * through it.
   */
  @NonNull public final LayoutFilesRackspaceDisabledBinding linkFolderWhenRackspaceDisabled;

  @NonNull public final LinearLayout linkFolderWhenRackspaceEnabled;

  @NonNull public final WebexProgressBar progressBar;

  @NonNull public final RecyclerView recyclerList;

  @NonNull public final TabLayout tabs;

  protected FragmentConversationFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeBtnFilesViewType, ComposeView composeECMConnection,
      RelativeLayout empty, ConstraintLayout filesViewTypeContainer,
      ImageButton linkFolderImageButton, TextView linkFolderTextView,
      LayoutFilesRackspaceDisabledBinding linkFolderWhenRackspaceDisabled,
      LinearLayout linkFolderWhenRackspaceEnabled, WebexProgressBar progressBar,
      RecyclerView recyclerList, TabLayout tabs) {
    // _localFieldCount tells the superclass how many observable slots to reserve for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeBtnFilesViewType = composeBtnFilesViewType;
    this.composeECMConnection = composeECMConnection;
    this.empty = empty;
    this.filesViewTypeContainer = filesViewTypeContainer;
    this.linkFolderImageButton = linkFolderImageButton;
    this.linkFolderTextView = linkFolderTextView;
    this.linkFolderWhenRackspaceDisabled = linkFolderWhenRackspaceDisabled;
    this.linkFolderWhenRackspaceEnabled = linkFolderWhenRackspaceEnabled;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentConversationFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated against root so it gets root's layout params, but it is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentConversationFilesBinding>inflateInternal(inflater, R.layout.fragment_conversation_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout's root layout params are not resolved against any
    // parent, so callers that add the view later must supply them.
    return ViewDataBinding.<FragmentConversationFilesBinding>inflateInternal(inflater, R.layout.fragment_conversation_files, null, false, component);
  }

  public static FragmentConversationFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_conversation_files.
    return (FragmentConversationFilesBinding)bind(component, view, R.layout.fragment_conversation_files);
  }
}
