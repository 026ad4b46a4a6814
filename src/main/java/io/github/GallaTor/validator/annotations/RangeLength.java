package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; min and max are both required, and nothing here
 * enforces that min is not above max.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation RangeLength
 * Se utiliza sobre un campo del POJO.
 */
public @interface RangeLength {

  /**
   * Largo mínimo.
   * @return valor de largo mínino.
   */
  int min();

  /**
   * Largo máximo.
   * @return valor del largo máximo.
   */
  int max();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
