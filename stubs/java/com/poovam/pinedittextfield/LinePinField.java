// Stands for pin-edittext-field's LinePinField (not served): a plain text field that reports the PIN
// once all its fields (4 digits) are filled.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.pin.PinEntryCallback;

public class LinePinField extends EditText {
  private int numberOfFields = 4;
  private PinEntryCallback onTextCompleteListener;

  public LinePinField(Context context) {
    super(context);
    init();
  }

  public LinePinField(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LinePinField(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(numberOfFields)});
    addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override public void afterTextChanged(Editable s) {
        PinEntryCallback listener = onTextCompleteListener;
        if (listener != null && s.length() == numberOfFields && listener.onPinEntered(s.toString())) {
          InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
          }
        }
      }
    });
  }

  /**
   * The library takes its own PinField.OnTextCompleteListener here; this stub takes the program's
   * PinEntryCallback, whose true result hides the keyboard.
   */
  public void setOnTextCompleteListener(PinEntryCallback listener) {
    onTextCompleteListener = listener;
  }

  public PinEntryCallback getOnTextCompleteListener() {
    return onTextCompleteListener;
  }

  public int getNumberOfFields() {
    return numberOfFields;
  }

  public void setNumberOfFields(int fields) {
    numberOfFields = fields;
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(fields)});
  }
}
