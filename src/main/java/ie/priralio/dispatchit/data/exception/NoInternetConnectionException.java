package ie.priralio.dispatchit.data.exception;

/**
 * Thrown if no internet connection is available
 */
public class NoInternetConnectionException extends Exception {
  /**
   * No message or cause is set, so getMessage() returns null here.
   */
  public NoInternetConnectionException() {

  }
}
