package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; max is a double, so a limit such as 2.5 is allowed
 * and must always be given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * The annotation MaxValue
 * Se utiliza sobre un campo del POJO.
 * Da el mayor valor permitido.
 */
public @interface MaxValue {

  /**
   * el valor maximo de la regla
   * @return el valor maximo
   */
  double max();

  /**
   * Permite definir un mensaje para el error
   * cuando la regla no se sumple
   * @return el mensaje
   */
  String message() default "";
}
