/*
 * Presenter contract for fragments; its view can set a title and show an error message.
 */
package ie.priralio.dispatchit.presentation;

public interface FragmentPresenter extends Presenter {

    interface View extends Presenter.View {
        void setTitle();

        void showError(String message);
    }

    void setTitle();
}
