/*
 * Callbacks for picking a card by position, or a method with an amount.
 */
package com.obvivio.interfaces;

public interface CardMethodClick {

    void selectCard(int position);

    void selectMethod(double amount, String method, int position);
}
