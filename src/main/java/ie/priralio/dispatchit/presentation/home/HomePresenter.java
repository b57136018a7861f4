/*
 * Declares the home presenter's actions and a nested View contract that the presenter drives. Both
 * extend the shared Presenter base types.
 */
package ie.priralio.dispatchit.presentation.home;

import ie.priralio.dispatchit.presentation.Presenter;

public interface HomePresenter extends Presenter {

    void setView(View view);

    void initLocation();

    void openWorkOrders(boolean popUpAll);

    void openScanBarcode();

    void logout();

    interface View extends Presenter.View {

        void openWorkOrders(boolean popUpAll);

        void openScanQr();

        void logout();

        void disposeEverything();

        void showSidebar();

        void applyUserToCrashlytics(String username);
    }

}
