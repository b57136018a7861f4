/*
 * Shows a dialog from a fixed layout whose only wired control is an OK button that dismisses it.
 * All of its OtherEventTypesPresenter.View callbacks have empty bodies, so calls on this view
 * change nothing. show creates a new instance and adds it under a fixed tag.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesPresenter;
import ie.priralio.dispatchit.ui.fragment.BaseDialogFragment;

import java.util.List;

public class MultipleWORequiredEventsDialogFragment extends BaseDialogFragment implements OtherEventTypesPresenter.View {

    private static final String TAG = "MulitpleWORequiredEventsDialogFragment";

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_multiple_wo_required_event_types;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog host attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The layout must contain ok_btn, or findViewById returns null and this call throws.
        view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDataChange(List<EventType> eventTypeList) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onEventTypeSelected(EventType eventType) {

    }

    @Override
    public void disposeEverything() {

    }

    /**
     * Each call creates a new dialog, so repeated calls add more than one dialog under the same
     * tag.
     */
    public static void show(FragmentManager childFragmentManager) {
        MultipleWORequiredEventsDialogFragment dialogFragment = new MultipleWORequiredEventsDialogFragment();
        dialogFragment.show(childFragmentManager, TAG);
    }

}
