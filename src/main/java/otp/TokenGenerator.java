/*
 * Computes a six-digit code from a seed and an instant. The instant picks a 120-second period, and
 * that period number is signed with HMAC-SHA1 under the seed's key bytes. genera(String) uses the
 * current clock.
 */
package otp;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One-time codes of the digital token from the seed ("crema") the server hands out: time-based
 * HOTP (RFC 4226 / RFC 6238) with HMAC-SHA1, six digits, over 120-second periods counted from the
 * epoch, which is the period FragmentToken shows and lines up with the clock.
 * A seed of hexadecimal digits is its key bytes; any other seed is taken as UTF-8 text.
 */
public final class TokenGenerator {

    public static final int PERIODO_SEGUNDOS = 120;

    private TokenGenerator() {
    }

    public static String genera(String semilla) {
        return genera(semilla, System.currentTimeMillis());
    }

    public static String genera(String semilla, long millis) {
        if (semilla == null || semilla.isEmpty()) {
            return "";
        }
        // Integer division gives every instant in the same 120-second window the same counter. For
        // example, 1,000,000,000,000 ms is counter 8,333,333, written big-endian as 00 00 00 00 00
        // 7F 28 15.
        long contador = (millis / 1000L) / PERIODO_SEGUNDOS;
        byte[] mensaje = new byte[8];
        for (int i = 7; i >= 0; i--) {
            mensaje[i] = (byte) (contador & 0xff);
            contador >>= 8;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(llave(semilla), "HmacSHA1"));
            byte[] hash = mac.doFinal(mensaje);
            // The low four bits of the last byte give an offset of 0 to 15, so offset + 3 stays
            // inside the 20-byte SHA-1 result. The 0x7f mask keeps binario non-negative, so the
            // remainder is 0 to 999999, and %06d pads it, e.g. 4217 to "004217".
            int desplazamiento = hash[hash.length - 1] & 0x0f;
            int binario = ((hash[desplazamiento] & 0x7f) << 24)
                    | ((hash[desplazamiento + 1] & 0xff) << 16)
                    | ((hash[desplazamiento + 2] & 0xff) << 8)
                    | (hash[desplazamiento + 3] & 0xff);
            int codigo = binario % 1_000_000;
            return String.format(java.util.Locale.ROOT, "%06d", codigo);
        } catch (Exception e) {
            return "";
        }
    }

    private static byte[] llave(String semilla) {
        // Only an even-length string of hex digits is read as hex, two characters per byte: "0aFF"
        // gives 0x0A, 0xFF. An odd-length or non-hex seed such as "abc" becomes its UTF-8 bytes.
        // An all-digit seed of even length is therefore always taken as hex.
        if (semilla.length() % 2 == 0 && semilla.matches("[0-9a-fA-F]+")) {
            byte[] llave = new byte[semilla.length() / 2];
            for (int i = 0; i < llave.length; i++) {
                llave[i] = (byte) Integer.parseInt(semilla.substring(2 * i, 2 * i + 2), 16);
            }
            return llave;
        }
        return semilla.getBytes(StandardCharsets.UTF_8);
    }
}
