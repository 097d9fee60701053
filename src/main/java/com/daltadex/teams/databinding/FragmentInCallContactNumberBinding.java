/*
 * Declares the data-binding holder for the in-call contact number layout: typed view fields plus
 * three bindable values (avatar, name, presence) that concrete subclasses push into the views. The
 * setters are abstract so each layout variant supplies its own refresh logic, while the getters
 * return the last value stored in the protected fields. The static inflate and bind helpers
 * delegate to the data-binding runtime, which creates the concrete subclass registered for the
 * layout resource. Some view fields are nullable because a variant may pass null for views it does
 * not map.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class FragmentInCallContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RelativeLayout contactCardHeader;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPresence;

  /**
   * A nested binding for an included layout rather than a raw view. The subclasses create it from
   * the included root view, or pass null when that view was not found.
   */
  @NonNull
  public final EmptyBinding emptyMessage;

  /**
   * Null in the default variant, which passes null for this field and for peopleInsights and
   * secondColumn. Only the Land variant fills them, so check before use.
   */
  @Nullable
  public final LinearLayout firstColumn;

  @NonNull
  public final RecyclerView numberList;

  @Nullable
  public final LinearLayout peopleInsights;

  @Nullable
  public final LinearLayout secondColumn;

  @NonNull
  public final TextView selectNumber;

  @NonNull
  public final View toolbarDivider;

  /**
   * The bindable fields are written only by the subclass setters. Reading them through the getters
   * triggers no rebinding.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  @Bindable
  protected String mName;

  @Bindable
  protected LiveData<Presence> mPresenceStatus;

  /**
   * _localFieldCount tells the base class how many observable sources it must track. Both
   * subclasses pass 2, for the presence and avatar LiveData.
   */
  protected FragmentInCallContactNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, RelativeLayout contactCardHeader,
      TextView contactName, TextView contactPresence, EmptyBinding emptyMessage,
      LinearLayout firstColumn, RecyclerView numberList, LinearLayout peopleInsights,
      LinearLayout secondColumn, TextView selectNumber, View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contactCardHeader = contactCardHeader;
    this.contactName = contactName;
    this.contactPresence = contactPresence;
    this.emptyMessage = emptyMessage;
    this.firstColumn = firstColumn;
    this.numberList = numberList;
    this.peopleInsights = peopleInsights;
    this.secondColumn = secondColumn;
    this.selectNumber = selectNumber;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Takes a LiveData rather than a value so the binding can observe it and refresh the avatar view
   * when it changes, provided a lifecycle owner is set on the binding.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPresenceStatus(@Nullable LiveData<Presence> presenceStatus);

  @Nullable
  public LiveData<Presence> getPresenceStatus() {
    return mPresenceStatus;
  }

  @NonNull
  public static FragmentInCallContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInCallContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the runtime created for
    // it, cast to this type.
    return ViewDataBinding.<FragmentInCallContactNumberBinding>inflateInternal(inflater, R.layout.fragment_in_call_contact_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInCallContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInCallContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInCallContactNumberBinding>inflateInternal(inflater, R.layout.fragment_in_call_contact_number, null, false, component);
  }

  /**
   * For a view already inflated from this layout elsewhere, again using the default component.
   */
  public static FragmentInCallContactNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInCallContactNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the runtime which generated class to build. The result comes back as the
    // base type and is cast here.
    return (FragmentInCallContactNumberBinding)bind(component, view, R.layout.fragment_in_call_contact_number);
  }
}
