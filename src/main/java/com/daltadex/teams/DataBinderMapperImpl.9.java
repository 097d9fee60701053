package com.daltadex.teams;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.ListItemFileSlideMenuBindingImpl;
import com.daltadex.teams.databinding.SpinnerItemUnavailableCodeBindingImpl;
import com.daltadex.teams.databinding.TabItemWithBadgeBindingImpl;
import com.daltadex.teams.databinding.TabItemWithNotificationBindingImpl;
import com.daltadex.teams.databinding.TeamParticipantDialogBindingImpl;
import com.daltadex.teams.databinding.TeamSpaceListItemBindingImpl;
import com.daltadex.teams.databinding.ToolbarBindingImpl;
import com.daltadex.teams.databinding.ToolbarCommonBindingImpl;
import com.daltadex.teams.databinding.ToolbarHtmlMessageBindingImpl;
import com.daltadex.teams.databinding.ToolbarMeetingContentInformationBindingImpl;
import com.daltadex.teams.databinding.ToolbarPhotoGalleryBindingImpl;
import com.daltadex.teams.databinding.ToolbarSearchAvatarBindingImpl;
import com.daltadex.teams.databinding.ToolbarSpaceballsBindingImpl;
import com.daltadex.teams.databinding.ToolbarWithOptionMenuBindingImpl;
import com.daltadex.teams.databinding.VoiceClipComposeLayoutBindingImpl;
import com.daltadex.teams.databinding.VoiceClipSheetBindingImpl;
import com.daltadex.teams.databinding.VoicemailBottomButtonsBindingImpl;
import com.daltadex.teams.databinding.VoicemailDetailPlayerBindingImpl;
import com.daltadex.teams.databinding.VolumeControlPopupWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 368 equals the highest internal id used by the lookup methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(368);

  /**
   * Handles the internal ids of block 7 (351–400); only 351–368 are assigned, so any other id in
   * the block falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        // A known id with a tag that does not match exactly is a hard failure, not a null. The tag
        // must be the exact string, compared with equals.
        if ("layout/spinner_item_unavailable_code_0".equals(tag)) {
          return new SpinnerItemUnavailableCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_unavailable_code is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/tab_item_with_badge_0".equals(tag)) {
          return new TabItemWithBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_with_badge is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/tab_item_with_notification_0".equals(tag)) {
          return new TabItemWithNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_with_notification is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/team_participant_dialog_0".equals(tag)) {
          return new TeamParticipantDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_participant_dialog is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/team_space_list_item_0".equals(tag)) {
          return new TeamSpaceListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for team_space_list_item is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/toolbar_common_0".equals(tag)) {
          return new ToolbarCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/toolbar_html_message_0".equals(tag)) {
          return new ToolbarHtmlMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_html_message is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/toolbar_meeting_content_information_0".equals(tag)) {
          return new ToolbarMeetingContentInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_meeting_content_information is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/toolbar_photo_gallery_0".equals(tag)) {
          return new ToolbarPhotoGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_photo_gallery is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/toolbar_search_avatar_0".equals(tag)) {
          return new ToolbarSearchAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_avatar is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/toolbar_spaceballs_0".equals(tag)) {
          return new ToolbarSpaceballsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_spaceballs is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/toolbar_with_option_menu_0".equals(tag)) {
          return new ToolbarWithOptionMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_option_menu is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/voice_clip_compose_layout_0".equals(tag)) {
          return new VoiceClipComposeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_clip_compose_layout is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/voice_clip_sheet_0".equals(tag)) {
          return new VoiceClipSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_clip_sheet is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/voicemail_bottom_buttons_0".equals(tag)) {
          return new VoicemailBottomButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_bottom_buttons is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/voicemail_detail_player_0".equals(tag)) {
          return new VoicemailDetailPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_detail_player is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/volume_control_popup_window_0".equals(tag)) {
          return new VolumeControlPopupWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for volume_control_popup_window is invalid. Received: " + tag);
      }
    }
    // Reached for ids 369–400, which fall in this block but have no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown key, so internal ids start at 1 and any value of
    // 0 or less means the layout id is not in this mapper's table; such ids get null, not an
    // exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The missing-tag check runs before dispatch, so an untagged view fails even when its id has
      // no matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          // Ids 351–400 land in this block, e.g. (351 - 1) / 50 = 7 for
          // spinner_item_unavailable_code.
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup; only views[0] is read for the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal id 208 is built from several root views here; every other id, even a valid
      // one, returns null from this overload.
      switch(localizedLayoutId) {
        case  208: {
          if ("layout/list_item_file_slide_menu_0".equals(tag)) {
            return new ListItemFileSlideMenuBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for list_item_file_slide_menu is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltadex.teams.ai.DataBinderMapperImpl());
    result.add(new com.daltadex.teams.appshared.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {

    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(398);
  }
}
