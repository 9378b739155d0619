/*
 * Represents one health claim record and serves it both as a list row, through ListElement, and as
 * claim details, through Sinister. The claim number doubles as the element id, the label and the
 * sinister number. The amount is kept as a double that getTotalAmount formats as currency text.
 * Fields are filled through setters, and only number is guarded against null.
 */
package mx.dalnetix.mobile.model.salud;

import java.text.DecimalFormat;

import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.common.Sinister;

import kotlin.jvm.internal.Intrinsics;

public final class HealthSinister implements ListElement, Sinister {
    private double amount;
    private String cause;
    private String causeDescription;
    /**
     * Defaults to empty, and setNumber rejects null, so the three getters that return it never
     * yield null.
     */
    private String number = "";
    private int position;
    private String registerDate;

    public final double getAmount() {
        return amount;
    }

    public final String getCause() {
        return cause;
    }

    public final String getCauseDescription() {
        return causeDescription;
    }

    @Override
    public String getDescriptionText() {
        // The row text joins date and description with " - ", so "R" and "D" give "R - D".
        String str = registerDate + " - " + causeDescription;
        return str != null ? str : "";
    }

    @Override
    public String getElementId() {
        return number;
    }

    @Override
    public String getLabelText() {
        return number;
    }

    public final String getNumber() {
        return number;
    }

    public final int getPosition() {
        return position;
    }

    public final String getRegisterDate() {
        return registerDate;
    }

    @Override
    public String getSinisterCause() {
        return cause != null ? cause : "";
    }

    @Override
    public String getSinisterDate() {
        return registerDate != null ? registerDate : "";
    }

    @Override
    public String getSinisterDescription() {
        return causeDescription != null ? causeDescription : "";
    }

    @Override
    public String getSinisterNumber() {
        return number;
    }

    @Override
    public String getTotalAmount() {
        // The pattern groups digits in threes and always prints two decimals, using the default
        // locale's symbols, so 1234.5 renders as $1,234.50 under comma grouping.
        DecimalFormat decimalFormat = new DecimalFormat("$###,###,###,###.00");
        String format = decimalFormat.format(amount);
        Intrinsics.checkNotNullExpressionValue(format, "DecimalFormat(\"$###,###,…#,###.00\").format(amount)");
        return format;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setCause(String cause) {
        this.cause = cause;
    }

    public final void setCauseDescription(String causeDescription) {
        this.causeDescription = causeDescription;
    }

    public final void setNumber(String number) {
        // Throws if number is null, which keeps the non-null default in place.
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }
}
