/*
 * Checked exception without message or cause; getMessage therefore returns null.
 */
package ie.priralio.dispatchit.data.exception;

public class UserNotFoundException extends Exception {
  public UserNotFoundException() {
  }
}
