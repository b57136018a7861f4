/*
 * Retrofit interface that posts a LoginModel as the request body to the login path and emits the
 * returned User through a Flowable.
 */
package ie.priralio.dispatchit.data.api.auth;

import ie.priralio.dispatchit.data.api.model.user.LoginModel;
import ie.priralio.dispatchit.data.api.model.user.User;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {

  String LOGIN_API = "login";

  @POST(LOGIN_API) Flowable<User> login(@Body LoginModel loginModel);

}
