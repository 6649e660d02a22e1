package exam.accountkit.internal;

import android.util.Log;

/**
 * The LoggableCondition class implements the ConditionProvider interface to evaluate
 * whether logging is permitted.
 *
 * In this implementation, logging is allowed only if the AppMeasurementImpl instance
 * passes its isAppIdEmpty() check and the logger's tag is loggable at DEBUG level.
 *
 * Note: The Builder argument of the constructor is not used.
 */
public final class LoggableCondition implements ConditionProvider {

    /**
     * The AppMeasurementImpl instance used to check the logging requirements.
     */
    public final AppMeasurementImpl helper;

    /**
     * Constructor for LoggableCondition.
     *
     * @param debugBuilder   A Builder instance (unused).
     * @param appMeasurement An AppMeasurementImpl instance to check conditions.
     */
    public LoggableCondition(MeasurementConfig debugBuilder, AppMeasurementImpl appMeasurement) {
        this.helper = appMeasurement;
    }

    /**
     * Evaluates whether logging is permitted.
     *
     * @return true if isAppIdEmpty() holds and the logger's tag is loggable at DEBUG level,
     *         false otherwise.
     */
    @Override
    public final boolean check() {
        // Both conditions must hold; the first is evaluated first, so the logger tag is only read
        // when isAppIdEmpty() is true.
        return this.helper.isAppIdEmpty() && Log.isLoggable(this.helper.getLogger().getLogTag(), Log.DEBUG);
    }
}
