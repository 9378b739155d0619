package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Auto area: policy detail, claims of a policy (auto and home use the same list), claim detail and the report of
 * a broken glass, which opens a new claim with a new number that the claims list shows from then on.
 */
final class AutoRoutes implements StubServer.Routes {
    /** customer/ws/auto/PolicyDetail.detallesPoliza. */
    static final String POLICY_DETAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uwtizhytx4fzyt4utqn\u007ff4ijyfqqj";
    /** customer/ws/auto/ClaimsTracking.listaSiniestros. */
    static final String CLAIMS = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4htsxzqyf";
    /** customer/ws/auto/SiniestrosAutoWs.get. */
    static final String CLAIM_DETAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4ijyfqqj";
    /** customer/ws/auto/ClaimsTracking.ReporteCristalesAsync (and CrystalSend). */
    static final String GLASS_REPORT = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4hwnxyfqjx4fqyf";

    /** customer/ws/TrackingAjustadorWS.TrackingInfo / TrackingValidate (plain JSON both ways). */
    static final String ADJUSTER_STATUS = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fozxyjRt{nq4{fqnifJxyfyzxFozxyfitw";
    /** customer/ws/TrackingAjustadorWS.TrackingInfo: the adjuster's last position (MXAJUSTADOR = usuarioMx). */
    static final String ADJUSTER_POSITION = "myyu?44xfjx3vgt2ywfhp2jx3htr4\\xNsyjlwfynts4FiozxyjwUtxnyntsxXjw{qjyDr}NIBR]FOZXYFITW";
    /**
     * customer/ws/TrackingAjustadorWS.TrackingInfo: the route from the adjuster to the user, an address the code writes out
     * (GET ?origin=lat,lng&destination=lat,lng, plain JSON), which the switch sends here like a decoded one.
     */
    static final String DIRECTIONS = "https://maps.googleapis.com/maps/api/directions/json";
    /** customer/activities/autos/ActivityEvalAjustador.SendEvalTask (sealed both ways). */
    static final String ADJUSTER_RATING = "myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4wfspnsl4flwjlfwHfqnknhfhntsHqnjsyjMfxm";
    /** customer/activities/servicios/AssistanceSelectionActivity.AssistanceRequestTask: the token (GET, sealed answer). */
    static final String ASSISTANCE_TOKEN = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fxxnxyfshj4ljsjwfYtpjs";
    /** The same task's request (sealed both ways): GeneraAsistenciaRequest -> Callback, the file number as description. */
    static final String ASSISTANCE_REQUEST = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fxxnxyfshj4ljsjwfFxnxyjshnf";

    /** customer/ws/Cristaleras.getCristaleras: the glass shops, a plain JSON array (GET). */
    static final String GLASS_SHOPS = "myyux?44r~f}f3htr3r}4ithzrjsyx479<:876479<:9<74hwnxyfqjwfx3oxts";

    /** app/policy/auto/TrafficRulesFragment.generarLista: the traffic rules documents of the states and municipalities (GET). */
    static final String[] TRAFFIC_RULES = {
            "myyu?44|||3twijsozwninht3ltg3r}4Ithzrjsytx4Jxyfyfq4Flzfxhfqnjsyjx4Ytitx*75qtx*75Rzsnhnuntx4|t6688:;3uik",
            "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytr}q3uik",
            "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytyo3uik",
            "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytjsx3uik",
            "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytypy3uik",
            "myyux?44|||3jgfofhfqnktwsnf3ltg3r}4uikx4wjldywfsxnytwtx3uik",
            "myyu?44|||3rtythtskjijwfitx3twl3r}4|jg84wjlqfrjsytx4qnxyf458GHX456dWjlqfrjsytdijdYwfsxnytdijqdJxyfit3uik",
            "myyu?44qjlnxqfhnts3htslwjxthfr3ltg3r}4nrfljx4qjlnxqfhnts4wjlqfrjsytxdqj~jx4wjlqfrjsytdijdqfdqj~dijd{nfqnifidywfsxnytd~dhtsywtqd{jmnhzqfw3uik",
            "myyux?44|||3xxuh3hmnfufx3ltg3r}4ithzrjsytx4Uzgd:9<dWJLQFRJSYTdIJdYWFSXNYT3uik",
            "myyu?44|||3htslwjxthmnmzfmzf3ltg3r}4gngqntyjhf4qj~jx4fwhmn{txQj~jx466<3uik",
            "myyu?44ifyf3xxu3hir}3ltg3r}4wjlqfrjsytijywfsxnyt4ithzrjsytx4szj{tdwjlqfrjsytdywfsxnyt3uik",
            "myyu?44|||3twijsozwninht3ltg3r}4Ithzrjsytx4Jxyfyfq4Htfmznqf4|t7:6;=3uik",
            "myyu?44|||3htqnrf2jxyfit3ltg3r}4ywfsxufwjshnf4fwhmn{tx4wjlqfrjsyt2ywfsxutwyj3uik",
            "myyu?44|||3twijsozwninht3ltg3r}4Jxyfyfq4IZWFSLT4Rzsnhnuntx4FULQj~73uik",
            "myyu?44qjlnxqfhnts3jitrj}3ltg3r}4xnyjx4qjlnxqfhnts3jitrj}3ltg3r}4knqjx4knqjx4uik4wlq4{nl4wlq{nl5<>3uik",
            "myyu?44|||3qjts3ltg3r}4xjlzwnifi4wjlqfrjsyt4wjlqfrjsytdijdywfsxnyt3uik",
            "myyu?44n3lzjwwjwt3ltg3r}4zuqtfix4756;4594Wjlqfrjsyt2ij2qf2Qj~2ij2Ywfsxutwyj2~2[nfqnifi2ijq2Jxyfit2ij2Lzjwwjwt32U3T327<25;26>>:3uik",
            "myyu?44{nfqnifijx3htr4ijxhfwlfx4wjlqfrjsytx4mnifqlt457dWjlqfrjsytdijdYwfsxnytd~d[nfqnifidufwfdjqdRzsnhnuntdijdUfhmzhfdijdXtyt3uik",
            "myyu?44nskt3ofqnxht3ltg3r}4xnyjx4ijkfzqy4knqjx4qj~jx4wjlqfrjsytdijdqfdqj~dijdrt{nqnifid~dywfsxutwyjduik3uik",
            "myyu?44ywfsxufwjshnf3htslwjxtrnhm3ltg3r}4rjinf4ithzrjsytx4ywfgfotdqjlnxqfyn{t4WJLQFRJSYTdIJdQFdQJ^dIJdYWFSXNYTd^d[NFQNIFIdIJQdJXYFITdIJdRNHMTFHFS3uik",
            "myyu?44rfwhtozwninht3rtwjqtx3ltg3r}4fwhmn{tx4qj~jx4uik4QYWFSXNYTJR3uik",
            "myyu?44|||3twijsozwninht3ltg3r}4Jxyfyfq4SF^FWNY4Rzsnhnuntx4Yjunh467ywfsxnyt3uik",
            "myyu?44utwyfq3rtsyjwwj~3ltg3r}4uik4wjlqfrjsytx464:dWjlqfrjsytdijdYw*H8*F6sxnytd~d[nfqnifidijqdRzsnhnuntdijdRtsyjwwj~3uik",
            "myyu?44|||3htslwjxttf}fhf3ltg3r}4qjlnxqfyzwf4qjlnxqfhnts4qj~jx47673uik",
            "myyu?44|||3twijsozwninht3ltg3r}4Ithzrjsytx4Jxyfyfq4Uzjgqf4|t>;>8;3uik",
            "myyu?44|||3twijsozwninht3ltg3r}4Jxyfyfq4VZJWJYFWT4Wjlqfrjsytx4VWTWJL5>3uik",
            "myyu?44|||3twijsozwninht3ltg3r}4Jxyfyfq4VZNSYFSF*75WTT4Wjlqfrjsytx4VWTTWJL6<3uik",
            "myyu?44xfsqznx3ltg3r}4|u2htsyjsy4zuqtfix4756:4674WJLQFRJSYT2IJ2YWFSXNYT2IJQ2RZSNHNUNT2IJ2XFS2QZNX2UTYTXN3uik",
            "myyu?44|||3ywfsxufwjshnfxnsfqtf3ltg3r}4nrfljx4xytwnjx4FWHMN[TX*75UZGQNHTX4WJLQFRJSYTX49;WJLQFRJSYTLJSJWFQIJQFQJ^IJYWFSXNYT^YWFSXUTWYJXIJQJXYFITIJXNSFQTF3uik",
            "myyu?44xxu3yfgfxht3ltg3r}4xnyjx4fqq4knqjx4xnyjx4xxu3yfgfxht3ltg3r}4kn4Qj~LjsjwfqYwfsxnyt[nfqnifiJxyfitYfgfxht3uik",
            "myyu?44utfwhmn{t3yfrfzqnufx3ltg3r}4wjlqfrjsytx4WjlqfrjsytxdJit4WjlqfdYwfsxnyt3uik",
            "myyu?44|||3hfunyfqyqf}hfqf3ltg3r}4|u2htsyjsy4zuqtfix4756:4664WJLQFRJSYT2IJ2YW*H8*=6SXNYT2YQF]HFQF3uik",
            "myyu?44ozwninht3xjltg{jw3ltg3r}4uik4=>3uik",
            "myyu?44|||3~zhfyfs3ltg3r}4ithx4uik4Wjlqfrjsytd{nfqnifi3uik",
            "myyu?44|||3yxo\u007ffh3ltg3r}4ithzrjsytx4qj~jxdywfyfitx4Qj~jxdJxyfit46563uik"};

    @Override
    public void register(StubServer server) {
        // The server compares the decoded request path, so a route's escaped letters are decoded too.
        for (String document : TRAFFIC_RULES) {
            String address = java.net.URLDecoder.decode(SCC.decrypt(document, 5), java.nio.charset.StandardCharsets.UTF_8);
            String name = address.substring(address.lastIndexOf('/') + 1);
            server.get(address, call -> Reply.pdf(DocumentRoutes.pdf("Reglamento de transito", name)));
        }
        server.get(SCC.decrypt(GLASS_SHOPS, 5), call -> Reply.json(call.store().array("glassShops")));
        server.get(SCC.decrypt(ASSISTANCE_TOKEN, 5), call -> {
            JsonObject token = new JsonObject();
            token.addProperty("access_token", call.store().issueToken());
            return Reply.encrypted(token);
        });
        server.post(SCC.decrypt(ASSISTANCE_REQUEST, 5), call -> {
            JsonObject request = call.decoded();
            if (!call.store().tokenValid(UserRoutes.text(request, "token"))
                    || call.store().policy(UserRoutes.text(request, "poliza"), UserRoutes.text(request, "inciso")) == null) {
                return Reply.encrypted(UserRoutes.callback(false, "Solicitud no válida", "00005"));
            }
            String file = "AS" + call.store().next("assistanceFile");
            synchronized (call.store()) {
                request.addProperty("expediente", file);
                call.store().array("assistances").add(request);
            }
            return Reply.encrypted(UserRoutes.callback(true, file, "00000"));
        });
        server.post(SCC.decrypt(ADJUSTER_STATUS, 5), this::adjusterStatus);
        server.get(mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost(DIRECTIONS), AutoRoutes::directions);
        server.get(SCC.decrypt(ADJUSTER_POSITION, 5), call -> {
            JsonObject adjuster = null;
            synchronized (call.store()) {
                for (com.google.gson.JsonElement e : call.store().array("adjusters")) {
                    String query = call.rawQuery();
                    if (query != null && query.endsWith("=" + UserRoutes.text(e.getAsJsonObject(), "usuarioMx"))) adjuster = e.getAsJsonObject();
                }
            }
            return adjuster == null ? Reply.status(404, "") : Reply.json(adjuster.getAsJsonObject("posicion"));
        });
        server.post(SCC.decrypt(ADJUSTER_RATING, 5), call -> {
            JsonObject request = call.decoded();
            synchronized (call.store()) {
                call.store().array("adjusterRatings").add(request);
            }
            JsonObject response = new JsonObject();
            response.add("callback", UserRoutes.callback(true, "Calificación registrada", "00000"));
            return Reply.encrypted(response);
        });
        server.post(SCC.decrypt(POLICY_DETAIL, 5), call -> {
            JsonObject request = call.decoded();
            JsonObject policy = Lines.detail(call.store(), "auto", UserRoutes.text(request, "poliza"), UserRoutes.text(request, "inciso"));
            return Reply.encrypted(Lines.withCallback("policy", policy, policy != null, "Póliza no encontrada"));
        });
        server.post(SCC.decrypt(CLAIMS, 5), call -> {
            JsonObject request = call.decoded();
            String poliza = UserRoutes.text(request, "poliza");
            long from = Lines.day(UserRoutes.text(request, "desde"), Long.MIN_VALUE);
            long to = Lines.day(UserRoutes.text(request, "hasta"), Long.MAX_VALUE);
            JsonObject policy = call.store().policy(poliza, UserRoutes.text(request, "inciso"));
            JsonArray list = new JsonArray();
            if (policy != null) {
                synchronized (call.store()) {
                    for (JsonObject claim : call.store().all("claims", "poliza", poliza)) {
                        if (!UserRoutes.text(claim, "inciso").equals(UserRoutes.text(policy, "inciso"))) continue;
                        long when = claim.get("fechaSiniestro").getAsLong();
                        if (when < from || when > to) continue;
                        // consultasiniestro.Siniestro carries its policy as an object {numeroPoliza, inciso}.
                        JsonObject siniestro = claim.deepCopy();
                        JsonObject numero = new JsonObject();
                        numero.addProperty("numeroPoliza", UserRoutes.text(claim, "poliza"));
                        numero.addProperty("inciso", UserRoutes.text(claim, "inciso"));
                        siniestro.add("poliza", numero);
                        list.add(siniestro);
                    }
                }
            }
            JsonObject response = Lines.withCallback("siniestros", list, policy != null, "Póliza no encontrada");
            return Reply.encrypted(response);
        });
        server.post(SCC.decrypt(CLAIM_DETAIL, 5), call -> {
            JsonObject claim = call.store().find("claims", "numeroSiniestro", UserRoutes.text(call.decoded(), "numeroSiniestro"));
            JsonObject siniestro = null;
            if (claim != null) {
                // consultasiniestro.Siniestro carries its policy as an object {numeroPoliza, inciso}.
                siniestro = claim.deepCopy();
                JsonObject poliza = new JsonObject();
                poliza.addProperty("numeroPoliza", UserRoutes.text(claim, "poliza"));
                poliza.addProperty("inciso", UserRoutes.text(claim, "inciso"));
                siniestro.add("poliza", poliza);
            }
            return Reply.encrypted(Lines.withCallback("siniestro", siniestro, claim != null, "Siniestro no encontrado"));
        });
        server.post(SCC.decrypt(GLASS_REPORT, 5), this::glassReport);
    }

    /** ReporteCristalesRequest {reporter, policy{policyNumber, mxClauseNumber}, glassServices, lossDate} -> {callback, returnClaims{claimNumber}}. */
    private Reply glassReport(Call call) {
        JsonObject request = call.decoded();
        JsonObject policyData = request.has("policy") ? request.getAsJsonObject("policy") : new JsonObject();
        String poliza = UserRoutes.text(policyData, "policyNumber");
        String inciso = UserRoutes.text(policyData, "mxClauseNumber");
        JsonObject policy = call.store().policy(poliza, inciso);
        JsonObject response = new JsonObject();
        if (policy == null || !"auto".equals(UserRoutes.text(policy, "line"))) {
            response.add("callback", UserRoutes.callback(false, "La póliza no tiene cobertura de cristales", "00003"));
            return Reply.encrypted(response);
        }
        String number = String.valueOf(call.store().next("glassClaim"));
        long when = Lines.day(UserRoutes.text(request, "lossDate"), System.currentTimeMillis());
        JsonObject claim = new JsonObject();
        claim.addProperty("line", "auto");
        claim.addProperty("poliza", UserRoutes.text(policy, "poliza"));
        claim.addProperty("inciso", UserRoutes.text(policy, "inciso"));
        claim.addProperty("numeroSiniestro", number);
        claim.addProperty("tipoSiniestro", "Cristales");
        claim.addProperty("estatus", "ABIERTO");
        // As consultasiniestro.Siniestro reads a glass claim: the glass pieces and the chosen shop's address.
        JsonObject services = request.has("glassServices") ? request.getAsJsonObject("glassServices") : new JsonObject();
        JsonArray pieces = new JsonArray();
        if (services.has("servicesArr")) {
            for (com.google.gson.JsonElement e : services.getAsJsonArray("servicesArr")) {
                JsonObject piece = new JsonObject();
                piece.addProperty("tipoCristal", UserRoutes.text(e.getAsJsonObject(), "typeOfGlass"));
                pieces.add(piece);
            }
        }
        claim.add("siniestroCristales", pieces);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("descripcion", UserRoutes.text(policy, "desc"));
        JsonObject incident = new JsonObject();
        incident.add("vehiculo", vehicle);
        JsonArray incidents = new JsonArray();
        incidents.add(incident);
        claim.add("vehiculoIncidentes", incidents);
        JsonObject shop = call.store().find("glassShops", "idSucursal", UserRoutes.text(services, "providerId"));
        if (shop != null) {
            JsonObject place = new JsonObject();
            place.addProperty("calle", UserRoutes.text(shop, "direccion"));
            place.addProperty("delegacion", UserRoutes.text(shop, "delegacionMunicipio"));
            place.addProperty("estado", UserRoutes.text(shop, "estado"));
            place.addProperty("cp", UserRoutes.text(shop, "cp"));
            claim.add("lugarAtencion", place);
        }
        claim.addProperty("fechaReporte", System.currentTimeMillis());
        claim.addProperty("fechaSiniestro", when);
        claim.add("reporter", request.get("reporter"));
        claim.add("glassServices", request.get("glassServices"));
        synchronized (call.store()) {
            call.store().array("claims").add(claim);
        }
        JsonObject claimNumber = new JsonObject();
        claimNumber.addProperty("claimNumber", number);
        response.add("callback", UserRoutes.callback(true, "Reporte registrado", "00000"));
        response.add("returnClaims", claimNumber);
        return Reply.encrypted(response);
    }

    /**
     * A driving route between the asked points: one leg, its distance in a straight line and its time at 25 km/h through
     * the city ({status, routes:[{legs:[{distance, duration, start_location, end_location}]}]}).
     */
    private static Reply directions(Call call) {
        JsonObject response = new JsonObject();
        JsonArray routes = new JsonArray();
        response.add("routes", routes);
        double[] from = point(call.query("origin"));
        double[] to = point(call.query("destination"));
        // The Directions API also accepts addresses or place IDs as origin and destination. This
        // stub reads only "lat,lng" pairs, and any other value gives INVALID_REQUEST with an empty
        // routes array.
        if (from == null || to == null) {
            response.addProperty("status", "INVALID_REQUEST");
            return Reply.json(response);
        }
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        // Unlike the Google Directions API, which measures the route along roads, this stub uses
        // the haversine great-circle distance on a sphere of radius 6371000 m. For example, two
        // points 0.01° of latitude apart give 6371000 × 0.000174533 ≈ 1112 m.
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
        long meters = Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
        // The real service estimates travel time. Here the time is just that straight-line
        // distance at 25 km/h, rounded, and never less than one minute. For example, 1112 m gives
        // round(1112 / 25000 × 60) = round(2.67) = 3 min, so duration.value is 180 s.
        long minutes = Math.max(1, Math.round(meters / 25000.0 * 60));
        JsonObject distance = new JsonObject();
        distance.addProperty("value", meters);
        distance.addProperty("text", String.format(java.util.Locale.US, "%.1f km", meters / 1000.0));
        JsonObject duration = new JsonObject();
        duration.addProperty("value", minutes * 60);
        duration.addProperty("text", minutes + " min");
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        leg.add("start_location", location(from));
        leg.add("end_location", location(to));
        // The Directions API fills each leg with steps and each route with an overview_polyline
        // and bounds. Here the single leg holds only distance, duration and its two end points, so
        // a reader looking for steps or a polyline finds none.
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        routes.add(route);
        response.addProperty("status", "OK");
        return Reply.json(response);
    }

    /** "lat,lng" as two numbers, or null. */
    private static double[] point(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject location(double[] point) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", point[0]);
        location.addProperty("lng", point[1]);
        return location;
    }

    /**
     * {polizas:[{numeroPoliza, inciso | numeroSiniestro}, ...]} -> {callback, ajustador{idEstatusAjustador, usuarioMx, nombre, ...,
     * datosPoliza}}: the first adjuster of an asked policy (of the asked claim, when one is given).
     */
    private Reply adjusterStatus(Call call) {
        JsonObject request = call.json();
        JsonObject response = new JsonObject();
        JsonObject adjuster = null;
        JsonArray polizas = request.has("polizas") ? request.getAsJsonArray("polizas") : new JsonArray();
        for (com.google.gson.JsonElement e : polizas) {
            String poliza = UserRoutes.text(e.getAsJsonObject(), "numeroPoliza");
            String claim = UserRoutes.text(e.getAsJsonObject(), "numeroSiniestro");
            for (JsonObject candidate : poliza == null ? new java.util.ArrayList<JsonObject>() : call.store().all("adjusters", "numeroPoliza", poliza)) {
                if (adjuster == null && (claim == null || claim.equals(UserRoutes.text(candidate, "numeroSiniestro")))) adjuster = candidate;
            }
        }
        if (adjuster == null) {
            response.add("callback", UserRoutes.callback(false, "Sin ajustador asignado", "00004"));
            return Reply.json(response);
        }
        JsonObject data = adjuster.deepCopy();
        data.remove("posicion");
        JsonObject datosPoliza = new JsonObject();
        datosPoliza.addProperty("numeroPoliza", UserRoutes.text(adjuster, "numeroPoliza"));
        datosPoliza.addProperty("numeroSiniestro", UserRoutes.text(adjuster, "numeroSiniestro"));
        data.add("datosPoliza", datosPoliza);
        response.add("callback", UserRoutes.callback(true, "OK", "00000"));
        response.add("ajustador", data);
        return Reply.json(response);
    }
}
