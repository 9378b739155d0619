/*
 * Loads the home drawable into the header image with Glide on the header's first global layout,
 * then unregisters itself so that later layout passes do nothing.
 */
package mx.dalnetix.mobile.customer.activities

import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import mx.dalnetix.mobile.customer.R

class HomeImageLayoutListener(private val layout: RelativeLayout, private val home: ActivityMainHome, private val view: ImageView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        layout.viewTreeObserver.removeGlobalOnLayoutListener(this)

        Glide.with(home).load(R.drawable.home).into(view)
    }
}
