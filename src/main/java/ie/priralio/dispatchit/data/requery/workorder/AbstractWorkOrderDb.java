/*
 * Declares the central work order row. It holds one status link plus a separate remoteStatusId
 * number, timestamps, summary text and a requirement level for each kind of input. It also holds
 * child lists of addresses, references, items and required events, and a many-to-many set of
 * secondary event types.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.model.workorder.NecessityConverter;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.event.RequiredEventDb;

import io.requery.CascadeAction;
import io.requery.Column;
import io.requery.Convert;
import io.requery.Entity;
import io.requery.ForeignKey;
import io.requery.JunctionTable;
import io.requery.Key;
import io.requery.ManyToMany;
import io.requery.ManyToOne;
import io.requery.OneToMany;
import io.requery.Persistable;
import io.requery.ReferentialAction;

import java.util.List;

@Entity
public abstract class AbstractWorkOrderDb implements Persistable
{
    @Key long id;

    /**
     * No cascade and NO_ACTION rules, so saving or deleting a work order leaves its status row
     * untouched. The database rejects deleting or re-keying a status that a work order still
     * references, instead of cascading the change.
     */
    @ManyToOne(cascade = CascadeAction.NONE) @ForeignKey(update = ReferentialAction.NO_ACTION, delete = ReferentialAction.NO_ACTION)
    StatusDb status;
    long remoteStatusId;

    String instructions;
    long userId;
    @Column(value = "0") long createdAtTimestamp;
    long timestamp;
    int sortOrder;
    @Column(value = "0") long timeTimestamp;
    String trailer;
    @Column(value = "0") long updatedAtTimestamp;

    String customer;
    String summary2;

    String summary;
    String vehicle;

    String summaryTitle;
    /**
     * Each requirement level is stored through NecessityConverter, which turns the Necessity value
     * into a column value and back again.
     */
    @Convert(NecessityConverter.class) Necessity requireGeneric;
    @Convert(NecessityConverter.class) Necessity requireImage;
    @Convert(NecessityConverter.class) Necessity requireName;
    @Convert(NecessityConverter.class) Necessity requireNote;
    @Convert(NecessityConverter.class) Necessity requireSignature;

    @OneToMany List<AddressDb> addresses;
    @OneToMany List<ReferenceDb> references;
    @OneToMany List<ItemDb> items;
    @OneToMany List<RequiredEventDb> requiredEvents;

    /**
     * Many-to-many link through the workorder_eventtype_junction table; the junction entity
     * declared alongside uses the same table name.
     */
    @ManyToMany @JunctionTable(name = "workorder_eventtype_junction") List<EventTypeDb> secondaryEvents;
}
