package exam.accountkit.internal;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the Fabric entry point (no crash-report upload here): holds the shared Fabric logger
 * and the executor that kits initialise on.
 */
public class Logger2 {
    /**
     * Public, static and reassignable: replacing it changes what getLogger returns for every
     * caller.
     */
    public static Logger3 logger = new AndroidLogger();
    public final ExecutorService executorService;

    public Logger2(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public static Logger3 getLogger() {
        return logger;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }
}
