package exam.accountkit.internal;
import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;

/**
 * Base decoder that decodes queued input buffers into output buffers on its own thread.
 * <p/>
 * <p/>
 * Available input buffers are exposed by the {@link #dequeueInputBuffer()} method and are handed
 * back with {@link #queueInputBuffer(DecoderInputBuffer)}. Each queued input buffer is passed to
 * {@link #decode(DecoderInputBuffer, DecodeInput, boolean)} and then returned to the available
 * input buffers.
 * <p/>
 * <p/>
 * Decoded output buffers are exposed by the {@link #dequeueOutputBuffer()} method and must be
 * released by calling {@link #releaseOutputBuffer(DecodeInput)}.
 */
public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends DecoderOutputBuffer,
    E extends DecoderException> implements Decoder<I, O, E> {

  public final Thread decodeThread;
  public final Object lock;

  public final ArrayDeque<I> queuedInputBuffers;
  public final ArrayDeque<O> queuedOutputBuffers;
  public final I[] availableInputBuffers;
  public final O[] availableOutputBuffers;

  public int availableInputBufferCount;
  public int availableOutputBufferCount;

  public I pendingInputBuffer;

  public E exception;

  public boolean flushed;
  public boolean released;
  public int skippedOutputBufferCount;

  /**
   * @param inputBuffers  The input buffers that will be dequeued from the decoder.
   * @param outputBuffers The output buffers that will be dequeued from the decoder.
   */
  public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
    this.lock = new Object();
    this.queuedInputBuffers = new ArrayDeque<I>();
    this.queuedOutputBuffers = new ArrayDeque<O>();
    availableInputBuffers = inputBuffers;
    availableInputBufferCount = inputBuffers.length;
    for (int i = 0; i < availableInputBufferCount; i++) {
      availableInputBuffers[i] = createInputBuffer();
    }
    availableOutputBuffers = outputBuffers;
    availableOutputBufferCount = outputBuffers.length;
    for (int i = 0; i < availableOutputBufferCount; i++) {
      availableOutputBuffers[i] = createOutputBuffer();
    }
    decodeThread = new Thread("ExoPlayer:SimpleDecoder") {
      @Override
      public void run() {
        runDecoder(SimpleDecoder.this);
      }
    };
    decodeThread.start();
  }

  public static void runDecoder(SimpleDecoder simpleDecoder) {
    simpleDecoder.decodeLoop();
  }

  /**
   * Returns the dequeued input buffer or null.
   */
  @Override
  public final I dequeueInputBuffer() throws E {
    synchronized (lock) {
      maybeThrowDecoderException();
      Preconditions6.checkState(pendingInputBuffer == null);
      if (availableInputBufferCount == 0) {
        return null;
      }
      I inputBuffer = availableInputBuffers[--availableInputBufferCount];
      return pendingInputBuffer = inputBuffer;
    }
  }

  /**
   * queue input buffer
   */
  @Override
  public final void queueInputBuffer(I inputBuffer) throws E {
    synchronized (lock) {
      maybeThrowDecoderException();
      Preconditions6.checkArgument(inputBuffer == pendingInputBuffer);
      queuedInputBuffers.addLast(inputBuffer);
      maybeNotifyDecodeLoop();
      pendingInputBuffer = null;
    }
  }

  /**
   * Return the dequeued output buffer or null
   */
  @Override
  public final O dequeueOutputBuffer() throws E {
    synchronized (lock) {
      maybeThrowDecoderException();
      if (queuedOutputBuffers.isEmpty()) {
        return null;
      }
      return queuedOutputBuffers.removeFirst();
    }
  }

  /**
   * releases the given buffer back to the decoder.
   */
  public void releaseOutputBuffer(O outputBuffer) {
    synchronized (lock) {
      releaseOutputBufferInternal(outputBuffer);
      maybeNotifyDecodeLoop();
    }
  }

  /**
   * flushing the decoder.
   */
  @Override
  public final void flush() {
    synchronized (lock) {
      flushed = true;
      skippedOutputBufferCount = 0;
      if (pendingInputBuffer != null) {
        releaseInputBufferInternal(pendingInputBuffer);
        pendingInputBuffer = null;
      }
      while (!queuedInputBuffers.isEmpty()) {
        releaseInputBufferInternal(queuedInputBuffers.removeFirst());
      }
      while (!queuedOutputBuffers.isEmpty()) {
        queuedOutputBuffers.removeFirst().release();
      }
    }
  }

  /**
   * Release the decoder. It must not be used afterwards
   */
  @Override
  public void release() {
    synchronized (lock) {
      released = true;
      lock.notify();
    }
    try {
      decodeThread.join();
    } catch (InterruptedException e) {
      // Reset interrupted flag.
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Releases the input buffer and adds it to the queue of available input buffers.
   *
   * @param inputBuffer The input buffer being released.
   */
  public final void releaseInputBufferInternal(I inputBuffer) {
    inputBuffer.clear();
    availableInputBuffers[availableInputBufferCount++] = inputBuffer;
  }

  /**
   * Prepares every input buffer for the given size. All input buffers must be available.
   *
   * @param size The size passed to each input buffer.
   */
  public final void setInitialInputBufferSize(int size) {
    Preconditions6.checkState(availableInputBufferCount == availableInputBuffers.length);
    for (I inputBuffer : availableInputBuffers) {
      inputBuffer.ensureSpaceForWrite(size);
    }
  }

  /**
   * Throws the decoder error. Called before accessing available buffers.
   */
  public final void maybeThrowDecoderException() throws E {
    if (exception != null) {
      throw exception;
    }
  }

  /**
   * Creates a new input buffer.
   */
  public abstract I createInputBuffer();

  /**
   * Creates a new output buffer.
   */
  public abstract O createOutputBuffer();

  /**
   * Creates a decoder exception, given the error.
   *
   * @return The decoder exception.
   */
  public abstract E createUnexpectedException(Throwable error);

  /**
   * Decodes the {@code inputBuffer} and stores any decoded output in {@code outputBuffer}.
   *
   * @param inputBuffer  The input buffer to decode.
   * @param outputBuffer The output buffer to store decoded data.
   * @param reset        Whether the decoder must be reset before decoding.
   * @return A decoder exception if decoding failed, or null if decoding succeeded.
   */
  public abstract E decode(I inputBuffer, O outputBuffer, boolean reset);

  public final boolean canDecode() {
    return !queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0;
  }

  public final void releaseOutputBufferInternal(O outputBuffer) {
    outputBuffer.clear();
    availableOutputBuffers[availableOutputBufferCount++] = outputBuffer;
  }

  /**
   * Notify the decode thread if there is any capacity to decode.
   */
  public final void maybeNotifyDecodeLoop() {
    if (canDecode()) {
      lock.notify();
    }
  }

  public final boolean decodeOnce() throws InterruptedException {
    I inputBuffer;
    O outputBuffer;
    boolean resetDecoder;

    synchronized (lock) {
      while (!released && !canDecode()) {
        lock.wait();
      }

      if (released) {
        return false;
      }

      inputBuffer = queuedInputBuffers.removeFirst();
      outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
      resetDecoder = flushed;
      flushed = false;
    }

    if (inputBuffer.isEndOfStream()) {
      // Mark the output as end of stream.
      outputBuffer.setFlags(4);
    } else {
      if (inputBuffer.isDecodeOnly()) {
        // Mark the output as decode-only.
        outputBuffer.setFlags(Integer.MIN_VALUE);
      }
      E decodeEvents = null;
      try {
        decodeEvents = decode(inputBuffer, outputBuffer, resetDecoder);
      } catch (RuntimeException e) {
        decodeEvents = createUnexpectedException(e);
      } catch (OutOfMemoryError e) {
        decodeEvents = createUnexpectedException(e);
      }
      if (decodeEvents != null) {
        synchronized (lock) {
          exception = decodeEvents;
        }
        return false;
      }
    }

    synchronized (lock) {
      if (flushed) {
        outputBuffer.release();
      } else if (outputBuffer.isDecodeOnly()) {
        skippedOutputBufferCount++;
        outputBuffer.release();
      } else {
        outputBuffer.skippedOutputBufferCount = skippedOutputBufferCount;
        skippedOutputBufferCount = 0;
        queuedOutputBuffers.addLast(outputBuffer);
      }
      releaseInputBufferInternal(inputBuffer);
    }

    return true;
  }

  public final void decodeLoop() {
    try {
      while (decodeOnce()) {
      }
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }
}
