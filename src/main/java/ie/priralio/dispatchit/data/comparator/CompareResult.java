package ie.priralio.dispatchit.data.comparator;

import java.util.List;

/**
 * What a {@link Comparator} found: the items to create, to update and to delete locally.
 */
public class CompareResult<T> {

    private final List<T> created;
    private final List<T> updated;
    private final List<T> deleted;

    public CompareResult(List<T> created, List<T> updated, List<T> deleted) {
        this.created = created;
        this.updated = updated;
        this.deleted = deleted;
    }

    public List<T> getCreated() {
        return created;
    }

    public List<T> getUpdated() {
        return updated;
    }

    public List<T> getDeleted() {
        return deleted;
    }
}
