/*
 * Exposes a Sinister's number, amount, date, cause and description as strings.
 */
package mx.dalnetix.mobile.model.common;

public interface Sinister {

    String getSinisterNumber();

    String getTotalAmount();

    String getSinisterDate();

    String getSinisterCause();

    String getSinisterDescription();
}
