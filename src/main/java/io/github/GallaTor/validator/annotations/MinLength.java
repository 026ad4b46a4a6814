package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; min has no default and nothing here rejects a
 * negative value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation MinLength
 * Se utiliza sobre un campo del POJO.
 */
public @interface MinLength {

  /**
   * Largo mínimo.
   * @return valor del largo mínimo.
   */
  int min();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
