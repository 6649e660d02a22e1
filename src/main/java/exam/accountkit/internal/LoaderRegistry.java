package exam.accountkit.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loader factories by model and data class; build asks the registered factory for a new loader. */
public class LoaderRegistry {
    public final Context context;
    public final Map<List<Class>, LoaderFactory> factories = new HashMap<>();

    public LoaderRegistry(Context context) {
        this.context = context;
    }

    public void register(Class modelClass, Class dataClass, LoaderFactory factory) {
        // The key is the ordered pair, so (A, B) and (B, A) are different entries; registering a
        // pair again replaces its factory.
        factories.put(Arrays.<Class>asList(modelClass, dataClass), factory);
    }

    /** Null when no factory is registered for the pair. */
    public <T, Y> DataLoader<T, Y> build(Class<T> modelClass, Class<Y> dataClass) {
        LoaderFactory factory = factories.get(Arrays.<Class>asList(modelClass, dataClass));
        // The factory gets the context and this registry, and is asked again on every call.
        return factory == null ? null : factory.create(context, this);
    }
}
