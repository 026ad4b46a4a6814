package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; the pattern is a plain String, so it is not checked
 * when compiled.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation RegExp
 * Se utiliza sobre un campo del POJO.
 */
public @interface RegExp {

  /**
   * Expresion regular.
   * @return patrón.
   */
  String regExp();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
