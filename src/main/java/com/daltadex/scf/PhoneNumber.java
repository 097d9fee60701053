package com.daltadex.scf;

import java.util.Objects;

/**
 * A phone number of a LocalContact: its label (e.g. "Mobile", "Home", "Work", "Other") and the
 * number. Two numbers with the same type and number are equal, so a contact lists each once.
 */
public class PhoneNumber {
    /**
     * Specifies the label of the number.
     */
    public String type = "";
    /**
     * Specifies the number.
     */
    public String number = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PhoneNumber other = (PhoneNumber) o;
        return Objects.equals(type, other.type) && Objects.equals(number, other.number);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, number);
    }

    @Override
    public String toString() {
        return "PhoneNumber{type=" + type + ", number=" + number + "}";
    }
}
