/*
 * Declares the columns of a stored user row, with id as the key, which UserDb reads and writes
 * through its proxy.
 */
package ie.priralio.dispatchit.data.requery.user;

import io.requery.Entity;
import io.requery.Key;
import io.requery.Persistable;

@Entity
public abstract class AbstractUserDb implements Persistable
{
    @Key long id;
    String phone;

    boolean rememberMe;

    String password;

    boolean enabled;

    String email;

    long companyId;

    String username;
}
