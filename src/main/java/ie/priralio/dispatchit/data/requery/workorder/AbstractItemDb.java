/*
 * Declares an item row for one work order, recording unit and sub-unit types with their
 * quantities, a weight and a separate numeric moveItId.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import io.requery.Entity;
import io.requery.Key;
import io.requery.ManyToOne;
import io.requery.Persistable;

@Entity
public abstract class AbstractItemDb implements Persistable
{
    @Key long id;
    @ManyToOne WorkOrderDb workOrder;
    long moveItId;
    String unitType;
    String description;
    String subUnitType;
    int subQuantity;
    int quantity;
    double weight;
}
