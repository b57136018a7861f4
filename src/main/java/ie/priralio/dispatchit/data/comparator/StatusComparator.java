/*
 * Diffs statuses from the API against stored statuses by id, sorting each into create, update or
 * delete. compare maps both lists by id, checks API entries for absence or a changed updatedAt,
 * then flags local entries the API lacks. The callbacks append to this instance's lists, which are
 * returned together in a CompareResult.
 */
package ie.priralio.dispatchit.data.comparator;

import ie.priralio.dispatchit.data.api.model.workorder.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class StatusComparator implements Comparator<Status> {

    /**
     * Buckets filled by create, update and delete and handed to the returned CompareResult.
     */
    private List<Status> createdStatuses = new ArrayList<>();
    private List<Status> updatedStatuses = new ArrayList<>();
    private List<Status> deletedStatuses = new ArrayList<>();

    @Override
    public CompareResult<Status> compare(List<Status> apiStatuses, List<Status> dbStatuses, boolean forceSync) {
        // Building maps by id makes each lookup constant time; duplicate ids keep only the last
        // item in the list.
        HashMap<Long, Status> apiStatusesMap = new HashMap<>();
        HashMap<Long, Status> realmStatusesMap = new HashMap<>();
        for (Status apiStatus : apiStatuses) {
            apiStatusesMap.put(apiStatus.getId(), apiStatus);
        }
        for (Status realmStatus : dbStatuses) {
            realmStatusesMap.put(realmStatus.getId(), realmStatus);
        }
        // Example: API {5, 6}, local {6, 7}, with id 6 sharing the same updatedAt millis, gives
        // create 5 and delete 7, and 6 goes nowhere.
        for (Long apiId : apiStatusesMap.keySet()) {
            if (realmStatusesMap.containsKey(apiId)) {
                if (!isEqual(apiStatusesMap.get(apiId), realmStatusesMap.get(apiId))) {
                    update(apiStatusesMap.get(apiId));
                }
            } else {
                create(apiStatusesMap.get(apiId));
            }
        }
        for (Long realmId : realmStatusesMap.keySet()) {
            if (!apiStatusesMap.containsKey(realmId)) {
                delete(realmStatusesMap.get(realmId));
            }
        }
        // Logs only the bucket sizes, not the ids.
        Timber.d("Statuses created: " + createdStatuses.size());
        Timber.d("Statuses updated: " + updatedStatuses.size());
        Timber.d("Statuses deleted: " + deletedStatuses.size());
        return new CompareResult<>(createdStatuses, updatedStatuses, deletedStatuses);
    }

    @Override
    public CompareResult<Status> compare(List<Status> apiStatuses, List<Status> dbStatuses) {
        return compare(apiStatuses, dbStatuses, false);
    }

    @Override
    public boolean isEqual(Status t1, Status t2) {
        // Equality rests solely on the updatedAt instants compared in milliseconds.
        return t1.getUpdatedAt().getMillis() == t2.getUpdatedAt().getMillis();
    }

    @Override
    public void create(Status status) {
        if (createdStatuses == null) {
            createdStatuses = new ArrayList<>();
        }
        createdStatuses.add(status);
    }

    @Override
    public void update(Status status) {
        if (updatedStatuses == null) {
            updatedStatuses = new ArrayList<>();
        }
        updatedStatuses.add(status);
    }

    @Override
    public void delete(Status status) {
        if (deletedStatuses == null) {
            deletedStatuses = new ArrayList<>();
        }
        deletedStatuses.add(status);
    }
}
