package io.github.GallaTor.validator.functions;

/**
 * Función anónima que contiene la lógica de una regla.
 */
@FunctionalInterface
public interface Validate {
    /**
     * Evalúa el valor dado.
     * @param field el valor a validar
     * @return booleano que indica si cumple la regla o no
     */
    boolean invoke(String field);
}
