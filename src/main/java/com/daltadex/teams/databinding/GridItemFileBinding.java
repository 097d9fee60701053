/*
 * Declares the view handles and factory methods for the grid_item_file layout, a file tile driven
 * by a ConversationFilesFragment.FileItemViewModel. Callers get an instance from inflate or bind,
 * and each of these passes R.layout.grid_item_file to ViewDataBinding, which builds the concrete
 * binding for that layout. setVm is abstract so that the concrete class can mark the binding dirty
 * and schedule a rebind whenever the view model is replaced.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.ConversationFilesFragment;
import com.daltadex.teams.ui.messages.nativemessages.ProgressbarView;

public abstract class GridItemFileBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once from the constructor; the concrete binding only
   * writes view model values into these views.
   */
  public final ImageView blockedIcon;

  public final ImageView contentThumbnail;

  public final ProgressbarView dlpProgressBar;

  public final ImageView dotSeparator;

  public final TextView fileTitle;

  public final Barrier imageBarrier;

  public final ConstraintLayout itemBody;

  public final AppCompatImageView malwareScanIcon;

  public final TextView malwareScanStatus;

  public final TextView postInfo;

  /**
   * Binding of the included slide menu layout; the concrete class hands it the same view model on
   * each rebind of the view model group.
   */
  public final ListItemFileSlideMenuBinding slideMenu;

  @Bindable
  protected ConversationFilesFragment.FileItemViewModel mVm;

  protected GridItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView blockedIcon, ImageView contentThumbnail,
                                ProgressbarView dlpProgressBar, ImageView dotSeparator,
                                TextView fileTitle, Barrier imageBarrier,
                                ConstraintLayout itemBody, AppCompatImageView malwareScanIcon,
                                TextView malwareScanStatus, TextView postInfo,
                                ListItemFileSlideMenuBinding slideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedIcon = blockedIcon;
    this.contentThumbnail = contentThumbnail;
    this.dlpProgressBar = dlpProgressBar;
    this.dotSeparator = dotSeparator;
    this.fileTitle = fileTitle;
    this.imageBarrier = imageBarrier;
    this.itemBody = itemBody;
    this.malwareScanIcon = malwareScanIcon;
    this.malwareScanStatus = malwareScanStatus;
    this.postInfo = postInfo;
    this.slideMenu = slideMenu;
  }

  public abstract void setVm(@Nullable ConversationFilesFragment.FileItemViewModel Vm);

  public @Nullable ConversationFilesFragment.FileItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  public static GridItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridItemFileBinding>inflateInternal(inflater, R.layout.grid_item_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and has
   * no parent layout parameters yet.
   */
  public static GridItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridItemFileBinding>inflateInternal(inflater, R.layout.grid_item_file, null, false, component);
  }

  /**
   * For a view already inflated from grid_item_file; the cast in the component overload relies on
   * the view coming from that layout.
   */
  public static GridItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridItemFileBinding)bind(component, view, R.layout.grid_item_file);
  }
}
