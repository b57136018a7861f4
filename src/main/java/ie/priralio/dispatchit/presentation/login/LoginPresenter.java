/*
 * Declares the login presenter and its nested View, through which the presenter reports progress,
 * the login outcome and prefilled credentials; onDestroy ends pending work.
 */
package ie.priralio.dispatchit.presentation.login;

public interface LoginPresenter {

    void setView(View view);

    void initLocation();

    void login(String username, String password, boolean rememberMe);

    interface View {

        void loginSuccess();

        void loginFailed(String message);

        void showProgress();

        void hideProgress();

        void setUsername(String username);

        void setPassword(String password);

        void setRememberMe(boolean rememberMe);

    }

    void onDestroy();
}
