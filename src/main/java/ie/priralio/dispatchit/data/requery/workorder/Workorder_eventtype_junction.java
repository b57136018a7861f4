/*
 * Describes a join table, "workorder_eventtype_junction", whose rows each link one work order to
 * one event type by their ids. The two foreign-key attributes together form the key, and both
 * cascade deletes and updates from the referenced rows. $TYPE registers both attributes, and each
 * instance reads and writes them through its own EntityProxy.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import ie.priralio.dispatchit.data.requery.event.EventTypeDb;

import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Instances carry no data of their own beyond the two linked ids.
 */
public class Workorder_eventtype_junction extends AbstractWorkorder_eventtype_junction implements Persistable {
    /**
     * Key column pointing at WorkOrderDb.ID. It uses the boxed Long class, so it can hold null.
     * CASCADE means deleting a work order removes its junction rows, and changing that work
     * order's id rewrites this column.
     */
    public static final NumericAttribute<Workorder_eventtype_junction, Long> WORK_ORDER_DB_ID = new AttributeBuilder<Workorder_eventtype_junction, Long>("WorkOrderDbId", Long.class).setProperty(new Property<Workorder_eventtype_junction, Long>() {
        public Long get(Workorder_eventtype_junction entity) {
            return entity.WorkOrderDbId;
        }

        public void set(Workorder_eventtype_junction entity, Long value) {
            entity.WorkOrderDbId = value;
        }
    }).setPropertyName("WorkOrderDbId").setPropertyState(new Property<Workorder_eventtype_junction, PropertyState>() {
        public PropertyState get(Workorder_eventtype_junction entity) {
            return entity.$WorkOrderDbId_state;
        }

        public void set(Workorder_eventtype_junction entity, PropertyState value) {
            entity.$WorkOrderDbId_state = value;
        }
    }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(WorkOrderDb.class).setReferencedAttribute(new Supplier<Attribute>() {
        // The referenced attribute is resolved lazily through the Supplier, so WorkOrderDb need
        // not be initialised first.
        public Attribute get() {
            return WorkOrderDb.ID;
        }
    }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).buildNumeric();

    /**
     * Second half of the composite key, referencing EventTypeDb.ID, with the same cascade rules.
     * Removing an event type therefore drops every link to it.
     */
    public static final NumericAttribute<Workorder_eventtype_junction, Long> EVENT_TYPE_DB_ID = new AttributeBuilder<Workorder_eventtype_junction, Long>("EventTypeDbId", Long.class).setProperty(new Property<Workorder_eventtype_junction, Long>() {
        public Long get(Workorder_eventtype_junction entity) {
            return entity.EventTypeDbId;
        }

        public void set(Workorder_eventtype_junction entity, Long value) {
            entity.EventTypeDbId = value;
        }
    }).setPropertyName("EventTypeDbId").setPropertyState(new Property<Workorder_eventtype_junction, PropertyState>() {
        public PropertyState get(Workorder_eventtype_junction entity) {
            return entity.$EventTypeDbId_state;
        }

        public void set(Workorder_eventtype_junction entity, PropertyState value) {
            entity.$EventTypeDbId_state = value;
        }
    }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(EventTypeDb.class).setReferencedAttribute(new Supplier<Attribute>() {
        public Attribute get() {
            return EventTypeDb.ID;
        }
    }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).buildNumeric();

    /**
     * Attributes must be declared above this point because static fields initialise in order. Both
     * ids are added, and the factory below creates instances for rows read from the table.
     */
    public static final Type<Workorder_eventtype_junction> $TYPE = new TypeBuilder<>(Workorder_eventtype_junction.class, "workorder_eventtype_junction").setBaseType(AbstractWorkorder_eventtype_junction.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<Workorder_eventtype_junction>() {

        public Workorder_eventtype_junction get() {
            return new Workorder_eventtype_junction();
        }
    }).setProxyProvider(new Function<Workorder_eventtype_junction, EntityProxy<Workorder_eventtype_junction>>() {

        public EntityProxy<Workorder_eventtype_junction> apply(Workorder_eventtype_junction entity) {
            return entity.$proxy;
        }
    }).addAttribute(EVENT_TYPE_DB_ID)
            .addAttribute(WORK_ORDER_DB_ID)
            .build();

    private PropertyState $EventTypeDbId_state;
    private PropertyState $WorkOrderDbId_state;
    /**
     * Each instance builds its proxy from the shared $TYPE, and all accessors go through it.
     */
    private final transient EntityProxy<Workorder_eventtype_junction> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * Returns the boxed value from the proxy without unboxing, so an unset id comes back as null
     * instead of throwing.
     */
    public Long getWorkOrderDbId() {
        return this.$proxy.get(WORK_ORDER_DB_ID);
    }

    public void setWorkOrderDbId(Long workOrderDbId) {
        this.$proxy.set(WORK_ORDER_DB_ID, workOrderDbId);
    }

    public Long getEventTypeDbId() {
        return this.$proxy.get(EVENT_TYPE_DB_ID);
    }

    public void setEventTypeDbId(Long eventTypeDbId) {
        this.$proxy.set(EVENT_TYPE_DB_ID, eventTypeDbId);
    }

    /**
     * Equality and hashing both go through the proxy, so two link objects match when their proxies
     * do.
     */
    public boolean equals(Object obj) {
        return (obj instanceof Workorder_eventtype_junction && ((Workorder_eventtype_junction)obj).$proxy.equals(this.$proxy));
    }

    public int hashCode() {
        return this.$proxy.hashCode();
    }

    public String toString() {
        return this.$proxy.toString();
    }
}
