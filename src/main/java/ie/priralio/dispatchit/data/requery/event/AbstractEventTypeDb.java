/*
 * Requery entity template for an event type: its code, which inputs it needs (image, note,
 * signature, name, a generic answer with question, error message and regex), each stored through
 * NecessityConverter, and an optional status link.
 */
package ie.priralio.dispatchit.data.requery.event;

import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.model.workorder.NecessityConverter;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;

import io.requery.CascadeAction;
import io.requery.Convert;
import io.requery.Entity;
import io.requery.ForeignKey;
import io.requery.Key;
import io.requery.ManyToOne;
import io.requery.Nullable;
import io.requery.Persistable;
import io.requery.ReferentialAction;

import java.util.Date;

@SuppressWarnings({"unused", "WeakerAccess"})
@Entity
public abstract class AbstractEventTypeDb implements Persistable {

    // Not @Generated, so the id must be set before the row is inserted.
    @Key long id;
    long remoteStatusId;
    long companyId;
    Date createdAt;
    Date updatedAt;
    String code;
    @Convert(NecessityConverter.class) Necessity imageRequired;
    @Convert(NecessityConverter.class) Necessity noteRequired;
    @Convert(NecessityConverter.class) Necessity signatureRequired;
    @Convert(NecessityConverter.class) Necessity nameRequired;
    boolean system;
    @Convert(NecessityConverter.class) Necessity genericRequired;
    String genericQuestion;
    String genericErrorMessage;
    String genericRegex;

    // Nullable status link; CascadeAction.NONE means saving or deleting an event type does not
    // cascade to the StatusDb row.
    @Nullable
    @ManyToOne(cascade = CascadeAction.NONE)
    @ForeignKey(update = ReferentialAction.NO_ACTION, delete = ReferentialAction.NO_ACTION)
    StatusDb status;
}
