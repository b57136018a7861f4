/*
 * Converts API Item objects into ItemPresentation objects for the presentation layer, copying each
 * field across one by one and starting every result with failingToSync set to false. fromItems
 * walks the list and hands each element to fromItem, keeping the input order.
 */
package ie.priralio.dispatchit.presentation.mapper;

import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.presentation.model.ItemPresentation;

import java.util.ArrayList;
import java.util.List;

public class ItemPresentationMapper {

    /**
     * The list must not be null because the for loop dereferences it; an empty list gives back a
     * new empty list.
     */
    public static List<ItemPresentation> fromItems(List<Item> items) {

        List<ItemPresentation> itemPresentations = new ArrayList<>();

        for (Item item : items) {
            itemPresentations.add(fromItem(item));
        }

        return itemPresentations;
    }

    public static ItemPresentation fromItem(Item item) {

        ItemPresentation itemPresentation = new ItemPresentation();
        itemPresentation.setFailingToSync(false);
        itemPresentation.setQuantity(item.getQuantity());
        itemPresentation.setSubQuantity(item.getSubQuantity());
        itemPresentation.setDescription(item.getDescription());
        itemPresentation.setId(item.getId());
        itemPresentation.setMoveItId(item.getMoveItId());
        itemPresentation.setSubUnitType(item.getSubUnitType());
        itemPresentation.setUnitType(item.getUnitType());
        itemPresentation.setWeight(item.getWeight());
        itemPresentation.setWorkOrderId(item.getWorkOrderId());

        return itemPresentation;
    }
}
