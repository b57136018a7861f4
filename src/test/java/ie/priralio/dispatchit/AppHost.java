package ie.priralio.dispatchit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import ie.priralio.dispatchit.ui.activity.HomeActivity;
import ie.priralio.dispatchit.ui.activity.LoginActivity;

/**
 * Starts the program on this machine, Robolectric being its host: the stub server with its default
 * seed, then the app from the manifest's launcher activity through EurekaApplication. Prints which
 * screen shows and saves a screenshot of it to target/screen.png. With -Dusername and -Dpassword it
 * logs in and shows Home. Not a test: run it with `mvn test -Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String username = System.getProperty("username");
            Activity shown;
            if (username == null) {
                app.launch();
                shown = app.next(LoginActivity.class);
            } else {
                HomeActivity home = app.logIn(username, System.getProperty("password", ""), false);
                AppDriver.waitFor("Home's first screen", () -> AppDriver.shownFragment(home) != null);
                Thread.sleep(2000);
                AppDriver.idle();
                shown = home;
            }
            Fragment fragment = shown instanceof HomeActivity
                    ? AppDriver.shownFragment((HomeActivity) shown) : null;
            System.out.println("Screen: " + shown.getClass().getSimpleName()
                    + (fragment == null ? "" : " showing " + fragment.getClass().getSimpleName()));

            View root = shown.getWindow().getDecorView();
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            app.stop();
        }
    }
}
