package exam.accountkit.internal;

import android.content.Context;
import com.google.android.gms.common.util.Clock;

/** What a measurement component reaches through its owner: clock, context, logger, preferences, worker. */
public interface AnalyticsComponent2 {
    Clock getClock();

    Context getContext();

    Logger getLogger();

    SharedPrefsHelper getSharedPrefsHelper();

    TaskExecutor getTaskExecutor();

    /** Finishes pending work; nothing by default. */
    default void flush() {
    }
}
