/*
 * Checked exception with no message or cause, so getMessage returns null.
 */
package ie.priralio.dispatchit.data.exception;

public class InconsistentDataException extends Exception {
  public InconsistentDataException(){

  }
}
