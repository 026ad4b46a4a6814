package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable lets one field require a character from several alphabets; repeats are wrapped in
 * MustContainOneContainer.
 */
@Repeatable(value = MustContainOneContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation MustContainOne
 * Se utiliza sobre un campo del POJO.
 */
public @interface MustContainOne {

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
