/*
 * Declares the public view handles and four bindable values for a team list row, and leaves the
 * setters to a subclass, which also schedules the rebind. The constructor stores the five views it
 * is given. The getters read back the protected fields that the subclass setters write. The static
 * inflate and bind overloads all resolve to the list_item_team layout; the ones without a
 * component argument pass DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

@SuppressWarnings("unchecked")
public abstract class ListItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView o365GroupIcon;

  @NonNull
  public final LinearLayoutCompat teamColorBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadIndicator;

  /**
   * Text for the title view; may be null.
   */
  @Bindable
  protected String mTeamName;

  @Bindable
  protected Typeface mTeamTypeface;

  /**
   * Color ints are stored exactly as given and read 0 until the matching setter runs.
   */
  @Bindable
  protected int mTitleColor;

  @Bindable
  protected int mTeamColor;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ListItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, ImageView o365GroupIcon, LinearLayoutCompat teamColorBar,
      TextView title, ImageView unreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.o365GroupIcon = o365GroupIcon;
    this.teamColorBar = teamColorBar;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
  }

  public abstract void setTeamName(@Nullable String teamName);

  @Nullable
  public String getTeamName() {
    return mTeamName;
  }

  public abstract void setTeamTypeface(@Nullable Typeface teamTypeface);

  @Nullable
  public Typeface getTeamTypeface() {
    return mTeamTypeface;
  }

  public abstract void setTitleColor(int titleColor);

  public int getTitleColor() {
    return mTitleColor;
  }

  public abstract void setTeamColor(int teamColor);

  public int getTeamColor() {
    return mTeamColor;
  }

  @NonNull
  public static ListItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, a
    // non-null root only supplies layout params.
    return (ListItemTeamBinding)ViewDataBinding.<ListItemTeamBinding>inflateInternal(inflater, R.layout.list_item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout params from a container.
    return (ListItemTeamBinding)ViewDataBinding.<ListItemTeamBinding>inflateInternal(inflater, R.layout.list_item_team, null, false, component);
  }

  @NonNull
  public static ListItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_team; the result is cast to this type.
    return (ListItemTeamBinding)bind(component, view, R.layout.list_item_team);
  }
}
