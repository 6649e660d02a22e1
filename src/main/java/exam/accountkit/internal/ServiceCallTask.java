/*
 * Callable that queries the measurement engine's store by package name, scope and tag, and returns
 * the query result.
 */
package exam.accountkit.internal;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable
{
    public final MeasurementEngine engine;

    @Override
    public final Object call()
            throws Exception
    {
        // prepare runs on the core before the store is read, so within call the query always
        // follows it.
        MeasurementEngine.getCore(engine).prepare();
        return MeasurementEngine.getCore(engine).getStore().query(packageName, scope, tag);
    }
    public final String packageName;
    public final String scope;
    public final String tag;

    public ServiceCallTask(MeasurementEngine engine, String packageName, String scope, String tag)
    {
        this.engine = engine;
        this.packageName = packageName;
        this.scope = scope;
        this.tag = tag;
    }
}
