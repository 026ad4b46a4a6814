package io.github.GallaTor.validator.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is needed for reflection; the mask element is spelled patter, and annotation
 * uses must write it that way.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
/**
 * Annotation NumberPattern
 * Se utiliza sobre un campo del POJO.
 */
public @interface NumberPattern {

  /**
   * Máscara para identificar los formatos de números.
   * Usar el símblo # para números y cualquier otro para
   * validar una separación. Ej. ((###)) ###-#### para
   * teléfonos, o ##/## para fechas sin separador.
   * @return máscara del formato.
   */
  String patter();

  /**
   * Mensaje de error cuando la regla no se cumple.
   * @return mensaje de error personalizado.
   */
  String message() default "";
}
