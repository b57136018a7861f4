package ie.priralio.dispatchit.util;

import com.google.gson.Gson;

/**
 * String Utility to help with json serialization
 */

public class StringUtil {

    public static String toJson(Object object) {

        // Gson serialises a null object to the string "null".
        Gson gson = new Gson();

        return gson.toJson(object);
    }
}
