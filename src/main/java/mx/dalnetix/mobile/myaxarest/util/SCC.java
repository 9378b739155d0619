package mx.dalnetix.mobile.myaxarest.util;

public class SCC {
    /**
     * Permite descifrar valores encriptados con el método de desplazamiento.
     * @param textToDecrypt    Valor a descifrar.
     * @param shiftLength      Valor a recorrer en el cifrado original.
     * @return                 Valor descifrado.
     */
    public static String decrypt(String textToDecrypt, int shiftLength) {
        // Each character moves down by shiftLength code units. For example, decrypt("d", 3)
        // returns "a". Char arithmetic wraps modulo 65536.
        char[] decrypt = new char[textToDecrypt.length()];
        char[] text = textToDecrypt.toCharArray();
        for (int i = 0; i < textToDecrypt.length(); i++) {
            // A zero or negative shiftLength returns the text unchanged. A null text throws.
            for (int j = 0; j < shiftLength; j++) {
                text[i]--;
            }
        }
        // A decoded address goes to the local stand-in when mx.dalnetix.mobile.myaxarest.BuildConfig.USE_MOCKS is on.
        return mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost(String.valueOf(text));
    }

    /**
     * Permite cifrar un valor utilizando el método de desplazamiento.
     * @param text          Valor a cifrar.
     * @param shiftLength   Valor a recorrer para cifrar.
     * @return              Valor cifrado.
     */
    public static String encrypt(String text, int shiftLength) {
        // This is the inverse of decrypt with the same shiftLength, so encrypt("a", 3) returns
        // "d".
        char[] encrypt = new char[text.length()];
        char[] encryptedText = text.toCharArray();
        for (int i = 0; i < text.length(); i++) {
            for(int j = 0; j < shiftLength; j++){
                encryptedText[i]++;
            }
        }
        return String.valueOf(encryptedText);
    }
}
