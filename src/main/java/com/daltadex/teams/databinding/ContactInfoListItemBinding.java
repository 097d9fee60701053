/*
 * Declares the typed handle for the contact_info_list_item layout: seven final view references
 * plus two bindable Strings, a contact info type and its content. Subclasses implement the two
 * setters, which store the fields the getters return. Every static inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout, and bind attaches to a view already inflated
 * from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ContactInfoListItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final LinearLayout contactInfoContainer;

  @NonNull
  public final ImageView contactInfoPmr;

  @NonNull
  public final LinearLayout contactList;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final View divider;

  /**
   * Set only through setContactInfoType; getContactInfoType returns null before then.
   */
  @Bindable
  protected String mContactInfoType;

  /**
   * Set only through setContactInfoContent; null until that setter runs.
   */
  @Bindable
  protected String mContactInfoContent;

  /**
   * _localFieldCount is the number of observable slots the subclass asks the base class to
   * reserve.
   */
  protected ContactInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, TextView contactInfo, LinearLayout contactInfoContainer,
      ImageView contactInfoPmr, LinearLayout contactList, TextView contactTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.contactInfo = contactInfo;
    this.contactInfoContainer = contactInfoContainer;
    this.contactInfoPmr = contactInfoPmr;
    this.contactList = contactList;
    this.contactTitle = contactTitle;
    this.divider = divider;
  }

  /**
   * Implementations also flag the value dirty and request a rebind, which a direct field write
   * would skip.
   */
  public abstract void setContactInfoType(@Nullable String contactInfoType);

  @Nullable
  public String getContactInfoType() {
    return mContactInfoType;
  }

  /**
   * Same contract as the type setter: store, mark dirty, request a rebind.
   */
  public abstract void setContactInfoContent(@Nullable String contactInfoContent);

  @Nullable
  public String getContactInfoContent() {
    return mContactInfoContent;
  }

  @NonNull
  public static ContactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ContactInfoListItemBinding)ViewDataBinding.<ContactInfoListItemBinding>inflateInternal(inflater, R.layout.contact_info_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContactInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the root comes back detached, without parent layout
    // parameters.
    return (ContactInfoListItemBinding)ViewDataBinding.<ContactInfoListItemBinding>inflateInternal(inflater, R.layout.contact_info_list_item, null, false, bindingComponent);
  }

  public static ContactInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an existing view of this layout instead of inflating
    // one.
    return (ContactInfoListItemBinding)bind(bindingComponent, view, R.layout.contact_info_list_item);
  }
}
