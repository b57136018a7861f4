/*
 * Shows one work order item's quantity, sub quantity and weight, and saves edits to them as new
 * item events. Call setView and setWorkOrderItem first. loadData then reads the last stored event
 * on an IO thread, copies its values onto the item, and fills the view on the main thread.
 * validate compares the typed text with the item and range-checks each field, which toggles the
 * view's buttons and field errors. onSave runs the same checks and, if they pass, creates an event
 * with the parsed values; both async calls join one CompositeDisposable that onPause disposes.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.text.TextUtils;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.requery.RequeryConstants;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class WorkOrderItemPresenterImpl implements WorkOrderItemPresenter {
    /**
     * Used in two places: the last item event is read from it when loading, and new events are
     * written to it when saving.
     */
    private final ItemEventRepository requeryItemEventRepository;

    private boolean notesChangedAlready;

    /**
     * Holds the subscriptions started by loadData and onSave. Each of those methods re-assigns it
     * from RXUtil.initDisposables before adding, and disposeEverything disposes it.
     */
    private CompositeDisposable disposables;

    private View view;

    /**
     * Set by setWorkOrderItem and needed by loadData, validate and onSave. loadData overwrites its
     * quantity, sub quantity and weight with the latest event's values, so later validate calls
     * compare against those.
     */
    private Item workOrderItem;

    public WorkOrderItemPresenterImpl(
            ItemEventRepository requeryItemEventRepository) {
        this.requeryItemEventRepository = requeryItemEventRepository;
    }

    @Override
    public void disposeEverything() {
        RXUtil.dispose(disposables);
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // Re-assigned before subscribing because onPause disposes the current container through
        // disposeEverything, and a later reload still has to add its subscription somewhere.
        disposables = RXUtil.initDisposables(disposables);

        final Disposable itemDisposable =
                requeryItemEventRepository.getLastItemEvent(workOrderItem.getId())
                        .subscribeOn(Schedulers.io())
                        .map(itemEvent -> {
                            // An event whose id equals RequeryConstants.NO_ID counts as no event,
                            // so the item keeps its own values. Otherwise the event's three values
                            // replace them, and this mutation runs on the IO thread.
                            if (itemEvent.getId() != RequeryConstants.NO_ID) {
                                workOrderItem.setQuantity(itemEvent.getQuantity());
                                workOrderItem.setSubQuantity(itemEvent.getSubQuantity());
                                workOrderItem.setWeight(itemEvent.getWeight());
                            }
                            return workOrderItem;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(workOrderItem -> {
                                    // The lambda parameter is the same item that map mutated. Each
                                    // number is shown as its String.valueOf text, which is the
                                    // same form validate later compares against.
                                    view.setDescription(workOrderItem.getDescription());
                                    view.setUnitType(workOrderItem.getUnitType());
                                    view.setQuantity(String.valueOf(workOrderItem.getQuantity()));
                                    view.setSubUnitType(workOrderItem.getSubUnitType());
                                    view.setSubQuantity(
                                            String.valueOf(workOrderItem.getSubQuantity()));
                                    view.setWeight(String.valueOf(workOrderItem.getWeight()));
                                },
                                throwable -> {
                                    Timber.e(throwable,
                                            "On last event loading and showing workOrderItem");
                                    // A load failure is logged and turned into a message for the
                                    // view instead of filling the fields.
                                    view.showError(Util.getErrorMessage(throwable));
                                });
        disposables.add(itemDisposable);
    }

    @Override
    public void onPause() {
        // Disposing here cancels any pending load or save, so their callbacks do not reach a
        // paused view.
        disposeEverything();
    }

    @Override
    public Item getWorkOrderItem() {
        return workOrderItem;
    }

    @Override
    public void setWorkOrderItem(Item workOrderItem) {
        this.workOrderItem = workOrderItem;
    }

    @Override
    public void validate(String quantity,
                         String subQuantity,
                         String weight) {
        // The buttons are enabled when any field's text differs from the item's String.valueOf
        // form. For example, an item weight of 2.5 with "2.50" typed counts as a change.
        if (!quantity.equals(String.valueOf(workOrderItem.getQuantity()))) {
            view.setButtonsEnabled(true);
        } else if (!subQuantity.equals(String.valueOf(workOrderItem.getSubQuantity()))) {
            view.setButtonsEnabled(true);
        } else if (!weight.equals(String.valueOf(workOrderItem.getWeight()))) {
            view.setButtonsEnabled(true);
        } else {
            view.setButtonsEnabled(false);
        }
        // All three validators run, not short-circuited, so every field's error state is
        // refreshed. Any invalid field then disables the buttons again: a changed quantity with an
        // empty weight ends with the buttons disabled.
        validateQuantity(quantity);
        validateSubQuantity(subQuantity);
        validateWeight(weight);
    }

    @Override
    public void onSave(String quantity, String subQuantity, String weight, String notes) {
        disposables = RXUtil.initDisposables(disposables);

        // The && chain stops at the first failing field, so the later fields keep their earlier
        // valid or invalid display during a save.
        final boolean validated = validateQuantity(quantity)
                && validateSubQuantity(subQuantity)
                && validateWeight(weight);

        if (validated) {
            // Parsing succeeds here because each value passed its validator. onSaved is called
            // only after the event has been created.
            final Disposable disposable = requeryItemEventRepository.create(
                    ItemEvent.newBuilder()
                            .itemId(workOrderItem.getId())
                            .notes(notes)
                            .quantity(Integer.parseInt(quantity))
                            .subQuantity(Integer.parseInt(subQuantity))
                            .weight(Double.parseDouble(weight))
                            .build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(itemEvent -> view.onSaved(),
                            throwable -> view.showError(Util.getErrorMessage(throwable)));
            disposables.add(disposable);
        }
    }

    /**
     * Weight accepts decimals from 0 to 99999.0 inclusive. The three lambdas report empty,
     * not-a-number and out-of-range input with their codes, and the last one ignores the bound it
     * receives.
     */
    private boolean validateWeight(String weight) {
        boolean validated =
                validateDoubleValue(weight,
                        99999.0, () -> view.setWeightInvalid(
                                10013),
                        () -> view.setWeightInvalid(
                                10014),
                        maxWeight -> view.setWeightInvalid(
                                10015));
        if (validated) {
            view.setWeightValid();
        }
        return validated;
    }

    /**
     * Sub quantity must be an integer from 0 to 99999 inclusive. So "99999" passes, while "100000"
     * or "-1" fails through the range callback.
     */
    private boolean validateSubQuantity(String subQuantity) {
        boolean validated =
                validateIntegerValue(subQuantity,
                        99999, () -> view.setSubQuantityInvalid(
                                10010),
                        () -> view.setSubQuantityInvalid(
                                10011),
                        integerMax -> view.setSubQuantityInvalid(
                                10012));
        if (validated) {
            view.setSubQuantityValid();
        }
        return validated;
    }

    /**
     * Follows the same pattern, with the upper bound taken from Constants.WO_ITEM_QUANTITY_MAX;
     * success clears the error through setQuantityValid.
     */
    private boolean validateQuantity(final String fieldValue) {

        boolean validated = validateIntegerValue(fieldValue,
                        Constants.WO_ITEM_QUANTITY_MAX, () -> view.setQuantityInvalid(
                                10006),
                        () -> view.setQuantityInvalid(
                                10007),
                        integerMax -> view.setQuantityInvalid(
                                10008));
        if (validated) {
            view.setQuantityValid();
        }
        return validated;
    }


    /**
     * Checks for empty text first, then runs Util.isNotANumber, then checks the inclusive range
     * 0..maxValue. Exactly one callback runs on failure, and any failure also disables the view's
     * buttons. Success calls nothing, so the caller marks the field valid.
     */
    private boolean validateIntegerValue(final String fieldValue,
                                         final int maxValue,
                                         final Validation isEmpty,
                                         final Validation isNotANumber,
                                         final IntegerNotInRange integerNotInRange) {
        boolean validated = true;

        if (TextUtils.isEmpty(fieldValue)) {
            // show error
            isEmpty.run();
            validated = false;
        } else if (Util.isNotANumber(fieldValue)) {
            // value is not valid
            isNotANumber.run();
            validated = false;
        } else {
            try {
                int integerValue = Integer.parseInt(fieldValue);
                if (integerValue < 0 || integerValue > maxValue) {
                    integerNotInRange.run(maxValue);
                    validated = false;
                }
            } catch (NumberFormatException e) {
                // this should never happen because of the first 2 checks
                isNotANumber.run();
                validated = false;
            }
        }
        if (!validated) {
            // disable button
            view.setButtonsEnabled(false);
        }

        return validated;
    }

    /**
     * Mirrors validateIntegerValue for decimals, using Util.isNotADouble and Double.parseDouble.
     * So "99999.5" fails the 99999.0 bound while "0.0" passes, and an unexpected parse failure is
     * also logged.
     */
    private boolean validateDoubleValue(final String fieldValue,
                                         final double maxValue,
                                         final Validation isEmpty,
                                         final Validation isNotANumber,
                                         final DoubleNotInRange doubleNotInRange) {
        boolean validated = true;

        if (TextUtils.isEmpty(fieldValue)) {
            // show error
            isEmpty.run();
            validated = false;
        } else if (Util.isNotADouble(fieldValue)) {
            // value is not valid
            isNotANumber.run();
            validated = false;
        } else {
            try {
                double doubleValue = Double.parseDouble(fieldValue);
                if (doubleValue < 0 || doubleValue > maxValue) {
                    doubleNotInRange.run(maxValue);
                    validated = false;
                }
            } catch (NumberFormatException e) {
                // this should never happen because of the first 2 checks
                Timber.e(e, "Value could not be parsed to Double, although there was a "
                        + "Util.isNotADouble inspection.");
                isNotANumber.run();
                validated = false;
            }
        }
        if (!validated) {
            // disable button
            view.setButtonsEnabled(false);
        }

        return validated;
    }

    /**
     * The range-failure callback receives the bound that was exceeded. Validation and
     * IntegerNotInRange below are the empty/not-a-number and integer counterparts.
     */
    interface DoubleNotInRange {
        void run(double maxValue);
    }

    interface Validation { void run(); }
    interface IntegerNotInRange { void run(int maxValue); }

}
