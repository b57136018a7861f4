/*
 * Drives a screen that records one event of a chosen event type against every work order in
 * workOrderList. load reads the event type and a work order, decides which signature, name,
 * proof-of-delivery image, note and generic-answer fields the view shows, and caches eventType.
 * Input callbacks store each value and update the view's validation marks. onSubmit checks the
 * stored values against the event type, validates the orders through the API repository, then
 * creates one event per order and updates its status, mapping each validation exception to a view
 * error. All subscriptions share one CompositeDisposable, and setView, setEventType,
 * setWorkOrderId and setWorkOrderList must precede load, which must finish before onSubmit.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.location.Location;
import android.text.TextUtils;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.exception.MissingDataException;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.file.FileRepository;
import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.scan.CamScanRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.data.util.Util;
import ie.priralio.dispatchit.presentation.exception.GenericRegexpNotMatchException;
import ie.priralio.dispatchit.presentation.exception.NameCannotBeEmptyException;
import ie.priralio.dispatchit.presentation.exception.NameLengthException;
import ie.priralio.dispatchit.presentation.exception.NoteCannotBeEmptyException;
import ie.priralio.dispatchit.presentation.exception.NoteLengthException;
import ie.priralio.dispatchit.presentation.exception.PODCannotBeEmptyException;
import ie.priralio.dispatchit.presentation.exception.SignatureCannotBeEmptyException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class EventActionPresenterImpl implements EventActionPresenter {

    private static final String POD = "_POD_";

    /**
     * requeryWorkOrdersRepository supplies the work order in load and updates each status after an
     * event is created, while apiWorkOrdersRepository is used only to validate the orders during
     * submission.
     */
    private final EventTypeRepository requeryEventTypeRepository;
    private final WorkOrdersRepository requeryWorkOrdersRepository;
    private final WorkOrdersRepository apiWorkOrdersRepository;
    private final FileRepository fileRepository;
    private final WorkOrderEventRepository workOrderEventRepository;
    private final LocationRepository locationRepository;
    private final CamScanRepository camScanRepository;


    /**
     * Set by setView; no callback checks it for null, so it must be set before any other method
     * that reaches the view.
     */
    private View view;
    /**
     * Null until initDisposables runs; every subscription made here is added to it so onDestroy
     * can drop them together.
     */
    private CompositeDisposable disposables;

    private long workOrderId;
    /**
     * Element 0 supplies the user id for every event and the work order cached by load, so the
     * list must hold at least one order before load or onSubmit.
     */
    private List<? extends WorkOrder> workOrderList = new ArrayList<>();

    /**
     * The entered values below stay null until their callbacks run; onSubmit checks and copies
     * them as they stand at submission time.
     */
    private long eventTypeId;
    private String podImagePath;
    private String signatureImagePath;
    private String nameContent;
    private String noteContent;
    private String genericContent;

    /**
     * Assigned inside load's zip function; while it is null, onSubmit fails with
     * MissingDataException and nameContentChanged only stores the text.
     */
    private EventType eventType;
    /**
     * Holds the first element of workOrderList, not the order read from the repository in load.
     */
    private WorkOrder workOrder;

    public EventActionPresenterImpl(final EventTypeRepository requeryEventTypeRepository,
                                    final WorkOrdersRepository requeryWorkOrdersRepository,
                                    final WorkOrdersRepository apiWorkOrdersRepository,
                                    final FileRepository fileRepository,
                                    final WorkOrderEventRepository workOrderEventRepository,
                                    final LocationRepository locationRepository,
                                    final CamScanRepository camScanRepository) {
        this.requeryEventTypeRepository = requeryEventTypeRepository;
        this.requeryWorkOrdersRepository = requeryWorkOrdersRepository;
        this.apiWorkOrdersRepository = apiWorkOrdersRepository;
        this.fileRepository = fileRepository;
        this.workOrderEventRepository = workOrderEventRepository;
        this.locationRepository = locationRepository;
        this.camScanRepository = camScanRepository;
    }

    @Override
    public void setView(final View view) {
        this.view = view;
    }

    @Override
    public File getImageDirectory() {
        // Only wraps the repository's path string; no directory is created here.
        return new File(fileRepository.getPodImageDirectoryPath());
    }

    @Override
    public void setEventType(final long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    @Override
    public long getWorkOrderId() {
        return workOrderId;
    }

    @Override
    public void setWorkOrderId(final long workOrderId) {
        this.workOrderId = workOrderId;
    }

    @Override
    public List<? extends WorkOrder> getWorkOrderList() {
        return workOrderList;
    }

    @Override
    public void setWorkOrderList(List<? extends WorkOrder> workOrderList) {
        this.workOrderList = workOrderList;
    }

    @Override
    public long getEventTypeId() {
        return eventTypeId;
    }

    @Override
    public String getPodImagePath() {
        return podImagePath;
    }

    @Override
    public void setPodImagePath(final String podImagePath) {
        // compress finishes asynchronously, so the composite must exist before the subscription is
        // added.
        initDisposables();

        final Disposable disposable = fileRepository.compress(podImagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(podImage -> {
                    // The field changes only on success, to the compressed file's absolute path;
                    // until then getPodImagePath and onSubmit see the previous value, and on
                    // failure the old value is kept.
                    this.podImagePath = podImage.getAbsolutePath();
                    view.setPodValidation(true);
                }, throwable -> {
                    Timber.e(throwable);
                    view.showError(Util.getErrorMessage(throwable));
                });

        disposables.add(disposable);
    }

    @Override
    public void setSignaturePath(final String signaturePath) {
        this.signatureImagePath = signaturePath;
        // A null or empty path marks the signature invalid, any other path valid.
        view.setSignatureValidation(!TextUtils.isEmpty(signaturePath));
    }

    @Override
    public void nameContentChanged(final String nameContent) {
        this.nameContent = nameContent;

        if (eventType != null) {
            // Both required, a signature present but no name: the signature area is marked invalid
            // even though a signature exists.
            if (eventType.isSignatureRequired() && eventType.isNameRequired()
                    && !TextUtils.isEmpty(signatureImagePath) && TextUtils.isEmpty(nameContent)) {
                view.setSignatureValidation(false);
            } else if (!eventType.isSignatureRequired() && !TextUtils.isEmpty(nameContent)) {
                view.setSignatureValidation(true);
            } else if (!TextUtils.isEmpty(nameContent) && eventType.isSignatureRequired() && !TextUtils.isEmpty(signatureImagePath)) {
                view.setSignatureValidation(true);
            }
        }
    }

    @Override
    public void noteContentChanged(final String noteContent) {
        this.noteContent = noteContent;
        view.setNoteValidation(!TextUtils.isEmpty(noteContent));
    }

    @Override
    public void genericContentChanged(final String genericContent) {
        this.genericContent = genericContent;
        eventType.getGenericErrorMessage();
        String regexp = eventType.getGenericRegex();
        // The view receives the raw text and the event type's pattern and decides validity itself.
        view.setGenericValidation(this.genericContent, regexp, null);
    }

    @Override
    public void load() {
        initDisposables();
        view.showProgress();

        // zip pairs the first item of each source, so the apply function runs once both the event
        // type and the work order have emitted.
        final Flowable<EventType> flowable = Flowable.zip(requeryEventTypeRepository.getEventType(eventTypeId), requeryWorkOrdersRepository.getWorkOrder(workOrderId), new BiFunction<EventType, WorkOrder, EventType>() {
            @Override
            public EventType apply(EventType eventType, WorkOrder workOrder) {

                // The repository's work order is ignored here; an empty workOrderList makes get
                // throw, which reaches the error consumer and shows a message.
                WorkOrder workOrderResult = workOrderList.get(0);

                EventActionPresenterImpl.this.eventType = eventType;
                EventActionPresenterImpl.this.workOrder = workOrderResult;

                // Only an event type whose code is "complete", in any letter case, takes settings
                // from the work order before the fields are laid out.
                if ("complete".equalsIgnoreCase(eventType.getCode())) {
                    eventType.overrideFrom(workOrderResult);
                }

                return eventType;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Disposable disposable = flowable.subscribe(new Consumer<EventType>() {

            @Override
            public void accept(EventType eventType) {

                // Only HIDDEN acts; required and optional signatures keep whatever visibility the
                // view starts with.
                switch (eventType.getSignatureRequired()) {
                    case HIDDEN:
                        view.setSignatureInvisible();
                        break;
                }

                // The shared container is shown unless both name and signature are hidden.
                if (!(eventType.getNameRequired() == Necessity.HIDDEN && eventType.getSignatureRequired() == Necessity.HIDDEN)) {
                    view.setSignatureContainerVisible();
                }

                switch (eventType.getNameRequired()) {
                    case HIDDEN:
                        view.setNameInvisible();
                        break;
                    case REQUIRED:
                    case OPTIONAL:
                        view.renameSignatureLabels();
                        break;
                }

                // Hidden or other values make no call, so the POD field only becomes visible when
                // an image is required or optional.
                switch (eventType.getImageRequired()) {
                    case REQUIRED:
                    case OPTIONAL:
                        view.setPodVisible();
                        break;
                }

                switch (eventType.getNoteRequired()) {
                    case REQUIRED:
                    case OPTIONAL:
                        view.setNoteVisible();
                        break;
                }

                switch (eventType.getGenericRequired()) {
                    case REQUIRED:
                    case OPTIONAL:
                        String label = EventActionPresenterImpl.this.eventType.getGenericQuestion();
                        // A null or empty question falls back to the fixed label.
                        if (TextUtils.isEmpty(label)) {
                            label = "Generic field";
                        }
                        view.setGenericLabel(label);
                        view.setGenericVisible();
                }

                view.setButtonsVisible();
                view.hideProgress();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Timber.e(throwable, "On loading WorkOrder and EventType");
                view.hideProgress();
                view.showError(Util.getErrorMessage(throwable));
            }
        }, view::hideProgress);

        disposables.add(disposable);
    }

    @Override
    public void onSubmit() {

        // Checks run in order and the first failure wins: with a required name left empty and a
        // 300-character note, the result is NameCannotBeEmptyException, not NoteLengthException.
        final Flowable<WorkOrderEvent> flowable = Flowable.<Object>fromCallable(() -> {

            if (eventType == null) {
                throw new MissingDataException("EventType cannot be null");
            }

            if (eventType.isNameRequired() && TextUtils.isEmpty(nameContent)) {
                throw new NameCannotBeEmptyException();
            } else if (eventType.isSignatureRequired() && TextUtils.isEmpty(signatureImagePath)) {
                throw new SignatureCannotBeEmptyException();
            } else if (eventType.isImageRequired() && TextUtils.isEmpty(podImagePath)) {
                throw new PODCannotBeEmptyException();
            } else if (eventType.isNoteRequired() && TextUtils.isEmpty(noteContent)) {
                throw new NoteCannotBeEmptyException();
            } else if (eventType.isGenericRequired() && (TextUtils.isEmpty(genericContent) || !genericValidate(genericContent, eventType.getGenericRegex()))) {
                throw new GenericRegexpNotMatchException();
            } else if (nameContent != null && nameContent.length() > 45) {
                throw new NameLengthException(45);
            } else if ((noteContent != null) && (noteContent.length() > 255)) {
                throw new NoteLengthException(255);
            } else {
                view.showProgress();
                return Constants.IRRELEVANT;
            }

        }).subscribeOn(Schedulers.io()).flatMap(ignored -> {
            return validateWorkorders(ignored);
        }).flatMap(ignored -> {
            // Fans out into one item per listed work order, whose id becomes the event's work
            // order id.
            return Flowable.<WorkOrder>fromIterable(workOrderList);
        }).flatMap(listedWorkOrder -> Flowable.just(listedWorkOrder.getId())).map(listedWorkOrderId -> {
            // Each event carries the same entered values and the first order's user id, differing
            // only in workOrderId.
            return WorkOrderEvent.newBuilder()
                    .eventTypeId(eventTypeId)
                    .workOrderId(listedWorkOrderId)
                    .userId(workOrderList.get(0).getUserId())
                    .name(nameContent)
                    .note(noteContent)
                    .genericValue(genericContent)
                    .signatureImagePath(signatureImagePath)
                    .podImagePath(podImagePath)
                    .genericValue(genericContent)
                    .build();
        });

        initDisposables();
        // Each event is created then its order's status updated; toList waits for all of them, so
        // one failure routes to the error consumer, and success is reported one second after the
        // last update, on the main thread.
        disposables.add(flowable.flatMap(workOrderEventRepository::create).flatMap(requeryWorkOrdersRepository::updateStatus).toList().toFlowable().delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            view.hideProgress();
            view.workOrderCompleted();
        }, throwable -> {
            view.hideProgress();

            // Each validation exception becomes a field-specific validation call carrying its own
            // code, while anything else is shown as a general error.
            if (throwable instanceof NameCannotBeEmptyException) {
                view.setSignatureValidation(false, 10000);
            } else if (throwable instanceof SignatureCannotBeEmptyException) {
                view.setSignatureValidation(false, 10001);
            } else if (throwable instanceof PODCannotBeEmptyException) {
                view.setPodValidation(false, 10002);
            } else if (throwable instanceof NoteCannotBeEmptyException) {
                view.setNoteValidation(false, 10003);
            } else if (throwable instanceof GenericRegexpNotMatchException) {
                // The generic field shows the event type's own error message instead of a code.
                view.setGenericValidation(false, eventType.getGenericErrorMessage());
            } else if (throwable instanceof NameLengthException) {
                view.setSignatureValidation(false, 10005);
            } else if (throwable instanceof NoteLengthException) {
                view.setNoteValidation(false, 10004);
            } else {
                view.showError(Util.getErrorMessage(throwable));
            }
        }));
    }

    /**
     * Returns true when either the pattern or the content is null or empty; otherwise the whole
     * content must match, so pattern "\d{3}" accepts "123" but rejects "1234", and an invalid
     * pattern makes compile throw PatternSyntaxException.
     */
    public static boolean genericValidate(String content, String regExp) {
        boolean valid = true;
        if (!TextUtils.isEmpty(regExp) && !TextUtils.isEmpty(content)) {

            Pattern pattern = Pattern.compile(regExp);
            Matcher matcher = pattern.matcher(content);
            valid = matcher.matches();
        }
        return valid;
    }

    /**
     * Builds a provisional event with no work order id, lets the event repository add position and
     * time, then asks the API repository to validate it together with the whole list.
     */
    final Flowable<Boolean> validateWorkorders(Object ignored) {
        return Flowable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return new Object();
            }
        }).map(a -> WorkOrderEvent.newBuilder()
                .eventTypeId(eventTypeId)
                .userId(workOrderList.get(0).getUserId())
                .name(nameContent)
                .note(noteContent)
                .genericValue(genericContent)
                .signatureImagePath(signatureImagePath)
                .podImagePath(podImagePath)
                .build()).flatMap(workOrderEvent -> workOrderEventRepository.setLatLonAndTimestamp(workOrderEvent)).flatMap(workOrderEvent -> apiWorkOrdersRepository.validateWorkOrders(workOrderEvent, workOrderList));
    }

    @Override
    public void onDestroy() {
        // onDestroy and disposeEverything both pass the shared composite to RXUtil.dispose.
        RXUtil.dispose(disposables);
    }

    @Override
    public void setTitle(long workOrderNumber) {
        view.setTitle(workOrderNumber);
    }

    @Override
    public void setTitle() {
        view.setTitle();
    }

    private void initDisposables() {
        // A disposed composite disposes anything added to it at once, so a fresh one replaces it
        // before reuse.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void initLocation() {
        initDisposables();

        // The position is only logged here, with no subscribeOn, so the repository's own
        // scheduling decides where the fetch runs.
        final Disposable disposable = locationRepository.getDeviceLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    Timber.d("Location fetched: %f - %f", location.getLatitude(), location.getLongitude());
                }, throwable -> {
                    Timber.e(throwable);

                }, () -> Timber.d("Location fetching completed"));

        disposables.add(disposable);
    }

    @Override
    public void disposeEverything() {
        RXUtil.dispose(disposables);
    }

    /**
     * A failed status call is treated like a refusal: the view hears of it on the main thread.
     */
    @Override
    public void checkCamScanner(final String imei) {
        initDisposables();
        disposables.add(camScanRepository
                .getCamScannerStatus(imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    // A true status lets the camera be checked; false reports the barcode detector
                    // as not operational.
                    if (isSuccess) {
                        view.checkCamera();
                    } else {
                        view.barcodeDetectorIsNotOperational();
                    }
                }, e -> view.barcodeDetectorIsNotOperational()));
    }

}
