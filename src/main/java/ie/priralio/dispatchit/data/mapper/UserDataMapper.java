/*
 * Copies the eight user fields, password and rememberMe included, between the api User and the
 * UserDb entity. On read it builds a new User through User.Builder.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.user.User;
import ie.priralio.dispatchit.data.requery.user.UserDb;

public class UserDataMapper implements DataRequeryMapper<User, UserDb> {

  @Override
  public User to(UserDb userRealmObject) {
    return new User.Builder()
        .id(userRealmObject.getId())
        .companyId(userRealmObject.getCompanyId())
        .email(userRealmObject.getEmail())
        .enabled(userRealmObject.isEnabled())
        .password(userRealmObject.getPassword())
        .phone(userRealmObject.getPhone())
        .username(userRealmObject.getUsername())
        .rememberMe(userRealmObject.isRememberMe())
        .build();
  }

  /**
   * Every entity field is overwritten, including id and password, with the model's values passed
   * straight through, so the entity ends up holding exactly what the model holds.
   */
  @Override
  public void applyToDb(User user, UserDb userRealmObject) {
    userRealmObject.setId(user.getId());
    userRealmObject.setCompanyId(user.getCompanyId());
    userRealmObject.setEmail(user.getEmail());
    userRealmObject.setEnabled(user.isEnabled());
    userRealmObject.setPhone(user.getPhone());
    userRealmObject.setPassword(user.getPassword());
    userRealmObject.setUsername(user.getUsername());
    userRealmObject.setRememberMe(user.isRememberMe());
  }
}
