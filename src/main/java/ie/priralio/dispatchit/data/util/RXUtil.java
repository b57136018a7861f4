package ie.priralio.dispatchit.data.util;

import io.reactivex.disposables.CompositeDisposable;

public class RXUtil {

    /**
     * Disposes the container unless it is null or already disposed.
     */
    public static void dispose(CompositeDisposable disposables) {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Returns the container itself while it is usable, or a new one when it is null or disposed.
     */
    public static CompositeDisposable initDisposables(CompositeDisposable disposables) {
        return disposables == null || disposables.isDisposed() ? new CompositeDisposable() : disposables;
    }
}
