package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; length has no default, so each use must give a
 * value, and nothing here rejects a negative one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * The annotation Length
 * Se utiliza sobre un campo del POJO.
 * Da el largo permitido.
 */
public @interface Length {

  /**
   * longitud con la que debe tener.
   * @return el largo deseado
   */
  int length();

  /**
   * Permite definir un mensaje para el error
   * cuando la regla no se sumple
   * @return el mensaje
   */
  String message() default "";
}
