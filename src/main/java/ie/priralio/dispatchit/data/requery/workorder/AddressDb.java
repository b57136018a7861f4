/*
 * Maps one work-order address row onto an entity that the requery ORM can load and save. Each
 * static attribute pairs a column name and its flags with accessors. Those accessors read or write
 * a base-class field and a matching $..._state field. $TYPE gathers the attributes, a factory and
 * a proxy provider into the entity model. The public getters and setters never touch fields
 * directly; they go through $proxy, which uses the attribute accessors and state fields to read
 * values and track changes. Static order matters: every attribute must exist before $TYPE is
 * built, and $TYPE must exist before any instance creates its proxy.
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
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.DoubleProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * The attribute accessors below assign the fields id, workOrder, description and the rest
 * directly, and this class does not declare them, so they come from AbstractAddressDb.
 * Implementing requery's Persistable marker lets entity stores accept instances for insert, update
 * and delete.
 */
public class AddressDb extends AbstractAddressDb implements Persistable {

    /**
     * Primary key: setKey(true) and setNullable(false) make id the identifying column.
     * setGenerated(false) means the database does not assign it, so the value stored through setId
     * is the one that gets inserted. buildNumeric returns a NumericAttribute, which allows
     * comparisons such as greater-than in queries.
     */
    public static final NumericAttribute<AddressDb, Long> ID = new AttributeBuilder<AddressDb, Long>("id", long.class)
            .setProperty(new LongProperty<AddressDb>() {
                @Override
                public Long get(AddressDb instance) {
                    return instance.id;
                }

                @Override
                public void set(AddressDb instance, Long value) {
                    instance.id = value;
                }

                // The primitive accessors let the proxy read and write the key as a long without
                // boxing a Long on each access.
                @Override
                public long getLong(AddressDb instance) {
                    return instance.id;
                }

                @Override
                public void setLong(AddressDb instance, long value) {
                    instance.id = value;
                }
            }).setPropertyName("id").setPropertyState(new Property<AddressDb, PropertyState>() {
                // The proxy records the load or change state of id (for example loaded or
                // modified) in $id_state through this pair; every attribute has its own such
                // field.
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$id_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$id_state = value;
                }
            }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * A second view of the same workOrder column, typed as long and with no property accessor. It
     * is registered with addExpression instead of addAttribute, so queries can filter on the raw
     * foreign-key value without loading a WorkOrderDb. For example, they can match every address
     * whose column holds work order id 5.
     */
    public static final QueryExpression<Long> WORK_ORDER_ID = new AttributeBuilder<AddressDb, Long>("workOrder", long.class)
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true)
            .setReferencedClass(WorkOrderDb.class).setReferencedAttribute(new Supplier<Attribute>() {
                // A Supplier delays reading WorkOrderDb.ID until requery resolves the reference,
                // so it does not matter which of the two classes has finished static
                // initialization first.
                @Override
                public Attribute get() {
                    return WorkOrderDb.ID;
                }
            }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE).setMappedAttribute(new Supplier<Attribute>() {
                // Names ADDRESSES on WorkOrderDb as the inverse side, so both ends describe one
                // relationship and not two separate links.
                @Override
                public Attribute get() {
                    return WorkOrderDb.ADDRESSES;
                }
            }).build()
            ;
    /**
     * The object view of the workOrder foreign key. It is nullable, so an address may exist
     * without a work order. With CASCADE delete and update in a schema built from this model,
     * deleting a work order removes its addresses, and a changed work-order key is copied into
     * this column. CascadeAction.SAVE makes saving an address also save the WorkOrderDb it
     * references.
     */
    public static final QueryAttribute<AddressDb, WorkOrderDb> WORK_ORDER = new AttributeBuilder<AddressDb, WorkOrderDb>("workOrder", WorkOrderDb.class)
            .setProperty(new Property<AddressDb, WorkOrderDb>() {
                @Override
                public WorkOrderDb get(AddressDb instance) {
                    // Plain field access. getWorkOrder and setWorkOrder reach it only through
                    // $proxy, which also maintains $workOrder_state.
                    return instance.workOrder;
                }

                @Override
                public void set(AddressDb instance, WorkOrderDb value) {
                    instance.workOrder = value;
                }
            }).setPropertyName("workOrder").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$workOrder_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$workOrder_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true)
            .setReferencedClass(WorkOrderDb.class).setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    // Points at the same key as WORK_ORDER_ID, so the object view and the raw-id
                    // view agree on which WorkOrderDb.ID value the column holds.
                    return WorkOrderDb.ID;
                }
            }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE).setCardinality(Cardinality.MANY_TO_ONE).setMappedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    // With MANY_TO_ONE, many addresses may point at one work order, and the
                    // ADDRESSES collection on WorkOrderDb is the single side that lists them.
                    return WorkOrderDb.ADDRESSES;
                }
            }).build()
            ;
    /**
     * A nullable free-text column. buildString returns a StringAttribute, which adds string
     * operations such as pattern matching to query conditions.
     */
    public static final StringAttribute<AddressDb, String> DESCRIPTION = new AttributeBuilder<AddressDb, String>("description", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.description;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.description = value;
                }
            }).setPropertyName("description").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$description_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$description_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * Nullable, like most text columns here: an unset region is stored as NULL, and getRegion then
     * returns null.
     */
    public static final StringAttribute<AddressDb, String> REGION = new AttributeBuilder<AddressDb, String>("region", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.region;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.region = value;
                }
            }).setPropertyName("region").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$region_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$region_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * A nullable string column. Nothing in this mapping checks the phone format; the text is
     * stored exactly as set.
     */
    public static final StringAttribute<AddressDb, String> PHONE = new AttributeBuilder<AddressDb, String>("phone", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.phone;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.phone = value;
                }
            }).setPropertyName("phone").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$phone_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$phone_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * Nullable text column. Several addresses may share a name, because setUnique(false) adds no
     * uniqueness constraint.
     */
    public static final StringAttribute<AddressDb, String> NAME = new AttributeBuilder<AddressDb, String>("name", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.name;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.name = value;
                }
            }).setPropertyName("name").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$name_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$name_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * A nullable string column with no uniqueness rule, so two addresses may carry the same
     * postcode.
     */
    public static final StringAttribute<AddressDb, String> POSTCODE = new AttributeBuilder<AddressDb, String>("postcode", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.postcode;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.postcode = value;
                }
            }).setPropertyName("postcode").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$postcode_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$postcode_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * A non-nullable flag registered with build() and not with buildString or buildNumeric. That
     * gives a plain QueryAttribute without the string or numeric operations the other attributes
     * have. Nothing here limits one work order to a single true value.
     */
    public static final QueryAttribute<AddressDb, Boolean> PRIMARY_ADDRESS = new AttributeBuilder<AddressDb, Boolean>("primaryAddress", boolean.class)
            .setProperty(new BooleanProperty<AddressDb>() {
                @Override
                public Boolean get(AddressDb instance) {
                    return instance.primaryAddress;
                }

                @Override
                public void set(AddressDb instance, Boolean value) {
                    instance.primaryAddress = value;
                }

                // The primitive accessors let the proxy move the flag as a boolean without boxing
                // a Boolean.
                @Override
                public boolean getBoolean(AddressDb instance) {
                    return instance.primaryAddress;
                }

                @Override
                public void setBoolean(AddressDb instance, boolean value) {
                    instance.primaryAddress = value;
                }
            }).setPropertyName("primaryAddress").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$primaryAddress_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$primaryAddress_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build()
            ;
    /**
     * A non-nullable double column. buildNumeric allows range conditions; for example, latitude
     * between 53.0 and 53.5 selects the addresses that fall in that band.
     */
    public static final NumericAttribute<AddressDb, Double> LATITUDE = new AttributeBuilder<AddressDb, Double>("latitude", double.class)
            .setProperty(new DoubleProperty<AddressDb>() {
                @Override
                public Double get(AddressDb instance) {
                    return instance.latitude;
                }

                @Override
                public void set(AddressDb instance, Double value) {
                    instance.latitude = value;
                }

                // The primitive path avoids boxing each coordinate read into a Double.
                @Override
                public double getDouble(AddressDb instance) {
                    return instance.latitude;
                }

                @Override
                public void setDouble(AddressDb instance, double value) {
                    instance.latitude = value;
                }
            }).setPropertyName("latitude").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$latitude_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$latitude_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * A nullable second address line, stored independently of LINE_ONE; either may be null while
     * the other has a value.
     */
    public static final StringAttribute<AddressDb, String> LINE_TWO = new AttributeBuilder<AddressDb, String>("lineTwo", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.lineTwo;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.lineTwo = value;
                }
            }).setPropertyName("lineTwo").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$lineTwo_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$lineTwo_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * The pair to LATITUDE. Both are declared non-nullable, so every stored row has a longitude
     * value and a latitude value.
     */
    public static final NumericAttribute<AddressDb, Double> LONGITUDE = new AttributeBuilder<AddressDb, Double>("longitude", double.class)
            .setProperty(new DoubleProperty<AddressDb>() {
                @Override
                public Double get(AddressDb instance) {
                    return instance.longitude;
                }

                @Override
                public void set(AddressDb instance, Double value) {
                    instance.longitude = value;
                }

                @Override
                public double getDouble(AddressDb instance) {
                    return instance.longitude;
                }

                @Override
                public void setDouble(AddressDb instance, double value) {
                    instance.longitude = value;
                }
            }).setPropertyName("longitude").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$longitude_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$longitude_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * A nullable text column, stored and returned exactly as set through setContact.
     */
    public static final StringAttribute<AddressDb, String> CONTACT = new AttributeBuilder<AddressDb, String>("contact", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.contact;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.contact = value;
                }
            }).setPropertyName("contact").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$contact_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$contact_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * A nullable string column with no value check in this mapping.
     */
    public static final StringAttribute<AddressDb, String> COUNTRY = new AttributeBuilder<AddressDb, String>("country", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.country;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.country = value;
                }
            }).setPropertyName("country").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$country_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$country_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * A non-nullable int column built as numeric, so queries can sort or compare on it. For
     * example, ordering ascending returns the addresses with values 0, 1, 2 in that sequence.
     */
    public static final NumericAttribute<AddressDb, Integer> SORT_ORDER = new AttributeBuilder<AddressDb, Integer>("sortOrder", int.class)
            .setProperty(new IntProperty<AddressDb>() {
                @Override
                public Integer get(AddressDb instance) {
                    return instance.sortOrder;
                }

                @Override
                public void set(AddressDb instance, Integer value) {
                    instance.sortOrder = value;
                }

                // The primitive accessors carry the int without boxing an Integer.
                @Override
                public int getInt(AddressDb instance) {
                    return instance.sortOrder;
                }

                @Override
                public void setInt(AddressDb instance, int value) {
                    instance.sortOrder = value;
                }
            }).setPropertyName("sortOrder").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$sortOrder_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$sortOrder_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric()
            ;
    /**
     * A nullable first address line; setUnique(false) lets several addresses repeat the same line.
     */
    public static final StringAttribute<AddressDb, String> LINE_ONE = new AttributeBuilder<AddressDb, String>("lineOne", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.lineOne;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.lineOne = value;
                }
            }).setPropertyName("lineOne").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$lineOne_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$lineOne_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;
    /**
     * A nullable text column, the last attribute declared before the entity model that collects
     * them all.
     */
    public static final StringAttribute<AddressDb, String> TOWN = new AttributeBuilder<AddressDb, String>("town", String.class)
            .setProperty(new Property<AddressDb, String>() {
                @Override
                public String get(AddressDb instance) {
                    return instance.town;
                }

                @Override
                public void set(AddressDb instance, String value) {
                    instance.town = value;
                }
            }).setPropertyName("town").setPropertyState(new Property<AddressDb, PropertyState>() {
                @Override
                public PropertyState get(AddressDb instance) {
                    return instance.$town_state;
                }

                @Override
                public void set(AddressDb instance, PropertyState value) {
                    instance.$town_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString()
            ;

    /**
     * The entity model. It is declared after every attribute because static fields initialize in
     * textual order; moving it above them would register null attributes. The entity name is
     * AddressDb. setCacheable(true) lets fetched instances be kept in requery's entity cache. The
     * false immutable, read-only, stateless and view flags mark instances as mutable,
     * state-tracking and mapped to a writable table.
     */
    public static final Type<AddressDb> $TYPE = new TypeBuilder<>(AddressDb.class, "AddressDb").setBaseType(AbstractAddressDb.class)
            .setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false)
            .setFactory(new Supplier<AddressDb>() {
                // The factory requery calls when it builds an address from a result row. The
                // no-argument constructor it uses also creates the instance's $proxy.
                @Override
                public AddressDb get() {
                    return new AddressDb();
                }
            }).setProxyProvider(new Function<AddressDb, EntityProxy<AddressDb>>() {
                // Gives the framework each instance's proxy. The sixteen addAttribute calls that
                // follow register every attribute declared above, and WORK_ORDER_ID joins as an
                // expression only, so the shared workOrder column is described once as an
                // attribute.
                @Override
                public EntityProxy<AddressDb> apply(AddressDb entity) {
                    return entity.$proxy;
                }
            }).addAttribute(AddressDb.CONTACT).addAttribute(AddressDb.WORK_ORDER).addAttribute(AddressDb.POSTCODE).addAttribute(AddressDb.PHONE)
            .addAttribute(AddressDb.LONGITUDE).addAttribute(AddressDb.LINE_ONE).addAttribute(AddressDb.PRIMARY_ADDRESS)
            .addAttribute(AddressDb.REGION).addAttribute(AddressDb.NAME).addAttribute(AddressDb.LINE_TWO)
            .addAttribute(AddressDb.COUNTRY).addAttribute(AddressDb.DESCRIPTION).addAttribute(AddressDb.TOWN)
            .addAttribute(AddressDb.SORT_ORDER).addAttribute(AddressDb.ID).addAttribute(AddressDb.LATITUDE)
            .addExpression(AddressDb.WORK_ORDER_ID).build();

    /**
     * One proxy per instance, built from $TYPE; this relies on $TYPE already being set whenever an
     * instance is constructed. transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<AddressDb> $proxy = new EntityProxy<>(this, AddressDb.$TYPE);

    /**
     * Reads through the proxy, so the key's state is consulted, then unboxes the Long with
     * longValue().
     */
    public long getId() {
        return $proxy.get(ID).longValue();
    }

    /**
     * Writing through the proxy records the change in $id_state. Because the key is not generated,
     * the caller supplies it here.
     */
    public void setId(long value) {
        $proxy.set(ID, value);
    }

    /**
     * Returns the related work order held in the base-class field; it may be null, since the
     * reference is nullable.
     */
    public WorkOrderDb getWorkOrder() {
        return $proxy.get(WORK_ORDER);
    }

    /**
     * Setting a work order determines the foreign-key value written on save, and with
     * CascadeAction.SAVE the referenced WorkOrderDb is saved as well.
     */
    public void setWorkOrder(WorkOrderDb value) {
        $proxy.set(WORK_ORDER, value);
    }

    /**
     * May return null, because DESCRIPTION is nullable.
     */
    public String getDescription() {
        return $proxy.get(DESCRIPTION);
    }

    public void setDescription(String value) {
        $proxy.set(DESCRIPTION, value);
    }

    public String getRegion() {
        return $proxy.get(REGION);
    }

    public void setRegion(String value) {
        $proxy.set(REGION, value);
    }

    public String getPhone() {
        return $proxy.get(PHONE);
    }

    public void setPhone(String value) {
        $proxy.set(PHONE, value);
    }

    /**
     * May return null, because NAME is nullable.
     */
    public String getName() {
        return $proxy.get(NAME);
    }

    public void setName(String value) {
        $proxy.set(NAME, value);
    }

    public String getPostcode() {
        return $proxy.get(POSTCODE);
    }

    public void setPostcode(String value) {
        $proxy.set(POSTCODE, value);
    }

    /**
     * booleanValue() unboxes the Boolean that the proxy returns; the column itself is declared
     * non-nullable.
     */
    public boolean isPrimaryAddress() {
        return $proxy.get(PRIMARY_ADDRESS).booleanValue();
    }

    /**
     * Autoboxes the argument to a Boolean for the proxy, which marks the flag changed.
     */
    public void setPrimaryAddress(boolean value) {
        $proxy.set(PRIMARY_ADDRESS, value);
    }

    /**
     * doubleValue() unboxes the proxy's Double. LATITUDE is non-nullable, so a stored row always
     * supplies a value.
     */
    public double getLatitude() {
        return $proxy.get(LATITUDE).doubleValue();
    }

    public void setLatitude(double value) {
        $proxy.set(LATITUDE, value);
    }

    public String getLineTwo() {
        return $proxy.get(LINE_TWO);
    }

    public void setLineTwo(String value) {
        $proxy.set(LINE_TWO, value);
    }

    /**
     * Unboxed the same way as getLatitude, from a non-nullable column.
     */
    public double getLongitude() {
        return $proxy.get(LONGITUDE).doubleValue();
    }

    public void setLongitude(double value) {
        $proxy.set(LONGITUDE, value);
    }

    public String getContact() {
        return $proxy.get(CONTACT);
    }

    public void setContact(String value) {
        $proxy.set(CONTACT, value);
    }

    public String getCountry() {
        return $proxy.get(COUNTRY);
    }

    public void setCountry(String value) {
        $proxy.set(COUNTRY, value);
    }

    /**
     * intValue() unboxes the Integer that the proxy returns for the non-nullable sort column.
     */
    public int getSortOrder() {
        return $proxy.get(SORT_ORDER).intValue();
    }

    /**
     * Autoboxes to an Integer for the proxy, which records the change in $sortOrder_state.
     */
    public void setSortOrder(int value) {
        $proxy.set(SORT_ORDER, value);
    }

    public String getLineOne() {
        return $proxy.get(LINE_ONE);
    }

    public void setLineOne(String value) {
        $proxy.set(LINE_ONE, value);
    }

    public String getTown() {
        return $proxy.get(TOWN);
    }

    public void setTown(String value) {
        $proxy.set(TOWN, value);
    }

    /**
     * Equality is delegated to the proxies, so two AddressDb objects are equal exactly when their
     * proxies are. A null or different-class argument fails instanceof and yields false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AddressDb && ((AddressDb) obj).$proxy.equals(this.$proxy);
    }

    /**
     * Uses the same proxy as equals, so equal addresses produce equal hash codes, as HashSet and
     * HashMap require.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text comes from the proxy and not from the fields directly.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }


    /**
     * State slots, one per attribute. They are read and written only through the setPropertyState
     * accessors above, and each holds null until the proxy first records a state.
     */
    private io.requery.proxy.PropertyState $id_state;
    private io.requery.proxy.PropertyState $workOrder_state;
    private io.requery.proxy.PropertyState $description_state;
    private io.requery.proxy.PropertyState $region_state;
    private io.requery.proxy.PropertyState $phone_state;
    private io.requery.proxy.PropertyState $name_state;
    private io.requery.proxy.PropertyState $postcode_state;
    private io.requery.proxy.PropertyState $primaryAddress_state;
    private io.requery.proxy.PropertyState $latitude_state;
    private io.requery.proxy.PropertyState $lineTwo_state;
    private io.requery.proxy.PropertyState $longitude_state;
    private io.requery.proxy.PropertyState $contact_state;
    private io.requery.proxy.PropertyState $country_state;
    private io.requery.proxy.PropertyState $sortOrder_state;
    private io.requery.proxy.PropertyState $lineOne_state;
    private io.requery.proxy.PropertyState $town_state;
}
