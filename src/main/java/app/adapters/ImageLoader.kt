/*
 * Two static helpers, callable from Java as plain static methods through @JvmStatic, that hand the
 * loading to Glide through Glide.with on the ImageView.
 */
package app.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import mx.dalnetix.mobile.customer.R

/**
 * Loads a remote image (a ListImageElement with ImageLocation.INTERNET, or an app:imageUrl
 * binding), or an app drawable, into an ImageView with Glide; a missing url shows the grey image placeholder.
 */
object ImageLoader {

    @JvmStatic
    fun fromResources(imageView: ImageView, resId: Int) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    @JvmStatic
    fun fromUrl(imageView: ImageView, url: String?) {
        // A null or empty url skips Glide and sets the placeholder directly; a failed load shows
        // the same image through error().
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.ic_baseline_image_gray)
            return
        }
        Glide.with(imageView)
            .load(url)
            .placeholder(R.drawable.ic_baseline_image_gray)
            .error(R.drawable.ic_baseline_image_gray)
            .centerCrop()
            .into(imageView)
    }
}
