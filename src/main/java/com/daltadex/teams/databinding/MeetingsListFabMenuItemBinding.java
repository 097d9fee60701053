/*
 * View binding for a floating action menu that holds four action buttons: join meeting, schedule
 * meeting, start Pmr meeting and view Pmr info. inflate builds the layout unattached, adds it to
 * the parent if asked, and passes it to bind. bind finds each button by id under the root and
 * wraps them together with the root cast to FloatingActionMenu. If any button is missing, binding
 * stops with a NullPointerException that names the absent resource.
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
import com.daltadex.teams.ui.fabmenu.FloatingActionButton;
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu;

public final class MeetingsListFabMenuItemBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it typed as FloatingActionMenu.
   */
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton joinMeetingMenuItem;

  @NonNull
  public final FloatingActionButton scheduleMeetingMenuItem;

  @NonNull
  public final FloatingActionButton startPmrMeeting;

  @NonNull
  public final FloatingActionButton viewPmrInfoMenuItem;

  private MeetingsListFabMenuItemBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton joinMeetingMenuItem,
      @NonNull FloatingActionButton scheduleMeetingMenuItem,
      @NonNull FloatingActionButton startPmrMeeting,
      @NonNull FloatingActionButton viewPmrInfoMenuItem) {
    this.rootView = rootView;
    this.joinMeetingMenuItem = joinMeetingMenuItem;
    this.scheduleMeetingMenuItem = scheduleMeetingMenuItem;
    this.startPmrMeeting = startPmrMeeting;
    this.viewPmrInfoMenuItem = viewPmrInfoMenuItem;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingsListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingsListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and added afterwards, so parent can supply layout
    // parameters while bind runs on the new root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.meetings_list_fab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingsListFabMenuItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a failed lookup breaks out of the block, it still
    // names the missing view for the error message.
    int id;
    missingId: {
      id = R.id.join_meeting_menu_item;
      // findChildViewById searches the descendants of rootView. A null result means no view with
      // this id exists there.
      FloatingActionButton joinMeetingMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (joinMeetingMenuItem == null) {
        break missingId;
      }

      id = R.id.schedule_meeting_menu_item;
      FloatingActionButton scheduleMeetingMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMeetingMenuItem == null) {
        break missingId;
      }

      id = R.id.start_pmr_meeting;
      FloatingActionButton startPmrMeeting = ViewBindings.findChildViewById(rootView, id);
      if (startPmrMeeting == null) {
        break missingId;
      }

      id = R.id.view_pmr_info_menu_item;
      FloatingActionButton viewPmrInfoMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewPmrInfoMenuItem == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires rootView to be a
      // FloatingActionMenu, or a ClassCastException results.
      return new MeetingsListFabMenuItemBinding((FloatingActionMenu) rootView, joinMeetingMenuItem,
          scheduleMeetingMenuItem, startPmrMeeting, viewPmrInfoMenuItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing start_pmr_meeting yields a name ending in id/start_pmr_meeting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
