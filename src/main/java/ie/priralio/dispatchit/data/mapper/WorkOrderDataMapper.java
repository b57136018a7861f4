/*
 * Converts work orders in both directions between the domain model and the requery row objects.
 * `to` builds a `WorkOrder` from the row's scalar fields, turning the stored millisecond values
 * into `DateTime`, then maps the status and each child collection. `applyToDb` writes a model onto
 * an existing row, turning `DateTime` values back into milliseconds and rebuilding every child
 * list from fresh row objects. Each child is converted by whatever mapper
 * `DataMapperFactory.create` returns for that object, so how an address, reference, item, event
 * type or required event is copied is decided there. Reading the rows that `applyToDb` wrote gives
 * back equal timestamps, since the same millisecond values are stored and read.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.event.RequiredEvent;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.event.RequiredEventDb;
import ie.priralio.dispatchit.data.requery.workorder.AddressDb;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;
import ie.priralio.dispatchit.data.requery.workorder.ReferenceDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class WorkOrderDataMapper implements DataRequeryMapper<WorkOrder, WorkOrderDb> {

    /**
     * Builds a new model and never changes the row.
     */
    @Override
    public WorkOrder to(WorkOrderDb workOrderDb) {
        // The three timestamps go through `new DateTime(...)`, which places the stored instant in
        // the default time zone.
        WorkOrder workOrder = WorkOrder.newBuilder()
                .id(workOrderDb.getId())
                .createdAt(new DateTime(workOrderDb.getCreatedAtTimestamp()))
                .customer(workOrderDb.getCustomer())
                .instructions(workOrderDb.getInstructions())
                .requireImage(workOrderDb.getRequireImage())
                .requireName(workOrderDb.getRequireName())
                .requireNote(workOrderDb.getRequireNote())
                .requireGeneric(workOrderDb.getRequireGeneric())
                .requireSignature(workOrderDb.getRequireSignature())
                .summaryTitle(workOrderDb.getSummaryTitle())
                .summary(workOrderDb.getSummary())
                .summary2(workOrderDb.getSummary2())
                .order(workOrderDb.getSortOrder())
                .time(new DateTime(workOrderDb.getTimeTimestamp()))
                .trailer(workOrderDb.getTrailer())
                .updatedAt(new DateTime(workOrderDb.getUpdatedAtTimestamp()))
                .userId(workOrderDb.getUserId())
                .vehicle(workOrderDb.getVehicle())
                .build();

        // A row without a status leaves the model's status untouched by this method. The factory
        // picks the mapper from the status object itself, so its result is cast back to `Status`.
        if (workOrderDb.getStatus() != null) {
            workOrder.setStatus((Status) DataMapperFactory
                    .create(workOrderDb.getStatus())
                    .to(workOrderDb.getStatus()));
        }

        List<Address> addresses = new ArrayList<>();
        // Addresses, references and items are looped over without a null check, so the row must
        // return non-null collections for all three.
        for (AddressDb addressRealmObject : workOrderDb.getAddresses()) {
            addresses.add(DataMapperFactory.<Address, AddressDb>create(addressRealmObject)
                    .to(addressRealmObject));
        }
        workOrder.setAddresses(addresses);

        List<Reference> refernces = new ArrayList<>();
        for (ReferenceDb referenceDb : workOrderDb.getReferences()) {
            refernces.add(DataMapperFactory.<Reference, ReferenceDb>create(referenceDb)
                    .to(referenceDb));
        }
        workOrder.setReferences(refernces);

        List<Item> items = new ArrayList<>();
        for (ItemDb itemRealmObject : workOrderDb.getItems()) {
            items.add(DataMapperFactory.<Item, ItemDb>create(itemRealmObject)
                    .to(itemRealmObject));
        }
        workOrder.setItems(items);


        List<EventType> eventTypes = new ArrayList<>();
        // A null list of secondary events on the row still gives the model an empty list, never
        // null.
        if(workOrderDb.getSecondaryEvents() != null){
            for (EventTypeDb eventTypeDb : workOrderDb.getSecondaryEvents()) {
                eventTypes.add(DataMapperFactory.<EventType, EventTypeDb>create(eventTypeDb)
                        .to(eventTypeDb));
            }
        }
        workOrder.setSecondaryEvents(eventTypes);

        List<RequiredEvent> requiredEvents = new ArrayList<>();
        // Null and empty stored lists both end as an empty list on the model.
        if(workOrderDb.getRequiredEvents() != null && workOrderDb.getRequiredEvents().size() > 0){
            for (RequiredEventDb requiredEventDb : workOrderDb.getRequiredEvents()){
                requiredEvents.add(DataMapperFactory.<RequiredEvent, RequiredEventDb>create(requiredEventDb)
                        .to(requiredEventDb));
            }
        }
        workOrder.setRequiredEvents(requiredEvents);

        return workOrder;
    }

    /**
     * Reuses the row passed in rather than creating one, so any row fields this method does not
     * set keep their old values.
     */
    @Override
    public void applyToDb(WorkOrder workOrder, WorkOrderDb workOrderDb) {
        // Writes onto an existing row. Scalar fields are overwritten, and child lists are
        // replaced.
        workOrderDb.setId(workOrder.getId());
        // `getCreatedAt`, `getTime` and `getUpdatedAt` must be non-null, since each is
        // dereferenced for its milliseconds.
        workOrderDb.setCreatedAtTimestamp(workOrder.getCreatedAt().getMillis());
        workOrderDb.setCustomer(workOrder.getCustomer());
        workOrderDb.setInstructions(workOrder.getInstructions());
        workOrderDb.setRequireImage(workOrder.getRequireImage());
        workOrderDb.setRequireName(workOrder.getRequireName());
        workOrderDb.setRequireNote(workOrder.getRequireNote());
        workOrderDb.setRequireGeneric(workOrder.getRequireGeneric());
        workOrderDb.setRequireSignature(workOrder.getRequireSignature());
        workOrderDb.setSummaryTitle(workOrder.getSummaryTitle());
        workOrderDb.setSummary(workOrder.getSummary());
        workOrderDb.setSummary2(workOrder.getSummary2());
        workOrderDb.setSortOrder(workOrder.getOrder());
        workOrderDb.setTimeTimestamp(workOrder.getTime().getMillis());
        // Stores the same instant moved back to midnight in the `DateTime`'s own zone. For
        // example, an order timed at 15:45 gets the value of 00:00 on that same day, so every
        // order on one calendar day shares this value.
        workOrderDb.setTimestamp(workOrder.getTime().withTimeAtStartOfDay().getMillis());
        workOrderDb.setTrailer(workOrder.getTrailer());
        workOrderDb.setUpdatedAtTimestamp(workOrder.getUpdatedAt().getMillis());
        workOrderDb.setUserId(workOrder.getUserId());
        workOrderDb.setVehicle(workOrder.getVehicle());

        // With no status, the row keeps whatever remote status id it already held.
        if(workOrder.getStatus() != null){
            workOrderDb.setRemoteStatusId(workOrder.getStatusId());
        }

        // Each child becomes a new row object. Children the row already holds are cleared first, so
        // applying twice to the same row lists them once.
        List<ItemDb> items = new ArrayList<>();
        for (Item item : workOrder.getItems()) {
            ItemDb itemDb = new ItemDb();
            DataMapperFactory.<Item, ItemDb>create(item).applyToDb(item, itemDb);
            items.add(itemDb);
        }
        // The new list is fully built before the old one is cleared. If a child mapper throws, the
        // row still holds its previous items.
        workOrderDb.getItems().clear();
        workOrderDb.getItems().addAll(items);

        List<ReferenceDb> references = new ArrayList<>();
        for (Reference item : workOrder.getReferences()) {
            ReferenceDb referenceDb = new ReferenceDb();
            DataMapperFactory.<Reference, ReferenceDb>create(item).applyToDb(item, referenceDb);
            references.add(referenceDb);
        }
        // The same build-then-replace order applies to references, so a failure mid-loop leaves
        // the old references in place.
        workOrderDb.getReferences().clear();
        workOrderDb.getReferences().addAll(references);

        List<AddressDb> addresses = new ArrayList<>();
        for (Address item : workOrder.getAddresses()) {
            AddressDb addressDb = new AddressDb();
            DataMapperFactory.<Address, AddressDb>create(item).applyToDb(item, addressDb);
            addresses.add(addressDb);
        }
        // The same build-then-replace order applies to addresses.
        workOrderDb.getAddresses().clear();
        workOrderDb.getAddresses().addAll(addresses);

        List<EventTypeDb> eventTypeDbs = new ArrayList<>();
        // A null list of secondary events leaves the row with none.
        if(workOrder.getSecondaryEvents() != null){
            for(EventType eventType : workOrder.getSecondaryEvents()){
                EventTypeDb eventTypeDb = new EventTypeDb();
                DataMapperFactory.<EventType, EventTypeDb>create(eventType).applyToDb(eventType,eventTypeDb);
                eventTypeDbs.add(eventTypeDb);
            }
        }
        // The row's own list is cleared unconditionally, so `getSecondaryEvents()` on the row must
        // be non-null even though the model's list may be null.
        workOrderDb.getSecondaryEvents().clear();
        workOrderDb.getSecondaryEvents().addAll(eventTypeDbs);

        List<RequiredEventDb> requiredEventDbs = new ArrayList<>();
        // Null or empty required events leave the row with none.
        if(workOrder.getRequiredEvents() != null && workOrder.getRequiredEvents().size() > 0){
            for(RequiredEvent requiredEvent : workOrder.getRequiredEvents()){
                RequiredEventDb requiredEventDb = new RequiredEventDb();
                DataMapperFactory.<RequiredEvent, RequiredEventDb>create(requiredEvent).applyToDb(requiredEvent,requiredEventDb);
                requiredEventDbs.add(requiredEventDb);
            }
        }
        // As with secondary events, the row's required-events collection must exist, because it is
        // cleared whatever the model holds.
        workOrderDb.getRequiredEvents().clear();
        workOrderDb.getRequiredEvents().addAll(requiredEventDbs);
    }
}
