/*
 * Gives activities a common setup. onCreate injects dependencies through the application's
 * activity component, sets the layout a subclass names in getLayoutId, binds views with
 * ButterKnife and starts App Center analytics and crash reporting. attachBaseContext wraps the
 * context with Calligraphy. Helpers show a permission rationale dialog, a permission denied toast,
 * and hide the soft keyboard.
 */
package ie.priralio.dispatchit.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import ie.priralio.dispatchit.EurekaApplication;
import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.activity.ActivityComponent;

import javax.inject.Inject;

import permissions.dispatcher.PermissionRequest;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base class for any activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by injector().baseInject in onCreate, so it is null until then; hideKeyboard depends on
     * it.
     */
    @Inject
    InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // We attach our DI graph to the activity
        injector().baseInject(this);

        // ButterKnife.bind must follow setContentView, because it looks views up in the layout
        // that call inflates.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        AppCenter.start(getApplication(), "<APP_CENTER_SECRET>",
                Analytics.class, Crashes.class);
    }

    /**
     * The cast requires the running Application to be an EurekaApplication; otherwise it throws
     * ClassCastException.
     */
    public ActivityComponent injector() {
        return ((EurekaApplication) getApplication()).getActivityComponent(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the layout set there is inflated through the wrapped
        // context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Returns the layout resource id that onCreate passes to setContentView.
     */
    public abstract int getLayoutId();

    /**
     * The title is fixed and the message comes from the caller's string resource. Continue calls
     * request.proceed() and Cancel calls request.cancel(), so the pending permission request is
     * either continued or dropped.
     */
    protected void onShowRationale(final PermissionRequest request,
                                   @StringRes final int permissionExplanationId) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_explanation)
                .setMessage(permissionExplanationId)
                .setPositiveButton(R.string.continue_button, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.cancel, (dialog, which) -> request.cancel())
                .create()
                .show();
    }

    protected void onShowPermissionDenied(@StringRes int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
