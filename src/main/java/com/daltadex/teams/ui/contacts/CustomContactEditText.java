/*
 * Combines a Material TextInputLayout and its EditText, inflated from one layout, into a single
 * vertical LinearLayout so screens deal with one view. Each constructor runs init, which inflates
 * the children, keeps references to both and copies the android:hint attribute from XML onto the
 * layout's floating hint. The other methods pass text, error, input type, selection, enabled
 * state, listeners and end-icon settings on to whichever inner view owns them.
 */
package com.daltadex.teams.ui.contacts;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public class CustomContactEditText extends LinearLayout {
  /**
   * Set only in init and read by nearly every accessor; the whole class assumes init has already
   * run.
   */
  private EditText editText;
  private TextInputLayout editTextLayout;

  public CustomContactEditText(Context context) {
    super(context);
    // With null attributes, obtainStyledAttributes returns no values, so the hint becomes null and
    // the layout shows none.
    init(null);
  }

  public CustomContactEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CustomContactEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  public CustomContactEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    setOrientation(VERTICAL);
    // Passing this as the root attaches the inflated children directly under this LinearLayout, so
    // findViewById below can reach them.
    LayoutInflater.from(getContext()).inflate(R.layout.item_custom_contact_edit_text, this);
    editTextLayout = (findViewById(R.id.edit_text_layout));
    editText = (findViewById(R.id.edit_text));
    // Default style attribute and resource are passed as 0, so a style given to the three- or
    // four-argument constructor is not used when reading the hint.
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomContactEditText, 0, 0);
    String hintContact = a.getString(R.styleable.CustomContactEditText_android_hint);
    // The TypedArray is recycled as soon as the hint is read and must not be touched afterwards.
    a.recycle();
    editTextLayout.setHint(hintContact);
    editTextLayout.setVisibility(View.VISIBLE);
  }

  public Editable getText() {
    return editText.getText();
  }

  public void setText(CharSequence text) {
    editText.setText(text);
  }

  public void setPlaceHolderText(String placeholderText) {
    editTextLayout.setPlaceholderText(placeholderText);
  }

  public void setTextLimit(int maxWidth) {
    // Replaces any filters already on the field. The limit counts characters: with 10, typing or
    // pasting past ten characters is cut off. The field is also held to one line, ending in an
    // ellipsis.
    editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxWidth) });
    editText.setMaxLines(1);
    editText.setHorizontalScrollBarEnabled(true);
    editText.setEllipsize(TextUtils.TruncateAt.END);
  }

  public void setError(CharSequence error) {
    editTextLayout.setError(error);
  }

  public CharSequence getError() {
    return editTextLayout.getError();
  }

  public int getInputType() {
    return editText.getInputType();
  }

  public void setInputType(int type) {
    editText.setInputType(type);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
    editText.setOnEditorActionListener(l);
  }

  public void setSelection(int index) {
    editText.setSelection(index);
  }

  /**
   * Enables or disables both this container and the inner field; setEditTextEnabled changes only
   * the field.
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    editText.setEnabled(enabled);
  }

  /**
   * Every call adds one more watcher and none is ever removed, so calling this twice runs both
   * listeners after each edit.
   */
  public void doAfterTextChanged(AfterTextChangedListener l) {
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        l.afterTextChanged(s);
      }
    });
  }

  public interface AfterTextChangedListener {
    void afterTextChanged(Editable editable);
  }

  public int getEndIconMode() {
    return editTextLayout.getEndIconMode();
  }

  public void setEndIconMode(int endIconMode) {
    editTextLayout.setEndIconMode(endIconMode);
  }

  public boolean isEndIconVisible() {
    return editTextLayout.isEndIconVisible();
  }

  public void setEndIconVisible(boolean endIconVisible) {
    editTextLayout.setEndIconVisible(endIconVisible);
  }

  public void setEndIconDrawable(int endIconDrawable) {
    editTextLayout.setEndIconDrawable(endIconDrawable);
  }

  public void setEndIconContentDescription(int endIconContentDescription) {
    editTextLayout.setEndIconContentDescription(endIconContentDescription);
  }

  public void setEditTextEnabled(boolean enabled) {
    editText.setEnabled(enabled);
  }

  public void setEditTextColor(int color) {
    editText.setTextColor(color);
  }

  public void setEndIconOnClickListener(OnClickListener onClickListener) {
    editTextLayout.setEndIconOnClickListener(onClickListener);
  }

  /**
   * The event comes from the inner EditText, not this wrapper, so accessibility services report
   * the text field itself.
   */
  public void sendAccessibilityEventForEditText(int eventTypeView) {
    editText.sendAccessibilityEvent(eventTypeView);
  }
}
