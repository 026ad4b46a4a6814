package com.google.android.libraries.navigation.internal.fileio;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * {@link UriFileSystem} implementation that delegates all operations to another {@link
 * UriFileSystem}, replacing the original Uri scheme with the target file system's scheme.
 */
public abstract class SchemeRewritingFileSystem implements UriFileSystem {
  /** Implementors should return the file system that we're delegating to. */
  public abstract UriFileSystem getDelegate();

  /** Replaces the scheme of the input uri with the target filesystem's scheme. */
  public Uri rewriteUri(Uri uri) throws IOException {
    return uri.buildUpon().scheme(getDelegate().getScheme()).build();
  }

  /**
   * Not final, unlike the write, delete and copy paths, so subclasses may override how reads are
   * routed.
   */
  @Override
  public InputStream openInputStream(Uri source) throws IOException {
    return getDelegate().openInputStream(rewriteUri(source));
  }

  @Override
  public final OutputStream openOutputStream(Uri uri) throws IOException {
    return getDelegate().openOutputStream(rewriteUri(uri));
  }

  @Override
  public final void delete(Uri uri) throws IOException {
    getDelegate().delete(rewriteUri(uri));
  }

  @Override
  public final void copy(Uri src, Uri dst) throws IOException {
    // Both ends are rewritten, so a copy never mixes this scheme with the delegate's.
    getDelegate().copy(rewriteUri(src), rewriteUri(dst));
  }

  @Override
  public boolean exists(Uri source) throws IOException {
    return getDelegate().exists(rewriteUri(source));
  }

  @Override
  public File toFile(Uri uri) {
    try {
      // The delegate converts the rewritten uri; UriFiles.uriToFile would always throw.
      return getDelegate().toFile(rewriteUri(uri));
    } catch (Throwable thrown) {
      // The checked IOException escapes even though toFile declares no throws clause.
      throw rethrow(thrown);
    }
  }

  /** Rethrows {@code thrown} unchanged, even if it is a checked exception. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception pass through undeclared. The return type only
    // allows callers to write "throw rethrow(...)".
    throw (T) thrown;
  }
}
