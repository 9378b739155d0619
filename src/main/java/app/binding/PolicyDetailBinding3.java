/*
 * Binds a policy-detail card to a DamageDetailViewModel by observing two of its LiveData values: a
 * status color and a detail entity. Changes are tracked as bits in mDirtyFlags: setViewmodel,
 * invalidateAll and the LiveData observers set bits, and executeBindings reads and clears them,
 * then refreshes only the views those bits cover. The detail value fills seven labels through
 * formatted string resources and a date adapter. The color value sets the text color of the status
 * label. All flag reads and writes go through synchronized(this), because observer callbacks and
 * rebinds can come at different times.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.adapters.ViewBindings;
import java.util.List;
import app.damage.DamageDetailViewModel;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetallePoliza;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleUbicacion;
import mx.dalnetix.mobile.customer.ws.hogar.Persona;

public class PolicyDetailBinding3 extends PolicyCardBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three image views fixed slots 8 to 10 in the bindings array; mapBindings fills the
     * other slots, 0 to 7, from the layout's tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRamo, 8);
        sViewsWithIds.put(R.id.imgEmpresa, 9);
        sViewsWithIds.put(R.id.imgMascota, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PolicyDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 slots, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PolicyDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets the number of LiveData observer slots, matching the registrations 0 and 1
        // made in executeBindings. The argument order maps array slots onto the superclass fields,
        // so slot 1 goes to the parameter after slot 5.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate views, so they don't stay on the views
        // after binding.
        this.lblCertificado.setTag(null);
        this.lblContratante.setTag(null);
        this.lblEstatus.setTag(null);
        this.lblFechaFinVigencia.setTag(null);
        this.lblPoliza.setTag(null);
        this.lblProducto.setTag(null);
        this.lblUbicacion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Schedules the first full pass so that every label is written even before a viewmodel is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, so it replaces the all-ones starting value.
                // Flag 0x8 falls inside both the 0xd and 0xe masks, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work left; reading under the lock keeps
            // this consistent with concurrent flag writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable DamageDetailViewModel Viewmodel) {
        // Flag 0x4 lies in both masks, so a new viewmodel refreshes color and text alike and moves
        // both LiveData registrations onto its values.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for statusColor and 1
        // for detail. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStatusColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStatusColor(androidx.lifecycle.MutableLiveData ViewmodelStatusColor, int fieldId) {
        // Only fieldId 0 marks the color flag and asks for a rebind; any other id returns false
        // and leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.lifecycle.MutableLiveData ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DamageDetailViewModel viewmodel = mViewmodel;
        String viewmodelDetailPersonasApellidoMaterno = null;
        List<Persona> viewmodelDetailPersonas = null;
        int contextCompatGetColorViewmodelStatusColor = 0;
        LiveData viewmodelStatusColor = null;
        Integer viewmodelStatusColorGetValue = null;
        LiveData viewmodelDetail = null;
        DetalleHogarEntity viewmodelDetailGetValue = null;
        DetalleUbicacion viewmodelDetailDetalleUbicacion = null;
        int viewmodelDetailDetallePolizaGetUbicacion = 0;
        String resourcesGetStringR_stringClause_number_formatViewmodelDetailDetallePolizaGetUbicacion = null;
        String viewmodelDetailDetallePolizaGetProducto = null;
        String viewmodelDetailDetalleUbicacionGetDireccionUbicacion = null;
        String viewmodelDetailDetalleUbicacionGetPoblacion = null;
        String resourcesGetStringR_stringLocation_formatViewmodelDetailDetalleUbicacionGetDireccionUbicacionViewmodelDetailDetalleUbicacionGetPoblacion = null;
        String viewmodelDetailPersonasNombre = null;
        long viewmodelDetailDetallePolizaGetVigenciaHasta = 0L;
        String viewmodelDetailPersonasApellidoPaterno = null;
        String resourcesGetStringR_stringPolicy_formatViewmodelDetailDetallePolizaGetNumeroPoliza = null;
        String viewmodelDetailDetallePolizaGetNumeroPoliza = null;
        String viewmodelDetailDetallePolizaGetEstatusVigencia = null;
        String resourcesGetStringR_stringProduct_formatViewmodelDetailDetallePolizaGetProducto = null;
        String resourcesGetStringR_stringContratante_formatViewmodelDetailPersonasNombreViewmodelDetailPersonasApellidoPaternoViewmodelDetailPersonasApellidoMaterno = null;
        DetallePoliza viewmodelDetailDetallePoliza = null;
        Persona viewmodelDetailPersonasGet0 = null;

        // 0xf covers all four flags; with none set, no values are read and the view writes below
        // are skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 plus 0x4 plus 0x8, that is a status color change, a replaced viewmodel or
            // a full invalidation. For example, a detail-only change sets 0x2, so 0x2 & 0xd is 0
            // and the color is neither read nor reapplied.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.statusColor
                    viewmodelStatusColor = viewmodel.getStatusColor();
                }
                // Registers slot 0 on each pass, so later changes to statusColor come back through
                // onFieldChange and set 0x1. A null value from a missing viewmodel is passed on as
                // is.
                updateLiveDataRegistration(0, viewmodelStatusColor);

                if (viewmodelStatusColor != null) {
                    // read viewmodel.statusColor.getValue()
                    viewmodelStatusColorGetValue = (Integer) viewmodelStatusColor.getValue();
                }
                    // read the color resource named by viewmodel.statusColor.getValue()
                    contextCompatGetColorViewmodelStatusColor = ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewmodelStatusColorGetValue));
            }

            // 0xe is 0x2 plus 0x4 plus 0x8: a detail change, a replaced viewmodel or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.getDetail();
                }
                updateLiveDataRegistration(1, viewmodelDetail);

                if (viewmodelDetail != null) {
                    // read viewmodel.detail.getValue()
                    viewmodelDetailGetValue = (DetalleHogarEntity) viewmodelDetail.getValue();
                }

                if (viewmodelDetailGetValue != null) {
                    // read viewmodel.detail.getValue().getPersonas()
                    viewmodelDetailPersonas = viewmodelDetailGetValue.getPersonas();
                    // read viewmodel.detail.getValue().getDetallePoliza()
                    viewmodelDetailDetallePoliza = viewmodelDetailGetValue.getDetallePoliza();
                    // read viewmodel.detail.getValue().getDetalleUbicacion()
                    viewmodelDetailDetalleUbicacion = viewmodelDetailGetValue.getDetalleUbicacion();
                }

                // Only the first person is used. getFromList gives null when the list is too
                // short, so an empty list leaves all three name parts null.
                if (viewmodelDetailPersonas != null) {
                    // read viewmodel.detail.getValue().getPersonas().get(0)
                    viewmodelDetailPersonasGet0 = getFromList(viewmodelDetailPersonas, 0);
                }

                    // When there is no policy section, the number and date fields keep 0 and the
                    // strings keep null. For example, the clause label is then formatted with 0,
                    // and the end date adapter gets 0L.
                    if(viewmodelDetailDetallePoliza != null) {
                        // read viewmodel.detail.getValue().getDetallePoliza().getEstatusVigencia()
                        viewmodelDetailDetallePolizaGetEstatusVigencia = viewmodelDetailDetallePoliza.getEstatusVigencia();
                        // read viewmodel.detail.getValue().getDetallePoliza().getUbicacion()
                        viewmodelDetailDetallePolizaGetUbicacion = viewmodelDetailDetallePoliza.getUbicacion();
                        // read viewmodel.detail.getValue().getDetallePoliza().getProducto()
                        viewmodelDetailDetallePolizaGetProducto = viewmodelDetailDetallePoliza.getProducto();
                        // read viewmodel.detail.getValue().getDetallePoliza().getVigenciaHasta()
                        viewmodelDetailDetallePolizaGetVigenciaHasta = viewmodelDetailDetallePoliza.getVigenciaHasta();
                        // read viewmodel.detail.getValue().getDetallePoliza().getNumeroPoliza()
                        viewmodelDetailDetallePolizaGetNumeroPoliza = viewmodelDetailDetallePoliza.getNumeroPoliza();
                    }
                    if(viewmodelDetailDetalleUbicacion != null) {
                        // read viewmodel.detail.getValue().getDetalleUbicacion().getDireccionUbicacion()
                        viewmodelDetailDetalleUbicacionGetDireccionUbicacion = viewmodelDetailDetalleUbicacion.getDireccionUbicacion();
                        // read viewmodel.detail.getValue().getDetalleUbicacion().getPoblacion()
                        viewmodelDetailDetalleUbicacionGetPoblacion = viewmodelDetailDetalleUbicacion.getPoblacion();
                    }
                    if(viewmodelDetailPersonasGet0 != null) {
                        // read viewmodel.detail.getValue().getPersonas().get(0).getNombre()
                        viewmodelDetailPersonasNombre = viewmodelDetailPersonasGet0.getNombre();
                        // read viewmodel.detail.getValue().getPersonas().get(0).getApellidoPaterno()
                        viewmodelDetailPersonasApellidoPaterno = viewmodelDetailPersonasGet0.getApellidoPaterno();
                        // read viewmodel.detail.getValue().getPersonas().get(0).getApellidoMaterno()
                        viewmodelDetailPersonasApellidoMaterno = viewmodelDetailPersonasGet0.getApellidoMaterno();
                    }
                    // read @string/clause_number_format
                    resourcesGetStringR_stringClause_number_formatViewmodelDetailDetallePolizaGetUbicacion = this.lblCertificado.getResources().getString(R.string.clause_number_format, Integer.valueOf(viewmodelDetailDetallePolizaGetUbicacion));
                    // read @string/product_format
                    resourcesGetStringR_stringProduct_formatViewmodelDetailDetallePolizaGetProducto = this.lblProducto.getResources().getString(R.string.product_format, viewmodelDetailDetallePolizaGetProducto);
                    // read @string/policy_format
                    resourcesGetStringR_stringPolicy_formatViewmodelDetailDetallePolizaGetNumeroPoliza = this.lblPoliza.getResources().getString(R.string.policy_format, viewmodelDetailDetallePolizaGetNumeroPoliza);
                    // read @string/location_format
                    resourcesGetStringR_stringLocation_formatViewmodelDetailDetalleUbicacionGetDireccionUbicacionViewmodelDetailDetalleUbicacionGetPoblacion = this.lblUbicacion.getResources().getString(R.string.location_format, viewmodelDetailDetalleUbicacionGetDireccionUbicacion, viewmodelDetailDetalleUbicacionGetPoblacion);
                    // read @string/contratante_format
                    resourcesGetStringR_stringContratante_formatViewmodelDetailPersonasNombreViewmodelDetailPersonasApellidoPaternoViewmodelDetailPersonasApellidoMaterno = this.lblContratante.getResources().getString(R.string.contratante_format, viewmodelDetailPersonasNombre, viewmodelDetailPersonasApellidoPaterno, viewmodelDetailPersonasApellidoMaterno);
            }
        }
        // Writes every text label in one step under the detail mask, including the default values
        // left by the null checks, so stale text from an earlier detail is overwritten.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.lblCertificado, resourcesGetStringR_stringClause_number_formatViewmodelDetailDetallePolizaGetUbicacion);
            TextViewBindingAdapter.setText(this.lblContratante, resourcesGetStringR_stringContratante_formatViewmodelDetailPersonasNombreViewmodelDetailPersonasApellidoPaternoViewmodelDetailPersonasApellidoMaterno);
            TextViewBindingAdapter.setText(this.lblEstatus, viewmodelDetailDetallePolizaGetEstatusVigencia);
            // The long end date goes through the project adapter and not through setText, so its
            // formatting into a date is decided in that adapter.
            ViewBindings.fromLongToDateNames(this.lblFechaFinVigencia, viewmodelDetailDetallePolizaGetVigenciaHasta);
            TextViewBindingAdapter.setText(this.lblPoliza, resourcesGetStringR_stringPolicy_formatViewmodelDetailDetallePolizaGetNumeroPoliza);
            TextViewBindingAdapter.setText(this.lblProducto, resourcesGetStringR_stringProduct_formatViewmodelDetailDetallePolizaGetProducto);
            TextViewBindingAdapter.setText(this.lblUbicacion, resourcesGetStringR_stringLocation_formatViewmodelDetailDetalleUbicacionGetDireccionUbicacionViewmodelDetailDetalleUbicacionGetPoblacion);
        }
        // The color set here is the one resolved in the 0xd block; under this same mask that block
        // has always run, so the value is never the unset default.
        if ((dirtyFlags & 0xdL) != 0) {
            this.lblEstatus.setTextColor(contextCompatGetColorViewmodelStatusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.statusColor
        flag 1 (0x2L): viewmodel.detail
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
