/*
 * Maps an item event row onto a Requery entity: remote item id, weight, latitude, longitude,
 * quantity, sub-quantity and optional notes. Each static attribute pairs a column description with
 * accessor objects that read and write the entity's field and its PropertyState. The static $TYPE
 * gathers these attributes together with a factory and a proxy provider. Every instance builds its
 * own EntityProxy over $TYPE, and the public getters and setters go through that proxy rather than
 * the fields, so Requery can track what was loaded and what changed. Equality, hashing and text
 * form are delegated to the proxy too.
 */
package ie.priralio.dispatchit.data.requery.event;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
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
 * Generated representation of the Item Event type for use with data Db operations
 */
public class ItemEventDb extends AbstractItemEventDb implements Persistable {

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<ItemEventDb, Long> ID = new AttributeBuilder<ItemEventDb, Long>("id", long.class)
            .setProperty(new LongProperty<ItemEventDb>() {
                // Accessors Requery uses on the id field when it loads or stores a row. The
                // attribute is the key and is marked generated and read-only, so the class offers
                // getId but no setter, and the value is filled in by Requery rather than by
                // callers.
                @Override
                public Long get(ItemEventDb $entity) {
                    return $entity.id;
                }

                @Override
                public void set(ItemEventDb $entity, Long value) {
                    $entity.id = value;
                }

                // The primitive getLong and setLong variants let Requery move the value without
                // boxing. They read and write the same field as get and set, so any change to one
                // pair must be made to the other.
                @Override
                public long getLong(ItemEventDb $entity) {
                    return $entity.id;
                }

                @Override
                public void setLong(ItemEventDb $entity, long value) {
                    $entity.id = value;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<ItemEventDb, PropertyState>() {
                // State accessors the proxy uses to remember whether this column has been fetched
                // or modified, separately from its value. Each attribute below has one such pair,
                // bound to its own $..._state field.
                @Override
                public PropertyState get(ItemEventDb $entity) {
                    return $entity.$id_state;
                }

                @Override
                public void set(ItemEventDb $entity, PropertyState value) {
                    $entity.$id_state = value;
                }
            })
            .setKey(true)
            .setGenerated(true)
            .setReadOnly(true)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<ItemEventDb, Long> ITEM_REMOTE_ID = new AttributeBuilder<ItemEventDb, Long>(
        "itemRemoteId",
        long.class
    )
            .setProperty(new LongProperty<ItemEventDb>() {
                // The remote item id column is required, not generated and writable. It is
                // expected to be set through setItemRemoteId before the entity is saved.
                @Override
                public Long get(ItemEventDb $entity) {
                    return $entity.itemRemoteId;
                }

                @Override
                public void set(ItemEventDb $entity, Long value) {
                    $entity.itemRemoteId = value;
                }

                @Override
                public long getLong(ItemEventDb $entity) {
                    return $entity.itemRemoteId;
                }

                @Override
                public void setLong(ItemEventDb $entity, long value) {
                    $entity.itemRemoteId = value;
                }
            })
            .setPropertyName("itemRemoteId")
            .setPropertyState(new Property<ItemEventDb, PropertyState>() {
                // State for itemRemoteId is tracked apart from the id key, so changing it marks
                // only this column as modified.
                @Override
                public PropertyState get(ItemEventDb $entity) {
                    return $entity.$itemRemoteId_state;
                }

                @Override
                public void set(ItemEventDb $entity, PropertyState value) {
                    $entity.$itemRemoteId_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<ItemEventDb, Double> WEIGHT = new AttributeBuilder<ItemEventDb, Double>("weight", double.class)
            .setProperty(new DoubleProperty<ItemEventDb>() {
                // Weight uses DoubleProperty, which adds primitive getDouble and setDouble to the
                // boxed get and set. The column is not nullable.
                @Override
                public Double get(ItemEventDb $entity) {
                    return $entity.weight;
                }

                @Override
                public void set(ItemEventDb $entity, Double value) {
                    $entity.weight = value;
                }

                @Override
                public double getDouble(ItemEventDb $entity) {
                    return $entity.weight;
                }

                @Override
                public void setDouble(ItemEventDb $entity, double value) {
                    $entity.weight = value;
                }
            })
            .setPropertyName("weight")
            .setPropertyState(new Property<ItemEventDb, PropertyState>() {
                // Weight's state field lets the proxy tell an unchanged weight from one that was
                // written through setWeight.
                @Override
                public PropertyState get(ItemEventDb $entity) {
                    return $entity.$weight_state;
                }

                @Override
                public void set(ItemEventDb $entity, PropertyState value) {
                    $entity.$weight_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<ItemEventDb, Double> LATITUDE = new AttributeBuilder<ItemEventDb, Double>(
        "latitude",
        double.class
    )
            .setProperty(new DoubleProperty<ItemEventDb>() {
                // Latitude and longitude are separate non-nullable double columns with identical
                // accessor wiring. Only the field and state field each one touches differ, so
                // copying one block for the other must also rename both fields.
                @Override
                public Double get(ItemEventDb $entity) {
                    return $entity.latitude;
                }

                @Override
                public void set(ItemEventDb $entity, Double value) {
                    $entity.latitude = value;
                }

                @Override
                public double getDouble(ItemEventDb $entity) {
                    return $entity.latitude;
                }

                @Override
                public void setDouble(ItemEventDb $entity, double value) {
                    $entity.latitude = value;
                }
            })
            .setPropertyName("latitude")
            .setPropertyState(new Property<ItemEventDb, PropertyState>() {
                @Override
                public PropertyState get(ItemEventDb $entity) {
                    return $entity.$latitude_state;
                }

                @Override
                public void set(ItemEventDb $entity, PropertyState value) {
                    $entity.$latitude_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<ItemEventDb, Integer> QUANTITY = new AttributeBuilder<ItemEventDb, Integer>(
        "quantity",
        int.class
    )
            .setProperty(new IntProperty<ItemEventDb>() {
                // Quantity uses IntProperty for primitive int access, and the column is not
                // nullable.
                @Override
                public Integer get(ItemEventDb $entity) {
                    return $entity.quantity;
                }

                @Override
                public void set(ItemEventDb $entity, Integer value) {
                    $entity.quantity = value;
                }

                @Override
                public int getInt(ItemEventDb $entity) {
                    return $entity.quantity;
                }

                @Override
                public void setInt(ItemEventDb $entity, int value) {
                    $entity.quantity = value;
                }
            })
            .setPropertyName("quantity")
            .setPropertyState(new Property<ItemEventDb, PropertyState>() {
                @Override
                public PropertyState get(ItemEventDb $entity) {
                    return $entity.$quantity_state;
                }

                @Override
                public void set(ItemEventDb $entity, PropertyState value) {
                    $entity.$quantity_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final StringAttribute<ItemEventDb, String> NOTES = new AttributeBuilder<ItemEventDb, String>("notes", String.class)
            .setProperty(new Property<ItemEventDb, String>() {
                // Notes is the only column here marked nullable and the only one built with a
                // plain Property and buildString. It therefore has no primitive accessors, and a
                // null value passes through get and set unchanged.
                @Override
                public String get(ItemEventDb $entity) {
                    return $entity.notes;
                }

                @Override
                public void set(ItemEventDb $entity, String value) {
                    $entity.notes = value;
                }
            })
            .setPropertyName("notes")
            .setPropertyState(new Property<ItemEventDb, PropertyState>() {
                @Override
                public PropertyState get(ItemEventDb $entity) {
                    return $entity.$notes_state;
                }

                @Override
                public void set(ItemEventDb $entity, PropertyState value) {
                    $entity.$notes_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<ItemEventDb, Integer> SUB_QUANTITY = new AttributeBuilder<ItemEventDb, Integer>(
        "subQuantity",
        int.class
    )
            .setProperty(new IntProperty<ItemEventDb>() {
                // Sub-quantity mirrors quantity: an int column, not nullable, with its own state
                // field.
                @Override
                public Integer get(ItemEventDb $entity) {
                    return $entity.subQuantity;
                }

                @Override
                public void set(ItemEventDb $entity, Integer value) {
                    $entity.subQuantity = value;
                }

                @Override
                public int getInt(ItemEventDb $entity) {
                    return $entity.subQuantity;
                }

                @Override
                public void setInt(ItemEventDb $entity, int value) {
                    $entity.subQuantity = value;
                }
            })
            .setPropertyName("subQuantity")
            .setPropertyState(new Property<ItemEventDb, PropertyState>() {
                @Override
                public PropertyState get(ItemEventDb $entity) {
                    return $entity.$subQuantity_state;
                }

                @Override
                public void set(ItemEventDb $entity, PropertyState value) {
                    $entity.$subQuantity_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance field reference. */
    public static final NumericAttribute<ItemEventDb, Double> LONGITUDE = new AttributeBuilder<ItemEventDb, Double>(
        "longitude",
        double.class
    )
            .setProperty(new DoubleProperty<ItemEventDb>() {
                // Longitude follows the same double wiring as latitude and weight.
                @Override
                public Double get(ItemEventDb $entity) {
                    return $entity.longitude;
                }

                @Override
                public void set(ItemEventDb $entity, Double value) {
                    $entity.longitude = value;
                }

                @Override
                public double getDouble(ItemEventDb $entity) {
                    return $entity.longitude;
                }

                @Override
                public void setDouble(ItemEventDb $entity, double value) {
                    $entity.longitude = value;
                }
            })
            .setPropertyName("longitude")
            .setPropertyState(new Property<ItemEventDb, PropertyState>() {
                @Override
                public PropertyState get(ItemEventDb $entity) {
                    return $entity.$longitude_state;
                }

                @Override
                public void set(ItemEventDb $entity, PropertyState value) {
                    $entity.$longitude_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /** Canonical Requery instance type reference. */
    public static final Type<ItemEventDb> $TYPE =
            new TypeBuilder<ItemEventDb>(ItemEventDb.class, "ItemEventDb")
                    .setBaseType(AbstractItemEventDb.class)
                    .setCacheable(true)
                    .setImmutable(false)
                    .setReadOnly(false)
                    .setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<ItemEventDb>() {
                        // Factory Requery calls to create a blank instance when it materialises a
                        // row. It relies only on the no-argument constructor.
                        @Override
                        public ItemEventDb get() {
                            return new ItemEventDb();
                        }
                    })
                    .setProxyProvider(new Function<ItemEventDb, EntityProxy<ItemEventDb>>() {
                        // Lets Requery reach the proxy each instance creates from itself and
                        // $TYPE. $TYPE is declared after every attribute because static fields
                        // initialise in textual order; declaring it earlier would hand null
                        // attributes to addAttribute.
                        @Override
                        public EntityProxy<ItemEventDb> apply(ItemEventDb $entity) {
                            return $entity.$proxy;
                        }
                    })
                    .addAttribute(SUB_QUANTITY)
                    .addAttribute(NOTES)
                    .addAttribute(QUANTITY)
                    .addAttribute(LONGITUDE)
                    .addAttribute(ID)
                    .addAttribute(ITEM_REMOTE_ID)
                    .addAttribute(WEIGHT)
                    .addAttribute(LATITUDE)
                    .build();

    /**
     * Reads through the proxy rather than the raw field, and unboxes the Long that the ID
     * attribute yields.
     */
    public long getId() {
        return $proxy.get(ID).longValue();
    }

    /**
     * Like every numeric getter here, asks the proxy for the boxed value and unboxes it.
     */
    public long getItemRemoteId() {
        return $proxy.get(ITEM_REMOTE_ID).longValue();
    }

    /**
     * Boxes the argument and hands it to the proxy, which records the change against
     * ITEM_REMOTE_ID as well as writing the field.
     */
    public void setItemRemoteId(long itemRemoteId) {
        $proxy.set(ITEM_REMOTE_ID, Long.valueOf(itemRemoteId));
    }

    public double getWeight() {
        return $proxy.get(WEIGHT).doubleValue();
    }

    public void setWeight(double weight) {
        $proxy.set(WEIGHT, Double.valueOf(weight));
    }

    public double getLatitude() {
        return $proxy.get(LATITUDE).doubleValue();
    }

    /**
     * Writes go through the proxy so the latitude column is marked modified; writing the field
     * directly would bypass that tracking.
     */
    public void setLatitude(double latitude) {
        $proxy.set(LATITUDE, Double.valueOf(latitude));
    }

    public int getQuantity() {
        return $proxy.get(QUANTITY).intValue();
    }

    public void setQuantity(int quantity) {
        $proxy.set(QUANTITY, Integer.valueOf(quantity));
    }

    /**
     * Returns the proxy value without unboxing, so a null notes value comes back as null.
     */
    public String getNotes() {
        return $proxy.get(NOTES);
    }

    /**
     * Null is accepted here because the NOTES column is nullable.
     */
    public void setNotes(String notes) {
        $proxy.set(NOTES, notes);
    }

    public int getSubQuantity() {
        return $proxy.get(SUB_QUANTITY).intValue();
    }

    public void setSubQuantity(int subQuantity) {
        $proxy.set(SUB_QUANTITY, Integer.valueOf(subQuantity));
    }

    /**
     * Unboxes the proxy value for the non-nullable LONGITUDE column.
     */
    public double getLongitude() {
        return $proxy.get(LONGITUDE).doubleValue();
    }

    public void setLongitude(double longitude) {
        $proxy.set(LONGITUDE, Double.valueOf(longitude));
    }

    /** State attribute reference for {@code id}. */
    private PropertyState $id_state;

    /** State attribute reference for {@code itemRemoteId}. */
    private PropertyState $itemRemoteId_state;

    /** State attribute reference for {@code weight}. */
    private PropertyState $weight_state;

    /** State attribute reference for {@code latitude}. */
    private PropertyState $latitude_state;

    /** State attribute reference for {@code quantity}. */
    private PropertyState $quantity_state;

    /** State attribute reference for {@code notes}. */
    private PropertyState $notes_state;

    /** State attribute reference for {@code subQuantity}. */
    private PropertyState $subQuantity_state;

    /** State attribute reference for {@code longitude}. */
    private PropertyState $longitude_state;

    /** State tracking entity proxy instance field. */
    private final transient EntityProxy<ItemEventDb> $proxy = new EntityProxy<ItemEventDb>(this, $TYPE);

    /**
     * Two entities are equal only when the other object is an ItemEventDb and the two proxies
     * compare equal; Java object identity does not decide it.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemEventDb && ((ItemEventDb) obj).$proxy.equals($proxy);
    }

    /**
     * Hashes through the proxy so the result stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text form also comes from the proxy.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
