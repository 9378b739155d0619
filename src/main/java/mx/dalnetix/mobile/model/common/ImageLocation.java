/*
 * Marks whether a list image is stored locally or fetched from the internet.
 */
package mx.dalnetix.mobile.model.common;

public enum ImageLocation {
    LOCAL,
    INTERNET
}
