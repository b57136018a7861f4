/*
 * Maps one named reference value attached to a work order, as a requery entity whose accessors all
 * go through a per-instance EntityProxy. The static block builds the id, name and value
 * attributes, then a query-only foreign-key expression and the many-to-one link to WorkOrderDb,
 * and last the $TYPE that gathers them. Each attribute pairs a value accessor with a PropertyState
 * accessor, which the proxy uses to store values and track their state.
 */
package ie.priralio.dispatchit.data.requery.workorder;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Cardinality;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Getters and setters never touch fields directly; every access goes through $proxy so requery
 * sees each read and change.
 */
public class ReferenceDb extends AbstractReferenceDb implements Persistable {
    /**
     * Primary key, non-nullable and not generated, so the id given to setId is the one stored.
     */
    public static final NumericAttribute<ReferenceDb, Long> ID;

    /**
     * Many-to-one link to the owning WorkOrderDb, sharing the workOrder column with WORK_ORDER_ID.
     */
    public static final QueryAttribute<ReferenceDb, WorkOrderDb> WORK_ORDER;

    public static final StringAttribute<ReferenceDb, String> NAME;

    public static final StringAttribute<ReferenceDb, String> VALUE;

    /**
     * Query-only form of the workOrder foreign key as a Long, for filtering by work order id
     * without loading it.
     */
    public static final QueryExpression<Long> WORK_ORDER_ID;

    /**
     * Type metadata assigned at the end of the static block and passed to each instance's proxy.
     */
    public static final Type<ReferenceDb> $TYPE;

    /**
     * Unboxes the Long from the proxy; ID is non-nullable.
     */
    public long getId() {
        return $proxy.get(ID);
    }

    public void setId(long id) {
        $proxy.set(ID, id);
    }

    /**
     * Can return null, since WORK_ORDER is nullable.
     */
    public WorkOrderDb getWorkOrder() {
        return $proxy.get(WORK_ORDER);
    }

    /**
     * With CascadeAction.SAVE, saving this reference through requery also saves the assigned work
     * order.
     */
    public void setWorkOrder(WorkOrderDb workOrder) {
        $proxy.set(WORK_ORDER, workOrder);
    }

    /**
     * NAME and VALUE are both nullable, so either getter can return null.
     */
    public String getName() {
        return $proxy.get(NAME);
    }

    public void setName(String name) {
        $proxy.set(NAME, name);
    }

    public String getValue() {
        return $proxy.get(VALUE);
    }

    public void setValue(String value) {
        $proxy.set(VALUE, value);
    }

    /**
     * True only for another ReferenceDb whose proxy equals this one's; null gives false through
     * instanceof.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ReferenceDb && ((ReferenceDb) obj).$proxy.equals($proxy);
    }

    /**
     * Delegates to the proxy to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * Built after the static block has run, so $TYPE is set; transient keeps it out of Java
     * serialization.
     */
    private transient final EntityProxy<ReferenceDb> $proxy =
        new EntityProxy<>(this, $TYPE);

    static {
        // The value accessor works on the id field directly rather than through getId, which would
        // call back into the proxy; a null passed to the boxed set throws from longValue().
        ID = new AttributeBuilder<ReferenceDb, Long>("id", Long.TYPE)
            .setProperty(new LongProperty<ReferenceDb>() {
                public Long get(ReferenceDb instance) { return Long.valueOf(instance.id);}
                public void set(ReferenceDb instance,
                                Long value) { instance.id = value.longValue();}
                public long getLong(ReferenceDb instance) { return instance.id;}
                public void setLong(ReferenceDb instance,
                                    long value) { instance.id = value;}
            })
            .setPropertyName("id")
            .setPropertyState(new Property<ReferenceDb, PropertyState>() {
                // State accessor: the proxy keeps this attribute's PropertyState in $id_state.
                public PropertyState get(ReferenceDb instance) { return instance.$id_state;}
                public void set(ReferenceDb instance,
                                PropertyState value) { instance.$id_state = value;}
            })
            .setKey(true)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

        // String column with a plain Property accessor; nullable.
        NAME = new AttributeBuilder<ReferenceDb, String>("name", String.class)
            .setProperty(new Property<ReferenceDb, String>() {
                public String get(ReferenceDb instance) { return instance.name;}
                public void set(ReferenceDb instance,
                                String value) { instance.name = value;}
            })
            .setPropertyName("name")
            .setPropertyState(new Property<ReferenceDb, PropertyState>() {
                public PropertyState get(ReferenceDb instance) { return instance.$name_state;}
                public void set(ReferenceDb instance,
                                PropertyState value) { instance.$name_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

        // Inside the setter the parameter named value shadows nothing on instance, so
        // instance.value is the field and value the argument.
        VALUE = new AttributeBuilder<ReferenceDb, String>("value", String.class)
            .setProperty(new Property<ReferenceDb, String>() {
                public String get(ReferenceDb instance) { return instance.value;}
                public void set(ReferenceDb instance,
                                String value) { instance.value = value;}
            })
            .setPropertyName("value")
            .setPropertyState(new Property<ReferenceDb, PropertyState>() {
                public PropertyState get(ReferenceDb instance) { return instance.$value_state;}
                public void set(ReferenceDb instance,
                                PropertyState value) { instance.$value_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

        // No property or state accessor, so it only names the workOrder column for queries; its
        // reference and cascade settings match WORK_ORDER.
        WORK_ORDER_ID = new AttributeBuilder<ReferenceDb, Long>("workOrder", Long.TYPE)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setForeignKey(true)
            .setReferencedClass(WorkOrderDb.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
              // The supplier defers reading WorkOrderDb's static fields until requery asks for
              // them, rather than during this class's static initializer.
              @Override
              public Attribute get() {
                  return WorkOrderDb.ID;
              }
            })
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .setMappedAttribute(new Supplier<Attribute>() {
              // Names the attribute on WorkOrderDb that holds the other side of this relation.
              @Override
              public Attribute get() {
                  return WorkOrderDb.REFERENCES;
              }
            })
            .build();

        // Relation attribute referencing WorkOrderDb.ID; ReferentialAction.CASCADE makes the
        // database delete or re-key these rows with their work order, and CascadeAction.SAVE saves
        // the linked work order with the reference.
        WORK_ORDER = new AttributeBuilder<ReferenceDb, WorkOrderDb>("workOrder", WorkOrderDb.class)
            .setProperty(new Property<ReferenceDb, WorkOrderDb>() {
                public WorkOrderDb get(ReferenceDb instance) { return instance.workOrder;}
                public void set(ReferenceDb instance,
                                WorkOrderDb value) { instance.workOrder = value;}
            })
            .setPropertyName("workOrder")
            .setPropertyState(new Property<ReferenceDb, PropertyState>() {
                public PropertyState get(ReferenceDb instance) { return instance.$workOrder_state;}
                public void set(ReferenceDb instance,
                                PropertyState value) { instance.$workOrder_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setForeignKey(true)
            .setReferencedClass(WorkOrderDb.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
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
              @Override
              public Attribute get() {
                  return WorkOrderDb.REFERENCES;
              }
            })
            .build();

        // The type is built last so that all attributes already exist.
        $TYPE =
            new TypeBuilder<>(ReferenceDb.class, "ReferenceDb")
                .setBaseType(AbstractReferenceDb.class)
                .setCacheable(true)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new Supplier<ReferenceDb>() {
                    // Factory requery calls when it needs a new empty instance to fill.
                    @Override
                    public ReferenceDb get() {
                        return new ReferenceDb();
                    }
                })
                .setProxyProvider(new Function<ReferenceDb, EntityProxy<ReferenceDb>>() {
                    // Lets requery reach any instance's proxy, since $proxy is private.
                    @Override
                    public EntityProxy<ReferenceDb> apply(ReferenceDb entity) {
                        return entity.$proxy;
                    }
                })
                .addAttribute(WORK_ORDER)
                .addAttribute(ID)
                .addAttribute(VALUE)
                .addAttribute(NAME)
                .addExpression(WORK_ORDER_ID)
                .build();
    }

    /**
     * Per-attribute state slots, one for each attribute given to addAttribute, used only through
     * the state accessors above; WORK_ORDER_ID has none.
     */
    private PropertyState $id_state;
    private PropertyState $name_state;
    private PropertyState $value_state;
    private PropertyState $workOrder_state;
}
