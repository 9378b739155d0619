/*
 * Declares read access to a message's image URL, text and title.
 */
package mx.dalnetix.mobile.model.common;

public interface BasicMessage {

    String getImageUrlText();

    String getMessageText();

    String getTitleText();
}
