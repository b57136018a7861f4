/*
 * Shows a one-tap date picker dialog and hands the picked day, as a Joda DateTime at midnight, to
 * a listener. The listener comes from the host context in onAttach, or failing that from the
 * parent fragment in onCreate. onViewCreated wires whichever widget the layout supplies for
 * dpMain, a MaterialCalendarView or a platform DatePicker. Both routes end in dateSelected, which
 * notifies the listener and then dismisses the dialog.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.ui.fragment.BaseDialogFragment;

import org.joda.time.DateTime;

public class WorkOrderFilterDialogFragment extends BaseDialogFragment {

    private static final String TAG = "WorkOrderFilterDialog";

    /**
     * Null when neither the host context nor the parent fragment implements the interface; picks
     * are then ignored and the dialog stays open.
     */
    private OnDateSelectedListener onDateSelectedListener;

    /**
     * Typed as View because the layout may hold either calendar widget; a view of any other type
     * gets no listener at all.
     */
    @BindView(R.id.fragment_dialog_work_order_filter_dp_main)
    View dpMain;

    public static void show(FragmentManager fragmentManager) {
        WorkOrderFilterDialogFragment filterDialogFragment = new WorkOrderFilterDialogFragment();
        filterDialogFragment.show(fragmentManager, TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_work_order_filter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDateSelectedListener) {
            onDateSelectedListener = (OnDateSelectedListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttach runs before onCreate, so a host activity that implements the interface wins
        // over the parent fragment.
        if (onDateSelectedListener == null && getParentFragment() != null && getParentFragment() instanceof OnDateSelectedListener) {
            onDateSelectedListener = (OnDateSelectedListener) getParentFragment();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Today at local midnight, used only to preselect the starting day.
        DateTime today = DateTime.now().withTimeAtStartOfDay();

        if (dpMain instanceof MaterialCalendarView) {
            MaterialCalendarView materialCalendarView = ((MaterialCalendarView) dpMain);
            materialCalendarView.setDateSelected(today.toDate(), true);
            materialCalendarView.setOnDateChangedListener(new com.prolificinteractive.materialcalendarview.OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    // Adds one to the month as the DatePicker branch does, treating CalendarDay's
                    // month as zero-based, because Joda months run 1 to 12.
                    dateSelected(new DateTime(date.getYear(), date.getMonth() + 1, date.getDay(), 0, 0));
                }
            });
        } else {
            if (dpMain instanceof DatePicker) {
                DatePicker datePicker = ((DatePicker) dpMain);
                // DatePicker months are zero-based, so today in March (Joda month 3) is passed as
                // 2.
                datePicker.init(today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // A pick of 15 March arrives as monthOfYear 2 and becomes DateTime(year,
                        // 3, 15, 0, 0).
                        dateSelected(new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0));
                    }
                });
            }
        }
    }

    private void dateSelected(DateTime date) {
        // dismiss sits inside the check, so with no listener the dialog stays open after a pick.
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(date);
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DateTime date);
    }
}
