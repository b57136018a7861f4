/*
 * Shows the details of one work order in a RecyclerView row: customer, address lines, contact,
 * references and instructions, plus buttons for the map, more addresses and more references. The
 * presenter fills the row through the View setters and receives the four click actions. The
 * constructor binds views, injects the activity context and presenter, and then registers with the
 * presenter, in that order. setView lets the presenter call setters that need both the bound views
 * and the context.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailViewHolderPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class WorkOrderDetailViewHolder extends RecyclerView.ViewHolder
        implements WorkOrderDetailViewHolderPresenter.View {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.item_work_order_details;

    @BindView(R.id.item_work_order_details_bt_map_address)
    Button btMapAddress;

    @BindView(R.id.item_work_order_details_bt_more_addresses)
    Button btMoreAddress;

    @BindView(R.id.item_work_order_details_bt_references_more)
    Button btReferencesMore;

    @BindView(R.id.item_work_order_details_tv_customer_value)
    TextView tvCustomer;

    @BindView(R.id.item_work_order_details_tv_address)
    TextView tvAddress;

    @BindView(R.id.item_work_order_details_tv_city)
    TextView tvCity;

    @BindView(R.id.item_work_order_details_tv_state)
    TextView tvState;

    @BindView(R.id.item_work_order_details_tv_country)
    TextView tvCountry;

    @BindView(R.id.item_work_order_details_tv_contact_value)
    TextView tvContact;

    @BindView(R.id.item_work_order_details_tv_references_value)
    TextView tvReferences;

    @BindView(R.id.item_work_order_details_tv_instructions)
    TextView tvInstructions;

    /**
     * Read only to load the placeholder strings for missing contact, references and instructions.
     */
    @Inject
    @Named("activity_context")
    Context context;

    @Inject
    WorkOrderDetailViewHolderPresenter workOrderDetailViewHolderPresenter;

    public WorkOrderDetailViewHolder(View itemView, AdapterComponent injector) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        injector.inject(this);
        workOrderDetailViewHolderPresenter.setView(this);
    }

    public WorkOrderDetailViewHolderPresenter getWorkOrderDetailViewHolderPresenter() {
        return workOrderDetailViewHolderPresenter;
    }

    /**
     * Sets the text and makes the field visible only when value is non-empty. A null or empty
     * value changes nothing, leaving whatever text and visibility the field already had; unlike
     * setNoAddresses, this method never hides a field.
     */
    private void applyText(TextView tvField, String value) {
        if (!TextUtils.isEmpty(value)) {
            tvField.setText(value);
            tvField.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.item_work_order_details_bt_more_addresses})
    public void onMoreAddressesClick() {
        workOrderDetailViewHolderPresenter.onAddressMoreClick();
    }

    @OnClick({R.id.item_work_order_details_bt_map_address})
    public void onAddressMapClick() {
        workOrderDetailViewHolderPresenter.onAddressMapClick();
    }

    @OnClick({R.id.item_work_order_details_bt_references_more})
    public void onMoreReferencesClick() {
        workOrderDetailViewHolderPresenter.onReferencesMoreClick();
    }

    /**
     * The contact text itself is the tap target, and setNoContact also fills it, so a tap reaches
     * onPhoneClick even while the placeholder is shown.
     */
    @OnClick({R.id.item_work_order_details_tv_contact_value})
    public void onPhoneClick() {
        workOrderDetailViewHolderPresenter.onPhoneClick();
    }

    @Override
    public void disposeEverything() {

    }

    public void onViewRecycled() {

    }

    @Override
    public void bind() {

    }

    @Override
    public void setCustomer(String customer) {
        applyText(tvCustomer, customer);
    }

    /**
     * Puts the placeholder in the address line and hides the city, state and country lines; a
     * later setCity or similar call shows its line again only for non-empty text.
     */
    @Override
    public void setNoAddresses() {
        tvAddress.setText(R.string.no_addresses);
        tvAddress.setVisibility(View.VISIBLE);
        tvCity.setVisibility(View.GONE);
        tvState.setVisibility(View.GONE);
        tvCountry.setVisibility(View.GONE);
    }

    @Override
    public void setAddress(String address) {
        applyText(tvAddress, address);
    }

    @Override
    public void setCity(String city) {
        applyText(tvCity, city);
    }

    @Override
    public void setState(String state) {
        applyText(tvState, state);
    }

    @Override
    public void setCountry(String country) {
        applyText(tvCountry, country);
    }

    @Override
    public void setNoContact() {
        // The placeholder is read through the injected context, so this works only after injection
        // in the constructor has run.
        applyText(tvContact, context.getString(R.string.no_contact));
    }

    @Override
    public void setContact(String contact) {
        applyText(tvContact, contact);
    }

    @Override
    public void setAddressMapVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so hiding it does not
        // shift neighbouring views.
        btMapAddress.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setAddressMoreVisible(boolean visible) {
        btMoreAddress.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setNoReferences() {
        applyText(tvReferences, context.getString(R.string.no_references));
    }

    @Override
    public void setReference(String references) {
        applyText(tvReferences, references);
    }

    @Override
    public void setReferenceMoreVisible(boolean visible) {
        // Uses the same INVISIBLE choice as the map and more-addresses buttons.
        btReferencesMore.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setInstructions(String instructions) {
        applyText(tvInstructions, instructions);
    }

    @Override
    public void setNoInstructions() {
        applyText(tvInstructions, context.getString(R.string.no_instructions));
    }
}
