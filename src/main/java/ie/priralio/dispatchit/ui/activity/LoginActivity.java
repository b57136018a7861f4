package ie.priralio.dispatchit.ui.activity;

import android.Manifest.permission;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.presentation.login.LoginPresenter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Location permission handling is routed through LoginActivityPermissionsDispatcher, which calls
 * the annotated methods below, so they must stay non-private.
 */
@RuntimePermissions
public class LoginActivity extends BaseActivity implements LoginPresenter.View {

    private static final String TAG = "Login";

    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.activity_login_til_username)
    TextInputLayout tilUsername;

    @BindView(R.id.activity_login_tet_username)
    TextInputEditText tetUsername;

    @BindView(R.id.activity_login_til_password)
    TextInputLayout tilPassword;

    @BindView(R.id.activity_login_tet_password)
    TextInputEditText tetPassword;

    @BindView(R.id.activity_login_cb_remember_me)
    CheckBox cbRememberMe;

    @BindView(R.id.activity_login_bt_submit)
    Button btSubmit;

    @BindView(R.id.activity_login_iv_logo)
    ImageView ivLogo;

    private ProgressDialog loginDialog;

    private CompositeDisposable disposables;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies
        injector().inject(this);

        loginPresenter.setView(this);

        disposables = new CompositeDisposable();

        // Disable suggestions and mask the password text.
        tetPassword.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        tetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Subscribe to the Submit Observable to handle Submit button click.
        Disposable submitDisposable = getSubmitObservable()
                .onBackpressureDrop()
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(@NonNull Object o) throws Exception {
                        boolean valid = true;
                        // Data validation
                        if (TextUtils.isEmpty(tetUsername.getText().toString())) {
                            valid = false;
                            tetUsername.setError(getString(R.string.field_cannot_be_empty));
                        }
                        if (TextUtils.isEmpty(tetPassword.getText().toString())) {
                            valid = false;
                            tetPassword.setError(getString(R.string.field_cannot_be_empty));
                        }
                        return valid;
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Let presenter handle Submit button click as data is valid.
                        loginPresenter.login(tetUsername.getText().toString(), tetPassword.getText().toString(),
                                cbRememberMe.isChecked());
                    }
                });

        // Held so onDestroy can end the submit subscription.
        disposables.add(submitDisposable);

        // Load image with Glide.
        Glide.with(this).load(R.drawable.logo).fitCenter().into(ivLogo);

        // Ask for Location permissions.
        LoginActivityPermissionsDispatcher.initLocationWithCheck(this);
    }

    /**
     * Implementation of {@link LoginPresenter.View#setUsername(String)} from MVP interface contract.
     *
     * @param username username
     */
    @Override
    public void setUsername(final String username) {
        tetUsername.setText(username);
        tetUsername.setHint(null);
    }

    /**
     * Implementation of {@link LoginPresenter.View#setPassword(String)} from MVP interface contract.
     *
     * @param password password
     */
    @Override
    public void setPassword(final String password) {
        tetPassword.setText(password);
        tetPassword.setHint(null);
    }

    /**
     * Implementation of {@link LoginPresenter.View#setRememberMe(boolean)} from MVP interface contract.
     *
     * @param rememberMe remember flag
     */
    @Override
    public void setRememberMe(final boolean rememberMe) {
        cbRememberMe.setChecked(rememberMe);
    }

    /**
     * Implementation of {@link LoginPresenter.View#showProgress()} from MVP interface contract.
     */
    @Override
    public void showProgress() {
        // Show the progress spinner.
        if (loginDialog == null) {
            // Built once and reused until hidden. It is not cancelable, so the user cannot dismiss
            // it while a login is running.
            loginDialog = new ProgressDialog(this);
            loginDialog.setTitle(R.string.please_wait);
            loginDialog.setMessage(getString(R.string.logging_in));
            loginDialog.setIndeterminate(true);
            loginDialog.setCancelable(false);
        }

        // Prevents a second show() when progress is reported twice.
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /**
     * Implementation of {@link LoginPresenter.View#hideProgress()} from MVP interface contract.
     */
    @Override
    public void hideProgress() {
        // Hide the progress spinner.
        if (loginDialog != null) {
            // Calling hideProgress with no dialog does nothing. Dropping the reference makes the
            // next showProgress build a fresh dialog.
            loginDialog.dismiss();
            loginDialog = null;
        }
    }

    /**
     * Implementation of {@link LoginPresenter.View#loginFailed(String)} from MVP interface contract.
     *
     * @param message failed message
     */
    @Override
    public void loginFailed(final String message) {
        // If login was unsuccessful, display error message
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Implementation of {@link LoginPresenter.View#loginSuccess()} from MVP interface contract.
     */
    @Override
    public void loginSuccess() {
        // Launch the HomeActivity, this will open the Home screen.
        HomeActivity.start(LoginActivity.this);
        // Finishing removes the login screen, so Back from Home does not return here.
        finish();
    }


    @Override
    protected void onDestroy() {
        // The presenter is stopped first, then the submit subscription is cleared. clear() leaves
        // the container usable, unlike dispose().
        super.onDestroy();
        // Presenter will finish all its processes.
        loginPresenter.onDestroy();
        // Clear disposables.
        disposables.clear();
    }

    /**
     * Create an Observable that will listen for click on submit button.
     *
     * @return Flowable<Object>
     */
    private Flowable<Object> getSubmitObservable() {
        // Each subscription installs its own click listener and replaces any previous one, so only
        // the latest subscriber receives clicks. The emitted object is a placeholder, and only its
        // arrival matters.
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> e) throws Exception {
                btSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        e.onNext(Constants.IRRELEVANT_OBJECT);
                    }
                });
            }
        }, BackpressureStrategy.DROP)
                .throttleFirst(5, TimeUnit.SECONDS);   // Ignore clicks within 5 seconds window.
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // Both the base class and the dispatcher receive the result. The dispatcher ignores
        // request codes other than its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Calls appropriate permission granted or declined method with new permission result.
        LoginActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Permission granted for Location access.
     */
    @NeedsPermission(permission.ACCESS_FINE_LOCATION)
    void initLocation() {
        // Reached either directly from onCreate when access is already held or after the user
        // grants it.
        loginPresenter.initLocation();
    }

    /**
     * Explanation displayed to user as to why Location access is needed.
     *
     * @param permissionRequest request held until decisions made
     */
    @OnShowRationale(permission.ACCESS_FINE_LOCATION)
    void onShowRationale(final PermissionRequest permissionRequest) {
        // Called instead of requesting directly when the platform says a rationale should come
        // first. The request stays pending until the user decides.
        super.onShowRationale(permissionRequest, R.string.location_permission_explanation);
    }

    /**
     * Location access was denied.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @OnPermissionDenied(permission.ACCESS_FINE_LOCATION)
    void onPermissionDenied() {
        // Reached both when the user refuses and when the rationale is cancelled.
        super.onShowPermissionDenied(R.string.location_access_permission_not_allowed);
    }

    /**
     * Start this Activity.
     *
     * @param context The context of calling Activity passed
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    public static void start(final Context context) {
        final Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
