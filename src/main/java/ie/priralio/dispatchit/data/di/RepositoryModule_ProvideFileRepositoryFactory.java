/*
 * Supplies the FileRepository. Each get() reads a Context from its provider and passes it to
 * RepositoryModule.provideFileRepository, returning a new repository each time and throwing
 * NullPointerException if the module returns null.
 */
package ie.priralio.dispatchit.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.file.FileRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFileRepositoryFactory
    implements Factory<FileRepository> {
  private final RepositoryModule module;

  /**
   * Whatever Context this provider returns is used as the "activity_context" Context the module
   * method asks for; this class does not check the qualifier.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideFileRepositoryFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepository get() {
    return Preconditions.checkNotNull(
        module.provideFileRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileRepository> create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideFileRepositoryFactory(module, contextProvider);
  }
}
