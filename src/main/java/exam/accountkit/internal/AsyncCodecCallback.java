/*
 * Buffers MediaCodec callbacks that arrive on a dedicated HandlerThread so another thread can poll
 * for input indices, output indices, output formats and errors. start must run first: it starts
 * the thread and registers this object as the codec's callback on that thread's handler. Callbacks
 * and dequeues touch the shared queues only while holding lock. A task passed to enqueue raises a
 * pending count and later runs on the callback thread after the queues are flushed. Until that
 * count is back to zero, and after shutdown, both dequeue methods return -1. Stored codec or task
 * errors are thrown from the next dequeue.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaCodec.Callback;
import android.media.MediaCodec.CodecException;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class AsyncCodecCallback extends Callback {
    /**
     * Holds one BufferInfo for each non-negative entry in pendingOutputBufferIndices, in the same
     * order; -2 entries have none.
     */
    public final ArrayDeque<BufferInfo> bufferInfos = new ArrayDeque();
    public Handler callbackHandler;
    public CodecException codecException;
    /**
     * Counts tasks posted by enqueue that the callback thread has not yet counted down.
     */
    public long codecPendingCallbacks;
    /**
     * Holds one format for each -2 marker in pendingOutputBufferIndices, oldest first.
     */
    public final ArrayDeque<MediaFormat> formats = new ArrayDeque();
    public final HandlerThread handlerThread;
    public final IntArrayQueue inputBufferIndices = new IntArrayQueue();
    public IllegalStateException internalException;
    public final Object lock = new Object();
    public MediaFormat outputFormat;
    /**
     * Set by flush to the last queued format, so it is announced again before the next output
     * buffer.
     */
    public MediaFormat pendingOutputFormat;
    public final IntArrayQueue pendingOutputBufferIndices = new IntArrayQueue();
    public boolean released;

    public AsyncCodecCallback(HandlerThread handlerThread) {
        this.handlerThread = handlerThread;
    }

    private void onTaskPosted(Runnable runnable) {
        runOnCallback(runnable);
    }

    public int dequeueInputBufferIndex() {
        synchronized (this.lock) {
            // Returns before any error check, so a stored exception waits until pending tasks have
            // run.
            if (isPendingCodecCallback()) {
                return -1;
            }
            throwPendingException();
            int i = -1;
            if (!this.inputBufferIndices.isEmpty()) {
                i = this.inputBufferIndices.remove();
            }
            return i;
        }
    }

    /**
     * Drains one queue entry per call. With queue [-2, 0] and formats [F], the first call returns
     * -2 and sets outputFormat to F; the second returns 0 and copies the stored BufferInfo into
     * bufferInfo.
     */
    public int dequeueOutputBufferIndex(BufferInfo bufferInfo) {
        synchronized (this.lock) {
            if (isPendingCodecCallback()) {
                return -1;
            }
            throwPendingException();
            if (this.pendingOutputBufferIndices.isEmpty()) {
                return -1;
            } else {
                int index = this.pendingOutputBufferIndices.remove();
                if (index >= 0) {
                    // A buffer index is only valid after an earlier -2 entry has set outputFormat.
                    Preconditions6.checkNotNull(this.outputFormat);
                    BufferInfo info = (BufferInfo) this.bufferInfos.remove();
                    bufferInfo.set(info.offset, info.size, info.presentationTimeUs, info.flags);
                } else if (index == -2) {
                    this.outputFormat = (MediaFormat) this.formats.remove();
                }
                return index;
            }
        }
    }

    public final boolean isPendingCodecCallback() {
        return this.codecPendingCallbacks > 0 || this.released;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        synchronized (this.lock) {
            this.inputBufferIndices.add(i);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec mediaCodec, int i, BufferInfo bufferInfo) {
        synchronized (this.lock) {
            // Re-queues the format saved by flush ahead of the first new buffer, so the caller
            // sees a -2 before any buffer data.
            MediaFormat pendingOutputFormat = this.pendingOutputFormat;
            if (pendingOutputFormat != null) {
                addOutputFormat(pendingOutputFormat);
                this.pendingOutputFormat = null;
            }
            this.pendingOutputBufferIndices.add(i);
            this.bufferInfos.add(bufferInfo);
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        synchronized (this.lock) {
            addOutputFormat(mediaFormat);
            // A fresh format replaces the one saved by flush, so that one is not announced twice.
            this.pendingOutputFormat = null;
        }
    }

    public final void addOutputFormat(MediaFormat mediaFormat) {
        this.pendingOutputBufferIndices.add(-2);
        this.formats.add(mediaFormat);
    }

    public final void runOnCallback(Runnable runnable) {
        synchronized (this.lock) {
            executeTask(runnable);
        }
    }

    public final void setInternalException(IllegalStateException illegalStateException) {
        synchronized (this.lock) {
            this.internalException = illegalStateException;
        }
    }

    /**
     * The internal exception is thrown first; each one is cleared as it is thrown, so it is
     * reported once.
     */
    public final void throwPendingException() {
        throwInternalException();
        throwCodecException();
    }

    public final void throwInternalException() {
        IllegalStateException illegalStateException = this.internalException;
        if (illegalStateException != null) {
            this.internalException = null;
            throw illegalStateException;
        }
    }

    public final void throwCodecException() {
        CodecException codecException = this.codecException;
        if (codecException != null) {
            this.codecException = null;
            throw codecException;
        }
    }

    public void shutdown() {
        synchronized (this.lock) {
            this.released = true;
            this.handlerThread.quit();
            // Once released is set, executeTask skips any task that still runs.
            flush();
        }
    }

    public void start(MediaCodec mediaCodec) {
        boolean z = this.callbackHandler == null;
        // start may be called only once, since callbackHandler must still be null.
        Preconditions6.checkState(z);
        this.handlerThread.start();
        Handler handler = new Handler(this.handlerThread.getLooper());
        mediaCodec.setCallback(this, handler);
        this.callbackHandler = handler;
    }

    public void enqueue(Runnable runnable) {
        synchronized (this.lock) {
            // Counting before posting makes dequeues return -1 right away, before the task has
            // run.
            this.codecPendingCallbacks++;
            ((Handler) Util.castNonNull(this.callbackHandler)).post(() -> onTaskPosted(runnable));
        }
    }

    // Only the last of the queued tasks runs; earlier ones just count down.
    public final void executeTask(Runnable runnable) {
        if (!this.released) {
            // After two enqueue calls the count is 2: the first task lowers it to 1 and returns,
            // the second lowers it to 0, flushes and runs.
            this.codecPendingCallbacks--;
            if (this.codecPendingCallbacks > 0) {
                return;
            }
            // A negative count means more tasks arrived than were enqueued; this is recorded and
            // thrown on the next dequeue.
            if (this.codecPendingCallbacks < 0) {
                setInternalException(new IllegalStateException());
                return;
            }
            // Flushing first drops every index, format and error reported before the task runs.
            flush();
            try {
                runnable.run();
            } catch (IllegalStateException e) {
                setInternalException(e);
            } catch (Exception e) {
                // Any other exception is wrapped so that the dequeue side only has to rethrow an
                // IllegalStateException.
                setInternalException(new IllegalStateException(e));
            }
        }
    }

    public final void flush() {
        if (!this.formats.isEmpty()) {
            this.pendingOutputFormat = this.formats.getLast();
        }
        this.inputBufferIndices.clear();
        this.pendingOutputBufferIndices.clear();
        this.bufferInfos.clear();
        this.formats.clear();
        // A codec error reported before the flush is dropped as well.
        this.codecException = null;
    }

    public MediaFormat getOutputFormat() {
        synchronized (this.lock) {
            MediaFormat mediaFormat = this.outputFormat;
            // Throws until a -2 entry has been dequeued.
            if (mediaFormat == null) {
                throw new IllegalStateException();
            }
            return mediaFormat;
        }
    }

    @Override
    public void onError(MediaCodec mediaCodec, CodecException codecException) {
        synchronized (this.lock) {
            this.codecException = codecException;
        }
    }
}
