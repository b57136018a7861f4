/*
 * Declares a Retrofit PATCH call to users/{id} that sends a User as the request body and emits the
 * returned User through a Flowable.
 */
package ie.priralio.dispatchit.data.api.user;

import ie.priralio.dispatchit.data.api.model.user.User;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface UserApi {
    String USERS = "users";
    String ID = "id";
    String ID_PATH = "/{" + ID + "}";

    @PATCH(USERS + ID_PATH)
    Flowable<User> updateDevice(@Body User user, @Path(ID) long id);
}
