/*
 * Declares a readable data source in the ExoPlayer style: a caller opens it with a DataSpec, reads
 * through the inherited DataReader methods, may query the Uri and response headers, then closes
 * it; Factory builds instances.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource3 extends DataReader {

  interface Factory {

    DataSource3 createDataSource();

  }

  void addTransferListener(TransferListener transferListener);

  long open(DataSpec dataSpec) throws IOException;

  Uri getUri();

  Map<String, List<String>> getResponseHeaders();

  void close() throws IOException;
}
