// A working replacement of the shop's backend for local runs and tests, not the real one.
// This file: the other services the app calls, answered from the same state:
// - the CEP lookup (viacep.com.br/ws/{cep}/json/) from the data's CEPs;
// - the club (CRM) services of the brand config: Izio PessoaRest, Propz retail, Zoombox, Mercafacil,
//   the club membership check, plus the OAuth token and api.store.example (club offers, brand CRMs);
// - billing (payments.example card vault, api.example payment authorization): a plain stand-in
//   that declines unless a test has called BackendServer.setPaymentsApproved(true);
// - ads and tracking (recommendation and event hosts): accepts events, recommends nothing;
// - placeholder pages (docs.example) and images (/img/...).
package server;

import server.Json.Req;
import server.Json.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Json.a;
import static server.Json.b;
import static server.Json.d;
import static server.Json.digits;
import static server.Json.find;
import static server.Json.first;
import static server.Json.i;
import static server.Json.iOrNull;
import static server.Json.iso;
import static server.Json.o;
import static server.Json.obj;
import static server.Json.objs;
import static server.Json.phone;
import static server.Json.pub;
import static server.Json.s;

final class OtherHosts {
    /** A 1x1 transparent PNG, for every /img/... picture. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final JsonObject crm;
    private final ShopApi shop;
    private final Map<String, JsonObject> izioPeople = new LinkedHashMap<>();
    private final Map<String, String> izioTokens = new LinkedHashMap<>();
    private final List<JsonObject> zoomboxCustomers = new ArrayList<>();
    private int nextToken = 1;
    /** The API access tokens given so far (oauth/token). */
    final List<String> issuedTokens = new ArrayList<>();

    OtherHosts(JsonObject data, ShopApi shop) {
        this.shop = shop;
        JsonObject c = o(data, "crm");
        crm = c == null ? new JsonObject() : c;
        for (JsonObject p : objs(a(o(crm, "izio"), "people"))) izioPeople.put(digits(s(p, "cpf")), p.deepCopy());
    }

    // ---------------------------------------------------------------- CEP

    Resp cep(Req r) {
        String[] parts = r.path.split("/");
        String cep = "";
        for (int k = 0; k + 1 < parts.length; k++) if (parts[k].equals("ws")) cep = digits(parts[k + 1]);
        if (cep.length() != 8) return Resp.error(400, "CEP inválido");
        JsonObject e = shop.cepEntry(cep);
        if (e == null) return Resp.ok(obj("erro", true));
        JsonObject hood = shop.neighborhood(iOrNull(e, "neighborhood_id"));
        // ViaCEP fills siafi with the city's code, while this stub always sends an empty siafi and
        // gia, and falls back to ddd "11" when the data has no ddd for the CEP.
        return Resp.ok(obj("cep", cep.substring(0, 5) + "-" + cep.substring(5), "logradouro", s(e, "street"),
                "complemento", s(e, "complement") == null ? "" : s(e, "complement"),
                "bairro", hood == null ? s(e, "neighborhood") : s(hood, "nome"), "localidade", s(e, "city"), "uf", s(e, "state"),
                "ibge", s(e, "ibge") == null ? "" : s(e, "ibge"), "gia", "", "ddd", s(e, "ddd") == null ? "11" : s(e, "ddd"), "siafi", ""));
    }

    // ---------------------------------------------------------------- billing stand-in

    Resp cardVault(Req r) {
        if (!BackendServer.paymentsApproved()) {
            return Resp.of(402, obj("message", "Cartão recusado pela operadora.", "status", "declined", "error", "card_declined"));
        }
        String number = digits(find(r.bodyTree, "card_number", "number", "cardNumber"));
        String lastFour = number.length() >= 4 ? number.substring(number.length() - 4) : find(r.bodyTree, "last_four_digits", "last_digits");
        String brand = find(r.bodyTree, "brand", "card_brand");
        if (brand == null) brand = number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : number.startsWith("3") ? "amex" : "elo";
        Integer customer = null;
        String cid = find(r.bodyTree, "customer_id", "client_id");
        if (cid != null && cid.matches("\\d+")) customer = Integer.parseInt(cid);
        if (customer == null) {
            JsonObject c = shop.customerByPhone(find(r.bodyTree, "phone_number", "phone"));
            if (c == null) c = shop.customerByDocument(find(r.bodyTree, "document", "cpf", "holder_document"));
            if (c != null) customer = i(c, "id", 0);
        }
        JsonObject card = shop.addCard(customer, brand, lastFour == null ? "0000" : lastFour, find(r.bodyTree, "type", "card_type"));
        JsonObject answer = pub(card).getAsJsonObject();
        answer.addProperty("status", "saved");
        return Resp.ok(answer);
    }

    Resp authorize(Req r) {
        JsonElement body = r.bodyTree;
        String orderId = find(body, "order_id");
        JsonObject order = orderId == null ? null : shop.order(orderId);
        if (order == null) {
            String number = find(body, "order_number");
            if (number != null) order = shop.order(number);
        }
        if (!BackendServer.paymentsApproved()) {
            // The unpaid order is called off, so a new try starts from a new order.
            if (order != null) {
                order.addProperty("payment_status", "declined");
                shop.cancel(order, "Pagamento não autorizado");
            }
            return Resp.of(402, obj("message", "Pagamento não autorizado. Tente outra forma de pagamento.", "status", "declined"));
        }
        String company = find(body, "company");
        if (company == null && order != null) company = s(o(order, "payment_type"), "company");
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("America/Sao_Paulo"));
        JsonObject pix = null;
        String picpay = null;
        if (company != null && company.contains("pix")) {
            pix = obj("pix_qr_code", "00020126580014br.gov.bcb.pix0136" + (orderId == null ? "0" : orderId) + "5204000053039865802BR5909SUPREMO6009SAO PAULO6304ABCD",
                    "expires_in", 900, "expires_at", iso(now.plusMinutes(15)));
        } else if (company != null && company.contains("picpay")) {
            picpay = "{BASE}/picpay/" + (orderId == null ? "0" : orderId);
        } else if (shop.cards.stream().noneMatch(c -> s(c, "id").equals(find(body, "card_id")))) {
            // A card payment charges one of the cards the vault keeps.
            return Resp.of(402, obj("message", "Cartão não encontrado.", "status", "declined"));
        }
        if (order != null) {
            // A Pix charge is paid later from the buyer's bank: the order waits for it until then.
            order.addProperty("payment_status", pix == null ? "paid" : "pending");
            if (pix == null && "waiting".equals(s(order, "status"))) order.addProperty("status", "received");
            order.add("online_buy", pix == null ? null : pix.deepCopy());
        }
        return Resp.ok(obj("status", "authorized", "picpay_url", picpay, "pix_info", pix, "order_id", orderId));
    }

    // ---------------------------------------------------------------- ads and tracking stand-in

    Resp ads(Req r) {
        String query = r.exchange.getRequestURI().getRawQuery();
        BackendServer.recordAdsEvent(r.host + " " + r.path + (query == null ? "" : "?" + query));
        if (r.path.contains("/recommendations")) {
            // One "top" widget recommending the highlighted products (other than the one shown).
            String shown = r.q("productId");
            JsonArray recommended = new JsonArray();
            for (JsonObject p : shop.products) {
                String id = String.valueOf(i(p, "product_id", i(p, "id", 0)));
                if (b(p, "is_highlight", false) && !id.equals(shown)) {
                    recommended.add(obj("id", id, "trackingUrl", "https://recs.chaordicsystems.com/v0/track/" + id, "url", "https://recs.chaordicsystems.com/v0/click/" + id));
                }
            }
            JsonArray top = new JsonArray();
            top.add(obj("impressionUrl", "https://recs.chaordicsystems.com/v0/impression", "recommendations", recommended));
            return Resp.ok(obj("top", top, "middle", new JsonArray(), "bottom", new JsonArray()));
        }
        return Resp.ok(new JsonObject());
    }

    Resp docs(Req r) {
        String html = "<html><head><meta charset=\"utf-8\"></head><body><h1>Supremo</h1><p>Documento de exemplo: " + r.path + "</p></body></html>";
        return Resp.raw(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    Resp image(Req r) {
        return Resp.raw(200, PNG, "image/png");
    }

    Resp token(Req r) {
        String token = "token-" + nextToken++;
        issuedTokens.add(token);
        return Resp.ok(obj("access_token", token, "token_type", "Bearer", "expires_in", 7200,
                "created_at", System.currentTimeMillis() / 1000));
    }

    // ---------------------------------------------------------------- api.store.example

    Resp storeApi(Req r) {
        if (r.path.contains("/brand_crms/")) {
            JsonObject brand = shop.brandData(r.qInt("brand_id"));
            JsonObject brandCrm = brand == null ? null : o(brand, "_brand_crm");
            if (brandCrm == null) return Resp.error(404, "Marca sem clube");
            return Resp.ok(obj("brand_crm", pub(brandCrm)));
        }
        if (r.path.contains("/club_offers/general")) {
            Integer m = r.qInt("market_id");
            JsonArray mixes = new JsonArray();
            if (m != null && shop.market(m) != null) {
                List<JsonObject> club = new ArrayList<>();
                for (JsonObject p : shop.products) if (p.has("_club_price")) club.add(p);
                JsonArray all = shop.mixes(m, club, true);
                int page = r.qInt("page") == null ? 1 : Math.max(1, r.qInt("page"));
                int per = i(shop.settings, "page_size", 20);
                for (int k = (page - 1) * per; k < Math.min(all.size(), page * per); k++) mixes.add(all.get(k));
            }
            return Resp.ok(obj("offers", obj("mixes", mixes)));
        }
        return Resp.error(404, "Caminho desconhecido");
    }

    // ---------------------------------------------------------------- Izio (PessoaRest)

    private JsonObject izioView(JsonObject p) {
        JsonObject v = obj("cpf", s(p, "cpf"), "email", s(p, "email"), "birth_date", s(p, "birth_date"), "street", s(p, "street"),
                "street_number", i(p, "street_number", 0), "complement", s(p, "complement"), "neighborhood", s(p, "neighborhood"),
                "city", s(p, "city"), "state", s(p, "state"), "cep", s(p, "cep"), "name", s(p, "name"));
        v.addProperty("cod_cpf", s(p, "cpf"));
        v.addProperty("nom_pessoa", s(p, "name"));
        v.addProperty("des_email", s(p, "email"));
        v.addProperty("dat_aniversario", s(p, "birth_date"));
        v.addProperty("has_password", s(p, "password") != null);
        return v;
    }

    Resp izio(Req r) {
        String after = r.path.substring(r.path.indexOf("/PessoaRest/api/Pessoa/") + "/PessoaRest/api/Pessoa/".length());
        String op = after.split("/")[0];
        String cpf = digits(first(r.body, "cod_cpf", "cpf", "num_cpf", "client_id"));
        if (cpf.isEmpty()) cpf = digits(find(r.bodyTree, "cod_cpf", "cpf", "num_cpf"));
        JsonObject person = izioPeople.get(cpf);
        switch (op) {
            case "ConsultarPessoa":
                if (person == null) return Resp.error(404, "Pessoa não encontrada");
                return Resp.ok(obj("success", true, "payload", izioView(person)));
            case "GerarTokenAutoLogin": {
                if (person == null) return Resp.error(404, "Pessoa não encontrada");
                String password = s(person, "password");
                if (password == null) return Resp.error(401, "Cadastre uma senha para entrar");
                if (!password.equals(s(r.body, "nom_senha"))) return Resp.error(401, "Senha inválida");
                String token = "izio-" + cpf + "-" + nextToken++;
                izioTokens.put(token, cpf);
                return Resp.ok(obj("success", true, "payload", obj("token", token)));
            }
            case "CriarSenha": {
                if (person == null) return Resp.error(404, "Pessoa não encontrada");
                String password = s(r.body, "nom_senha");
                if (password == null || password.length() < 6) return Resp.error(422, "A senha deve ter 6 dígitos");
                person.addProperty("password", password);
                String token = "izio-" + cpf + "-" + nextToken++;
                izioTokens.put(token, cpf);
                return Resp.ok(obj("success", true, "message", "Senha criada", "payload", obj("token", token, "message", "Senha criada")));
            }
            case "InserirPessoa": {
                if (cpf.isEmpty()) return Resp.error(422, "Informe o CPF");
                if (person == null) {
                    person = obj("cpf", cpf);
                    izioPeople.put(cpf, person);
                }
                String[][] fields = {{"name", "nom_pessoa", "name", "nome"}, {"email", "des_email", "email"},
                        {"birth_date", "dat_nascimento", "dat_aniversario", "birth_date"}, {"street", "des_logradouro", "street"},
                        {"complement", "des_complemento", "complement"}, {"neighborhood", "des_bairro", "neighborhood"},
                        {"city", "des_cidade", "city"}, {"state", "des_estado", "state", "uf"}, {"cep", "num_cep", "cep"},
                        {"phone", "num_celular", "phone", "phone_number"}, {"password", "nom_senha"}};
                for (String[] f : fields) {
                    String v = find(r.bodyTree, java.util.Arrays.copyOfRange(f, 1, f.length));
                    if (v != null) person.addProperty(f[0], v);
                }
                String number = find(r.bodyTree, "num_endereco", "street_number", "number");
                if (number != null && digits(number).length() > 0) person.addProperty("street_number", Integer.parseInt(digits(number)));
                return Resp.ok(obj("success", true, "message", "Cadastro realizado", "payload", izioView(person)));
            }
            default:
                return Resp.error(404, "Operação desconhecida: " + op);
        }
    }

    // ---------------------------------------------------------------- Propz (retail)

    private JsonObject propzPromotion(JsonObject p) {
        return obj("promotion", obj("productId", s(p, "productId"), "endDate", s(p, "endDate"),
                "offerProduct1", obj("finalPrice", d(p, "finalPrice", 0), "originalPrice", d(p, "originalPrice", 0)),
                "properties", obj("productIdInclusion", s(p, "productIdInclusion") == null ? s(p, "productId") : s(p, "productIdInclusion")),
                "promotionType", s(p, "type")));
    }

    Resp propz(Req r) {
        JsonObject propz = o(crm, "propz");
        String p = r.path;
        if (p.contains("/loyalty-program-state")) {
            String cpf = digits(first(r.body, "customerId", "cpf"));
            String mobile = phone(s(r.body, "mobilePhone"));
            boolean registered = false;
            for (JsonObject c : objs(a(propz, "customers"))) {
                if (cpf.equals(digits(s(c, "cpf"))) || (!mobile.isEmpty() && mobile.equals(phone(s(c, "phone"))))) registered |= b(c, "registered", true);
            }
            return Resp.ok(obj("customer", obj("registered", registered, "customerId", cpf), "loyalty", registered));
        }
        if (p.contains("/user-promotions/") || p.endsWith("/promotions")) {
            boolean personal = p.contains("/user-promotions/");
            String cpf = personal ? digits(p.substring(p.lastIndexOf('/') + 1)) : "";
            JsonArray items = new JsonArray();
            for (JsonObject promo : objs(a(propz, "promotions"))) {
                boolean isPersonal = "personalized".equals(s(promo, "type"));
                if (personal && isPersonal && a(promo, "cpfs").toString().contains("\"" + cpf + "\"")) items.add(propzPromotion(promo));
                // the general promotions come flat; only the user's are wrapped under "promotion"
                if (!personal && !isPersonal) items.add(propzPromotion(promo).getAsJsonObject("promotion"));
            }
            int offset = r.qInt("offset") == null ? 0 : r.qInt("offset");
            int limit = r.qInt("limit") == null ? 200 : r.qInt("limit");
            JsonArray page = new JsonArray();
            for (int k = offset; k < Math.min(items.size(), offset + limit); k++) page.add(items.get(k));
            return Resp.ok(obj("items", page, "total", items.size()));
        }
        if (p.endsWith("/skus")) {
            List<String> wanted = List.of(String.valueOf(r.q("skuId")).split(","));
            JsonArray items = new JsonArray();
            for (JsonObject product : shop.products) {
                String code = s(product, "barcode");
                if (code != null && wanted.contains(code)) {
                    items.add(obj("sku_id", code, "skuId", code, "description", s(product, "description"), "image_url", s(product, "image_url")));
                }
            }
            return Resp.ok(obj("items", items));
        }
        return Resp.error(404, "Caminho desconhecido");
    }

    // ---------------------------------------------------------------- Zoombox

    Resp zoombox(Req r) {
        // a Zoombox club's base URL holds "/zoombox/" too: its membership check is the club's own
        if (r.path.contains("/cliente/belongsToClub/")) return clubMembership(r);
        if (r.path.contains("/register")) {
            JsonObject cliente = o(r.body, "cliente");
            if (cliente == null) cliente = r.body;
            String cpf = digits(first(cliente, "cpf", "cpfcnpj", "cpf_cnpj", "documento"));
            String email = first(cliente, "email");
            if (cpf.isEmpty() && email == null) return Resp.error(422, "Preencha o CPF e o e-mail");
            for (JsonObject c : zoomboxCustomers) {
                if (!cpf.isEmpty() && cpf.equals(digits(first(c, "cpf", "cpfcnpj", "cpf_cnpj", "documento")))) {
                    return Resp.error(422, "CPF já cadastrado no clube");
                }
            }
            JsonObject saved = cliente.deepCopy();
            saved.addProperty("id", zoomboxCustomers.size() + 1);
            saved.addProperty("brand_id", r.qInt("brand_id"));
            zoomboxCustomers.add(saved);
            return Resp.ok(obj("id", i(saved, "id", 0), "cliente", saved, "message", "Cadastro realizado"));
        }
        JsonObject options = o(o(crm, "zoombox"), "form_options");
        return options == null ? Resp.error(404, "Sem formulário") : Resp.ok(options.deepCopy());
    }

    // ---------------------------------------------------------------- Mercafacil

    Resp mercafacil(Req r) {
        if (r.path.contains("/user-sales/")) {
            String cpf = digits(r.path.substring(r.path.lastIndexOf('/') + 1));
            JsonArray sales = new JsonArray();
            for (JsonObject sale : objs(a(o(crm, "mercafacil"), "user_sales"))) {
                JsonElement cpfs = sale.get("_cpfs");
                if (cpfs == null || cpfs.toString().contains("\"" + cpf + "\"")) sales.add(pub(sale));
            }
            return Resp.ok(obj("user_sales", sales, "offers", sales, "data", sales));
        }
        JsonObject user = o(r.body, "user");
        if (user == null) user = r.body;
        String p = phone(first(user, "phone", "phone_number"));
        JsonObject c = shop.customerByPhone(p);
        if (c == null) c = shop.customerByDocument(first(user, "client_id", "cpf", "document"));
        if (c == null) return Resp.error(404, "Cliente não encontrado; cadastre-se pelo aplicativo primeiro");
        if (first(user, "name") != null) c.addProperty("name", s(user, "name"));
        if (first(user, "email") != null) c.addProperty("email", s(user, "email"));
        if (first(user, "birth_date") != null) c.addProperty("birth_date", Json.isoDate(s(user, "birth_date")));
        if (first(user, "client_id") != null) c.addProperty("document", digits(s(user, "client_id")));
        if (first(user, "gender") != null) c.addProperty("gender", s(user, "gender"));
        JsonObject address = o(user, "address");
        if (address != null) {
            c.add("address", obj("id", i(c, "id", 0), "cep", digits(s(address, "postal_code")), "street", s(address, "street"),
                    "number", s(address, "number"), "complement", s(address, "complement"), "neighborhood", s(address, "neighborhood"),
                    "city", s(address, "city"), "state", s(address, "federative_unit")));
        }
        JsonObject v = shop.customerView(c);
        v.addProperty("birth_date", s(c, "birth_date"));
        return Resp.ok(v);
    }

    // ---------------------------------------------------------------- club membership (crm.retailer.example)

    Resp clubMembership(Req r) {
        String cpf = digits(r.path.substring(r.path.lastIndexOf('/') + 1));
        boolean member = a(crm, "club_members").toString().contains("\"" + cpf + "\"") || izioPeople.containsKey(cpf);
        for (JsonObject c : zoomboxCustomers) member |= cpf.equals(digits(first(c, "cpf", "cpfcnpj", "cpf_cnpj", "documento")));
        return Resp.ok(obj("belongsToClub", member, "belongs_to_club", member, "member", member, "loyalty", member));
    }
}
