/*
 * Shifts every character of a string by a fixed count: encrypt adds salt to each char and decrypt
 * subtracts it. With salt 1, "ab" becomes "bc" and back again. decrypt then passes its result
 * through BuildConfig.mockHost before returning it.
 */
package mx.dalnetix.mobile.myaxaservices.util;

public class SCC {

    /**
     * Metodo para desencryptar la cadena.
     */
    public static String decrypt(String toDecrypt, int salt) {
        char[] caracteres = new char[toDecrypt.length()];
        char[] CharArray = toDecrypt.toCharArray();
        // The inner loop moves each char one step at a time, salt times, so a salt of 0 or less
        // leaves the text unchanged, and char arithmetic wraps around modulo 65536.
        for(int x=0; x<toDecrypt.length(); x++){
            for (int i=0; i< salt; i++)
                CharArray[x]--;
        }
        // A decoded address goes to the local stand-in when mx.dalnetix.mobile.myaxarest.BuildConfig.USE_MOCKS is on.
        return mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost(String.valueOf(CharArray));
    }

    /**
     * Metodo para encryptar la cadena.
     */
    public static String encrypt(String toEncrypt, int salt) {
        char[] caracteres = new char[toEncrypt.length()];
        char[] CharArray = toEncrypt.toCharArray();
        for(int x=0; x<toEncrypt.length(); x++){
            for (int i=0; i< salt; i++)
                CharArray[x]++;
        }
        return String.valueOf(CharArray);
    }
}
