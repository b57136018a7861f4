/*
 * Loads one or several work orders for a details screen and turns them into a single merged
 * presentation. loadWorkOrder reads each id from the local (requery) repository and falls back to
 * the API. It then records a view event, maps each order to a presentation, flags items that
 * failed to sync, and hands the view one merged work order. The resulting list and merged order
 * are kept in fields that the complete, secondary and other-event handlers reuse, so setView and a
 * successful load must come first. Subscriptions live in a CompositeDisposable that onPause
 * disposes and the next load recreates.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.support.v4.util.Pair;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.event.RequiredEvent;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.requery.RequeryConstants;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.data.util.Util;
import ie.priralio.dispatchit.presentation.mapper.WorkOrderPresentationMapper;
import ie.priralio.dispatchit.presentation.model.ItemPresentation;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WorkOrderDetailsPresenterImpl implements WorkOrderDetailsPresenter {

	/**
	 * Local store, read first for each id; after a view event is recorded it also receives
	 * updateStatus.
	 */
	private final WorkOrdersRepository requeryWorkOrderRepository;
	/**
	 * Remote source, used only when a local copy is missing or a refresh is forced.
	 */
	private final WorkOrdersRepository apiWorkOrderRepository;
	private final EventTypeRepository eventTypeRepository;
	private final WorkOrderEventRepository workOrderEventRepository;
	private final CacheRepository cacheRepository;
	private final SyncRepository requerySyncRepository;
	/**
	 * Every presenter method calls into the view without a null check, so setView must run before
	 * anything else.
	 */
	private WorkOrderDetailsPresenter.View view;
	private CompositeDisposable disposables;
	/**
	 * Unique presentations from the last successful load, in arrival order; starts empty until a
	 * load completes.
	 */
	private List<? extends WorkOrder> workOrderList = new ArrayList<>();
	/**
	 * The merged first work order of the last load (see createSingleWorkorder); null until a load
	 * succeeds.
	 */
	private WorkOrder workOrder;

	public WorkOrderDetailsPresenterImpl(WorkOrdersRepository requeryWorkOrderRepository,
	                                     WorkOrdersRepository apiWorkOrderRepository,
	                                     EventTypeRepository eventTypeRepository,
	                                     WorkOrderEventRepository workOrderEventRepository,
	                                     CacheRepository cacheRepository,
	                                     SyncRepository requerySyncRepository) {
		this.requeryWorkOrderRepository = requeryWorkOrderRepository;
		this.apiWorkOrderRepository = apiWorkOrderRepository;
		this.eventTypeRepository = eventTypeRepository;
		this.workOrderEventRepository = workOrderEventRepository;
		this.cacheRepository = cacheRepository;
		this.requerySyncRepository = requerySyncRepository;
	}

	@Override
	public void setTitle() {
		view.setTitle();
	}

	@Override
	public void setView(WorkOrderDetailsPresenter.View view) {
		this.view = view;
	}

	@Override
	public void loadWorkOrder(long workOrderId, boolean forceRefresh) {
		// A single id is wrapped in a one-element array, with no completion callback.
		loadWorkOrder(new long[]{workOrderId}, forceRefresh, null);
	}

	@Override
	public void loadWorkOrder(long[] workOrderIdList, boolean forceRefresh, Runnable callback) {
		// onPause disposes the composite, and a disposed CompositeDisposable immediately disposes
		// anything later added to it, so a fresh one is needed before subscribing again.
		if (disposables == null || disposables.isDisposed()) {
			disposables = new CompositeDisposable();
		}
		view.showProgress();
		List<Flowable<WorkOrder>> workOrderFlowable = new ArrayList<>();
		for (long workOrderId : workOrderIdList) {
			// One local stream per id; merge interleaves their emissions, so the final list order
			// is not tied to the id order.
			workOrderFlowable.add(requeryWorkOrderRepository.getWorkOrder(workOrderId));
		}
		Flowable flowable = Flowable.merge(workOrderFlowable)
				.subscribeOn(Schedulers.io())
				.flatMap(databaseWorkOrder -> {
					// Fall back to the API when the local copy is missing or a refresh is forced
					Flowable<WorkOrder> workOrderSource;
					// If any single local copy is missing or a refresh is forced, every requested
					// id is fetched from the API. Several ids can therefore yield the same work
					// order more than once; these duplicates are dropped by id before the view event.
					if (databaseWorkOrder == null || databaseWorkOrder.getId() == RequeryConstants.NO_ID || forceRefresh) {
						List<Flowable<WorkOrder>> apiWorkOrderFlowable = new ArrayList<>();
						for (long workOrderId : workOrderIdList) {
							apiWorkOrderFlowable.add(apiWorkOrderRepository.getWorkOrder(workOrderId, true));
						}
						workOrderSource = Flowable.merge(apiWorkOrderFlowable);
					} else {
						workOrderSource = Flowable.just(databaseWorkOrder);
					}
					return workOrderSource;
				})
				.distinct(WorkOrder::getId)
				.observeOn(Schedulers.io())
				.flatMap(workOrder -> Flowable.defer(() -> {
							// Record a view event for the work order when the company defines one
							EventType eventType = eventTypeRepository.getViewEvent(cacheRepository.getCompanyId()).blockingGet();
							Flowable<WorkOrder> resultFlowable;
							if (eventType != null) {
								// The work order is re-emitted only after the event is created and
								// the local status updated; the created event itself is discarded.
								resultFlowable = workOrderEventRepository.create(
										WorkOrderEvent.newBuilder()
												.workOrderId(workOrder.getId())
												.eventTypeId(eventType.getId())
												.userId(workOrder.getUserId())
												.build())
										.flatMap(requeryWorkOrderRepository::updateStatus)
										.flatMap(workOrderEvent -> Flowable.just(workOrder));
							} else {
								resultFlowable = Flowable.just(workOrder);
							}
							return resultFlowable;
						}
				))
				.map(WorkOrderPresentationMapper::fromWorkOrder)
				.flatMap(workOrderPresentation -> {
							// Flag items whose synchronisation has failed
							List<Flowable<WorkOrderPresentation>> failedItemFlowables = new ArrayList<>();
							// One failed-sync stream is merged per requested id, not only the
							// presentation's own, and each emission re-emits the same presentation
							// object; with ids {5, 7} every presentation comes out at least twice
							// and is checked against both failed lists, and ensureUniqueWorkOrders
							// later removes the repeats.
							for (long workOrderId : workOrderIdList) {
								Flowable<WorkOrderPresentation> failedItems = requerySyncRepository.getFailedSyncItemIds(workOrderId)
										.map(failedItemIds -> {
											List<ItemPresentation> itemPresentations = workOrderPresentation.getItemPresentations();
											List<ItemPresentation> modifiedItemPresentations = new ArrayList<>(itemPresentations.size());
											for (ItemPresentation itemPresentation : itemPresentations) {
												if (failedItemIds.contains(itemPresentation.getId())) {
													// The item objects are mutated in place, so the new
													// list holds the same instances as before.
													itemPresentation.setFailingToSync(true);
												}
												modifiedItemPresentations.add(itemPresentation);
											}
											workOrderPresentation.setItemPresentations(modifiedItemPresentations);
											return workOrderPresentation;
										});
								failedItemFlowables.add(failedItems);
							}
							return Flowable.merge(failedItemFlowables);
						}
				)
				.toList()
				.toFlowable()
				.observeOn(AndroidSchedulers.mainThread());

		// Runs once with the whole result, since toList emits only after every upstream stream has
		// completed.
		Consumer consumer = (Consumer<List<WorkOrderPresentation>>) workOrderList -> {
			view.hideProgress();
			// Removes the repeats produced by the failed-sync step before merging and storing.
			List<WorkOrderPresentation> list = ensureUniqueWorkOrders(workOrderList);
			WorkOrderPresentation workOrder = createSingleWorkorder(list);
			this.workOrderList = list;
			this.workOrder = workOrder;
			view.onDataChange(workOrder);
			boolean shouldShowButtons;
			// Action buttons appear only for a known status that is neither complete nor canceled.
			if (workOrder.getStatus() != null && !workOrder.getStatus().isComplete() && !workOrder.getStatus().isCanceled()) {
				shouldShowButtons = true;
			} else {
				shouldShowButtons = false;
			}
			// The callback runs after onDataChange but before the button visibility is updated.
			if (callback != null) {
				callback.run();
			}
			view.manageButtonsVisibility(shouldShowButtons);
			// Only the first secondary event drives the secondary button; it is visible only when
			// such an event exists and the main buttons are shown.
			view.manageSecondaryButtonTitle(workOrder.getSecondaryEvents() != null && workOrder.getSecondaryEvents().size() > 0 ? workOrder.getSecondaryEvents().get(0) : null);
			view.manageSecondaryButtonVisibility(workOrder.getSecondaryEvents() != null && workOrder.getSecondaryEvents().size() > 0 && shouldShowButtons);
		};

		Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
			Timber.e(throwable);
			view.hideProgress();
			String msg = Util.getErrorMessage(throwable);
			// An empty id array gives an empty result list; createSingleWorkorder's get(0) then
			// throws inside the success consumer, the failure arrives here, and a selection prompt
			// replaces the generic message.
			if (workOrderIdList.length == 0) {
				msg = "Please select at least one item";
			}
			view.showError(msg);
		};

		// The completion handler only hides progress; the data arrives through the success
		// consumer.
		Disposable disposable = flowable.
				subscribe(
						consumer,
						errorConsumer,
						view::hideProgress);
		disposables.add(disposable);
	}

	/**
	 * Keeps the first occurrence of each id and preserves order; each lookup scans the result so
	 * far.
	 */
	private List<WorkOrderPresentation> ensureUniqueWorkOrders(List<WorkOrderPresentation> workOrderList) {
		List<WorkOrderPresentation> result = new ArrayList<>();
		for (WorkOrderPresentation workOrder : workOrderList) {
			if (!contains(result, workOrder)) {
				result.add(workOrder);
			}
		}
		return result;
	}

	/**
	 * Matches by getId alone, not by equals, so two different objects with the same id count as
	 * present.
	 */
	private boolean contains(List<WorkOrderPresentation> result, WorkOrder workOrderEx) {
		boolean res = false;
		for (WorkOrder workOrder : result) {
			if (workOrder.getId() == workOrderEx.getId()) {
				res = true;
				break;
			}
		}
		return res;
	}

	// Merges the strictest requirements of all work orders into the first one
	private WorkOrderPresentation createSingleWorkorder(List<WorkOrderPresentation> workOrderList) {
		// The first entry is changed in place and stays in the list, so workOrderList's first
		// element also carries the merged requirements; the loop starts with that same entry,
		// where taking the max with itself changes nothing.
		WorkOrderPresentation workOrder = workOrderList.get(0);
		for (WorkOrder otherWorkOrder : workOrderList) {
			Necessity imageNecessity = Necessity.max(workOrder.getRequireImage(), otherWorkOrder.getRequireImage());
			Necessity nameNecessity = Necessity.max(workOrder.getRequireName(), otherWorkOrder.getRequireName());
			Necessity noteNecessity = Necessity.max(workOrder.getRequireNote(), otherWorkOrder.getRequireNote());
			Necessity signatureNecessity = Necessity.max(workOrder.getRequireSignature(), otherWorkOrder.getRequireSignature());
			Necessity genericNecessity = Necessity.max(workOrder.getRequireGeneric(), otherWorkOrder.getRequireGeneric());
			workOrder.setRequireImage(imageNecessity);
			workOrder.setRequireName(nameNecessity);
			workOrder.setRequireNote(noteNecessity);
			workOrder.setRequireSignature(signatureNecessity);
			workOrder.setRequireGeneric(genericNecessity);
		}
		return workOrder;
	}

	@Override
	public void onPause() {
		if (disposables != null) {
			disposables.dispose();
		}
	}

	@Override
	public void setTitle(String title) {
		// String.valueOf turns a null title into the text "null" rather than passing null on.
		view.setTitle(String.valueOf(title));
	}

	@Override
	public void onOtherClick() {
		view.openOtherEventTypes();
	}

	/**
	 * Concatenates every order's required events, keeping duplicates and skipping null lists; it
	 * only decides whether the recorded events must be checked.
	 */
	private List<RequiredEvent> getRequiredEvents(List<? extends WorkOrder> workOrderList) {
		List<RequiredEvent> requiredEventsMerged = new ArrayList<>();
		for (WorkOrder workOrder : workOrderList) {
			if (workOrder.getRequiredEvents() != null) {
				requiredEventsMerged.addAll(workOrder.getRequiredEvents());
			}
		}
		return requiredEventsMerged;
	}

	@Override
	public void onCompleteClick() {
		List<RequiredEvent> requiredEventListMerged = getRequiredEvents(workOrderList);
		if (requiredEventListMerged.size() > 0) {
			view.showProgress();
			// Pairs each work order with its recorded events; toList delivers all pairs to the
			// consumer at once.
			Flowable flowable = Flowable.fromIterable(workOrderList)
					.flatMap(workOrder ->
							workOrderEventRepository.getWorkOrderEvents(workOrder.getId())
									.map(workOrderEventList -> new Pair<>(workOrder, workOrderEventList)))
					.subscribeOn(Schedulers.io())
					.toList()
					.toFlowable()
					.observeOn(AndroidSchedulers.mainThread());

			Consumer consumer = (Consumer<List<Pair<WorkOrder, List<WorkOrderEvent>>>>)
					workOrderEventListPair -> {
						view.hideProgress();
						List<Pair<WorkOrder, List<RequiredEvent>>> workOrderRequiredEventListPair = new ArrayList<>();
						for (Pair<WorkOrder, List<WorkOrderEvent>> workOrderEventPair : workOrderEventListPair) {
							WorkOrder workOrderLocal = workOrderEventPair.first;
							List<WorkOrderEvent> workOrderEventList = workOrderEventPair.second;
							List<RequiredEvent> requiredEvents = workOrderLocal.getRequiredEvents();
							if (requiredEvents == null) {
								requiredEvents = new ArrayList<>();
							}
							// Drop required events that have already been recorded
							if (workOrderEventList != null) {
								for (WorkOrderEvent workOrderEvent : workOrderEventList) {
									// Removes each required event whose id matches a recorded
									// event type, leaving only the outstanding ones.
									requiredEvents = RequiredEvent.deleteWithId(requiredEvents, workOrderEvent.getEventTypeId());
								}
							}
							if (requiredEvents.size() > 0) {
								workOrderRequiredEventListPair.add(new Pair<>(workOrderLocal, requiredEvents));
							}
						}
						if (workOrderRequiredEventListPair.size() > 0) {
							// The branch counts how many work orders were checked, not how many
							// still have outstanding events: with two orders where only one is
							// missing an event, the multiple-orders message is shown.
							if (workOrderEventListPair.size() > 1) {
								this.view.requiredEventsNotCompletedMultiple();
							} else {
								for (Pair<WorkOrder, List<RequiredEvent>> workOrderRequiredEventPair : workOrderRequiredEventListPair) {
									WorkOrder order = workOrderRequiredEventPair.first;
									List<RequiredEvent> requiredEventList = workOrderRequiredEventPair.second;
									// With a single work order, the event type picker is limited
									// to the ids of its outstanding required events.
									this.view.openOtherEventTypes(WorkOrder.getIds(requiredEventList), order.getId());
								}
							}
						} else {
							// Every required event is already recorded, so completion proceeds.
							completeWorkOrder();
						}
					};

			Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
				Timber.e(throwable);
				view.showError(Util.getErrorMessage(throwable));
				view.hideProgress();
			};

			Disposable disposable = flowable.
					subscribe(
							consumer,
							errorConsumer,
							view::hideProgress);
			disposables.add(disposable);
		} else {
			// No order lists any required event, so completion proceeds without querying recorded
			// events.
			completeWorkOrder();
		}
	}

	private WorkOrder getFirsWorkOrderWithRequiredEvents(List<? extends WorkOrder> workOrderList) {
		WorkOrder order = null;
		for (WorkOrder workOrderLocal : workOrderList) {
			if (workOrderLocal.getRequiredEvents() != null &&
					workOrderLocal.getRequiredEvents().size() > 0) {
				order = workOrderLocal;
				break;
			}
		}
		return order;
	}

	@Override
	public void completeWorkOrder() {
		// If the company has no complete event, the Maybe is empty: only the completion handler
		// runs, hiding progress and opening nothing.
		Maybe<EventType> maybe = eventTypeRepository.getCompleteEvent(cacheRepository.getCompanyId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());

		Consumer consumer = (Consumer<EventType>) eventType -> {
			view.hideProgress();
			// Uses the merged work order's id and passes the full list, so the event action covers
			// every loaded order.
			view.openEventAction(workOrder.getId(), eventType.getId(), workOrderList);
		};

		Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
			Timber.e(throwable, "On complete event loading.");
			view.hideProgress();
			view.showError(Util.getErrorMessage(throwable));
		};

		Disposable disposable = maybe.
				subscribe(
						consumer,
						errorConsumer,
						view::hideProgress);
		disposables.add(disposable);
	}

	@Override
	public void onSecondaryClick() {
		// Does nothing before a load has stored a work order or when it has no secondary events.
		if (workOrder != null) {
			if (workOrder.getSecondaryEvents() != null && workOrder.getSecondaryEvents().size() > 0) {
				view.openEventAction(workOrder.getId(), workOrder.getSecondaryEvents().get(0).getId(), workOrderList);
			}
		}
	}

	@Override
	public void onMoreAddressesClick(List<Address> addresses) {
		view.onMoreAddressesClick(addresses);
	}

	@Override
	public void onAddressLocationClick(Address primaryAddress) {
		view.onAddressMapClick(primaryAddress.getLatitude(), primaryAddress.getLongitude(), primaryAddress.getLineOne(), primaryAddress.getLineTwo());
	}

	@Override
	public void onMoreReferencesClick(List<Reference> references) {
		view.onMoreReferencesClick(references);
	}

	@Override
	public void onPhoneClick(String phoneNumber) {
		view.openDialApp(phoneNumber);
	}

	@Override
	public void onOtherEventTypeSelected(EventType eventType) {
		// Like completeWorkOrder, relies on the merged work order stored by the last load.
		view.openEventAction(workOrder.getId(), eventType.getId(), workOrderList);
	}

	@Override
	public void onItemClick(ItemPresentation workOrderItem) {
		view.openItemAction(workOrderItem);
	}

	@Override
	public void disposeEverything() {
		// Delegates disposal of the current composite to RXUtil; unlike onPause, it does not check
		// for null here.
		RXUtil.dispose(disposables);
	}
}
