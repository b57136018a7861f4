/*
 * Declares the join table behind a work order's secondary events. Each row's key is the pair of a
 * work order id and an event type id. Deleting or re-keying either side cascades, so the matching
 * row is removed or updated with it.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import ie.priralio.dispatchit.data.requery.event.EventTypeDb;

import io.requery.Entity;
import io.requery.ForeignKey;
import io.requery.Key;
import io.requery.ReferentialAction;
import io.requery.Table;

import java.io.Serializable;

@Table(name = "workorder_eventtype_junction")
@Entity(model = "default", stateless = false)
public abstract class AbstractWorkorder_eventtype_junction implements Serializable {

    @Key
    @ForeignKey(references = WorkOrderDb.class, delete = ReferentialAction.CASCADE, update = ReferentialAction.CASCADE)
    protected Long WorkOrderDbId;

    @Key
    @ForeignKey(references = EventTypeDb.class, delete = ReferentialAction.CASCADE, update = ReferentialAction.CASCADE)
    protected Long EventTypeDbId;

}
