package app.adapter;

/**
 * Callback type of OnlyImageAdapter's rows. The adapter never hands one over (its rows show a picture
 * only and take no taps), so the type declares nothing.
 */
public interface ListImageCallback {
}
