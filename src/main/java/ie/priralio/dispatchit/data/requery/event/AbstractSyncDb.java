package ie.priralio.dispatchit.data.requery.event;

import io.requery.Column;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.Persistable;

import java.util.Date;

@Entity
public abstract class AbstractSyncDb implements Persistable {

    @Generated
    @Key long id;
    Date timestamp;
    String tableName;
    long tableId;
    boolean synced;

    @Column(value = "0")
    boolean failedToSync;

    Date failedTimestamp;
}
