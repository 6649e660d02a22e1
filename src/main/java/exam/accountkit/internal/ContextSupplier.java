package exam.accountkit.internal;

import android.content.Context;

public final class ContextSupplier implements StringCreate {
    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        // Reads the registry field before the context is handed on.
        int version = ServiceRegistry.version;
        return ServiceInitializer.init(context);
    }
}
