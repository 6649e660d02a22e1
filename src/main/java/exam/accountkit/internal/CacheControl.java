package exam.accountkit.internal;

import java.util.concurrent.TimeUnit;
import okhttp3.Headers;
import okhttp3.internal.http.HttpHeaders;

public final class CacheControl
{
  /**
   * A request that may only be served from cache and accepts any staleness: only-if-cached plus
   * max-stale of Integer.MAX_VALUE seconds.
   */
  public static final CacheControl FORCE_CACHE;
  public final boolean immutable;
  /**
   * Not final: filled lazily by toString when no usable raw header text was kept.
   */
  public String headerValue;
  public final boolean isPrivate;
  public final boolean isPublic;
  /**
   * Durations are in seconds, with -1 when the directive is absent.
   */
  public final int maxAgeSeconds;
  public final int maxStaleSeconds;
  public final int minFreshSeconds;
  public final boolean mustRevalidate;
  public final boolean noCache;
  public final boolean noStore;
  public final boolean noTransform;
  public final boolean onlyIfCached;
  public final int sMaxAgeSeconds;
  
  public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue)
  {
    this.noCache = noCache;
    this.noStore = noStore;
    this.maxAgeSeconds = maxAgeSeconds;
    this.sMaxAgeSeconds = sMaxAgeSeconds;
    this.isPrivate = isPrivate;
    this.isPublic = isPublic;
    this.mustRevalidate = mustRevalidate;
    this.maxStaleSeconds = maxStaleSeconds;
    this.minFreshSeconds = minFreshSeconds;
    this.onlyIfCached = onlyIfCached;
    this.noTransform = noTransform;
    this.immutable = immutable;
    this.headerValue = headerValue;
  }
  
  public CacheControl(Builder builder)
  {
    noCache = builder.hasNoCache;
    noStore = builder.hasNoStore;
    maxAgeSeconds = builder.maxAgeSeconds;
    // The Builder has no setters for these, so they take their unset values; headerValue stays
    // null, so toString renders it.
    sMaxAgeSeconds = -1;
    isPrivate = false;
    isPublic = false;
    mustRevalidate = false;
    maxStaleSeconds = builder.maxStaleSeconds;
    minFreshSeconds = builder.minFreshSeconds;
    onlyIfCached = builder.hasOnlyIfCached;
    noTransform = builder.hasNoTransform;
    immutable = builder.hasImmutable;
  }
  
  static
  {
    CacheControl.Builder builder = new CacheControl.Builder();
    builder.noCache();
    builder.build();
    builder = new CacheControl.Builder();
    builder.onlyIfCached();
    builder.maxStale(2147483647, TimeUnit.SECONDS);
    FORCE_CACHE = builder.build();
  }
  
  public static CacheControl parse(Headers headers)
  {
    int size = headers.size();
    // Cleared when a Pragma or a second Cache-Control header makes the raw value unusable
    int canUseHeaderValue = 1;
    String headerValue = null;
    boolean noCache = false;
    boolean noStore = false;
    int maxAgeSeconds = -1;
    int sMaxAgeSeconds = -1;
    boolean isPrivate = false;
    boolean isPublic = false;
    boolean mustRevalidate = false;
    int maxStaleSeconds = -1;
    int minFreshSeconds = -1;
    boolean onlyIfCached = false;
    boolean noTransform = false;
    boolean immutable = false;
    for (int index = 0; index < size; index++)
    {
      String name = headers.name(index);
      String value = headers.value(index);
      if (name.equalsIgnoreCase("Cache-Control")) {
        if (headerValue == null) {
          headerValue = value;
        } else {
          canUseHeaderValue = 0;
        }
      } else if (!name.equalsIgnoreCase("Pragma")) {
        continue;
      } else {
        canUseHeaderValue = 0;
      }
      // Walks the value one directive at a time, with pos marking what has been consumed. Example
      // 'max-age=60, private': the directive is 'max-age' with parameter '60', and pos stops on
      // the comma. The next pass reads that comma as an empty directive, and ' private' then
      // yields 'private'.
      for (int pos = 0; pos < value.length();)
      {
        int tokenEnd = HttpHeaders.skipUntil(value, pos, "=,;");
        String directive = value.substring(pos, tokenEnd).trim();
        String parameter;
        // A directive ended by the end of the text, a comma or a semicolon has no parameter.
        if ((tokenEnd == value.length()) || (value.charAt(tokenEnd) == ',') || (value.charAt(tokenEnd) == ';'))
        {
          pos = tokenEnd + 1;
          parameter = null;
        }
        else
        {
          pos = HttpHeaders.skipWhitespace(value, tokenEnd + 1);
          // A quoted parameter runs to the next quote, delimiters included, and pos skips the
          // closing quote. An unquoted one ends at the next comma or semicolon and is trimmed.
          if ((pos < value.length()) && (value.charAt(pos) == '"'))
          {
            pos++;
            tokenEnd = HttpHeaders.skipUntil(value, pos, "\"");
            parameter = value.substring(pos, tokenEnd);
            pos = tokenEnd + 1;
          }
          else
          {
            tokenEnd = HttpHeaders.skipUntil(value, pos, ",;");
            parameter = value.substring(pos, tokenEnd).trim();
            pos = tokenEnd;
          }
        }
        // Names compare case-insensitively and unknown directives are ignored. Durations go
        // through parseSeconds with -1 as the fallback, so a bad or missing number reads as
        // absent.
        if ("no-cache".equalsIgnoreCase(directive))
        {
          noCache = true;
        }
        else if ("no-store".equalsIgnoreCase(directive))
        {
          noStore = true;
        }
        else if ("max-age".equalsIgnoreCase(directive))
        {
          maxAgeSeconds = HttpHeaders.parseSeconds(parameter, -1);
        }
        else if ("s-maxage".equalsIgnoreCase(directive))
        {
          sMaxAgeSeconds = HttpHeaders.parseSeconds(parameter, -1);
        }
        else if ("private".equalsIgnoreCase(directive))
        {
          isPrivate = true;
        }
        else if ("public".equalsIgnoreCase(directive))
        {
          isPublic = true;
        }
        else if ("must-revalidate".equalsIgnoreCase(directive))
        {
          mustRevalidate = true;
        }
        else if ("max-stale".equalsIgnoreCase(directive))
        {
          // Unlike the other durations, the fallback here is Integer.MAX_VALUE, so a max-stale
          // without a usable number means unlimited staleness.
          maxStaleSeconds = HttpHeaders.parseSeconds(parameter, Integer.MAX_VALUE);
        }
        else if ("min-fresh".equalsIgnoreCase(directive))
        {
          minFreshSeconds = HttpHeaders.parseSeconds(parameter, -1);
        }
        else if ("only-if-cached".equalsIgnoreCase(directive))
        {
          onlyIfCached = true;
        }
        else if ("no-transform".equalsIgnoreCase(directive))
        {
          noTransform = true;
        }
        else if ("immutable".equalsIgnoreCase(directive))
        {
          immutable = true;
        }
      }
    }
    String result;
    // The raw text is reused only if it is the sole source of the parsed directives.
    if (canUseHeaderValue != 0) {
      result = headerValue;
    } else {
      result = null;
    }
    return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, result);
  }
  
  public final boolean isNoStore()
  {
    return noStore;
  }
  
  public final int getMaxStaleSeconds()
  {
    return maxStaleSeconds;
  }
  
  public final boolean isOnlyIfCached()
  {
    return onlyIfCached;
  }
  
  public final boolean isNoCache()
  {
    return noCache;
  }
  
  public final int getMaxAgeSeconds()
  {
    return maxAgeSeconds;
  }
  
  public final int getMinFreshSeconds()
  {
    return minFreshSeconds;
  }
  
  public final boolean isPrivate()
  {
    return isPrivate;
  }
  
  public final boolean isPublic()
  {
    return isPublic;
  }
  
  public final boolean isMustRevalidate()
  {
    return mustRevalidate;
  }
  
  public final boolean isImmutable()
  {
    return immutable;
  }
  
  /**
   * Appends each set directive followed by ', ' in a fixed order, then strips the final separator.
   * Example: noCache with maxAgeSeconds 60 gives 'no-cache, max-age=60, ' and then 'no-cache,
   * max-age=60'. With nothing set it returns an empty string, which also avoids deleting from an
   * empty builder.
   */
  public final String buildHeaderValue()
  {
    StringBuilder builder = new StringBuilder();
    if (noCache) {
      builder.append("no-cache, ");
    }
    if (noStore) {
      builder.append("no-store, ");
    }
    if (maxAgeSeconds != -1)
    {
      builder.append("max-age=");
      builder.append(maxAgeSeconds);
      builder.append(", ");
    }
    if (sMaxAgeSeconds != -1)
    {
      builder.append("s-maxage=");
      builder.append(sMaxAgeSeconds);
      builder.append(", ");
    }
    if (isPrivate) {
      builder.append("private, ");
    }
    if (isPublic) {
      builder.append("public, ");
    }
    if (mustRevalidate) {
      builder.append("must-revalidate, ");
    }
    if (maxStaleSeconds != -1)
    {
      builder.append("max-stale=");
      builder.append(maxStaleSeconds);
      builder.append(", ");
    }
    if (minFreshSeconds != -1)
    {
      builder.append("min-fresh=");
      builder.append(minFreshSeconds);
      builder.append(", ");
    }
    if (onlyIfCached) {
      builder.append("only-if-cached, ");
    }
    if (noTransform) {
      builder.append("no-transform, ");
    }
    if (immutable) {
      builder.append("immutable, ");
    }
    if (builder.length() == 0) {
      return "";
    }
    builder.delete(builder.length() - 2, builder.length());
    return builder.toString();
  }
  
  public final String toString()
  {
    // Renders once and caches the string. Concurrent first calls may each build it, and they
    // produce equal strings.
    String cached = headerValue;
    String result = cached;
    if (cached == null)
    {
      result = buildHeaderValue();
      headerValue = result;
    }
    return result;
  }
  
  /**
   * Collects request directives; any field it lacks ends up unset in the built CacheControl.
   */
  public static final class Builder
  {
    public boolean hasNoCache;
    public boolean hasOnlyIfCached;
    public boolean hasNoStore;
    public boolean hasNoTransform;
    public boolean hasImmutable;
    public int maxAgeSeconds = -1;
    public int maxStaleSeconds = -1;
    public int minFreshSeconds = -1;
    
    public CacheControl build()
    {
      return new CacheControl(this);
    }
    
    public Builder noCache()
    {
      hasNoCache = true;
      return this;
    }
    
    public Builder maxStale(int maxStale, TimeUnit timeUnit)
    {
      // Negative values are rejected. The converted seconds are clamped to Integer.MAX_VALUE:
      // 30000 days is 2,592,000,000 seconds, which becomes 2147483647.
      if (maxStale < 0) {
        throw new IllegalArgumentException("maxStale < 0: " + maxStale);
      }
      long seconds = timeUnit.toSeconds(maxStale);
      maxStaleSeconds = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
      return this;
    }
    
    public Builder noStore()
    {
      hasNoStore = true;
      return this;
    }
    
    public Builder onlyIfCached()
    {
      hasOnlyIfCached = true;
      return this;
    }
  }
}
