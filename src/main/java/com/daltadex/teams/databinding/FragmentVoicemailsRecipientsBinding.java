/*
 * Holds the data-binding object for the voicemail recipients layout, whose one exposed view is a
 * RecyclerView. Each static inflate or bind overload hands the layout id to a ViewDataBinding
 * helper, which returns the instance registered for that id. The overloads that take no component
 * pass DataBindingUtil's default component, so callers normally need only the inflater or the
 * view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentVoicemailsRecipientsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView voicemailRecipients;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes in the RecyclerView
   * it found in the inflated tree.
   */
  protected FragmentVoicemailsRecipientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView voicemailRecipients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voicemailRecipients = voicemailRecipients;
  }

  @NonNull
  public static FragmentVoicemailsRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicemailsRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view keeps the root's layout params but is left
    // detached, and the caller must add it.
    return ViewDataBinding.<FragmentVoicemailsRecipientsBinding>inflateInternal(inflater, R.layout.fragment_voicemails_recipients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoicemailsRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicemailsRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated without parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentVoicemailsRecipientsBinding>inflateInternal(inflater, R.layout.fragment_voicemails_recipients, null, false, component);
  }

  public static FragmentVoicemailsRecipientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicemailsRecipientsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id is a subclass of this type.
    return (FragmentVoicemailsRecipientsBinding)bind(component, view, R.layout.fragment_voicemails_recipients);
  }
}
