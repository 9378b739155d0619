package mx.dalnetix.mobile.model.common;

/**
 * Defines the type of SimpleElement to be shown
 */
public enum ListSelectionType {
    /**
     * SIMPLE shows one line; TITLE_DESCRIPTION shows two.
     */
    SIMPLE, TITLE_DESCRIPTION
}
