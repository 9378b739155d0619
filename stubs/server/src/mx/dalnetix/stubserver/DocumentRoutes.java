package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Documents area: the tax receipts (CFDI) of a policy, paid or pending (customer/ws/EndososCdfiWs), and the policy
 * PDF (WebServiceCommunication.downloadPolicyPDF), made for the policy asked for, and the wallet pass (.pkpass) of a
 * policy: by the addresses PdfViewer and the home tools build (PASS_*) and by the paths of myaxarest.PassbookServices
 * (the ID cards), every value sealed as Base64 of aes.
 */
final class DocumentRoutes implements StubServer.Routes {
    /** customer/ws/EndososCdfiWs.getEndosos. */
    static final String CFDI = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4ithzrjsytx4hkin4htsxzqyf";
    /** customer/ws/WebServiceCommunication.downloadPolicyPDF. */
    static final String POLICY_PDF = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uikLjsjwnht4ljyUIKJshtiji";

    /** PdfViewer.generarPassbook: the auto pass (partner, policy, inciso, person). */
    static final String PASS_AUTO = "myyux?44r~f}f3htr3r}4UfxxgttpXjw{nhjx4fun4ljsjwfw4fzyt4*x4*x4*x4*x";
    /** PdfViewer, corporate: line, then partner, policy, inciso sealed. */
    static final String PASS_CORPORATE = "myyux?44r~f}f3htr3r}4UfxxgttpXjw{nhjx4fun4ljsjwfw4htwutwfyj4*x4*x4*x4*x";

    /** RedProveedores: the integral care tile's document (the hospitals of the programme). */
    static final String INTEGRAL_CARE = "myyux?44r~f}f3htr3r}4ithzrjsyx479<:87648756987<4mtxunyfqjx";

    @Override
    public void register(StubServer server) {
        server.get(SCC.decrypt(INTEGRAL_CARE, 5), call -> {
            java.util.List<String> lines = new java.util.ArrayList<>(java.util.List.of("Cuidado integral: hospitales"));
            synchronized (call.store()) {
                for (JsonObject p : call.store().all("providers", "idTipoPrestador", "29")) lines.add(UserRoutes.text(p, "nombre"));
            }
            return Reply.pdf(pdf(lines.toArray(new String[0])));
        });
        // The app fills its templates with String.format; the stand-in fills them with named placeholders.
        String[][] passes = {{String.format(SCC.decrypt(PASS_AUTO, 5), "{partner}", "{policy}", "{clause}", "{insured}"), "auto"},
                {server.baseUrl() + "generar/auto/{partner}/{policy}/{clause}/{insured}", "auto"},
                {server.baseUrl() + "generar/hogar/{policy}/{clause}", "hogar"},
                {server.baseUrl() + "generar/salud/{policy}/{clause}/{insured}", "salud"},
                {server.baseUrl() + "generar/vida/{partner}/{policy}/{clause}/{insured}", "vida"}};
        for (String[] pass : passes) {
            server.get(pass[0], call -> walletPass(call, pass[1], sealed(call, "{policy}"), sealed(call, "{clause}"), sealed(call, "{insured}")));
        }
        server.get(String.format(SCC.decrypt(PASS_CORPORATE, 5), "{line}", "{partner}", "{policy}", "{clause}"),
                call -> walletPass(call, call.path("{line}"), sealed(call, "{policy}"), sealed(call, "{clause}"), null));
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

    /** The value sent in this placeholder, opened from Base64 of aes (null when the address has none or it is empty). */
    private static String sealed(Call call, String placeholder) {
        String v = call.path(placeholder);
        return v == null || v.isEmpty() ? null : mx.dalnetix.mobile.myaxaservices.util.aes.decode(new String(java.util.Base64.getDecoder().decode(v), StandardCharsets.UTF_8));
    }

    /**
     * The policy's pass: a .pkpass (zip) holding its pass.json; 404 when the policy is unknown. A health policy's pass
     * is the insured's asked (numeroAseguradoGmm), 404 for one the policy doesn't list.
     */
    private static Reply walletPass(Call call, String line, String poliza, String inciso, String insured) throws java.io.IOException {
        JsonObject policy = call.store().policy(poliza, inciso);
        if (policy == null) return Reply.status(404, "Póliza no encontrada");
        String serial = UserRoutes.text(policy, "poliza") + "-" + UserRoutes.text(policy, "inciso");
        java.util.List<String[]> values = new java.util.ArrayList<>(java.util.List.of(
                new String[]{"poliza", "Póliza", UserRoutes.text(policy, "poliza")}, new String[]{"inciso", "Inciso", UserRoutes.text(policy, "inciso")}));
        JsonObject detail = Lines.detail(call.store(), "gmm", poliza, inciso);
        if (insured != null && detail != null && detail.has("asegurados")) {
            JsonObject person = null;
            for (JsonElement e : detail.getAsJsonArray("asegurados")) {
                if (insured.equals(UserRoutes.text(e.getAsJsonObject(), "numeroAseguradoGmm"))) person = e.getAsJsonObject();
            }
            if (person == null) return Reply.status(404, "Asegurado no encontrado");
            serial += "-" + insured;
            values.add(new String[]{"asegurado", "Asegurado", UserRoutes.text(person, "nombre") + " " + UserRoutes.text(person, "aPaterno")
                    + " " + UserRoutes.text(person, "aMaterno")});
        }
        JsonObject pass = new JsonObject();
        pass.addProperty("formatVersion", 1);
        pass.addProperty("serialNumber", serial);
        pass.addProperty("description", "Tarjeta digital " + line);
        pass.addProperty("organizationName", UserRoutes.text(policy, "desc"));
        JsonArray fields = new JsonArray();
        for (String[] f : values) {
            JsonObject field = new JsonObject();
            field.addProperty("key", f[0]);
            field.addProperty("label", f[1]);
            field.addProperty("value", f[2]);
            fields.add(field);
        }
        JsonObject generic = new JsonObject();
        generic.add("primaryFields", fields);
        pass.add("generic", generic);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // A Wallet .pkpass must also hold a manifest.json of file hashes and a signature, and its
        // pass.json needs keys such as passTypeIdentifier and teamIdentifier. This archive holds
        // only a pass.json without them, so it serves as test data and Apple Wallet would not
        // accept it as a pass.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("pass.json"));
            zip.write(pass.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return Reply.pass(bytes.toByteArray());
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
