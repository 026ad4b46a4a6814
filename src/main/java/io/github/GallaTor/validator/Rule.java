package io.github.GallaTor.validator;

import io.github.GallaTor.validator.functions.Validate;

/**
 * Clase que contiene las reglas de validación.
 */
public class Rule {
    /**
     * contiene la función anónima.
     */
    private final Validate validate;

    /**
     * Contiene el mensaje de error de la regla.
     */
    private final String message;

    /**
     * Constructor de la clase
     * @param message es el mensaje de error de la regla
     * @param validate la función anónima
     */
    public Rule(String message, Validate validate) {
        // No null check is made here, so a null validate only fails later, when validate(String)
        // is called.
        this.validate = validate;
        this.message = message;
    }

    /**
     * Validate es una función anónima.
     * El método validate, contiene la lógica de la función anónima.
     * @param field el valor a validar
     * @return booleano que indica si cumple la regla o no
     */
    public boolean validate(String field) {
        // The result is whatever the stored function returns; this class adds no handling for a
        // null field or a thrown exception.
        return validate.invoke(field);
    }

    /**
     * Devuelve el mensaje de error cuando la regla no se cumple.
     * @return string con el mesaje dado
     */
    public String getMessage() {
        return message;
    }
}
