/*
 * Converts work order events between the domain model and the requery row by copying each field
 * across one to one. The timestamp is read into a `DateTime` and written back as a
 * `java.util.Date` for the same instant.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;

import org.joda.time.DateTime;

public class WorkOrderEventDataMapper implements DataRequeryMapper<WorkOrderEvent, WorkOrderEventDb> {

    @Override
    public WorkOrderEvent to(WorkOrderEventDb workOrderEventDb) {
        // The row's timestamp is wrapped in a `DateTime` in the default zone. Every other value is
        // passed through unchanged.
        return WorkOrderEvent.newBuilder()
                .id(workOrderEventDb.getId())
                .eventTypeId(workOrderEventDb.getEventTypeId())
                .name(workOrderEventDb.getName())
                .note(workOrderEventDb.getNote())
                .genericValue(workOrderEventDb.getGenericValue())
                .workOrderId(workOrderEventDb.getWorkOrderId())
                .timestamp(new DateTime(workOrderEventDb.getTimestamp()))
                .userId(workOrderEventDb.getUserId())
                .signatureImagePath(workOrderEventDb.getSignatureImagePath())
                .podImagePath(workOrderEventDb.getPodImagePath())
                .latitude(workOrderEventDb.getLatitude())
                .longitude(workOrderEventDb.getLongitude())
                .build();
    }

    @Override
    public void applyToDb(WorkOrderEvent workOrderEvent, WorkOrderEventDb workOrderEventDb) {
        // The id is not written here, so the row keeps whatever id it already has, while `to` does
        // read it back.
        workOrderEventDb.setEventTypeId(workOrderEvent.getEventTypeId());
        workOrderEventDb.setName(workOrderEvent.getName());
        workOrderEventDb.setNote(workOrderEvent.getNote());
        workOrderEventDb.setGenericValue(workOrderEvent.getGenericValue());
        // The timestamp must be non-null. `toDate()` keeps the millisecond instant but drops the
        // `DateTime`'s zone.
        workOrderEventDb.setTimestamp(workOrderEvent.getTimestamp().toDate());
        workOrderEventDb.setWorkOrderId(workOrderEvent.getWorkOrderId());
        workOrderEventDb.setUserId(workOrderEvent.getUserId());
        workOrderEventDb.setSignatureImagePath(workOrderEvent.getSignatureImagePath());
        workOrderEventDb.setPodImagePath(workOrderEvent.getPodImagePath());
        workOrderEventDb.setLatitude(workOrderEvent.getLatitude());
        workOrderEventDb.setLongitude(workOrderEvent.getLongitude());
    }


}
