/*
 * Maps an event-type record onto a requery entity. Each column is described by a static attribute
 * whose Property reads and writes a backing field inherited from AbstractEventTypeDb, paired with
 * a second Property that stores that field's PropertyState. The public getters and setters never
 * touch those fields directly; they go through the per-instance EntityProxy, which reaches the
 * fields and their states through the attributes. The static block builds every attribute before
 * $TYPE, because $TYPE collects them and the constructor passes $TYPE to each new proxy. The
 * status column links each event type to one StatusDb row and is mapped back through
 * StatusDb.EVENT_TYPE.
 */
package ie.priralio.dispatchit.data.requery.event;

import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.model.workorder.NecessityConverter;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;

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
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Date;

/**
 * Extends AbstractEventTypeDb, which declares the plain fields that the attribute properties below
 * read and write; implementing Persistable marks it as an entity requery can store.
 */
public class EventTypeDb extends AbstractEventTypeDb implements Persistable {
    /**
     * Primary key, declared numeric so queries can compare and order it. It is not generated, so
     * callers must assign an id before the entity is inserted.
     */
    public static final NumericAttribute<EventTypeDb, Long> ID;
    /**
     * Raw foreign-key column of the status link. It has no property or state accessor and is
     * registered with addExpression rather than addAttribute, so it cannot be read from an
     * instance; it lets queries filter on the stored status id without going through a StatusDb
     * object.
     */
    public static final QueryExpression<Long> STATUS_ID;
    /**
     * Many-to-one link to StatusDb held as an object; it is nullable, so an event type may have no
     * status.
     */
    public static final QueryAttribute<EventTypeDb, StatusDb> STATUS;
    /**
     * The five Necessity attributes (image, name, note, signature, generic) share one shape: each
     * is nullable and has its own NecessityConverter, which translates between the Necessity value
     * and what the column stores.
     */
    public static final QueryAttribute<EventTypeDb, Necessity> IMAGE_REQUIRED;
    public static final QueryAttribute<EventTypeDb, Necessity> NAME_REQUIRED;
    public static final QueryAttribute<EventTypeDb, Necessity> NOTE_REQUIRED;
    public static final QueryAttribute<EventTypeDb, Necessity> SIGNATURE_REQUIRED;
    public static final QueryAttribute<EventTypeDb, Necessity> GENERIC_REQUIRED;
    public static final StringAttribute<EventTypeDb, String> GENERIC_ERROR_MESSAGE;
    public static final StringAttribute<EventTypeDb, String> GENERIC_REGEX;
    /**
     * Both timestamps hold Date values but are built as numeric attributes, so they can be used in
     * range and ordering comparisons; both are nullable.
     */
    public static final NumericAttribute<EventTypeDb, Date> UPDATED_AT;
    public static final StringAttribute<EventTypeDb, String> GENERIC_QUESTION;
    /**
     * Declared with Boolean.TYPE and as non-nullable; its property also supplies the getBoolean
     * and setBoolean paths.
     */
    public static final QueryAttribute<EventTypeDb, Boolean> SYSTEM;
    public static final NumericAttribute<EventTypeDb, Date> CREATED_AT;
    /**
     * A plain non-null long column. Nothing in this class ties it to the STATUS link, so setting
     * one never changes the other.
     */
    public static final NumericAttribute<EventTypeDb, Long> REMOTE_STATUS_ID;
    public static final StringAttribute<EventTypeDb, String> CODE;
    /**
     * A non-null long stored as a plain column, with no foreign-key settings.
     */
    public static final NumericAttribute<EventTypeDb, Long> COMPANY_ID;
    /**
     * Entity descriptor, built last in the static block. It lists every attribute plus the
     * STATUS_ID expression and supplies the factory and proxy lookup that requery uses.
     */
    public static final Type<EventTypeDb> $TYPE;
    /**
     * One PropertyState slot per attribute. The proxy reads and writes these only through the
     * state accessors set on each attribute, and uses them to record whether a field is loaded or
     * changed.
     */
    private PropertyState $id_state;
    private PropertyState $status_state;
    private PropertyState $imageRequired_state;
    private PropertyState $nameRequired_state;
    private PropertyState $noteRequired_state;
    private PropertyState $signatureRequired_state;
    private PropertyState $genericRequired_state;
    private PropertyState $genericErrorMessage_state;
    private PropertyState $genericRegex_state;
    private PropertyState $updatedAt_state;
    private PropertyState $genericQuestion_state;
    private PropertyState $system_state;
    private PropertyState $createdAt_state;
    private PropertyState $remoteStatusId_state;
    private PropertyState $code_state;
    private PropertyState $companyId_state;
    /**
     * Per-instance proxy through which all reads, writes, equality and hashing pass; it is final
     * and created in the constructor. Because it is transient, Java serialization skips it.
     */
    private final transient EntityProxy<EventTypeDb> $proxy;

    /**
     * Reads through the proxy and unboxes with longValue(), so a null from the proxy would raise
     * NullPointerException; the key is declared non-nullable.
     */
    public long getId() {
        return this.$proxy.get(ID).longValue();
    }

    /**
     * Boxes the primitive and hands it to the proxy, which writes the id field through ID's
     * property and records the change in $id_state.
     */
    public void setId(long id) {
        this.$proxy.set(ID, Long.valueOf(id));
    }

    /**
     * Returns whatever the proxy yields for the link; null is allowed because the attribute is
     * nullable.
     */
    public StatusDb getStatus() {
        return this.$proxy.get(STATUS);
    }

    /**
     * Sets the object link through the proxy. Because the cascade action is NONE, persisting this
     * entity does not save or delete the StatusDb it points to.
     */
    public void setStatus(StatusDb status) {
        this.$proxy.set(STATUS, status);
    }

    /**
     * The Necessity getters and setters pass the enum through unchanged; conversion to the stored
     * form happens only in NecessityConverter when a row is written or read.
     */
    public Necessity getImageRequired() {
        return this.$proxy.get(IMAGE_REQUIRED);
    }

    public void setImageRequired(Necessity imageRequired) {
        this.$proxy.set(IMAGE_REQUIRED, imageRequired);
    }

    public Necessity getNameRequired() {
        return this.$proxy.get(NAME_REQUIRED);
    }

    public void setNameRequired(Necessity nameRequired) {
        this.$proxy.set(NAME_REQUIRED, nameRequired);
    }

    public Necessity getNoteRequired() {
        return this.$proxy.get(NOTE_REQUIRED);
    }

    public void setNoteRequired(Necessity noteRequired) {
        this.$proxy.set(NOTE_REQUIRED, noteRequired);
    }

    public Necessity getSignatureRequired() {
        return this.$proxy.get(SIGNATURE_REQUIRED);
    }

    public void setSignatureRequired(Necessity signatureRequired) {
        this.$proxy.set(SIGNATURE_REQUIRED, signatureRequired);
    }

    public Necessity getGenericRequired() {
        return this.$proxy.get(GENERIC_REQUIRED);
    }

    public void setGenericRequired(Necessity genericRequired) {
        this.$proxy.set(GENERIC_REQUIRED, genericRequired);
    }

    public String getGenericErrorMessage() {
        return this.$proxy.get(GENERIC_ERROR_MESSAGE);
    }

    public void setGenericErrorMessage(String genericErrorMessage) {
        this.$proxy.set(GENERIC_ERROR_MESSAGE, genericErrorMessage);
    }

    public String getGenericRegex() {
        return this.$proxy.get(GENERIC_REGEX);
    }

    public void setGenericRegex(String genericRegex) {
        this.$proxy.set(GENERIC_REGEX, genericRegex);
    }

    public Date getUpdatedAt() {
        return this.$proxy.get(UPDATED_AT);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.$proxy.set(UPDATED_AT, updatedAt);
    }

    public String getGenericQuestion() {
        return this.$proxy.get(GENERIC_QUESTION);
    }

    public void setGenericQuestion(String genericQuestion) {
        this.$proxy.set(GENERIC_QUESTION, genericQuestion);
    }

    /**
     * Unboxes the proxy's Boolean with booleanValue(); the attribute is declared non-nullable, so
     * a value is expected.
     */
    public boolean isSystem() {
        return this.$proxy.get(SYSTEM).booleanValue();
    }

    public void setSystem(boolean system) {
        this.$proxy.set(SYSTEM, Boolean.valueOf(system));
    }

    public Date getCreatedAt() {
        return this.$proxy.get(CREATED_AT);
    }

    public void setCreatedAt(Date createdAt) {
        this.$proxy.set(CREATED_AT, createdAt);
    }

    /**
     * Unboxes in the same way as getId, so a null from the proxy would throw; the column is
     * declared non-nullable.
     */
    public long getRemoteStatusId() {
        return this.$proxy.get(REMOTE_STATUS_ID).longValue();
    }

    public void setRemoteStatusId(long remoteStatusId) {
        this.$proxy.set(REMOTE_STATUS_ID, Long.valueOf(remoteStatusId));
    }

    public String getCode() {
        return this.$proxy.get(CODE);
    }

    public void setCode(String code) {
        this.$proxy.set(CODE, code);
    }

    public long getCompanyId() {
        return this.$proxy.get(COMPANY_ID).longValue();
    }

    public void setCompanyId(long companyId) {
        this.$proxy.set(COMPANY_ID, Long.valueOf(companyId));
    }

    /**
     * Equality is decided entirely by the two proxies, and an object of any other class is never
     * equal. hashCode uses the same proxy, so equal entities hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof EventTypeDb && ((EventTypeDb)obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        return this.$proxy.hashCode();
    }

    /**
     * The text form also comes from the proxy rather than from the fields.
     */
    @Override
    public String toString() {
        return this.$proxy.toString();
    }

    /**
     * Binds a new proxy to this instance and the shared $TYPE. $TYPE is assigned in the static
     * block, so an instance created after class initialization gets the complete descriptor.
     */
    public EventTypeDb() {
        this.$proxy = new EntityProxy<>(this, $TYPE);
    }

    static {
        // ID's value property offers both boxed get/set and primitive getLong/setLong, which lets
        // the proxy handle the long without boxing. All four read or write the same id field.
        ID = (new AttributeBuilder("id", Long.TYPE)).setProperty(new LongProperty<EventTypeDb>() {
            public Long get(EventTypeDb object) {
                return object.id;
            }

            public void set(EventTypeDb object, Long value) {
                object.id = value;
            }

            public long getLong(EventTypeDb object) {
                return object.id;
            }

            public void setLong(EventTypeDb object, long value) {
                object.id = value;
            }
        }).setPropertyName("id").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            // State accessor that keeps the proxy's PropertyState for id in $id_state, separate
            // from the value itself.
            public PropertyState get(EventTypeDb object) {
                return object.$id_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$id_state = value;
            }
        }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
        // Shares the column name "status" with STATUS but is typed Long and has no property, so it
        // describes the stored key itself. Its delete and update actions are NO_ACTION, matching
        // STATUS.
        STATUS_ID = (new AttributeBuilder("status", Long.TYPE)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(StatusDb.class).setReferencedAttribute(new Supplier<Attribute>() {
            // The referenced attribute is supplied lazily. StatusDb.ID is read only when requery
            // asks for it, so this static block does not depend on StatusDb having finished
            // initializing, even though the two classes refer to each other.
            public Attribute get() {
                return StatusDb.ID;
            }
        }).setDeleteAction(ReferentialAction.NO_ACTION).setUpdateAction(ReferentialAction.NO_ACTION).setCascadeAction(CascadeAction.NONE).setMappedAttribute(new Supplier<Attribute>() {
            // Names StatusDb.EVENT_TYPE as the other side of this link, also deferred through a
            // Supplier.
            public Attribute get() {
                return StatusDb.EVENT_TYPE;
            }
        }).build();
        // STATUS repeats the foreign-key settings of STATUS_ID and adds a property, a state slot
        // and MANY_TO_ONE cardinality, so many event types may share one status.
        STATUS = (new AttributeBuilder("status", StatusDb.class)).setProperty(new Property<EventTypeDb, StatusDb>() {
            public StatusDb get(EventTypeDb object) {
                return object.status;
            }

            public void set(EventTypeDb object, StatusDb value) {
                object.status = value;
            }
        }).setPropertyName("status").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            // State slot for the status link. The STATUS_ID expression has no slot of its own, so
            // only this one tracks the link's state.
            public PropertyState get(EventTypeDb object) {
                return object.$status_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$status_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(StatusDb.class).setReferencedAttribute(new Supplier<Attribute>() {
            public Attribute get() {
                return StatusDb.ID;
            }
        }).setDeleteAction(ReferentialAction.NO_ACTION).setUpdateAction(ReferentialAction.NO_ACTION).setCascadeAction(CascadeAction.NONE).setCardinality(Cardinality.MANY_TO_ONE).setMappedAttribute(new Supplier<Attribute>() {
            public Attribute get() {
                return StatusDb.EVENT_TYPE;
            }
        }).build();
        // IMAGE_REQUIRED is nullable, so its field may hold null. The converter set at the end of
        // the chain maps the enum to and from the column value; the same pattern repeats for the
        // next four Necessity attributes.
        IMAGE_REQUIRED = (new AttributeBuilder("imageRequired", Necessity.class)).setProperty(new Property<EventTypeDb, Necessity>() {
            public Necessity get(EventTypeDb object) {
                return object.imageRequired;
            }

            public void set(EventTypeDb object, Necessity value) {
                object.imageRequired = value;
            }
        }).setPropertyName("imageRequired").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$imageRequired_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$imageRequired_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new NecessityConverter()).build();
        NAME_REQUIRED = (new AttributeBuilder("nameRequired", Necessity.class)).setProperty(new Property<EventTypeDb, Necessity>() {
            public Necessity get(EventTypeDb object) {
                return object.nameRequired;
            }

            public void set(EventTypeDb object, Necessity value) {
                object.nameRequired = value;
            }
        }).setPropertyName("nameRequired").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$nameRequired_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$nameRequired_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new NecessityConverter()).build();
        NOTE_REQUIRED = (new AttributeBuilder("noteRequired", Necessity.class)).setProperty(new Property<EventTypeDb, Necessity>() {
            public Necessity get(EventTypeDb object) {
                return object.noteRequired;
            }

            public void set(EventTypeDb object, Necessity value) {
                object.noteRequired = value;
            }
        }).setPropertyName("noteRequired").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$noteRequired_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$noteRequired_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new NecessityConverter()).build();
        SIGNATURE_REQUIRED = (new AttributeBuilder("signatureRequired", Necessity.class)).setProperty(new Property<EventTypeDb, Necessity>() {
            public Necessity get(EventTypeDb object) {
                return object.signatureRequired;
            }

            public void set(EventTypeDb object, Necessity value) {
                object.signatureRequired = value;
            }
        }).setPropertyName("signatureRequired").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$signatureRequired_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$signatureRequired_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new NecessityConverter()).build();
        GENERIC_REQUIRED = (new AttributeBuilder("genericRequired", Necessity.class)).setProperty(new Property<EventTypeDb, Necessity>() {
            public Necessity get(EventTypeDb object) {
                return object.genericRequired;
            }

            public void set(EventTypeDb object, Necessity value) {
                object.genericRequired = value;
            }
        }).setPropertyName("genericRequired").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$genericRequired_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$genericRequired_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new NecessityConverter()).build();
        // The three generic string columns are built with buildString, which yields a
        // StringAttribute that offers string-specific query operators; all three are nullable and
        // none is unique.
        GENERIC_ERROR_MESSAGE = (new AttributeBuilder("genericErrorMessage", String.class)).setProperty(new Property<EventTypeDb, String>() {
            public String get(EventTypeDb object) {
                return object.genericErrorMessage;
            }

            public void set(EventTypeDb object, String value) {
                object.genericErrorMessage = value;
            }
        }).setPropertyName("genericErrorMessage").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$genericErrorMessage_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$genericErrorMessage_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
        GENERIC_REGEX = (new AttributeBuilder("genericRegex", String.class)).setProperty(new Property<EventTypeDb, String>() {
            public String get(EventTypeDb object) {
                return object.genericRegex;
            }

            public void set(EventTypeDb object, String value) {
                object.genericRegex = value;
            }
        }).setPropertyName("genericRegex").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$genericRegex_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$genericRegex_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
        // The Date columns go through buildNumeric, which gives them comparison operators, for
        // example to order or filter event types by update time.
        UPDATED_AT = (new AttributeBuilder("updatedAt", Date.class)).setProperty(new Property<EventTypeDb, Date>() {
            public Date get(EventTypeDb object) {
                return object.updatedAt;
            }

            public void set(EventTypeDb object, Date value) {
                object.updatedAt = value;
            }
        }).setPropertyName("updatedAt").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$updatedAt_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$updatedAt_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric();
        GENERIC_QUESTION = (new AttributeBuilder("genericQuestion", String.class)).setProperty(new Property<EventTypeDb, String>() {
            public String get(EventTypeDb object) {
                return object.genericQuestion;
            }

            public void set(EventTypeDb object, String value) {
                object.genericQuestion = value;
            }
        }).setPropertyName("genericQuestion").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$genericQuestion_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$genericQuestion_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
        // SYSTEM pairs Boolean.TYPE with a BooleanProperty, so the proxy can read and write it
        // through getBoolean and setBoolean as well as through the boxed get and set.
        SYSTEM = (new AttributeBuilder("system", Boolean.TYPE)).setProperty(new BooleanProperty<EventTypeDb>() {
            public Boolean get(EventTypeDb object) {
                return object.system;
            }

            public void set(EventTypeDb object, Boolean value) {
                object.system = value;
            }

            public boolean getBoolean(EventTypeDb object) {
                return object.system;
            }

            public void setBoolean(EventTypeDb object, boolean value) {
                object.system = value;
            }
        }).setPropertyName("system").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$system_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$system_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();
        CREATED_AT = (new AttributeBuilder("createdAt", Date.class)).setProperty(new Property<EventTypeDb, Date>() {
            public Date get(EventTypeDb object) {
                return object.createdAt;
            }

            public void set(EventTypeDb object, Date value) {
                object.createdAt = value;
            }
        }).setPropertyName("createdAt").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$createdAt_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$createdAt_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric();
        // REMOTE_STATUS_ID uses the same four-method long property as ID but is neither a key nor
        // a foreign key; it is a plain non-null column.
        REMOTE_STATUS_ID = (new AttributeBuilder("remoteStatusId", Long.TYPE)).setProperty(new LongProperty<EventTypeDb>() {
            public Long get(EventTypeDb object) {
                return object.remoteStatusId;
            }

            public void set(EventTypeDb object, Long value) {
                object.remoteStatusId = value;
            }

            public long getLong(EventTypeDb object) {
                return object.remoteStatusId;
            }

            public void setLong(EventTypeDb object, long value) {
                object.remoteStatusId = value;
            }
        }).setPropertyName("remoteStatusId").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$remoteStatusId_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$remoteStatusId_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
        // CODE is nullable and not unique, so several event types may share a code, and an event
        // type may have no code at all.
        CODE = (new AttributeBuilder("code", String.class)).setProperty(new Property<EventTypeDb, String>() {
            public String get(EventTypeDb object) {
                return object.code;
            }

            public void set(EventTypeDb object, String value) {
                object.code = value;
            }
        }).setPropertyName("code").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$code_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$code_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
        // COMPANY_ID is a non-null long with no referenced class, so no foreign-key link is
        // declared for it here.
        COMPANY_ID = (new AttributeBuilder("companyId", Long.TYPE)).setProperty(new LongProperty<EventTypeDb>() {
            public Long get(EventTypeDb object) {
                return object.companyId;
            }

            public void set(EventTypeDb object, Long value) {
                object.companyId = value;
            }

            public long getLong(EventTypeDb object) {
                return object.companyId;
            }

            public void setLong(EventTypeDb object, long value) {
                object.companyId = value;
            }
        }).setPropertyName("companyId").setPropertyState(new Property<EventTypeDb, PropertyState>() {
            public PropertyState get(EventTypeDb object) {
                return object.$companyId_state;
            }

            public void set(EventTypeDb object, PropertyState value) {
                object.$companyId_state = value;
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
        // Assembles the type: cacheable, so loaded instances can be kept in requery's entity
        // cache; mutable; not read-only; and not a view. addAttribute registers each of the
        // sixteen attributes, while STATUS_ID is added with addExpression because it has no
        // property to bind.
        $TYPE = (new TypeBuilder(EventTypeDb.class, "EventTypeDb")).setBaseType(AbstractEventTypeDb.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<EventTypeDb>() {
            // Factory that requery calls to create an empty instance, for example when
            // materializing a row. It goes through the public constructor, so each instance gets
            // its own proxy.
            public EventTypeDb get() {
                return new EventTypeDb();
            }
        }).setProxyProvider(new Function<EventTypeDb, EntityProxy<EventTypeDb>>() {
            // Lets requery reach an entity's proxy. The field is private, so code outside this
            // class reaches the proxy through this function.
            public EntityProxy<EventTypeDb> apply(EventTypeDb entity) {
                return entity.$proxy;
            }
        }).addAttribute(SYSTEM).addAttribute(CREATED_AT).addAttribute(GENERIC_REQUIRED).addAttribute(GENERIC_REGEX).addAttribute(NAME_REQUIRED).addAttribute(REMOTE_STATUS_ID).addAttribute(GENERIC_QUESTION).addAttribute(STATUS).addAttribute(CODE).addAttribute(IMAGE_REQUIRED).addAttribute(SIGNATURE_REQUIRED).addAttribute(UPDATED_AT).addAttribute(ID).addAttribute(NOTE_REQUIRED).addAttribute(COMPANY_ID).addAttribute(GENERIC_ERROR_MESSAGE).addExpression(STATUS_ID).build();
    }
}
