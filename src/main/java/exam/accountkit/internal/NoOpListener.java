/*
 * Config listener that ignores every event, handed out as one lazily created shared instance.
 */
package exam.accountkit.internal;

public class NoOpListener implements ConfigListener {

    public static NoOpListener instance;

    /**
     * Synchronized so that two first calls made at once cannot each create an instance.
     */
    public static synchronized NoOpListener getInstance() {
        if (instance == null) {
            instance = new NoOpListener();
        }
        return instance;
    }

    @Override
    public void onEvent(ConfigEvent event) {
    }
}
