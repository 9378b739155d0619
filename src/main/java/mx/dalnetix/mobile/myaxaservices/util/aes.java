/*
 * AES-CBC helper for the HTTP interceptors: encode and encodes turn JSON text into Base64
 * ciphertext, and decode reverses this. All three derive the same key from someValue through
 * getKey and use the same fixed 16-byte IV, so text made by encodes decodes with decode. Each
 * method throws NullPointerException on empty input. Any caught crypto failure has its stack trace
 * printed and then returns an empty string instead of throwing.
 */
package mx.dalnetix.mobile.myaxaservices.util;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class aes {

    /**
     * Key material, computed once when the class loads by shifting the literal back with
     * SCC.decrypt; every method below reads it.
     */
    static String someValue = SCC.decrypt("???OO=BO<@==CPNMB=>BC<?NM>BQ?@C?",12);

    /**
     * Método decode para la información del text que entra
     * @throws NullPointerException
     */
    public static String decode(String text) throws NullPointerException
    {
        if (someValue.length() == 0 || someValue == null)
            throw new NullPointerException("Please give Password");
        // Empty text throws instead of returning, so callers must screen out empty bodies first,
        // as the response interceptors do.
        if (text.length() == 0)
            throw new NullPointerException("Please give text");

        try
        {
            SecretKeySpec key = getKey(someValue);
            byte[] IV = new byte[16];
            Arrays.fill( IV, (byte) 0x00 );
            IvParameterSpec iv = new IvParameterSpec(IV);
            Log.i("prueba",text);

            // Input must be Base64 without line breaks. Base64.decode throws
            // IllegalArgumentException on malformed input, and no catch block below handles it, so
            // it reaches the caller.
            byte [] encrypted = Base64.decode(text, Base64.NO_WRAP);
            // Mode and padding must match the encode methods; a mismatch or a wrong key makes
            // doFinal fail with BadPaddingException, and the method then returns an empty string.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] decrypted = cipher.doFinal( encrypted );

            // new String uses the platform default charset, UTF-8 on Android, which matches the
            // UTF-8 bytes the encode methods encrypt.
            return new String(decrypted);
        }
        catch(InvalidKeyException e)
        {
            e.printStackTrace();
        }
        catch(BadPaddingException e)
        {
            e.printStackTrace();
        }
        catch(IllegalBlockSizeException e)
        {
            e.printStackTrace();
        }
        catch(NoSuchPaddingException e)
        {
            e.printStackTrace();
        }
        catch(NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        catch (InvalidAlgorithmParameterException e)
        {
            e.printStackTrace();
        }
        // Reached only after a caught exception; since the encode methods reject empty text, an
        // empty result here means decryption failed.
        return "";
    }

    /**
     * Método encode para información que sale
     * @throws NullPointerException
     */
    public static String encode(JSONObject json) throws NullPointerException
    {
        if (someValue.length()==0||someValue==null)
            throw new NullPointerException("Please give Password");
        // Works like encodes but encrypts the JSONObject's toString() form; an object with no keys
        // counts as empty and throws.
        if (json.length() == 0)
            throw new NullPointerException("Please give text");

        try
        {
            SecretKeySpec key = getKey(someValue);

            // Java accepts UTF8 as an alias of UTF-8.
            byte[] cipherText = json.toString().getBytes("UTF8");
            byte[] IV = new byte[16];
            Arrays.fill( IV, (byte) 0x00 );
            IvParameterSpec ivspec = new IvParameterSpec(IV);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key,ivspec);
            // PKCS7 pads the plaintext up to the next multiple of 16 bytes and adds a whole block
            // when it already fits exactly: 20 bytes give 32 of ciphertext and 32 give 48.
            byte[] finalCiphertext=cipher.doFinal(cipherText);
            // converting to string
            return Base64.encodeToString(finalCiphertext, Base64.NO_WRAP);
        }
        catch(InvalidKeyException e)
        {
            e.printStackTrace();
        }
        catch(BadPaddingException e)
        {
            e.printStackTrace();
        }
        catch(IllegalBlockSizeException e)
        {
            e.printStackTrace();
        }
        catch(NoSuchPaddingException e)
        {
            e.printStackTrace();
        }
        catch(NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        catch (InvalidAlgorithmParameterException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Método encodes para información que sale
     * @throws NullPointerException
     */
    public static String encodes(String Json) throws NullPointerException {

        if (someValue.length() == 0 || someValue == null)
            throw new NullPointerException("Please give Password");
        // Empty text throws, so an empty request body makes both request interceptors fail before
        // any network call.
        if (Json.length() == 0)
            throw new NullPointerException("Please give text");

        try {
            SecretKeySpec key = getKey(someValue);

            byte[] cipherText = Json.getBytes("UTF8");
            byte[] IV = new byte[16];
            Arrays.fill(IV, (byte) 0x00);
            IvParameterSpec ivspec = new IvParameterSpec(IV);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key,ivspec);
            byte[] finalCiphertext = cipher.doFinal(cipherText);
            // converting to string
            return Base64.encodeToString(finalCiphertext, Base64.NO_WRAP);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        // The request interceptors send this empty string as the new body when encryption fails.
        return "";
    }

    /**
     * Obtener la llave
     * @throws UnsupportedEncodingException
     */
    private static SecretKeySpec getKey(String password)
            throws UnsupportedEncodingException {

        // Builds a 32-byte AES key from the password's UTF-8 bytes: they fill it from the start,
        // shorter passwords are padded with zero bytes and longer ones are cut. A 20-byte password
        // fills bytes 0 to 19 and leaves 20 to 31 at zero; a 40-byte one keeps only its first 32.
        int i=0;
        byte[] m = new byte[32];
        Arrays.fill( m, (byte) 0x00 );
        byte[] data = password.getBytes("UTF-8");
        // i is the smaller of the two lengths, so arraycopy never reads past data or writes past
        // m.
        if(data.length < m.length) { i = data.length; } else { i = m.length; }
        System.arraycopy(data, 0, m, 0, i);
        return new SecretKeySpec(m, "AES");
    }
}
