package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Documents area: the tax receipts (CFDI) of a policy, paid or pending (customer/ws/EndososCdfiWs), and the policy
 * PDF (WebServiceCommunication.downloadPolicyPDF), made for the policy asked for.
 */
final class DocumentRoutes implements StubServer.Routes {
    /** customer/ws/EndososCdfiWs.getEndosos. */
    static final String CFDI = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4ithzrjsytx4hkin4htsxzqyf";
    /** customer/ws/WebServiceCommunication.downloadPolicyPDF. */
    static final String POLICY_PDF = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uikLjsjwnht4ljyUIKJshtiji";

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(CFDI, 5), call -> {
            JsonObject request = call.decoded();
            String poliza = UserRoutes.text(request, "poliza");
            String pagado = UserRoutes.text(request, "pagado");
            JsonArray list = new JsonArray();
            synchronized (call.store()) {
                for (JsonObject doc : call.store().all("documents", "numPoliza", poliza)) {
                    if (pagado == null || pagado.equals(UserRoutes.text(doc, "pagado"))) list.add(doc.deepCopy());
                }
            }
            JsonObject policy = call.store().policy(poliza, null);
            return Reply.encrypted(Lines.withCallback("documentos", list, policy != null, "Póliza no encontrada"));
        });
        server.post(SCC.decrypt(POLICY_PDF, 5), call -> {
            JsonObject request = call.decoded();
            String poliza = null;
            for (String key : new String[]{"poliza", "numPoliza", "numeroPoliza", "policy"}) {
                if (poliza == null) poliza = UserRoutes.text(request, key);
            }
            JsonObject policy = call.store().policy(poliza, UserRoutes.text(request, "inciso"));
            if (policy == null) return Reply.status(404, "Póliza no encontrada");
            return Reply.pdf(pdf("Poliza " + UserRoutes.text(policy, "poliza") + " inciso " + UserRoutes.text(policy, "inciso"),
                    UserRoutes.text(policy, "desc")));
        });
    }

    /** A one-page PDF with these lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 56 780 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line == null ? "" : line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
