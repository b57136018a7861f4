package ie.priralio.dispatchit.data.requery.event;

import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.Persistable;

@SuppressWarnings({"unused", "WeakerAccess"})
@Entity
public abstract class AbstractItemEventDb implements Persistable {

    @Generated
    @Key long id;
    long itemRemoteId;
    String notes;
    int quantity;
    int subQuantity;
    double weight;
    double latitude;
    double longitude;
}
