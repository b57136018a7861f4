/*
 * Retrofit endpoint that POSTs a ScanBody as the request body to the path joined from the two
 * constants and emits the reply as a StatusError.
 */
package ie.priralio.dispatchit.data.api.scan;

import ie.priralio.dispatchit.data.api.model.StatusError;
import ie.priralio.dispatchit.data.api.model.scan.ScanBody;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ScanApi {
    String CAMSCANNER = "camscanner";
    String CHECK = "/check";


    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path.
     */
    @POST(CAMSCANNER + CHECK)
    Flowable<StatusError> check(@Body ScanBody scanBody);
}
