/*
 * Checked exception whose message is just the table name passed in.
 */
package ie.priralio.dispatchit.data.exception;

public class UnknownSyncTableException extends Exception {
  public UnknownSyncTableException(String table){
    super(table);
  }
}
