/*
 * Wraps the fragment_block_presence_list layout in a typed object exposing its RecyclerView and
 * its FloatingActionButton. Instances come from one of four inflate overloads or from bind on an
 * existing view. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated counterpart, which alone names the layout id. Both
 * view fields are final and assigned once in the constructor, in the order the subclass passes
 * them.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_block_presence_list. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentBlockPresenceListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView blockedContactList;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBlockContact;

  /**
   * The two views must come in list-then-button order; swapping them would fail the implicit field
   * types at compile time.
   */
  protected FragmentBlockPresenceListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView blockedContactList, com.google.android.material.floatingactionbutton.FloatingActionButton fabBlockContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedContactList = blockedContactList;
    this.fabBlockContact = fabBlockContact;
  }

  @NonNull
  public static FragmentBlockPresenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlockPresenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only if attachToRoot is false, since nothing can be attached to a missing
    // parent.
    return ViewDataBinding.<FragmentBlockPresenceListBinding>inflateInternal(inflater, R.layout.fragment_block_presence_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockPresenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlockPresenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<FragmentBlockPresenceListBinding>inflateInternal(inflater, R.layout.fragment_block_presence_list, null, false, component);
  }

  public static FragmentBlockPresenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockPresenceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for fragment_block_presence_list is this type.
    return (FragmentBlockPresenceListBinding)bind(component, view, R.layout.fragment_block_presence_list);
  }
}
