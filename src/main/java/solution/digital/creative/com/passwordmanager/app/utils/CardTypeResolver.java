/*
 * Maps a card number's leading digits to a brand icon, trying the Visa, Mastercard, Amex and
 * Discover prefixes in turn and falling back to the unknown icon.
 */
package solution.digital.creative.com.passwordmanager.app.utils;

import solution.digital.creative.com.passwordmanager.free.R;

/**
 * Tells the card brand from the leading digits of a card number.
 */
public final class CardTypeResolver {

    private CardTypeResolver() {
    }

    public static int getCardIcon(String cardNumber) {
        // Spaces and dashes are dropped, so "4111 1111" matches like "41111111"; a null number
        // gives the unknown icon.
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
        if (digits.startsWith("4")) {
            return R.drawable.ic_card_visa;
        }
        if (digits.matches("5[1-5].*") || digits.matches("2[2-7].*")) {
            return R.drawable.ic_card_mastercard;
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return R.drawable.ic_card_amex;
        }
        if (digits.startsWith("6011") || digits.startsWith("65") || digits.matches("64[4-9].*")) {
            return R.drawable.ic_card_discover;
        }
        return R.drawable.ic_card_unknown;
    }
}
