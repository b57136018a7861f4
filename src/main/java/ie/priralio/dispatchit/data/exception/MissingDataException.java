/*
 * Checked exception whose message is exactly the data name passed in.
 */
package ie.priralio.dispatchit.data.exception;

public class MissingDataException extends Exception {
  public MissingDataException(String dataName) {
    super(dataName);
  }
}
