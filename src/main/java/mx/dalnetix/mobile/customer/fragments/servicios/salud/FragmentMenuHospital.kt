/*
 * Shows a two-item hospitalization menu and opens the matching FragmentIngreso flow. onViewCreated
 * sets the action bar title and list layout, then generarMenu builds the items and binds the
 * adapter with this fragment as listener. A tap maps the item's title resource to a TRAMITE_
 * constant and replaces frameFragment with a card-flip animation. The host must be an
 * AppCompatActivity with a support action bar.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.salud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentHospitalizacionBinding
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.adapter.AdapterClickListener
import mx.dalnetix.mobile.customer.util.adapter.ElementoItem
import mx.dalnetix.mobile.customer.util.adapter.ElementosAdapter

class FragmentMenuHospital : Fragment(), AdapterClickListener {

    private var adapter: ElementosAdapter? = null

    private lateinit var binding: FragmentHospitalizacionBinding
    /**
     * Shared with the adapter, so the position the adapter reports indexes straight into this
     * list.
     */
    private var listaMenu = ArrayList<ElementoItem>()

    private fun generarMenu() {
        listaMenu = ArrayList()
        listaMenu.add(ElementoItem(R.string.menuYaEstoyHospital, R.drawable.ico_estoy_hospital))
        listaMenu.add(ElementoItem(R.string.menuYaDieronAlta, R.drawable.ico_dieron_alta))
        adapter = ElementosAdapter(listaMenu)
        adapter!!.setAdapterListener(this)
        binding.list.adapter = adapter
    }

    override fun onAdapterItemClick(position: Int) {
        val item = listaMenu.get(position)
        var fragment: Fragment? = null
        // The title resource, not the position, decides which process is opened, so reordering the
        // list keeps the mapping.
        when (item.tituloResource) {
            R.string.menuYaDieronAlta -> fragment =
                FragmentIngreso.init(FragmentIngreso.TRAMITE_ALTA_HOSPITAL)
            R.string.menuYaEstoyHospital -> fragment =
                FragmentIngreso.init(FragmentIngreso.TRAMITE_INGRESO_HOSPITAL)
        }
        val fm = parentFragmentManager
        val transaction = fm.beginTransaction()
            .setCustomAnimations(
                R.animator.card_flip_left_int, R.animator.card_flip_left_out,
                R.animator.card_flip_right_in, R.animator.card_flip_right_out
            )
        // Added to the back stack so Back returns to this menu, using the reverse flip animations.
        transaction.replace(R.id.frameFragment, fragment!!).addToBackStack(null).commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHospitalizacionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the activity and assumes an action bar exists; either failing throws here.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar!!.setTitle(R.string.textoProductoGastosMedicos)
        binding.list.layoutManager = LinearLayoutManager(activity)
        generarMenu()
    }

    /**
     * Info taps are ignored.
     */
    override fun onAdapterInfoClick(position: Int) {
    }
}
