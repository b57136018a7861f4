package ie.priralio.dispatchit.data.util;

import android.text.TextUtils;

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

public class Util {

    /**
     * Turns any error into a displayable message. Only the final branch swaps an empty message for
     * a default.
     */
    public static String getErrorMessage(Throwable throwable) {

        String errorMessage;

        if (throwable instanceof RetrofitException) {

            errorMessage = ((RetrofitException)throwable).getRetrofitErrorMessage();

        } else if (throwable instanceof CompositeException) {

            // Only the first wrapped exception's message is used; the others are dropped.
            errorMessage = ((CompositeException)throwable).getExceptions().get(0).getMessage();

        }  else if (throwable instanceof StatementExecutionException) {

            errorMessage = "Database error occurred.";

        } else {

            errorMessage = throwable.getMessage();

            if(TextUtils.isEmpty(errorMessage)) {

                errorMessage = "Unknown error occurred";
            }
        }

        return errorMessage;
    }

    /**
     * Deletes every row of each listed table, one table at a time in this order. Each value() call
     * blocks until its delete has run.
     */
    public static void clearDatabase(ReactiveEntityStore<Persistable> data) {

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

        // Signs and separators count as non-digits, so "-1" and "1.5" both return true.
        return number.isEmpty() || !TextUtils.isDigitsOnly(number);
    }

    public static boolean isNotADouble(String val) {

        try {
            // Accepts forms such as " 2.5 ", "1e3" and "NaN". A null argument throws
            // NullPointerException, which is not caught here.
            Double.parseDouble(val);
        } catch (NumberFormatException nfe) {
            return true;
        }

        return false;
    }
}
