/*
 * Application-level presenter whose nested View declares no methods and does not extend
 * Presenter.View.
 */
package ie.priralio.dispatchit.presentation;

public interface ApplicationPresenter extends Presenter {
    interface View {

    }
}
