/*
 * Gives typed access to the preference link list item: a description text view and a link text
 * view, plus bindable link text, link description and click listener. Getters return the protected
 * fields, while the abstract setters leave storing the value and rebinding to a subclass.
 * Instances come from the inflate overloads, which inflate R.layout.list_item_preference_link, or
 * from bind on a view inflated from that layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemPreferenceLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView link;

  @Bindable
  protected String mLinkText;

  @Bindable
  protected String mLinkDescription;

  /**
   * Null until setClickListener is called, and the setter also accepts null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ListItemPreferenceLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.link = link;
  }

  public String getLinkText() {
    return mLinkText;
  }

  public String getLinkDescription() {
    return mLinkDescription;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLinkText(@Nullable String linkText);

  public abstract void setLinkDescription(@Nullable String linkDescription);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ListItemPreferenceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the view is not added to
    // root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceLinkBinding>inflateInternal(inflater, R.layout.list_item_preference_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ListItemPreferenceLinkBinding>inflateInternal(inflater, R.layout.list_item_preference_link, null, false, component);
  }

  public static ListItemPreferenceLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_item_preference_link; the cast
    // assumes that layout.
    return (ListItemPreferenceLinkBinding)bind(component, view, R.layout.list_item_preference_link);
  }
}
