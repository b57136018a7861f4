/*
 * Maps a user row onto the requery entity model. Each static attribute pairs direct access to one
 * AbstractUserDb field with a slot that holds that field's load state. $TYPE gathers all eight
 * attributes together with a factory and a proxy lookup. Every instance owns an EntityProxy built
 * from $TYPE. Every public getter and setter goes through that proxy rather than touching the
 * fields, so the proxy can track each read and write. Equality, hashing and the text form are also
 * handed to the same proxy.
 */
package ie.priralio.dispatchit.data.requery.user;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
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

public class UserDb extends AbstractUserDb implements Persistable {
    /**
     * Key attribute for id. Because setGenerated(false) is set, the store does not produce the
     * value, so the id stored is whatever a caller set, or 0 from the primitive default if none
     * was set.
     */
    public static final NumericAttribute<UserDb, Long> ID = new AttributeBuilder<UserDb, Long>("id", long.class)
            .setProperty(new LongProperty<UserDb>() {
                // Boxed access for generic callers; getLong and setLong below give the proxy an
                // unboxed path to the same field.
                public Long get(UserDb obj) {
                    return obj.id;
                }
                public void set(UserDb obj, Long value) {
                    obj.id = value;
                }
                public long getLong(UserDb obj) {
                    return obj.id;
                }
                public void setLong(UserDb obj, long value) {
                    obj.id = value;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<UserDb, PropertyState>() {
                // Per-attribute state slot: the proxy keeps the load or change status of id in
                // $id_state through this accessor.
                public PropertyState get(UserDb obj) {
                    return obj.$id_state;
                }
                public void set(UserDb obj, PropertyState value) {
                    obj.$id_state = value;
                }
            })
            .setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();

    /**
     * Nullable string column with no key, uniqueness or lazy loading, so null is a valid stored
     * value, unlike the attributes backed by primitives.
     */
    public static final StringAttribute<UserDb, String> PHONE = new AttributeBuilder<UserDb, String>("phone", String.class)
            .setProperty(new Property<UserDb, String>() {
                public String get(UserDb obj) {
                    return obj.phone;
                }
                public void set(UserDb obj, String value) {
                    obj.phone = value;
                }
            })
            .setPropertyName("phone")
            .setPropertyState(new Property<UserDb, PropertyState>() {
                public PropertyState get(UserDb obj) {
                    return obj.$phone_state;
                }
                public void set(UserDb obj, PropertyState value) {
                    obj.$phone_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

    /**
     * Finished with build() rather than buildString or buildNumeric, so it is typed as a plain
     * QueryAttribute without the string or numeric query helpers.
     */
    public static final QueryAttribute<UserDb, Boolean> REMEMBER_ME = new AttributeBuilder<UserDb, Boolean>("rememberMe", boolean.class)
            .setProperty(new BooleanProperty<UserDb>() {
                public Boolean get(UserDb obj) {
                    return obj.rememberMe;
                }
                public void set(UserDb obj, Boolean value) {
                    obj.rememberMe = value;
                }
                public boolean getBoolean(UserDb obj) {
                    return obj.rememberMe;
                }
                public void setBoolean(UserDb obj, boolean value) {
                    obj.rememberMe = value;
                }
            })
            .setPropertyName("rememberMe")
            .setPropertyState(new Property<UserDb, PropertyState>() {
                public PropertyState get(UserDb obj) {
                    return obj.$rememberMe_state;
                }
                public void set(UserDb obj, PropertyState value) {
                    obj.$rememberMe_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Held as a plain nullable string field like the other text columns; neither accessor changes
     * the value on read or write.
     */
    public static final StringAttribute<UserDb, String> PASSWORD = new AttributeBuilder<UserDb, String>("password", String.class)
            .setProperty(new Property<UserDb, String>() {
                public String get(UserDb obj) {
                    return obj.password;
                }
                public void set(UserDb obj, String value) {
                    obj.password = value;
                }
            })
            .setPropertyName("password")
            .setPropertyState(new Property<UserDb, PropertyState>() {
                public PropertyState get(UserDb obj) {
                    return obj.$password_state;
                }
                public void set(UserDb obj, PropertyState value) {
                    obj.$password_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

    /**
     * Non-nullable because it is backed by a primitive boolean; a flag that was never set reads as
     * false.
     */
    public static final QueryAttribute<UserDb, Boolean> ENABLED = new AttributeBuilder<UserDb, Boolean>("enabled", boolean.class)
            .setProperty(new BooleanProperty<UserDb>() {
                public Boolean get(UserDb obj) {
                    return obj.enabled;
                }
                public void set(UserDb obj, Boolean value) {
                    obj.enabled = value;
                }
                public boolean getBoolean(UserDb obj) {
                    return obj.enabled;
                }
                public void setBoolean(UserDb obj, boolean value) {
                    obj.enabled = value;
                }
            })
            .setPropertyName("enabled")
            .setPropertyState(new Property<UserDb, PropertyState>() {
                public PropertyState get(UserDb obj) {
                    return obj.$enabled_state;
                }
                public void set(UserDb obj, PropertyState value) {
                    obj.$enabled_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    public static final StringAttribute<UserDb, String> EMAIL = new AttributeBuilder<UserDb, String>("email", String.class)
            .setProperty(new Property<UserDb, String>() {
                public String get(UserDb obj) {
                    return obj.email;
                }
                public void set(UserDb obj, String value) {
                    obj.email = value;
                }
            })
            .setPropertyName("email")
            .setPropertyState(new Property<UserDb, PropertyState>() {
                public PropertyState get(UserDb obj) {
                    return obj.$email_state;
                }
                public void set(UserDb obj, PropertyState value) {
                    obj.$email_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

    /**
     * Plain long column with no relation or foreign key declared here, so the company link is only
     * a number.
     */
    public static final NumericAttribute<UserDb, Long> COMPANY_ID = new AttributeBuilder<UserDb, Long>("companyId", long.class)
            .setProperty(new LongProperty<UserDb>() {
                public Long get(UserDb obj) {
                    return obj.companyId;
                }
                public void set(UserDb obj, Long value) {
                    obj.companyId = value;
                }
                public long getLong(UserDb obj) {
                    return obj.companyId;
                }
                public void setLong(UserDb obj, long value) {
                    obj.companyId = value;
                }
            })
            .setPropertyName("companyId")
            .setPropertyState(new Property<UserDb, PropertyState>() {
                public PropertyState get(UserDb obj) {
                    return obj.$companyId_state;
                }
                public void set(UserDb obj, PropertyState value) {
                    obj.$companyId_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();

    /**
     * Nullable and marked setUnique(false), so nothing in this mapping stops two users from
     * sharing a username.
     */
    public static final StringAttribute<UserDb, String> USERNAME = new AttributeBuilder<UserDb, String>("username", String.class)
            .setProperty(new Property<UserDb, String>() {
                public String get(UserDb obj) {
                    return obj.username;
                }
                public void set(UserDb obj, String value) {
                    obj.username = value;
                }
            })
            .setPropertyName("username")
            .setPropertyState(new Property<UserDb, PropertyState>() {
                public PropertyState get(UserDb obj) {
                    return obj.$username_state;
                }
                public void set(UserDb obj, PropertyState value) {
                    obj.$username_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

    /**
     * Type descriptor that ties the attributes together. It must stay declared after them, because
     * static fields initialise in order and addAttribute would otherwise receive null. It is also
     * initialised before any instance exists, and the $proxy field relies on that.
     */
    public static final Type<UserDb> $TYPE = new TypeBuilder<UserDb>(UserDb.class, "UserDb")
            .setBaseType(AbstractUserDb.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false)
            .setView(false)
            .setFactory(new Supplier<UserDb>() {
                // Lets the store create empty instances when it builds entities from rows, which
                // relies on UserDb having a no-argument constructor.
                public UserDb get() {
                    return new UserDb();
                }
            })
            .setProxyProvider(new Function<UserDb, EntityProxy<UserDb>>() {
                // Returns the instance's own proxy, so the store reads and writes through the same
                // object that the accessors use.
                public EntityProxy<UserDb> apply(UserDb obj) {
                    return obj.$proxy;
                }
            })
            .addAttribute(PASSWORD).addAttribute(PHONE).addAttribute(USERNAME).addAttribute(ENABLED).addAttribute(ID).addAttribute(EMAIL).addAttribute(COMPANY_ID).addAttribute(REMEMBER_ME)
            .build();

    /**
     * Each state field is null until the proxy records a state for the matching attribute; only
     * the property-state accessors above touch these fields.
     */
    private PropertyState $id_state;

    private PropertyState $phone_state;

    private PropertyState $rememberMe_state;

    private PropertyState $password_state;

    private PropertyState $enabled_state;

    private PropertyState $email_state;

    private PropertyState $companyId_state;

    private PropertyState $username_state;

    /**
     * One proxy per instance, built from this instance and the already-initialised $TYPE. It is
     * transient, so Java serialization skips it, and final, so the accessors and the proxy
     * provider always see the same object.
     */
    private final transient EntityProxy<UserDb> $proxy = new EntityProxy<UserDb>(this, $TYPE);

    /**
     * Reads through the proxy, which returns a boxed Long from the ID property; longValue() cannot
     * meet null here because the backing field is a primitive long.
     */
    public long getId() {
        return $proxy.get(ID).longValue();
    }

    /**
     * Boxes the value so it can pass through the generic proxy set, which then writes the field
     * through the ID property.
     */
    public void setId(long id) {
        $proxy.set(ID, Long.valueOf(id));
    }

    /**
     * May return null, because PHONE is nullable and the field starts unset.
     */
    public String getPhone() {
        return $proxy.get(PHONE);
    }

    public void setPhone(String phone) {
        $proxy.set(PHONE, phone);
    }

    /**
     * Unboxes the proxy result; returns false when the flag was never set, from the primitive
     * default.
     */
    public boolean isRememberMe() {
        return $proxy.get(REMEMBER_ME).booleanValue();
    }

    public void setRememberMe(boolean rememberMe) {
        $proxy.set(REMEMBER_ME, Boolean.valueOf(rememberMe));
    }

    public String getPassword() {
        return $proxy.get(PASSWORD);
    }

    public void setPassword(String password) {
        $proxy.set(PASSWORD, password);
    }

    public boolean isEnabled() {
        return $proxy.get(ENABLED).booleanValue();
    }

    public void setEnabled(boolean enabled) {
        $proxy.set(ENABLED, Boolean.valueOf(enabled));
    }

    public String getEmail() {
        return $proxy.get(EMAIL);
    }

    public void setEmail(String email) {
        $proxy.set(EMAIL, email);
    }

    /**
     * Returns 0 for a user whose company was never set, and that 0 cannot be told apart from a
     * real id of 0.
     */
    public long getCompanyId() {
        return $proxy.get(COMPANY_ID).longValue();
    }

    public void setCompanyId(long companyId) {
        $proxy.set(COMPANY_ID, Long.valueOf(companyId));
    }

    public String getUsername() {
        return $proxy.get(USERNAME);
    }

    public void setUsername(String username) {
        $proxy.set(USERNAME, username);
    }

    /**
     * Two UserDb objects are compared by their proxies rather than by identity, so EntityProxy's
     * notion of equality decides the result; any object that is not a UserDb, including null,
     * gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserDb && ((UserDb) obj).$proxy.equals(this.$proxy);
    }

    /**
     * Uses the same proxy as equals, so the two stay consistent in hashed collections.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
