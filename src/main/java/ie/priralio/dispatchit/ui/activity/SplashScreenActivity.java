/*
 * Shows the splash screen while a presenter waits out a timeout and then calls back either
 * showLoginScreen or showHomeScreen. Each of these launches the chosen activity and finishes this
 * one, so the splash screen is not left on the back stack. onCreate injects dependencies, attaches
 * this activity as the presenter's view, starts the timeout, loads the logo, fills the version
 * label and registers a connectivity callback. onDestroy passes destruction on to the presenter.
 */
package ie.priralio.dispatchit.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.presentation.splash.SplashPresenter;
import ie.priralio.dispatchit.service.EurekaNetworkCallback;

import javax.inject.Inject;
import javax.inject.Named;

public class SplashScreenActivity extends BaseActivity implements SplashPresenter.View {
    @Inject
    SplashPresenter splashPresenter;

    @Inject
    @Named("application_context")
    Context context;

    @BindView(R.id.activity_splash_screen_iv_logo)
    ImageView ivLogo;

    @BindView(R.id.activity_splash_screen_tv_version)
    TextView tvVersion;

    /**
     * Handed straight to the presenter, which reads it as a count of seconds.
     */
    private final static long SPLASH_SCREEN_TIMEOUT_IN_SECONDS = 2;

    /**
     * The field is static, so one callback is shared by every splash instance in the process. The
     * null check in registerForConnectionChange stops it from being registered a second time.
     */
    private static EurekaNetworkCallback networkCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because splashPresenter and context stay null until this
        // call.
        injector().inject(this);

        splashPresenter.setView(this);
        // The timeout starts only after setView, so the presenter already has a view to call back
        // when it ends.
        splashPresenter.showApplication(SPLASH_SCREEN_TIMEOUT_IN_SECONDS);

        Glide.with(this).load(R.drawable.logo).fitCenter().into(ivLogo);

        // The label is the localized prefix followed by a fixed version string.
        tvVersion.setText(getString(R.string.version) + ": 1.17.60.0");

        registerForConnectionChange();
    }

    @Override
    public void showLoginScreen() {
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void showHomeScreen() {
        HomeActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        splashPresenter.onDestroy();
    }

    /**
     * Registers only on Android N (API 24) and later, and only once per process. On older versions
     * nothing is registered. The request asks for internet capability, and listing two transport
     * types lets it match a network that uses either cellular or Wi-Fi. It uses the injected
     * application-scoped context rather than this activity.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void registerForConnectionChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && networkCallback == null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkCallback = new EurekaNetworkCallback(context);

            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .build(),
                    networkCallback);
        }
    }
}
