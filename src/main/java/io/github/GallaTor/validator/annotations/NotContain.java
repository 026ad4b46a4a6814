package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable lets one field forbid several alphabets, each with its own message; repeats are
 * wrapped in NotContainContainer.
 */
@Repeatable(value = NotContainContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation NotContain
 * Se utiliza sobre un campo del POJO.
 */
public @interface NotContain {

  /**
   * Caracteres que no debe contener.
   * @return Caracteres en formato String.
   */
    String alphabet();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
    String message() default "";
}
