package io.github.GallaTor.validator.exceptions;

/**
 * Excepción que se lanza cuando un valor no cumple una regla.
 */
public class InvalidEvaluationException extends Exception {
    /**
     * Nombre dado al valor evaluado.
     */
    private final String key;

    /**
     * Constructor de la clase
     * @param key nombre dado al valor evaluado
     * @param message mensaje de error de la regla
     */
    public InvalidEvaluationException(String key, String message) {
        super(message);
        this.key = key;
    }

    /**
     * Devuelve el nombre dado al valor evaluado.
     * @return string con el nombre
     */
    public String getKey() {
        return key;
    }
}
