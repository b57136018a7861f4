package ie.priralio.dispatchit.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import ie.priralio.dispatchit.R;

/**
 * Draws work order item backgrounds with special styling for first and last
 */

public class WorkOrderItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable drawable;
    private Context context;

    public WorkOrderItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // Adapter position 0 never gets a background, and position 1 gets the "first
        // item" style.
        for (int i = 0; i < parent.getChildCount(); i++) {

            int position = parent.getChildAdapterPosition(parent.getChildAt(i));

            // Only attached (laid-out) children are visited, and rows without an adapter
            // position are skipped.
            if (parent != null && position >= 1) {

                if (position == 1) {
                    // First items
                    drawable = ContextCompat.getDrawable(context, R.drawable.first_work_order_item);
                    // Inset by default_small_margin on both sides, and extended down by
                    // divider_height so the first background covers the gap below it.
                    drawable.setBounds(
                            context.getResources().getDimensionPixelSize(R.dimen.default_small_margin),
                            parent.getChildAt(i).getTop(),
                            parent.getWidth() - context.getResources().getDimensionPixelSize(R.dimen.default_small_margin),
                            parent.getChildAt(i).getBottom() + context.getResources().getDimensionPixelSize(R.dimen.divider_height));


                } else {

                    // Checked only when position is not 1, so with exactly two items, position 1
                    // keeps the first style.
                    if (position == state.getItemCount() - 1) {
                        // Last items
                        drawable = ContextCompat.getDrawable(context, R.drawable.last_work_order_item);
                        // Extended up by divider_height so the last background covers the gap
                        // above it.
                        drawable.setBounds(
                                context.getResources().getDimensionPixelSize(R.dimen.default_small_margin),
                                parent.getChildAt(i).getTop() - context.getResources().getDimensionPixelSize(R.dimen.divider_height),
                                parent.getWidth() - context.getResources().getDimensionPixelSize(R.dimen.default_small_margin),
                                parent.getChildAt(i).getBottom());


                    } else {
                        // Normal items
                        drawable = ContextCompat.getDrawable(context, R.drawable.work_order_item);
                        drawable.setBounds(
                                context.getResources().getDimensionPixelSize(R.dimen.default_small_margin),
                                parent.getChildAt(i).getTop(),
                                parent.getWidth() - context.getResources().getDimensionPixelSize(R.dimen.default_small_margin),
                                parent.getChildAt(i).getBottom());
                    }
                }


                // Drawn in onDraw, so it sits beneath the item views.
                drawable.draw(c);
            }
        }
    }
}
