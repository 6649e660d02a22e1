/*
 * Provider-backed factory that builds a new DownloadComponent from a context and two TimeSource
 * values each time get() is called.
 */
package exam.accountkit.internal;

import android.content.Context;
import javax.inject.Provider;

public final class DownloadComponentFactory implements Supplier3<DownloadComponent> {
    public final Provider<Context> contextProvider;
    public final Provider<TimeSource> loggerProvider;
    public final Provider<TimeSource> configProvider;

    /**
     * The second argument is stored as configProvider and the third as loggerProvider. get()
     * passes them back in the same order, so newInstance receives provider2's value before
     * provider3's.
     */
    public DownloadComponentFactory(Provider<Context> provider, Provider<TimeSource> provider2, Provider<TimeSource> provider3) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.loggerProvider = provider3;
    }

    public static DownloadComponentFactory create(Provider<Context> provider, Provider<TimeSource> provider2, Provider<TimeSource> provider3) {
        return new DownloadComponentFactory(provider, provider2, provider3);
    }

    @Override
    public DownloadComponent get() {
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.loggerProvider.get());
    }

    /**
     * Static path for callers that already hold the three values.
     */
    public static DownloadComponent newInstance(Context context, TimeSource timeSource, TimeSource timeSource2) {
        return new DownloadComponent(context, timeSource, timeSource2);
    }
}
