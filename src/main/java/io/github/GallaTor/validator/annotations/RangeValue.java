package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; min and max are doubles, both required, and their
 * order is not checked here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation RangeValue
 * Se utiliza sobre un campo del POJO.
 */
public @interface RangeValue {

  /**
   * Valor mínimo.
   * @return valor mínimo.
   */
  double min();

  /**
   * Valor máximo.
   * @return valor máximo.
   */
  double max();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
