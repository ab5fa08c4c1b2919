/*
 * Checked exception signalling that a country code or number failed validation.
 */
package telephony;

public final class InvalidNumberException extends Exception {
    public InvalidNumberException(String detailMessage) {
        super(detailMessage);
    }
}
