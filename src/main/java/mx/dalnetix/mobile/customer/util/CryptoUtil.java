/*
 * Encrypts text to bytes and decrypts hex strings back, using one key and IV computed in the
 * constructor from a SHA-256 digest of the seed. bytesToHex and the private hexToBytes convert
 * between the cipher's bytes and the stored hex text. Because key and IV are fixed, the same text
 * always encrypts to the same bytes, and any instance decrypts what another wrote.
 */
package mx.dalnetix.mobile.customer.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the JSON documents kept in the local store (JsonDocumentDao stores
 * bytesToHex(encrypt(json)); JsonDocument reads decrypt(hex)). AES/CBC/PKCS5 with a key and IV
 * derived from the app's package name, so every value written by this app reads back.
 */
public class CryptoUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String SEED = "mx.dalnetix.mobile.customer";

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public CryptoUtil() {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(SEED.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The 32-byte digest is split in two: bytes 0–15 become the AES-128 key and bytes 16–31
        // the IV.
        byte[] keyBytes = new byte[16];
        byte[] ivBytes = new byte[16];
        System.arraycopy(digest, 0, keyBytes, 0, 16);
        System.arraycopy(digest, 16, ivBytes, 0, 16);
        key = new SecretKeySpec(keyBytes, "AES");
        iv = new IvParameterSpec(ivBytes);
    }

    /** Encrypts the UTF-8 bytes of the text. */
    public byte[] encrypt(String text) throws Exception {
        // A new Cipher on every call, so calls on one instance share no cipher state.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Decrypts a value written as bytesToHex(encrypt(text)). */
    public byte[] decrypt(String hex) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        // Input not produced by encrypt usually fails the padding check in doFinal and throws.
        return cipher.doFinal(hexToBytes(hex));
    }

    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Each byte gives two lowercase hex digits, high nibble first: byte -1 becomes "ff"
            // and 10 becomes "0a". The & 0xF keeps the sign-extended shift of a negative byte
            // within 0–15.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] out = new byte[len / 2];
        // The loop stops before a lone last character, so an odd-length string such as "abc" gives
        // the single byte 0xab and drops the "c".
        for (int i = 0; i < len - 1; i += 2) {
            out[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return out;
    }
}
