package ie.priralio.dispatchit.data.requery.event;

import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.Persistable;

import java.util.Date;

@SuppressWarnings({"unused", "WeakerAccess"})
@Entity
public abstract class AbstractWorkOrderEventDb implements Persistable {

    @Generated
    @Key long id;
    long workOrderId;
    long userId;
    Date timestamp;
    long eventTypeId;
    double latitude, longitude;
    String note;
    String signatureImagePath;
    String podImagePath;
    String name;
    String genericValue;
}
