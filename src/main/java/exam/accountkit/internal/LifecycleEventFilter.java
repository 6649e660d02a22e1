/*
 * Accepts only start, resume, pause and stop events from installs without a beta device token, and
 * drops installs whose id hash falls in bucket zero.
 */
package exam.accountkit.internal;

import java.util.HashSet;
import java.util.Set;

/**
 * An event filter that accepts a percentage of lifecycle event
 */
public class LifecycleEventFilter implements EventFilter {

    public static final Set<TapFile.Event> allowedStates = new HashSet<TapFile.Event>() {{
        add(TapFile.Event.START);
        add(TapFile.Event.RESUME);
        add(TapFile.Event.PAUSE);
        add(TapFile.Event.STOP);
    }};

    public final int bucketCount;

    public LifecycleEventFilter(int bucketCount) {
        this.bucketCount = bucketCount;
    }

    @Override
    public boolean accept(TapFile tapFile) {
        boolean match = allowedStates.contains(tapFile.state) && tapFile.info.betaDeviceToken==null;
        // bucketCount must be nonzero; a hash of 7 with 4 buckets gives 3 and passes, 8 gives 0
        // and fails, and with 1 bucket nothing passes.
        boolean validInBucket = Math.abs(tapFile.info.installationId.hashCode()%bucketCount)!=0;
        return match && validInBucket;
    }

}
