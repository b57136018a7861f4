/*
 * Contract exposing a single stream of a company's event type lists, separate from
 * EventTypeRepository.
 */
package ie.priralio.dispatchit.data.repository.event;

import ie.priralio.dispatchit.data.api.model.event.EventType;

import io.reactivex.Flowable;

import java.util.List;

public interface MergedEventTypeRepository {

    Flowable<List<EventType>> getEventTypes(long companyId);

}
