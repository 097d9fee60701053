/*
 * Wraps an inflated layout and holds direct references to its header, tab row, pager, invite
 * button and a nested toolbar binding. The inflate overloads build the view tree and hand its root
 * to bind. bind looks up each required view by id, stops at the first one absent, and throws with
 * that id's resource name. Nothing is observed or rebound, and the fields are fixed once bind
 * succeeds.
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
 * View binding for R.layout.invite_and_remind_fragment.
 */
public final class InviteAndRemindFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final com.google.android.material.tabs.TabLayout inviteAndRemindTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 inviteAndRemindViewpager;

  @NonNull
  public final com.google.android.material.button.MaterialButton inviteButton;

  /**
   * Binding for the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private InviteAndRemindFragmentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView header,
      @NonNull com.google.android.material.tabs.TabLayout inviteAndRemindTab,
      @NonNull androidx.viewpager2.widget.ViewPager2 inviteAndRemindViewpager,
      @NonNull com.google.android.material.button.MaterialButton inviteButton, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.inviteAndRemindTab = inviteAndRemindTab;
    this.inviteAndRemindViewpager = inviteAndRemindViewpager;
    this.inviteButton = inviteButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAndRemindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteAndRemindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than the parent, which
    // bind needs. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.invite_and_remind_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteAndRemindFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id. For example, if the header is present but the tab is absent, id is
    // R.id.inviteAndRemindTab when control reaches the throw. Lookups run in the order header,
    // tab, pager, invite button, toolbar.
    missingId: {
      id = R.id.header;
      android.widget.TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inviteAndRemindTab;
      com.google.android.material.tabs.TabLayout inviteAndRemindTab = ViewBindings.findChildViewById(rootView, id);
      if (inviteAndRemindTab == null) {
        break missingId;
      }

      id = R.id.inviteAndRemindViewpager;
      androidx.viewpager2.widget.ViewPager2 inviteAndRemindViewpager = ViewBindings.findChildViewById(rootView, id);
      if (inviteAndRemindViewpager == null) {
        break missingId;
      }

      id = R.id.invite_button;
      com.google.android.material.button.MaterialButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and only then wrapped by ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView must be a ConstraintLayout. Any other type fails this cast with
      // ClassCastException.
      return new InviteAndRemindFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, header, inviteAndRemindTab, inviteAndRemindViewpager, inviteButton, binding_toolbar);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
