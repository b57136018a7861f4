/*
 * Connects LoginActivity's view fields to the views in its layout, and later disconnects them.
 * Each field is looked up by its layout id under a source view and cast to the field's type.
 * unbind nulls every bound field and forgets the target, so a binding can be cleared only once.
 */
package ie.priralio.dispatchit.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, which holds the whole content tree, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout, or of another type, fails here and
    // names the field in the message.
    target.tilUsername = Utils.findRequiredViewAsType(source, R.id.activity_login_til_username, "field 'tilUsername'", TextInputLayout.class);
    target.tetUsername = Utils.findRequiredViewAsType(source, R.id.activity_login_tet_username, "field 'tetUsername'", TextInputEditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tetPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_tet_password, "field 'tetPassword'", TextInputEditText.class);
    target.cbRememberMe = Utils.findRequiredViewAsType(source, R.id.activity_login_cb_remember_me, "field 'cbRememberMe'", CheckBox.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.activity_login_bt_submit, "field 'btSubmit'", Button.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.activity_login_iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    target.tilUsername = null;
    target.tetUsername = null;
    target.tilPassword = null;
    target.tetPassword = null;
    target.cbRememberMe = null;
    target.btSubmit = null;
    target.ivLogo = null;
  }
}
