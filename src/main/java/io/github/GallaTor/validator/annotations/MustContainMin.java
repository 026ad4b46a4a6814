package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable lets several of these sit on one field, for example one per alphabet; the compiler
 * then wraps them in MustContainMinContainer.
 */
@Repeatable(value = MustContainMinContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation MustContainMin
 * Se utiliza sobre un campo del POJO.
 */
public @interface MustContainMin {

  /**
   * Mínimo de caracteres que se esperan.
   * @return mínimo de caracteres deseados.
   */
  int min();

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
