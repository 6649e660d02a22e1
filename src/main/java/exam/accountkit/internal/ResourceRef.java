/*
 * Annotation carrying one string reference, "defaultReference" unless set.
 */
package exam.accountkit.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps the value readable by reflection on annotations, fields and methods.
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceRef {
  String value() default "defaultReference";
}
