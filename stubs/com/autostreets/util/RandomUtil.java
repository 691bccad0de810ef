/*
 * Stand-in for the maker's framework: random codes, their length and letters set by the kind of
 * ticket.
 */
package com.autostreets.util;

import java.security.SecureRandom;

/**
 * Draws each of the type's length characters from its letters with SecureRandom.
 */
public final class RandomUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    public enum TicketType {
        WEBSITE_ACCOUNT_CHECKCODE(8, "0123456789"),
        DEFAULT_MEMBER_PASSWORD(8, "abcdefghijkmnpqrstuvwxyz23456789");

        private final int length;
        private final String letters;

        TicketType(int length, String letters) {
            this.length = length;
            this.letters = letters;
        }
    }

    private RandomUtil() {
    }

    public static String getRandomString(TicketType type) {
        StringBuilder code = new StringBuilder(type.length);
        for (int i = 0; i < type.length; i++) {
            code.append(type.letters.charAt(RANDOM.nextInt(type.letters.length())));
        }
        return code.toString();
    }
}
