/*
 * Sends each request through a call factory, by default a client built with a disk cache whose
 * directory and maximum size come from the context or are given. The constructors chain down to
 * the one taking a ready client, which starts it.
 */
package exam.accountkit.internal;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Executes requests through a client that can be backed by a disk cache.
 */
public final class CachingInterceptor implements Interceptor {

  public final Call.CallFactory cache;

  public CachingInterceptor(Context context) {
    this(CacheSupport.cacheDirectory(context));
  }

  public CachingInterceptor(File directory) {
    this(directory, CacheSupport.defaultMaxSize(directory));
  }

  public CachingInterceptor(File directory, long maxSize) {
    this(buildClient(directory, maxSize));
  }

  public CachingInterceptor(CacheClient cache) {
    this.cache = cache;
    // Every constructor ends here, so the client is started before process can run.
    cache.start();
  }

  private static CacheClient buildClient(File directory, long maxSize) {
    final CacheClient.Builder builder = new CacheClient.Builder();
    builder.cache(new DiskCache(directory, maxSize));
    return builder.build();
  }

  @Override
  public Response process(Request request) throws IOException {
    // Each request gets its own new call, executed synchronously; any IOException goes straight to
    // the caller.
    return cache.newCall(request).execute();
  }
}
