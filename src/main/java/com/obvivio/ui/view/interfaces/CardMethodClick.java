/*
 * Declares callbacks for choosing a card by position, and a method by amount, name and index.
 */
package com.obvivio.ui.view.interfaces;

public interface CardMethodClick {
    void selectCard(int position);
    void selectMethod(double amount, String methodName, int indexMethod);
}
