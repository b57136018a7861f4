package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.api.workorders.ValidationResponse;
import ie.priralio.dispatchit.data.api.workorders.WorkOrdersApi;
import ie.priralio.dispatchit.data.comparator.ComparatorFactory;
import ie.priralio.dispatchit.data.comparator.CompareResult;
import ie.priralio.dispatchit.data.exception.RetrofitException;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.requery.RequeryConstants;
import ie.priralio.dispatchit.data.util.DateTimeUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Pairs the remote API with the local requery repository. Read methods fetch both, write the
 * differences locally, then return the local data.
 */
public class WorkOrdersApiRepositoryImpl implements WorkOrdersRepository {
  private final CacheRepository cacheRepository;
  private WorkOrdersApi workOrdersApi;

  private WorkOrdersRepository requeryWorkOrdersRepository;

  public WorkOrdersApiRepositoryImpl(WorkOrdersApi workOrdersApi,
      WorkOrdersRepository requeryWorkOrdersRepository, CacheRepository cacheRepository) {
    this.workOrdersApi = workOrdersApi;
    this.requeryWorkOrdersRepository = requeryWorkOrdersRepository;
    this.cacheRepository = cacheRepository;
  }

  @Override public Flowable<List<WorkOrder>> getWorkOrders(DateTime date) {
    //Get the list from the api
    return Flowable.zip(
        workOrdersApi.getWorkOrders(DateTimeUtil.getRequestDateFormatted(date)),
        //and from the local repository
        requeryWorkOrdersRepository.getWorkOrders(date),
        //compare them and get the difference list
        (apiWorkOrders, requeryWorkOrders) -> {
          // The API list is the first argument and the local list the second. The comparator's
          // created, updated and deleted sets depend on that order.
          return ComparatorFactory.create(WorkOrder.class).compare(apiWorkOrders, requeryWorkOrders);
        })
        .flatMap(compareResults -> {
          // The local changes run one after another: created, then updated, then deleted. Each
          // step starts only when the previous one emits, and its emitted value is ignored. defer
          // postpones each repository call until that step is subscribed.
          return Flowable.defer(() -> {
            //if there are newly created work orders
            if (compareResults.getCreated().size() > 0) {
              //update our repository
              return requeryWorkOrdersRepository.createWorkOrders(compareResults.getCreated());
            } else {
              //if no created work orders,
              //just return the compare results
              return Flowable.just(compareResults);
            }
          }) .flatMap(ignored ->
              //if there's updated work orders
              Flowable.defer(() -> {
                if (compareResults.getUpdated().size() > 0) {
                  //update the local repository
                  return requeryWorkOrdersRepository.updateWorkOrders(compareResults.getUpdated());
                } else {
                  //otherwise just return compareResults
                  return Flowable.just(compareResults);
                }
              })
          )
              //if there were deleted work orders
              .flatMap(ignored -> Flowable.defer(() -> {
                if (compareResults.getDeleted().size() > 0) {
                  //delete them from the local repository
                  return requeryWorkOrdersRepository.deleteWorkOrders(compareResults.getDeleted());
                } else {
                  //otherwise just return compareResults
                  return Flowable.just(compareResults);
                }
              }));
        })
        //Once all batch operations with the local repository are done, retrieve the most recent data
        .flatMap(ignored -> requeryWorkOrdersRepository.getWorkOrders(date));
  }

  @Override public Flowable<Boolean> validateWorkOrders(WorkOrderEvent workOrderEvent,
      List<? extends WorkOrder> workOrderList) {

    // Builds the request as a flat key/value map. The event's position, type, user and formatted
    // timestamp are sent once per request.
    Map<String, Object> map = new HashMap<>();
    map.put("lat", workOrderEvent.getLatitude());
    map.put("lon", workOrderEvent.getLongitude());
    map.put("workorder_eventtype_id", workOrderEvent.getEventTypeId());
    map.put("user_id", workOrderEvent.getUserId());
    map.put("datetime", DateTimeUtil.toString(workOrderEvent.getTimestamp()));

    int i = 0;
    for (WorkOrder workOrder : workOrderList) {
      // Ids are sent as indexed keys in list order. For ids 12 and 34 this gives
      // workorder_id[0]=12 and workorder_id[1]=34. An empty list sends no id keys at all.
      map.put("workorder_id[" + i + "]", workOrder.getId());
      i++;
    }


    return workOrdersApi.validateWorkOrders(map)
        .flatMap(validationResponse -> {
          // Missing event types turn the response into an error whose message lists one line per
          // entry. Code ARR on order 12 gives the line 'ARR' for workorder id 12. Without that
          // list the response counts as a pass, even if other errors are set.
          if(null != validationResponse.errors && null != validationResponse.errors.missing_event_types) {
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("The following required events must be completed first:\n");
            for(ValidationResponse.MissingEventTypeError missingEventTypeError : validationResponse.errors.missing_event_types) {
              stringBuilder.append("'").append(missingEventTypeError.code)
                  .append("' for workorder id ").append(missingEventTypeError.workorder_id)
                  .append("\n");
            }

            return Flowable.error(new RuntimeException(stringBuilder.toString()));
          } else {
            return Flowable.just(true);
          }
        })
        .onErrorResumeNext(throwable -> {
          Flowable<Boolean> booleanFlowable;
          // Only a network-type RetrofitException is turned into a pass, so validation does not
          // block when the server is unreachable. The RuntimeException built above is not a
          // RetrofitException, so it still reaches the caller.
          if (throwable instanceof RetrofitException &&
              ((RetrofitException) throwable).getType() == RetrofitException.RetrofitErrorTypeEnum.NETWORK) {
            //network errors are treated as a successful validation
            Timber.w("Error while loading merged EventTypes: %s",
                ((RetrofitException) throwable).getRetrofitErrorMessage());
            booleanFlowable = Flowable.just(Boolean.valueOf(true));
          } else {
            //throw the causing issue
            booleanFlowable = Flowable.error(throwable);
          }
          return booleanFlowable;
        });
  }

  @Override
  public Flowable<WorkOrder> getWorkOrder(long workOrderId) {
    return getWorkOrder(workOrderId, false);
  }

  @Override
  public Flowable<List<WorkOrder>> getAllWorkOrders(DateTime weekBeforeDate,
      DateTime weekAfterDate) {
    //Get the list from the api
    return Flowable.zip(
        workOrdersApi.getWorkOrdersByUser(DateTimeUtil.getRequestDateFormatted(weekBeforeDate),
            DateTimeUtil.getRequestDateFormatted(weekAfterDate)),
        //and from the local repository
        requeryWorkOrdersRepository.getAllWorkOrders(weekBeforeDate, weekAfterDate),
        //compare them and get the difference list
        (apiWorkOrders, realmWorkOrders) -> {
          // The API list is the first argument and the local list the second, as in getWorkOrders.
          // The comparison covers the range between the two dates.
          CompareResult<WorkOrder> compareResult =
              ComparatorFactory.create(WorkOrder.class).compare(apiWorkOrders, realmWorkOrders);

          return compareResult;
        })
        .flatMap(compareResults -> {
          // Same create, update, delete sequence as getWorkOrders, with each step waiting for the
          // previous one to emit.
          return Flowable.defer(() -> {
            //if there are newly created work orders
            if (compareResults.getCreated().size() > 0) {
              //update our repository
              return requeryWorkOrdersRepository.createWorkOrders(compareResults.getCreated());
            } else {
              //if no created work orders,
              //just return the compare results
              return Flowable.just(compareResults);
            }
          }) .flatMap(ignored ->
              //if there's updated work orders
              Flowable.defer(() -> {
                if (compareResults.getUpdated().size() > 0) {
                  //update the local repository
                  return requeryWorkOrdersRepository.updateWorkOrders(compareResults.getUpdated());
                } else {
                  //otherwise just return compareResults
                  return Flowable.just(compareResults);
                }
              })
          )
              //if there were deleted work orders
              .flatMap(ignored -> Flowable.defer(() -> {
                if (compareResults.getDeleted().size() > 0) {
                  //delete them from the local repository
                  return requeryWorkOrdersRepository.deleteWorkOrders(compareResults.getDeleted());
                } else {
                  //otherwise just return compareResults
                  return Flowable.just(compareResults);
                }
              }));
        })
        //Once all batch operations with the local repository are done, retrieve the most recent data
        .flatMap(ignored -> requeryWorkOrdersRepository.getAllWorkOrders(weekBeforeDate, weekAfterDate));
  }

  @Override public Flowable<WorkOrder> getByReference(String reference) {
    return null;
  }

  @Override public Single<List<WorkOrder>> getWorkOrders(List<Long> workOrderIds) {
    return null;
  }

  /**
   * The local and remote lookups are zipped, so both must emit before anything is compared. A
   * NoSuchElementException on either side becomes a freshly built WorkOrder instead of an error,
   * so a missing order on one side does not stop the sync. Any other error ends the stream.
   */
  @Override
  public Flowable<WorkOrder> getWorkOrder(long workOrderId, boolean forceSync) {
    return Flowable.zip(
        requeryWorkOrdersRepository.getWorkOrder(workOrderId)
        .onErrorResumeNext(throwable -> {
          if(throwable instanceof NoSuchElementException) {
            return Flowable.just(WorkOrder.newBuilder().build());
          } else {
            return Flowable.error(throwable);
          }
        }),
        workOrdersApi.getWorkOrder(workOrderId)
            .onErrorResumeNext(throwable -> {
              if(throwable instanceof NoSuchElementException) {
                return Flowable.just(WorkOrder.newBuilder().build());
              } else {
                return Flowable.error(throwable);
              }
            }),
        (dbWorkOrder, apiWorkOrder) -> {
          List<WorkOrder> dbWorkOrders = new ArrayList<>();
          List<WorkOrder> apiWorkOrders = new ArrayList<>();
          // Only orders whose id differs from NO_ID enter the comparison. A side that yields NO_ID
          // compares as an empty list, so an order present only remotely counts as created, and
          // one present only locally can count as deleted.
          if(dbWorkOrder.getId() != RequeryConstants.NO_ID) {
            dbWorkOrders.add(dbWorkOrder);
          }
          if(apiWorkOrder.getId() != RequeryConstants.NO_ID) {
            apiWorkOrders.add(apiWorkOrder);
          }
          CompareResult<WorkOrder> compareResult =
              ComparatorFactory.create(WorkOrder.class).compare(apiWorkOrders, dbWorkOrders, forceSync);

          return compareResult;
        })
        .flatMap(compareResults -> {
          return Flowable.defer(() -> {
            //if there are newly created work orders
            if (compareResults.getCreated().size() > 0) {
              //update our repository
              return requeryWorkOrdersRepository.createWorkOrders(compareResults.getCreated());
            } else {
              //if no created work orders,
              //just return the compare results
              return Flowable.just(compareResults);
            }
          }) .flatMap(ignored ->
              //if there's updated work orders
              Flowable.defer(() -> {
                if (compareResults.getUpdated().size() > 0) {
                  //update the local repository
                  return requeryWorkOrdersRepository.updateWorkOrders(compareResults.getUpdated());
                } else {
                  //otherwise just return compareResults
                  return Flowable.just(compareResults);
                }
              })
          )
              //if there were deleted work orders
              .flatMap(ignored -> Flowable.defer(() -> {
                if (compareResults.getDeleted().size() > 0) {
                  //delete them from the local repository
                  return requeryWorkOrdersRepository.deleteWorkOrders(compareResults.getDeleted());
                } else {
                  //otherwise just return compareResults
                  return Flowable.just(compareResults);
                }
              }));
        })
        //Once all batch operations with the local repository are done, retrieve the most recent data
        .flatMap(ignored -> requeryWorkOrdersRepository.getWorkOrder(workOrderId));
  }

  @Override public Flowable<List<WorkOrder>> createWorkOrders(List<WorkOrder> created) {
    return null;
  }

  @Override public Flowable<List<WorkOrder>> updateWorkOrders(List<WorkOrder> updated) {
    return null;
  }

  @Override public Flowable<List<WorkOrder>> deleteWorkOrders(List<WorkOrder> deleted) {
    return null;
  }

  @Override public Flowable<WorkOrderEvent> updateStatus(WorkOrderEvent workOrderEvent) {
    return null;
  }

}
