/*
 * Supplies Android framework objects to the injection graph. Each is derived from the one Context
 * passed to the constructor and marked singleton, so a component keeps one instance per binding.
 */
package ie.priralio.dispatchit.di.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AndroidModule {

    Context context;

    public AndroidModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    @Named("application_context")
    public Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    public SharedPreferences provideSharedPreferences(@Named("application_context") Context context) {
        // Uses private mode, so only this app can read the file. The name is fixed, so every call
        // shares one preferences file.
        return context.getSharedPreferences("eurela_pref", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    public Resources provideResources(@Named("application_context") Context context) {
        return context.getResources();
    }

    @Singleton
    @Provides
    public InputMethodManager provideInputMethodManager() {
        // Reads the field instead of taking the named parameter. Both are the same object, because
        // provideContext returns this field.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Singleton
    @Provides
    public NotificationManager provideNotificationManager(@Named("application_context") Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
