/*
 * Declares the data-binding entry points for the nonvisual_voicemail_page layout and exposes its
 * callVoicemail button. The overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the overloads that take one. Those call inflateInternal, or the base
 * bind, with this layout's resource id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class NonvisualVoicemailPageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps, and never reassigned, since it is
   * final.
   */
  @NonNull
  public final AppCompatButton callVoicemail;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the concrete subclass
   * passes 0.
   */
  protected NonvisualVoicemailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton callVoicemail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callVoicemail = callVoicemail;
  }

  @NonNull
  public static NonvisualVoicemailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component makes this match the four-argument form when no custom
    // binding component is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nonvisual_voicemail_page, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NonvisualVoicemailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NonvisualVoicemailPageBinding>inflateInternal(inflater, R.layout.nonvisual_voicemail_page, root, attachToRoot, component);
  }

  @NonNull
  public static NonvisualVoicemailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nonvisual_voicemail_page, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static NonvisualVoicemailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NonvisualVoicemailPageBinding>inflateInternal(inflater, R.layout.nonvisual_voicemail_page, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because the base bind resolves it by this
   * layout's id.
   */
  public static NonvisualVoicemailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NonvisualVoicemailPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding type, so the result is cast to this layout's
    // binding.
    return (NonvisualVoicemailPageBinding)bind(component, view, R.layout.nonvisual_voicemail_page);
  }
}
