/*
 * Holds typed references to seven child views of the item_edit_phone_number layout. inflate takes
 * no attach flag: it inflates the layout straight into the parent, so the parent becomes the root
 * that bind searches and getRoot returns. bind looks up each view by id in a fixed order and
 * throws on the first one that is absent, naming its resource.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

public final class ItemEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout displayArea;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final CustomContactEditText phoneNumber;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView phoneNumberType;

  @NonNull
  public final Spinner spinner;

  private ItemEditPhoneNumberBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout displayArea, @NonNull LinearLayout editArea,
      @NonNull CustomContactEditText phoneNumber, @NonNull TextView phoneNumberText,
      @NonNull TextView phoneNumberType, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.displayArea = displayArea;
    this.editArea = editArea;
    this.phoneNumber = phoneNumber;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberType = phoneNumberType;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because the layout is always added to parent; a null parent
    // would leave nothing to bind to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the new views to parent, so the returned
    // view is ignored and parent is searched instead.
    inflater.inflate(R.layout.item_edit_phone_number, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemEditPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and leaves id holding the lookup that
    // failed; for example, if the spinner is missing, id is still R.id.spinner and the message
    // names it.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.displayArea;
      LinearLayout displayArea = ViewBindings.findChildViewById(rootView, id);
      if (displayArea == null) {
        break missingId;
      }

      id = R.id.editArea;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      CustomContactEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.phoneNumberType;
      TextView phoneNumberType = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberType == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ItemEditPhoneNumberBinding(rootView, closeButton, displayArea, editArea,
          phoneNumber, phoneNumberText, phoneNumberType, spinner);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
