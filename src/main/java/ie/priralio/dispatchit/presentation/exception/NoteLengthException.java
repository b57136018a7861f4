/*
 * Checked exception that carries one int limit, set once at construction and read back through its
 * getter.
 */
package ie.priralio.dispatchit.presentation.exception;

public class NoteLengthException extends Exception {
    private final int woNoteMaxLength;

    public NoteLengthException(int woNoteMaxLength) {
        this.woNoteMaxLength = woNoteMaxLength;
    }

    public int getWoNoteMaxLength() {
        return woNoteMaxLength;
    }
}
