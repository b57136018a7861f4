/*
 * Drives WorkOrdersRequeryRepositoryImpl through create, read, update and delete on the store that
 * EurekaModule builds, wired by hand to the event-type, work-order-event and sync repositories.
 * setUp seeds two statuses and a system "received" event type for one company, and puts the same
 * company id in the cache. Each test builds work orders with the helpers at the bottom and writes
 * them through the repository. It then reads them back by day or by id and counts rows in the
 * child, event and queue tables to see what was written or removed.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ie.priralio.dispatchit.EurekaApplication;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.event.impl.EventTypeRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.SyncRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.WorkOrderEventRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.impl.CacheRepositoryImpl;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.event.SyncDb;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;
import ie.priralio.dispatchit.data.requery.workorder.AddressDb;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;
import ie.priralio.dispatchit.data.requery.workorder.ReferenceDb;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;
import ie.priralio.dispatchit.data.requery.workorder.Workorder_eventtype_junction;
import ie.priralio.dispatchit.di.app.EurekaModule;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J4: the work orders fetched for the pager are kept in the local store with their addresses,
 * references and items, and a newly received one gets a "received" event queued for upload.
 * Everything goes through the app's real store on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrdersRequeryRepositoryImplTest {

    /**
     * Distinct small ids keep statuses, event types, users and work orders easy to tell apart in
     * assertions.
     */
    private static final long COMPANY_ID = 5;
    private static final long USER_ID = 42;
    private static final long RECEIVED_STATUS_ID = 1;
    private static final long COMPLETE_STATUS_ID = 2;
    /**
     * The queued received event must carry this event type id.
     */
    private static final long RECEIVED_EVENT_TYPE_ID = 10;
    private static final long SECONDARY_EVENT_TYPE_ID = 11;
    /**
     * Used for every work order's time and timestamps, so all of them fall on this day when read
     * back by date.
     */
    private static final DateTime DAY = new DateTime(2024, 3, 14, 9, 30);

    private ReactiveEntityStore<Persistable> data;
    private WorkOrderEventRepository workOrderEventRepository;
    private WorkOrdersRequeryRepositoryImpl repository;

    @Before
    public void setUp() {
        EurekaApplication app = (EurekaApplication) RuntimeEnvironment.getApplication();
        // Built through the app's own module, so the schema matches the app's.
        data = new EurekaModule(app).provideReactiveEntityStore(app);

        // The orders that get no received event in the tests carry the second, complete status.
        insertStatus(RECEIVED_STATUS_ID, "received", false);
        insertStatus(COMPLETE_STATUS_ID, "complete", true);
        EventTypeDb receivedEventType = new EventTypeDb();
        receivedEventType.setId(RECEIVED_EVENT_TYPE_ID);
        receivedEventType.setCode("received");
        // Seeded as a system type for the test company; its id is the one the queued event is
        // checked against.
        receivedEventType.setSystem(true);
        receivedEventType.setCompanyId(COMPANY_ID);
        data.insert(receivedEventType).blockingGet();

        CacheRepository cacheRepository =
                new CacheRepositoryImpl(app.getSharedPreferences("test", Context.MODE_PRIVATE));
        // The cache holds the same company id as the seeded rows.
        cacheRepository.setCompanyId(COMPANY_ID);
        // This one instance is shared by the work-order repository and the assertions, so the
        // events it stores can be read back here.
        workOrderEventRepository = new WorkOrderEventRequeryRepositoryImpl(
                data, new SyncRequeryRepositoryImpl(data), cacheRepository);
        repository = new WorkOrdersRequeryRepositoryImpl(
                data, new EventTypeRequeryRepositoryImpl(data), cacheRepository, workOrderEventRepository);
    }

    @Test
    public void createStoresWorkOrdersWithChildrenAndQueuesReceivedEventOnlyForNewOnes() {
        // Order 1, with the received status and children of every kind.
        WorkOrder received = workOrder(100, 1, RECEIVED_STATUS_ID, "received", "Acme");
        received.setAddresses(Arrays.asList(address(201, "Cork"), address(202, "Kinsale")));
        received.setReferences(Collections.singletonList(reference(301, "A-1")));
        received.setItems(Collections.singletonList(item(401, 3)));
        received.setSecondaryEvents(Collections.singletonList(EventType.newBuilder()
                .id(SECONDARY_EVENT_TYPE_ID).code("extra").companyId(COMPANY_ID)
                .createdAt(DAY).updatedAt(DAY).build()));
        // Order 2, with the complete status and no children.
        WorkOrder complete = workOrder(101, 2, COMPLETE_STATUS_ID, "complete", "Other");

        // The orders are passed in reverse.
        repository.createWorkOrders(Arrays.asList(complete, received)).blockingFirst();

        List<WorkOrder> stored = repository.getWorkOrders(DAY).blockingFirst();
        // Both orders were stored on DAY and come back as 100 then 101, even though 101 was
        // written first.
        assertEquals(Arrays.asList(100L, 101L), ids(stored));
        WorkOrder read = stored.get(0);
        assertEquals("Acme", read.getCustomer());
        assertEquals("received", read.getStatus().getCode());
        assertEquals("complete", stored.get(1).getStatus().getCode());
        // Towns are sorted before comparing because the order of addresses read back is not
        // asserted.
        List<String> towns = new ArrayList<>();
        for (Address address : read.getAddresses()) {
            towns.add(address.getTown());
        }
        Collections.sort(towns);
        assertEquals(Arrays.asList("Cork", "Kinsale"), towns);
        assertEquals("A-1", read.getReferences().get(0).getValue());
        assertEquals(3, read.getItems().get(0).getQuantity());
        assertEquals(SECONDARY_EVENT_TYPE_ID, read.getSecondaryEvents().get(0).getId());
        // The day filter leaves out orders when asked for the next day.
        assertTrue(repository.getWorkOrders(DAY.plusDays(1)).blockingFirst().isEmpty());

        // Only the newly received order gets an event; it carries the received type and the
        // order's user id, 42.
        List<WorkOrderEvent> events = workOrderEventRepository.getWorkOrderEvents(100).blockingFirst();
        assertEquals(1, events.size());
        assertEquals(RECEIVED_EVENT_TYPE_ID, events.get(0).getEventTypeId());
        assertEquals(USER_ID, events.get(0).getUserId());
        assertTrue(workOrderEventRepository.getWorkOrderEvents(101).blockingFirst().isEmpty());
        // The event is also queued for upload as one row that names the work-order event table,
        // points at the event's id and is still unsynced.
        List<SyncDb> queued = data.select(SyncDb.class).get().toList();
        assertEquals(1, queued.size());
        assertEquals("work_order_event_table", queued.get(0).getTableName());
        assertEquals(events.get(0).getId(), queued.get(0).getTableId());
        assertFalse(queued.get(0).isSynced());
    }

    @Test
    public void createKeepsEveryWorkOrderWhenOneHasNoStatus() {
        WorkOrder withoutStatus = workOrder(100, 1, RECEIVED_STATUS_ID, "received", "Acme");
        // The status object is removed, but statusId still names the received status.
        withoutStatus.setStatus(null);
        WorkOrder complete = workOrder(101, 2, COMPLETE_STATUS_ID, "complete", "Other");

        repository.createWorkOrders(Arrays.asList(withoutStatus, complete)).blockingFirst();

        // The order without a status object is still stored next to the other one, and it still
        // gets its received event.
        assertEquals(Arrays.asList(100L, 101L), ids(repository.getWorkOrders(DAY).blockingFirst()));
        assertEquals(1, workOrderEventRepository.getWorkOrderEvents(100).blockingFirst().size());
    }

    @Test
    public void updateReplacesFieldsChildrenAndStatus() {
        WorkOrder original = workOrder(100, 1, RECEIVED_STATUS_ID, "received", "Acme");
        original.setAddresses(Collections.singletonList(address(201, "Cork")));
        original.setReferences(Collections.singletonList(reference(301, "A-1")));
        original.setItems(Collections.singletonList(item(401, 3)));
        repository.createWorkOrders(Collections.singletonList(original)).blockingFirst();

        // Same id with a new status, customer and children: address 201 gives way to 203,
        // references become empty, and item 401's quantity goes from 3 to 5.
        WorkOrder changed = workOrder(100, 1, COMPLETE_STATUS_ID, "complete", "Acme Ltd");
        changed.setAddresses(Collections.singletonList(address(203, "Galway")));
        changed.setItems(Collections.singletonList(item(401, 5)));
        repository.updateWorkOrders(Collections.singletonList(changed)).blockingFirst();

        WorkOrder read = repository.getWorkOrder(100).blockingFirst();
        assertEquals("Acme Ltd", read.getCustomer());
        assertEquals("complete", read.getStatus().getCode());
        assertEquals(1, read.getAddresses().size());
        assertEquals("Galway", read.getAddresses().get(0).getTown());
        assertTrue(read.getReferences().isEmpty());
        assertEquals(1, read.getItems().size());
        assertEquals(5, read.getItems().get(0).getQuantity());
        // Counts over the whole tables show that the old address and reference rows are deleted,
        // not just unlinked.
        assertEquals(1, data.count(AddressDb.class).get().value().intValue());
        assertEquals(0, data.count(ReferenceDb.class).get().value().intValue());
    }

    @Test
    public void deleteRemovesWorkOrderChildrenAndItsQueuedEvents() {
        WorkOrder workOrder = workOrder(100, 1, RECEIVED_STATUS_ID, "received", "Acme");
        workOrder.setAddresses(Collections.singletonList(address(201, "Cork")));
        workOrder.setReferences(Collections.singletonList(reference(301, "A-1")));
        workOrder.setItems(Collections.singletonList(item(401, 3)));
        workOrder.setSecondaryEvents(Collections.singletonList(EventType.newBuilder()
                .id(SECONDARY_EVENT_TYPE_ID).code("extra").companyId(COMPANY_ID)
                .createdAt(DAY).updatedAt(DAY).build()));
        repository.createWorkOrders(Collections.singletonList(workOrder)).blockingFirst();
        // Before the delete, the new order's received event sits in the queue as one sync row.
        assertEquals(1, data.count(SyncDb.class).get().value().intValue());

        repository.deleteWorkOrders(Collections.singletonList(workOrder)).blockingFirst();

        // A missing order comes back as an object with id 0, not as an error or an empty stream.
        assertEquals(0, repository.getWorkOrder(100).blockingFirst().getId());
        assertTrue(repository.getWorkOrders(DAY).blockingFirst().isEmpty());
        assertEquals(0, data.count(AddressDb.class).get().value().intValue());
        assertEquals(0, data.count(ReferenceDb.class).get().value().intValue());
        assertEquals(0, data.count(ItemDb.class).get().value().intValue());
        // The link to the secondary event type goes with the order, as do its events and queue
        // rows checked below.
        assertEquals(0, data.count(Workorder_eventtype_junction.class).get().value().intValue());
        assertEquals(0, data.count(WorkOrderEventDb.class).get().value().intValue());
        assertEquals(0, data.count(SyncDb.class).get().value().intValue());
    }

    /**
     * Inserts a status row directly into the store for the test company.
     */
    private void insertStatus(long id, String code, boolean complete) {
        StatusDb status = new StatusDb();
        status.setId(id);
        status.setCode(code);
        status.setComplete(complete);
        status.setCompanyId(COMPANY_ID);
        data.insert(status).blockingGet();
    }

    /**
     * Builds a work order dated DAY for USER_ID with both the status object and its id set, and
     * with empty child lists so that none of them is null.
     */
    private static WorkOrder workOrder(long id, int order, long statusId, String statusCode, String customer) {
        WorkOrder workOrder = WorkOrder.newBuilder()
                .id(id)
                .order(order)
                .userId(USER_ID)
                .customer(customer)
                .time(DAY)
                .createdAt(DAY)
                .updatedAt(DAY)
                .build();
        workOrder.setStatus(Status.newBuilder().id(statusId).code(statusCode)
                .createdAt(DAY).updatedAt(DAY).build());
        workOrder.setStatusId(statusId);
        workOrder.setAddresses(new ArrayList<>());
        workOrder.setReferences(new ArrayList<>());
        workOrder.setItems(new ArrayList<>());
        return workOrder;
    }

    /**
     * Only id and town are set, the only address fields the tests read.
     */
    private static Address address(long id, String town) {
        return Address.newBuilder().id(id).town(town).build();
    }

    private static Reference reference(long id, String value) {
        return Reference.newBuilder().id(id).name("PO").value(value).build();
    }

    private static Item item(long id, int quantity) {
        return Item.newBuilder().id(id).description("Pallet").quantity(quantity).build();
    }

    /**
     * Collects ids in list order, so the assertions check the order as well.
     */
    private static List<Long> ids(List<WorkOrder> workOrders) {
        List<Long> ids = new ArrayList<>();
        for (WorkOrder workOrder : workOrders) {
            ids.add(workOrder.getId());
        }
        return ids;
    }
}
