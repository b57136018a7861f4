package ie.priralio.dispatchit.presentation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import ie.priralio.dispatchit.data.exception.InvalidCredentialsException;
import ie.priralio.dispatchit.data.exception.NoInternetConnectionException;

import io.reactivex.exceptions.CompositeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message a failed login or page load shows (J2, J4). The connection error is read through
 * the id this package's R pins (public.xml), so it must still resolve to the right text.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void noConnectionAndCombinedErrorsGetReadableMessages() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("No internet connection",
                Util.getUserFriendlyErrorMessage(context, new NoInternetConnectionException()));
        assertEquals("Server unreachable", Util.getUserFriendlyErrorMessage(context, new CompositeException(
                new IllegalStateException("Server unreachable"), new InvalidCredentialsException())));
    }
}
