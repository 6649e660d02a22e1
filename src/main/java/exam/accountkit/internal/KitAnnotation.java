package exam.accountkit.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kit classes a Kit depends on.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface KitAnnotation {
    /**
     * RUNTIME retention keeps these classes readable by reflection while the app runs.
     */
    Class<?>[] value();
}
