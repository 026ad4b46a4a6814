package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Container for repeated MustContainMin; it must keep RUNTIME retention and FIELD target, or the
 * repeated annotations cannot be read.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation MustContainMinContainer
 * Se utiliza sobre un campo del POJO.
 */
public @interface MustContainMinContainer {
  /**
   * Holds every MustContainMin on the field in declaration order.
   */
  MustContainMin[] value();
}
