/*
 * Binds SplashScreenActivity's logo image and version text to their views through ButterKnife, and
 * unbind() releases them again.
 */
package ie.priralio.dispatchit.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    // Looks views up in the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is not in the layout or the view has another type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.activity_splash_screen_iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.activity_splash_screen_tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenActivity target = this.target;
    // The first unbind nulls target, so a second call stops here and touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views.
    target.ivLogo = null;
    target.tvVersion = null;
  }
}
