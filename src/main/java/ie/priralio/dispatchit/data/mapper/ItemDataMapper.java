/*
 * Copies the eight item fields between the api Item and the ItemDb entity in both directions. It
 * builds a new Item on read and overwrites the entity's fields, id included, on write.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;

public class ItemDataMapper implements DataRequeryMapper<Item, ItemDb> {

  @Override
  public Item to(ItemDb itemDb) {
    return Item.newBuilder()
        .description(itemDb.getDescription())
        .id(itemDb.getId())
        .moveItId(itemDb.getMoveItId())
        .quantity(itemDb.getQuantity())
        .subQuantity(itemDb.getSubQuantity())
        .subUnitType(itemDb.getSubUnitType())
        .unitType(itemDb.getUnitType())
        .weight(itemDb.getWeight())
        .build();
  }

  /**
   * The entity is only updated in memory, and storing it is left to the caller.
   */
  @Override
  public void applyToDb(Item item, ItemDb itemDb) {
    itemDb.setDescription(item.getDescription());
    itemDb.setId(item.getId());
    itemDb.setMoveItId(item.getMoveItId());
    itemDb.setQuantity(item.getQuantity());
    itemDb.setSubQuantity(item.getSubQuantity());
    itemDb.setSubUnitType(item.getSubUnitType());
    itemDb.setUnitType(item.getUnitType());
    itemDb.setWeight(item.getWeight());
  }
}
