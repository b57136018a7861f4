/*
 * Shows one event type row in a RecyclerView as a name and a round coloured marker, and hands item
 * clicks to its presenter. The constructor binds the views first, then injects the presenter, then
 * registers itself as the presenter's view. setView needs the injected field, and the presenter's
 * later calls to setName or setColor need the bound views.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypeViewHolderPresnter;

import javax.inject.Inject;

public class OtherEventTypeViewHolder extends RecyclerView.ViewHolder
        implements OtherEventTypeViewHolderPresnter.View {

    public static final int LAYOUT_ID = R.layout.item_other_event_type;

    @Inject
    OtherEventTypeViewHolderPresnter otherEventTypeViewHolderPresenter;

    @BindView(R.id.item_other_event_type_tv_name)
    TextView tvName;

    @BindView(R.id.item_other_event_type_iv_status)
    RoundedImageView rivStatus;

    public OtherEventTypeViewHolder(View itemView, AdapterComponent adapterComponent) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        adapterComponent.inject(this);
        otherEventTypeViewHolderPresenter.setView(this);
    }

    public OtherEventTypeViewHolderPresnter getOtherEventTypeViewHolderPresenter() {
        return otherEventTypeViewHolderPresenter;
    }

    @Override
    public void setName(String code) {
        tvName.setText(code);
    }

    @Override
    public void setColor(String color) {
        // Makes RoundedImageView apply its rounding to the background as well, so the colour set
        // next is drawn in the oval shape.
        rivStatus.mutateBackground(true);
        // Color.parseColor accepts strings such as #FF0000 and throws IllegalArgumentException for
        // text it cannot parse.
        rivStatus.setBackgroundColor(Color.parseColor(color));
        rivStatus.setOval(true);
    }

    @Override
    public void disposeEverything() {

    }

    @OnClick(R.id.item_other_event_type_content_container)
    public void onItemClick() {
        otherEventTypeViewHolderPresenter.onItemClick();
    }

}
