/*
 * Maps a work-order status record onto the requery entity model, so requery can read, write and
 * query it without reflection. Each static attribute pairs a column or relation with accessors for
 * its value and for its PropertyState. The attributes are then gathered into the $TYPE descriptor.
 * Every instance owns an EntityProxy built from $TYPE, and all public getters and setters go
 * through that proxy rather than touching fields directly. That lets requery track which values
 * are loaded or modified. Two one-to-many relations tie a status to event types and work orders,
 * and saves cascade across both.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import ie.priralio.dispatchit.data.requery.event.EventTypeDb;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Cardinality;
import io.requery.meta.ListAttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.List;

/**
 * Requery reaches this entity through $TYPE, and application code reaches it through the proxied
 * accessors below; equality, hashing and text form all come from the proxy.
 */
public class StatusDb extends AbstractStatusDb implements Persistable {
    /**
     * Primary key column "id", supplied by the caller rather than by the database, since
     * setGenerated is false and setKey is true; setNullable(false) declares the column NOT NULL.
     */
    public static final NumericAttribute<StatusDb, Long> ID = new AttributeBuilder<StatusDb, Long>("id", long.class).setProperty(new LongProperty<StatusDb>() {
        public Long get(StatusDb entity) {
            return entity.id;
        }

        public void set(StatusDb entity, Long value) {
            entity.id = value;
        }

        // The primitive getLong/setLong pair lets requery move the value without boxing, while
        // get/set serve callers that work with Long objects.
        public long getLong(StatusDb entity) {
            return entity.id;
        }

        public void setLong(StatusDb entity, long value) {
            entity.id = value;
        }
    }).setPropertyName("id").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$id_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$id_state = value;
        }
    }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();

    /**
     * One-to-many list of event types that point back at this status through EventTypeDb.STATUS,
     * so the foreign key lives on the event-type side. It is read-only here, so it is filled from
     * queries rather than written as a column. CascadeAction.SAVE makes saving a status also save
     * the listed event types.
     */
    public static final Attribute<StatusDb, List<EventTypeDb>> EVENT_TYPE = new ListAttributeBuilder<StatusDb, List<EventTypeDb>, EventTypeDb>("eventType", List.class, EventTypeDb.class).setProperty(new Property<StatusDb, List<EventTypeDb>>() {
        public List<EventTypeDb> get(StatusDb entity) {
            return entity.eventType;
        }

        public void set(StatusDb entity, List<EventTypeDb> value) {
            entity.eventType = value;
        }
    }).setPropertyName("eventType").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$eventType_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$eventType_state = value;
        }
    }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(new Supplier<Attribute>() {

        // The Supplier defers reading EventTypeDb.STATUS until requery asks for it, so this class
        // can initialise even if EventTypeDb's static fields are not yet set.
        public Attribute get() {
            return EventTypeDb.STATUS;
        }
    }).build();

    /**
     * Same shape as EVENT_TYPE, but for work orders: the inverse side is WorkOrderDb.STATUS, the
     * list is read-only, and saves cascade to the listed work orders.
     */
    public static final Attribute<StatusDb, List<WorkOrderDb>> WORK_ORDER = new ListAttributeBuilder<StatusDb, List<WorkOrderDb>, WorkOrderDb>("workOrder", List.class, WorkOrderDb.class).setProperty(new Property<StatusDb, List<WorkOrderDb>>() {
        public List<WorkOrderDb> get(StatusDb entity) {
            return entity.workOrder;
        }

        public void set(StatusDb entity, List<WorkOrderDb> value) {
            entity.workOrder = value;
        }
    }).setPropertyName("workOrder").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$workOrder_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$workOrder_state = value;
        }
    }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(new Supplier<Attribute>() {

        public Attribute get() {
            // Like the event-type supplier, this resolves WorkOrderDb.STATUS lazily, avoiding a
            // null during mutual static initialisation of the two classes.
            return WorkOrderDb.STATUS;
        }
    }).build();

    /**
     * Nullable creation timestamp with the column default "0", so rows inserted without a value
     * read back as 0.
     */
    public static final NumericAttribute<StatusDb, Long> CREATED_AT_TIMESTAMP = new AttributeBuilder<StatusDb, Long>("createdAtTimestamp", long.class).setProperty(new LongProperty<StatusDb>() {
        public Long get(StatusDb entity) {
            return entity.createdAtTimestamp;
        }

        public void set(StatusDb entity, Long value) {
            // A null coming from the boxed setter is ignored, leaving the previous value. For
            // example, a stored 1500 stays 1500 after set(entity, null), instead of the unboxing
            // throwing.
            if (value != null) {
                entity.createdAtTimestamp = value;
            }
        }

        public long getLong(StatusDb entity) {
            return entity.createdAtTimestamp;
        }

        // The primitive path cannot receive null, so it needs no check.
        public void setLong(StatusDb entity, long value) {
            entity.createdAtTimestamp = value;
        }
    }).setPropertyName("createdAtTimestamp").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$createdAtTimestamp_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$createdAtTimestamp_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("0").buildNumeric();

    /**
     * Update timestamp, handled like the creation timestamp: default "0", and a null through the
     * boxed setter keeps the current value.
     */
    public static final NumericAttribute<StatusDb, Long> UPDATED_AT_TIMESTAMP = new AttributeBuilder<StatusDb, Long>("updatedAtTimestamp", long.class).setProperty(new LongProperty<StatusDb>() {
        public Long get(StatusDb entity) {
            return entity.updatedAtTimestamp;
        }

        public void set(StatusDb entity, Long value) {
            // The guard skips null so the assignment never unboxes a null Long.
            if (value != null) {
                entity.updatedAtTimestamp = value;
            }
        }

        public long getLong(StatusDb entity) {
            return entity.updatedAtTimestamp;
        }

        public void setLong(StatusDb entity, long value) {
            entity.updatedAtTimestamp = value;
        }
    }).setPropertyName("updatedAtTimestamp").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$updatedAtTimestamp_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$updatedAtTimestamp_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("0").buildNumeric();

    /**
     * Deletion timestamp with the same default and null handling. A value of 0 matches the column
     * default a new row receives.
     */
    public static final NumericAttribute<StatusDb, Long> DELETED_AT_TIMESTAMP = new AttributeBuilder<StatusDb, Long>("deletedAtTimestamp", long.class).setProperty(new LongProperty<StatusDb>() {
        public Long get(StatusDb entity) {
            return entity.deletedAtTimestamp;
        }

        public void set(StatusDb entity, Long value) {
            // As with the other timestamps, null is dropped rather than stored.
            if (value != null) {
                entity.deletedAtTimestamp = value;
            }
        }

        public long getLong(StatusDb entity) {
            return entity.deletedAtTimestamp;
        }

        public void setLong(StatusDb entity, long value) {
            entity.deletedAtTimestamp = value;
        }
    }).setPropertyName("deletedAtTimestamp").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$deletedAtTimestamp_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$deletedAtTimestamp_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("0").buildNumeric();

    /**
     * Free-text colour column; it is nullable, so getColor can return null.
     */
    public static final StringAttribute<StatusDb, String> COLOR = new AttributeBuilder<StatusDb, String>("color", String.class).setProperty(new Property<StatusDb, String>() {
        public String get(StatusDb entity) {
            return entity.color;
        }

        public void set(StatusDb entity, String value) {
            entity.color = value;
        }
    }).setPropertyName("color").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$color_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$color_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

    /**
     * Non-nullable boolean flag. The BooleanProperty getBoolean/setBoolean pair lets requery avoid
     * boxing on reads and writes.
     */
    public static final QueryAttribute<StatusDb, Boolean> SYSTEM = new AttributeBuilder<StatusDb, Boolean>("system", boolean.class).setProperty(new BooleanProperty<StatusDb>() {
        public Boolean get(StatusDb entity) {
            return entity.system;
        }

        public void set(StatusDb entity, Boolean value) {
            entity.system = value;
        }

        public boolean getBoolean(StatusDb entity) {
            return entity.system;
        }

        public void setBoolean(StatusDb entity, boolean value) {
            entity.system = value;
        }
    }).setPropertyName("system").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$system_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$system_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Non-nullable numeric company identifier, stored as a plain column with no foreign-key
     * metadata here.
     */
    public static final NumericAttribute<StatusDb, Long> COMPANY_ID = new AttributeBuilder<StatusDb, Long>("companyId", long.class).setProperty(new LongProperty<StatusDb>() {
        public Long get(StatusDb entity) {
            return entity.companyId;
        }

        public void set(StatusDb entity, Long value) {
            entity.companyId = value;
        }

        public long getLong(StatusDb entity) {
            return entity.companyId;
        }

        public void setLong(StatusDb entity, long value) {
            entity.companyId = value;
        }
    }).setPropertyName("companyId").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$companyId_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$companyId_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();

    /**
     * Non-nullable boolean completion flag, declared the same way as SYSTEM.
     */
    public static final QueryAttribute<StatusDb, Boolean> COMPLETE = new AttributeBuilder<StatusDb, Boolean>("complete", boolean.class).setProperty(new BooleanProperty<StatusDb>() {
        public Boolean get(StatusDb entity) {
            return entity.complete;
        }

        public void set(StatusDb entity, Boolean value) {
            entity.complete = value;
        }

        public boolean getBoolean(StatusDb entity) {
            return entity.complete;
        }

        public void setBoolean(StatusDb entity, boolean value) {
            entity.complete = value;
        }
    }).setPropertyName("complete").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$complete_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$complete_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Non-nullable boolean cancellation flag; it is independent of COMPLETE, and nothing here
     * stops both being true.
     */
    public static final QueryAttribute<StatusDb, Boolean> CANCELED = new AttributeBuilder<StatusDb, Boolean>("canceled", boolean.class).setProperty(new BooleanProperty<StatusDb>() {
        public Boolean get(StatusDb entity) {
            return entity.canceled;
        }

        public void set(StatusDb entity, Boolean value) {
            entity.canceled = value;
        }

        public boolean getBoolean(StatusDb entity) {
            return entity.canceled;
        }

        public void setBoolean(StatusDb entity, boolean value) {
            entity.canceled = value;
        }
    }).setPropertyName("canceled").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$canceled_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$canceled_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Nullable string code column; setUnique(false) means several statuses may share a code.
     */
    public static final StringAttribute<StatusDb, String> CODE = new AttributeBuilder<StatusDb, String>("code", String.class).setProperty(new Property<StatusDb, String>() {
        public String get(StatusDb entity) {
            return entity.code;
        }

        public void set(StatusDb entity, String value) {
            entity.code = value;
        }
    }).setPropertyName("code").setPropertyState(new Property<StatusDb, PropertyState>() {
        public PropertyState get(StatusDb entity) {
            return entity.$code_state;
        }

        public void set(StatusDb entity, PropertyState value) {
            entity.$code_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

    /**
     * Entity descriptor with table name "StatusDb". Because static initialisers run top to bottom,
     * this must stay below every attribute it adds, or addAttribute would receive null. It
     * registers all twelve attributes. It also makes instances cacheable and mutable, and creates
     * new ones through the factory below.
     */
    public static final Type<StatusDb> $TYPE = new TypeBuilder<>(StatusDb.class, "StatusDb").setBaseType(AbstractStatusDb.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<StatusDb>() {

        // Requery calls this factory when it materialises rows from query results.
        public StatusDb get() {
            return new StatusDb();
        }
    }).setProxyProvider(new Function<StatusDb, EntityProxy<StatusDb>>() {

        // Lets requery fetch the proxy of any instance when it needs to read or change that
        // instance's state.
        public EntityProxy<StatusDb> apply(StatusDb entity) {
            return entity.$proxy;
        }
    }).addAttribute(SYSTEM).addAttribute(DELETED_AT_TIMESTAMP).addAttribute(COMPLETE).addAttribute(CODE).addAttribute(WORK_ORDER)
            .addAttribute(CREATED_AT_TIMESTAMP).addAttribute(UPDATED_AT_TIMESTAMP).addAttribute(EVENT_TYPE).addAttribute(COLOR).addAttribute(CANCELED)
            .addAttribute(ID).addAttribute(COMPANY_ID).build();

    /**
     * One PropertyState slot per attribute. The state accessors above read and write these slots,
     * and the proxy uses them to decide what is loaded or dirty.
     */
    private PropertyState $canceled_state;
    private PropertyState $code_state;
    private PropertyState $color_state;
    private PropertyState $companyId_state;
    private PropertyState $complete_state;
    private PropertyState $createdAtTimestamp_state;
    private PropertyState $deletedAtTimestamp_state;
    private PropertyState $eventType_state;
    private PropertyState $id_state;
    private PropertyState $system_state;
    private PropertyState $updatedAtTimestamp_state;
    private PropertyState $workOrder_state;
    /**
     * Built per instance from the static $TYPE, which is already initialised by then. It is
     * transient, so it is left out of Java serialisation.
     */
    private final transient EntityProxy<StatusDb> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * Reads through the proxy, which returns a boxed Long, then unboxes it to a primitive.
     */
    public long getId() {
        return this.$proxy.get(ID).longValue();
    }

    /**
     * Boxes the primitive and hands it to the proxy, which stores it through the ID property and
     * marks the ID state.
     */
    public void setId(long id) {
        this.$proxy.set(ID, Long.valueOf(id));
    }

    /**
     * There is no matching setter, in line with the read-only relation; the list is obtained
     * through the proxy from EVENT_TYPE.
     */
    public List<EventTypeDb> getEventType() {
        return this.$proxy.get(EVENT_TYPE);
    }

    /**
     * Same as getEventType, for the read-only work-order relation.
     */
    public List<WorkOrderDb> getWorkOrder() {
        return this.$proxy.get(WORK_ORDER);
    }

    /**
     * All three timestamp getters unbox the proxy's Long, so with the "0" default a new row reads
     * 0.
     */
    public long getCreatedAtTimestamp() {
        return this.$proxy.get(CREATED_AT_TIMESTAMP).longValue();
    }

    public void setCreatedAtTimestamp(long createdAtTimestamp) {
        this.$proxy.set(CREATED_AT_TIMESTAMP, Long.valueOf(createdAtTimestamp));
    }

    public long getUpdatedAtTimestamp() {
        return this.$proxy.get(UPDATED_AT_TIMESTAMP).longValue();
    }

    public void setUpdatedAtTimestamp(long updatedAtTimestamp) {
        this.$proxy.set(UPDATED_AT_TIMESTAMP, Long.valueOf(updatedAtTimestamp));
    }

    public long getDeletedAtTimestamp() {
        return this.$proxy.get(DELETED_AT_TIMESTAMP).longValue();
    }

    public void setDeletedAtTimestamp(long deletedAtTimestamp) {
        this.$proxy.set(DELETED_AT_TIMESTAMP, Long.valueOf(deletedAtTimestamp));
    }

    public String getColor() {
        return this.$proxy.get(COLOR);
    }

    /**
     * Passes the value straight to the proxy, so null is stored as is, which the nullable column
     * allows.
     */
    public void setColor(String color) {
        this.$proxy.set(COLOR, color);
    }

    public boolean isSystem() {
        return this.$proxy.get(SYSTEM).booleanValue();
    }

    public void setSystem(boolean system) {
        this.$proxy.set(SYSTEM, Boolean.valueOf(system));
    }

    public long getCompanyId() {
        return this.$proxy.get(COMPANY_ID).longValue();
    }

    public void setCompanyId(long companyId) {
        this.$proxy.set(COMPANY_ID, Long.valueOf(companyId));
    }

    public boolean isComplete() {
        return this.$proxy.get(COMPLETE).booleanValue();
    }

    public void setComplete(boolean complete) {
        this.$proxy.set(COMPLETE, Boolean.valueOf(complete));
    }

    public boolean isCanceled() {
        return this.$proxy.get(CANCELED).booleanValue();
    }

    public void setCanceled(boolean canceled) {
        this.$proxy.set(CANCELED, Boolean.valueOf(canceled));
    }

    public String getCode() {
        return this.$proxy.get(CODE);
    }

    public void setCode(String code) {
        this.$proxy.set(CODE, code);
    }

    /**
     * Two instances are equal only when both are StatusDb and their proxies compare equal, so
     * equality follows the proxy's view of the entity.
     */
    public boolean equals(Object obj) {
        return (obj instanceof StatusDb && ((StatusDb)obj).$proxy.equals(this.$proxy));
    }

    /**
     * Delegates to the proxy so that hashing stays consistent with equals.
     */
    public int hashCode() {
        return this.$proxy.hashCode();
    }

    /**
     * The text form comes from the proxy as well.
     */
    public String toString() {
        return this.$proxy.toString();
    }
}
