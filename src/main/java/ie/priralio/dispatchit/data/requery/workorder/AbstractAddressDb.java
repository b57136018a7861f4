/*
 * Declares an address row that belongs to one work order through a many-to-one link, holding
 * contact details, postal lines, coordinates, a sort position and a flag that marks the primary
 * address.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import io.requery.Entity;
import io.requery.Key;
import io.requery.ManyToOne;
import io.requery.Persistable;

@Entity
public abstract class AbstractAddressDb implements Persistable
{
    @Key long id;

    @ManyToOne WorkOrderDb workOrder;

    String contact;

    int sortOrder;

    String name;

    double latitude;

    String description;

    String region;

    String country;

    String phone;

    String town;

    double longitude;

    String lineTwo;

    String postcode;

    boolean primaryAddress;

    String lineOne;
}
