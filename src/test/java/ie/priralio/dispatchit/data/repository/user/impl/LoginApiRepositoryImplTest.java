/*
 * Builds a login repository whose API calls go to a local port with nothing listening, so each
 * login call fails to connect and the repository falls back to the user saved in the store. setUp
 * saves a user with its password, then wires the API, cache and user repositories by hand. The
 * tests log in with the right and the wrong password.
 */
package ie.priralio.dispatchit.data.repository.user.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import ie.priralio.dispatchit.EurekaApplication;
import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.api.model.user.User;
import ie.priralio.dispatchit.data.di.ApiModule;
import ie.priralio.dispatchit.data.exception.InvalidCredentialsException;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.LoginRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.data.requery.user.UserDb;
import ie.priralio.dispatchit.di.app.EurekaModule;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Offline login (J2): when the login call fails for want of a connection, the user stored on the
 * device is checked instead. The login API points at a closed local port, so the failure is a
 * real connection error that has to arrive as a NETWORK RetrofitException.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginApiRepositoryImplTest {

    private ReactiveEntityStore<Persistable> store;
    private LoginRepository loginRepository;

    @Before
    public void setUp() throws IOException {
        EurekaApplication app = (EurekaApplication) RuntimeEnvironment.getApplication();
        store = new EurekaModule(app).provideReactiveEntityStore(app);
        UserRepository requeryUserRepository = new UserRequeryRepositoryImpl(store);
        // This saved user is the one offline login must find; its password is given here as typed.
        requeryUserRepository.saveUser(
                new User.Builder().id(7).username("driver1").companyId(3).build(), "secret", false)
                .blockingFirst();

        int closedPort;
        // Binding to port 0 takes a free port, and closing the socket at once leaves that port
        // with no listener, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        CacheRepository cacheRepository =
                new CacheRepositoryImpl(app.getSharedPreferences("login_test", Context.MODE_PRIVATE));
        // API_BASE_URL is a static shared across the JVM, so the old value is kept and restored in
        // finally once the API objects are built.
        String baseUrl = ApiFactory.API_BASE_URL;
        ApiFactory.API_BASE_URL = "http://localhost:" + closedPort + "/api/";
        try {
            // The factory and its APIs are created while the static points at the closed port, and
            // that is the address the login calls in the tests go to.
            ApiFactory apiFactory = new ApiFactory(new ApiModule().provideGson(), cacheRepository);
            loginRepository = new LoginApiRepositoryImpl(apiFactory.createLoginApi(), requeryUserRepository,
                    cacheRepository, new ApiUserRepositoryImpl(cacheRepository, apiFactory.createUserApi()));
        } finally {
            ApiFactory.API_BASE_URL = baseUrl;
        }
    }

    @Test
    public void withoutConnectionTheStoredUserLogsInWithItsPassword() {
        User user = loginRepository.login("driver1", "secret", true).blockingFirst();

        assertEquals(7, user.getId());
        assertEquals("driver1", user.getUsername());
        // The store does not keep the password as it was typed.
        assertNotEquals("secret", store.select(UserDb.class).get().first().getPassword());
    }

    @Test
    public void withoutConnectionAWrongPasswordIsRefused() {
        // Allows up to 20 seconds for the failed connection and the fallback before checking the
        // error.
        loginRepository.login("driver1", "wrong", false)
                .test()
                .awaitDone(20, TimeUnit.SECONDS)
                .assertError(InvalidCredentialsException.class);
    }
}
