package ie.priralio.dispatchit.ui.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.ui.activity.BaseActivity;

import timber.log.Timber;

/**
 * Dialog counterpart of BaseFragment: inflates the layout by id and binds its views with
 * ButterKnife.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract @LayoutRes int getLayoutId();

    /**
     * Requires the host context to be a BaseActivity; any other host throws ClassCastException
     * here.
     */
    public ActivityComponent injector() {
        return ((BaseActivity)getContext()).injector();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog or the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Any exception from building or showing the toast is logged by class name and swallowed, so
     * callers need no lifecycle guard.
     */
    protected void safelyShowError(String errorMessage){
        try {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Timber.e("Could not display a toast with message %s. Reason: %s", errorMessage, e.getClass().getName());
        }
    }
}
