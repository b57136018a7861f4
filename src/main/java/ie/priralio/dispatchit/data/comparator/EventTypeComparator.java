/*
 * Diffs event types fetched from the API against those stored locally, matched by id. compare
 * builds one id map per side, walks the API map for new or changed entries, then walks the local
 * map for entries the API no longer lists. create, update and delete append to the instance's
 * lists, and compare returns those lists in a CompareResult. isEqual judges a change by the
 * updatedAt timestamp alone.
 */
package ie.priralio.dispatchit.data.comparator;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class EventTypeComparator implements Comparator<EventType> {

    /**
     * Result buckets that create, update and delete fill, passed to the CompareResult that compare
     * returns.
     */
    private List<EventType> createdEventTypes = new ArrayList<>();
    private List<EventType> updatedEventTypes = new ArrayList<>();
    private List<EventType> deletedEventTypes = new ArrayList<>();

    @Override
    public CompareResult<EventType> compare(List<EventType> apiEventTypes, List<EventType> dbEventTypes, boolean forceSync) {
        // Keyed by id, so when a list holds two items with the same id, the later one replaces the
        // earlier and only it is compared.
        HashMap<Long, EventType> apiEventTypesMap = new HashMap<>();
        HashMap<Long, EventType> realmEventTypesMap = new HashMap<>();
        for (EventType apiEventType : apiEventTypes) {
            apiEventTypesMap.put(apiEventType.getId(), apiEventType);
        }
        for (EventType realmEventType : dbEventTypes) {
            realmEventTypesMap.put(realmEventType.getId(), realmEventType);
        }
        // Example: API ids {1, 2}, local ids {2, 3}, id 2 with differing updatedAt millis gives
        // create 1, update 2, delete 3. Bucket order follows HashMap iteration, not input order.
        for (Long apiId : apiEventTypesMap.keySet()) {
            if (realmEventTypesMap.containsKey(apiId)) {
                if (!isEqual(apiEventTypesMap.get(apiId), realmEventTypesMap.get(apiId))) {
                    update(apiEventTypesMap.get(apiId));
                }
            } else {
                create(apiEventTypesMap.get(apiId));
            }
        }
        // Local ids missing from the API response become deletions.
        for (Long realmId : realmEventTypesMap.keySet()) {
            if (!apiEventTypesMap.containsKey(realmId)) {
                delete(realmEventTypesMap.get(realmId));
            }
        }
        Timber.d("Received from the " +
                "API: " + apiEventTypes.size() + printDateIds(apiEventTypes));
        Timber.d("Received from the DB: " + dbEventTypes.size() + printDateIds(dbEventTypes));
        Timber.d("%d workorders to create - %s", createdEventTypes.size(), printDateIds(createdEventTypes));
        Timber.d("%d workorders to update - %s", updatedEventTypes.size(), printDateIds(updatedEventTypes));
        Timber.d("%d workorders to delete - %s", deletedEventTypes.size(), printDateIds(deletedEventTypes));
        return new CompareResult<>(createdEventTypes, updatedEventTypes, deletedEventTypes);
    }

    @Override
    public CompareResult<EventType> compare(List<EventType> apiEventTypes, List<EventType> dbEventTypes) {
        return compare(apiEventTypes, dbEventTypes, false);
    }

    /**
     * Renders each item as [prettyUpdatedAt, id] with no separator between pairs; an empty list
     * gives an empty string.
     */
    private String printDateIds(List<EventType> eventTypes) {
        StringBuilder b = new StringBuilder();
        for (EventType eventType : eventTypes) {
            b.append("[");
            b.append(DateTimeUtil.toPrettyString(eventType.getUpdatedAt()));
            b.append(", ");
            b.append(eventType.getId());
            b.append("]");
        }
        return b.toString();
    }

    @Override
    public boolean isEqual(EventType t1, EventType t2) {
        // Compares only updatedAt in milliseconds, so items that share a timestamp count as equal
        // even if their other fields differ.
        return t1.getUpdatedAt().getMillis() == t2.getUpdatedAt().getMillis();
    }

    @Override
    public void create(EventType eventType) {
        if (createdEventTypes == null) {
            createdEventTypes = new ArrayList<>();
        }
        createdEventTypes.add(eventType);
    }

    @Override
    public void update(EventType eventType) {
        if (updatedEventTypes == null) {
            updatedEventTypes = new ArrayList<>();
        }
        updatedEventTypes.add(eventType);
    }

    @Override
    public void delete(EventType eventType) {
        if (deletedEventTypes == null) {
            deletedEventTypes = new ArrayList<>();
        }
        deletedEventTypes.add(eventType);
    }
}
