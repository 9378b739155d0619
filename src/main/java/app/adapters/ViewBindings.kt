/*
 * Supplies data-binding adapters that layouts call through custom attributes to set visibility,
 * dates, icons, images and lists. Most list bindings first check for a null view or list, then
 * hand the items to the RecyclerView's, spinner's or text field's own adapter through setData.
 * Bindings guarded by an is-check ignore views whose adapter is of another type. Bindings using a
 * bare cast fail when the adapter differs or is missing. The functions share no state.
 */
@file:JvmName("ViewBindings")

package app.adapters

import app.adapter.AutocompleteListElementAdapter
import app.adapter.ElementDataSetter
import app.adapter.ListImageDataSetter
import app.adapter.SpinnerListElementAdapter
import app.adapter.TextListAdapter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import coverage.CoverageAdapter
import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem
import mx.dalnetix.mobile.model.common.ImageLocation
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData
import mx.dalnetix.mobile.view.adapter.common.ClaimAdapter
import mx.dalnetix.mobile.view.adapter.common.ImageTextCategoryAdapter
import mx.dalnetix.mobile.view.adapter.common.ListSelectionAdapter
import mx.dalnetix.mobile.view.adapter.common.OnlyImageAdapter
import mx.dalnetix.mobile.view.adapter.common.PolicyToolsAdapter
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm
import mx.dalnetix.myaxa.myaxacore.ws.autos.Cobertura
import mx.dalnetix.myaxa.myaxacore.ws.vida.Coberturas

@BindingAdapter("android:visible")
fun View?.setVisible(visible: Boolean?) {
    // A null value leaves the current visibility alone; false uses GONE, so the view takes no
    // layout space.
    if (this == null || visible == null) return
    setVisibility(if (visible) View.VISIBLE else View.GONE)
}

/**
 * Shares its attribute with the MenuDetallePolizaItem version below and differs only in item type;
 * a null or empty list is passed on as an empty list, which clears the adapter.
 */
@BindingAdapter("app:polizaTools")
fun RecyclerView?.setPolicyTools(items: List<mx.dalnetix.mobile.customer.ws.hogar.Cobertura>?) {
    if (this == null) return
    if (adapter is CoverageAdapter) {
        val list = ArrayList<mx.dalnetix.mobile.customer.ws.hogar.Cobertura>()
        items?.let {
            if(items.isNotEmpty()){
                list.addAll(items)
            }
        }
        (adapter as CoverageAdapter).setData(list)
    }
}

@BindingAdapter("app:imageUrl")
fun ImageView?.fromUrl(url: String?) {
    if (this == null) return
    ImageLoader.fromUrl(this, url)
}

@BindingAdapter("app:longDate")
fun TextView?.fromLongToDateNames(long: Long?) {
    // A null timestamp leaves whatever text the view already shows.
    if (long == null) return
    if (this == null) return
    text = Utilities.formatDate(long)
}

@BindingAdapter("app:policyEndDate")
fun TextView?.setPolicyEndDate(long: Long?) {
    if(long != null){
        if (this == null) return
        text = Utilities.formatDate(Date(long)).uppercase(Locale.getDefault())
    }else{
        // A missing end date hides the view instead of showing blank text.
        this?.visibility = View.GONE
    }
}

/**
 * A null list becomes an empty one, so the adapter is cleared instead of keeping stale items.
 */
@BindingAdapter("app:polizaTools")
fun setPolicyTools(rv: RecyclerView?, items: ArrayList<MenuDetallePolizaItem>?) {
    if (rv == null) return
    if (rv.adapter is PolicyToolsAdapter) {
        (rv.adapter as PolicyToolsAdapter).setData(items ?: arrayListOf())
    }
}

@BindingAdapter("app:coberturas")
fun setCarCoverages(rv: RecyclerView?, items: ArrayList<Cobertura>?) {
    if (rv == null) return
    if (rv.adapter is TextListAdapter) {
        // The $ is a literal prefix and commas group by three, so 1234567.5 prints as
        // $1,234,567.50.
        val formatter: Format = DecimalFormat("$###,###,###,###,##0.00")
        val list = ArrayList<String>()
        items?.forEach {
            list.add(
                it.detalle +
                        " \nSuma asegurada ${formatter.format(it.sumaAsegurada)}"
            )
        }
        (rv.adapter as TextListAdapter).setData(list)
    }
}

@BindingAdapter("app:coberturasVida")
fun setLifeCoverages(rv: RecyclerView?, items: List<Coberturas>?) {
    if (rv == null) return
    if (rv.adapter is TextListAdapter) {
        val formatter: NumberFormat = DecimalFormat("$###,###,###,###,##0.00")
        val list = ArrayList<String>()
        items?.forEach { item ->
            list.add(
                item.nombreCobertura +
                        " \nSuma asegurada ${formatter.format(if (item.sumaAsegurada.isNullOrEmpty()) 0.0 else item.sumaAsegurada.toDouble())}"
            )
        }
        (rv.adapter as TextListAdapter).setData(list)
    }
}

@BindingAdapter("app:insured")
fun setInsuredList(rv: RecyclerView?, items: List<AseguradoGmm>?) {
    if (rv == null) return
    if (rv.adapter is TextListAdapter) {
        val list = ArrayList<String>()
        items?.forEach {
            // Joins nombre, getaPaterno() and getaMaterno() in that order with single spaces.
            list.add(it.nombre + " " + it.getaPaterno() + " " + it.getaMaterno())
        }
        (rv.adapter as TextListAdapter).setData(list)
    }
}

@BindingAdapter("app:claimDate")
fun setClaimsDate(view: TextView?, date: String?) {
    // Null or empty text leaves the view unchanged.
    if (date==null || date.isEmpty()) return
    // Expects year-month-day-hour:minute separated by hyphens and a colon; text in another shape
    // makes parse throw ParseException, and parsing runs even when the view is null.
    @SuppressLint("SimpleDateFormat")
    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH:mm")
    view?.text = Utilities.formatDate(formatter.parse(date))
}

@BindingAdapter("app:claimIcon")
fun setClaimIcon(view: ImageView?, item: String?) {
    if (view == null) return
    // Any value other than hogar or gmm, null included, gets the generic history icon.
    view.setImageResource(
        when (item) {
            "hogar" -> R.drawable.icon_claim_history_hogar
            "gmm" -> R.drawable.icon_claim_history_salud
            else -> R.drawable.icon_claim_history
        }
    )
}

@BindingAdapter("app:itemsICA")
fun setTextImageCategoryAdapter(recycler: RecyclerView?, items: java.util.ArrayList<ListImageElement>?) {
    // Unlike the is-checked bindings above, this bare cast fails if the RecyclerView holds another
    // adapter type; the same holds for the casts in the following list bindings.
    if (recycler == null || items == null) return
    (recycler.adapter as ImageTextCategoryAdapter).setData(items)
}

@BindingAdapter("app:itemsELA")
fun setListElementAdapter(recycler: RecyclerView?, items: java.util.ArrayList<ListElement>?) {
    if (recycler == null || items == null) return
    (recycler.adapter as ElementDataSetter).setData(items)
}

@BindingAdapter("app:itemsLSA")
fun setListSelectionItems(recycler: RecyclerView?, items: java.util.ArrayList<out ListElement>?) {
    if (recycler == null || items == null) return
    (recycler.adapter as ListSelectionAdapter).setData(items)
}

@BindingAdapter("app:customImage")
fun setImageOnlyImageAdapter(imageView: ImageView?, item: ListImageElement?) {
    if(imageView == null || item == null) return
    // With no image path, the item's own resource is used, or a gray placeholder when that
    // resource is 0.
    if(item.image == null || item.image!!.isEmpty()) {
        imageView.setImageResource(if (item.imageResource != 0) item.imageResource else R.drawable.ic_baseline_image_gray)
    }else{
        // Takes the text after the last dot, lowercased, so report.PDF gives pdf; with no dot,
        // lastIndexOf is -1 and the whole path is compared.
        when(item.image!!.substring(item.image!!.lastIndexOf(".")+1).lowercase(Locale.ROOT)) {
            "pdf" -> { imageView.setImageResource(R.drawable.ico_pdf) }
            else -> {
                // Non-PDF paths are loaded according to where the image lives.
                when (item.imageLocation) {
                    ImageLocation.LOCAL -> {
                        if (item.image == null || item.image!!.isEmpty()) {
                            imageView.setImageResource(item.imageResource)
                        }else{
                            // Local paths become file URIs so Glide can read them; centerCrop
                            // fills the view and trims the overflow.
                            Glide.with(imageView).load(Uri.fromFile(File(item.image!!))).centerCrop().into(imageView)
                        }
                    }
                    ImageLocation.INTERNET -> {
                        ImageLoader.fromUrl(imageView, item.image)
                    }
                }
            }
        }
    }
}

@BindingAdapter("app:listSelectionImageAdapter")
fun setOnlyImagesList(rv: RecyclerView?, items: java.util.ArrayList<ListImageElement>?) {
    if (rv == null || items == null) return
    (rv.adapter as OnlyImageAdapter).setData(items)
}

@BindingAdapter("app:listImageElementAdapter")
fun setListImageElementAdapter(rv: RecyclerView?, items: java.util.ArrayList<ListImageElement>?) {
    if (rv == null || items == null) return
    (rv.adapter as ListImageDataSetter).setData(items)
}

@BindingAdapter("app:claimList")
fun setClaimList(rv: RecyclerView?, items: java.util.ArrayList<ClaimData>?) {
    if (rv == null) return
    // A null list becomes empty so the adapter clears; views with another adapter are left alone.
    if (rv.adapter is ClaimAdapter) {
        (rv.adapter as ClaimAdapter).setData(items ?: arrayListOf())
    }
}

@BindingAdapter("android:bitmap")
fun ImageView?.setBarCode(bitmap: Bitmap?) {
    // A null bitmap keeps the current image; otherwise Glide loads the bitmap into the view.
    if (bitmap == null) return
    if (this == null) return
    Glide.with(this).load(bitmap).into(this)
}

/**
 * Shares its function name with the text-field version below and is told apart by receiver type;
 * both cast the adapter without a check.
 */
@BindingAdapter("app:itemsSCA")
fun AppCompatSpinner?.setAutocompleteListElements(items: java.util.ArrayList<ListElement>?) {
    if (this == null || items == null) return
    (adapter as SpinnerListElementAdapter).setData(items)
}

@BindingAdapter("app:itemsMACA")
fun MaterialAutoCompleteTextView?.setAutocompleteListElements(items: java.util.ArrayList<ListElement>?) {
    if (this == null || items == null) return
    (adapter as AutocompleteListElementAdapter).setData(items)
}
