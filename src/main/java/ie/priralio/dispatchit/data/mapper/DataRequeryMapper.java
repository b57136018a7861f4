package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.BaseModel;

import io.requery.Persistable;

/**
 * Maps between the api models and db models; instances are created by {@link DataMapperFactory}
 */
public interface DataRequeryMapper<T extends BaseModel, R extends Persistable> {

  /**
   * Returns the api model that holds the same fields as the db model passed as parameter.
   */
  T to(R realmModel);

  /**
   * Copies all the fields of the api model object to the given db model object
   *
   * @param model Api model to be copied
   * @param realmModel Db model that receives the values
   */
  void applyToDb(T model, R realmModel);

}
