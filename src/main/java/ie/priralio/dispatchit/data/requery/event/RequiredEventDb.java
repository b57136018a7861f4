/*
 * Maps a required event row onto a Requery entity that belongs to at most one work order and
 * carries an event type id plus creation and update dates. Column attributes pair descriptions
 * with field and PropertyState accessors. The work order link is described twice over the same
 * "workOrder" column: once as a WorkOrderDb relation and once as a bare long expression for
 * queries by foreign key. The static $TYPE registers the relation and columns as attributes and
 * the expression separately. Each instance's EntityProxy routes every getter and setter, as well
 * as equality, hashing and text form.
 */
package ie.priralio.dispatchit.data.requery.event;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Cardinality;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Date;

/**
 * Generated representation of the Required Event type for use with data Db operations
 */
public class RequiredEventDb extends AbstractRequiredEventDb implements Persistable {

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<RequiredEventDb, Long> ID = new AttributeBuilder<RequiredEventDb, Long>("id", long.class)
            .setProperty(new LongProperty<RequiredEventDb>() {
                // This id is the key but, unlike ItemEventDb's, it is neither generated nor
                // read-only. Callers must assign it with setId before saving.
                @Override
                public Long get(RequiredEventDb $entity) {
                    return $entity.id;
                }

                @Override
                public void set(RequiredEventDb $entity, Long value) {
                    $entity.id = value;
                }

                @Override
                public long getLong(RequiredEventDb $entity) {
                    return $entity.id;
                }

                @Override
                public void setLong(RequiredEventDb $entity, long value) {
                    $entity.id = value;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<RequiredEventDb, PropertyState>() {
                // State accessors let the proxy mark the id column as fetched or modified
                // independently of its value.
                @Override
                public PropertyState get(RequiredEventDb $entity) {
                    return $entity.$id_state;
                }

                @Override
                public void set(RequiredEventDb $entity, PropertyState value) {
                    $entity.$id_state = value;
                }
            })
            .setKey(true)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final QueryExpression<Long> WORK_ORDER_ID =
            new AttributeBuilder<RequiredEventDb, Long>("workOrder", long.class)
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .setForeignKey(true)
                    .setReferencedClass(WorkOrderDb.class)
                    .setReferencedAttribute(new Supplier<Attribute>() {
                        // WORK_ORDER_ID has no property or state accessors: it is a query
                        // expression over the raw foreign key column, not a field of the entity.
                        // The suppliers defer reading WorkOrderDb.ID and
                        // WorkOrderDb.REQUIRED_EVENTS until Requery asks for them. This class's
                        // static initialisation therefore does not need WorkOrderDb's attributes
                        // to exist yet.
                        @Override
                        public Attribute get() {
                            return WorkOrderDb.ID;
                        }
                    })
                    .setDeleteAction(ReferentialAction.CASCADE)
                    .setUpdateAction(ReferentialAction.CASCADE)
                    .setCascadeAction(CascadeAction.SAVE)
                    .setMappedAttribute(new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            return WorkOrderDb.REQUIRED_EVENTS;
                        }
                    })
                    .build();

    /** Canonical Requery instance field reference. */
    public static final QueryAttribute<RequiredEventDb, WorkOrderDb> WORK_ORDER =
            new AttributeBuilder<RequiredEventDb, WorkOrderDb>("workOrder",
                    WorkOrderDb.class)
                    .setProperty(new Property<RequiredEventDb, WorkOrderDb>() {
                        // Holds the referenced WorkOrderDb object itself. The relation is
                        // many-to-one and nullable, so many required events can point at one work
                        // order and an event may point at none.
                        @Override
                        public WorkOrderDb get(RequiredEventDb $entity) {
                            return $entity.workOrder;
                        }

                        @Override
                        public void set(RequiredEventDb $entity, WorkOrderDb value) {
                            $entity.workOrder = value;
                        }
                    })
                    .setPropertyName("workOrder")
                    .setPropertyState(new Property<RequiredEventDb, PropertyState>() {
                        @Override
                        public PropertyState get(RequiredEventDb $entity) {
                            return $entity.$workOrder_state;
                        }

                        @Override
                        public void set(RequiredEventDb $entity, PropertyState value) {
                            $entity.$workOrder_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .setForeignKey(true)
                    .setReferencedClass(WorkOrderDb.class)
                    .setReferencedAttribute(new Supplier<Attribute>() {
                        // Points the foreign key at the work order's ID. With delete and update
                        // actions set to CASCADE, deleting a work order deletes its required
                        // events, and a changed work order key is carried into this column.
                        @Override
                        public Attribute get() {
                            return WorkOrderDb.ID;
                        }
                    })
                    .setDeleteAction(ReferentialAction.CASCADE)
                    .setUpdateAction(ReferentialAction.CASCADE)
                    .setCascadeAction(CascadeAction.SAVE)
                    .setCardinality(Cardinality.MANY_TO_ONE)
                    .setMappedAttribute(new Supplier<Attribute>() {
                        // Names WorkOrderDb.REQUIRED_EVENTS as the other side of the relation.
                        // With CascadeAction.SAVE, saving this event also saves the work order it
                        // references.
                        @Override
                        public Attribute get() {
                            return WorkOrderDb.REQUIRED_EVENTS;
                        }
                    })
                    .build();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<RequiredEventDb, Date> UPDATED_AT = new AttributeBuilder<RequiredEventDb, Date>(
        "updatedAt",
        Date.class
    )
            .setProperty(new Property<RequiredEventDb, Date>() {
                // Dates are built as numeric attributes but use plain Property accessors, since
                // Date has no primitive form. Both updatedAt and createdAt are nullable.
                @Override
                public Date get(RequiredEventDb $entity) {
                    return $entity.updatedAt;
                }

                @Override
                public void set(RequiredEventDb $entity, Date value) {
                    $entity.updatedAt = value;
                }
            })
            .setPropertyName("updatedAt")
            .setPropertyState(new Property<RequiredEventDb, PropertyState>() {
                @Override
                public PropertyState get(RequiredEventDb $entity) {
                    return $entity.$updatedAt_state;
                }

                @Override
                public void set(RequiredEventDb $entity, PropertyState value) {
                    $entity.$updatedAt_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<RequiredEventDb, Long> WORK_ORDER_EVENT_TYPE_ID = new AttributeBuilder<RequiredEventDb, Long>(
        "workOrderEventTypeId",
        long.class
    )
            .setProperty(new LongProperty<RequiredEventDb>() {
                // The event type id is a required long column with primitive accessors. It is
                // stored as a plain number, not as a relation to another entity.
                @Override
                public Long get(RequiredEventDb $entity) {
                    return $entity.workOrderEventTypeId;
                }

                @Override
                public void set(RequiredEventDb $entity, Long value) {
                    $entity.workOrderEventTypeId = value;
                }

                @Override
                public long getLong(RequiredEventDb $entity) {
                    return $entity.workOrderEventTypeId;
                }

                @Override
                public void setLong(RequiredEventDb $entity, long value) {
                    $entity.workOrderEventTypeId = value;
                }
            })
            .setPropertyName("workOrderEventTypeId")
            .setPropertyState(new Property<RequiredEventDb, PropertyState>() {
                @Override
                public PropertyState get(RequiredEventDb $entity) {
                    return $entity.$workOrderEventTypeId_state;
                }

                @Override
                public void set(RequiredEventDb $entity, PropertyState value) {
                    $entity.$workOrderEventTypeId_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<RequiredEventDb, Date> CREATED_AT = new AttributeBuilder<RequiredEventDb, Date>(
        "createdAt",
        Date.class
    )
            .setProperty(new Property<RequiredEventDb, Date>() {
                @Override
                public Date get(RequiredEventDb $entity) {
                    return $entity.createdAt;
                }

                @Override
                public void set(RequiredEventDb $entity, Date value) {
                    $entity.createdAt = value;
                }
            })
            .setPropertyName("createdAt")
            .setPropertyState(new Property<RequiredEventDb, PropertyState>() {
                @Override
                public PropertyState get(RequiredEventDb $entity) {
                    return $entity.$createdAt_state;
                }

                @Override
                public void set(RequiredEventDb $entity, PropertyState value) {
                    $entity.$createdAt_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance type reference. */
    public static final Type<RequiredEventDb> $TYPE =
            new TypeBuilder<RequiredEventDb>(RequiredEventDb.class, "RequiredEventDb")
                    .setBaseType(AbstractRequiredEventDb.class)
                    .setCacheable(true)
                    .setImmutable(false)
                    .setReadOnly(false)
                    .setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<RequiredEventDb>() {
                        // Factory Requery uses to create empty instances when reading rows.
                        @Override
                        public RequiredEventDb get() {
                            return new RequiredEventDb();
                        }
                    })
                    .setProxyProvider(new Function<RequiredEventDb, EntityProxy<RequiredEventDb>>() {
                        // $TYPE follows every attribute declaration because static fields
                        // initialise in textual order. WORK_ORDER_ID is added with addExpression
                        // rather than addAttribute because it has no property to read from an
                        // instance.
                        @Override
                        public EntityProxy<RequiredEventDb> apply(RequiredEventDb $entity) {
                            return $entity.$proxy;
                        }
                    })
                    .addAttribute(WORK_ORDER)
                    .addAttribute(WORK_ORDER_EVENT_TYPE_ID)
                    .addAttribute(CREATED_AT)
                    .addAttribute(UPDATED_AT)
                    .addAttribute(ID)
                    .addExpression(WORK_ORDER_ID)
                    .build();

    /**
     * Unboxes the key value the proxy returns.
     */
    public long getId() {
        return $proxy.get(ID).longValue();
    }

    /**
     * Boxes the id and records it through the proxy, so the key change is tracked before the row
     * is saved.
     */
    public void setId(long id) {
        $proxy.set(ID, Long.valueOf(id));
    }

    /**
     * May return null, since the workOrder relation is nullable.
     */
    public WorkOrderDb getWorkOrder() {
        return $proxy.get(WORK_ORDER);
    }

    /**
     * Goes through the proxy so the relation is marked modified; passing null leaves the event
     * without a work order.
     */
    public void setWorkOrder(WorkOrderDb workOrder) {
        $proxy.set(WORK_ORDER, workOrder);
    }

    public Date getUpdatedAt() {
        return $proxy.get(UPDATED_AT);
    }

    /**
     * Passes the Date through unchanged, and null is allowed by the column.
     */
    public void setUpdatedAt(Date updatedAt) {
        $proxy.set(UPDATED_AT, updatedAt);
    }

    /**
     * Unboxes the required event type id from the proxy.
     */
    public long getWorkOrderEventTypeId() {
        return $proxy.get(WORK_ORDER_EVENT_TYPE_ID).longValue();
    }

    /**
     * Boxes the value and records it through the proxy.
     */
    public void setWorkOrderEventTypeId(long workOrderEventTypeId) {
        $proxy.set(WORK_ORDER_EVENT_TYPE_ID, Long.valueOf(workOrderEventTypeId));
    }

    public Date getCreatedAt() {
        return $proxy.get(CREATED_AT);
    }

    public void setCreatedAt(Date createdAt) {
        $proxy.set(CREATED_AT, createdAt);
    }

    /** State attribute reference for {@code id}. */
    private PropertyState $id_state;

    /** State attribute reference for {@code workOrder}. */
    private PropertyState $workOrder_state;

    /** State attribute reference for {@code updatedAt}. */
    private PropertyState $updatedAt_state;

    /** State attribute reference for {@code workOrderEventTypeId}. */
    private PropertyState $workOrderEventTypeId_state;

    /** State attribute reference for {@code createdAt}. */
    private PropertyState $createdAt_state;

    /** State tracking entity proxy instance field. */
    private final transient EntityProxy<RequiredEventDb> $proxy = new EntityProxy<RequiredEventDb>(this, $TYPE);

    /**
     * Equality requires a RequiredEventDb on the other side and equal proxies.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RequiredEventDb && ((RequiredEventDb) obj).$proxy.equals($proxy);
    }

    /**
     * Hashes through the proxy so the result agrees with equals.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text form is taken from the proxy.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
