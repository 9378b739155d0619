/*
 * Describes the gallery request and its result as an ActivityResultContract. createIntent turns a
 * GalleryInput into an image GET_CONTENT intent, and parseResult reads one or several URIs back
 * from the returned intent.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * What the gallery picker is asked for: up to [max] images, to be copied later into [directory].
 */
data class GalleryInput(val max: Int, val directory: String)

/**
 * The images picked in the gallery.
 */
data class GalleryOutput(val uris: List<Uri>)

/**
 * Gallery contract of ImageSelectorFragment: opens the system image picker (several images when
 * more than one still fits) and hands back the picked URIs, or null when nothing was picked.
 */
class CustomGetContentContract : ActivityResultContract<GalleryInput, GalleryOutput?>() {

    /**
     * Multiple selection is allowed only when max is above 1, so a max of 1 or 0 asks the picker
     * for a single image.
     */
    override fun createIntent(context: Context, input: GalleryInput): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1)

    override fun parseResult(resultCode: Int, intent: Intent?): GalleryOutput? {
        // A cancel or a missing intent gives null, the same result as picking nothing.
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        val uris = ArrayList<Uri>()
        val clip = intent.clipData
        // Several picks arrive in clipData, while a single pick may come only in data, so data is
        // read only when there is no clip; clip items without a URI are skipped.
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        } else {
            intent.data?.let { uris.add(it) }
        }
        // An empty result also maps to null, so a non-null GalleryOutput always holds at least one
        // URI.
        return if (uris.isEmpty()) null else GalleryOutput(uris)
    }
}
