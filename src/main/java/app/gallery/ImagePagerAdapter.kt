/*
 * Backs a ViewPager with one full-size BigImageView per document element. A page is created when
 * the pager asks for its position and removed when the pager drops it, and the page view itself is
 * the pager's key object.
 */
package app.gallery

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.piasy.biv.view.BigImageView

/**
 * One zoomable page per document image (ActivityImageViewer), shown through BigImageViewer, which the
 * viewer initialises with its Glide loader.
 */
class ImagePagerAdapter(private val documents: ArrayList<DocumentElement>) : PagerAdapter() {

    override fun getCount(): Int = documents.size

    /**
     * The identity check works because instantiateItem returns the page view as its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = BigImageView(container.context)
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // An element without a file still gets an empty page, so the page count always equals the
        // list size.
        documents[position].file?.let { page.showImage(Uri.fromFile(it)) }
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged instead
     * of keeping existing views.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
