/*
 * Declares the binding for the list_item_recent_pmr layout with four bindable inputs: a join click
 * listener, an avatar click listener, an avatar LiveData and a call history record. It also holds
 * six view references, among them a Barrier and a Guideline that only position other views in a
 * ConstraintLayout. The setters are abstract, so a subclass decides how each input reaches the
 * views, while the getters return the stored fields. Factories without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * this layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemRecentPmrBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mJoinPMR;

  @Bindable
  protected View.OnClickListener mOpenAvatar;

  /**
   * The field holds the LiveData container rather than an Avatar value.
   */
  @Bindable
  protected LiveData<Avatar> mAvatarItem;

  @Bindable
  protected CallHistoryRecord mCallHistoryRecordItem;

  public final AvatarView avatar;

  public final Barrier barrierStart;

  public final Guideline buttonsGuideline;

  public final AppCompatTextView joinBtn;

  public final TextView pmrLink;

  public final TextView primaryDisplayTitle;

  /**
   * Views are stored as passed, in the order avatar, barrierStart, buttonsGuideline, joinBtn,
   * pmrLink, primaryDisplayTitle; the superclass keeps the component, root and observed-field
   * count.
   */
  protected ListItemRecentPmrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, Barrier barrierStart, Guideline buttonsGuideline, AppCompatTextView joinBtn,
      TextView pmrLink, TextView primaryDisplayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.barrierStart = barrierStart;
    this.buttonsGuideline = buttonsGuideline;
    this.joinBtn = joinBtn;
    this.pmrLink = pmrLink;
    this.primaryDisplayTitle = primaryDisplayTitle;
  }

  /**
   * Each getter reads its field directly, so it only reflects what the matching subclass setter
   * stores.
   */
  public abstract void setJoinPMR(View.OnClickListener joinPMR);

  public View.OnClickListener getJoinPMR() {
    return mJoinPMR;
  }

  public abstract void setOpenAvatar(View.OnClickListener openAvatar);

  public View.OnClickListener getOpenAvatar() {
    return mOpenAvatar;
  }

  public abstract void setAvatarItem(LiveData<Avatar> avatarItem);

  public LiveData<Avatar> getAvatarItem() {
    return mAvatarItem;
  }

  public abstract void setCallHistoryRecordItem(
      CallHistoryRecord callHistoryRecordItem);

  public CallHistoryRecord getCallHistoryRecordItem() {
    return mCallHistoryRecordItem;
  }

  @NonNull
  public static ListItemRecentPmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecentPmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRecentPmrBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recent_pmr, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecentPmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecentPmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and stays detached.
    return ViewDataBinding.<ListItemRecentPmrBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recent_pmr, null, false, component);
  }

  public static ListItemRecentPmrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecentPmrBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view should come from
    // list_item_recent_pmr.
    return (ListItemRecentPmrBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_recent_pmr);
  }
}
