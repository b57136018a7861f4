/*
 * Checked exception with no fields or message; callers tell it apart only by its type.
 */
package ie.priralio.dispatchit.presentation.exception;

public class SignatureCannotBeEmptyException extends Exception {
}
