/*
 * Shows one work order item's read-only description and unit types beside editable quantity,
 * sub-quantity, weight and notes fields, and forwards every edit and the save to
 * WorkOrderItemPresenter. The item arrives in the arguments and is handed to the presenter in
 * onCreate; values and validation results come back through the View setters below. A shared text
 * watcher revalidates all three numeric fields after any change, and keepEnteredValues stops a
 * reload on resume or after recreation from overwriting what the user typed. Cancel and onSaved
 * both hide the keyboard and pop back through the host's FragmentCommChannel.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemPresenter;
import ie.priralio.dispatchit.ui.fragment.BaseFragment;
import ie.priralio.dispatchit.ui.fragment.FragmentCommChannel;
import ie.priralio.dispatchit.ui.fragment.IFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Edit screen for one work order item: quantity, sub-quantity, weight and notes. Saving records an
 * item event and goes back to the previous screen.
 */
public class WorkOrderItemFragment extends BaseFragment implements IFragment, WorkOrderItemPresenter.View {

    /**
     * Returned by getFragmentName.
     */
    private static final String FRAGMENT_NAME = "WorkOrderItem";

    /**
     * Argument key under which newInstance stores the item and onCreate reads it back.
     */
    private static final String KEY_WORK_ORDER_ITEM = "key_work_order_item";

    /**
     * Upper limits the presenter checks sub-quantity and weight against, shown in the range
     * message.
     */
    private static final int SUB_QUANTITY_MAX = 99999;
    private static final int WEIGHT_MAX = 99999;

    /**
     * Filled by injector().inject(this) in onCreate, so it is null before then.
     */
    @Inject
    WorkOrderItemPresenter workOrderItemPresenter;

    @BindView(R.id.fragment_work_order_item_tv_description_label) TextView tvDescriptionLabel;
    @BindView(R.id.fragment_work_order_item_tv_description_value) TextView tvDescriptionValue;
    @BindView(R.id.fragment_work_order_item_rl_description_container) RelativeLayout rlDescriptionContainer;
    @BindView(R.id.fragment_work_order_item_tv_unit_type_label) TextView tvUnitTypeLabel;
    @BindView(R.id.fragment_work_order_item_tv_unit_type_value) TextView tvUnitTypeValue;
    @BindView(R.id.fragment_work_order_item_rl_unit_type_container) RelativeLayout rlUnitTypeContainer;
    @BindView(R.id.fragment_work_order_item_tv_quantity_label) TextView tvQuantityLabel;
    @BindView(R.id.fragment_work_order_item_et_quantity_value) EditText etQuantityValue;
    @BindView(R.id.fragment_work_order_item_rl_quantity_container) RelativeLayout rlQuantityContainer;
    @BindView(R.id.fragment_work_order_item_tv_sub_unit_type_label) TextView tvSubUnitTypeLabel;
    @BindView(R.id.fragment_work_order_item_tv_sub_unit_type_value) TextView tvSubUnitTypeValue;
    @BindView(R.id.fragment_work_order_item_rl_sub_unit_type_container) RelativeLayout rlSubUnitTypeContainer;
    @BindView(R.id.fragment_work_order_item_tv_sub_quantity_label) TextView tvSubQuantityLabel;
    @BindView(R.id.fragment_work_order_item_et_sub_quantity_value) EditText etSubQuantityValue;
    @BindView(R.id.fragment_work_order_item_rl_sub_quantity_container) RelativeLayout rSubQuantityContainer;
    @BindView(R.id.fragment_work_order_item_tv_weight_label) TextView tvWeightLabel;
    @BindView(R.id.fragment_work_order_item_et_weight_value) EditText etWeightValue;
    @BindView(R.id.fragment_work_order_item_rl_weight_container) RelativeLayout rlWeightContainer;
    @BindView(R.id.fragment_work_order_item_tet_notes) TextInputEditText tetNotes;
    @BindView(R.id.fragment_work_order_item_til_notes) TextInputLayout tilNotes;
    @BindView(R.id.fragment_work_order_item_rl_notes_container) RelativeLayout rlNotesContainer;
    @BindView(R.id.fragment_work_order_item_bt_cancel) Button btCancel;
    @BindView(R.id.fragment_work_order_item_bt_save) Button btSave;

    /**
     * The same two buttons as btSave and btCancel, grouped so setButtonsEnabled can switch both in
     * one call.
     */
    @BindViews({R.id.fragment_work_order_item_bt_save, R.id.fragment_work_order_item_bt_cancel}) List<View> buttons;

    /**
     * Stays null when the host context does not implement FragmentCommChannel, so every pop below
     * is guarded and then does nothing.
     */
    private FragmentCommChannel fragmentCommChannel;

    /**
     * When true, setQuantity, setSubQuantity and setWeight leave the editable fields alone. It is
     * true after a recreation from saved state and after the first onPause, and false only on a
     * first creation.
     */
    private boolean keepEnteredValues;

    /**
     * The item travels as a Parcelable in the arguments, which survive recreation.
     */
    public static WorkOrderItemFragment newInstance(Item item) {
        // The item is read back in onCreate with the same key.
        final Bundle data = new Bundle();
        data.putParcelable(KEY_WORK_ORDER_ITEM, item);

        final WorkOrderItemFragment workOrderItemFragment = new WorkOrderItemFragment();
        workOrderItemFragment.setArguments(data);

        return workOrderItemFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_order_item;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCommChannel) {
            fragmentCommChannel = (FragmentCommChannel) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used a few lines below.
        injector().inject(this);
        // A non-null bundle means the fragment is being recreated and the EditTexts will restore
        // their own text, so loaded values must not replace it.
        keepEnteredValues = savedInstanceState != null;

        // Both missing arguments and an item absent under the key give null.
        final Item item = getArguments() != null ? getArguments().getParcelable(KEY_WORK_ORDER_ITEM) : null;
        if (item != null) {
            // Set before any view exists, because the text watchers below validate against the
            // item as soon as restored text arrives.
            workOrderItemPresenter.setWorkOrderItem(item);
            workOrderItemPresenter.setView(this);
        } else if (fragmentCommChannel != null) {
            // With no item there is nothing to edit, so the screen closes itself; the presenter
            // then gets neither an item nor a view.
            fragmentCommChannel.pop();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One watcher for the three numeric fields; every edit validates all of them together.
        final TextWatcher validationWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The Editable argument is ignored because the same watcher serves three fields;
                // reading all three each time lets the presenter judge them together.
                workOrderItemPresenter.validate(etQuantityValue.getText().toString(),
                        etSubQuantityValue.getText().toString(),
                        etWeightValue.getText().toString());
            }
        };
        // Text set from code, such as by setQuantity, also fires this watcher, so loaded values
        // are validated too.
        etQuantityValue.addTextChangedListener(validationWatcher);
        etSubQuantityValue.addTextChangedListener(validationWatcher);
        etWeightValue.addTextChangedListener(validationWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause disposes the presenter's load, so the item is loaded again on every resume;
        // values already shown in the editable fields are kept.
        workOrderItemPresenter.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on, a later onResume reloads the item but keeps the user's edits: for example,
        // typing 5 into quantity, switching apps and returning leaves 5 rather than the stored
        // value.
        keepEnteredValues = true;
        workOrderItemPresenter.onPause();
    }

    @OnClick(R.id.fragment_work_order_item_bt_cancel)
    public void onCancelClick() {
        // Hidden before popping so the soft keyboard opened by the numeric fields does not stay
        // over the previous screen.
        hideKeyboard();
        if (fragmentCommChannel != null) {
            fragmentCommChannel.pop();
        }
    }

    @OnClick(R.id.fragment_work_order_item_bt_save)
    public void onSaveClick() {
        // Raw text goes to the presenter unparsed, including empty strings; checking and saving
        // are left to it.
        workOrderItemPresenter.onSave(etQuantityValue.getText().toString(),
                etSubQuantityValue.getText().toString(),
                etWeightValue.getText().toString(),
                tetNotes.getText().toString());
    }

    @Override
    public void setQuantity(String quantity) {
        // Skipped while keepEnteredValues is true, so a reload does not clobber restored or typed
        // text.
        if (!keepEnteredValues) {
            etQuantityValue.setText(quantity);
        }
    }

    @Override
    public void setSubQuantity(String subQuantity) {
        if (!keepEnteredValues) {
            etSubQuantityValue.setText(subQuantity);
        }
    }

    @Override
    public void setUnitType(String unitType) {
        // Labels are not editable, so unlike the numeric fields they are always overwritten on
        // each load.
        tvUnitTypeValue.setText(unitType);
    }

    @Override
    public void setSubUnitType(String subUnitType) {
        tvSubUnitTypeValue.setText(subUnitType);
    }

    @Override
    public void setDescription(String description) {
        tvDescriptionValue.setText(description);
    }

    @Override
    public void setWeight(String weight) {
        if (!keepEnteredValues) {
            etWeightValue.setText(weight);
        }
    }

    @Override
    public void setQuantityInvalid(int validationCode) {
        // A null message from an unknown code clears the error instead of showing one.
        etQuantityValue.setError(getValidationMessage(validationCode));
    }

    @Override
    public void setSubQuantityInvalid(int validationCode) {
        etSubQuantityValue.setError(getValidationMessage(validationCode));
    }

    @Override
    public void setWeightInvalid(int validationCode) {
        etWeightValue.setError(getValidationMessage(validationCode));
    }

    @Override
    public void setQuantityValid() {
        etQuantityValue.setError(null);
    }

    @Override
    public void setSubQuantityValid() {
        etSubQuantityValue.setError(null);
    }

    @Override
    public void setWeightValid() {
        etWeightValue.setError(null);
    }

    @Override
    public void onSaved() {
        // Same exit path as onCancelClick.
        hideKeyboard();
        if (fragmentCommChannel != null) {
            fragmentCommChannel.pop();
        }
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        // ButterKnife.apply runs the action on each view in the list, so save and cancel are
        // always enabled or disabled together.
        ButterKnife.apply(buttons, (view, index) -> view.setEnabled(enabled));
    }

    /**
     * The toolbar keeps the title of the work order the item belongs to.
     */
    @Override
    public void setTitle() {
    }

    @Override
    public void showError(String errorMessage) {
        safelyShowError(errorMessage);
    }

    @Override
    public void disposeEverything() {
        // Forwards to the presenter, which holds the work this screen started.
        workOrderItemPresenter.disposeEverything();
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * Codes come from WorkOrderItemPresenterImpl: empty, not a number and out of range, for
     * quantity (10006-10008), sub-quantity (10010-10012) and weight (10013-10015). Unknown codes
     * give null, which clears the error.
     */
    private String getValidationMessage(int validationCode) {
        String validationMessage = null;
        // For example, code 10011 gives the "not a number" text under sub-quantity, and 10008
        // formats the range text with 0 and Constants.WO_ITEM_QUANTITY_MAX.
        switch (validationCode) {
            case 10006:
            case 10010:
            case 10013:
                validationMessage = getString(R.string.field_cannot_be_empty);
                break;
            case 10007:
            case 10011:
            case 10014:
                validationMessage = getString(R.string.value_is_not_a_number);
                break;
            case 10008:
                validationMessage = getString(R.string.value_must_be_between, 0, Constants.WO_ITEM_QUANTITY_MAX);
                break;
            case 10012:
                validationMessage = getString(R.string.value_must_be_between, 0, SUB_QUANTITY_MAX);
                break;
            case 10015:
                validationMessage = getString(R.string.value_must_be_between, 0, WEIGHT_MAX);
                break;
        }
        return validationMessage;
    }
}
