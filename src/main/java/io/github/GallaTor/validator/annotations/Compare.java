package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is required so the annotation can be read by reflection while the program
 * runs; with CLASS or SOURCE it would be invisible at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation Compare
 * Se utiliza sobre un campo del POJO.
 */
public @interface Compare {

  /**
   * Nombre del otro campo a comparar.
   * @return el nombre del campo al que se quiere comparar
   */
  String compareWith();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
