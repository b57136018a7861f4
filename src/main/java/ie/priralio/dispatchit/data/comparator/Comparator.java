/*
 * Reconciles server items with stored items into create, update and delete sets, which the three
 * callback methods gather.
 */
package ie.priralio.dispatchit.data.comparator;

import java.util.List;

public interface Comparator<T> {
    CompareResult<T> compare(List<T> apiItems, List<T> dbItems, boolean forceSync);
    CompareResult<T> compare(List<T> apiItems, List<T> dbItems);
    boolean isEqual(T t1, T t2);
    void create(T t);
    void update(T t);
    void delete(T t);
}
