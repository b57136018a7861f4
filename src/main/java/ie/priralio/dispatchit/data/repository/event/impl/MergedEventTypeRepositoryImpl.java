/*
 * Serves a company's event types by pairing a remote request with a local read and passing on only
 * the local list.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.exception.RetrofitException;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.MergedEventTypeRepository;

import io.reactivex.Flowable;

import java.util.List;

import timber.log.Timber;

public class MergedEventTypeRepositoryImpl implements MergedEventTypeRepository {

    private final EventTypeRepository apiEventTypeRepository;
    private final EventTypeRepository requeryEventTypeRepository;

    public MergedEventTypeRepositoryImpl(EventTypeRepository apiEventTypeRepository,
                                         EventTypeRepository requeryEventTypeRepository) {
        this.apiEventTypeRepository = apiEventTypeRepository;
        this.requeryEventTypeRepository = requeryEventTypeRepository;
    }

    @Override
    public Flowable<List<EventType>> getEventTypes(long companyId) {
        // Only a RetrofitException of type NETWORK is swapped for a second local read; any other
        // error reaches zip and ends the whole stream. The remote list is never emitted, but zip
        // still waits for one remote or fallback item per local item, so the number of emissions
        // follows the shorter source.
        return Flowable.zip(apiEventTypeRepository.getEventTypes(companyId).onErrorResumeNext(throwable -> {
                    if (throwable instanceof RetrofitException && ((RetrofitException)
                            throwable).getType() == RetrofitException.RetrofitErrorTypeEnum.NETWORK) {
                        Timber.w("Error while loading merged EventTypes: %s",
                                ((RetrofitException) throwable).getRetrofitErrorMessage());

                        return requeryEventTypeRepository.getEventTypes(companyId);
                    } else {
                        return Flowable.error(throwable);
                    }
                }),
                requeryEventTypeRepository.getEventTypes(companyId),
                (api, db) -> db);
    }
}
