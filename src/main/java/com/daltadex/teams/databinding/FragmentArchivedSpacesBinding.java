/*
 * Exposes the archived spaces layout's two RecyclerViews and FrameLayout as final public fields.
 * It also holds three @Bindable variables, avatarColor, avatarInitials and spaceName, typed as
 * plain Object. The getters here return the stored fields, while the setters are abstract, so the
 * concrete binding decides how a new value is stored and whether it triggers a rebind. Static
 * inflate and bind factories fill in DataBindingUtil.getDefaultComponent() where no component is
 * given, and go through ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_archived_spaces.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_archived_spaces. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentArchivedSpacesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView archivedSpacesList;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emptyArchivedSpaceList;

  /**
   * Protected so the concrete binding's setter can write it directly. It stays null until a value
   * is set.
   */
  @Bindable
  protected java.lang.Object mAvatarColor;

  @Bindable
  protected java.lang.Object mAvatarInitials;

  @Bindable
  protected java.lang.Object mSpaceName;

  protected FragmentArchivedSpacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView archivedSpacesList,
      android.widget.FrameLayout container,
      androidx.recyclerview.widget.RecyclerView emptyArchivedSpaceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivedSpacesList = archivedSpacesList;
    this.container = container;
    this.emptyArchivedSpaceList = emptyArchivedSpaceList;
  }

  /**
   * Also reachable through setVariable with the matching BR id, which the concrete binding routes
   * here.
   */
  public abstract void setAvatarColor(@Nullable java.lang.Object avatarColor);

  /**
   * Returns whatever the last setter call stored, or null if no setter has run.
   */
  @Nullable
  public java.lang.Object getAvatarColor() {
    return mAvatarColor;
  }

  public abstract void setAvatarInitials(@Nullable java.lang.Object avatarInitials);

  @Nullable
  public java.lang.Object getAvatarInitials() {
    return mAvatarInitials;
  }

  public abstract void setSpaceName(@Nullable java.lang.Object spaceName);

  @Nullable
  public java.lang.Object getSpaceName() {
    return mSpaceName;
  }

  @NonNull
  public static FragmentArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<FragmentArchivedSpacesBinding>inflateInternal(inflater, R.layout.fragment_archived_spaces, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArchivedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArchivedSpacesBinding>inflateInternal(inflater, R.layout.fragment_archived_spaces, null, false, component);
  }

  public static FragmentArchivedSpacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchivedSpacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows it to this
    // type.
    return (FragmentArchivedSpacesBinding)bind(component, view, R.layout.fragment_archived_spaces);
  }
}
