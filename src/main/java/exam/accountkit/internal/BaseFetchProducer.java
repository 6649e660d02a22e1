package exam.accountkit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/** Fetches the encoded image of a request on an executor. */
public abstract class BaseFetchProducer implements Producer<EncodedData> {
    public final Executor executor;
    /** Whether a fetched image is delivered as the last result of its request. */
    public final boolean isLast;

    public BaseFetchProducer(Executor executor, ProducerContext context, boolean isLast) {
        this.executor = executor;
        this.isLast = isLast;
    }

    public abstract EncodedImage fetch(ImageRequest imageRequest) throws IOException;

    public abstract String getName();

    /** Reads the stream to its end; length is the expected size, or -1 when unknown. */
    public EncodedImage fetchFromStream(InputStream stream, int length) throws IOException {
        // Pre-sized to the expected length to avoid regrowing. An unknown (-1) or zero length
        // falls back to 4096.
        ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 ? length : 4096);
        byte[] buffer = new byte[4096];
        try {
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The stream is closed even when a read fails.
            stream.close();
        }
        return new EncodedImage(CloseableReference.of(out.toByteArray()));
    }

    @Override
    public void produceResults(final Consumer<EncodedData> consumer, final ProducerContext requestContext) {
        // The fetch runs on the executor, not on the caller's thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                EncodedImage image;
                try {
                    image = fetch(requestContext.getImageRequest());
                } catch (IOException | RuntimeException e) {
                    consumer.onFailure(e);
                    return;
                }
                try {
                    consumer.onNewResult(image, isLast);
                } finally {
                    EncodedImage.closeSafely(image);
                }
            }
        });
    }
}
