/*
 * Decides whether a stream of timestamps arrives at a steady interval, using two sliding windows.
 * Each timestamp goes into the current window. While that window is unstable, timestamps also feed
 * the previous window as a spare, seeded with the prior timestamp, and once the spare becomes
 * stable the two windows swap. The total, average and frequency are reported only while the
 * current window is stable.
 */
package exam.accountkit.internal;

import java.util.Arrays;

/**
 * 采样间隔跟踪
 *
 */
public final class IntervalTracker {

	public IntervalWindow current=new IntervalWindow();
	public IntervalWindow previous=new IntervalWindow();

	public boolean primed;                      // previous 已经有数据
	public boolean pendingReset;                // 为true时即使current稳定也继续向previous采样
	public int outlierCount;                    // 连续不稳定的采样次数
	/**
	 * Sentinel meaning no timestamp has been seen yet; reset restores it.
	 */
	public long lastTimestamp=-9223372036854775807L;

	public void addTimestamp(long t){
		current.addSample(t);
		if(!current.isStable()||pendingReset){
			if(lastTimestamp!=-9223372036854775807L){
				// A fresh run starts in the spare window when none is under way or its newest
				// sample was an outlier, so the rhythm it measures begins at the previous
				// timestamp.
				if(!primed||previous.isLastSlotOutlier()){
					previous.reset();
					previous.addSample(lastTimestamp);
				}
				primed=true;
				previous.addSample(t);
			}
		}else{
			primed=false;
		}

		// The spare window has settled on a steady rhythm, so it replaces the current one and the
		// old current window becomes the spare.
		if(primed&&previous.isStable()){
			IntervalWindow swap=current;
			current=previous;
			previous=swap;
			pendingReset=false;
			primed=false;
		}

		lastTimestamp=t;
		if(!current.isStable()){
			// Counts consecutive calls that end with the current window unstable, and drops to
			// zero on the first stable one.
			outlierCount++;
		}else{
			outlierCount=0;
		}
	}

	public boolean isStable(){
		return current.isStable();
	}

	public long getTotalInterval(){
		return isStable()?current.getIntervalSum():-9223372036854775807L;
	}

	public long getAverageInterval(){
		return isStable()?current.getAverage():-9223372036854775807L;
	}

	public float getFrequency(){
		// An average of 16,666,666 gives 1e9/16,666,666, about 60; -1 marks the unstable case.
		return isStable()?(float)(1e9/(double)current.getAverage()):-1;
	}

	public void reset(){
		current.reset();
		previous.reset();
		lastTimestamp=-9223372036854775807L;
		primed=false;
		outlierCount=0;
	}

	public int getOutlierCount(){
		return outlierCount;
	}

	// 15次连续采样的滑动窗口
	public static final class IntervalWindow{
		private static final int HISTORY_SIZE=30/2;

		private static final long OUTLIER_THRESHOLD_NS=1000000;

		public final boolean[] outlierFlags=new boolean[HISTORY_SIZE];

		public long sampleCount;
		public long firstTimestamp;
		public long lastTimestamp;

		public long intervalCount;
		public long intervalSum;
		public long lastInterval;

		public int outlierCount;

		public static int slotIndex(long sampleCount){
			return (int)(sampleCount%HISTORY_SIZE);
		}

		public void addSample(long timestamp){
			if(sampleCount==0){
				firstTimestamp=timestamp;
			}else if(sampleCount==1){
				lastInterval=timestamp-firstTimestamp;
				intervalSum=lastInterval;
				intervalCount=1;
			}else{
				long interval=timestamp-lastTimestamp;
				int slot=slotIndex(sampleCount);
				// For example, a first interval of 16,000,000 and this interval of 17,500,000 give
				// a jank of 1,500,000, which exceeds the limit and flags the slot; outlier
				// intervals are never added to intervalSum.
				long jank=Math.abs(interval-lastInterval);// jank=本次采样间隔与首个采样间隔的偏差

				//偏差在1毫秒内视为正常
				if(jank<=OUTLIER_THRESHOLD_NS){
					intervalCount++;
					intervalSum+=interval;

					// reset outlier
					if(outlierFlags[slot]){
						outlierFlags[slot]=false;
						outlierCount--;
					}
				}else if(!outlierFlags[slot]){
					outlierFlags[slot]=true;
					outlierCount++;
				}
			}
			sampleCount++;
			lastTimestamp=timestamp;
		}

		public long getIntervalSum(){
			return intervalSum;
		}

		public long getAverage(){
			return intervalCount!=0?intervalSum/intervalCount:0;
		}

		public boolean isLastSlotOutlier(){
			if(sampleCount==0){
				return false;
			}
			return outlierFlags[slotIndex(sampleCount-1)];
		}

		public boolean isStable(){
			// Needs at least 16 samples, that is 15 intervals, with no slot flagged.
			return sampleCount>HISTORY_SIZE&&outlierCount==0;
		}

		public void reset(){
			sampleCount=0;
			intervalCount=0;
			intervalSum=0;
			outlierCount=0;
			Arrays.fill(outlierFlags,false);
		}
	}
}
