// Stands for pin-edittext-field's PinField.OnTextCompleteListener (not served): plain stand-in.
package app.pin;

public interface PinEntryCallback {
  /** Called when every field is filled; true closes the keyboard. */
  boolean onPinEntered(String enteredText);
}
