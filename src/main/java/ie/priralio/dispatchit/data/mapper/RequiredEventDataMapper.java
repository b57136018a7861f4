/*
 * Maps a required event's id and work-order event type id between the api RequiredEvent and the
 * RequiredEventDb entity in both directions.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.event.RequiredEvent;
import ie.priralio.dispatchit.data.requery.event.RequiredEventDb;

public class RequiredEventDataMapper implements DataRequeryMapper<RequiredEvent, RequiredEventDb> {

    @Override
    public RequiredEvent to(RequiredEventDb entity) {
        // RequiredEvent is filled through its no-argument constructor and setters, so any other
        // field keeps its default.
        RequiredEvent requiredEvent = new RequiredEvent();

        requiredEvent.setId(entity.getId());
        requiredEvent.setWorkOrderEventTypeId(entity.getWorkOrderEventTypeId());

        return requiredEvent;
    }

    @Override
    public void applyToDb(RequiredEvent model, RequiredEventDb entity) {
        entity.setId(model.getId());
        entity.setWorkOrderEventTypeId(model.getWorkOrderEventTypeId());
    }
}
