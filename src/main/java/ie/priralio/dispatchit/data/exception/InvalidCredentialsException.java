package ie.priralio.dispatchit.data.exception;

/**
 * Thrown if login credentials provided are not valid
 */
public class InvalidCredentialsException extends Exception {
  /**
   * No message is set, so getMessage() returns null; user-facing text must come from the type.
   */
  public InvalidCredentialsException() {

  }
}
