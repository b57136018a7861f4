package ie.priralio.dispatchit.data.api;

import android.text.TextUtils;

import com.google.gson.Gson;

import ie.priralio.dispatchit.data.api.auth.LoginApi;
import ie.priralio.dispatchit.data.api.eventtype.EventTypeApi;
import ie.priralio.dispatchit.data.api.maps.GeocodeApi;
import ie.priralio.dispatchit.data.api.model.StatusError;
import ie.priralio.dispatchit.data.api.scan.ScanApi;
import ie.priralio.dispatchit.data.api.user.UserApi;
import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;
import ie.priralio.dispatchit.data.api.workorders.StatusApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrderEventApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrdersApi;
import ie.priralio.dispatchit.data.exception.RetrofitException;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import io.reactivex.Flowable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services. Every failure of their calls reaches the subscriber as a
 * {@link RetrofitException}, and every request to the app server carries the cached username and
 * password as HTTP Basic authentication.
 */
public class ApiFactory {

    /**
     * Base URL of the app server. Taken once from the system property dispatchit.api.url when it
     * is set; may be reassigned before the services are created.
     */
    public static String API_BASE_URL = System.getProperty("dispatchit.api.url", "http://localhost:8080/api/");

    /**
     * Base URL of the geocoder (GET json?address=...). Taken once from the system property
     * dispatchit.geocode.url when it is set; may be reassigned before the service is created.
     */
    public static String GEOCODE_BASE_URL = System.getProperty("dispatchit.geocode.url", "http://localhost:8080/geocode/");

    /**
     * Shared so that every client derived from it uses the same connection pool and threads.
     */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    private final Gson gson;
    private final CacheRepository cacheRepository;

    public ApiFactory(Gson gson, CacheRepository cacheRepository) {
        this.gson = gson;
        this.cacheRepository = cacheRepository;
    }

    public LoginApi createLoginApi() {
        return createApi(LoginApi.class);
    }

    public WorkOrdersApi createWorkOrdersApi() {
        return createApi(WorkOrdersApi.class);
    }

    public StatusApi createStatusApi() {
        return createApi(StatusApi.class);
    }

    public EventTypeApi createEventTypeApi() {
        return createApi(EventTypeApi.class);
    }

    public WorkOrderEventApi createWorkOrderEventApi() {
        return createApi(WorkOrderEventApi.class);
    }

    public UserApi createUserApi() {
        return createApi(UserApi.class);
    }

    public ItemEventApi createItemEventApi() {
        return createApi(ItemEventApi.class);
    }

    public ScanApi createScanApi() {
        return createApi(ScanApi.class);
    }

    /**
     * The geocoder gets no credentials.
     */
    public GeocodeApi createGeocodeApi() {
        return createRetrofit(GEOCODE_BASE_URL, BASE_CLIENT).create(GeocodeApi.class);
    }

    private <T> T createApi(Class<T> api) {
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String username = cacheRepository.getUsername();
                    if (!TextUtils.isEmpty(username)) {
                        request.header("Authorization", Credentials.basic(username, cacheRepository.getPassword()));
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return createRetrofit(API_BASE_URL, client).create(api);
    }

    private Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new ErrorWrappingCallAdapterFactory(gson))
                .build();
    }

    /**
     * Wraps RxJava2CallAdapterFactory so that a failed call emits a RetrofitException: NETWORK for
     * an IOException, HTTP for a non-2xx answer (with the server's message when the error body
     * holds one), UNEXPECTED for anything else. All services return Flowable.
     */
    private static final class ErrorWrappingCallAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();
        private final Gson gson;

        ErrorWrappingCallAdapterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<?, ?> adapter = delegate.get(returnType, annotations, retrofit);
            return adapter == null ? null : wrap(adapter);
        }

        private <R> CallAdapter<R, Object> wrap(CallAdapter<R, ?> adapter) {
            return new CallAdapter<R, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<R> call) {
                    return wrapErrors((Flowable<?>) adapter.adapt(call));
                }
            };
        }

        private <T> Flowable<T> wrapErrors(Flowable<T> flowable) {
            return flowable.onErrorResumeNext((Throwable throwable) -> Flowable.<T>error(toRetrofitException(throwable)));
        }

        private RetrofitException toRetrofitException(Throwable throwable) {
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            } else if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            } else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                return RetrofitException.httpError(getServerMessage(httpException), httpException);
            }
            return RetrofitException.unexpectedError(throwable);
        }

        /**
         * The message of the error body, e.g. {"status": "error", "message": "..."}, or the status
         * line ("HTTP 401 Unauthorized") when there is none.
         */
        private String getServerMessage(HttpException httpException) {
            try (ResponseBody errorBody = httpException.response().errorBody()) {
                StatusError statusError = gson.fromJson(errorBody.charStream(), StatusError.class);
                if (statusError != null && !TextUtils.isEmpty(statusError.getMessage())) {
                    return statusError.getMessage();
                }
            } catch (RuntimeException e) {
                // Not a JSON error body; the status line is used.
            }
            return httpException.getMessage();
        }
    }
}
