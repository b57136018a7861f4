/*
 * Formats the address at one list position into display strings and forwards that row's clicks to
 * the adapter presenter. setAdapterPresenter, setView and setPosition must all be called before
 * bind or a click, because each of these reads those fields. The position is only an index into
 * the adapter presenter's list, so the row shows whatever address sits there when bind runs.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.text.TextUtils;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.presentation.Util;

public class WorkOrderAddressViewHolderPresenterImpl implements WorkOrderAddressViewHolderPresenter {

    private View view;
    private WorkOrderAddressesAdapterPresenter workOrderAddressesAdapterPresenter;
    private int position;

    @Override
    public void setAdapterPresenter(WorkOrderAddressesAdapterPresenter workOrderAddressesAdapterPresenter) {
        this.workOrderAddressesAdapterPresenter = workOrderAddressesAdapterPresenter;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void bind() {
        Address address = workOrderAddressesAdapterPresenter.getAddress(position);

        StringBuilder addressBuilder = new StringBuilder();
        // Name, line one and line two are joined with the COMMA_SPACE separator, and empty parts
        // are skipped. The separator goes before each line, so when the name is empty the text
        // starts with it, and the check below strips that one leading copy. Example: an empty name
        // with lines "Unit 4" and "Main St" gives "Unit 4", the separator, then "Main St".
        if (!TextUtils.isEmpty(address.getName())) addressBuilder.append(address.getName());
        if (!TextUtils.isEmpty(address.getLineOne())) {
            addressBuilder.append(Constants.COMMA_SPACE);
            addressBuilder.append(address.getLineOne());
        }
        if (!TextUtils.isEmpty(address.getLineTwo())) {
            addressBuilder.append(Constants.COMMA_SPACE);
            addressBuilder.append(address.getLineTwo());
        }
        String addressLine = addressBuilder.toString();
        if (addressLine.startsWith(Constants.COMMA_SPACE)) addressLine = addressLine.substring(Constants.COMMA_SPACE.length());

        // When the postcode or town is empty, the joined text starts or ends with the separator,
        // and replace then removes every copy of it. With both empty the result is the empty
        // string. Example: an empty postcode and the town "Galway" give "Galway".
        String postCodeTown = Util.getSafeString(address.getPostcode()) + Constants.COMMA_SPACE + Util.getSafeString(address.getTown());
        if (postCodeTown.startsWith(Constants.COMMA_SPACE) || postCodeTown.endsWith(Constants.COMMA_SPACE)) {
            postCodeTown = postCodeTown.replace(Constants.COMMA_SPACE, "");
        }

        String region = Util.getSafeString(address.getRegion());
        String country = Util.getSafeString(address.getCountry());

        // Every part is sent to the view, empty parts as empty strings.
        view.setAddress(addressLine);
        view.setTown(postCodeTown);
        view.setRegion(region);
        view.setCountry(country);

        String contact = Util.getSafeString(address.getContact());
        String phone = Util.getSafeString(address.getPhone());

        // With both contact and phone present, the format is "contact (phone)". Otherwise
        // whichever one exists is shown. With neither, an empty string is set.
        if (!TextUtils.isEmpty(contact) && !TextUtils.isEmpty(phone)) {
            view.setContact(String.format("%s (%s)", contact, phone));
        } else if (!TextUtils.isEmpty(contact)) {
            view.setContact(contact);
        } else {
            view.setContact(phone);
        }

        view.bind();
    }

    @Override
    public void onMapClick() {
        workOrderAddressesAdapterPresenter.onMapClick(position);
    }

    @Override
    public void onPhoneClick() {
        workOrderAddressesAdapterPresenter.onPhoneClick(position);
    }

    @Override
    public void disposeEverything() {

    }
}
