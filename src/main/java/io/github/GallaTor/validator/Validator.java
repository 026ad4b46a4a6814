package io.github.GallaTor.validator;

import io.github.GallaTor.validator.exceptions.InvalidEvaluationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Clase que evalúa un valor con una lista de reglas.
 */
public class Validator {
    /**
     * Reglas que se evalúan en el orden dado.
     */
    private final List<Rule> rules;

    /**
     * Constructor de la clase
     * @param rules las reglas que el valor debe cumplir
     */
    public Validator(Rule... rules) {
        this.rules = new ArrayList<>(Arrays.asList(rules));
    }

    /**
     * Devuelve un validador nuevo con las mismas reglas.
     * @return la copia
     */
    public Validator copy() {
        return new Validator(rules.toArray(new Rule[0]));
    }

    /**
     * Indica si el valor cumple todas las reglas.
     * @param value el valor a validar
     * @return booleano que indica si cumple las reglas o no
     */
    public boolean isValid(String value) {
        for (Rule rule : rules) {
            if (!rule.validate(value)) return false;
        }
        return true;
    }

    /**
     * Evalúa el valor y lanza una excepción con el mensaje de la primera regla que no cumple.
     * @param key nombre dado al valor, que la excepción devuelve
     * @param value el valor a validar
     * @throws InvalidEvaluationException cuando el valor no cumple una regla
     */
    public void validOrFail(String key, String value) throws InvalidEvaluationException {
        for (Rule rule : rules) {
            if (!rule.validate(value)) {
                throw new InvalidEvaluationException(key, rule.getMessage());
            }
        }
    }
}
