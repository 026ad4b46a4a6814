package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; alphabet has no default and, unlike the contain
 * rules, this annotation is not repeatable.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * annotation ShouldOnlyContain
 * Se utiliza sobre un campo del POJO
 */
public @interface ShouldOnlyContain {

  /**
   * Caracteres que se espera encontrar.
   * @return Caracteres en formato String.
   */
  String alphabet();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
