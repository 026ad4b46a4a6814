package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; both age and format lack defaults, so each use must
 * supply the age and the date pattern.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation MinAge
 * Se utiliza sobre un campo del POJO.
 */
public @interface MinAge {

  /**
   * Edad mínima aceptada.
   * @return valor numérico de la edad.
   */
  int age();

  /**
   * formato de la fecha. Ej. MM-dd-yyyy.
   * @return formato de la fecha.
   */
  String format();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
