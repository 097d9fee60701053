/*
 * Abstract data-binding base for a file row in the conversation files list. It holds the row's
 * views, including the nested slide-menu binding, and the FileItemViewModel being shown.
 * Subclasses supply setVm, and getVm returns the stored field. Inflate and bind overloads reach
 * the concrete binding through ViewDataBinding calls keyed by R.layout.list_item_file, using
 * either an explicit component or DataBindingUtil's default one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.ConversationFilesFragment;
import com.daltadex.teams.ui.messages.nativemessages.ProgressbarView;

public abstract class ListItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blockedIcon;

  @NonNull
  public final ImageView contentThumbnail;

  @NonNull
  public final ProgressbarView dlpProgressBar;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ConstraintLayout itemBody;

  @NonNull
  public final AppCompatImageView malwareScanIcon;

  @NonNull
  public final ImageView messageMalwareStatusDotSeparator;

  @NonNull
  public final TextView postInfo;

  /**
   * A nested binding for the included slide-menu layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ListItemFileSlideMenuBinding slideMenu;

  @NonNull
  public final LinearLayout wrapper;

  @Bindable
  protected ConversationFilesFragment.FileItemViewModel mVm;

  /**
   * Subclasses pass in the views they already resolved; _localFieldCount is the number of
   * observable fields they track.
   */
  protected ListItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blockedIcon, ImageView contentThumbnail, ProgressbarView dlpProgressBar,
      TextView fileTitle, ConstraintLayout itemBody, AppCompatImageView malwareScanIcon,
      ImageView messageMalwareStatusDotSeparator, TextView postInfo,
      ListItemFileSlideMenuBinding slideMenu, LinearLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedIcon = blockedIcon;
    this.contentThumbnail = contentThumbnail;
    this.dlpProgressBar = dlpProgressBar;
    this.fileTitle = fileTitle;
    this.itemBody = itemBody;
    this.malwareScanIcon = malwareScanIcon;
    this.messageMalwareStatusDotSeparator = messageMalwareStatusDotSeparator;
    this.postInfo = postInfo;
    this.slideMenu = slideMenu;
    this.wrapper = wrapper;
  }

  /**
   * Implemented by the concrete binding, which decides how the model reaches the views.
   */
  public abstract void setVm(
      @Nullable ConversationFilesFragment.FileItemViewModel vm);

  /**
   * Returns the last stored model, or null before one has been set.
   */
  @Nullable
  public ConversationFilesFragment.FileItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_file and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, R.layout.list_item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and no parent layout params are applied.
    return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, R.layout.list_item_file, null, false, component);
  }

  public static ListItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for list_item_file to this type.
    return (ListItemFileBinding)bind(component, view, R.layout.list_item_file);
  }
}
