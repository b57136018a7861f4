/*
 * Chooses the mapper that converts between an api model and its requery entity. Typed overloads
 * cover users, work orders, items, addresses, references, event types and required events, and
 * Java picks one of them at compile time when the argument's static type matches. Any other static
 * type falls to the generic create, which tests the runtime class through a chain of instanceof
 * checks. Every call builds a new mapper instance, and EventTypeDataMapper calls back into this
 * factory to map its nested status.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.api.model.event.RequiredEvent;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.user.User;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.event.ItemEventDb;
import ie.priralio.dispatchit.data.requery.event.RequiredEventDb;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;
import ie.priralio.dispatchit.data.requery.user.UserDb;
import ie.priralio.dispatchit.data.requery.workorder.AddressDb;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;
import ie.priralio.dispatchit.data.requery.workorder.ReferenceDb;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

public class DataMapperFactory {

  /**
   * Typed forms for the callers that name both types (in either order) or use the result
   * without a cast; explicit type arguments are ignored on these non-generic methods.
   */
  public static DataRequeryMapper<User, UserDb> create(User i) { return new UserDataMapper(); }
  /**
   * Each overload taking a db type returns the same mapper as its api counterpart, so either side
   * of a pair selects it.
   */
  public static DataRequeryMapper<User, UserDb> create(UserDb i) { return new UserDataMapper(); }
  public static DataRequeryMapper<WorkOrder, WorkOrderDb> create(WorkOrder i) { return new WorkOrderDataMapper(); }
  public static DataRequeryMapper<WorkOrder, WorkOrderDb> create(WorkOrderDb i) { return new WorkOrderDataMapper(); }
  public static DataRequeryMapper<Item, ItemDb> create(Item i) { return new ItemDataMapper(); }
  public static DataRequeryMapper<Item, ItemDb> create(ItemDb i) { return new ItemDataMapper(); }
  public static DataRequeryMapper<Address, AddressDb> create(Address i) { return new AddressDataMapper(); }
  public static DataRequeryMapper<Address, AddressDb> create(AddressDb i) { return new AddressDataMapper(); }
  public static DataRequeryMapper<Reference, ReferenceDb> create(Reference i) { return new RefernceDataMapper(); }
  public static DataRequeryMapper<Reference, ReferenceDb> create(ReferenceDb i) { return new RefernceDataMapper(); }
  public static DataRequeryMapper<EventType, EventTypeDb> create(EventType i) { return new EventTypeDataMapper(); }
  public static DataRequeryMapper<EventType, EventTypeDb> create(EventTypeDb i) { return new EventTypeDataMapper(); }
  public static DataRequeryMapper<RequiredEvent, RequiredEventDb> create(RequiredEvent i) { return new RequiredEventDataMapper(); }
  public static DataRequeryMapper<RequiredEvent, RequiredEventDb> create(RequiredEventDb i) { return new RequiredEventDataMapper(); }

  /**
   * Returns the {@link DataRequeryMapper} that converts between the api model and the db model
   * of the provided instance's type, or null if the type is not supported.
   */
  public static <T> DataRequeryMapper create(T instance) {
    // Status, WorkOrderEvent and ItemEvent have no typed overload, so they are reached only
    // through this method. Its result is a raw DataRequeryMapper whose to returns a BaseModel that
    // callers must cast, as EventTypeDataMapper does with Status. Each branch accepts one api type
    // and its db entity, and the first matching branch decides the mapper.
    if (instance instanceof User || instance instanceof UserDb) {
      return new UserDataMapper();
    } else if (instance instanceof WorkOrder || instance instanceof WorkOrderDb) {
      return new WorkOrderDataMapper();
    } else if (instance instanceof Status || instance instanceof StatusDb) {
      return new StatusDataMapper();
    } else if (instance instanceof Item || instance instanceof ItemDb) {
      return new ItemDataMapper();
    } else if (instance instanceof Address || instance instanceof AddressDb) {
      return new AddressDataMapper();
    } else if (instance instanceof Reference || instance instanceof ReferenceDb) {
      return new RefernceDataMapper();
    } else if (instance instanceof EventType || instance instanceof EventTypeDb) {
      return new EventTypeDataMapper();
    } else if (instance instanceof WorkOrderEvent || instance instanceof WorkOrderEventDb) {
      return new WorkOrderEventDataMapper();
    } else if (instance instanceof ItemEvent || instance instanceof ItemEventDb) {
      return new ItemEventMapper();
    } else if (instance instanceof RequiredEvent || instance instanceof RequiredEventDb) {
      return new RequiredEventDataMapper();
    }


    // Reached for any unsupported type and for a null instance, because instanceof is false for
    // null. Calling to or applyToDb on this result then throws a NullPointerException.
    return null;
  }
}
