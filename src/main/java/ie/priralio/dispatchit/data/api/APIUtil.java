package ie.priralio.dispatchit.data.api;

import android.text.TextUtils;
import android.util.Pair;

import ie.priralio.dispatchit.data.util.DateTimeUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;

/**
 * Builds the parts of the multipart work order event upload (WorkOrderEventApi.create).
 */
public class APIUtil {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final String DEFAULT_IMAGE_TYPE = "image/jpeg";

    /**
     * Returns the @PartMap key and body of an image file part, or null when the path is empty or
     * the file is missing. The key carries the file name, so the part is sent as
     * Content-Disposition: form-data; name="partName"; filename="...". The media type is taken
     * from the file's first bytes (the stored files have no extension), image/jpeg if unknown.
     */
    public static Pair<String, RequestBody> toImageRequestBody(String partName, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        return new Pair<>(partName + "\"; filename=\"" + file.getName(),
                RequestBody.create(MediaType.parse(guessImageType(file)), file));
    }

    private static String guessImageType(File file) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            String type = URLConnection.guessContentTypeFromStream(in);
            return type != null ? type : DEFAULT_IMAGE_TYPE;
        } catch (IOException e) {
            return DEFAULT_IMAGE_TYPE;
        }
    }

    /**
     * A text part, or null for a null or empty text.
     */
    public static RequestBody toTextRequestBody(String text) {
        return TextUtils.isEmpty(text) ? null : RequestBody.create(TEXT, text);
    }

    public static RequestBody toTextRequestBody(long value) {
        return RequestBody.create(TEXT, String.valueOf(value));
    }

    public static RequestBody toTextRequestBody(double value) {
        return RequestBody.create(TEXT, String.valueOf(value));
    }

    /**
     * The date-time in the server's format, or null for null.
     */
    public static RequestBody toTextRequestBody(DateTime dateTime) {
        return dateTime == null ? null : RequestBody.create(TEXT, DateTimeUtil.toString(dateTime));
    }
}
