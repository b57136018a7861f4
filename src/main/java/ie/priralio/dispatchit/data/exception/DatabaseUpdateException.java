package ie.priralio.dispatchit.data.exception;

/**
 * Generic exception thrown if a requested database update couldn't be performed successfully
 */
public class DatabaseUpdateException extends Throwable {

  /**
   * Extends Throwable, not Exception, so catch (Exception) does not catch it.
   */
  public DatabaseUpdateException(){

  }
}
