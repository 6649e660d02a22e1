package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;

import android.util.SparseArray;

import java.util.Collections;
import java.util.List;

public interface EventSink {

  final class TrackDescriptor {

    public final int id;

    public final String label;

    public final byte[] codecData;

    /**
     * Never null; a null list passed to the constructor is stored as an empty list.
     */
    public final List<EncodedChunk> samples;

    /**
     * Constructor.
     *
     * @param samples May be null.
     */
    public TrackDescriptor(int id, String label, List<EncodedChunk> samples, byte[] codecData) {
      this.id = id;
      this.label = label;
      this.samples =
          samples == null
              ? Collections.emptyList()
              : Collections.unmodifiableList(samples);
      this.codecData = codecData;
    }
  }

  final class EncodedChunk {

    public final byte[] data;

    public final String name;

    /**
     * Constructor.
     *
     * @param position Not stored.
     */
    public EncodedChunk(String name, int position, byte[] data) {
      this.name = name;
      this.data = data;
    }
  }

  void onBufferReady(ChunkHolder buffer, ExtractorOutput extractor, IdGenerator trackIdGenerator);

  void onError(ParsableByteArray stream, int type) throws ParserException;

  void onEndOfStream();

  interface SinkFactory {

    EventSink create(int trackId, TrackDescriptor track);

    SparseArray<EventSink> getSinks();
  }

  final class IdGenerator {

    public final String prefix;
    public final int startId;
    public final int step;

    public int currentId;
    public String currentValue;

    /**
     * Creates a generator without a prefix.
     */
    public IdGenerator(int startId, int step) {
      this(Integer.MIN_VALUE, startId, step);
    }

    /**
     * Constructor.
     *
     * @param id Used as the prefix of generated values, or {@link Integer#MIN_VALUE} for no prefix.
     * @param startId The first id in the generated sequence.
     * @param step The increment between ids.
     */
    public IdGenerator(int id, int startId, int step) {
      this.prefix = id != Integer.MIN_VALUE ? id + "/" : "";
      this.startId = startId;
      this.step = step;
      currentId = Integer.MIN_VALUE;
      currentValue = "";
    }

    /**
     * Advances to the next id and updates the current value.
     */
    public void generateNewId() {
      currentId = currentId == Integer.MIN_VALUE ? startId : (currentId + step);
      currentValue = prefix + currentId;
    }

    /**
     * Returns the last generated id.
     */
    public int getCurrentId() {
      ensureGenerated();
      return currentId;
    }

    /**
     * Returns the current value.
     */
    public String getCurrentValue() {
      ensureGenerated();
      return currentValue;
    }

    public final void ensureGenerated() {
      if (currentId == Integer.MIN_VALUE) {
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
      }
    }
  }
}
