package mx.dalnetix.mobile.view.activity.salud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import app.binding.FabListBinding
import app.health.viewmodel.DocumentUploadViewModel
import app.loading.ImageListViewModelFactory
import app.passbook.ItemActionSheet
import imagepicker.ImagePickerActivity
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.common.ListImageElementListener
import mx.dalnetix.mobile.model.ecm.EcmDocument
import mx.dalnetix.mobile.view.adapter.salud.services.ImageSelectorAdapter
import java.io.File

/**
 * Screen for picking document images; the selected list goes back to the caller only through the
 * save menu action, in the EXTRA_DOCUMENTS extra.
 */
class EcmImageSelectionActivity :
        ImagePickerActivity(), ListImageElementListener {

    companion object {
        const val EXTRA_DOCUMENTS = "EcmImageSelectionActivity.EXTRA_DOCUMENTS"
        const val EXTRA_TITLE = "EcmImageSelectionActivity.EXTRA_TITLE"
    }

    /**
     * Input is the starting list, or null for an empty start; the result is the edited list, or
     * null when the screen closes without RESULT_OK.
     */
    class EcmImageSelectionContract :
            ActivityResultContract<ArrayList<ListImageElement>?, ArrayList<ListImageElement>?>() {
        override fun createIntent(context: Context, input: ArrayList<ListImageElement>?): Intent {
            return Intent(context, EcmImageSelectionActivity::class.java)
                    .apply {
                        // A null input adds no extra, so the view model falls back to an empty
                        // list.
                        input?.let {
                            putExtra(EXTRA_DOCUMENTS, it)
                        }
                    }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<ListImageElement>? =
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the extra is cast straight to the list type; an intent with no
                    // such extra makes the cast fail instead of giving null.
                    intent?.getSerializableExtra(EXTRA_DOCUMENTS) as ArrayList<ListImageElement>
                } else {
                    null
                }
    }

    private lateinit var binding: FabListBinding

    /**
     * The factory reads the intent extras only the first time the view model is requested, so a
     * view model kept across recreation keeps its own list.
     */
    private val viewmodel: DocumentUploadViewModel by viewModels {
        // Preparar datos
        val documents = if (intent.extras != null && intent.extras!!.containsKey(EXTRA_DOCUMENTS)) {
            intent.extras!!.getSerializable(EXTRA_DOCUMENTS) as ArrayList<ListImageElement>
        } else {
            ArrayList()
        }
        // Iniciar viewmodel
        ImageListViewModelFactory(documents, application)
    }

    private val adapter = ImageSelectorAdapter(this)

    private fun addDocumentToList(element: ListImageElement) =
            adapter.addElement(element)

    private fun observe() {
        viewmodel.showTakePictureDialog.observe(this, EventObserver<Unit> {
            this.addImage()
        })
        viewmodel.errorEvent.observe(this, EventObserver<String> {
            showError(it as String)
        })
        viewmodel.onEcmDocumentOk.observe(this, EventObserver<ListImageElement> {
            addDocumentToList(it as ListImageElement)
        })
    }

    private fun returnData() {
        setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_DOCUMENTS, adapter.data)
        )
        finish()
    }

    private fun showError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Only the first copied image is sent; an empty list sends nothing.
     */
    override fun copiedImagesResult(imagesList: ArrayList<File>) {
        if (!imagesList.isEmpty()) {
            viewmodel.sendDocument(imagesList[0])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecm_image_selection)
        binding.setViewmodel(viewmodel)
        binding.lifecycleOwner = this
        // Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            // The title falls back to the default string when the extra is absent, and also when
            // there are no extras at all.
            title = intent.extras?.getString(EXTRA_TITLE, getString(R.string.title_image_selector))
                ?: getString(R.string.title_image_selector)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // Inicializar lista
        binding.list.adapter = adapter
        // Observar viewmodel
        observe()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ecm_file_selector, menu)
        return true
    }

    override fun onItemClick(item: ListImageElement, position: Int) {
        val sheet: ItemActionSheet.Companion = ItemActionSheet.Companion
        sheet.show(
                item,
                position,
                supportFragmentManager,
                false,
                object : ItemActionSheet.ItemActionCallback {
                    override fun onDelete(element: Any?, position: Int) {
                        // Removal goes by adapter position, so the position must still match the
                        // list when the sheet reports the delete.
                        adapter.removeItem(position)
                    }
                    override fun onEdit(element: Any?, position: Int) {
                        // Do nothing
                    }
                }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            // Saving sets RESULT_OK with the adapter's current items and closes the screen;
            // leaving by back gives no result, so the contract yields null.
            R.id.action_save -> {
                returnData()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
