/*
 * Converts item events between the api ItemEvent and the ItemEventDb entity. The item reference
 * travels as itemId on the model and as itemRemoteId on the entity.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.requery.event.ItemEventDb;

public class ItemEventMapper implements DataRequeryMapper<ItemEvent, ItemEventDb> {

    @Override
    public ItemEvent to(ItemEventDb entity) {

        return ItemEvent.newBuilder()
                .id(entity.getId())
                .itemId(entity.getItemRemoteId())
                .latitude(entity.getLatitude())
                .longitude(entity.getLongitude())
                .notes(entity.getNotes())
                .quantity(entity.getQuantity())
                .subQuantity(entity.getSubQuantity())
                .weight(entity.getWeight())
                .build();
    }

    /**
     * Unlike to, this never writes the id, so an existing entity keeps its own key. Its location,
     * notes, quantities, weight and item reference are replaced.
     */
    @Override
    public void applyToDb(ItemEvent model, ItemEventDb entity) {
        entity.setLongitude(model.getLongitude());
        entity.setLatitude(model.getLatitude());
        entity.setNotes(model.getNotes());
        entity.setQuantity(model.getQuantity());
        entity.setSubQuantity(model.getSubQuantity());
        entity.setWeight(model.getWeight());
        entity.setItemRemoteId(model.getItemId());
    }
}
