/*
 * Base fragment that downloads an ID-card pass through a view model and opens the resulting file
 * in an external viewer app. A subclass calls downloadIdCard, which checks the network, whether
 * the viewer package is installed and whether storage permission is granted before asking the view
 * model for the pass. When the download finishes, the view model's downloadCompleted event
 * delivers a file path to openFile, which launches an ACTION_VIEW intent. A missing viewer app or
 * a failed launch leads to showDialog, which offers a store link. businessLine is set in
 * onViewCreated and must be set before either path runs.
 */
package app.passbook

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import app.ui.BaseAnalyticsFragment
import app.viewmodel.PassbookViewModel
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.model.BusinessLine
import mx.dalnetix.mobile.model.common.EventObserver
import java.io.File

abstract class PassbookFragment : BaseAnalyticsFragment() {

    /**
     * ownerProducer returns this fragment, so the view model is scoped to this fragment alone and
     * is not shared with the activity.
     */
    protected val parentViewModel: PassbookViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    /**
     * Read by showDialog and downloadIdCard; using either before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var businessLine: BusinessLine

    /**
     * Holds at most one retry; a second permission request overwrites the earlier closure.
     */
    private var pendingDownload: (() -> Unit)? = null

    /**
     * registerForActivityResult has to run before the fragment is created, which is why it sits in
     * a property initializer.
     */
    private val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                val retry = pendingDownload
                // Cleared before invoking so a retry that asks again can store a fresh closure; on
                // denial the closure is simply dropped.
                pendingDownload = null
                if (isGranted) {
                    retry?.invoke()
                }
            }

    /**
     * getPackageInfo throws when the package is absent; any exception counts as not installed.
     */
    private fun isAppInstalled(packageName: String): Boolean =
        try {
            val pm: PackageManager = requireActivity().packageManager
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }

    private fun observe() {

        // Observed with viewLifecycleOwner, so the observers go away with the view; the payload is
        // the downloaded file's path.
        parentViewModel.downloadCompleted.observe(viewLifecycleOwner, EventObserver<String> {
            openFile(it as String)
        })
        // errorEvent carries a message string that is shown directly in a short snackbar.
        parentViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> {
            Snackbar.make(requireView(), it as String, Snackbar.LENGTH_SHORT).show()
        })
    }

    private fun openFile(fileToOpen: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)

            // The authority must match a FileProvider declared by the app; a file outside its
            // configured paths throws, which lands in the catch below.
            val uri = FileProvider.getUriForFile(requireContext(), "mx.dalnetix.mobile.customer.provider", File(fileToOpen))
            intent.setDataAndType(uri, "application/vnd.apple.pkpass")
            // The grant flags let the receiving app open the content URI without its own storage
            // access.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent)
        } catch (anfe: Exception) {
            // Any failure, including no activity handling the MIME type, falls back to the install
            // dialog.
            showDialog()
        }
    }

    private fun showDialog() {
        val factory: LayoutInflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = factory.inflate(R.layout.dialog_passbook, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setView(view)

        val button = view.findViewById<Button>(R.id.btnDialog)
        val imageView = view.findViewById<ImageView>(R.id.imageView1)

        // auto has no branch, so for it the dialog keeps the layout's default image and button
        // colour.
        when (businessLine) {
            BusinessLine.salud -> {
                run {
                    imageView.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.admiracion_salud))
                    button.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorsalud))
                }
            }
            BusinessLine.danos -> {
                run {
                    imageView.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.admiracion_hogar))
                    button.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorhogar))
                }
            }
            BusinessLine.vida -> {
                run {
                    imageView.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.admiracion_vida))
                    button.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorvida))
                }
            }
            else -> {}
        }


        val alertDialog: AlertDialog = builder.create()
        // The listener is set before show, since the view is already inflated.
        button.setOnClickListener {
            val i: Intent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=io.walletpasses.android"))
            // resolveActivity is null when nothing handles the market scheme, and a toast is shown
            // instead.
            if (i.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(i)
            } else {
                Toast.makeText(context, R.string.mensaje_error_tienda_pkpass, Toast.LENGTH_SHORT).show()
            }
            // The dialog is dismissed whether or not the store opened.
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * The view model is called only when all three gates pass: network, viewer installed and
     * storage permission; policyNumber and placa pass through and may be null.
     */
    protected fun downloadIdCard(policy: String, clause: String,  policyNumber: String?, placa: String?) {
        if (ConnectionUtil.isNetworkConnected(activity)){
            try {
                val isPkPassInstalled = isAppInstalled("io.walletpasses.android")
                if (isPkPassInstalled) {
                    val storagePermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    if (storagePermission) {
                        // This is an exhaustive when used as a value, covering all four
                        // BusinessLine cases, so a new enum entry stops compilation here.
                        val businessLineTitle = when (businessLine) {
                            BusinessLine.auto -> getString(R.string.tarjeta_digital_auto)
                            BusinessLine.salud -> getString(R.string.tarjeta_digital_salud)
                            BusinessLine.danos -> getString(R.string.tarjeta_digital_danios)
                            BusinessLine.vida -> getString(R.string.tarjeta_digital_vida)
                        }
                        parentViewModel.getPassbook(policy, clause, policyNumber, businessLineTitle, businessLine, placa)
                    } else {
                        // The launcher is registered when the fragment is constructed; the
                        // download is retried once the permission is granted.
                        pendingDownload = {
                                    downloadIdCard(policy, clause, policyNumber, placa)
                                }
                        requestPermissionLauncher.launch(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else {
                    showDialog()
                }
            } catch (e: Exception) {
                // no se pudo descargar
            }
        }else{
            // With no network, only a long snackbar is shown and nothing else runs.
            Utilities.mostrarSnackbar(view,R.string.sinconexion,Snackbar.LENGTH_LONG, R.string.btnAceptar,null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // businessLine is assigned before observe(), so an event delivered right away can still
        // reach showDialog with it set.
        businessLine = defineBusinessLine()
        observe()
    }

    /**
     * Called on each view creation; the result picks the dialog styling and the pass title.
     */
    abstract fun defineBusinessLine(): BusinessLine
}
