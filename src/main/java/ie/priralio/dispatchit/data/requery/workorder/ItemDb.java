/*
 * Maps one work-order item row for requery. Static attribute descriptors describe each column, and
 * the getters and setters read and write through a per-instance EntityProxy built from them. The
 * static block first builds the value columns, then a query-only expression for the foreign key
 * and the many-to-one link to WorkOrderDb, and last the $TYPE that gathers them with a factory and
 * a proxy provider. Each attribute carries two accessor objects: one for the value field and one
 * for its PropertyState field, which the proxy uses to store values and track their state.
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
import io.requery.proxy.DoubleProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * The getters and setters never touch fields directly; every access goes through $proxy so requery
 * sees each read and change.
 */
public class ItemDb extends AbstractItemDb implements Persistable {
    /**
     * Primary key attribute, non-nullable and not generated, so the value given to setId before
     * saving is the one stored.
     */
    public static final NumericAttribute<ItemDb, Long> ID;

    /**
     * Many-to-one link to the owning WorkOrderDb; it shares the column name workOrder with
     * WORK_ORDER_ID.
     */
    public static final QueryAttribute<ItemDb, WorkOrderDb> WORK_ORDER;

    public static final NumericAttribute<ItemDb, Long> MOVE_IT_ID;

    public static final StringAttribute<ItemDb, String> DESCRIPTION;

    public static final NumericAttribute<ItemDb, Integer> QUANTITY;

    public static final StringAttribute<ItemDb, String> SUB_UNIT_TYPE;

    public static final NumericAttribute<ItemDb, Double> WEIGHT;

    public static final StringAttribute<ItemDb, String> UNIT_TYPE;

    public static final NumericAttribute<ItemDb, Integer> SUB_QUANTITY;

    /**
     * Query-only view of the workOrder foreign-key column as a Long id, so queries can filter on
     * the id without loading a WorkOrderDb; it is registered with addExpression, not addAttribute.
     */
    public static final QueryExpression<Long> WORK_ORDER_ID;

    /**
     * Type metadata for the entity, assigned at the end of the static block and handed to each new
     * instance's proxy.
     */
    public static final Type<ItemDb> $TYPE;

    /**
     * Unboxes the Long the proxy returns; ID is declared non-nullable.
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
     * Because the relation cascades SAVE, saving this item through requery also saves the work
     * order set here.
     */
    public void setWorkOrder(WorkOrderDb workOrder) {
        $proxy.set(WORK_ORDER, workOrder);
    }

    public long getMoveItId() {
        return $proxy.get(MOVE_IT_ID);
    }

    public void setMoveItId(long moveItId) {
        $proxy.set(MOVE_IT_ID, moveItId);
    }

    public String getDescription() {
        return $proxy.get(DESCRIPTION);
    }

    public void setDescription(String description) {
        $proxy.set(DESCRIPTION, description);
    }

    /**
     * The Integer from the proxy is unboxed, so QUANTITY is non-nullable.
     */
    public int getQuantity() {
        return $proxy.get(QUANTITY);
    }

    public void setQuantity(int quantity) {
        $proxy.set(QUANTITY, quantity);
    }

    public String getSubUnitType() {
        return $proxy.get(SUB_UNIT_TYPE);
    }

    public void setSubUnitType(String subUnitType) {
        $proxy.set(SUB_UNIT_TYPE, subUnitType);
    }

    public double getWeight() {
        return $proxy.get(WEIGHT);
    }

    public void setWeight(double weight) {
        $proxy.set(WEIGHT, weight);
    }

    public String getUnitType() {
        return $proxy.get(UNIT_TYPE);
    }

    public void setUnitType(String unitType) {
        $proxy.set(UNIT_TYPE, unitType);
    }

    public int getSubQuantity() {
        return $proxy.get(SUB_QUANTITY);
    }

    public void setSubQuantity(int subQuantity) {
        $proxy.set(SUB_QUANTITY, subQuantity);
    }

    /**
     * True only when obj is an ItemDb whose proxy equals this one's; null and other types fail the
     * instanceof test and give false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemDb && ((ItemDb) obj).$proxy.equals($proxy);
    }

    /**
     * Delegates to the proxy so the hash stays consistent with equals.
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
     * Instance initializers run after the class's static block, so $TYPE is already built when
     * each proxy is created; transient keeps the proxy out of Java serialization.
     */
    private transient final EntityProxy<ItemDb> $proxy =
        new EntityProxy<>(this, $TYPE);

    static {
        // The value accessor reads and writes the id field directly rather than calling getId,
        // which itself goes through the proxy and would loop back. getLong and setLong give an
        // unboxed path, and a null passed to the boxed set throws NullPointerException from
        // longValue().
        ID = new AttributeBuilder<ItemDb, Long>("id", Long.TYPE)
            .setProperty(new LongProperty<ItemDb>() {
                public Long get(ItemDb instance) { return Long.valueOf(instance.id);}
                public void set(ItemDb instance,
                                Long value) { instance.id = value.longValue();}
                public long getLong(ItemDb instance) { return instance.id;}
                public void setLong(ItemDb instance,
                                    long value) { instance.id = value;}
            })
            .setPropertyName("id")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                // State accessor: the proxy keeps this attribute's PropertyState in $id_state.
                public PropertyState get(ItemDb instance) { return instance.$id_state;}
                public void set(ItemDb instance,
                                PropertyState value) { instance.$id_state = value;}
            })
            .setKey(true)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

        // Same accessor pattern as ID but not a key; non-nullable.
        MOVE_IT_ID = new AttributeBuilder<ItemDb, Long>("moveItId", Long.TYPE)
            .setProperty(new LongProperty<ItemDb>() {
                public Long get(ItemDb instance) { return Long.valueOf(instance.moveItId);}
                public void set(ItemDb instance,
                                Long value) { instance.moveItId = value.longValue();}
                public long getLong(ItemDb instance) { return instance.moveItId;}
                public void setLong(ItemDb instance,
                                    long value) { instance.moveItId = value;}
            })
            .setPropertyName("moveItId")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                public PropertyState get(ItemDb instance) { return instance.$moveItId_state;}
                public void set(ItemDb instance,
                                PropertyState value) { instance.$moveItId_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

        // String columns use a plain Property because there is no primitive form; DESCRIPTION,
        // SUB_UNIT_TYPE and UNIT_TYPE are the nullable value columns here.
        DESCRIPTION = new AttributeBuilder<ItemDb, String>("description", String.class)
            .setProperty(new Property<ItemDb, String>() {
                public String get(ItemDb instance) { return instance.description;}
                public void set(ItemDb instance,
                                String value) { instance.description = value;}
            })
            .setPropertyName("description")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                public PropertyState get(ItemDb instance) { return instance.$description_state;}
                public void set(ItemDb instance,
                                PropertyState value) { instance.$description_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

        // Integer column; the boxed set unboxes with intValue(), so null throws, in line with
        // setNullable(false).
        QUANTITY = new AttributeBuilder<ItemDb, Integer>("quantity", Integer.TYPE)
            .setProperty(new IntProperty<ItemDb>() {
                public Integer get(ItemDb instance) { return Integer.valueOf(instance.quantity);}
                public void set(ItemDb instance,
                                Integer value) { instance.quantity = value.intValue();}
                public int getInt(ItemDb instance) { return instance.quantity;}
                public void setInt(ItemDb instance,
                                   int value) { instance.quantity = value;}
            })
            .setPropertyName("quantity")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                public PropertyState get(ItemDb instance) { return instance.$quantity_state;}
                public void set(ItemDb instance,
                                PropertyState value) { instance.$quantity_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

        SUB_UNIT_TYPE = new AttributeBuilder<ItemDb, String>("subUnitType", String.class)
            .setProperty(new Property<ItemDb, String>() {
                public String get(ItemDb instance) { return instance.subUnitType;}
                public void set(ItemDb instance,
                                String value) { instance.subUnitType = value;}
            })
            .setPropertyName("subUnitType")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                public PropertyState get(ItemDb instance) { return instance.$subUnitType_state;}
                public void set(ItemDb instance,
                                PropertyState value) { instance.$subUnitType_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

        // Double column using DoubleProperty for an unboxed getDouble/setDouble path;
        // non-nullable.
        WEIGHT = new AttributeBuilder<ItemDb, Double>("weight", Double.TYPE)
            .setProperty(new DoubleProperty<ItemDb>() {
                public Double get(ItemDb instance) { return Double.valueOf(instance.weight);}
                public void set(ItemDb instance,
                                Double value) { instance.weight = value.doubleValue();}
                public double getDouble(ItemDb instance) { return instance.weight;}
                public void setDouble(ItemDb instance,
                                      double value) { instance.weight = value;}
            })
            .setPropertyName("weight")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                public PropertyState get(ItemDb instance) { return instance.$weight_state;}
                public void set(ItemDb instance,
                                PropertyState value) { instance.$weight_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

        UNIT_TYPE = new AttributeBuilder<ItemDb, String>("unitType", String.class)
            .setProperty(new Property<ItemDb, String>() {
                public String get(ItemDb instance) { return instance.unitType;}
                public void set(ItemDb instance,
                                String value) { instance.unitType = value;}
            })
            .setPropertyName("unitType")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                public PropertyState get(ItemDb instance) { return instance.$unitType_state;}
                public void set(ItemDb instance,
                                PropertyState value) { instance.$unitType_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

        // Same Integer pattern as QUANTITY, non-nullable.
        SUB_QUANTITY = new AttributeBuilder<ItemDb, Integer>("subQuantity", Integer.TYPE)
            .setProperty(new IntProperty<ItemDb>() {
                public Integer get(ItemDb instance) { return Integer.valueOf(instance.subQuantity);}
                public void set(ItemDb instance,
                                Integer value) { instance.subQuantity = value.intValue();}
                public int getInt(ItemDb instance) { return instance.subQuantity;}
                public void setInt(ItemDb instance,
                                   int value) { instance.subQuantity = value;}
            })
            .setPropertyName("subQuantity")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                public PropertyState get(ItemDb instance) { return instance.$subQuantity_state;}
                public void set(ItemDb instance,
                                PropertyState value) { instance.$subQuantity_state = value;}
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

        // Built with no property or state accessor, so it only names the workOrder column for
        // queries; its reference and cascade settings match WORK_ORDER.
        WORK_ORDER_ID = new AttributeBuilder<ItemDb, Long>("workOrder", Long.TYPE)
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
                  return WorkOrderDb.ITEMS;
              }
            })
            .build();

        // Relation attribute referencing WorkOrderDb.ID. ReferentialAction.CASCADE makes the
        // database delete or re-key item rows when their work order is deleted or its key changes,
        // and CascadeAction.SAVE saves the linked work order along with the item.
        WORK_ORDER = new AttributeBuilder<ItemDb, WorkOrderDb>("workOrder", WorkOrderDb.class)
            .setProperty(new Property<ItemDb, WorkOrderDb>() {
                public WorkOrderDb get(ItemDb instance) { return instance.workOrder;}
                public void set(ItemDb instance,
                                WorkOrderDb value) { instance.workOrder = value;}
            })
            .setPropertyName("workOrder")
            .setPropertyState(new Property<ItemDb, PropertyState>() {
                public PropertyState get(ItemDb instance) { return instance.$workOrder_state;}
                public void set(ItemDb instance,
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
                  return WorkOrderDb.ITEMS;
              }
            })
            .build();

        // The type is built last so that all attributes already exist.
        $TYPE =
            new TypeBuilder<>(ItemDb.class, "ItemDb")
                .setBaseType(AbstractItemDb.class)
                .setCacheable(true)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new Supplier<ItemDb>() {
                    // Factory requery calls when it needs a new empty instance to fill.
                    @Override
                    public ItemDb get() {
                        return new ItemDb();
                    }
                })
                .setProxyProvider(new Function<ItemDb, EntityProxy<ItemDb>>() {
                    // Lets requery reach any instance's proxy, since $proxy is private.
                    @Override
                    public EntityProxy<ItemDb> apply(ItemDb entity) {
                        return entity.$proxy;
                    }
                })
                .addAttribute(MOVE_IT_ID)
                .addAttribute(SUB_QUANTITY)
                .addAttribute(UNIT_TYPE)
                .addAttribute(WORK_ORDER)
                .addAttribute(SUB_UNIT_TYPE)
                .addAttribute(DESCRIPTION)
                .addAttribute(QUANTITY)
                .addAttribute(ID)
                .addAttribute(WEIGHT)
                .addExpression(WORK_ORDER_ID)
                .build();
    }

    /**
     * Per-attribute state slots, one for each attribute given to addAttribute, read and written
     * only through the state accessors built in the static block; WORK_ORDER_ID has none.
     */
    private PropertyState $id_state;
    private PropertyState $moveItId_state;
    private PropertyState $description_state;
    private PropertyState $quantity_state;
    private PropertyState $subUnitType_state;
    private PropertyState $weight_state;
    private PropertyState $unitType_state;
    private PropertyState $subQuantity_state;
    private PropertyState $workOrder_state;
}
