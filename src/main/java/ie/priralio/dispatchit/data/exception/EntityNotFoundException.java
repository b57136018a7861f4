/*
 * Checked exception whose message names the entity and id. For example, ("User", 7) gives
 * "EntityAbstractDb User not found for id 7".
 */
package ie.priralio.dispatchit.data.exception;

public class EntityNotFoundException extends Exception{
  public EntityNotFoundException(String entityName, long id){
    super(String.format("EntityAbstractDb %s not found for id %s", entityName ,id));
  }
}
