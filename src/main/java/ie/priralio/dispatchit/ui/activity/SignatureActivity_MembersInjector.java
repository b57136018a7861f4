/*
 * Fills the injectable fields of a SignatureActivity from two Dagger providers, one for an
 * input-method manager and one for a file repository. The constructor or create keeps the
 * providers, and each injectMembers call then pulls one value from each provider into the
 * activity. The static helper sets only the repository field, for callers that inject field by
 * field.
 */
package ie.priralio.dispatchit.ui.activity;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import ie.priralio.dispatchit.data.repository.file.FileRepository;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector
    implements MembersInjector<SignatureActivity> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public SignatureActivity_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at its first get.
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<SignatureActivity> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new SignatureActivity_MembersInjector(
        inputMethodManagerProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    // A null activity fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.fileRepository = fileRepositoryProvider.get();
  }

  public static void injectFileRepository(
      SignatureActivity instance, Provider<FileRepository> fileRepositoryProvider) {
    // Each call asks the provider again, so the field receives whatever instance that provider
    // hands out at that moment.
    instance.fileRepository = fileRepositoryProvider.get();
  }
}
