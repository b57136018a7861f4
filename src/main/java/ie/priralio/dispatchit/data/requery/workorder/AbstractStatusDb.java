/*
 * Declares a status row for a company, with a code, a colour, and complete, canceled and system
 * flags. The work order and event type lists are inverse sides, filled from each entity's own
 * status field.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import ie.priralio.dispatchit.data.requery.event.EventTypeDb;

import io.requery.Column;
import io.requery.Entity;
import io.requery.Key;
import io.requery.Nullable;
import io.requery.OneToMany;
import io.requery.Persistable;

import java.util.List;

@Entity
public abstract class AbstractStatusDb implements Persistable
{
    @Key long id;
    @OneToMany(mappedBy = "status")
    List<WorkOrderDb> workOrder;
    /**
     * The column default is "0", so timestamps that were never set read as 0.
     */
    @Column(value = "0") long deletedAtTimestamp;
    String color;
    @Column(value = "0") long updatedAtTimestamp;
    long companyId;
    boolean complete;
    @Column(value = "0") long createdAtTimestamp;
    boolean system;
    @Nullable @OneToMany(mappedBy = "status")
    List<EventTypeDb> eventType;
    boolean canceled;
    String code;
}
