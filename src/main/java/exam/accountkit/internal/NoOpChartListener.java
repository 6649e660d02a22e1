/*
 * Gives empty bodies to the progress, ready, result, completion and close callbacks, while isOpen
 * always returns false without throwing.
 */
package exam.accountkit.internal;

import java.io.IOException;

public class NoOpChartListener implements ResultHandler2 {
    @Override
    public void onProgress(ResultFlow.Progress progressEvent) {}

    @Override
    public void onReady() {}

    @Override
    public boolean isOpen() throws IOException {
        return false;
    }

    @Override
    public void onResult(ClientConfig result, String responseOrigin) {}

    @Override
    public void close() {}

    @Override
    public void onComplete() {}
}
