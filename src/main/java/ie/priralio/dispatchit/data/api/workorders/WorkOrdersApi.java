/*
 * Declares the Retrofit calls for work orders: a list by a date path segment, a single order by
 * id, a list from the byuser route bounded by startdate and enddate query parameters, and a
 * form-encoded validation that returns a ValidationResponse. Request paths are assembled from the
 * string constants below.
 */
package ie.priralio.dispatchit.data.api.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkOrdersApi {

    String WORK_ORDERS = "workorders";

    String ID = "id";
    String ID_PATH = "/{" + ID + "}";

    String DATE = "date";
    String DATE_PATH = "/{" + DATE + "}";

    String COMPANY_ID = "company";
    String COMPANY_ID_PATH = "/{" + COMPANY_ID + "}";

    String USER_ID = "user";
    String USER_ID_PATH = "/{" + USER_ID + "}";

    String START_DATE = "startdate";
    String END_DATE = "enddate";

    String BYDATE = "/bydate";
    String BYCOMPANY = "/bycompany";
    String BYUSER = "/byuser";

    @GET(WORK_ORDERS + BYDATE + DATE_PATH)
    Flowable<List<WorkOrder>> getWorkOrders(
            @Path(DATE) String date);

    @GET(WORK_ORDERS + ID_PATH)
    Flowable<WorkOrder> getWorkOrder(
            @Path(ID) long id);

    @GET(WORK_ORDERS + BYUSER)
    Flowable<List<WorkOrder>> getWorkOrdersByUser(
            @Query(START_DATE) String startDate,
            @Query(END_DATE) String endDate);

    /**
     * Each map entry becomes one form field, and this endpoint is under workorderevents, not
     * workorders.
     */
    @FormUrlEncoded
    @POST("workorderevents/validate")
    Flowable<ValidationResponse> validateWorkOrders(@FieldMap Map<String, Object> params);
}
