package exam.accountkit.internal;

/**
 * Thrown for a loading view built with settings it does not support.
 */
public class ComponentException extends Exception {

    /**
     * The message is fixed; no cause and no detail of the settings are kept.
     */
    public ComponentException() {
        super("Unsupported loading view settings");
    }
}
