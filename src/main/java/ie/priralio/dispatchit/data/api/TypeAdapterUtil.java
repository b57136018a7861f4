/*
 * Supplies Gson TypeAdapters for three server encodings: boolean flags, date-times and Necessity
 * codes. Each getter returns a new anonymous adapter, and every read peeks at the next token
 * first, so a JSON null is consumed with nextNull and mapped to a fixed result instead of reaching
 * the value parsers.
 */
package ie.priralio.dispatchit.data.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.util.DateTimeUtil;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Gson adapters for the server's encodings, registered by ApiModule.
 */
public class TypeAdapterUtil {

    /**
     * The server sends flags as 0/1. Reads 0/1, "0"/"1" and true/false; null reads as false.
     * Writes 0/1.
     */
    public static TypeAdapter<Boolean> getBooleanAdapter() {
        return new TypeAdapter<Boolean>() {
            @Override
            public void write(JsonWriter out, Boolean value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // The flag is written as a JSON number rather than a boolean, e.g. true
                    // becomes 1 and false becomes 0.
                    out.value(value ? 1 : 0);
                }
            }

            @Override
            public Boolean read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    // A JSON null gives false, not null.
                    return false;
                } else if (token == JsonToken.BOOLEAN) {
                    return in.nextBoolean();
                } else if (token == JsonToken.NUMBER) {
                    // Any non-zero number counts as true, e.g. 2 or 0.5; only 0 gives false.
                    return in.nextDouble() != 0;
                }
                // In every remaining case the token is read as a string, so any other token, such
                // as an object, makes nextString throw.
                String value = in.nextString();
                // Only "true" in any case, or exactly "1", is true; "0", "yes", " 1" and "" all
                // read as false.
                return value.equalsIgnoreCase("true") || value.equals("1");
            }
        };
    }

    /**
     * Date-times in the server's format, see {@link DateTimeUtil#toString(DateTime)}. Values are
     * read as UTC and given the device's default zone; null stays null.
     */
    public static TypeAdapter<DateTime> getDateTimeAdapter() {
        return new TypeAdapter<DateTime>() {
            @Override
            public void write(JsonWriter out, DateTime value) throws IOException {
                out.value(DateTimeUtil.toString(value));
            }

            @Override
            public DateTime read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return DateTimeUtil.fromString(in.nextString());
            }
        };
    }

    /**
     * Necessity as its int code; null and unknown codes read as NOT_SET.
     */
    public static TypeAdapter<Necessity> getNecessityAdapter() {
        return new TypeAdapter<Necessity>() {
            @Override
            public void write(JsonWriter out, Necessity value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value.getCode());
                }
            }

            @Override
            public Necessity read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return Necessity.NOT_SET;
                }
                // nextInt also parses a quoted number such as "2", and throws on a value that is
                // not an integer, such as 2.5.
                return Necessity.fromCode(in.nextInt());
            }
        };
    }
}
