package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; format is required because it has no default, so
 * every use must supply one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation ExpirationDate
 * Se utiliza sobre un campo del POJO.
 */
public @interface ExpirationDate {

  /**
   * formato de la fecha. Ejemplo: MM-YY
   * @return formato de la fecha de exipración.
   */
  String format();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
