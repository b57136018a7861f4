/*
 * Converts event types between the api EventType and the EventTypeDb entity, including the nested
 * status. Reading builds the EventType with its builder, then maps the entity's status through the
 * mapper DataMapperFactory picks and attaches it. Writing copies the flat fields and stores only
 * the status's id, not the status itself.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;

import org.joda.time.DateTime;

public class EventTypeDataMapper implements DataRequeryMapper<EventType, EventTypeDb>{

    @Override
    public EventType to(EventTypeDb entity) {

        // Both stored dates are wrapped in Joda DateTime. If either is null, Joda's constructor
        // yields the current time instead.
        EventType eventType = EventType.newBuilder()
                .id(entity.getId())
                .code(entity.getCode())
                .companyId(entity.getCompanyId())
                .imageRequired(entity.getImageRequired())
                .nameRequired(entity.getNameRequired())
                .noteRequired(entity.getNoteRequired())
                .signatureRequired(entity.getSignatureRequired())
                .genericRequired(entity.getGenericRequired())
                .genericErrorMessage(entity.getGenericErrorMessage())
                .genericQuestion(entity.getGenericQuestion())
                .genericRegex(entity.getGenericRegex())
                .system(entity.isSystem())
                .companyId(entity.getCompanyId())
                .createdAt(new DateTime(entity.getCreatedAt()))
                .updatedAt(new DateTime(entity.getUpdatedAt()))
                .build();

        // The status lookup runs only when the entity has one. DataMapperFactory has no typed
        // overload for statuses, so the generic create returns a raw mapper and its result must be
        // cast to Status.
        if (entity.getStatus() != null) {

            Status status = (Status) DataMapperFactory.create(entity.getStatus())
                    .to(entity.getStatus());

            eventType.setStatus(status);
        }

        return eventType;
    }

    @Override
    public void applyToDb(EventType model, EventTypeDb entity) {
        entity.setId(model.getId());
        entity.setCode(model.getCode());
        entity.setCompanyId(model.getCompanyId());
        // getCreatedAt and getUpdatedAt must be non-null here, since toDate is called on them
        // directly.
        entity.setCreatedAt(model.getCreatedAt().toDate());
        entity.setImageRequired(model.getImageRequired());
        entity.setNameRequired(model.getNameRequired());
        entity.setNoteRequired(model.getNoteRequired());
        entity.setSignatureRequired(model.getSignatureRequired());
        entity.setGenericRequired(model.getGenericRequired());
        entity.setGenericErrorMessage(model.getGenericErrorMessage());
        entity.setGenericQuestion(model.getGenericQuestion());
        entity.setGenericRegex(model.getGenericRegex());
        entity.setSystem(model.isSystem());
        // Only the status id is written, and only when a status is present. With no status, the
        // entity's remoteStatusId keeps its previous value.
        if (model.getStatus() != null){
          entity.setRemoteStatusId(model.getStatusId());
        }

        entity.setUpdatedAt(model.getUpdatedAt().toDate());
    }
}
