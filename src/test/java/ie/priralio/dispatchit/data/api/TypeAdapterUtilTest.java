/*
 * Decodes server JSON with the Gson that ApiModule provides and checks what its adapters make of
 * three encodings: yes/no flags, timestamps and necessity codes. Each test passes a JSON string to
 * fromJson and asserts on the model's getters; the date test also writes the model back with
 * toJson.
 */
package ie.priralio.dispatchit.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.di.ApiModule;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/**
 * The server's encodings read through the Gson the app builds.
 */
public class TypeAdapterUtilTest {

    /**
     * Built from ApiModule rather than with new Gson(), so the adapters the app registers are the
     * ones under test.
     */
    private final Gson gson = new ApiModule().provideGson();

    @Test
    public void readsServerFlagsAsBooleans() {
        // Flags arrive as numbers or numeric strings: 1 and "1" read as true, 0 as false.
        Status numbers = gson.fromJson("{\"complete\": 1, \"canceled\": 0, \"system\": \"1\"}", Status.class);
        assertTrue(numbers.isComplete());
        assertFalse(numbers.isCanceled());
        assertTrue(numbers.isSystem());

        // Boolean literals read as usual, and a JSON null flag reads as false rather than failing.
        Status literals = gson.fromJson("{\"complete\": true, \"canceled\": false, \"system\": null}", Status.class);
        assertTrue(literals.isComplete());
        assertFalse(literals.isCanceled());
        assertFalse(literals.isSystem());
    }

    @Test
    public void readsServerDatesIntoTheDeviceZoneAndWritesThemBack() {
        DateTimeZone deviceZone = DateTimeZone.getDefault();
        // The default zone is JVM-wide, so it is pinned only for this test and put back in the
        // finally block; otherwise later tests would run in this zone.
        DateTimeZone.setDefault(DateTimeZone.forID("Europe/Dublin"));
        try {
            Status status = gson.fromJson(
                    "{\"created_at\": \"2024-05-01T23:30:00Z\", \"deleted_at\": null}", Status.class);

            assertEquals(new DateTime(2024, 5, 1, 23, 30, DateTimeZone.UTC).getMillis(),
                    status.getCreatedAt().getMillis());
            // In the device's zone it is already the next day, which decides the day bucket.
            assertEquals(DateTimeZone.forID("Europe/Dublin"), status.getCreatedAt().getZone());
            // 23:30 UTC is 00:30 local when the zone is an hour ahead of UTC, so the day of month
            // moves from 1 to 2.
            assertEquals(2, status.getCreatedAt().getDayOfMonth());
            assertNull(status.getDeletedAt());

            // Writing the model back turns the instant into UTC with a Z suffix, the same text the
            // server sent.
            assertTrue(gson.toJson(status).contains("\"created_at\":\"2024-05-01T23:30:00Z\""));
        } finally {
            DateTimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void readsNecessityCodes() {
        EventType eventType = gson.fromJson("{\"require_image\": 1, \"require_name\": -1, "
                + "\"require_note\": 0, \"require_signature\": 2, \"require_generic\": null}", EventType.class);

        assertEquals(Necessity.REQUIRED, eventType.getImageRequired());
        // A code of -1 maps to NOT_SET.
        assertEquals(Necessity.NOT_SET, eventType.getNameRequired());
        assertEquals(Necessity.OPTIONAL, eventType.getNoteRequired());
        assertEquals(Necessity.HIDDEN, eventType.getSignatureRequired());
        // A null code also maps to NOT_SET rather than failing.
        assertEquals(Necessity.NOT_SET, eventType.getGenericRequired());
    }
}
