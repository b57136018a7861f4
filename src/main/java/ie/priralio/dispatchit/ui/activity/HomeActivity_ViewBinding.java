/*
 * Connects HomeActivity's view fields to the views of its layout and clears them again. The
 * constructor fills all six fields from a source view, and unbind, which may run only once, sets
 * them back to null.
 */
package ie.priralio.dispatchit.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Without a source view the window's decor view is searched, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so a layout change breaks construction here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_home_toolbar, "field 'toolbar'", Toolbar.class);
    target.dlMain = Utils.findRequiredViewAsType(source, R.id.activity_home_dl_main, "field 'dlMain'", DrawerLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.activity_home_lv_menu, "field 'lvMain'", ListView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.activity_home_fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activity_home_tv_title, "field 'tvTitle'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.activity_home_iv_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // The target is cleared first, so a second unbind throws here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dlMain = null;
    target.lvMain = null;
    target.flContainer = null;
    target.tvTitle = null;
    target.ivLoading = null;
  }
}
