/*
 * Collects bundle entries into one batch while enforcing three limits: entries must share the same
 * epoch hour, total serialized size must stay under MAX_TOTAL_COST, and count is capped by
 * MAX_COUNT. The entries and labels lists grow in step, one timestamp per accepted entry, and
 * totalCost accumulates sizes. A caller keeps adding until tryAdd returns false.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.List;

public final class RateLimiter {
    public final UploadController counter;
    public long totalCost;
    public UploadBundle policy;
    public List entries;
    public List labels;

    /**
     * Whole hours since the epoch, by integer division; for example a start time of 7,200,000 ms
     * gives 2, and 7,199,999 ms gives 1.
     */
    public static final long hourOf(BundleEntry bundleEntry) {
        long time = bundleEntry.getStartTime() / 1000 / 60 / 60;
        return time;
    }

    /**
     * 항목을 추가한다.
     * @return 추가된 뒤에도 여유가 있으면 「true」.
     * 「false」면, 다른 시간대이거나 비용 한도를 넘어 추가되지 않았거나, 개수 한도에 도달했다.
     */
    public final boolean tryAdd(long timestamp, BundleEntry e) {
        Preconditions6.checkNotNull(e);
        if (this.entries == null) {
            this.entries = new ArrayList();
        }

        if (this.labels == null) {
            this.labels = new ArrayList();
        }

        // The first entry fixes the batch's hour, so an entry from another hour is refused without
        // changing any state.
        if (!this.entries.isEmpty() && hourOf((BundleEntry)this.entries.get(0)) != hourOf(e)) {
            return false;
        } else {
            long newTotalCost = this.totalCost + e.getSerializedSize();
            this.counter.getMeasurementConfig();
            // The comparison uses >=, so a total exactly equal to the limit is refused; a negative
            // flag value is clamped to 0, which refuses everything.
            if (newTotalCost >= Math.max(0, ((Integer) FeatureFlag.MAX_TOTAL_COST.get(null)).intValue())) {
                return false;
            } else {
                this.totalCost = newTotalCost;
                this.entries.add(e);
                this.labels.add(timestamp);
                this.counter.getMeasurementConfig();
                // With MAX_COUNT 3, the third accepted entry makes size 3 and returns false even
                // though it was added; a flag below 1 is treated as 1.
                return this.entries.size() < Math.max(1, ((Integer) FeatureFlag.MAX_COUNT.get(null)).intValue());
            }
        }
    }

    public RateLimiter(UploadController counter, Settings3 settings3) {
        this.counter = counter;
    }
}
