/*
 * Checked exception that carries one int limit, set once at construction and read back through its
 * getter.
 */
package ie.priralio.dispatchit.presentation.exception;

public class NameLengthException extends Exception {
    private final int woNameMaxLength;

    public NameLengthException(int woNameMaxLength) {
        this.woNameMaxLength = woNameMaxLength;
    }

    public int getWoNameMaxLength() {
        return woNameMaxLength;
    }
}
