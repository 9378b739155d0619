/*
 * Shows an informational screen whose download row and icon both start a PDF download of a form.
 * The click handler sends either view to one method. That method first checks storage read and
 * write permissions through Utilities, and only after that decodes the stored address and passes
 * it, with a title string, to the shared PDF download helper.
 */
package mx.dalnetix.mobile.customer.fragments.gmm.amex.infos;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.GmmAmexMenoresBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;

public final class FragmentGastosMedicosMenores3 extends BaseFragment implements View.OnClickListener {

    private GmmAmexMenoresBinding binding;
    /**
     * Request code handed to the permission helper together with this fragment.
     */
    private final int REQUEST_PERMISSIONS = 100;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GmmAmexMenoresBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.layoutDownload.setOnClickListener(this);
        binding.imgIcon.setOnClickListener(this);
    }

    private void downloadFormat() {
        // When the helper reports the permissions as not granted, this call returns without
        // downloading anything.
        if (Utilities.isGenericPermissionGrantedFragment(requireActivity(), this,
                REQUEST_PERMISSIONS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The address is kept encoded in the source and is decoded with key 5 only when a
            // download actually starts.
            String decoded = SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx479<:876469>667674KtwrfytdWjjrgtqxtdRjinhfrjsytx3uik", 5);
            Utilities.descargarPDF(requireActivity(), decoded, getString(R.string.titleGmmAmexFormatoReembolsoMedicamentos), "gmm");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The icon and the download row fall through to the same action.
            case R.id.imgIcon:
            case R.id.layoutDownload:
                downloadFormat();
                break;
        }
    }
}
