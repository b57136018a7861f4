/*
 * Builds a WorkOrderPresentation from an API WorkOrder by copying each WorkOrder field through its
 * setter, starting with failingToSync false. Items are set twice: the raw Item list goes to
 * setItems, and ItemPresentationMapper turns the same list into a separate list of
 * ItemPresentation objects for setItemPresentations. Both views of the items therefore exist on
 * the result.
 */
package ie.priralio.dispatchit.presentation.mapper;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

public class WorkOrderPresentationMapper {

    public static WorkOrderPresentation fromWorkOrder(WorkOrder workOrder) {
        WorkOrderPresentation workOrderPresentation = new WorkOrderPresentation();
        // A freshly mapped order has not failed any sync yet; selected is not set here and so
        // keeps its default of false.
        workOrderPresentation.setFailingToSync(false);
        workOrderPresentation.setAddresses(workOrder.getAddresses());
        workOrderPresentation.setCreatedAt(workOrder.getCreatedAt());
        workOrderPresentation.setCustomer(workOrder.getCustomer());
        workOrderPresentation.setId(workOrder.getId());
        workOrderPresentation.setInstructions(workOrder.getInstructions());
        workOrderPresentation.setItems(workOrder.getItems());
        workOrderPresentation.setOrder(workOrder.getOrder());
        workOrderPresentation.setReferences(workOrder.getReferences());
        workOrderPresentation.setRequireImage(workOrder.getRequireImage());
        workOrderPresentation.setRequireName(workOrder.getRequireName());
        workOrderPresentation.setRequireNote(workOrder.getRequireNote());
        workOrderPresentation.setRequireSignature(workOrder.getRequireSignature());
        workOrderPresentation.setRequireGeneric(workOrder.getRequireGeneric());
        workOrderPresentation.setStatus(workOrder.getStatus());
        workOrderPresentation.setStatusId(workOrder.getStatusId());
        workOrderPresentation.setSummaryTitle(workOrder.getSummaryTitle());
        workOrderPresentation.setSummary(workOrder.getSummary());
        workOrderPresentation.setSummary2(workOrder.getSummary2());
        workOrderPresentation.setTime(workOrder.getTime());
        workOrderPresentation.setTrailer(workOrder.getTrailer());
        workOrderPresentation.setUpdatedAt(workOrder.getUpdatedAt());
        workOrderPresentation.setUserId(workOrder.getUserId());
        workOrderPresentation.setVehicle(workOrder.getVehicle());
        // getItems must not return null here because fromItems iterates it; items are converted in
        // order, so positions in the two item lists line up.
        workOrderPresentation.setItemPresentations(ItemPresentationMapper.fromItems(workOrder.getItems()));
        workOrderPresentation.setSecondaryEvents(workOrder.getSecondaryEvents());
        workOrderPresentation.setRequiredEvents(workOrder.getRequiredEvents());
        return workOrderPresentation;
    }


}
