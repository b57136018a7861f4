/*
 * Reconciles work orders from the API with stored work orders by id, producing create, update and
 * delete sets. compare indexes both lists by id, queues API orders that are new or whose updatedAt
 * differs, and, when forceSync is true, also re-queues matching orders as updates. A second pass
 * queues stored orders that the API omits for deletion. The callbacks append to instance lists
 * returned in a CompareResult, and the log lines trace each bucket with timestamps and ids.
 */
package ie.priralio.dispatchit.data.comparator;

import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class WorkOrderComparator implements Comparator<WorkOrder> {

    /**
     * Buckets that create, update and delete fill and that compare returns in a CompareResult.
     */
    private List<WorkOrder> createdWorkOrders = new ArrayList<>();
    private List<WorkOrder> updatedWorkOrders = new ArrayList<>();
    private List<WorkOrder> deletedWorkOrders = new ArrayList<>();

    @Override
    public CompareResult<WorkOrder> compare(List<WorkOrder> apiWorkOrders, List<WorkOrder> dbWorkOrders, boolean forceSync) {
        // Id maps replace nested list scans; when ids repeat, the last occurrence in each list
        // wins.
        HashMap<Long, WorkOrder> apiWorkOrdersMap = new HashMap<>();
        HashMap<Long, WorkOrder> realmWorkOrdersMap = new HashMap<>();
        for (WorkOrder apiWorkOrder : apiWorkOrders) {
            apiWorkOrdersMap.put(apiWorkOrder.getId(), apiWorkOrder);
        }
        for (WorkOrder realmWorkOrder : dbWorkOrders) {
            realmWorkOrdersMap.put(realmWorkOrder.getId(), realmWorkOrder);
        }
        // Example: API {1, 2}, local {2, 3}, with id 2's millis equal, gives create 1 and delete
        // 3. Id 2 is updated only if forceSync is true. Bucket order follows HashMap iteration.
        for (Long apiId : apiWorkOrdersMap.keySet()) {
            if (realmWorkOrdersMap.containsKey(apiId)) {
                if (!isEqual(apiWorkOrdersMap.get(apiId), realmWorkOrdersMap.get(apiId))) {
                    update(apiWorkOrdersMap.get(apiId));
                } else if (forceSync) {
                    update(apiWorkOrdersMap.get(apiId));
                }
            } else {
                create(apiWorkOrdersMap.get(apiId));
            }
        }
        // Stored orders whose id is absent from the API list are queued for deletion.
        for (Long realmId : realmWorkOrdersMap.keySet()) {
            if (!apiWorkOrdersMap.containsKey(realmId)) {
                delete(realmWorkOrdersMap.get(realmId));
            }
        }
        // Logs the counts and [updatedAt, id] pairs of both inputs and each bucket, so the sorting
        // can be traced.
        Timber.d("Received from the " +
                "API: " + apiWorkOrders.size() + printDateIds(apiWorkOrders));
        Timber.d("Received from the DB: " + dbWorkOrders.size() + printDateIds(dbWorkOrders));
        Timber.d("%d workorders to create - %s", createdWorkOrders.size(), printDateIds(createdWorkOrders));
        Timber.d("%d workorders to update - %s", updatedWorkOrders.size(), printDateIds(updatedWorkOrders));
        Timber.d("%d workorders to delete - %s", deletedWorkOrders.size(), printDateIds(deletedWorkOrders));
        return new CompareResult<>(createdWorkOrders, updatedWorkOrders, deletedWorkOrders);
    }

    @Override
    public CompareResult<WorkOrder> compare(List<WorkOrder> apiWorkOrders, List<WorkOrder> dbWorkOrders) {
        return compare(apiWorkOrders, dbWorkOrders, false);
    }

    /**
     * Concatenates [prettyUpdatedAt, id] for each order with no separator; an empty list yields an
     * empty string.
     */
    private String printDateIds(List<WorkOrder> workOrders) {
        StringBuilder b = new StringBuilder();
        for (WorkOrder w : workOrders) {
            b.append("[");
            b.append(DateTimeUtil.toPrettyString(w.getUpdatedAt()));
            b.append(", ");
            b.append(w.getId());
            b.append("]");
        }
        return b.toString();
    }

    @Override
    public boolean isEqual(WorkOrder t1, WorkOrder t2) {
        // Only the updatedAt millis decide equality, and a mismatch is logged with both values.
        long t1Millis = t1.getUpdatedAt().getMillis();
        long t2Millis = t2.getUpdatedAt().getMillis();
        boolean equal = (t1Millis == t2Millis);
        if (!equal) {
            Timber.d("WorkOrders different: api " + t1Millis + " != db " + t2Millis);
        }
        return equal;
    }

    private List<Address> sortById(List<Address> addresses) {
        Collections.sort(addresses, (o1, o2) -> o1.getId() == o2.getId() ? 0 : o1.getId() > o2.getId() ? 1 : -1);
        return addresses;
    }

    @Override
    public void create(WorkOrder workOrder) {
        if (createdWorkOrders == null) {
            createdWorkOrders = new ArrayList<>();
        }
        createdWorkOrders.add(workOrder);
    }

    @Override
    public void update(WorkOrder workOrder) {
        if (updatedWorkOrders == null) {
            updatedWorkOrders = new ArrayList<>();
        }
        updatedWorkOrders.add(workOrder);
    }

    @Override
    public void delete(WorkOrder workOrder) {
        if (deletedWorkOrders == null) {
            deletedWorkOrders = new ArrayList<>();
        }
        deletedWorkOrders.add(workOrder);
    }
}
