/*
 * Shows one phone entry of a contact: a spinner of number types, a CustomContactEditText for the
 * number and a close button, plus a read-only display area shown instead when the entry is not
 * editable. Entries sit as siblings in a parent ViewGroup. The close button removes the entry from
 * that parent, the first child's close button is hidden, and a later entry sends a focus event
 * when attached. The spinner position indexes the static phoneNumberTypes array, so its order has
 * to match the R.array.phone_number_type labels. setCustomPhone fills the view from a CustomPhone,
 * getCustomPhone reads it back, and checkFormatValid checks SIP entries.
 */
package com.daltadex.teams.ui.contacts;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daltadex.scf.commonhead.models.CustomPhone;
import com.daltadex.scf.commonhead.models.PhoneNumberType;
import com.daltadex.teams.R;
import com.daltadex.teams.appshared.utils.AccessibilityUtil;
import com.daltadex.teams.appshared.utils.Strings;

public class PhoneNumberLayout extends FrameLayout
    implements AdapterView.OnItemSelectedListener {
  private TextView phoneNumberType;
  private TextView phoneNumberText;
  private Spinner phoneType;
  private CustomContactEditText phoneNumber;
  private ImageView close;
  private ViewGroup editArea;
  private ViewGroup displayArea;

  /**
   * Spinner position maps to type by index: 0 is Work and 5 is SipUrl. The label array must list
   * types in the same order, and positions beyond 5 have no entry here.
   */
  private static PhoneNumberType[] phoneNumberTypes = new PhoneNumberType[6];

  static {
    phoneNumberTypes[0] = (PhoneNumberType.Work);
    phoneNumberTypes[1] = (PhoneNumberType.WorkExtension);
    phoneNumberTypes[2] = (PhoneNumberType.Mobile);
    phoneNumberTypes[3] = (PhoneNumberType.Home);
    phoneNumberTypes[4] = (PhoneNumberType.Other);
    phoneNumberTypes[5] = (PhoneNumberType.SipUrl);
  }

  private OnPhoneTypeChangeListener phoneTypeChangeListener;

  public PhoneNumberLayout(Context context) {
    super(context);
    init();
  }

  public PhoneNumberLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PhoneNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public PhoneNumberLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.item_edit_phone_number, this);
    phoneType = findViewById(R.id.spinner);
    CharSequence[] phoneTypeArray = getResources().getTextArray(R.array.phone_number_type);
    ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<CharSequence>(
        getContext(),
        R.layout.contact_phone_type_spinner_item,
        R.id.edit_phone_type,
        phoneTypeArray);
    arrayAdapter.setDropDownViewResource(R.layout.contact_phone_type_dropdown_item);
    phoneType.setAdapter(arrayAdapter);
    phoneType.setOnItemSelectedListener(this);
    phoneType.setSelection(0);
    phoneNumber = findViewById(R.id.phoneNumber);
    close = findViewById(R.id.closeButton);
    // Close removes this entry from its parent; nothing else has to be updated because entries are
    // read straight from the views.
    close.setOnClickListener(v -> removeSelfFromParent());
    editArea = findViewById(R.id.editArea);
    displayArea = findViewById(R.id.displayArea);
    phoneNumberType = findViewById(R.id.phoneNumberType);
    phoneNumberText = findViewById(R.id.phoneNumberText);

    // The close-button delegate is installed only if accessibility was on when the view was
    // inflated.
    if (AccessibilityUtil.isAccessibilityEnabled(getContext())) {
      setCloseButtonAccessibilityDelegate();
    }

  }

  private void setCloseButtonAccessibilityDelegate() {
    View.AccessibilityDelegate accDel = new View.AccessibilityDelegate() {
      @Override
      public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The description is rebuilt whenever the close button takes accessibility focus, so it
        // always names the current type and number.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
          setCloseButtonContentDescription();
        }
      }
    };
    close.setAccessibilityDelegate(accDel);
  }

  /**
   * After removal, the spinner of the parent's last remaining child gets a focus event if that
   * child is a PhoneNumberLayout. With three entries, removing the middle one leaves two children,
   * and index 1 receives it.
   */
  private void removeSelfFromParent() {
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) {
      parent.removeView(this);
      int itemCount = parent.getChildCount();
      if (itemCount > 0) {
        View lastPhoneNumberLayout = parent.getChildAt(itemCount - 1);
        if (lastPhoneNumberLayout instanceof PhoneNumberLayout) {
          ((PhoneNumberLayout) lastPhoneNumberLayout).requestPhoneTypeFocus();
        }
      }
    }
  }

  // related to spinner
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
    // The listener learns of the new type before the keyboard type is switched.
    if (phoneTypeChangeListener != null) {
      phoneTypeChangeListener.onPhoneTypeChanged(phoneNumberTypes[position]);
    }
    // SIP URIs need letters and symbols, so they get a text keyboard; every other type gets a
    // phone keypad.
    if (phoneNumberTypes[position] == PhoneNumberType.SipUrl) {
      phoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
    } else {
      phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }

  /**
   * The number is taken exactly as typed, without trimming. isEditable reflects whether the field
   * is currently enabled.
   */
  public CustomPhone getCustomPhone() {
    CustomPhone customPhone = new CustomPhone();
    customPhone.number = phoneNumber.getText().toString();
    customPhone.type = (phoneNumberTypes[phoneType.getSelectedItemPosition()]);
    customPhone.isEditable = phoneNumber.isEnabled();
    return customPhone;
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
  }

  public void setOnPhoneTypeChangeListener(OnPhoneTypeChangeListener phoneTypeChangeListener) {
    this.phoneTypeChangeListener = phoneTypeChangeListener;
  }

  public boolean checkFormatValid() {
    CustomPhone customPhone = getCustomPhone();
    // Only non-empty, enabled SipUrl entries are checked. An empty SIP field or any other type
    // returns true, and a failed check also shows an error on the field.
    if (!TextUtils.isEmpty(customPhone.number) && phoneNumber.isEnabled() && customPhone.type == PhoneNumberType.SipUrl) {
      boolean sip = Strings.isValidSipUri(customPhone.number);
      if (!sip) {
        phoneNumber.setError(getResources().getString(R.string.sip_not_valid));
      }
      return sip;
    }
    return true;
  }

  /**
   * @param customPhone Phone makes you set to view.
   */
  public void setCustomPhone(CustomPhone customPhone) {
    // When no array entry matches the phone's type, position 0 (Work) is used for both the spinner
    // and the display label.
    int type = 0;
    for (int i = 0; i < phoneNumberTypes.length; i++) {
      if (phoneNumberTypes[i] == customPhone.type) {
        type = i;
        break;
      }
    }
    phoneType.setSelection(type);
    phoneNumber.setText(customPhone.number);
    phoneType.setEnabled(customPhone.isEditable);
    phoneNumber.setEnabled(customPhone.isEditable);
    // A detached entry has no parent, so it counts as not first and shows close;
    // onAttachedToWindow works this out again once a parent exists.
    if (isNotFirstItem()) {
      close.setVisibility(View.VISIBLE);
    } else {
      close.setVisibility(View.INVISIBLE);
    }
    // The read-only label comes from the same array and index as the spinner, so both show the
    // same type name.
    phoneNumberType.setText(getResources().getStringArray(R.array.phone_number_type)[type]);
    phoneNumberText.setText(customPhone.number);
    // Exactly one of the edit and display areas is visible, chosen by isEditable.
    if (customPhone.isEditable) {
      editArea.setVisibility(View.VISIBLE);
      displayArea.setVisibility(View.GONE);
    } else {
      editArea.setVisibility(View.GONE);
      displayArea.setVisibility(View.VISIBLE);
    }
  }

  public void setPhoneNumber(String number) {
    phoneNumber.setText(number);
  }

  public void setHintPhoneNumber(String number) {
    phoneNumber.setPlaceHolderText(number);
  }

  /**
   * Returns true when there is no parent, because only a child at index 0 counts as first.
   */
  private boolean isNotFirstItem() {
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null && parent.getChildAt(0) == this) {
      return false;
    }
    return true;
  }

  public interface OnPhoneTypeChangeListener {
    void onPhoneTypeChanged(PhoneNumberType phoneNumberType);
  }

  private void setCloseButtonContentDescription() {
    String number = phoneNumber.getText().toString();
    // The description uses the enum constant's name(), such as Mobile, rather than the localized
    // spinner label.
    String newContentDescription = getContext().getString(R.string.custom_contact_close_button_content_description,
        phoneNumberTypes[phoneType.getSelectedItemPosition()].name(), number);
    close.setContentDescription(newContentDescription);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Recomputed here because the entry may have been filled before it had a parent.
    boolean isNotFirstItem = isNotFirstItem();
    close.setVisibility(isNotFirstItem ? View.VISIBLE : View.INVISIBLE);
    if (isNotFirstItem)
      requestPhoneNumberFocus();
  }

  private void requestPhoneNumberFocus() {
    if (AccessibilityUtil.isAccessibilityEnabled(getContext())) {
      // The focus event is posted 100 ms later on the field rather than sent at once.
      phoneNumber.postDelayed(() -> phoneNumber.sendAccessibilityEventForEditText(AccessibilityEvent.TYPE_VIEW_FOCUSED), 100);
    }
  }

  private void requestPhoneTypeFocus() {
    if (AccessibilityUtil.isAccessibilityEnabled(getContext())) {
      // Unlike the number field, the spinner's focus event is sent immediately.
      phoneType.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }
}
