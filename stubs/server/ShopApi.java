// A working replacement of the shop's backend for local runs and tests, not the real one.
// This file: the shop's REST API (config serverUrl + "/mapp/v2"), answered from in-memory state
// seeded from data.json. Keys starting with "_" in data.json are server-only and never sent.
package server;

import server.Json.Req;
import server.Json.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static server.Json.a;
import static server.Json.arr;
import static server.Json.b;
import static server.Json.brl;
import static server.Json.d;
import static server.Json.first;
import static server.Json.i;
import static server.Json.iOrNull;
import static server.Json.idList;
import static server.Json.ints;
import static server.Json.iso;
import static server.Json.money;
import static server.Json.norm;
import static server.Json.o;
import static server.Json.obj;
import static server.Json.objs;
import static server.Json.phone;
import static server.Json.pub;
import static server.Json.pubObj;
import static server.Json.s;

final class ShopApi {
    private static final Locale PT = new Locale("pt", "BR");

    final JsonObject data;
    final JsonObject settings;
    final List<JsonObject> markets;
    final List<JsonObject> products;
    final List<JsonObject> categories;
    final Map<Integer, Map<Integer, Integer>> stock = new HashMap<>();
    final List<JsonObject> customers = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> lists = new ArrayList<>();
    final List<JsonObject> chats = new ArrayList<>();
    final List<JsonObject> cards = new ArrayList<>();
    final List<JsonObject> ratings = new ArrayList<>();
    final List<JsonObject> extraRequests = new ArrayList<>();
    /** Posts the app makes that only need keeping: suggestions, order logs, review answers, pushes. */
    final List<JsonObject> received = new ArrayList<>();
    /** The last cart checked (orders/check), by "c:customer", "t:token" and "any". */
    private final Map<String, JsonArray> lastCart = new HashMap<>();
    private final Map<String, Integer> lastCartCustomer = new HashMap<>();
    private int nextCustomer = 1;
    private int nextOrder = 1;
    private int nextNumber = 1001;
    private int nextList = 1;
    private int nextChat = 1;
    private int nextRequest = 1;

    ShopApi(JsonObject data) {
        this.data = data;
        JsonObject st = o(data, "settings");
        settings = st == null ? new JsonObject() : st;
        markets = objs(a(data, "markets"));
        products = objs(a(data, "products"));
        categories = objs(a(data, "categories"));
        for (JsonObject c : objs(a(data, "customers"))) {
            JsonObject copy = c.deepCopy();
            customers.add(copy);
            nextCustomer = Math.max(nextCustomer, i(copy, "id", 0) + 1);
        }
        for (JsonObject l : objs(a(data, "market_lists"))) {
            JsonObject copy = l.deepCopy();
            lists.add(copy);
            nextList = Math.max(nextList, i(copy, "id", 0) + 1);
        }
        for (JsonObject m : markets) {
            Map<Integer, Integer> byProduct = new HashMap<>();
            String mid = String.valueOf(i(m, "id", 0));
            for (JsonObject p : products) {
                JsonObject perMarket = o(p, "_stock_by_market");
                int amount = perMarket != null && perMarket.has(mid) ? i(perMarket, mid, 0) : i(p, "stock", 0);
                byProduct.put(i(p, "id", 0), amount);
            }
            stock.put(i(m, "id", 0), byProduct);
        }
    }

    Resp handle(Req r, String rest) {
        if (b(settings, "maintenance", false)) return Resp.error(503, "Estamos em manutenção. Tente novamente em instantes.");
        String[] s = Arrays.stream(rest.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
        if (s.length == 0) return Resp.ok(obj("api", "mapp/v2"));
        switch (s[0]) {
            case "app_version": return appVersion(r);
            case "caltanor_authentication_flags": return authFlag(r);
            case "app_notices": return appNotice(r);
            case "app_infos": return Resp.ok(obj("app_infos", pub(a(data, "app_infos"))));
            case "brands": return brand(s.length > 1 ? num(s[1]) : null);
            case "markets": return markets(r, s);
            case "customers": return customers(r, s);
            case "orders": return orders(r, s);
            case "caltanor_market_lists": return lists(r, s);
            case "chats": return chats(r, s);
            case "cards": return cardsOf(r);
            case "discount_coupons": return coupons(r);
            case "discount_manager": return discounts(r);
            case "friend_campaigns": return friendCampaign(r);
            case "product_suggestions": return keep("product_suggestion", r);
            case "order_logs": return keep("order_log", r);
            default: return Resp.error(404, "Recurso desconhecido: " + rest);
        }
    }

    // ---------------------------------------------------------------- lookups

    static Integer num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    JsonObject market(Integer id) {
        if (id == null) return null;
        for (JsonObject m : markets) if (i(m, "id", -1) == id) return m;
        return null;
    }

    JsonObject product(int id) {
        for (JsonObject p : products) if (i(p, "id", -1) == id) return p;
        return null;
    }

    JsonObject brandData(Integer id) {
        for (JsonObject b : objs(a(data, "brands"))) if (id == null || i(b, "id", -1) == id) return b;
        return null;
    }

    JsonObject neighborhood(Integer id) {
        if (id == null) return null;
        for (JsonObject n : objs(a(data, "neighborhoods"))) if (i(n, "id", -1) == id) return n;
        return null;
    }

    JsonObject cepEntry(String cep) {
        String d = Json.digits(cep);
        if (d.isEmpty()) return null;
        for (JsonObject c : objs(a(data, "ceps"))) if (Json.digits(s(c, "cep")).equals(d)) return c;
        return null;
    }

    JsonObject customer(Integer id) {
        if (id == null) return null;
        for (JsonObject c : customers) if (i(c, "id", -1) == id) return c;
        return null;
    }

    JsonObject customerByPhone(String phone) {
        String p = phone(phone);
        if (p.isEmpty()) return null;
        for (JsonObject c : customers) if (phone(s(c, "phone_number")).equals(p)) return c;
        return null;
    }

    JsonObject customerByDocument(String doc) {
        String d = Json.digits(doc);
        if (d.isEmpty()) return null;
        for (JsonObject c : customers) if (Json.digits(s(c, "document")).equals(d)) return c;
        return null;
    }

    JsonObject order(String idOrNumber) {
        for (JsonObject o : orders) {
            if (String.valueOf(i(o, "id", -1)).equals(idOrNumber) || idOrNumber.equals(s(o, "number"))) return o;
        }
        return null;
    }

    private boolean inMarket(JsonObject item, int marketId) {
        JsonElement ms = item.get("_market_ids");
        return ms == null || !ms.isJsonArray() || ints(ms.getAsJsonArray()).contains(marketId);
    }

    private boolean forBrand(JsonObject market, Integer brandId) {
        JsonElement bs = market.get("_brand_ids");
        return brandId == null || bs == null || !bs.isJsonArray() || ints(bs.getAsJsonArray()).contains(brandId);
    }

    private List<JsonObject> methods(JsonObject market) {
        return objs(a(market, "_delivery_methods"));
    }

    JsonObject method(JsonObject market, Integer id) {
        if (market == null || id == null) return null;
        for (JsonObject dm : methods(market)) if (i(dm, "id", -1) == id) return dm;
        return null;
    }

    private ZoneId zone(JsonObject market) {
        String z = market == null ? null : s(market, "time_zone");
        if (z == null) z = s(settings, "time_zone");
        try {
            return ZoneId.of(z == null ? "America/Sao_Paulo" : z);
        } catch (RuntimeException e) {
            return ZoneId.of("America/Sao_Paulo");
        }
    }

    int stockOf(int marketId, int productId) {
        return stock.getOrDefault(marketId, Map.of()).getOrDefault(productId, 0);
    }

    private void addStock(int marketId, int productId, int delta) {
        stock.computeIfAbsent(marketId, k -> new HashMap<>()).merge(productId, delta, Integer::sum);
    }

    // ---------------------------------------------------------------- products and mixes

    /** The price now: the offer price while there is one. */
    static double price(JsonObject p) {
        return p.has("_offer_price") ? d(p, "_offer_price", 0) : d(p, "price", 0);
    }

    /** The unit price for an amount: the wholesale pack price from the pack amount up. */
    static double unitPrice(JsonObject p, double amount) {
        Integer pack = iOrNull(p, "wholesale_pack_amount");
        double wholesale = d(p, "wholesale_pack_price", 0);
        return pack != null && pack > 0 && wholesale > 0 && amount >= pack ? wholesale : price(p);
    }

    JsonObject productView(int marketId, JsonObject p, boolean club) {
        JsonObject v = pubObj(p);
        int id = i(p, "id", 0);
        double regular = d(p, "price", 0);
        boolean offer = p.has("_offer_price");
        if (club && p.has("_club_price")) {
            v.addProperty("price", d(p, "_club_price", regular));
            v.add("highest_priority_offer", obj("id", id * 100 + 2, "kind", "club_exclusive"));
            v.addProperty("is_offer", true);
        } else {
            v.addProperty("price", price(p));
            if (offer) v.add("highest_priority_offer", obj("id", i(p, "_offer_id", id * 100 + 1), "kind", first(p, "_offer_kind") == null ? "offer" : s(p, "_offer_kind")));
            v.addProperty("is_offer", offer || b(p, "is_offer", false));
        }
        v.addProperty("original_price", regular);
        v.addProperty("stock", stockOf(marketId, id));
        if (!v.has("product_id")) v.addProperty("product_id", id);
        return v;
    }

    JsonArray mixes(int marketId, Collection<JsonObject> ps, boolean club) {
        Map<Integer, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject p : ps) {
            int key = i(p, "_mix_id", i(p, "id", 0));
            groups.computeIfAbsent(key, k -> new JsonArray()).add(productView(marketId, p, club));
        }
        JsonArray out = new JsonArray();
        groups.forEach((id, items) -> out.add(obj("id", id, "products", items)));
        return out;
    }

    private List<JsonObject> marketProducts(int marketId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) if (inMarket(p, marketId)) out.add(p);
        return out;
    }

    private List<JsonObject> byIds(int marketId, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject p = product(id);
            if (p != null && inMarket(p, marketId) && !out.contains(p)) out.add(p);
        }
        return out;
    }

    private Integer parentCategory(int id) {
        for (JsonObject c : categories) {
            for (JsonObject sub : objs(a(c, "subcategories"))) if (i(sub, "id", -1) == id) return i(c, "id", 0);
        }
        return null;
    }

    private boolean inCategory(JsonObject p, int cat) {
        int c = i(p, "category_id", -1);
        int section = i(p, "section_id", -1);
        return c == cat || section == cat || Integer.valueOf(cat).equals(parentCategory(section)) || Integer.valueOf(cat).equals(parentCategory(c));
    }

    private String categoryNames(JsonObject p) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject c : categories) {
            if (inCategory(p, i(c, "id", -1))) sb.append(' ').append(s(c, "display_name"));
            for (JsonObject sub : objs(a(c, "subcategories"))) if (inCategory(p, i(sub, "id", -1))) sb.append(' ').append(s(sub, "display_name"));
        }
        return sb.toString();
    }

    /** One page of mixes; page numbers start at 1. */
    private JsonObject page(JsonArray all, int page, int perPage) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * perPage;
        for (int k = from; k < Math.min(all.size(), from + perPage); k++) out.add(all.get(k));
        return obj("mixes", out, "page", Math.max(page, 1), "per_page", perPage, "total", all.size());
    }

    private int perPage(Req r) {
        Integer pp = r.qInt("per_page");
        return pp != null && pp > 0 ? pp : i(settings, "page_size", 20);
    }

    private Resp items(Req r, JsonObject market, String[] s) {
        int m = i(market, "id", 0);
        if (s.length == 3) {
            List<Integer> ids = idList(r.q("items_ids"));
            Integer cat = r.qInt("category_id");
            List<JsonObject> selected;
            if (!ids.isEmpty()) {
                selected = byIds(m, ids);
            } else {
                selected = new ArrayList<>();
                for (JsonObject p : marketProducts(m)) if (cat == null || inCategory(p, cat)) selected.add(p);
            }
            return Resp.ok(obj("mixes", mixes(m, selected, false)));
        }
        switch (s[3]) {
            case "search": {
                String query = norm(r.q("query"));
                String[] tokens = query.isEmpty() ? new String[0] : query.split("\\s+");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : marketProducts(m)) {
                    String text = norm(s(p, "description") + " " + s(p, "additional_info") + " " + categoryNames(p));
                    boolean all = true;
                    for (String t : tokens) all &= text.contains(t);
                    boolean barcode = !query.isEmpty() && query.equals(s(p, "barcode"));
                    if (all || barcode) found.add(p);
                }
                Integer page = r.qInt("page");
                return Resp.ok(page(mixes(m, found, false), page == null ? 1 : page, perPage(r)));
            }
            case "offers": {
                List<JsonObject> found = byIds(m, idList(r.q("ads_product_ids")));
                for (JsonObject p : marketProducts(m)) {
                    if ((p.has("_offer_price") || b(p, "is_highlight", false)) && !found.contains(p)) found.add(p);
                }
                return Resp.ok(obj("mixes", mixes(m, found, false)));
            }
            case "club_offers": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : marketProducts(m)) if (p.has("_club_price")) found.add(p);
                Integer page = r.qInt("page");
                return Resp.ok(page(mixes(m, found, true), page == null || page < 1 ? 1 : page, perPage(r)));
            }
            case "ads_products":
                return Resp.ok(obj("mixes", mixes(m, byIds(m, idList(r.q("product_ids"))), false)));
            case "by_barcode": {
                String code = Json.digits(r.q("barcode"));
                for (JsonObject p : marketProducts(m)) {
                    if (!code.isEmpty() && code.equals(Json.digits(s(p, "barcode")))) return Resp.ok(productView(m, p, false));
                }
                return Resp.error(404, "Produto não encontrado");
            }
            default: {
                Integer id = num(s[3]);
                JsonObject p = id == null ? null : product(id);
                if (p == null || !inMarket(p, m)) return Resp.error(404, "Produto não encontrado");
                JsonObject v = productView(m, p, false);
                JsonArray ads = new JsonArray();
                for (JsonObject ad : byIds(m, idList(r.q("ads_product_ids")))) ads.add(productView(m, ad, false));
                v.add("item", productView(m, p, false));
                v.add("ads_products", ads);
                return Resp.ok(v);
            }
        }
    }

    /** "For you": the products asked for, else what the customer bought before, else the highlights. */
    private Resp forYou(Req r, int m) {
        List<JsonObject> found = byIds(m, idList(r.q("product_ids")));
        if (found.isEmpty()) {
            Integer cid = r.qInt("customer_id");
            for (JsonObject o : orders) {
                if (cid == null || i(o, "customer_id", -1) != cid) continue;
                for (JsonObject line : objs(a(o, "order_items"))) {
                    JsonObject p = product(i(line, "item_id", -1));
                    if (p != null && inMarket(p, m) && !found.contains(p)) found.add(p);
                }
            }
        }
        if (found.isEmpty()) for (JsonObject p : marketProducts(m)) if (b(p, "is_highlight", false)) found.add(p);
        return Resp.ok(obj("mixes", mixes(m, found.subList(0, Math.min(found.size(), 20)), false)));
    }

    /** "Buy also": other products of the same categories as the ones given. */
    private Resp buyAlso(Req r, int m) {
        List<Integer> given = idList(r.q("product_ids"));
        Set<Integer> cats = new LinkedHashSet<>();
        for (int id : given) {
            JsonObject p = product(id);
            if (p != null) cats.add(i(p, "section_id", -1));
        }
        List<JsonObject> found = byIds(m, idList(r.q("ads_product_ids")));
        for (JsonObject p : marketProducts(m)) {
            if (cats.contains(i(p, "section_id", -2)) && !given.contains(i(p, "id", 0)) && !found.contains(p) && stockOf(m, i(p, "id", 0)) > 0) found.add(p);
        }
        return Resp.ok(obj("mixes", mixes(m, found.subList(0, Math.min(found.size(), 10)), false)));
    }

    // ---------------------------------------------------------------- start, brand, markets

    private Resp appVersion(Req r) {
        JsonObject v = o(data, "app_version");
        if (v == null) v = new JsonObject();
        String min = s(v, "minimum_version");
        String latest = s(v, "latest_version");
        // The app sends its version only in the User-Agent every request carries: "NAME 1.2.0 (120) [...]".
        String app = appVersionOf(r.header("User-Agent"));
        boolean force = app != null && min != null && compareVersions(app, min) < 0;
        boolean update = app != null && latest != null && compareVersions(app, latest) < 0;
        String message = force ? "Há uma nova versão obrigatória do aplicativo. Atualize para continuar."
                : update ? "Há uma nova versão do aplicativo disponível." : null;
        return Resp.ok(obj("needs_update", update || force, "force_update", force,
                "minimum_version", min, "latest_version", latest, "store_url", s(v, "store_url"), "message", message));
    }

    private static final java.util.regex.Pattern USER_AGENT_VERSION =
            java.util.regex.Pattern.compile("(\\d+(?:\\.\\d+)*) \\(\\d+\\) \\[");

    /** The version name in the app's User-Agent ("Supremo 1.2.0 (120) [Maker Model Android 13 Build/X] "), or null. */
    static String appVersionOf(String userAgent) {
        if (userAgent == null) return null;
        java.util.regex.Matcher m = USER_AGENT_VERSION.matcher(userAgent);
        return m.find() ? m.group(1) : null;
    }

    /** "1.10.0" is newer than "1.9.3"; missing parts count as 0. */
    static int compareVersions(String x, String y) {
        String[] a = x.replaceAll("[^0-9.]", "").split("\\.");
        String[] b = y.replaceAll("[^0-9.]", "").split("\\.");
        for (int k = 0; k < Math.max(a.length, b.length); k++) {
            int pa = k < a.length && !a[k].isEmpty() ? Integer.parseInt(a[k]) : 0;
            int pb = k < b.length && !b[k].isEmpty() ? Integer.parseInt(b[k]) : 0;
            if (pa != pb) return Integer.compare(pa, pb);
        }
        return 0;
    }

    private Resp authFlag(Req r) {
        JsonObject flags = o(data, "authentication_flags");
        String chosen = flags == null ? "none" : s(flags, "default");
        JsonObject byMarket = o(flags, "by_market");
        String m = r.q("market_id");
        if (byMarket != null && m != null && s(byMarket, m) != null) chosen = s(byMarket, m);
        if (chosen == null) chosen = "none";
        return Resp.ok(obj("codename", chosen, "chosen", chosen, "authentication_flag", chosen, "provider", chosen));
    }

    private Resp appNotice(Req r) {
        Integer m = r.qInt("market_id");
        Integer brand = r.qInt("brand_id");
        JsonObject brandLevel = null;
        for (JsonObject n : objs(a(data, "app_notices"))) {
            if (!b(n, "_active", true)) continue;
            Integer nm = iOrNull(n, "_market_id");
            Integer nb = iOrNull(n, "_brand_id");
            if (nm != null && nm.equals(m)) return Resp.ok(pubObj(n));
            if (nm == null && (nb == null || nb.equals(brand)) && brandLevel == null) brandLevel = n;
        }
        return brandLevel != null ? Resp.ok(pubObj(brandLevel)) : Resp.error(404, "Nenhum aviso");
    }

    private Resp brand(Integer id) {
        JsonObject b = id == null ? null : brandData(id);
        return b == null ? Resp.error(404, "Marca não encontrada") : Resp.ok(pubObj(b));
    }

    JsonObject marketView(JsonObject market) {
        JsonObject v = pubObj(market);
        int m = i(market, "id", 0);
        int seeded = i(market, "_ratings_count", 10);
        String[][] keys = {{"delivery_time_rating", "r_delivery_time"}, {"items_quality_rating", "r_items_quality"}, {"items_variety_rating", "r_items_variety"}};
        for (String[] k : keys) {
            double sum = d(market, k[0], 0) * seeded;
            int n = seeded;
            for (JsonObject rt : ratings) {
                if (i(rt, "market_id", -1) == m) {
                    sum += d(rt, k[1], 0);
                    n++;
                }
            }
            v.addProperty(k[0], n == 0 ? 0 : Math.round(sum / n * 10) / 10.0);
        }
        return v;
    }

    private JsonObject simplified(JsonObject market) {
        return obj("id", i(market, "id", 0), "name", s(market, "name"), "address", s(market, "address"));
    }

    private Resp markets(Req r, String[] s) {
        Integer brandId = r.qInt("brand_id");
        if (s.length == 1) {
            JsonArray out = new JsonArray();
            for (JsonObject m : markets) if (forBrand(m, brandId)) out.add(simplified(m));
            return Resp.ok(out);
        }
        if (s[1].equals("by_neighborhood")) return byNeighborhood(r, brandId);
        if (s[1].equals("drivethru_markets")) {
            JsonArray out = new JsonArray();
            for (JsonObject m : markets) {
                boolean drive = false;
                for (JsonObject dm : methods(m)) drive |= "drivethru".equals(s(dm, "type"));
                if (drive && forBrand(m, brandId)) out.add(simplified(m));
            }
            return Resp.ok(out);
        }
        JsonObject market = market(num(s[1]));
        if (market == null) return Resp.error(404, "Mercado não encontrado");
        int m = i(market, "id", 0);
        if (s.length == 2) return Resp.ok(marketView(market));
        String sub = s[2];
        switch (sub) {
            case "delivery_methods":
                if (s.length >= 5 && s[4].equals("full_address_tax")) return fullAddressTax(r, market, method(market, num(s[3])));
                return deliveryMethods(r, market);
            case "times": return times(r, market, false);
            case "next_available_times": return times(r, market, true);
            case "items": return items(r, market, s);
            case "crm_recommendations_for_you":
            case "crm_recommended_items":
                return forYou(r, m);
            case "crm_recommendations_buy_also": return buyAlso(r, m);
            case "banners": return banners(r, m, s.length > 3 ? num(s[3]) : null);
            case "categories": {
                if (s.length >= 5 && s[4].equals("subcategories")) {
                    Integer cid = num(s[3]);
                    for (JsonObject c : categories) {
                        if (cid != null && i(c, "id", -1) == cid) return Resp.ok(obj("subcategories", pub(a(c, "subcategories"))));
                        for (JsonObject subCat : objs(a(c, "subcategories"))) {
                            if (cid != null && i(subCat, "id", -1) == cid) return Resp.ok(obj("subcategories", pub(a(subCat, "subcategories"))));
                        }
                    }
                    // Not a category of the market (e.g. the app's own "for you", -2): none below it.
                    return Resp.ok(obj("subcategories", new JsonArray()));
                }
                JsonArray out = new JsonArray();
                for (JsonObject c : categories) if (inMarket(c, m)) out.add(pub(c));
                return Resp.ok(obj("categories", out));
            }
            case "flipbooks": {
                if (s.length > 3) {
                    Integer fid = num(s[3]);
                    for (JsonObject f : objs(a(data, "flipbooks"))) {
                        if (fid != null && i(f, "id", -1) == fid && inMarket(f, m)) return Resp.ok(pubObj(f));
                    }
                    return Resp.error(404, "Encarte não encontrado");
                }
                return Resp.ok(obj("flipbooks", filtered("flipbooks", m)));
            }
            case "payment_types": {
                JsonArray out = new JsonArray();
                for (JsonObject pt : paymentTypes(market, method(market, r.qInt("delivery_method_id")))) out.add(pub(pt));
                return Resp.ok(obj("payment_types", out));
            }
            case "payment_type_groups": return paymentGroups(market, method(market, r.qInt("delivery_method_id")));
            case "custom_bags": return Resp.ok(obj("custom_bags", filtered("custom_bags", m)));
            case "missing_items_options": return Resp.ok(obj("missing_items_options", filtered("missing_items_options", m)));
            case "market_app_infos": {
                JsonArray infos = filtered("market_app_infos", m);
                return Resp.ok(obj("market_app_infos", infos, "app_infos", infos));
            }
            case "custom_reviews": {
                JsonObject review = o(data, "custom_review");
                return review == null || !inMarket(review, m) ? Resp.error(404, "Sem pesquisa") : Resp.ok(pubObj(review));
            }
            case "custom_review_answer_sets": return keep("custom_review_answer_set", r);
            case "ratings":
                if (s.length > 3 && s[3].equals("visible")) return visibleRatings(market);
                return rate(r, market);
            case "orders":
                if (s.length > 3 && s[3].equals("check")) return checkCart(r, market);
                if (s.length > 3 && s[3].equals("create")) return createOrder(r, market);
                break;
            default:
                break;
        }
        return Resp.error(404, "Recurso desconhecido do mercado: " + sub);
    }

    private JsonArray filtered(String key, int marketId) {
        JsonArray out = new JsonArray();
        for (JsonObject item : objs(a(data, key))) if (inMarket(item, marketId) && b(item, "_active", true)) out.add(pub(item));
        return out;
    }

    /** Markets that deliver to the CEP's (or the given) neighborhood, and the located address. */
    private Resp byNeighborhood(Req r, Integer brandId) {
        String cep = r.q("cep");
        JsonObject entry = cepEntry(cep);
        Integer nid = r.qInt("neighborhood_id");
        if (nid == null && entry != null) nid = iOrNull(entry, "neighborhood_id");
        JsonObject hood = neighborhood(nid);
        JsonArray hoods = new JsonArray();
        for (JsonObject n : objs(a(data, "neighborhoods"))) hoods.add(obj("id", i(n, "id", 0), "nome", s(n, "nome")));
        JsonObject address = obj("cep", cep == null ? null : Json.digits(cep), "can_edit_street", entry == null || b(entry, "can_edit_street", true));
        if (entry != null) {
            address.addProperty("street", s(entry, "street"));
            address.addProperty("city", s(entry, "city"));
            address.addProperty("state", s(entry, "state"));
        }
        if (hood != null) {
            address.addProperty("neighborhood", s(hood, "nome"));
            address.addProperty("neighborhood_id", i(hood, "id", 0));
            if (!address.has("city")) address.addProperty("city", s(hood, "city"));
            if (!address.has("state")) address.addProperty("state", s(hood, "state"));
        }
        JsonArray found = new JsonArray();
        if (hood != null) {
            for (JsonObject m : markets) {
                if (forBrand(m, brandId) && ints(a(m, "_neighborhood_ids")).contains(i(hood, "id", 0))) found.add(marketView(m));
            }
        }
        JsonObject answer = obj("markets", found, "address", address, "neighborhoods", hoods);
        if (hood != null && found.isEmpty()) {
            answer.addProperty("message", "Ainda não entregamos em " + s(hood, "nome") + ".");
            return Resp.of(404, answer);
        }
        return Resp.ok(answer);
    }

    private Integer neighborhoodOf(Req r) {
        Integer nid = r.qInt("neighborhood_id");
        if (nid == null) nid = iOrNull(r.body, "neighborhood_id");
        if (nid == null) {
            JsonObject entry = cepEntry(r.q("cep") != null ? r.q("cep") : s(r.body, "cep"));
            if (entry != null) nid = iOrNull(entry, "neighborhood_id");
        }
        return nid;
    }

    /** The delivery tax of a method for a neighborhood; null when the method does not deliver there. */
    private Double taxFor(JsonObject dm, Integer nid) {
        if ("drivethru".equals(s(dm, "type"))) return d(dm, "tax", 0);
        JsonObject taxes = o(dm, "_neighborhood_taxes");
        if (taxes == null || nid == null) return d(dm, "tax", 0);
        String key = String.valueOf(nid);
        return taxes.has(key) ? d(taxes, key, 0) : null;
    }

    JsonObject methodView(JsonObject market, JsonObject dm, Integer nid) {
        JsonObject v = pubObj(dm);
        Double tax = taxFor(dm, nid);
        v.addProperty("tax", tax == null ? d(dm, "tax", 0) : tax);
        v.addProperty("available", tax != null && b(dm, "_enabled", true));
        Integer prep = iOrNull(dm, "preparation_time");
        if (prep != null) {
            ZonedDateTime ready = ZonedDateTime.now(zone(market)).plusMinutes(prep);
            ready = ready.withSecond(0).withNano(0).plusMinutes((15 - ready.getMinute() % 15) % 15);
            v.addProperty("next_available_express_hour", iso(ready));
        }
        return v;
    }

    private Resp deliveryMethods(Req r, JsonObject market) {
        String mode = r.q("mode");
        String personType = r.q("person_type");
        Integer nid = neighborhoodOf(r);
        JsonArray out = new JsonArray();
        for (JsonObject dm : methods(market)) {
            if (mode != null && !mode.equals(s(dm, "type"))) continue;
            JsonElement types = dm.get("_person_types");
            if (personType != null && types != null && types.isJsonArray() && !types.toString().contains("\"" + personType + "\"")) continue;
            out.add(methodView(market, dm, nid));
        }
        return Resp.ok(obj("delivery_methods", out));
    }

    private Resp fullAddressTax(Req r, JsonObject market, JsonObject dm) {
        if (dm == null) return Resp.error(404, "Forma de entrega não encontrada");
        Double tax = taxFor(dm, neighborhoodOf(r));
        if (tax == null) return Resp.error(422, "Não entregamos neste endereço com esta forma de entrega.");
        return Resp.ok(obj("tax", tax, "round_trip", d(dm, "round_trip", 0)));
    }

    // ---------------------------------------------------------------- time slots

    private JsonObject schedule(JsonObject market, JsonObject dm) {
        JsonObject sc = o(dm, "_schedule");
        if (sc == null) sc = o(market, "_schedule");
        return sc == null ? obj("days_ahead", 5, "slots", arr(List.of(obj("start", "08:00", "end", "12:00"), obj("start", "14:00", "end", "18:00")))) : sc;
    }

    private long booked(JsonObject market, JsonObject dm, ZonedDateTime start, Integer ignoreOrder) {
        long n = 0;
        for (JsonObject o : orders) {
            if (i(o, "market_id", -1) != i(market, "id", -2) || i(o, "delivery_method_id", -1) != i(dm, "id", -2)) continue;
            if ("canceled".equals(s(o, "status")) || (ignoreOrder != null && i(o, "id", -1) == ignoreOrder)) continue;
            ZonedDateTime t = Json.time(s(o, "deliver_start_time"), zone(market));
            if (t != null && t.toInstant().equals(start.toInstant())) n++;
        }
        return n;
    }

    /** The slots of the coming days; with onlyNext, just the first day that has a free slot, free slots only. */
    JsonArray days(JsonObject market, JsonObject dm, Integer ignoreOrder, boolean onlyNext) {
        ZoneId zone = zone(market);
        JsonObject sc = schedule(market, dm);
        int ahead = i(sc, "days_ahead", 5);
        int lead = i(sc, "min_lead_minutes", 60);
        int capacity = i(sc, "slot_capacity", 10);
        List<Integer> closed = ints(a(sc, "closed_weekdays"));
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonArray out = new JsonArray();
        for (int k = 0; k < ahead; k++) {
            LocalDate date = now.toLocalDate().plusDays(k);
            if (closed.contains(date.getDayOfWeek().getValue())) continue;
            JsonArray times = new JsonArray();
            // A day whose slots have all ended (today, after the last one) is not offered: the app
            // takes a first day past its last slot for "no slot can be had".
            boolean over = true;
            for (JsonObject slot : objs(a(sc, "slots"))) {
                over &= !date.atTime(LocalTime.parse(s(slot, "end"))).atZone(zone).isAfter(now);
            }
            if (over) continue;
            for (JsonObject slot : objs(a(sc, "slots"))) {
                ZonedDateTime start = date.atTime(LocalTime.parse(s(slot, "start"))).atZone(zone);
                ZonedDateTime end = date.atTime(LocalTime.parse(s(slot, "end"))).atZone(zone);
                boolean enabled = start.isAfter(now.plusMinutes(lead)) && (dm == null || booked(market, dm, start, ignoreOrder) < capacity);
                if (!onlyNext || enabled) times.add(obj("start_time", iso(start), "end_time", iso(end), "enabled", enabled));
            }
            if (onlyNext && times.size() == 0) continue;
            out.add(obj("display_name", dayName(date, now.toLocalDate()), "date", date.toString(), "operating_times", times));
            if (onlyNext) break;
        }
        return out;
    }

    private static String dayName(LocalDate date, LocalDate today) {
        String dm = date.format(DateTimeFormatter.ofPattern("dd/MM"));
        if (date.equals(today)) return "Hoje, " + dm;
        if (date.equals(today.plusDays(1))) return "Amanhã, " + dm;
        String name = date.getDayOfWeek().getDisplayName(TextStyle.FULL, PT);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1) + ", " + dm;
    }

    boolean slotFree(JsonObject market, JsonObject dm, ZonedDateTime start, Integer ignoreOrder) {
        if (start == null) return false;
        for (JsonObject day : objs(days(market, dm, ignoreOrder, false))) {
            for (JsonObject t : objs(a(day, "operating_times"))) {
                ZonedDateTime ts = Json.time(s(t, "start_time"), zone(market));
                if (ts != null && ts.toInstant().equals(start.toInstant()) && b(t, "enabled", false)) return true;
            }
        }
        return false;
    }

    private Resp times(Req r, JsonObject market, boolean onlyNext) {
        JsonObject dm = method(market, r.qInt("delivery_method_id"));
        if (dm == null) {
            for (JsonObject candidate : methods(market)) if (dm == null && iOrNull(candidate, "preparation_time") == null) dm = candidate;
        }
        Integer nid = r.qInt("neighborhood_id");
        if (dm != null && nid != null && taxFor(dm, nid) == null) return Resp.error(422, "Não entregamos neste bairro com esta forma de entrega.");
        JsonArray days = days(market, dm, r.qInt("order_id_for_reschedule"), onlyNext);
        boolean any = false;
        for (JsonObject day : objs(days)) for (JsonObject t : objs(a(day, "operating_times"))) any |= b(t, "enabled", false);
        String message = any ? null : "Não há horários disponíveis nos próximos dias.";
        return Resp.ok(obj("operating_times", days, "message", message));
    }

    // ---------------------------------------------------------------- banners, payment types

    private Resp banners(Req r, int m, Integer bannerId) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject b : objs(a(data, "banners"))) if (inMarket(b, m)) all.add(b);
        if (bannerId == null) {
            all.sort((x, y) -> Integer.compare(i(x, "position", 0), i(y, "position", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject b : all) out.add(pub(b));
            return Resp.ok(obj("banners", out));
        }
        for (JsonObject b : all) {
            if (i(b, "id", -1) == bannerId) return Resp.ok(obj("mixes", mixes(m, byIds(m, ints(a(b, "_product_ids"))), false)));
        }
        return Resp.error(404, "Banner não encontrado");
    }

    List<JsonObject> paymentTypes(JsonObject market, JsonObject dm) {
        List<Integer> allowed = null;
        if (dm != null && dm.has("_payment_type_ids")) allowed = ints(a(dm, "_payment_type_ids"));
        else if (market != null && market.has("_payment_type_ids")) allowed = ints(a(market, "_payment_type_ids"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pt : objs(a(data, "payment_types"))) if (allowed == null || allowed.contains(i(pt, "id", -1))) out.add(pt);
        return out;
    }

    JsonObject paymentType(Integer id) {
        if (id == null) return null;
        for (JsonObject pt : objs(a(data, "payment_types"))) if (i(pt, "id", -1) == id) return pt;
        return null;
    }

    private Resp paymentGroups(JsonObject market, JsonObject dm) {
        List<JsonObject> allowed = paymentTypes(market, dm);
        JsonArray presential = new JsonArray();
        JsonArray online = new JsonArray();
        for (JsonObject g : objs(a(data, "payment_type_groups"))) {
            JsonArray types = new JsonArray();
            for (int id : ints(a(g, "_payment_type_ids"))) {
                for (JsonObject pt : allowed) if (i(pt, "id", -1) == id) types.add(pub(pt));
            }
            if (types.size() == 0) continue;
            JsonObject v = pubObj(g);
            v.add("payment_types", types);
            ("online".equals(s(g, "kind")) ? online : presential).add(v);
        }
        return Resp.ok(obj("presential", presential, "online", online));
    }

    // ---------------------------------------------------------------- ratings and posts that are kept

    private Resp visibleRatings(JsonObject market) {
        JsonArray out = new JsonArray();
        for (JsonElement text : a(market, "_visible_ratings")) out.add(obj("text", text.getAsString()));
        for (JsonObject rt : ratings) {
            String review = s(rt, "review");
            if (i(rt, "market_id", -1) == i(market, "id", -2) && review != null && !review.isBlank()) out.add(obj("text", review));
        }
        return Resp.ok(obj("visible_ratings", out));
    }

    private Resp rate(Req r, JsonObject market) {
        JsonObject rating = o(r.body, "rating");
        if (rating == null) rating = r.body;
        String number = s(rating, "order_number");
        JsonObject order = number == null ? null : order(number);
        if (order == null) return Resp.error(404, "Pedido não encontrado");
        if (b(order, "rated", false)) return Resp.error(422, "Este pedido já foi avaliado");
        JsonObject saved = rating.deepCopy();
        saved.addProperty("market_id", i(market, "id", 0));
        saved.addProperty("order_id", i(order, "id", 0));
        ratings.add(saved);
        order.addProperty("rated", true);
        return Resp.ok(obj("rating", saved, "message", "Obrigado pela sua avaliação!"));
    }

    private Resp keep(String kind, Req r) {
        JsonObject item = obj("kind", kind, "body", r.bodyTree == null ? r.body : r.bodyTree, "received_at", iso(ZonedDateTime.now(zone(null))));
        received.add(item);
        return Resp.ok(obj("id", received.size(), "message", "Recebido"));
    }

    // ---------------------------------------------------------------- customers

    JsonObject customerView(JsonObject c) {
        if (c == null) return null;
        JsonObject v = pubObj(c);
        v.addProperty("birth_date", Json.brDate(s(c, "birth_date")));
        if (!v.has("brand_customer")) v.add("brand_customer", obj("verified", b(c, "verified", true)));
        if (!v.has("verified")) v.addProperty("verified", true);
        return v;
    }

    private Resp customers(Req r, String[] s) {
        if (s.length > 1 && s[1].equals("by_phone")) {
            String p = r.q("q") != null ? r.q("q") : r.q("phone_number");
            return Resp.ok(obj("customer", customerView(customerByPhone(p))));
        }
        if (s.length > 1 && s[1].equals("save")) return saveCustomer(r);
        if (s.length > 2 && s[2].equals("send_data_mail")) {
            JsonObject c = customer(num(s[1]));
            if (c == null) return Resp.error(404, "Cliente não encontrado");
            String email = s(c, "email");
            return Resp.ok(obj("message", email == null ? "Seus dados serão enviados por e-mail." : "Enviamos seus dados para " + email + "."));
        }
        if (s.length > 1) {
            JsonObject c = customer(num(s[1]));
            return c == null ? Resp.error(404, "Cliente não encontrado") : Resp.ok(obj("customer", customerView(c)));
        }
        return Resp.error(404, "Recurso desconhecido");
    }

    private Resp saveCustomer(Req r) {
        JsonObject in = o(r.body, "customer");
        if (in == null) in = r.body;
        JsonObject c = customer(iOrNull(in, "id"));
        if (c == null) c = customerByPhone(s(in, "phone_number"));
        // A customer has a name: a blank one sent, or none for a customer without one, is refused.
        String name = s(in, "name") != null ? s(in, "name") : c != null ? s(c, "name") : null;
        if (name == null || name.isBlank()) return Resp.error(422, "Informe o nome");
        if (c == null) {
            if (phone(s(in, "phone_number")).isEmpty()) return Resp.error(422, "Informe o telefone");
            c = obj("id", nextCustomer++);
            customers.add(c);
        }
        for (String k : List.of("name", "document", "email", "gender", "terms_of_use_version", "state_registration")) {
            String v = s(in, k);
            if (v != null) c.addProperty(k, v);
        }
        if (s(in, "phone_number") != null) c.addProperty("phone_number", phone(s(in, "phone_number")));
        if (in.has("exempted_from_state_registration")) c.addProperty("exempted_from_state_registration", b(in, "exempted_from_state_registration", true));
        String birth = Json.isoDate(s(in, "birth_date"));
        if (birth != null) c.addProperty("birth_date", birth);
        JsonObject address = o(in, "address_attributes");
        if (address == null) address = o(in, "address");
        if (address != null) {
            JsonObject saved = obj("id", i(c, "id", 0));
            for (String k : List.of("street", "number", "complement", "neighborhood", "neighborhood_id", "reference_spot", "city", "state")) {
                if (address.has(k)) saved.add(k, address.get(k).deepCopy());
            }
            String cep = first(address, "cep", "zip");
            if (cep != null) saved.addProperty("cep", Json.digits(cep));
            c.add("address", saved);
        }
        return Resp.ok(obj("customer", customerView(c)));
    }

    // ---------------------------------------------------------------- cart check, orders

    private String firstKey(Req r, Integer customerId) {
        return customerId != null ? "c:" + customerId : !r.bearer().isEmpty() ? "t:" + r.bearer() : "any";
    }

    private static JsonArray itemsOf(JsonObject body) {
        if (body == null) return null;
        for (String k : List.of("order_items_attributes", "order_items", "items", "cart_items")) {
            if (body.has(k) && body.get(k).isJsonArray()) return body.getAsJsonArray(k);
        }
        return null;
    }

    private static int itemId(JsonObject line) {
        return i(line, "item_id", i(line, "product_id", i(line, "id", -1)));
    }

    /** The problems of a cart as the app reads them (action remove/replace, fixed_item, error_message). */
    JsonArray problems(int m, JsonArray items, Map<Integer, Double> alreadyHeld) {
        JsonArray out = new JsonArray();
        for (JsonObject line : objs(items)) {
            int id = itemId(line);
            double amount = d(line, "amount", 0);
            if (id <= 0 || amount <= 0) continue;
            JsonObject p = product(id);
            if (p == null || !inMarket(p, m)) {
                out.add(obj("action", "remove", "item_id_to_remove", id, "fixed_item", null,
                        "error_message", "Um produto do seu carrinho não está mais disponível nesta loja."));
                continue;
            }
            String name = s(p, "description");
            int available = stockOf(m, id) + (int) Math.round(alreadyHeld.getOrDefault(id, 0.0));
            if (available <= 0) {
                out.add(obj("action", "remove", "item_id_to_remove", id, "fixed_item", null, "error_message", name + " está esgotado."));
            } else if (amount > available) {
                out.add(obj("action", "replace", "item_id_to_remove", id, "fixed_item", productView(m, p, false),
                        "error_message", "Temos apenas " + available + " unidade(s) de " + name + "."));
            } else if (line.has("price") && Math.abs(d(line, "price", 0) - price(p)) > 0.009) {
                out.add(obj("action", "replace", "item_id_to_remove", id, "fixed_item", productView(m, p, false),
                        "error_message", "O preço de " + name + " mudou para " + brl(price(p)) + "."));
            }
        }
        return out;
    }

    private Resp checkCart(Req r, JsonObject market) {
        JsonObject order = o(r.body, "order");
        JsonArray items = itemsOf(order != null ? order : r.body);
        if (items == null) items = new JsonArray();
        Integer cid = r.qInt("customer_id");
        JsonArray kept = items.deepCopy();
        for (String key : new LinkedHashSet<>(List.of(firstKey(r, cid), firstKey(r, null), "any"))) {
            lastCart.put(key, kept);
            if (cid != null) lastCartCustomer.put(key, cid);
        }
        JsonArray problems = problems(i(market, "id", 0), items, Map.of());
        if (problems.size() > 0) return Resp.of(406, obj("message", "Alguns itens do seu carrinho mudaram.", "problems", problems));
        return Resp.ok(obj("problems", new JsonArray(), "message", null));
    }

    private static final String[][] STATUS = {
            {"waiting", "Aguardando pagamento", "#F5A623"}, {"received", "Pedido recebido", "#4A90E2"},
            {"in_separation", "Em separação", "#9013FE"}, {"ready", "Pronto para retirada", "#50E3C2"},
            {"delivering", "Saiu para entrega", "#F8E71C"}, {"done", "Entregue", "#7ED321"}, {"canceled", "Cancelado", "#D0021B"}};

    private static String[] status(String code) {
        for (String[] st : STATUS) if (st[0].equals(code)) return st;
        return new String[]{code, code, "#9B9B9B"};
    }

    private static boolean editable(JsonObject o) {
        String st = s(o, "status");
        return "waiting".equals(st) || "received".equals(st);
    }

    JsonObject orderView(JsonObject o) {
        JsonObject v = pubObj(o);
        String[] st = status(s(o, "status"));
        v.addProperty("status_display_name", st[1]);
        v.add("order_status", obj("status", st[0], "color", st[2], "display_name", st[1]));
        v.addProperty("can_cancel", editable(o));
        v.addProperty("can_edit", editable(o));
        v.addProperty("can_rate", "done".equals(s(o, "status")) && !b(o, "rated", false));
        return v;
    }

    /** Prices the lines of a cart from the server's own prices; null entries are skipped. */
    private JsonArray priceLines(int m, JsonArray items) {
        JsonArray lines = new JsonArray();
        for (JsonObject line : objs(items)) {
            int id = itemId(line);
            double amount = d(line, "amount", 0);
            JsonObject p = id > 0 ? product(id) : null;
            if (p == null || amount <= 0) continue;
            double unit = unitPrice(p, amount);
            Double kilo = p.has("amount_in_kilo") ? d(p, "amount_in_kilo", 0) : null;
            lines.add(obj("item_id", id, "description", s(p, "description"), "amount", amount,
                    "original_amount", d(line, "original_amount", 0) > 0 ? d(line, "original_amount", 0) : amount,
                    "price", unit, "total_price", money(unit * amount), "image", s(p, "image_url"), "amount_in_kilo", kilo,
                    "unit", kilo != null ? "kg" : "unit", "preferences", s(line, "preferences") == null ? "" : s(line, "preferences"),
                    "added_by_market", false, "out_of_stock", false, "stock", (double) stockOf(m, id), "newlyPricedProduct", null,
                    "origin", s(line, "origin"), "offer_id", iOrNull(line, "offer_id")));
        }
        return lines;
    }

    /** Cancels the order: its products go back to the stock and the friend credit it used to the customer. */
    void cancel(JsonObject o, String reason) {
        o.addProperty("status", "canceled");
        o.addProperty("cancellation_reason", reason);
        for (JsonObject line : objs(a(o, "order_items"))) addStock(i(o, "market_id", 0), i(line, "item_id", 0), (int) Math.ceil(d(line, "amount", 0)));
        JsonObject customer = customer(iOrNull(o, "customer_id"));
        double credit = d(o, "friend_credit_used", 0);
        if (customer != null && credit > 0) customer.addProperty("_friend_credit", money(d(customer, "_friend_credit", 0) + credit));
    }

    /** Sets the order's sums from its lines, method, bag and coupon. */
    private void total(JsonObject o, JsonObject market) {
        double subtotal = 0;
        int units = 0;
        for (JsonObject line : objs(a(o, "order_items"))) {
            subtotal += d(line, "total_price", 0);
            units += (int) Math.ceil(d(line, "amount", 0));
        }
        subtotal = money(subtotal);
        JsonObject dm = method(market, iOrNull(o, "delivery_method_id"));
        double delivery = 0;
        if (dm != null) {
            Double tax = taxFor(dm, iOrNull(o, "neighborhood_id"));
            delivery = tax == null ? d(dm, "tax", 0) : tax;
            if (dm.has("_free_delivery_above") && subtotal >= d(dm, "_free_delivery_above", 0)) delivery = 0;
        }
        double service = d(market, "service_tax", 0);
        double bag = 0;
        Integer bagId = iOrNull(o, "custom_bag_id");
        for (JsonObject cb : objs(a(data, "custom_bags"))) {
            if (bagId != null && i(cb, "id", -1) == bagId) bag = money(d(cb, "value", 0) * Math.ceil(units / Math.max(1.0, d(cb, "items_capacity", 1))));
        }
        double discounts = 0;
        String code = s(o, "coupon_code");
        if (code != null) {
            JsonObject dis = discount(i(market, "id", 0), code, s(o, "phone_number"), subtotal, delivery, a(o, "order_items"), i(o, "id", -1));
            if (s(dis, "error_message") == null) discounts = d(dis, "total_discount", 0);
        }
        discounts += d(o, "friend_credit_used", 0);
        o.addProperty("subtotal", subtotal);
        o.addProperty("delivery_tax", money(delivery));
        o.addProperty("service_tax", service);
        o.addProperty("custom_bag_value_total", bag);
        o.addProperty("total_discounts", money(discounts));
        o.addProperty("total_price", money(Math.max(0, subtotal + delivery + service + bag - discounts)));
    }

    private JsonObject totals(JsonObject o) {
        return obj("id", i(o, "id", 0), "number", s(o, "number"), "total_price", d(o, "total_price", 0),
                "total_discounts", d(o, "total_discounts", 0), "service_tax", d(o, "service_tax", 0),
                "delivery_tax", d(o, "delivery_tax", 0), "subtotal", d(o, "subtotal", 0), "status", s(o, "status"));
    }

    private Resp createOrder(Req r, JsonObject market) {
        int m = i(market, "id", 0);
        JsonObject in = o(r.body, "order");
        if (in == null) in = r.body;
        Integer cid = iOrNull(in, "customer_id");
        if (cid == null) cid = iOrNull(r.body, "customer_id");
        if (cid == null) cid = r.qInt("customer_id");
        JsonArray items = itemsOf(in);
        if (items == null) items = itemsOf(r.body);
        String cartKey = null;
        if (items == null || items.size() == 0) {
            for (String key : List.of(firstKey(r, cid), firstKey(r, null), "any")) {
                if (lastCart.containsKey(key)) {
                    cartKey = key;
                    items = lastCart.get(key);
                    if (cid == null) cid = lastCartCustomer.get(key);
                    break;
                }
            }
        }
        if (items == null || priceLines(m, items).size() == 0) {
            return Resp.of(406, obj("message", "Seu carrinho está vazio.", "problems", new JsonArray()));
        }
        JsonObject customer = customer(cid);
        // The app sends the buyer of the details screen under "client_attributes".
        JsonObject client = o(in, "client_attributes");
        String phoneIn = first(in, "customer_phone", "phone_number", "client_phone");
        if (phoneIn == null && client != null) phoneIn = s(client, "phone_number");
        if (customer == null) customer = customerByPhone(phoneIn);
        JsonArray problems = problems(m, items, Map.of());
        if (problems.size() > 0) return Resp.of(406, obj("message", "Alguns itens do seu carrinho mudaram.", "problems", problems));

        Integer dmId = iOrNull(in, "delivery_method_id");
        JsonObject dm = method(market, dmId);
        if (dmId != null && dm == null) return Resp.of(406, obj("message", "Esta forma de entrega não está disponível.", "problems", new JsonArray()));
        ZoneId zone = zone(market);
        ZonedDateTime start = Json.time(first(in, "start_delivery_time", "deliver_start_time", "start_time"), zone);
        ZonedDateTime end = Json.time(first(in, "end_delivery_time", "deliver_end_time", "end_time"), zone);
        if (dm != null && iOrNull(dm, "preparation_time") == null && !slotFree(market, dm, start, null)) {
            return Resp.of(405, obj("message", "O horário escolhido não está mais disponível. Escolha outro horário.", "problems", new JsonArray()));
        }
        JsonObject pt = paymentType(iOrNull(in, "payment_type_id"));
        if (pt != null && dm != null) {
            boolean allowed = false;
            for (JsonObject t : paymentTypes(market, dm)) allowed |= i(t, "id", -1) == i(pt, "id", -2);
            if (!allowed) return Resp.of(406, obj("message", "Esta forma de pagamento não está disponível para a entrega escolhida.", "problems", new JsonArray()));
        }

        JsonObject o = obj("id", nextOrder, "number", String.valueOf(nextNumber), "market_id", m, "market_name", s(market, "name"));
        o.add("order_items", priceLines(m, items));
        o.addProperty("customer_id", customer == null ? cid : (Integer) i(customer, "id", 0));
        o.addProperty("customer_name", customer == null ? s(in, "customer_name") : s(customer, "name"));
        o.addProperty("phone_number", customer != null ? s(customer, "phone_number") : phone(phoneIn));
        o.addProperty("delivery_method_id", dm == null ? null : (Integer) i(dm, "id", 0));
        o.add("delivery_method", dm == null ? null : methodView(market, dm, null));
        Integer nid = iOrNull(in, "neighborhood_id");
        JsonObject address = o(in, "address_attributes");
        if (address == null && client != null) address = o(client, "address_attributes");
        if (address == null && customer != null) address = o(customer, "address");
        if (nid == null && address != null) nid = iOrNull(address, "neighborhood_id");
        if (nid == null && address != null) {
            JsonObject entry = cepEntry(s(address, "cep"));
            if (entry != null) nid = iOrNull(entry, "neighborhood_id");
        }
        if (dm != null && !"drivethru".equals(s(dm, "type")) && nid != null && taxFor(dm, nid) == null) {
            return Resp.of(406, obj("message", "Esta forma de entrega não atende o seu bairro.", "problems", new JsonArray()));
        }
        o.addProperty("neighborhood_id", nid);
        o.add("address", address == null ? null : address.deepCopy());
        if (start != null) o.addProperty("deliver_start_time", iso(start));
        if (end != null) o.addProperty("deliver_end_time", iso(end));
        o.add("payment_type", pt == null ? null : pub(pt));
        o.addProperty("payment_type_id", pt == null ? null : (Integer) i(pt, "id", 0));
        for (String k : List.of("custom_bag_id", "missing_items_option_id", "number_of_parcels")) o.addProperty(k, iOrNull(in, k));
        if (in.has("change_for") && !in.get("change_for").isJsonNull()) o.addProperty("change_for", d(in, "change_for", 0));
        for (String k : List.of("missing_items_option", "note", "comment", "client_id")) o.addProperty(k, s(in, k));
        String code = first(in, "coupon_code", "coupon");
        o.addProperty("coupon_code", code == null ? null : code.toUpperCase(PT));
        o.addProperty("max_items_amount", dm == null ? null : iOrNull(dm, "max_items_amount"));
        total(o, market);
        // The buyer's friend credit (friend_campaigns/credit's credit_to_use) pays part of the order.
        double credit = customer == null ? 0 : money(Math.min(d(customer, "_friend_credit", 0), d(o, "subtotal", 0)));
        if (credit > 0) {
            o.addProperty("friend_credit_used", credit);
            total(o, market);
        }
        if (dm != null && d(o, "subtotal", 0) < d(dm, "min_order_price", 0)) {
            return Resp.of(406, obj("message", "O pedido mínimo para esta forma de entrega é " + brl(d(dm, "min_order_price", 0)) + ".", "problems", new JsonArray()));
        }
        Integer maxItems = dm == null ? null : iOrNull(dm, "max_items_amount");
        if (maxItems != null && a(o, "order_items").size() > maxItems) {
            return Resp.of(406, obj("message", "Esta forma de entrega aceita no máximo " + maxItems + " itens.", "problems", new JsonArray()));
        }
        if (pt != null && pt.has("max_order_value") && d(o, "total_price", 0) > d(pt, "max_order_value", Double.MAX_VALUE)) {
            return Resp.of(406, obj("message", "O valor máximo para esta forma de pagamento é " + brl(d(pt, "max_order_value", 0)) + ".", "problems", new JsonArray()));
        }
        boolean online = pt != null && b(pt, "is_online_payment", false);
        o.addProperty("status", online ? "waiting" : "received");
        o.addProperty("anti_fraud_status", d(o, "total_price", 0) >= d(settings, "antifraud_analysis_above", Double.MAX_VALUE) ? "in_analysis" : "approved");
        o.addProperty("created_at", iso(ZonedDateTime.now(zone)));
        o.addProperty("rated", false);
        o.add("online_buy", null);
        o.add("chat_id", null);
        for (JsonObject line : objs(a(o, "order_items"))) addStock(m, i(line, "item_id", 0), -(int) Math.ceil(d(line, "amount", 0)));
        if (credit > 0) customer.addProperty("_friend_credit", money(d(customer, "_friend_credit", 0) - credit));
        orders.add(o);
        nextOrder++;
        nextNumber++;
        if (pt != null && pt.has("_extra_value_percent")) {
            extraRequests.add(obj("id", nextRequest++, "order_id", i(o, "id", 0), "status", "pending",
                    "order_value", money(d(o, "total_price", 0) * (1 + d(pt, "_extra_value_percent", 0) / 100.0))));
        }
        if (cartKey != null) {
            JsonArray used = lastCart.get(cartKey);
            lastCart.values().removeIf(v -> v == used);
        }
        JsonObject answer = obj("order", totals(o), "id", i(o, "id", 0), "number", s(o, "number"));
        return Resp.ok(answer);
    }

    private Resp orders(Req r, String[] s) {
        if (s.length == 1) {
            String p = phone(r.q("phone_number"));
            Integer brandId = r.qInt("brand_id");
            Integer cid = r.qInt("customer_id");
            JsonArray out = new JsonArray();
            for (int k = orders.size() - 1; k >= 0; k--) {
                JsonObject o = orders.get(k);
                boolean mine = (!p.isEmpty() && p.equals(phone(s(o, "phone_number")))) || (cid != null && cid == i(o, "customer_id", -1));
                JsonObject market = market(i(o, "market_id", -1));
                if (mine && (market == null || forBrand(market, brandId))) out.add(orderView(o));
            }
            return Resp.ok(out);
        }
        JsonObject o = order(s[1]);
        if (o == null) return Resp.error(404, "Pedido não encontrado");
        JsonObject market = market(i(o, "market_id", -1));
        if (s.length == 2) {
            JsonObject v = orderView(o);
            v.add("order", orderView(o));
            return Resp.ok(v);
        }
        switch (s[2]) {
            case "order_items":
                return Resp.ok(pub(a(o, "order_items")));
            case "status":
                return Resp.ok(obj("order", obj("id", i(o, "id", 0), "number", s(o, "number"), "status", s(o, "status"),
                        "anti_fraud_status", s(o, "anti_fraud_status"), "status_display_name", status(s(o, "status"))[1])));
            case "cancel": {
                String p = phone(first(r.body, "phone_number"));
                if (!p.isEmpty() && s(o, "phone_number") != null && !p.equals(phone(s(o, "phone_number")))) return Resp.error(403, "Este pedido não é seu");
                if (!editable(o)) return Resp.error(422, "Este pedido não pode mais ser cancelado.");
                cancel(o, s(r.body, "cancellation_reason"));
                return Resp.ok(obj("message", "Pedido cancelado", "order", orderView(o)));
            }
            case "update_delivery_schedule_time": {
                JsonObject dm = method(market, iOrNull(o, "delivery_method_id"));
                ZoneId zone = zone(market);
                ZonedDateTime start = Json.time(first(r.body, "new_deliver_start_time", "deliver_start_time"), zone);
                ZonedDateTime end = Json.time(first(r.body, "new_deliver_end_time", "deliver_end_time"), zone);
                if (!editable(o)) return Resp.error(422, "Não é mais possível alterar o horário deste pedido.");
                if (dm == null || !slotFree(market, dm, start, i(o, "id", 0))) return Resp.error(405, "Este horário não está disponível.");
                o.addProperty("deliver_start_time", iso(start));
                if (end != null) o.addProperty("deliver_end_time", iso(end));
                return Resp.ok(obj("message", "Horário alterado", "order", orderView(o)));
            }
            case "update_order_items":
                return updateItems(r, o, market);
            case "notify_that_customer_arrived_at_market":
                o.addProperty("customer_arrived", true);
                o.addProperty("customer_arrived_at", iso(ZonedDateTime.now(zone(market))));
                return Resp.ok(obj("message", "A loja foi avisada da sua chegada."));
            case "customer_extra_value_requests": {
                JsonObject req = null;
                for (JsonObject x : extraRequests) {
                    if (i(x, "order_id", -1) == i(o, "id", -2) && (s.length < 4 || String.valueOf(i(x, "id", -1)).equals(s[3]))) req = x;
                }
                if (req == null) return Resp.error(404, "Nenhuma solicitação");
                if (s.length < 4) return Resp.ok(req.deepCopy());
                String answer = s(r.body, "status");
                if (answer == null) return Resp.error(422, "Informe a resposta");
                if (!"pending".equals(s(req, "status"))) return Resp.error(422, "Esta solicitação já foi respondida.");
                req.addProperty("status", answer);
                if (answer.startsWith("accept") || answer.startsWith("approv")) o.addProperty("total_price", d(req, "order_value", 0));
                return Resp.ok(req.deepCopy());
            }
            default:
                return Resp.error(404, "Recurso desconhecido do pedido: " + s[2]);
        }
    }

    private Resp updateItems(Req r, JsonObject o, JsonObject market) {
        if (!editable(o)) return Resp.of(406, obj("message", "Este pedido não pode mais ser alterado.", "problems", new JsonArray()));
        int m = i(o, "market_id", 0);
        JsonObject in = o(r.body, "order");
        JsonArray items = itemsOf(in != null ? in : r.body);
        if (items == null) items = new JsonArray();
        Map<Integer, Double> held = new HashMap<>();
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject line : objs(a(o, "order_items"))) {
            held.put(i(line, "item_id", 0), d(line, "amount", 0));
            byId.put(i(line, "item_id", 0), line);
        }
        JsonArray problems = problems(m, items, held);
        if (problems.size() > 0) return Resp.of(406, obj("message", "Alguns itens mudaram.", "problems", problems));
        for (JsonObject line : objs(items)) {
            int id = itemId(line);
            if (id <= 0) continue;
            if (d(line, "amount", 0) <= 0) {
                byId.remove(id);
                continue;
            }
            JsonArray priced = priceLines(m, arr(List.of(line)));
            if (priced.size() > 0) byId.put(id, priced.get(0).getAsJsonObject());
        }
        for (Map.Entry<Integer, Double> en : held.entrySet()) addStock(m, en.getKey(), (int) Math.ceil(en.getValue()));
        JsonArray lines = new JsonArray();
        for (JsonObject line : byId.values()) {
            lines.add(line);
            addStock(m, i(line, "item_id", 0), -(int) Math.ceil(d(line, "amount", 0)));
        }
        o.add("order_items", lines);
        total(o, market);
        return Resp.ok(obj("order", totals(o)));
    }

    // ---------------------------------------------------------------- coupons, discounts, friend campaign

    private Resp coupons(Req r) {
        Integer m = r.qInt("market_id");
        JsonArray out = new JsonArray();
        for (JsonObject c : objs(a(data, "coupons"))) {
            if (b(c, "_active", true) && (m == null || inMarket(c, m)) && !expired(c)) out.add(pub(c));
        }
        return Resp.ok(obj("discount_coupons", out));
    }

    private static boolean expired(JsonObject c) {
        String end = s(c, "end_date");
        try {
            return end != null && LocalDate.parse(end).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A coupon's discount on a cart, or {"error_message": ...} when it does not apply. */
    JsonObject discount(int m, String code, String customerPhone, double subtotal, double deliveryTax, JsonArray items, int ignoreOrder) {
        JsonObject coupon = null;
        for (JsonObject c : objs(a(data, "coupons"))) {
            if (code != null && code.equalsIgnoreCase(s(c, "code")) && b(c, "_active", true) && inMarket(c, m)) coupon = c;
        }
        if (coupon == null) return obj("error_message", "Cupom inválido.");
        if (expired(coupon)) return obj("error_message", "Este cupom expirou.");
        if (subtotal < d(coupon, "min_purchase_value", 0)) {
            return obj("error_message", "Este cupom vale para compras a partir de " + brl(d(coupon, "min_purchase_value", 0)) + ".");
        }
        int max = i(coupon, "max_per_customer", 0);
        if (max > 0 && customerPhone != null) {
            int used = 0;
            for (JsonObject o : orders) {
                if (i(o, "id", -1) != ignoreOrder && code.equalsIgnoreCase(s(o, "coupon_code")) && !"canceled".equals(s(o, "status"))
                        && phone(customerPhone).equals(phone(s(o, "phone_number")))) used++;
            }
            if (used >= max) return obj("error_message", "Você já usou este cupom o máximo de vezes permitido.");
        }
        List<String> allowed = new ArrayList<>();
        for (JsonElement e : a(coupon, "allowed_products")) allowed.add(e.getAsString());
        double base = subtotal;
        if (!allowed.isEmpty()) {
            base = 0;
            for (JsonObject line : objs(items)) {
                JsonObject p = product(itemId(line));
                if (p != null && (allowed.contains(String.valueOf(i(p, "id", 0))) || allowed.contains(s(p, "barcode")))) {
                    base += line.has("total_price") ? d(line, "total_price", 0) : price(p) * d(line, "amount", 0);
                }
            }
            if (base <= 0) return obj("error_message", "Nenhum produto do seu carrinho participa deste cupom.");
        }
        double value = d(coupon, "discount_value", 0);
        double itemsDiscount;
        double deliveryDiscount = 0;
        switch (String.valueOf(s(coupon, "discount_type"))) {
            case "percentage": itemsDiscount = base * value / 100; break;
            case "free_delivery": itemsDiscount = 0; deliveryDiscount = deliveryTax; break;
            case "free_delivery_plus_percentage": itemsDiscount = base * value / 100; deliveryDiscount = deliveryTax; break;
            default: itemsDiscount = Math.min(value, base); break;
        }
        itemsDiscount = money(itemsDiscount);
        deliveryDiscount = money(deliveryDiscount);
        return obj("error_message", null, "coupon_code", s(coupon, "code"), "coupon", pub(coupon), "discount_value", itemsDiscount,
                "delivery_tax_discount", deliveryDiscount, "is_free_of_delivery_tax", deliveryDiscount > 0 && deliveryDiscount >= deliveryTax,
                "total_discount", money(itemsDiscount + deliveryDiscount), "order_subtotal", subtotal,
                "order_subtotal_with_discount", money(subtotal - itemsDiscount), "delivery_tax", money(deliveryTax - deliveryDiscount));
    }

    private Resp discounts(Req r) {
        JsonObject in = r.body;
        String code = s(in, "coupon_code");
        double subtotal = d(in, "order_subtotal", 0);
        double tax = d(in, "delivery_tax_that_the_customer_will_pay", 0);
        if (code == null) {
            return Resp.ok(obj("error_message", null, "discount_value", 0.0, "delivery_tax_discount", 0.0, "total_discount", 0.0,
                    "order_subtotal", subtotal, "order_subtotal_with_discount", subtotal, "delivery_tax", tax));
        }
        Integer m = iOrNull(in, "market_id");
        return Resp.ok(discount(m == null ? -1 : m, code, s(in, "customer_phone"), subtotal, tax, a(in, "order_items"), -1));
    }

    private Resp friendCampaign(Req r) {
        JsonObject fc = o(data, "friend_campaign");
        if (fc == null || !b(fc, "_active", true)) return Resp.error(404, "Nenhuma campanha ativa");
        JsonObject v = pubObj(fc);
        JsonObject c = customerByPhone(r.q("phone_number"));
        v.addProperty("friend_campaign_code", c == null ? null : s(fc, "_code_prefix") + String.format("%04d", i(c, "id", 0)));
        double credit = c == null ? 0 : d(c, "_friend_credit", 0);
        Double subtotal = r.q("order_subtotal") == null ? null : Double.parseDouble(r.q("order_subtotal"));
        v.addProperty("credit", credit);
        v.addProperty("credit_to_use", subtotal == null ? credit : Math.min(credit, subtotal));
        JsonObject answer = v.deepCopy();
        answer.add("friend_campaign", v);
        return Resp.ok(answer);
    }

    // ---------------------------------------------------------------- shopping lists

    private JsonObject list(Integer id) {
        if (id == null) return null;
        for (JsonObject l : lists) if (i(l, "id", -1) == id) return l;
        return null;
    }

    private static boolean member(JsonObject l, String phone) {
        String p = phone(phone);
        if (p.isEmpty()) return false;
        if (p.equals(s(l, "owner_phone"))) return true;
        for (JsonElement e : a(l, "members")) if (p.equals(e.getAsString())) return true;
        return false;
    }

    private String nameOf(String phone) {
        JsonObject c = customerByPhone(phone);
        return c != null && s(c, "name") != null ? s(c, "name") : phone(phone);
    }

    private void touch(JsonObject l, String phone) {
        l.addProperty("updated_at", ZonedDateTime.now(zone(null)).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
        l.addProperty("updated_by", nameOf(phone));
    }

    private Resp lists(Req r, String[] s) {
        if (s.length == 1) {
            String p = r.q("phone_number");
            Integer m = r.qInt("market_id");
            JsonArray out = new JsonArray();
            for (JsonObject l : lists) {
                if (member(l, p) && (m == null || i(l, "market_id", m) == m)) {
                    out.add(obj("id", i(l, "id", 0), "name", s(l, "name"), "is_owner", phone(p).equals(s(l, "owner_phone"))));
                }
            }
            return Resp.ok(obj("market_lists", out));
        }
        switch (s[1]) {
            case "save": return saveList(r);
            case "invite": {
                JsonObject l = list(iOrNull(r.body, "id"));
                if (l == null) return Resp.error(404, "Lista não encontrada");
                JsonObject invited = customerByPhone(s(r.body, "phone_number"));
                if (invited == null) return Resp.error(404, "Usuário não encontrado");
                String p = s(invited, "phone_number");
                if (!member(l, p)) a(l, "members").add(p);
                return Resp.ok(obj("message", "Convite enviado para " + s(invited, "name")));
            }
            case "leave": {
                JsonObject l = list(iOrNull(r.body, "id"));
                if (l == null) return Resp.error(404, "Lista não encontrada");
                return leave(l, s(r.body, "phone_number"));
            }
            default:
                break;
        }
        JsonObject l = list(num(s[1]));
        if (l == null) return Resp.error(404, "Lista não encontrada");
        int m = i(l, "market_id", 0);
        if (s.length == 2) {
            if (r.is("PATCH") || r.is("PUT")) {
                String name = s(r.body, "name");
                if (name == null || name.isBlank()) return Resp.error(422, "Informe o nome");
                if (s(r.body, "phone_number") != null && !member(l, s(r.body, "phone_number"))) return Resp.error(403, "Você não participa desta lista");
                l.addProperty("name", name);
                touch(l, s(r.body, "phone_number"));
                return Resp.ok(obj("message", "Lista renomeada", "id", i(l, "id", 0), "name", name));
            }
            if (r.is("DELETE")) {
                String p = r.q("phone_number");
                if (p != null && !phone(p).equals(s(l, "owner_phone"))) return leave(l, p);
                lists.remove(l);
                return Resp.ok(obj("message", "Lista apagada"));
            }
            JsonArray items = new JsonArray();
            for (JsonObject it : objs(a(l, "items"))) {
                JsonObject p = product(i(it, "product_id", 0));
                if (p == null) continue;
                items.add(obj("product_id", i(p, "id", 0), "description", s(p, "description"), "client_name", s(it, "client_name"),
                        "amount", i(it, "amount", 1), "amount_in_kilo", p.has("amount_in_kilo") ? d(p, "amount_in_kilo", 0) : null,
                        "image_url", s(p, "image_url"), "available", inMarket(p, m) && stockOf(m, i(p, "id", 0)) > 0, "price", price(p)));
            }
            return Resp.ok(obj("id", i(l, "id", 0), "name", s(l, "name"), "list_items", items, "is_shared", a(l, "members").size() > 0,
                    "last_update", obj("time", s(l, "updated_at"), "client_name", s(l, "updated_by"))));
        }
        switch (s[2]) {
            case "users": {
                List<String> names = new ArrayList<>();
                names.add(nameOf(s(l, "owner_phone")));
                for (JsonElement e : a(l, "members")) names.add(nameOf(e.getAsString()));
                return Resp.ok(obj("users", names));
            }
            case "get_reminder": {
                JsonObject rem = o(l, "reminder");
                return Resp.ok(obj("weekday", rem == null ? null : iOrNull(rem, "weekday"), "time_interval", rem == null ? null : iOrNull(rem, "time_interval"),
                        "send_time", rem == null ? null : s(rem, "send_time")));
            }
            case "market_list_reminders":
                l.add("reminder", obj("weekday", iOrNull(r.body, "weekday"), "time_interval", iOrNull(r.body, "time_interval"), "send_time", s(r.body, "send_time")));
                return Resp.ok(obj("message", "Lembrete salvo"));
            default:
                return Resp.error(404, "Recurso desconhecido da lista: " + s[2]);
        }
    }

    private Resp leave(JsonObject l, String phoneNumber) {
        String p = phone(phoneNumber);
        if (p.equals(s(l, "owner_phone"))) {
            lists.remove(l);
            return Resp.ok(obj("message", "Lista apagada"));
        }
        JsonArray kept = new JsonArray();
        boolean was = false;
        for (JsonElement e : a(l, "members")) {
            if (p.equals(e.getAsString())) was = true;
            else kept.add(e);
        }
        if (!was) return Resp.error(404, "Você não participa desta lista");
        l.add("members", kept);
        return Resp.ok(obj("message", "Você saiu da lista"));
    }

    private Resp saveList(Req r) {
        JsonObject in = r.body;
        String p = phone(s(in, "phone_number"));
        if (p.isEmpty()) return Resp.error(422, "Informe o telefone");
        Integer id = iOrNull(in, "id");
        JsonObject l = list(id);
        if (id != null && l == null) return Resp.error(404, "Lista não encontrada");
        if (l == null) {
            l = obj("id", nextList++, "name", s(in, "name") == null ? "Minha lista" : s(in, "name"), "market_id", iOrNull(in, "market_id"),
                    "owner_phone", p, "members", new JsonArray(), "items", new JsonArray());
            lists.add(l);
        } else if (!member(l, p)) {
            return Resp.error(403, "Você não participa desta lista");
        }
        if (s(in, "name") != null) l.addProperty("name", s(in, "name"));
        Map<Integer, JsonObject> items = new LinkedHashMap<>();
        if (!b(in, "should_override_items", false)) for (JsonObject it : objs(a(l, "items"))) items.put(i(it, "product_id", 0), it);
        for (JsonObject add : objs(a(in, "products_to_add"))) {
            int pid = i(add, "product_id", i(add, "item_id", -1));
            if (product(pid) == null) continue;
            int amount = Math.max(1, i(add, "amount", 1));
            JsonObject old = items.get(pid);
            if (old != null && !b(in, "should_override_items", false)) amount += i(old, "amount", 0);
            items.put(pid, obj("product_id", pid, "amount", amount, "client_name", nameOf(p)));
        }
        for (JsonObject rem : objs(a(in, "products_to_remove"))) items.remove(i(rem, "product_id", i(rem, "item_id", -1)));
        l.add("items", arr(items.values()));
        touch(l, p);
        return Resp.ok(obj("id", i(l, "id", 0), "name", s(l, "name"), "message", "Lista salva"));
    }

    // ---------------------------------------------------------------- chats, cards

    private Resp chats(Req r, String[] s) {
        if (s.length == 1) {
            String p = phone(s(r.body, "phone_number"));
            String m = s(r.body, "market_id");
            for (JsonObject c : chats) {
                if (!c.has("order_id") && p.equals(s(c, "phone_number")) && String.valueOf(m).equals(s(c, "market_id"))) return Resp.ok(obj("chat_id", i(c, "id", 0), "id", i(c, "id", 0)));
            }
            JsonObject c = obj("id", nextChat++, "phone_number", p, "name", s(r.body, "name"), "market_id", m, "player_id", s(r.body, "player_id"), "messages", new JsonArray());
            chats.add(c);
            return Resp.ok(obj("chat_id", i(c, "id", 0), "id", i(c, "id", 0)));
        }
        if (s[1].equals("create_order_chat")) {
            JsonObject o = order(String.valueOf(i(r.body, "order_id", -1)));
            if (o == null) return Resp.error(404, "Pedido não encontrado");
            for (JsonObject c : chats) if (i(c, "order_id", -1) == i(o, "id", -2)) return Resp.ok(obj("chat_id", i(c, "id", 0), "id", i(c, "id", 0)));
            JsonObject c = obj("id", nextChat++, "order_id", i(o, "id", 0), "phone_number", s(o, "phone_number"), "name", s(o, "customer_name"),
                    "market_id", String.valueOf(i(o, "market_id", 0)), "messages", new JsonArray());
            chats.add(c);
            o.addProperty("chat_id", i(c, "id", 0));
            return Resp.ok(obj("chat_id", i(c, "id", 0), "id", i(c, "id", 0)));
        }
        if (s[1].equals("send_push_notification")) return keep("chat_push_notification", r);
        JsonObject chat = null;
        Integer id = num(s[1]);
        for (JsonObject c : chats) if (id != null && i(c, "id", -1) == id) chat = c;
        if (chat == null) return Resp.error(404, "Conversa não encontrada");
        if (s.length > 2 && s[2].equals("send_message")) {
            String text = s(r.body, "text");
            if (text == null || text.isBlank()) return Resp.error(422, "Mensagem vazia");
            ZonedDateTime now = ZonedDateTime.now(zone(null));
            JsonObject msg = obj("text", text, "created_at", iso(now), "from_market", false);
            a(chat, "messages").add(msg);
            String reply = s(settings, "chat_auto_reply");
            if (reply != null && a(chat, "messages").size() == 1) a(chat, "messages").add(obj("text", reply, "created_at", iso(now), "from_market", true));
            return Resp.ok(obj("message", msg));
        }
        return Resp.ok(obj("id", i(chat, "id", 0), "order_id", iOrNull(chat, "order_id"), "messages", a(chat, "messages").deepCopy()));
    }

    private Resp cardsOf(Req r) {
        Integer cid = r.qInt("customer_id");
        if (cid == null) cid = iOrNull(r.body, "customer_id");
        JsonArray out = new JsonArray();
        for (JsonObject c : cards) if (cid != null && i(c, "customer_id", -1) == cid) out.add(pub(c));
        return Resp.ok(obj("cards", out));
    }

    /** A card the vault accepted, kept for the customer. */
    JsonObject addCard(Integer customerId, String brand, String lastFour, String type) {
        JsonObject card = obj("id", "card_" + (cards.size() + 1), "brand", brand, "last_four_digits", lastFour, "type", type == null ? "credit" : type,
                "customer_id", customerId);
        cards.add(card);
        return card;
    }
}
