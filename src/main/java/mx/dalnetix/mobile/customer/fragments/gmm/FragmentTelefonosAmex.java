/*
 * Shows a fixed list of three phone entries taken from string resources and calls the number of
 * the tapped entry. A tap on a row's card reaches onAdapterItemClick with the holder's adapter
 * position, which stores a tel: URI in telefono and then calls llamarTelefono. If the CALL_PHONE
 * permission is not yet granted, onRequestPermissionsResult retries the call with that same stored
 * URI, so telefono must be set before any permission request is made. The RecyclerView and its
 * layout manager are set up in onCreateView and receive the adapter in onActivityCreated.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;

public class FragmentTelefonosAmex extends Fragment implements AdapterItemListener{

    /*Constantes*/
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Request code handed to the permission helper in llamarTelefono and matched again in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_TELEFONO = 100;

    /*Views*/
    private RecyclerView list;

    /*Parametros*/
    private Uri telefono;
    private ArrayList<TelefonoItem> listaElementos;


    /**
     * Intenta llamar al telefono, primero es necesario comprobar si se tienen los permisos
     */
    protected void llamarTelefono(){
        // The call intent starts only when the helper reports the permission as granted; it
        // receives this fragment and REQUEST_TELEFONO, the code that onRequestPermissionsResult
        // handles.
        if(Utilities.isGenericPermissionGrantedFragment(getActivity(),this,Manifest.permission.CALL_PHONE,REQUEST_TELEFONO)){
            startActivity(new Intent("android.intent.action.CALL",telefono));
        }
    }//--llamarTelefono

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listaElementos = new ArrayList<>();
        // Each entry pairs a display name with a number; the rows show only the name, and the
        // number is used only when the row is tapped.
        listaElementos.add(new TelefonoItem(getString(R.string.lblTelefonosAmexT1),getString(R.string.lblTelefonosAmexTT1)));
        listaElementos.add(new TelefonoItem(getString(R.string.lblTelefonosAmexT2),getString(R.string.lblTelefonosAmexTT2)));
        listaElementos.add(new TelefonoItem(getString(R.string.lblTelefonosAmexT3),getString(R.string.lblTelefonosAmexTT3)));

        TelefonosAdapter adapter = new TelefonosAdapter();
        list.setAdapter(adapter);

    }

    @Override
    public void onAdapterItemClick(int position) {
        // Prefixes the stored number with "tel:", so a resource value of "123" becomes the URI
        // "tel:123".
        telefono = Uri.parse(String.format("tel:%s",listaElementos.get(position).getTelefono()));
        llamarTelefono();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_telefonos_amex,container,false);
        list = (RecyclerView) rootView.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_TELEFONO:
                // permissions and grantResults are walked in parallel by index; a denial for which
                // no rationale should be shown raises a toast and stops, a denial that still
                // allows a rationale is skipped silently, and a grant retries the call with the
                // URI stored earlier.
                for (int i = 0, len = permissions.length; i < len; i++) {
                    String permission = permissions[i];

                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = shouldShowRequestPermissionRationale(permission);
                        if (!showRationale) {
                            Toast toast = Toast.makeText(getActivity(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        }

                    } else {

                        if (requestCode == REQUEST_TELEFONO) {
                            //si se acepta se llama
                            llamarTelefono();
                        }
                    }
                }
                break;

            default:
                break;
        }//--switch
    }//--onRequestPermissionsResult


    /**
     * Reads the outer fragment's listaElementos directly, so the list has to exist before the
     * RecyclerView asks for a count or a row.
     */
    private class TelefonosAdapter extends RecyclerView.Adapter<AdapterTelefonoHolder>{

        @Override
        public AdapterTelefonoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           return new AdapterTelefonoHolder(getActivity().getLayoutInflater().inflate(R.layout.row_telefono_amex, parent, false));
        }

        @Override
        public void onBindViewHolder(AdapterTelefonoHolder holder, int position) {

            TelefonoItem elemento = listaElementos.get(position);
            holder.lblNombre.setText(elemento.getNombre());

        }

        @Override
        public int getItemCount() {
            return listaElementos.size();
        }
    }//--TelefonosAdapter

    private class AdapterTelefonoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView lblNombre;

        public AdapterTelefonoHolder(View itemView) {
            super(itemView);

            lblNombre = (TextView) itemView.findViewById(R.id.lblNombre);

            // The click listener sits on the card child, not on the whole row.
            itemView.findViewById(R.id.card).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position comes from the adapter at click time and is used directly as the index
            // into listaElementos.
            onAdapterItemClick(getAdapterPosition());

        }
    }//--AdapterTelefonoHolder


    /*Clase para contener los elementos*/
    private class TelefonoItem {

        private String nombre;
        private String telefono;

        public TelefonoItem(String nombre, String telefono) {
            this.nombre = nombre;
            this.telefono = telefono;
        }

        public String getNombre() {
            return nombre;
        }

        public String getTelefono() {
            return telefono;
        }
    }//--TelefonoItem


}
