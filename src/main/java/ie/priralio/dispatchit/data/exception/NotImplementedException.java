/*
 * Extends Throwable directly, so catch (Exception e) blocks do not catch it.
 */
package ie.priralio.dispatchit.data.exception;

public class NotImplementedException extends Throwable {
  public NotImplementedException() {
  }
}
