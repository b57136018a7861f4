/*
 * Builds the text of a work order summary card from one WorkOrder and forwards the card's clicks
 * to the work order adapter presenter. bind picks a primary address and formats it with its
 * contact, then shows at most three references and the instructions. It makes a setNo call
 * whenever a section ends up empty, and finishes with view.bind. The click handlers recompute the
 * primary address on each call, so they follow the work order most recently given to setWorkOrder.
 * setView, setWorkOrder and setAdapterPresenter must come before bind and the clicks.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.text.TextUtils;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.requery.RequeryConstants;
import ie.priralio.dispatchit.presentation.Util;

public class WorkOrderDetailViewHolderPresenterImpl implements WorkOrderDetailViewHolderPresenter {

    /**
     * Upper limit on the references printed on the card; the more-references click passes the full
     * list.
     */
    private static final int MAX_REFERENCE_CARD_COUNT = 3;

    private View view;
    private WorkOrder workOrder;
    private WorkOrderAdapterPresenter workOrderAdapterPresenter;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    @Override
    public void bind() {
        view.setCustomer(workOrder.getCustomer());

        Address address = getPrimaryAddress();
        // Only an address whose id differs from NO_ID is formatted. Otherwise both the address and
        // the contact sections get their empty states.
        if (address.getId() != RequeryConstants.NO_ID) {

            StringBuilder addressBuilder = new StringBuilder();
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

            String postCodeTown = Util.getSafeString(address.getPostcode()) + Constants.COMMA_SPACE + Util.getSafeString(address.getTown());
            if (postCodeTown.startsWith(Constants.COMMA_SPACE) || postCodeTown.endsWith(Constants.COMMA_SPACE)) {
                postCodeTown = postCodeTown.replace(Constants.COMMA_SPACE, "");
            }

            String region = Util.getSafeString(address.getRegion());
            String country = Util.getSafeString(address.getCountry());

            // The address section counts as empty only when all four formatted parts are empty.
            // Otherwise all four are set, including any empty ones.
            if (TextUtils.isEmpty(addressLine) && TextUtils.isEmpty(postCodeTown) && TextUtils.isEmpty(region) && TextUtils.isEmpty(country)) {
                view.setNoAddresses();
            } else {
                view.setAddress(addressLine);
                view.setCity(postCodeTown);
                view.setState(region);
                view.setCountry(country);
            }

            String contact = Util.getSafeString(address.getContact());
            String phone = Util.getSafeString(address.getPhone());

            // Exactly one branch runs: with neither value present, setNoContact is called; with
            // both present, the text is "contact (phone)"; with one present, that value is shown
            // alone. Example: "Site office" and "0851234" give "Site office (0851234)".
            if (TextUtils.isEmpty(contact) && TextUtils.isEmpty(phone)) {
                view.setNoContact();
            } else if (!TextUtils.isEmpty(contact) && !TextUtils.isEmpty(phone)) {
                view.setContact(String.format("%s (%s)", contact, phone));
            } else if (!TextUtils.isEmpty(contact)) {
                view.setContact(contact);
            } else if (!TextUtils.isEmpty(phone)) {
                view.setContact(phone);
            }

            view.setAddressMapVisible(true);
            view.setAddressMoreVisible(workOrder.getAddresses().size() > 1);
        } else {
            view.setNoAddresses();
            view.setNoContact();
        }

        StringBuilder references = new StringBuilder();
        int cardReferenceCount;

        // cardReferenceCount is the smaller of the list size and MAX_REFERENCE_CARD_COUNT. With
        // five references it is 3, and with two it is 2.
        if (workOrder.getReferences().size() > MAX_REFERENCE_CARD_COUNT)
            cardReferenceCount = MAX_REFERENCE_CARD_COUNT;
        else
            cardReferenceCount = workOrder.getReferences().size();

        for (int i = 0; i < cardReferenceCount; i++) {
            Reference reference = workOrder.getReferences().get(i);
            String name = Util.getSafeString(reference.getName());
            String value = Util.getSafeString(reference.getValue());

            // Each reference prints as "name: value", or as whichever of the two is non-empty. A
            // reference with both empty adds nothing. A newline follows every printed entry except
            // the one at the last counted index.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                references.append(name).append(":").append(" ").append(value);
                references.append(i == cardReferenceCount -1 ? "" : "\n");
            } else if (!TextUtils.isEmpty(name)) {
                references.append(name);
                references.append(i == cardReferenceCount -1 ? "" : "\n");
            } else if (!TextUtils.isEmpty(value)) {
                references.append(value);
                references.append(i == cardReferenceCount -1 ? "" : "\n");
            }
        }
        String referenceLine = references.toString();

        // An empty result, from no references or from only blank ones among those counted, shows
        // the no-references state.
        if (TextUtils.isEmpty(referenceLine)) {
            view.setNoReferences();
        } else {
            view.setReference(referenceLine);
        }

        // Set on every bind, and on only when more references exist than fit on the card.
        view.setReferenceMoreVisible(workOrder.getReferences().size() > cardReferenceCount);

        String instructions = Util.getSafeString(workOrder.getInstructions());

        if (TextUtils.isEmpty(instructions)) {
            view.setNoInstructions();
        } else {
            view.setInstructions(instructions);
        }

        view.bind();
    }

    /**
     * Starts from an empty built Address and takes the first address flagged primary. If the
     * chosen address still has id NO_ID and the list is not empty, it uses the first address
     * instead. Example: with A then B where B is primary and its id is not NO_ID, B is returned.
     */
    private Address getPrimaryAddress() {
        Address address = Address.newBuilder().build();

        for (Address a : workOrder.getAddresses()) {
            if (a.isPrimaryAddress()) {
                address = a;
                break;
            }
        }

        if (address.getId() == RequeryConstants.NO_ID && workOrder.getAddresses().size() > 0)
            address = workOrder.getAddresses().get(0);

        return address;
    }

    @Override
    public void setAdapterPresenter(WorkOrderAdapterPresenter workOrderAdapterPresenter) {
        this.workOrderAdapterPresenter = workOrderAdapterPresenter;
    }

    @Override
    public void onAddressMoreClick() {
        workOrderAdapterPresenter.onMoreAddressClick(workOrder.getAddresses());
    }

    @Override
    public void onAddressMapClick() {
        workOrderAdapterPresenter.onAddressMapClick(getPrimaryAddress());
    }

    @Override
    public void onReferencesMoreClick() {
        workOrderAdapterPresenter.onMoreReferencesClick(workOrder.getReferences());
    }

    @Override
    public void onPhoneClick() {
        workOrderAdapterPresenter.onPhoneClick(getPrimaryAddress().getPhone());
    }

    @Override
    public void disposeEverything() {

    }
}
