/*
 * Describes one work order row to requery and carries its values as a mutable entity. Each static
 * attribute pairs a value accessor, which reads or writes a field inherited from
 * AbstractWorkOrderDb, with a state accessor for the matching $..._state field, and $TYPE bundles
 * them all for the store. The store moves column values in and out through those accessors, while
 * application code uses the getters and setters, which route every access through the instance's
 * $proxy. Scalar columns sit in this table; STATUS is a foreign key to StatusDb, and the four
 * one-to-many lists and SECONDARY_EVENTS are filled from rows of other tables.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.model.workorder.NecessityConverter;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.event.RequiredEventDb;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Cardinality;
import io.requery.meta.ListAttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.List;

/**
 * Persistable entity for one work order, with its status, addresses, references, items, required
 * events and secondary event types. The static attributes describe each column to requery. They
 * read and write the fields declared on AbstractWorkOrderDb, and the accessors below go through the
 * per-instance proxy so that loading and change tracking stay consistent.
 */
public class WorkOrderDb extends AbstractWorkOrderDb implements Persistable {

    /**
     * Nullable column with default "0", like TIME_TIMESTAMP and UPDATED_AT_TIMESTAMP. The boxed
     * setter skips null, so a NULL read from the column leaves the field at its current value.
     */
    public static final NumericAttribute<WorkOrderDb, Long> CREATED_AT_TIMESTAMP = new AttributeBuilder<WorkOrderDb, Long>("createdAtTimestamp", long.class)
            .setProperty(new LongProperty<WorkOrderDb>() {
                // Boxed read that the proxy's generic get uses; it wraps the field into a Long,
                // while the primitive path for the same field is getLong below.
                @Override
                public Long get(WorkOrderDb instance) {
                    return instance.createdAtTimestamp;
                }

                // Example: with createdAtTimestamp at 1500, set(w, null) leaves 1500 and set(w,
                // 20L) stores 20. Of the four value accessors of this attribute, only this boxed
                // one has a null check.
                @Override
                public void set(WorkOrderDb instance, Long value) {
                    if (value != null) {
                        instance.createdAtTimestamp = value;
                    }
                }

                // Reads the field with no boxing, for callers that want a primitive long.
                @Override
                public long getLong(WorkOrderDb instance) {
                    return instance.createdAtTimestamp;
                }

                // Primitive write with no guard, since a long argument cannot be null; a zero here
                // is stored as zero, not skipped.
                @Override
                public void setLong(WorkOrderDb instance, long value) {
                    instance.createdAtTimestamp = value;
                }
            }).setPropertyName("createdAtTimestamp").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                // Hands the proxy the load or change state it last stored for createdAtTimestamp.
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$createdAtTimestamp_state;
                }

                // The proxy writes the new state here whenever it loads or changes
                // createdAtTimestamp, so this field and the value field move together.
                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$createdAtTimestamp_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("0").buildNumeric()
            ;
    /**
     * Not the TIMESTAMP column further down: this one is nullable with default "0", while
     * TIMESTAMP is not nullable and has no default, so the two must not be swapped in queries.
     */
    public static final NumericAttribute<WorkOrderDb, Long> TIME_TIMESTAMP = new AttributeBuilder<WorkOrderDb, Long>("timeTimestamp", long.class)
            .setProperty(new LongProperty<WorkOrderDb>() {
                @Override
                public Long get(WorkOrderDb instance) {
                    return instance.timeTimestamp;
                }

                // Skips null exactly like CREATED_AT_TIMESTAMP's setter, so a NULL column value
                // keeps timeTimestamp unchanged; set(w, 42L) stores 42.
                @Override
                public void set(WorkOrderDb instance, Long value) {
                    if (value != null) {
                        instance.timeTimestamp = value;
                    }
                }

                @Override
                public long getLong(WorkOrderDb instance) {
                    return instance.timeTimestamp;
                }

                // Unguarded primitive write, as for the other long attributes.
                @Override
                public void setLong(WorkOrderDb instance, long value) {
                    instance.timeTimestamp = value;
                }
            }).setPropertyName("timeTimestamp").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                // Lets the proxy tell a loaded or changed timeTimestamp from one never set.
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$timeTimestamp_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$timeTimestamp_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("0").buildNumeric()
            ;
    /**
     * Third of the nullable timestamps with default "0"; every accessor below mirrors
     * CREATED_AT_TIMESTAMP's, field for field, including the null skip in the boxed setter.
     */
    public static final NumericAttribute<WorkOrderDb, Long> UPDATED_AT_TIMESTAMP = new AttributeBuilder<WorkOrderDb, Long>("updatedAtTimestamp", long.class)
            .setProperty(new LongProperty<WorkOrderDb>() {
                @Override
                public Long get(WorkOrderDb instance) {
                    return instance.updatedAtTimestamp;
                }

                @Override
                public void set(WorkOrderDb instance, Long value) {
                    // Same null skip: set(w, null) leaves updatedAtTimestamp as it was, while any
                    // non-null value is unboxed and stored.
                    if (value != null) {
                        instance.updatedAtTimestamp = value;
                    }
                }

                @Override
                public long getLong(WorkOrderDb instance) {
                    return instance.updatedAtTimestamp;
                }

                @Override
                public void setLong(WorkOrderDb instance, long value) {
                    instance.updatedAtTimestamp = value;
                }
            }).setPropertyName("updatedAtTimestamp").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                // State of updatedAtTimestamp as tracked by the proxy, kept apart from the two
                // other timestamps' states.
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$updatedAtTimestamp_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$updatedAtTimestamp_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("0").buildNumeric()
            ;
    /**
     * The five requirement levels pass through NecessityConverter, which stores each as its integer
     * code. A null is written as NOT_SET's code.
     */
    public static final QueryAttribute<WorkOrderDb, Necessity> REQUIRE_GENERIC = new AttributeBuilder<WorkOrderDb, Necessity>("requireGeneric", Necessity.class)
            .setProperty(new Property<WorkOrderDb, Necessity>() {
                // Returns the Necessity enum itself; turning it into the stored integer is
                // NecessityConverter's job when the row is written, and back into an enum when it
                // is read.
                @Override
                public Necessity get(WorkOrderDb instance) {
                    return instance.requireGeneric;
                }

                // Accepts null without change; the converter, not this setter, decides what a null
                // becomes in the column.
                @Override
                public void set(WorkOrderDb instance, Necessity value) {
                    instance.requireGeneric = value;
                }
            }).setPropertyName("requireGeneric").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$requireGeneric_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$requireGeneric_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .setConverter(new NecessityConverter()).build()
            ;
    /**
     * Same shape as REQUIRE_GENERIC, touching requireImage and its state instead; each of the five
     * Necessity attributes builds its own NecessityConverter instance.
     */
    public static final QueryAttribute<WorkOrderDb, Necessity> REQUIRE_IMAGE = new AttributeBuilder<WorkOrderDb, Necessity>("requireImage", Necessity.class)
            .setProperty(new Property<WorkOrderDb, Necessity>() {
                @Override
                public Necessity get(WorkOrderDb instance) {
                    return instance.requireImage;
                }

                @Override
                public void set(WorkOrderDb instance, Necessity value) {
                    // No null check, unlike the timestamp setters, so a null Necessity reaches the
                    // field as is.
                    instance.requireImage = value;
                }
            }).setPropertyName("requireImage").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$requireImage_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$requireImage_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .setConverter(new NecessityConverter()).build()
            ;
    /**
     * Like the other Necessity attributes, nullable with no default value, unlike the three
     * timestamps above, so an unset level is left to the converter's handling of null.
     */
    public static final QueryAttribute<WorkOrderDb, Necessity> REQUIRE_NAME = new AttributeBuilder<WorkOrderDb, Necessity>("requireName", Necessity.class)
            .setProperty(new Property<WorkOrderDb, Necessity>() {
                @Override
                public Necessity get(WorkOrderDb instance) {
                    return instance.requireName;
                }

                @Override
                public void set(WorkOrderDb instance, Necessity value) {
                    instance.requireName = value;
                }
            }).setPropertyName("requireName").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$requireName_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$requireName_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .setConverter(new NecessityConverter()).build()
            ;
    /**
     * Converter and flags identical to REQUIRE_GENERIC; only the field and state accessors differ.
     */
    public static final QueryAttribute<WorkOrderDb, Necessity> REQUIRE_NOTE = new AttributeBuilder<WorkOrderDb, Necessity>("requireNote", Necessity.class)
            .setProperty(new Property<WorkOrderDb, Necessity>() {
                @Override
                public Necessity get(WorkOrderDb instance) {
                    return instance.requireNote;
                }

                @Override
                public void set(WorkOrderDb instance, Necessity value) {
                    instance.requireNote = value;
                }
            }).setPropertyName("requireNote").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$requireNote_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$requireNote_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .setConverter(new NecessityConverter()).build()
            ;
    /**
     * Last of the five Necessity columns; getRequireSignature returns whatever this accessor reads
     * from the field, including null.
     */
    public static final QueryAttribute<WorkOrderDb, Necessity> REQUIRE_SIGNATURE = new AttributeBuilder<WorkOrderDb, Necessity>("requireSignature", Necessity.class)
            .setProperty(new Property<WorkOrderDb, Necessity>() {
                @Override
                public Necessity get(WorkOrderDb instance) {
                    return instance.requireSignature;
                }

                @Override
                public void set(WorkOrderDb instance, Necessity value) {
                    instance.requireSignature = value;
                }
            }).setPropertyName("requireSignature").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$requireSignature_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$requireSignature_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
            .setConverter(new NecessityConverter()).build()
            ;
    /**
     * Primary key. It is not generated, so the id the server gave the work order must be set before
     * the row is inserted.
     */
    public static final NumericAttribute<WorkOrderDb, Long> ID = new AttributeBuilder<WorkOrderDb, Long>("id", long.class)
            .setProperty(new LongProperty<WorkOrderDb>() {
                // Boxed read of the key, which the proxy uses through its generic get; getId
                // unboxes it again.
                @Override
                public Long get(WorkOrderDb instance) {
                    return instance.id;
                }

                // Assigns the value without a null guard, unlike the nullable timestamp setters;
                // the key column itself is not nullable.
                @Override
                public void set(WorkOrderDb instance, Long value) {
                    instance.id = value;
                }

                @Override
                public long getLong(WorkOrderDb instance) {
                    return instance.id;
                }

                // Primitive write of the key; with no generated value, whatever is written here
                // before insert becomes the row's identity.
                @Override
                public void setLong(WorkOrderDb instance, long value) {
                    instance.id = value;
                }
            }).setPropertyName("id").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$id_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$id_state = value;
                }
            }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * Long-typed view of the "status" foreign key column, registered with addExpression, so queries
     * can compare the stored status id without loading a StatusDb. Its settings must match STATUS.
     */
    public static final QueryExpression<Long> STATUS_ID = new AttributeBuilder<WorkOrderDb, Long>("status", long.class)
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true)
            .setReferencedClass(StatusDb.class).setReferencedAttribute(new Supplier<Attribute>() {
                // STATUS_ID has no value or state accessor, so it cannot be read from an instance
                // and only serves in query expressions. This Supplier defers reading StatusDb.ID
                // until requery asks for it, rather than during WorkOrderDb's static
                // initialisation.
                @Override
                public Attribute get() {
                    return StatusDb.ID;
                }
            }).setDeleteAction(ReferentialAction.NO_ACTION).setUpdateAction(ReferentialAction.NO_ACTION)
            .setCascadeAction(CascadeAction.NONE).setMappedAttribute(new Supplier<Attribute>() {
                // StatusDb.WORK_ORDER is read lazily here too, in the same way as in STATUS's own
                // mapping.
                @Override
                public Attribute get() {
                    return StatusDb.WORK_ORDER;
                }
            }).build()
            ;
    /**
     * Many-to-one link to StatusDb in the nullable "status" column. CascadeAction.NONE means saving
     * a work order never saves its status, and NO_ACTION makes the database refuse to delete or
     * re-key a status that work orders still reference. StatusDb.WORK_ORDER is the inverse list.
     */
    public static final QueryAttribute<WorkOrderDb, StatusDb> STATUS = new AttributeBuilder<WorkOrderDb, StatusDb>("status", StatusDb.class)
            .setProperty(new Property<WorkOrderDb, StatusDb>() {
                // Returns the linked StatusDb as held in the field; null is a valid value, as the
                // column is nullable.
                @Override
                public StatusDb get(WorkOrderDb instance) {
                    return instance.status;
                }

                // Replaces the object only; the status column gets the new StatusDb's ID when the
                // work order is next saved, and remoteStatusId is left as it was.
                @Override
                public void set(WorkOrderDb instance, StatusDb value) {
                    instance.status = value;
                }
            }).setPropertyName("status").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$status_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$status_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true)
            .setReferencedClass(StatusDb.class).setReferencedAttribute(new Supplier<Attribute>() {
                // Deferred as in STATUS_ID; the referenced StatusDb.ID is the value written into
                // this table's status column.
                @Override
                public Attribute get() {
                    return StatusDb.ID;
                }
            }).setDeleteAction(ReferentialAction.NO_ACTION).setUpdateAction(ReferentialAction.NO_ACTION)
            .setCascadeAction(CascadeAction.NONE).setCardinality(Cardinality.MANY_TO_ONE).setMappedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return StatusDb.WORK_ORDER;
                }
            }).build()
            ;
    /**
     * Many-to-many link to EventTypeDb through the rows of Workorder_eventtype_junction, the
     * referenced class. It is read-only, so it is no column of this table and has no setter.
     * CascadeAction.SAVE saves the listed event types along with the work order.
     */
    public static final Attribute<WorkOrderDb, List<EventTypeDb>> SECONDARY_EVENTS = new ListAttributeBuilder<WorkOrderDb, List<EventTypeDb>, EventTypeDb>("secondaryEvents", List.class, EventTypeDb.class)
            .setProperty(new Property<WorkOrderDb, List<EventTypeDb>>() {
                // Returns the list held in the field itself, not a copy.
                @Override
                public List<EventTypeDb> get(WorkOrderDb instance) {
                    return instance.secondaryEvents;
                }

                // The store assigns the list it builds from the junction rows through this
                // accessor, as the class has no public setter for secondary events.
                @Override
                public void set(WorkOrderDb instance, List<EventTypeDb> value) {
                    instance.secondaryEvents = value;
                }
            }).setPropertyName("secondaryEvents").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$secondaryEvents_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$secondaryEvents_state = value;
                }
            }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false)
            .setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.MANY_TO_MANY)
            .setReferencedClass(Workorder_eventtype_junction.class).build()
            ;
    /**
     * One-to-many inverse of AddressDb.WORK_ORDER. Read-only and without a setter; on a new entity
     * the proxy starts it as an empty list, so addresses can be added before the first insert.
     * CascadeAction.SAVE saves the listed addresses with the work order. REFERENCES, ITEMS and
     * REQUIRED_EVENTS have the same shape.
     */
    public static final Attribute<WorkOrderDb, List<AddressDb>> ADDRESSES = new ListAttributeBuilder<WorkOrderDb, List<AddressDb>, AddressDb>("addresses", List.class, AddressDb.class)
            .setProperty(new Property<WorkOrderDb, List<AddressDb>>() {
                @Override
                public List<AddressDb> get(WorkOrderDb instance) {
                    return instance.addresses;
                }

                // Only the proxy or store assigns the addresses list here; application code adds
                // to the list returned by getAddresses instead, since no setter exists.
                @Override
                public void set(WorkOrderDb instance, List<AddressDb> value) {
                    instance.addresses = value;
                }
            }).setPropertyName("addresses").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$addresses_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$addresses_state = value;
                }
            }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false)
            .setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(new Supplier<Attribute>() {
                // AddressDb.WORK_ORDER is the owning side: each address row holds the link to its
                // work order, and that link decides which addresses appear in this list.
                @Override
                public Attribute get() {
                    return AddressDb.WORK_ORDER;
                }
            }).build()
            ;
    public static final Attribute<WorkOrderDb, List<ReferenceDb>> REFERENCES = new ListAttributeBuilder<WorkOrderDb, List<ReferenceDb>, ReferenceDb>("references", List.class, ReferenceDb.class)
            .setProperty(new Property<WorkOrderDb, List<ReferenceDb>>() {
                @Override
                public List<ReferenceDb> get(WorkOrderDb instance) {
                    return instance.references;
                }

                @Override
                public void set(WorkOrderDb instance, List<ReferenceDb> value) {
                    instance.references = value;
                }
            }).setPropertyName("references").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$references_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$references_state = value;
                }
            }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false)
            .setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(new Supplier<Attribute>() {
                // Each ReferenceDb's WORK_ORDER link decides which references this list holds; the
                // Supplier defers the lookup as for the other relations.
                @Override
                public Attribute get() {
                    return ReferenceDb.WORK_ORDER;
                }
            }).build()
            ;
    /**
     * With cascade SAVE, an ItemDb added to this list is saved along with the work order,
     * including one not yet stored.
     */
    public static final Attribute<WorkOrderDb, List<ItemDb>> ITEMS = new ListAttributeBuilder<WorkOrderDb, List<ItemDb>, ItemDb>("items", List.class, ItemDb.class)
            .setProperty(new Property<WorkOrderDb, List<ItemDb>>() {
                @Override
                public List<ItemDb> get(WorkOrderDb instance) {
                    return instance.items;
                }

                @Override
                public void set(WorkOrderDb instance, List<ItemDb> value) {
                    instance.items = value;
                }
            }).setPropertyName("items").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$items_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$items_state = value;
                }
            }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false)
            .setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(new Supplier<Attribute>() {
                // Membership comes from ItemDb.WORK_ORDER on each item row, not from any column of
                // this table.
                @Override
                public Attribute get() {
                    return ItemDb.WORK_ORDER;
                }
            }).build()
            ;
    /**
     * Required events come from RequiredEventDb, in the event package rather than this one, but
     * map back the same way through its WORK_ORDER attribute.
     */
    public static final Attribute<WorkOrderDb, List<RequiredEventDb>> REQUIRED_EVENTS = new ListAttributeBuilder<WorkOrderDb, List<RequiredEventDb>, RequiredEventDb>("requiredEvents", List.class, RequiredEventDb.class)
            .setProperty(new Property<WorkOrderDb, List<RequiredEventDb>>() {
                @Override
                public List<RequiredEventDb> get(WorkOrderDb instance) {
                    return instance.requiredEvents;
                }

                @Override
                public void set(WorkOrderDb instance, List<RequiredEventDb> value) {
                    instance.requiredEvents = value;
                }
            }).setPropertyName("requiredEvents").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$requiredEvents_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$requiredEvents_state = value;
                }
            }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false)
            .setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return RequiredEventDb.WORK_ORDER;
                }
            }).build()
            ;
    /**
     * Free-text columns such as this one are nullable, so any of them can be null after loading.
     */
    public static final StringAttribute<WorkOrderDb, String> SUMMARY = new AttributeBuilder<WorkOrderDb, String>("summary", String.class)
            .setProperty(new Property<WorkOrderDb, String>() {
                // Returns the field as is, null included.
                @Override
                public String get(WorkOrderDb instance) {
                    return instance.summary;
                }

                // Stores any string, null or empty; no length or format rule is applied here.
                @Override
                public void set(WorkOrderDb instance, String value) {
                    instance.summary = value;
                }
            }).setPropertyName("summary").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$summary_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$summary_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * Another plain nullable String column with no converter or default, like SUMMARY.
     */
    public static final StringAttribute<WorkOrderDb, String> VEHICLE = new AttributeBuilder<WorkOrderDb, String>("vehicle", String.class)
            .setProperty(new Property<WorkOrderDb, String>() {
                @Override
                public String get(WorkOrderDb instance) {
                    return instance.vehicle;
                }

                @Override
                public void set(WorkOrderDb instance, String value) {
                    instance.vehicle = value;
                }
            }).setPropertyName("vehicle").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$vehicle_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$vehicle_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * Same settings as VEHICLE; nothing in this class links the vehicle and trailer values.
     */
    public static final StringAttribute<WorkOrderDb, String> TRAILER = new AttributeBuilder<WorkOrderDb, String>("trailer", String.class)
            .setProperty(new Property<WorkOrderDb, String>() {
                @Override
                public String get(WorkOrderDb instance) {
                    return instance.trailer;
                }

                @Override
                public void set(WorkOrderDb instance, String value) {
                    instance.trailer = value;
                }
            }).setPropertyName("trailer").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$trailer_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$trailer_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * The server's status id, kept as a plain number apart from the STATUS relation; nothing here
     * derives one from the other.
     */
    public static final NumericAttribute<WorkOrderDb, Long> REMOTE_STATUS_ID = new AttributeBuilder<WorkOrderDb, Long>("remoteStatusId", long.class)
            .setProperty(new LongProperty<WorkOrderDb>() {
                // A non-nullable number, while STATUS is nullable, so a row can carry a remote
                // status id with no StatusDb linked.
                @Override
                public Long get(WorkOrderDb instance) {
                    return instance.remoteStatusId;
                }

                // No null guard, as with ID.
                @Override
                public void set(WorkOrderDb instance, Long value) {
                    instance.remoteStatusId = value;
                }

                @Override
                public long getLong(WorkOrderDb instance) {
                    return instance.remoteStatusId;
                }

                @Override
                public void setLong(WorkOrderDb instance, long value) {
                    instance.remoteStatusId = value;
                }
            }).setPropertyName("remoteStatusId").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$remoteStatusId_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$remoteStatusId_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * Start of the work order's day in epoch milliseconds. Not nullable; the per-day queries compare
     * it for equality and ranges.
     */
    public static final NumericAttribute<WorkOrderDb, Long> TIMESTAMP = new AttributeBuilder<WorkOrderDb, Long>("timestamp", long.class)
            .setProperty(new LongProperty<WorkOrderDb>() {
                // Boxed read used by the proxy; getTimestamp unboxes it again with longValue().
                @Override
                public Long get(WorkOrderDb instance) {
                    return instance.timestamp;
                }

                // Example: two work orders on the same day both hold that day's start value, so an
                // equality test on TIMESTAMP returns both of them.
                @Override
                public void set(WorkOrderDb instance, Long value) {
                    instance.timestamp = value;
                }

                @Override
                public long getLong(WorkOrderDb instance) {
                    return instance.timestamp;
                }

                @Override
                public void setLong(WorkOrderDb instance, long value) {
                    instance.timestamp = value;
                }
            }).setPropertyName("timestamp").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$timestamp_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$timestamp_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * The only int column: its accessor is an IntProperty, so the primitive path is getInt and
     * setInt rather than getLong and setLong.
     */
    public static final NumericAttribute<WorkOrderDb, Integer> SORT_ORDER = new AttributeBuilder<WorkOrderDb, Integer>("sortOrder", int.class)
            .setProperty(new IntProperty<WorkOrderDb>() {
                @Override
                public Integer get(WorkOrderDb instance) {
                    return instance.sortOrder;
                }

                @Override
                public void set(WorkOrderDb instance, Integer value) {
                    // Assigns without a null check; the column is not nullable and has no default.
                    instance.sortOrder = value;
                }

                @Override
                public int getInt(WorkOrderDb instance) {
                    return instance.sortOrder;
                }

                @Override
                public void setInt(WorkOrderDb instance, int value) {
                    instance.sortOrder = value;
                }
            }).setPropertyName("sortOrder").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$sortOrder_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$sortOrder_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * A second nullable summary text, stored and read independently of SUMMARY.
     */
    public static final StringAttribute<WorkOrderDb, String> SUMMARY2 = new AttributeBuilder<WorkOrderDb, String>("summary2", String.class)
            .setProperty(new Property<WorkOrderDb, String>() {
                @Override
                public String get(WorkOrderDb instance) {
                    return instance.summary2;
                }

                @Override
                public void set(WorkOrderDb instance, String value) {
                    instance.summary2 = value;
                }
            }).setPropertyName("summary2").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$summary2_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$summary2_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * Nullable free text with no default, so a row saved without instructions stores NULL.
     */
    public static final StringAttribute<WorkOrderDb, String> INSTRUCTIONS = new AttributeBuilder<WorkOrderDb, String>("instructions", String.class)
            .setProperty(new Property<WorkOrderDb, String>() {
                @Override
                public String get(WorkOrderDb instance) {
                    return instance.instructions;
                }

                @Override
                public void set(WorkOrderDb instance, String value) {
                    instance.instructions = value;
                }
            }).setPropertyName("instructions").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$instructions_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$instructions_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * The owner's id as a plain non-nullable number: there is no foreign key, so the store checks
     * it against no user table.
     */
    public static final NumericAttribute<WorkOrderDb, Long> USER_ID = new AttributeBuilder<WorkOrderDb, Long>("userId", long.class)
            .setProperty(new LongProperty<WorkOrderDb>() {
                @Override
                public Long get(WorkOrderDb instance) {
                    return instance.userId;
                }

                @Override
                public void set(WorkOrderDb instance, Long value) {
                    instance.userId = value;
                }

                @Override
                public long getLong(WorkOrderDb instance) {
                    return instance.userId;
                }

                @Override
                public void setLong(WorkOrderDb instance, long value) {
                    instance.userId = value;
                }
            }).setPropertyName("userId").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$userId_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$userId_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * Nullable text with the same settings as SUMMARY.
     */
    public static final StringAttribute<WorkOrderDb, String> CUSTOMER = new AttributeBuilder<WorkOrderDb, String>("customer", String.class)
            .setProperty(new Property<WorkOrderDb, String>() {
                @Override
                public String get(WorkOrderDb instance) {
                    return instance.customer;
                }

                @Override
                public void set(WorkOrderDb instance, String value) {
                    instance.customer = value;
                }
            }).setPropertyName("customer").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$customer_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$customer_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * Last column attribute; like the other strings it has no converter, default or uniqueness
     * rule.
     */
    public static final StringAttribute<WorkOrderDb, String> SUMMARY_TITLE = new AttributeBuilder<WorkOrderDb, String>("summaryTitle", String.class)
            .setProperty(new Property<WorkOrderDb, String>() {
                @Override
                public String get(WorkOrderDb instance) {
                    return instance.summaryTitle;
                }

                @Override
                public void set(WorkOrderDb instance, String value) {
                    instance.summaryTitle = value;
                }
            }).setPropertyName("summaryTitle").setPropertyState(new Property<WorkOrderDb, PropertyState>() {
                @Override
                public PropertyState get(WorkOrderDb instance) {
                    return instance.$summaryTitle_state;
                }

                @Override
                public void set(WorkOrderDb instance, PropertyState value) {
                    instance.$summaryTitle_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;

    /**
     * Type descriptor for the entity store, table "WorkOrderDb". The factory creates empty instances
     * when rows are read, and the proxy provider hands back each instance's own proxy. Every mapped
     * attribute must be added here; STATUS_ID is an expression, not a second property.
     */
    public static final Type<WorkOrderDb> $TYPE = new TypeBuilder<>(WorkOrderDb.class, "WorkOrderDb").setBaseType(AbstractWorkOrderDb.class)
            .setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false)
            .setFactory(new Supplier<WorkOrderDb>() {
                // Builds a bare instance; its $proxy is created by the field initialiser during
                // construction, so the store can fill it straight away.
                @Override
                public WorkOrderDb get() {
                    return new WorkOrderDb();
                }
            }).setProxyProvider(new Function<WorkOrderDb, EntityProxy<WorkOrderDb>>() {
                // Returns the proxy the instance already owns, so the store and the getters share
                // one set of values and states; a new proxy here would split them.
                @Override
                public EntityProxy<WorkOrderDb> apply(WorkOrderDb entity) {
                    return entity.$proxy;
                }
            }).addAttribute(WorkOrderDb.CREATED_AT_TIMESTAMP).addAttribute(WorkOrderDb.TIME_TIMESTAMP)
            .addAttribute(WorkOrderDb.UPDATED_AT_TIMESTAMP).addAttribute(WorkOrderDb.REQUIRE_GENERIC)
            .addAttribute(WorkOrderDb.REQUIRE_IMAGE).addAttribute(WorkOrderDb.REQUIRE_NAME)
            .addAttribute(WorkOrderDb.REQUIRE_NOTE).addAttribute(WorkOrderDb.REQUIRE_SIGNATURE)
            .addAttribute(WorkOrderDb.ID).addAttribute(WorkOrderDb.STATUS)
            .addAttribute(WorkOrderDb.SECONDARY_EVENTS).addAttribute(WorkOrderDb.ADDRESSES)
            .addAttribute(WorkOrderDb.REFERENCES).addAttribute(WorkOrderDb.ITEMS)
            .addAttribute(WorkOrderDb.REQUIRED_EVENTS).addAttribute(WorkOrderDb.SUMMARY)
            .addAttribute(WorkOrderDb.VEHICLE).addAttribute(WorkOrderDb.TRAILER)
            .addAttribute(WorkOrderDb.REMOTE_STATUS_ID).addAttribute(WorkOrderDb.TIMESTAMP)
            .addAttribute(WorkOrderDb.SORT_ORDER).addAttribute(WorkOrderDb.SUMMARY2)
            .addAttribute(WorkOrderDb.INSTRUCTIONS).addAttribute(WorkOrderDb.USER_ID)
            .addAttribute(WorkOrderDb.CUSTOMER).addAttribute(WorkOrderDb.SUMMARY_TITLE)
            .addExpression(WorkOrderDb.STATUS_ID).build();

    /**
     * Every getter and setter goes through this proxy, and equals, hashCode and toString delegate
     * to it as well. It is transient, so it is not part of Java serialisation. It relies on $TYPE
     * being initialised first, which static initialisation guarantees before any constructor runs.
     */
    private final transient EntityProxy<WorkOrderDb> $proxy = new EntityProxy<>(this, WorkOrderDb.$TYPE);

    public long getId() {
        // Unboxes the proxy's Long, so a null would throw NullPointerException.
        return $proxy.get(ID).longValue();
    }

    /**
     * Boxes the long into the proxy's set, which records the change on this entity.
     */
    public void setId(long value) {
        $proxy.set(ID, value);
    }

    public StatusDb getStatus() {
        // May return null because the status column is nullable.
        return $proxy.get(STATUS);
    }

    /**
     * Changes the status link only; the value of getRemoteStatusId stays as it was.
     */
    public void setStatus(StatusDb value) {
        $proxy.set(STATUS, value);
    }

    /**
     * Separate from getStatus(): a different StatusDb object does not change this number, and this
     * number does not pick a StatusDb.
     */
    public long getRemoteStatusId() {
        return $proxy.get(REMOTE_STATUS_ID).longValue();
    }

    public void setRemoteStatusId(long value) {
        $proxy.set(REMOTE_STATUS_ID, value);
    }

    public String getInstructions() {
        return $proxy.get(INSTRUCTIONS);
    }

    public void setInstructions(String value) {
        $proxy.set(INSTRUCTIONS, value);
    }

    /**
     * Unboxes with longValue(), like getId.
     */
    public long getUserId() {
        return $proxy.get(USER_ID).longValue();
    }

    public void setUserId(long value) {
        $proxy.set(USER_ID, value);
    }

    /**
     * The boxed setter skipped any NULL from the column, so this reads the value the field kept
     * rather than null.
     */
    public long getCreatedAtTimestamp() {
        return $proxy.get(CREATED_AT_TIMESTAMP).longValue();
    }

    public void setCreatedAtTimestamp(long value) {
        $proxy.set(CREATED_AT_TIMESTAMP, value);
    }

    public long getTimestamp() {
        return $proxy.get(TIMESTAMP).longValue();
    }

    public void setTimestamp(long value) {
        $proxy.set(TIMESTAMP, value);
    }

    /**
     * Unboxes the proxy's Integer with intValue().
     */
    public int getSortOrder() {
        return $proxy.get(SORT_ORDER).intValue();
    }

    public void setSortOrder(int value) {
        $proxy.set(SORT_ORDER, value);
    }

    /**
     * Nullable column with default "0", read the same way as getCreatedAtTimestamp.
     */
    public long getTimeTimestamp() {
        return $proxy.get(TIME_TIMESTAMP).longValue();
    }

    public void setTimeTimestamp(long value) {
        $proxy.set(TIME_TIMESTAMP, value);
    }

    public String getTrailer() {
        return $proxy.get(TRAILER);
    }

    public void setTrailer(String value) {
        $proxy.set(TRAILER, value);
    }

    /**
     * Same reading path as the other two nullable timestamps.
     */
    public long getUpdatedAtTimestamp() {
        return $proxy.get(UPDATED_AT_TIMESTAMP).longValue();
    }

    public void setUpdatedAtTimestamp(long value) {
        $proxy.set(UPDATED_AT_TIMESTAMP, value);
    }

    public String getCustomer() {
        return $proxy.get(CUSTOMER);
    }

    public void setCustomer(String value) {
        $proxy.set(CUSTOMER, value);
    }

    public String getSummary2() {
        return $proxy.get(SUMMARY2);
    }

    public void setSummary2(String value) {
        $proxy.set(SUMMARY2, value);
    }

    public String getSummary() {
        return $proxy.get(SUMMARY);
    }

    public void setSummary(String value) {
        $proxy.set(SUMMARY, value);
    }

    public String getVehicle() {
        return $proxy.get(VEHICLE);
    }

    public void setVehicle(String value) {
        $proxy.set(VEHICLE, value);
    }

    public String getSummaryTitle() {
        return $proxy.get(SUMMARY_TITLE);
    }

    public void setSummaryTitle(String value) {
        $proxy.set(SUMMARY_TITLE, value);
    }

    /**
     * Returns the Necessity enum, not its stored integer code; the conversion happens between the
     * attribute and the column.
     */
    public Necessity getRequireGeneric() {
        return $proxy.get(REQUIRE_GENERIC);
    }

    /**
     * Sets the enum through the proxy; the integer code is produced when the row is written.
     */
    public void setRequireGeneric(Necessity value) {
        $proxy.set(REQUIRE_GENERIC, value);
    }

    public Necessity getRequireImage() {
        return $proxy.get(REQUIRE_IMAGE);
    }

    public void setRequireImage(Necessity value) {
        $proxy.set(REQUIRE_IMAGE, value);
    }

    public Necessity getRequireName() {
        return $proxy.get(REQUIRE_NAME);
    }

    public void setRequireName(Necessity value) {
        $proxy.set(REQUIRE_NAME, value);
    }

    public Necessity getRequireNote() {
        return $proxy.get(REQUIRE_NOTE);
    }

    public void setRequireNote(Necessity value) {
        $proxy.set(REQUIRE_NOTE, value);
    }

    public Necessity getRequireSignature() {
        return $proxy.get(REQUIRE_SIGNATURE);
    }

    public void setRequireSignature(Necessity value) {
        $proxy.set(REQUIRE_SIGNATURE, value);
    }

    public List<AddressDb> getAddresses() {
        // The proxy's own list: changes to it are saved with the work order.
        return $proxy.get(ADDRESSES);
    }

    /**
     * The proxy's live list, as with getAddresses; with cascade SAVE a ReferenceDb added here is
     * saved with the work order.
     */
    public List<ReferenceDb> getReferences() {
        return $proxy.get(REFERENCES);
    }

    /**
     * Items listed here are matched back through ItemDb.WORK_ORDER when the work order is loaded.
     */
    public List<ItemDb> getItems() {
        return $proxy.get(ITEMS);
    }

    /**
     * Required events, filled from RequiredEventDb rows whose WORK_ORDER link points at this work
     * order.
     */
    public List<RequiredEventDb> getRequiredEvents() {
        return $proxy.get(REQUIRED_EVENTS);
    }

    /**
     * Event types reached through the junction rows; no setter exists, so changes go through this
     * list.
     */
    public List<EventTypeDb> getSecondaryEvents() {
        return $proxy.get(SECONDARY_EVENTS);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both delegate to the proxy, so the two stay consistent.
        return obj instanceof WorkOrderDb && ((WorkOrderDb) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        // The text comes from the proxy, not from the fields directly.
        return $proxy.toString();
    }

    /**
     * Per-attribute load and change state, read and written only through the setPropertyState
     * accessors above. The names must stay in step with those accessors.
     */
    private PropertyState $id_state;
    /**
     * Paired with STATUS; STATUS_ID has no state field because it is an expression with no
     * property behind it.
     */
    private PropertyState $status_state;
    private PropertyState $remoteStatusId_state;
    private PropertyState $instructions_state;
    private PropertyState $userId_state;
    private PropertyState $createdAtTimestamp_state;
    private PropertyState $timestamp_state;
    private PropertyState $sortOrder_state;
    private PropertyState $timeTimestamp_state;
    private PropertyState $trailer_state;
    private PropertyState $updatedAtTimestamp_state;
    private PropertyState $customer_state;
    private PropertyState $summary2_state;
    private PropertyState $summary_state;
    private PropertyState $vehicle_state;
    private PropertyState $summaryTitle_state;
    /**
     * One state field per Necessity attribute, five in all.
     */
    private PropertyState $requireGeneric_state;
    private PropertyState $requireImage_state;
    private PropertyState $requireName_state;
    private PropertyState $requireNote_state;
    private PropertyState $requireSignature_state;
    /**
     * The list attributes also carry state, written by the proxy like any column's.
     */
    private PropertyState $addresses_state;
    private PropertyState $references_state;
    private PropertyState $items_state;
    private PropertyState $requiredEvents_state;
    /**
     * State for SECONDARY_EVENTS, whose values live in the junction table rather than this one.
     */
    private PropertyState $secondaryEvents_state;
}
