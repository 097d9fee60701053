/*
 * Finds and holds typed references to 41 child views of the webcast settings layout, whose root is
 * a LinearLayout. inflate builds the view tree and bind then looks up each child by resource id,
 * in a fixed order. The first id that finds no view stops the lookups and raises an exception
 * naming that resource. Only a full set of lookups reaches the private constructor, which stores
 * each view in its final field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentWebcastSettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final TextView dividerText;

  /**
   * Most option groups are five views: an ImageView, a border ImageView, a ConstraintLayout, a
   * RadioButton and a TextView (focus, grid, shareFocusSpeaker, shareStage, stack).
   * shareFocusSelected has only four, with shareFocusLayout as a separate ConstraintLayout field.
   */
  @NonNull
  public final ImageView focusImg;

  @NonNull
  public final ImageView focusImgBorder;

  @NonNull
  public final ConstraintLayout focusLayout;

  @NonNull
  public final RadioButton focusSelectedRadio;

  @NonNull
  public final TextView focusTxt;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final ImageView gridImgBorder;

  @NonNull
  public final ConstraintLayout gridLayout;

  @NonNull
  public final RadioButton gridSelectedRadio;

  @NonNull
  public final TextView gridTxt;

  /**
   * Two more ConstraintLayouts, held by reference only; this class sets nothing on them.
   */
  @NonNull
  public final ConstraintLayout gridWebcastLayout;

  @NonNull
  public final ConstraintLayout gridWebcastShareLayout;

  /**
   * Typed as AppCompatImageView, so a view of plain ImageView type under this id fails the cast at
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView linkCopy;

  @NonNull
  public final ConstraintLayout shareFocusLayout;

  @NonNull
  public final ImageView shareFocusSelectedImg;

  @NonNull
  public final ImageView shareFocusSelectedImgBorder;

  @NonNull
  public final RadioButton shareFocusSelectedRadio;

  @NonNull
  public final TextView shareFocusSelectedTxt;

  @NonNull
  public final ImageView shareFocusSpeakerImg;

  @NonNull
  public final ImageView shareFocusSpeakerImgBorder;

  @NonNull
  public final ConstraintLayout shareFocusSpeakerLayout;

  @NonNull
  public final RadioButton shareFocusSpeakerSelectedRadio;

  @NonNull
  public final TextView shareFocusSpeakerTxt;

  @NonNull
  public final ImageView shareStageImg;

  @NonNull
  public final ImageView shareStageImgBorder;

  @NonNull
  public final ConstraintLayout shareStageLayout;

  @NonNull
  public final RadioButton shareStageSelectedRadio;

  @NonNull
  public final TextView shareStageTxt;

  @NonNull
  public final ImageView stackImg;

  @NonNull
  public final ImageView stackImgBorder;

  @NonNull
  public final ConstraintLayout stackLayout;

  @NonNull
  public final RadioButton stackSelectedRadio;

  @NonNull
  public final TextView stackTxt;

  /**
   * A ComposeView host. The binding only finds it, and the caller supplies any Compose content.
   */
  @NonNull
  public final ComposeView syncedLayoutContent;

  /**
   * The AndroidX appcompat Toolbar, not the platform android.widget.Toolbar, so the view in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView webcastLayoutText;

  @NonNull
  public final TextView webcastLink;

  @NonNull
  public final TextView webcastLinkText;

  /**
   * Second ComposeView, looked up last in bind.
   */
  @NonNull
  public final ComposeView webcastLinkTipComposeView;

  /**
   * Reached only from bind. Arguments pair with fields by position, so adding or removing a view
   * means changing the field, this parameter list, its lookup and the constructor call together.
   */
  private FragmentWebcastSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout divider, @NonNull TextView dividerText, @NonNull ImageView focusImg,
      @NonNull ImageView focusImgBorder, @NonNull ConstraintLayout focusLayout,
      @NonNull RadioButton focusSelectedRadio, @NonNull TextView focusTxt,
      @NonNull ImageView gridImg, @NonNull ImageView gridImgBorder,
      @NonNull ConstraintLayout gridLayout, @NonNull RadioButton gridSelectedRadio,
      @NonNull TextView gridTxt, @NonNull ConstraintLayout gridWebcastLayout,
      @NonNull ConstraintLayout gridWebcastShareLayout, @NonNull AppCompatImageView linkCopy,
      @NonNull ConstraintLayout shareFocusLayout, @NonNull ImageView shareFocusSelectedImg,
      @NonNull ImageView shareFocusSelectedImgBorder, @NonNull RadioButton shareFocusSelectedRadio,
      @NonNull TextView shareFocusSelectedTxt, @NonNull ImageView shareFocusSpeakerImg,
      @NonNull ImageView shareFocusSpeakerImgBorder,
      @NonNull ConstraintLayout shareFocusSpeakerLayout,
      @NonNull RadioButton shareFocusSpeakerSelectedRadio, @NonNull TextView shareFocusSpeakerTxt,
      @NonNull ImageView shareStageImg, @NonNull ImageView shareStageImgBorder,
      @NonNull ConstraintLayout shareStageLayout, @NonNull RadioButton shareStageSelectedRadio,
      @NonNull TextView shareStageTxt, @NonNull ImageView stackImg,
      @NonNull ImageView stackImgBorder, @NonNull ConstraintLayout stackLayout,
      @NonNull RadioButton stackSelectedRadio, @NonNull TextView stackTxt,
      @NonNull ComposeView syncedLayoutContent, @NonNull Toolbar toolbar,
      @NonNull TextView webcastLayoutText, @NonNull TextView webcastLink,
      @NonNull TextView webcastLinkText, @NonNull ComposeView webcastLinkTipComposeView) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerText = dividerText;
    this.focusImg = focusImg;
    this.focusImgBorder = focusImgBorder;
    this.focusLayout = focusLayout;
    this.focusSelectedRadio = focusSelectedRadio;
    this.focusTxt = focusTxt;
    this.gridImg = gridImg;
    this.gridImgBorder = gridImgBorder;
    this.gridLayout = gridLayout;
    this.gridSelectedRadio = gridSelectedRadio;
    this.gridTxt = gridTxt;
    this.gridWebcastLayout = gridWebcastLayout;
    this.gridWebcastShareLayout = gridWebcastShareLayout;
    this.linkCopy = linkCopy;
    this.shareFocusLayout = shareFocusLayout;
    this.shareFocusSelectedImg = shareFocusSelectedImg;
    this.shareFocusSelectedImgBorder = shareFocusSelectedImgBorder;
    this.shareFocusSelectedRadio = shareFocusSelectedRadio;
    this.shareFocusSelectedTxt = shareFocusSelectedTxt;
    this.shareFocusSpeakerImg = shareFocusSpeakerImg;
    this.shareFocusSpeakerImgBorder = shareFocusSpeakerImgBorder;
    this.shareFocusSpeakerLayout = shareFocusSpeakerLayout;
    this.shareFocusSpeakerSelectedRadio = shareFocusSpeakerSelectedRadio;
    this.shareFocusSpeakerTxt = shareFocusSpeakerTxt;
    this.shareStageImg = shareStageImg;
    this.shareStageImgBorder = shareStageImgBorder;
    this.shareStageLayout = shareStageLayout;
    this.shareStageSelectedRadio = shareStageSelectedRadio;
    this.shareStageTxt = shareStageTxt;
    this.stackImg = stackImg;
    this.stackImgBorder = stackImgBorder;
    this.stackLayout = stackLayout;
    this.stackSelectedRadio = stackSelectedRadio;
    this.stackTxt = stackTxt;
    this.syncedLayoutContent = syncedLayoutContent;
    this.toolbar = toolbar;
    this.webcastLayoutText = webcastLayoutText;
    this.webcastLink = webcastLink;
    this.webcastLinkText = webcastLinkText;
    this.webcastLinkTipComposeView = webcastLinkTipComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view instance that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentWebcastSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebcastSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not the parent. A non-null parent still supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webcast_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the inflated root, so the lookups do not depend on the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWebcastSettingsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and falls through to the
    // exception. The only way to leave it normally is the return at its end.
    missingId: {
      id = R.id.divider;
      // The lookup searches the views below rootView and returns null when none carries the id,
      // which is what each null check relies on.
      ConstraintLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_text;
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.focus_img;
      ImageView focusImg = ViewBindings.findChildViewById(rootView, id);
      if (focusImg == null) {
        break missingId;
      }

      id = R.id.focus_img_border;
      ImageView focusImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (focusImgBorder == null) {
        break missingId;
      }

      id = R.id.focus_layout;
      ConstraintLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.focus_selected_radio;
      RadioButton focusSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (focusSelectedRadio == null) {
        break missingId;
      }

      id = R.id.focus_txt;
      TextView focusTxt = ViewBindings.findChildViewById(rootView, id);
      if (focusTxt == null) {
        break missingId;
      }

      // Example: if divider through focus_txt are found but grid_img is absent, id stays
      // R.id.grid_img, the lookups from grid_img_border on never run, and the exception names
      // grid_img.
      id = R.id.grid_img;
      ImageView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_img_border;
      ImageView gridImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (gridImgBorder == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      ConstraintLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.grid_selected_radio;
      RadioButton gridSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (gridSelectedRadio == null) {
        break missingId;
      }

      id = R.id.grid_txt;
      TextView gridTxt = ViewBindings.findChildViewById(rootView, id);
      if (gridTxt == null) {
        break missingId;
      }

      id = R.id.grid_webcast_layout;
      ConstraintLayout gridWebcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridWebcastLayout == null) {
        break missingId;
      }

      id = R.id.grid_webcast_share_layout;
      ConstraintLayout gridWebcastShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridWebcastShareLayout == null) {
        break missingId;
      }

      id = R.id.link_copy;
      // The generic result is cast to the assignment target's type, so an id that resolves to
      // another view class throws ClassCastException here, not the missing-view exception.
      AppCompatImageView linkCopy = ViewBindings.findChildViewById(rootView, id);
      if (linkCopy == null) {
        break missingId;
      }

      id = R.id.share_focus_layout;
      ConstraintLayout shareFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusLayout == null) {
        break missingId;
      }

      id = R.id.share_focus_selected_img;
      ImageView shareFocusSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSelectedImg == null) {
        break missingId;
      }

      id = R.id.share_focus_selected_img_border;
      ImageView shareFocusSelectedImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSelectedImgBorder == null) {
        break missingId;
      }

      id = R.id.share_focus_selected_radio;
      RadioButton shareFocusSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSelectedRadio == null) {
        break missingId;
      }

      id = R.id.share_focus_selected_txt;
      TextView shareFocusSelectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSelectedTxt == null) {
        break missingId;
      }

      id = R.id.share_focus_speaker_img;
      ImageView shareFocusSpeakerImg = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSpeakerImg == null) {
        break missingId;
      }

      id = R.id.share_focus_speaker_img_border;
      ImageView shareFocusSpeakerImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSpeakerImgBorder == null) {
        break missingId;
      }

      id = R.id.share_focus_speaker_layout;
      ConstraintLayout shareFocusSpeakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSpeakerLayout == null) {
        break missingId;
      }

      id = R.id.share_focus_speaker_selected_radio;
      RadioButton shareFocusSpeakerSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSpeakerSelectedRadio == null) {
        break missingId;
      }

      id = R.id.share_focus_speaker_txt;
      TextView shareFocusSpeakerTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusSpeakerTxt == null) {
        break missingId;
      }

      id = R.id.share_stage_img;
      ImageView shareStageImg = ViewBindings.findChildViewById(rootView, id);
      if (shareStageImg == null) {
        break missingId;
      }

      id = R.id.share_stage_img_border;
      ImageView shareStageImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (shareStageImgBorder == null) {
        break missingId;
      }

      id = R.id.share_stage_layout;
      ConstraintLayout shareStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareStageLayout == null) {
        break missingId;
      }

      id = R.id.share_stage_selected_radio;
      RadioButton shareStageSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (shareStageSelectedRadio == null) {
        break missingId;
      }

      id = R.id.share_stage_txt;
      TextView shareStageTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareStageTxt == null) {
        break missingId;
      }

      id = R.id.stack_img;
      ImageView stackImg = ViewBindings.findChildViewById(rootView, id);
      if (stackImg == null) {
        break missingId;
      }

      id = R.id.stack_img_border;
      ImageView stackImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (stackImgBorder == null) {
        break missingId;
      }

      id = R.id.stack_layout;
      ConstraintLayout stackLayout = ViewBindings.findChildViewById(rootView, id);
      if (stackLayout == null) {
        break missingId;
      }

      id = R.id.stack_selected_radio;
      RadioButton stackSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (stackSelectedRadio == null) {
        break missingId;
      }

      id = R.id.stack_txt;
      TextView stackTxt = ViewBindings.findChildViewById(rootView, id);
      if (stackTxt == null) {
        break missingId;
      }

      id = R.id.synced_layout_content;
      // Same pattern for a ComposeView: a null result breaks out, and a view of the wrong class
      // fails the cast.
      ComposeView syncedLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (syncedLayoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolved through R.id.toolbar like the others, and it must be the appcompat Toolbar for
      // the assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webcast_layout_text;
      TextView webcastLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (webcastLayoutText == null) {
        break missingId;
      }

      id = R.id.webcast_link;
      TextView webcastLink = ViewBindings.findChildViewById(rootView, id);
      if (webcastLink == null) {
        break missingId;
      }

      id = R.id.webcast_link_text;
      TextView webcastLinkText = ViewBindings.findChildViewById(rootView, id);
      if (webcastLinkText == null) {
        break missingId;
      }

      id = R.id.webcast_link_tip_compose_view;
      // Last of the 41 lookups, so passing this check means every field below has a value.
      ComposeView webcastLinkTipComposeView = ViewBindings.findChildViewById(rootView, id);
      if (webcastLinkTipComposeView == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException even when every child was found.
      return new FragmentWebcastSettingsBinding((LinearLayout) rootView, divider, dividerText,
          focusImg, focusImgBorder, focusLayout, focusSelectedRadio, focusTxt, gridImg,
          gridImgBorder, gridLayout, gridSelectedRadio, gridTxt, gridWebcastLayout,
          gridWebcastShareLayout, linkCopy, shareFocusLayout, shareFocusSelectedImg,
          shareFocusSelectedImgBorder, shareFocusSelectedRadio, shareFocusSelectedTxt,
          shareFocusSpeakerImg, shareFocusSpeakerImgBorder, shareFocusSpeakerLayout,
          shareFocusSpeakerSelectedRadio, shareFocusSpeakerTxt, shareStageImg, shareStageImgBorder,
          shareStageLayout, shareStageSelectedRadio, shareStageTxt, stackImg, stackImgBorder,
          stackLayout, stackSelectedRadio, stackTxt, syncedLayoutContent, toolbar, webcastLayoutText,
          webcastLink, webcastLinkText, webcastLinkTipComposeView);
    }
    // getResourceName gives the package-qualified name in type/entry form, such as id/webcast_link
    // after the package, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that resource name, not as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
