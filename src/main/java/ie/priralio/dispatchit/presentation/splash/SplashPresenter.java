/*
 * Splash screen contract: after a delay the presenter sends the view to either home or login.
 */
package ie.priralio.dispatchit.presentation.splash;

public interface SplashPresenter {
    void setView(View view);
    void showApplication(long loadingSpeed);
    void onDestroy();

    interface View{
        void showHomeScreen();
        void showLoginScreen();
    }
}
