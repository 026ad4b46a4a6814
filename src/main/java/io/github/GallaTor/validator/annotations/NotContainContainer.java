package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Container for repeated NotContain; it must keep RUNTIME retention and FIELD target to match the
 * repeated annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation NotContainContainer
 * Se utiliza sobre un campo del POJO.
 */
public @interface NotContainContainer {
    /**
     * Holds every NotContain on the field in declaration order.
     */
    NotContain[] value();
}
