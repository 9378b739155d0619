/*
 * Queries a CFDI document service twice for one policy and RFC, first with pagado "1" and then
 * with pagado "0", and gathers the returned receipts into an EndososVo with a paid list and an
 * unpaid list. Each call has its own try block, so if one call fails the other can still fill its
 * list. The two instance flags record which calls produced a successful, non-empty list. If either
 * flag is set, the value object is stored in the local JSON document store under "Facturacion"
 * plus the policy and then returned; otherwise the method returns null.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.cfdi.vo.ConsultaDocumentosCFDIRequest;
import mx.dalnetix.myaxa.myaxacore.cfdi.vo.ConsultaDocumentosCFDIResponse;
import mx.dalnetix.myaxa.myaxacore.ws.consultacfdi.Recibo;

public class EndososCdfiWs {
    private static final String TAG = EndososCdfiWs.class.getSimpleName();
    /**
     * Becomes true once the paid request yields a successful, non-empty list. getEndosos reads it
     * at the end to choose between caching the value object and returning null.
     */
    private boolean pagados = false;
    private boolean noPagados = false;

    public EndososVo getEndosos(Context context, String poliza, String rfc) throws Exception {
        EndososVo vo = new EndososVo();
        Gson gson = new Gson();



        ConsultaDocumentosCFDIRequest request = new ConsultaDocumentosCFDIRequest();
        request.setPoliza(poliza);
        request.setRfc(rfc);
        // The first request asks for paid receipts. It is serialized with Gson and posted as a
        // string, with both boolean flags passed as true.
        request.setPagado("1");
        request.setVigente(6);
        try {
            String rest = gson.toJson(request);
            String responseStr = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4ithzrjsytx4hkin4htsxzqyf", 5), rest, true, true);
            if (!TextUtils.isEmpty(responseStr)) {
                ConsultaDocumentosCFDIResponse response = gson.fromJson(responseStr, ConsultaDocumentosCFDIResponse.class);
                // Only a success callback with at least one document counts. An empty list leaves
                // pagados unset and the flag false, just as a failed call does.
                if (response.getCallback().isSuccess() && !response.getDocumentos().isEmpty()) {
                    vo.setPagados(response.getDocumentos());
                    pagados = true;
                }
            }
        } catch (Exception e) {
            // Any exception leaves the paid list null, including a parsed response with a null
            // callback or a null document list. The flag is not touched here.
            vo.setPagados(null);
        }

        try {
            // The same request object is reused, so every field set above, including vigente 6, is
            // sent again, now for the receipts not yet paid.
            request.setPagado("0");
            String rest = gson.toJson(request);
            String responseStr = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4ithzrjsytx4hkin4htsxzqyf", 5), rest, true, true);
            if (!TextUtils.isEmpty(responseStr)){
                ConsultaDocumentosCFDIResponse response = gson.fromJson(responseStr, ConsultaDocumentosCFDIResponse.class);
                if (response.getCallback().isSuccess() && !response.getDocumentos().isEmpty()){
                    vo.setNoPagados(response.getDocumentos());
                    noPagados = true;
                }
            }
        }catch (Exception e){
            vo.setNoPagados(null);
        }

        // Example: the paid call returns 3 receipts and the unpaid call throws. pagados is true,
        // so the value object holds 3 paid receipts and a null unpaid list, and it is cached and
        // returned. If both calls are empty or fail, the method returns null and caches nothing.
        if(!pagados && !noPagados){
            vo = null;
        }else{
            JsonDocumentDao.getInstance(context).saveUpdate(new JsonDocument("Facturacion"+poliza, vo));
        }

        return vo;
    }

    /**
     * Non-static inner class that holds the two receipt lists. Either list may be null when its
     * request failed or returned nothing.
     */
    public class EndososVo {
        private ArrayList<Recibo> noPagados;
        private ArrayList<Recibo> pagados;

        public ArrayList<Recibo> getNoPagados() {
            return noPagados;
        }

        public ArrayList<Recibo> getPagados() {
            return pagados;
        }

        public void setNoPagados(ArrayList<Recibo> noPagados) {
            this.noPagados = noPagados;
        }

        public void setPagados(ArrayList<Recibo> pagados) {
            this.pagados = pagados;
        }
    }
}
