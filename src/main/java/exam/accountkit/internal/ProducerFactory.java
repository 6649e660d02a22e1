/*
 * Builds image-loading producer chains and chooses one by the request URI's scheme.
 * createSequenceForRequest calls createProducerSequence, which dispatches to a synchronized lazy
 * getter per source kind; each getter builds its chain once from a PipelineComponents source and
 * keeps it in a field, so later requests share that instance. Chains are layered by helpers:
 * wrapWithEncodedCacheProducer, createDecodeSequence and createMultiplexer add decode and optional
 * cacheable layers, and wrapEncodedWithThreadHandoff ends an encoded chain with a thread handoff.
 * Requests with a postprocessor get one more wrapper from getCachedProducer, and the constructor
 * flags decide which optional layers appear.
 */
package exam.accountkit.internal;

import android.net.Uri;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class ProducerFactory {

    /**
     * Each chain field starts null and is filled once by a synchronized getter:
     * networkFetchProducer by getNetworkFetchProducer, encodedProducer by
     * getNetworkFetchEncodedProducer, decodeProducer by getLocalFileProducer, localContentProducer
     * by getLocalVideoProducer, localResourceProducer by getLocalContentProducer,
     * localFileProducer by getLocalResourceProducer, localVideoProducer by
     * getDataFetchDecodeProducer and videoSequence by getLocalAssetProducer.
     */
    public Producer<CloseableReference<DecodedImage>> networkFetchProducer;
    public Producer<EncodedData> encodedProducer;
    public Producer<CloseableReference<DecodedImage>> decodeProducer;
    public Producer<CloseableReference<DecodedImage>> localContentProducer;
    public Producer<CloseableReference<DecodedImage>> localFileProducer;
    public Producer<CloseableReference<DecodedImage>> localResourceProducer;
    public Producer<CloseableReference<DecodedImage>> localVideoProducer;
    public Producer<CloseableReference<DecodedImage>> videoSequence;
    public final PipelineComponents components;
    public final ImageSourceConfig imageSource;
    /**
     * Read only in getNetworkFetchEncodedProducer, where it adds a toCacheableSource layer if
     * encodedCacheOnly is false.
     */
    public final boolean resizeEnabled;
    /**
     * When true, every toCacheableSource layer in this class is left out.
     */
    public final boolean encodedCacheOnly;
    /**
     * When false on API levels below 18, sources are first passed through wrapForLegacy.
     */
    public final boolean postProcessingEnabled;
    public final ExecutorSupplier executorSupplier;
    /**
     * Passed to createSwitch for each decode sequence.
     */
    public final int maxQueueSize;
    /**
     * Maps a base chain to its postprocess cache producer; getCachedProducer only adds entries,
     * under the instance lock.
     */
    public Map<Producer, Producer> sequenceCache;

    public ProducerFactory(PipelineComponents pipelinecomponents, ImageSourceConfig imagesourceconfig, boolean resizeEnabled, boolean encodedCacheOnly, boolean postProcessingEnabled, ExecutorSupplier executorsupplier, int queuesize) {
        sequenceCache = new HashMap<>();
        // a second map is created but not kept
        new HashMap<>();
        components = pipelinecomponents;
        imageSource = imagesourceconfig;
        this.resizeEnabled = resizeEnabled;
        this.encodedCacheOnly = encodedCacheOnly;
        this.postProcessingEnabled = postProcessingEnabled;
        executorSupplier = executorsupplier;
        maxQueueSize = queuesize;
    }

    public final synchronized Producer<CloseableReference<DecodedImage>> getNetworkFetchProducer() {
        // Being synchronized, concurrent first calls build the chain once; this nests a call to
        // the also synchronized getNetworkFetchEncodedProducer, which proceeds because Java
        // monitors are reentrant.
        if (networkFetchProducer == null) {
            networkFetchProducer = wrapEncodedWithThreadHandoff(getNetworkFetchEncodedProducer());
        }
        return networkFetchProducer;
    }

    public final synchronized Producer<CloseableReference<DecodedImage>> getLocalContentProducer() {
        // Kept in localResourceProducer; the content source runs through the thumbnail decorator,
        // then the resize decorator, before the shared decode and handoff steps.
        if (localResourceProducer == null) {
            Producer<EncodedData> producer = components.getContentSource();
            ProducerDecorator<EncodedData> aproducer[] = new ProducerDecorator[] {
                components.getThumbnailProcessor(), components.getResizeProcessor()
            };
            localResourceProducer = createSequenceWithProcessors(producer, aproducer);
        }
        return localResourceProducer;
    }

    public final synchronized Producer<CloseableReference<DecodedImage>> getCachedProducer(Producer<CloseableReference<DecodedImage>> producer) {
        // Since base chains are memoized, the same producer key comes back for each request of a
        // kind, so each base chain gets exactly one postprocess cache, built from a key that
        // createKey derives from that chain.
        if (!sequenceCache.containsKey(producer)) {
            MultiplexKey pipelinemultiplexkey = components.createKey(producer);
            PostprocessedBitmapCacheProducer bitmaptextureproducer = components.createPostprocessCache(pipelinemultiplexkey);
            sequenceCache.put(producer, bitmaptextureproducer);
        }
        return sequenceCache.get(producer);
    }

    public final Producer<CloseableReference<DecodedImage>> wrapWithThreadHandoff(Producer<CloseableReference<DecodedImage>> producer) {
        // Layers from inside out: a spec for the producer, an instance of it, a thread handoff run
        // on executorSupplier, and wrapWithDataProducer as the outermost layer.
        ProducerSpec produceronswitchsuccessfor = components.createSpec(producer);
        ProducerInstance threadhandoffproducerqueue = components.createInstance(produceronswitchsuccessfor);
        ThreadHandoffProducer threadhandoffproducer = components.createThreadHandoff(threadhandoffproducerqueue, executorSupplier);
        return components.wrapWithDataProducer(threadhandoffproducer);
    }

    /**
     * Encoded data is wrapped as closeable first so the handoff chain works on CloseableReference values.
     */
    public final Producer<CloseableReference<DecodedImage>> wrapEncodedWithThreadHandoff(Producer<EncodedData> producer) {
        return wrapWithThreadHandoff(components.wrapWithCloseable(producer));
    }

    public final Producer<CloseableReference<DecodedImage>> createProducerSequence(ImageRequest imagerequest) {
        Producer<CloseableReference<DecodedImage>> producer = null;
        // A null request fails here, before getSourceUri is called on it.
        Assertions.assertNotNull(imagerequest);
        Uri uri = imagerequest.getSourceUri();
        Assertions.assertNotNullWithMessage(uri, "Uri is null.");
        // The first scheme test that matches wins, and file URIs are split again by whether their
        // normalized path is an asset path.
        if (UriSchemes.isNetworkUri(uri)) {
            producer = getNetworkFetchProducer();
        } else if (UriSchemes.isLocalFileUri(uri)) {
            if (PathUtils.isAssetPath(PathUtils.normalize(uri.getPath()))) {
                producer = getLocalAssetProducer();
            } else {
                producer = getLocalFileProducer();
            }
        } else if (UriSchemes.isContentUri(uri)) {
            producer = getLocalContentProducer();
        } else if (UriSchemes.isLocalResourceUri(uri)) {
            producer = getLocalResourceProducer();
        } else if (UriSchemes.isLocalVideoUri(uri)) {
            producer = getLocalVideoProducer();
        } else if (UriSchemes.isDataUri(uri)) {
            producer = getDataFetchDecodeProducer();
        } else {
            String uriTxt = uri.toString();
            // Only the first 30 characters go into the message; a 45-character URI is reported as
            // those 30 plus three dots.
            if (uriTxt.length() > 30) {
                uriTxt = uriTxt.substring(0, 30) + "...";
            }
            throw new RuntimeException((new StringBuilder("Unsupported uri scheme! Uri is: ")).append(uriTxt).toString());
        }
        return producer;
    }

    public final synchronized Producer<CloseableReference<DecodedImage>> getLocalFileProducer() {
        // Kept in decodeProducer.
        if (decodeProducer == null) {
            Producer<EncodedData> producer = components.getFileSource();
            decodeProducer = wrapWithDecodeProducer(producer);
        }
        return decodeProducer;
    }

    public final Producer<CloseableReference<DecodedImage>> wrapWithDecodeProducer(Producer<EncodedData> producer) {
        // The single decorator is the resize processor, so file, video and resource sources differ
        // from content sources only by the missing thumbnail step.
        ProducerDecorator<EncodedData> aproducer[] = new ProducerDecorator[] {
            components.getResizeProcessor()
        };
        return createSequenceWithProcessors(producer, aproducer);
    }

    public final synchronized Producer<CloseableReference<DecodedImage>> getDataFetchDecodeProducer() {
        // Kept in localVideoProducer; the two branches differ only in the wrapForLegacy step,
        // added on API levels below 18 when postProcessingEnabled is false.
        if (localVideoProducer == null) {
            Producer<EncodedData> producer;
            if (Build.VERSION.SDK_INT < 18 && !postProcessingEnabled) {
                producer = components.getEncodedSource();
                producer = components.wrapForLegacy(producer);
                producer = PipelineComponents.asSource(producer);
            } else {
                producer = components.getEncodedSource();
                producer = PipelineComponents.asSource(producer);
            }
            // This source gets a cacheable layer unless encodedCacheOnly is set.
            if (!encodedCacheOnly) {
                producer = components.toCacheableSource(producer);
            }
            localVideoProducer = wrapEncodedWithThreadHandoff(producer);
        }
        return localVideoProducer;
    }

    public final synchronized Producer<CloseableReference<DecodedImage>> getLocalVideoProducer() {
        // Kept in localContentProducer.
        if (localContentProducer == null) {
            Producer<EncodedData> producer = components.getVideoSource();
            localContentProducer = wrapWithDecodeProducer(producer);
        }
        return localContentProducer;
    }

    public final synchronized Producer<EncodedData> getNetworkFetchEncodedProducer() {
        // Order: an encoded source built from imageSource, the decode wrapper, asSource, then a
        // cacheable layer only when resizeEnabled is true and encodedCacheOnly is false.
        if (encodedProducer == null) {
            Producer<EncodedData> producer = wrapWithEncodedCacheProducer(components.createEncodedSource(imageSource));
            encodedProducer = PipelineComponents.asSource(producer);
            if (resizeEnabled && !encodedCacheOnly) {
                encodedProducer = components.toCacheableSource(encodedProducer);
            }
        }
        return encodedProducer;
    }

    public final Producer<EncodedData> createDecodeSequence(Producer<EncodedData> producer, ProducerDecorator<EncodedData> producerdecorator[]) {
        // Order: asSource, an optional cacheable layer, a switch bounded by maxQueueSize, and
        // finally the decorator multiplexer composed in front of that switch.
        Producer<EncodedData> producer1 = PipelineComponents.asSource(producer);
        if (!encodedCacheOnly) {
            producer1 = components.toCacheableSource(producer1);
        }
        ProducerSwitch backgroundthreadproducer = components.createSwitch(maxQueueSize, producer1);
        Producer<EncodedData> producer2 = createMultiplexer(producerdecorator);
        Producer<EncodedData> producer3 = PipelineComponents.compose(producer2, backgroundthreadproducer);
        return producer3;
    }

    public Producer<CloseableReference<DecodedImage>> createSequenceForRequest(ImageRequest imagerequest) {
        Producer<CloseableReference<DecodedImage>> producer = createProducerSequence(imagerequest);
        // Only requests with a postprocessor get the extra cached wrapper; others use the shared
        // base chain directly.
        if (imagerequest.getPostprocessor() != null) {
            producer = getCachedProducer(producer);
        }
        return producer;
    }


    public final Producer<CloseableReference<DecodedImage>> createSequenceWithProcessors(Producer<EncodedData> producer, ProducerDecorator<EncodedData> producerdecorator[]) {
        // Order: decode wrapper, decorator sequence, thread handoff; each step takes the previous
        // step's output.
        Producer<EncodedData> producer1 = wrapWithEncodedCacheProducer(producer);
        Producer<EncodedData> producer2 = createDecodeSequence(producer1, producerdecorator);
        Producer<CloseableReference<DecodedImage>> producer3 = wrapEncodedWithThreadHandoff(producer2);
        return producer3;
    }

    public final synchronized Producer<CloseableReference<DecodedImage>> getLocalAssetProducer() {
        if (videoSequence == null) {
            // This source already yields decoded references, so it goes straight to
            // wrapWithThreadHandoff without wrapWithCloseable, and gets no decode or decorator
            // layers.
            Producer<CloseableReference<DecodedImage>> producer = components.getLocalAssetSource();
            videoSequence = wrapWithThreadHandoff(producer);
        }
        return videoSequence;
    }

    public final Producer<EncodedData> wrapWithEncodedCacheProducer(Producer<EncodedData> producer) {
        Producer<EncodedData> source = producer;
        if (Build.VERSION.SDK_INT < 18 && !postProcessingEnabled) {
            source = components.wrapForLegacy(producer);
        }
        // Nesting from inside out: createDecodeProducer, then createDecodeOutput, then
        // createDecodeSource.
        return components.createDecodeSource(components.createDecodeOutput(components.createDecodeProducer(source)));
    }

    public final synchronized Producer<CloseableReference<DecodedImage>> getLocalResourceProducer() {
        // Kept in localFileProducer.
        if (localFileProducer == null) {
            Producer<EncodedData> producer = components.getResourceSource();
            localFileProducer = wrapWithDecodeProducer(producer);
        }
        return localFileProducer;
    }

    public final Producer<EncodedData> createMultiplexer(ProducerDecorator<EncodedData> producerdecorator[]) {
        // The decorators are combined into one producer, which gets a cacheable layer unless
        // encodedCacheOnly is set.
        Producer<EncodedData> obj = components.combine(producerdecorator);
        if (encodedCacheOnly) {
            return obj;
        } else {
            obj = components.toCacheableSource(obj);
            return obj;
        }
    }
}
