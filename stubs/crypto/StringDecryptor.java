/*
 * Stand-in for the app's string decryptor: it decodes nothing. The code's hidden strings stay
 * hidden; decrypt returns its argument unchanged.
 */
package crypto;

public class StringDecryptor {
    public static String decrypt(String s) {
        return s;
    }
}
