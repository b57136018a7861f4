/*
 * Requery entity template tying a work order, many-to-one, to the event type id it requires, with
 * timestamps; its key is assigned, not generated.
 */
package ie.priralio.dispatchit.data.requery.event;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.requery.Entity;
import io.requery.Key;
import io.requery.ManyToOne;
import io.requery.Persistable;

import java.util.Date;

@SuppressWarnings({"unused", "WeakerAccess"})
@Entity
public abstract class AbstractRequiredEventDb implements Persistable {

    @Key long id;
    long workOrderEventTypeId;
    Date createdAt;
    Date updatedAt;
    @ManyToOne WorkOrderDb workOrder;
}
