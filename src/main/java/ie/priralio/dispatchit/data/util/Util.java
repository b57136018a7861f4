/*
 * Shared helpers for the data layer. They turn any thrown error into a message for display, delete
 * every row of the app's stored entity tables, check whether input strings are numbers, and hash
 * and check passwords. Password storage and checking share the private PBKDF2 routine and the
 * "salt:hash" string format, so a hash made by hashPassword is read back by isPassword.
 */
package ie.priralio.dispatchit.data.util;

import android.text.TextUtils;
import android.util.Base64;

import ie.priralio.dispatchit.data.exception.RetrofitException;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.event.ItemEventDb;
import ie.priralio.dispatchit.data.requery.event.SyncDb;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;
import ie.priralio.dispatchit.data.requery.user.UserDb;
import ie.priralio.dispatchit.data.requery.workorder.AddressDb;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;
import ie.priralio.dispatchit.data.requery.workorder.ReferenceDb;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.exceptions.CompositeException;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;
import io.requery.sql.StatementExecutionException;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Util {

    /**
     * PBKDF2 rounds per hash; changing it makes every stored hash fail isPassword, because the
     * iteration count is not kept in the stored string.
     */
    private static final int PASSWORD_HASH_ITERATIONS = 10000;

    public static String getErrorMessage(Throwable throwable) {

        String errorMessage;

        if (throwable instanceof RetrofitException) {

            errorMessage = ((RetrofitException)throwable).getRetrofitErrorMessage();

        } else if (throwable instanceof CompositeException) {

            // Only the first wrapped exception is reported; any others in the composite are
            // dropped.
            errorMessage = ((CompositeException)throwable).getExceptions().get(0).getMessage();

        }  else if (throwable instanceof StatementExecutionException) {

            errorMessage = "Database error occurred.";

        } else {

            // Any other throwable falls back to a fixed text when its message is null or empty.
            errorMessage = throwable.getMessage();

            if(TextUtils.isEmpty(errorMessage)) {

                errorMessage = "Unknown error occurred";
            }
        }

        return errorMessage;
    }

    public static void clearDatabase(ReactiveEntityStore<Persistable> data) {

        // Each delete runs to completion before the next starts, since value() blocks for the
        // affected row count; the call clears rows and leaves the tables in place.
        data.delete(ItemEventDb.class).get().value();
        data.delete(WorkOrderDb.class).get().value();
        data.delete(EventTypeDb.class).get().value();
        data.delete(WorkOrderEventDb.class).get().value();
        data.delete(StatusDb.class).get().value();
        data.delete(UserDb.class).get().value();
        data.delete(SyncDb.class).get().value();
        data.delete(AddressDb.class).get().value();
        data.delete(ItemDb.class).get().value();
        data.delete(ReferenceDb.class).get().value();
    }

    public static boolean isNotANumber(String number) {

        // The isEmpty check is needed because TextUtils.isDigitsOnly("") returns true; signs and
        // decimal points also count as not a number, so "-5" and "2.5" both give true.
        return number.isEmpty() || !TextUtils.isDigitsOnly(number);
    }

    public static boolean isNotADouble(String val) {

        try {
            // Whatever Double.parseDouble accepts passes, so "1e3" or " 4.5 " give false while
            // "abc" gives true.
            Double.parseDouble(val);
        } catch (NumberFormatException nfe) {
            return true;
        }

        return false;
    }

    /**
     * The password as the stored user keeps it: a random salt and the PBKDF2 hash of the password
     * with that salt, both in Base64, joined by ':'.
     */
    public static String hashPassword(String password) {
        // A 16-byte salt encodes to 24 Base64 characters and the 256-bit hash to 44, so a stored
        // value is 69 characters with the colon.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(pbkdf2(password, salt), Base64.NO_WRAP);
    }

    /**
     * Whether the password is the one that {@link #hashPassword(String)} turned into hashedPassword.
     */
    public static boolean isPassword(String password, String hashedPassword) {
        // Index 0 is the salt and index 1 the hash, matching the order hashPassword writes; the
        // stored salt is reused so an equal password yields identical bytes.
        String[] saltAndHash = hashedPassword.split(":");
        // Returns true only when both arrays have the same length and every byte matches.
        return MessageDigest.isEqual(Base64.decode(saltAndHash[1], Base64.NO_WRAP),
                pbkdf2(password, Base64.decode(saltAndHash[0], Base64.NO_WRAP)));
    }

    /**
     * Derives a 256-bit (32-byte) key with HMAC-SHA1 over the given salt, so the same password and
     * salt always give the same bytes.
     */
    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, PASSWORD_HASH_ITERATIONS, 256))
                    .getEncoded();
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked so callers need no try/catch; this only happens if the platform
            // lacks the algorithm.
            throw new IllegalStateException(e);
        }
    }
}
