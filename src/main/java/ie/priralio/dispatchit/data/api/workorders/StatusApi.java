/*
 * Declares a Retrofit GET of statuses, filtered by the company_id query parameter, that emits the
 * whole list as one Flowable item.
 */
package ie.priralio.dispatchit.data.api.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Status;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StatusApi {

    @GET("statuses")
    Flowable<List<Status>> getStatuses(@Query("company_id") long companyId);
}
