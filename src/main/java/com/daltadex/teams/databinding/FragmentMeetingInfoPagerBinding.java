/*
 * Wraps the meeting-info pager layout in a typed holder, so callers reach its header, title, share
 * icon, tab strip and pager without looking each one up again. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up each required child by ID and fails with
 * the resource name of the first one it cannot find. The root FrameLayout is held twice: once as
 * the private root returned by getRoot, and once as the public meetingInfoLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public final class FragmentMeetingInfoPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View arrowIcon;

  @NonNull
  public final ConstraintLayout meetingInfoContainer;

  @NonNull
  public final LinearLayout meetingInfoHeader;

  @NonNull
  public final FrameLayout meetingInfoLayout;

  @NonNull
  public final AppCompatImageView meetingInfoShare;

  @NonNull
  public final TabLayout meetingInfoTabs;

  @NonNull
  public final TextView meetingInfoTitle;

  @NonNull
  public final ViewPager2 meetingInfoViewPager;

  private FragmentMeetingInfoPagerBinding(@NonNull FrameLayout rootView, @NonNull View arrowIcon,
      @NonNull ConstraintLayout meetingInfoContainer, @NonNull LinearLayout meetingInfoHeader,
      @NonNull FrameLayout meetingInfoLayout, @NonNull AppCompatImageView meetingInfoShare,
      @NonNull TabLayout meetingInfoTabs, @NonNull TextView meetingInfoTitle,
      @NonNull ViewPager2 meetingInfoViewPager) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.meetingInfoContainer = meetingInfoContainer;
    this.meetingInfoHeader = meetingInfoHeader;
    this.meetingInfoLayout = meetingInfoLayout;
    this.meetingInfoShare = meetingInfoShare;
    this.meetingInfoTabs = meetingInfoTabs;
    this.meetingInfoTitle = meetingInfoTitle;
    this.meetingInfoViewPager = meetingInfoViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned binding's root is not attached to anything, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingInfoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the inflated layout itself
    // rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_meeting_info_pager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingInfoPagerBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. After a break, the error message therefore
    // names exactly the view that was missing.
    int id;
    // The labelled block gives a single exit for every failed lookup. Any null result breaks out
    // to the error code after the block, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.arrow_icon;
      View arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.meeting_info_container;
      ConstraintLayout meetingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoContainer == null) {
        break missingId;
      }

      id = R.id.meeting_info_header;
      LinearLayout meetingInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoHeader == null) {
        break missingId;
      }

      // No lookup happens here, because the root view itself serves as meetingInfoLayout. If the
      // layout's root is not a FrameLayout, this cast throws ClassCastException.
      FrameLayout meetingInfoLayout = (FrameLayout) rootView;

      id = R.id.meeting_info_share;
      AppCompatImageView meetingInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoShare == null) {
        break missingId;
      }

      id = R.id.meeting_info_tabs;
      TabLayout meetingInfoTabs = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoTabs == null) {
        break missingId;
      }

      id = R.id.meeting_info_title;
      TextView meetingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoTitle == null) {
        break missingId;
      }

      id = R.id.meeting_info_view_pager;
      ViewPager2 meetingInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoViewPager == null) {
        break missingId;
      }

      return new FragmentMeetingInfoPagerBinding((FrameLayout) rootView, arrowIcon,
          meetingInfoContainer, meetingInfoHeader, meetingInfoLayout, meetingInfoShare,
          meetingInfoTabs, meetingInfoTitle, meetingInfoViewPager);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
