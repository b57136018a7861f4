/*
 * Declares a name and value pair that is attached to one work order through a many-to-one link.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import io.requery.Entity;
import io.requery.Key;
import io.requery.ManyToOne;
import io.requery.Persistable;

@Entity
public abstract class AbstractReferenceDb implements Persistable
{
    @Key long id;
    @ManyToOne WorkOrderDb workOrder;
    String value;
    String name;
}
