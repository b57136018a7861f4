/*
 * Checks the comparator each model type gets from ComparatorFactory: given the server's list and
 * the stored list, it sorts records by id and updated_at into created, updated and deleted. One
 * generic helper runs the same scenario for work orders, statuses and event types, and a separate
 * case passes the force flag.
 */
package ie.priralio.dispatchit.data.comparator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

import org.joda.time.DateTime;
import org.junit.Test;

/**
 * J4's refresh and the status / event-type refresh: the server's list against the stored one
 * decides what is created, updated (updated_at differs) and deleted locally.
 */
public class ComparatorTest {

    private static final DateTime SEEN = new DateTime(2024, 3, 14, 9, 30);
    /**
     * One second apart, so only updated_at tells a changed record from an unchanged one.
     */
    private static final DateTime CHANGED = SEEN.plusSeconds(1);

    @Test
    public void serverListDecidesWhatIsCreatedUpdatedAndDeleted() {
        // Each lambda builds a record of that type from just an id and an updated_at, the only
        // fields the comparison needs here.
        check(WorkOrder.class, (id, at) -> WorkOrder.newBuilder().id(id).updatedAt(at).build());
        check(Status.class, (id, at) -> Status.newBuilder().id(id).updatedAt(at).build());
        check(EventType.class, (id, at) -> EventType.newBuilder().id(id).updatedAt(at).build());

        // Opening a work order's details forces the sync: an unchanged order is rewritten too.
        WorkOrder unchanged = WorkOrder.newBuilder().id(1).updatedAt(SEEN).build();
        // With true as the third argument, an unchanged record with the same updated_at still
        // lands in the updated list.
        CompareResult<WorkOrder> forced = ComparatorFactory.create(WorkOrder.class).compare(
                Collections.singletonList(unchanged),
                Collections.singletonList(WorkOrder.newBuilder().id(1).updatedAt(SEEN).build()), true);
        assertEquals(Collections.singletonList(unchanged), forced.getUpdated());
        assertEquals(0, forced.getCreated().size() + forced.getDeleted().size());
    }

    /** Server: 1 unchanged, 2 changed, 3 new; stored: 1, 2 and 4 (gone from the server). */
    @SuppressWarnings("unchecked")
    private static <T> void check(Class<T> type, BiFunction<Long, DateTime, T> make) {
        T changed = make.apply(2L, CHANGED);
        T added = make.apply(3L, SEEN);
        T gone = make.apply(4L, SEEN);
        // Records 1 and 2 are built as separate instances on each side, so matching must go by id
        // and not by reference.
        List<T> server = Arrays.asList(make.apply(1L, SEEN), changed, added);
        List<T> stored = Arrays.asList(make.apply(1L, SEEN), make.apply(2L, SEEN), gone);

        CompareResult<T> result = ComparatorFactory.create(type).compare(server, stored);

        assertEquals(type.getSimpleName(), Collections.singletonList(added), result.getCreated());
        assertEquals(type.getSimpleName(), 1, result.getUpdated().size());
        // assertSame proves the updated entry is the server's object, not the stored one.
        assertSame(type.getSimpleName() + ": the server's version is written", changed, result.getUpdated().get(0));
        assertEquals(type.getSimpleName(), Collections.singletonList(gone), result.getDeleted());
    }
}
