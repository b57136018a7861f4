/*
 * Helpers for the presentation layer: one picks a displayable message for a throwable according to
 * its type, and one maps null or empty text to an empty string.
 */
package ie.priralio.dispatchit.presentation;

import android.content.Context;
import android.text.TextUtils;

import ie.priralio.dispatchit.data.exception.InvalidCredentialsException;
import ie.priralio.dispatchit.data.exception.NoInternetConnectionException;
import ie.priralio.dispatchit.data.exception.RetrofitException;

import io.reactivex.exceptions.CompositeException;

import java.util.List;

public class Util {

  public static String getUserFriendlyErrorMessage(Context context, Throwable error) {
    String errorMessage;
    // Branches are tested top to bottom, so a throwable that is an instance of more than one
    // listed type gets the message of the first match.
    if (error instanceof RetrofitException) {
      errorMessage = ((RetrofitException) error).getRetrofitErrorMessage();
    } else if (error instanceof CompositeException) {
      CompositeException compositeException = (CompositeException) error;
      List<Throwable> throwableList = compositeException.getExceptions();
      // Only the first wrapped exception's message is used and the rest are ignored; that message
      // may itself be null.
      errorMessage = throwableList.get(0).getMessage();
    } else if (error instanceof NoInternetConnectionException) {
      errorMessage = context.getString(R.string.no_connection_exception);
    } else if (error instanceof InvalidCredentialsException) {
      errorMessage = context.getString(R.string.invalid_email_or_password);
    } else {
      // The fallback is the throwable's own message, which can be null.
      errorMessage = error.getMessage();
    }
    return errorMessage;
  }

  public static String getSafeString(final String text) {
    // TextUtils.isEmpty is true for null and for length zero, so null gives "" while "abc" is
    // returned unchanged.
    return TextUtils.isEmpty(text) ? "" : text;
  }
}
