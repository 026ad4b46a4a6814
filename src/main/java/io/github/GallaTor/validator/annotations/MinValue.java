package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; min is a double and must always be supplied.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation MinValue
 * Se utiliza sobre un campo del POJO.
 */
public @interface MinValue {

  /**
   * Valor mínimo del campo.
   * @return valor mínimo.
   */
  double min();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
