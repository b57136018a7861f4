/*
 * Displays one work order address in a RecyclerView row: description, street, town, region,
 * country and contact, each shown only when it has text. The presenter drives the row through the
 * setters, each routed through applyValue, and receives map and phone clicks back. Views are bound
 * before injection, and setView is called last, so the presenter reaches only a holder whose
 * fields are all set. bind, disposeEverything and onViewRecycled do nothing here.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressViewHolderPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class WorkOrderAddressViewHolder extends RecyclerView.ViewHolder
        implements WorkOrderAddressViewHolderPresenter.View {

    public static final int LAYOUT_ID = R.layout.item_work_order_address;

    @BindView(R.id.item_work_order_address_tv_description)
    TextView tvDescription;

    @BindView(R.id.item_work_order_address_tv_address)
    TextView tvAddress;

    @BindView(R.id.item_work_order_address_tv_town)
    TextView tvTown;

    @BindView(R.id.item_work_order_address_tv_region)
    TextView tvRegion;

    @BindView(R.id.item_work_order_address_tv_country)
    TextView tvCountry;

    @BindView(R.id.item_work_order_address_tv_contact)
    TextView tvContact;

    @Inject
    @Named("application_context")
    Context context;

    @Inject
    WorkOrderAddressViewHolderPresenter worKOrderAddressViewHolderPresenter;

    public WorkOrderAddressViewHolder(View itemView, AdapterComponent adapterComponent) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        adapterComponent.inject(this);
        worKOrderAddressViewHolderPresenter.setView(this);
    }

    public WorkOrderAddressViewHolderPresenter getWorKOrderAddressViewHolderPresenter() {
        return worKOrderAddressViewHolderPresenter;
    }

    /**
     * This shows a field with a value. A null or empty value clears and hides the field, so a
     * holder reused for another address keeps none of the earlier text.
     */
    private void applyValue(TextView tvField, String value) {
        if (!TextUtils.isEmpty(value)) {
            tvField.setVisibility(View.VISIBLE);
            tvField.setText(value);
        } else {
            tvField.setText(null);
            tvField.setVisibility(View.GONE);
        }
    }

    /**
     * The map button has no field of its own; only its click is bound.
     */
    @OnClick({R.id.item_work_order_address_bt_map})
    public void onMapClick() {
        worKOrderAddressViewHolderPresenter.onMapClick();
    }

    /**
     * The contact text doubles as the tap target for phone actions, so it can be tapped only while
     * visible, which applyValue allows only when a contact value is set.
     */
    @OnClick(R.id.item_work_order_address_tv_contact)
    public void onPhoneClick() {
        worKOrderAddressViewHolderPresenter.onPhoneClick();
    }

    public void onViewRecycled() {

    }

    @Override
    public void bind() {

    }

    @Override
    public void disposeEverything() {

    }

    @Override
    public void setDescription(String description) {
        applyValue(tvDescription, description);
    }

    @Override
    public void setAddress(String address) {
        applyValue(tvAddress, address);
    }

    @Override
    public void setTown(String town) {
        applyValue(tvTown, town);
    }

    @Override
    public void setCountry(String country) {
        applyValue(tvCountry, country);
    }

    @Override
    public void setRegion(String region) {
        applyValue(tvRegion, region);
    }

    /**
     * Follows the same rule as the other setters: for example, setContact(null) hides the contact
     * line and, with it, the phone tap target.
     */
    @Override
    public void setContact(String value) {
        applyValue(tvContact, value);
    }
}
