/*
 * Checked exception with no message or cause; callers must declare or catch it.
 */
package ie.priralio.dispatchit.data.exception;

public class DeliberateException extends Exception {
    public DeliberateException (){


    }
}
