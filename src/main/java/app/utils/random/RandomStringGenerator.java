package app.utils.random;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class RandomStringGenerator {
    /**
     * Locale.ROOT keeps the result ASCII whatever the device locale is, for example Turkish.
     */
    public static final String LOWERCASE_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);

    /**
     * 62 characters: 26 uppercase, 26 lowercase and 10 digits.
     */
    public static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            + LOWERCASE_LETTERS + "0123456789";

    private final char[] buffer;
    private final char[] alphabet;
    private final Random random;

    /**
     * Initializes a RandomStringGenerator.
     *
     * @param length the length of the random string to generate.
     */
    public RandomStringGenerator(final int length) {
        // Defaults to SecureRandom and the ALPHANUMERIC alphabet.
        this(length, new SecureRandom());
    }

    /**
     * Initializes a RandomStringGenerator.
     *
     * @param length the length of the random string to generate.
     * @param random the random number generator.
     */
    public RandomStringGenerator(final int length, final Random random) {
        this(length, random, ALPHANUMERIC);
    }

    /**
     * Initializes a RandomStringGenerator.
     *
     * @param length   the length of the random string to generate.
     * @param random   the random number generator.
     * @param alphabet alphabet to use for generating string
     */
    public RandomStringGenerator(final int length, final Random random, final String alphabet) {
        if (length < 1) {
            throw new IllegalArgumentException();
        }
        // One symbol would give a constant string. A null alphabet throws NullPointerException
        // here.
        if (alphabet.length() < 2) {
            throw new IllegalArgumentException();
        }
        this.random = Objects.requireNonNull(random);
        this.alphabet = alphabet.toCharArray();
        // Allocated once and reused, so every call to generate overwrites all positions before
        // copying.
        this.buffer = new char[length];
    }

    /**
     * Generates a random string.
     *
     * @return The generated string.
     */
    public String generate() {
        for (int i = 0; i < buffer.length; i++) {
            // nextInt(n) returns a uniform index in [0, n).
            buffer[i] = alphabet[random.nextInt(alphabet.length)];
        }

        return new String(buffer);
    }
}
