package com.velvitec.smartstudy.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitec.smartstudy.standin.BackendStandIn.Handler;
import com.velvitec.smartstudy.standin.BackendStandIn.Resp;
import com.velvitec.smartstudy.standin.Store.Order;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.velvitec.smartstudy.standin.Store.s;

/**
 * Coupons and orders of the backend stand-in (api/Payment). Orders are priced from their items
 * and a verified coupon; the stand-in's gateway takes no money, so an order stays unpaid until a
 * test calls BackendStandIn.markOrderPaid.
 */
final class PaymentApi {
    private static final int PAGE = 10;
    private final Store st;
    private final BackendStandIn server;

    PaymentApi(Store st, BackendStandIn server) {
        this.st = st;
        this.server = server;
    }

    void register(Map<String, Handler> routes) {
        routes.put("api/payment/getcouponlist", this::coupons);
        routes.put("api/payment/verifycoupon", this::verifyCoupon);
        routes.put("api/payment/initializepayment", this::initialize);
        routes.put("api/payment/sendinvoice", this::invoice);
        routes.put("api/payment/getorderlist", this::orders);
        routes.put("api/payment/getorderdetail", this::orderDetail);
        routes.put("payment/transaction", this::gateway);
    }

    /**
     * Whether the ids name the seeded course. Medium and class are compared as a pair because the
     * cart screen sends them in the other order.
     */
    private boolean course(String board, String medium, String klass) {
        String m = s(st.medium, "id"), c = s(st.klass, "id");
        return Store.matches(board, s(st.board, "id"))
                && ((Store.matches(medium, m) && Store.matches(klass, c)) || (Store.matches(medium, c) && Store.matches(klass, m)));
    }

    private static boolean current(JsonObject coupon) {
        Date now = new Date();
        return !now.before(Store.parseIso(s(coupon, "start"))) && !now.after(Store.parseIso(s(coupon, "end")));
    }

    private Resp coupons(Req r) {
        List<JsonElement> out = new ArrayList<>();
        if (course(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"))) {
            for (JsonObject c : st.coupons) {
                if (!current(c)) continue;
                out.add(Js.o("CouponID", s(c, "id"), "CouponCode", s(c, "code"), "CouponDescription", s(c, "description"),
                        "CouponDiscount", c.get("discount").getAsDouble(), "CouponType", Store.i(c, "type"), "CouponTermCondition", s(c, "terms"),
                        "StartDate", s(c, "start"), "EndDate", s(c, "end"), "BoardID", s(st.board, "id"), "MediumID", s(st.medium, "id"),
                        "ClassID", s(st.klass, "id")));
            }
        }
        return Resp.ok(Js.o("success", true, "data", Js.a(out)));
    }

    /** Null when the coupon applies to the total, else why not. */
    private String couponProblem(JsonObject c, double total) {
        if (c == null) return "Invalid coupon code.";
        if (!current(c)) return "This coupon has expired.";
        if (c.has("minTotal") && total < c.get("minTotal").getAsDouble()) return "This coupon needs a total of at least " + c.get("minTotal").getAsDouble() + ".";
        return null;
    }

    private Resp verifyCoupon(Req r) {
        JsonObject c = st.coupon(r.p("CouponCode"));
        String problem = couponProblem(c, r.doubleP("TotalPrice", 0));
        JsonObject d = problem != null ? Js.o("IsSuccess", false, "Message", problem, "CouponDiscount", 0.0, "CouponType", 0, "ID", "", "PartnerID", "")
                : Js.o("IsSuccess", true, "Message", "Coupon applied.", "CouponDiscount", c.get("discount").getAsDouble(), "CouponType", Store.i(c, "type"),
                "ID", s(c, "id"), "PartnerID", s(st.institute, "partnerId"));
        return Resp.ok(Js.o("success", problem == null, "data", d));
    }

    /** Prices the cart (net item prices less a verified coupon) and opens an unpaid order. */
    private Resp initialize(Req r) {
        JsonObject b = r.json();
        JsonArray items = b.has("ListOrderItemsInfoMember") && b.get("ListOrderItemsInfoMember").isJsonArray() ? b.getAsJsonArray("ListOrderItemsInfoMember") : new JsonArray();
        if (items.size() == 0) return Resp.ok(Js.o("success", false, "response", null, "message", "The cart is empty."));
        Order o = new Order();
        double net = 0, defaultDiscount = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            if (st.subject(s(it, "SubjectID")) == null) return Resp.ok(Js.o("success", false, "response", null, "message", "Unknown subject in the cart."));
            double gross = num(it, "GrossPrice"), discount = num(it, "DefaultDiscountAmount");
            double price = it.has("NetPrice") && !it.get("NetPrice").isJsonNull() ? num(it, "NetPrice") : gross - discount;
            net += price;
            defaultDiscount += discount;
            o.items.add(it.deepCopy());
        }
        String code = s(b, "CouponCode");
        if (!code.isEmpty()) {
            JsonObject c = st.coupon(code);
            String problem = couponProblem(c, net);
            if (problem != null) return Resp.ok(Js.o("success", false, "response", null, "message", problem));
            o.couponCode = s(c, "code");
            o.couponType = Store.i(c, "type");
            double d = c.get("discount").getAsDouble();
            o.couponAmount = o.couponType == 1 ? Math.round(net * d) / 100.0 : Math.min(d, net);
            o.couponPercent = net == 0 ? 0 : Math.round(o.couponAmount * 10000 / net) / 100.0;
        }
        o.id = Store.newId();
        o.number = String.format("SS%06d", st.orders.size() + 1);
        o.userId = r.user.id;
        o.boardId = s(b, "BoardID").isEmpty() ? r.user.boardId : s(b, "BoardID");
        o.mediumId = s(b, "MediumID").isEmpty() ? r.user.mediumId : s(b, "MediumID");
        o.classId = s(b, "ClassID").isEmpty() ? r.user.classId : s(b, "ClassID");
        o.defaultDiscount = defaultDiscount;
        o.total = Math.max(0, Math.round((net - o.couponAmount) * 100) / 100.0);
        o.request = b.deepCopy();
        st.orders.put(o.id, o);
        String pay = server.link("payment/transaction?OrderID=" + o.id);
        return Resp.ok(Js.o("success", true, "response", Js.o("OrderNumber", o.number, "OrderNumberOYE", o.number, "PaymenId", o.id,
                "AccessCode", "", "MechantId", null, "RsaKey", "", "TranUrl", pay, "ResponseUrl", pay, "CancleUrl", pay)));
    }

    private Resp invoice(Req r) {
        Order o = st.orders.get(r.p("OrderID"));
        if (o == null || !o.userId.equals(r.user.id)) return Resp.ok(Js.status(false, "Unknown order."));
        if (!o.paid) return Resp.ok(Js.status(false, "The order is not paid yet."));
        return Resp.ok(Js.status(true, "The invoice for order " + o.number + " has been sent to " + r.user.email + "."));
    }

    private Resp orders(Req r) {
        List<Order> mine = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (o.userId.equals(r.user.id) && Store.matches(r.id("BoardID"), o.boardId) && Store.matches(r.id("MediumID"), o.mediumId)
                    && Store.matches(r.id("ClassID"), o.classId)) mine.add(0, o);
        }
        List<JsonElement> out = new ArrayList<>();
        for (Order o : BackendStandIn.page(mine, r.intP("PageIndex", 1), PAGE)) out.add(order(o));
        return Resp.ok(Js.o("success", true, "message", "", "data", Js.a(out)));
    }

    private Resp orderDetail(Req r) {
        Order o = st.orders.get(r.p("OrderID"));
        if (o == null || !o.userId.equals(r.user.id)) return Resp.ok(Js.o("success", false, "message", "Unknown order.", "data", null));
        return Resp.ok(Js.o("success", true, "message", "", "data", order(o)));
    }

    /** The stand-in's payment page: it only shows the order's state and takes no payment. */
    private Resp gateway(Req r) {
        Order o = st.orders.get(r.p("OrderID"));
        String text = o == null ? "Unknown order." : "Order " + o.number + ": " + (o.paid ? "paid." : "payment pending. This gateway stand-in takes no payments.");
        return new Resp(o == null ? 404 : 200, "text/html; charset=utf-8",
                ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject order(Order o) {
        JsonObject q = o.request;
        String currencyId = s(q, "CurrencyTypeId");
        JsonObject currency = null;
        for (JsonElement c : st.settings.getAsJsonArray("currencies")) {
            if (s(c.getAsJsonObject(), "id").equals(currencyId) || currency == null) currency = c.getAsJsonObject();
        }
        List<JsonElement> papers = new ArrayList<>(), analysis = new ArrayList<>(), bank = new ArrayList<>(), all = new ArrayList<>();
        for (JsonObject it : o.items) {
            JsonObject module = module(s(it, "PaymentModuleTypeID"));
            JsonObject row = Js.o("OrderID", o.id, "ItemID", s(it, "ItemID"), "GrossPrice", num(it, "GrossPrice"), "NetPrice", num(it, "NetPrice"),
                    "SubjectID", s(it, "SubjectID"), "SubjectName", st.subjectName(s(it, "SubjectID")), "PaymentModuleTypeID", s(it, "PaymentModuleTypeID"),
                    "ModuleCode", s(module, "code"), "ModuleName", s(module, "name"), "DefaultDiscountPercentage", num(it, "DefaultDiscountPercentage"),
                    "DefaultDiscountAmount", num(it, "DefaultDiscountAmount"));
            all.add(row);
            String code = s(module, "code");
            if (code.equals("PP")) papers.add(row);
            if (code.equals("EA")) analysis.add(row);
            if (code.equals("QB")) bank.add(row);
        }
        boolean course = o.boardId.equals(s(st.board, "id"));
        return Js.o("OrderID", o.id, "OrderNumber", o.number, "OrderNumberOYE", o.number, "UserID", o.userId, "PartnerID", s(st.institute, "partnerId"),
                "PaymentStatus", o.paid, "LogStatus", o.paid ? 1 : 0, "LogStatusName", o.paid ? "Success" : "Pending",
                "OrderDate", Store.iso(o.created), "TotalAmount", o.total, "CouponCode", o.couponCode, "CouponType", o.couponType,
                "CouponDiscountPercent", o.couponPercent, "CouponDiscountAmount", o.couponAmount, "DefaultDiscountAmount", o.defaultDiscount,
                "FestivalCouponID", s(q, "FestivalCouponID"), "BoardID", o.boardId, "MediumID", o.mediumId, "ClassID", o.classId,
                "BoardName", course ? s(st.board, "name") : "", "MediumName", o.mediumId.equals(s(st.medium, "id")) ? s(st.medium, "name") : "",
                "ClassName", o.classId.equals(s(st.klass, "id")) ? s(st.klass, "name") : "",
                "DeviceType", s(q, "DeviceType"), "AndroidVersion", q.has("AndroidVersion") && !q.get("AndroidVersion").isJsonNull() ? q.get("AndroidVersion").getAsInt() : 0,
                "DeviceNumber", s(q, "DeviceNumber"), "SerialNumber", s(q, "SerialNumber"), "ModelNumber", s(q, "ModelNumber"),
                "MACAddress", s(q, "MACAddress"), "BrandName", s(q, "BrandName"), "ManufactureName", s(q, "ManufactureName"),
                "PartnerContractID", s(q, "PartnerContractID"), "CurrencyTypeId", s(currency, "id"), "CurrencyName", s(currency, "name"),
                "CurrencyCode", s(currency, "code"), "ListOrderItemsInfoMember", Js.a(all), "ListOrderItemsPreviousPapers", Js.a(papers),
                "ListOrderItemsExamAnalysis", Js.a(analysis), "ListOrderItemsQuestionBank", Js.a(bank));
    }

    /** The payment module of an item, by id or code. */
    private JsonObject module(String idOrCode) {
        for (JsonElement m : st.settings.getAsJsonArray("paymentModules")) {
            JsonObject x = m.getAsJsonObject();
            if (s(x, "id").equalsIgnoreCase(idOrCode) || s(x, "code").equalsIgnoreCase(idOrCode)) return x;
        }
        return null;
    }

    private static double num(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
