/*
 * Base for fragments that inflate the layout a subclass names, bind its views with ButterKnife and
 * reach the activity's dependency component. It also offers helpers for permission rationale
 * dialogs, denial toasts, error toasts and hiding the keyboard. injector and hideKeyboard cast the
 * host to BaseActivity, so subclasses must live in one.
 */
package ie.priralio.dispatchit.ui.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.ui.activity.BaseActivity;

import permissions.dispatcher.PermissionRequest;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment {

    protected abstract @LayoutRes int getLayoutId();

    public ActivityComponent injector() {
        // Before attach getContext() is null and this throws; a host that is not a BaseActivity
        // throws ClassCastException.
        return ((BaseActivity)getContext()).injector();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return  view;
    }

    /**
     * The dialog's buttons drive the pending request: Continue calls proceed and Cancel calls
     * cancel; in the dispatchers here that means re-asking the system or reporting denial.
     */
    protected void onShowRationale(@NonNull final PermissionRequest request,
                                   @StringRes int permissionExplanationId){
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.permission_explanation)
                .setMessage(permissionExplanationId)
                .setPositiveButton(R.string.continue_button, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.cancel, (dialog, which) -> request.cancel())
                .create()
                .show();
    }

    protected void onShowPermissionDenied(@StringRes int messageId){
        Toast.makeText(this.getContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    protected void safelyShowError(String errorMessage){
        // A failure to show the toast is logged with its class name and swallowed.
        try {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Timber.e("Could not display a toast with message %s. Reason: %s", errorMessage, e.getClass().getName());
        }
    }

    public void hideKeyboard(){
        ((BaseActivity)getActivity()).hideKeyboard();
    }
}
