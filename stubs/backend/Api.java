// Stand-in for the app's backend server, used by tests and the start command.
// The endpoints (dispatched by the last path segment) and everything the server keeps in memory:
// accounts, SMS codes, sessions, questions and answers, bookings, reviews, collects, car logs,
// points, messages, feedback and uploaded files. What only a server holds comes from data.json.
package backend;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class Api {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long SMS_VALID = 10 * MINUTE;
    private static final long MOBILE_VERIFIED_VALID = 30 * MINUTE;

    /** A failure answer: result 0 with this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }

    /** A record: JSON keys to values; keys starting with "_" stay on the server. */
    static final class Rec extends LinkedHashMap<String, Object> {
        String s(String k) {
            Object v = get(k);
            return v == null ? "" : v.toString();
        }

        Rec set(String k, Object v) {
            put(k, v);
            return this;
        }

        long t(String k) {
            Object v = get(k);
            return v instanceof Long ? (Long) v : 0L;
        }

        Rec pub() {
            Rec r = new Rec();
            for (Map.Entry<String, Object> e : entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    r.put(e.getKey(), e.getValue());
                }
            }
            return r;
        }
    }

    static final class Resp {
        int status = 200;
        byte[] body = new byte[0];
        String contentType = "application/json;charset=utf-8";
        String setCookie;

        static Resp text(int status, String text) {
            Resp r = new Resp();
            r.status = status;
            r.contentType = "text/plain;charset=utf-8";
            r.body = text.getBytes(StandardCharsets.UTF_8);
            return r;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final File filesDir;
    private final File uploadDir;
    private final String base;

    // what only the server holds (from data.json)
    private final Rec version;
    private final Map<String, Rec> classes = new LinkedHashMap<>();
    private final Map<String, Rec> shops = new LinkedHashMap<>();
    private final Map<String, Rec> services = new HashMap<>();
    private final Map<String, Rec> activities = new LinkedHashMap<>();
    private final List<Rec> brands = new ArrayList<>();
    private final Map<String, Rec> models = new HashMap<>();
    private final Map<String, Rec> cars = new HashMap<>();
    private final List<Rec> cities = new ArrayList<>();
    private final List<String> hotCities = new ArrayList<>();
    private final List<Rec> wzProvinces = new ArrayList<>();
    private final Map<String, Rec> wzCities = new HashMap<>();
    private final Map<String, Rec> wzRecords = new HashMap<>();
    private final Map<String, Rec> weather = new HashMap<>();
    private final Map<String, List<Rec>> fuel = new HashMap<>();
    private final Map<String, Rec> limits = new HashMap<>();
    private final List<Rec> affiches = new ArrayList<>();
    private final List<Rec> banners = new ArrayList<>();
    private final List<Rec> rescue = new ArrayList<>();
    private final Map<String, Rec> logTypes = new LinkedHashMap<>();
    private final Rec points;

    // what the app sends, kept in memory
    private final Map<String, Rec> members = new LinkedHashMap<>();
    private final Map<String, String> memberByMobile = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Rec> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Long> verifiedMobiles = new HashMap<>();
    private final Map<String, Rec> faqs = new LinkedHashMap<>();
    private final Map<String, Rec> orders = new LinkedHashMap<>();
    private final List<Rec> reviews = new ArrayList<>();
    private final Map<String, LinkedHashSet<String>> collects = new HashMap<>();
    private final Map<String, Rec> carLogs = new LinkedHashMap<>();
    private final List<Rec> pointsLog = new ArrayList<>();
    private final List<Rec> messages = new ArrayList<>();
    private final List<Rec> feedback = new ArrayList<>();
    private int nextId = 1;

    Api(File dataFile, File filesDir, File uploadDir) throws IOException {
        this.filesDir = filesDir;
        this.uploadDir = uploadDir;
        Map<?, ?> root;
        try (Reader in = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            root = gson.fromJson(in, Map.class);
        }
        String fb = str(root.get("file_base"));
        base = fb.isEmpty() ? "http://files.zhima.example/" : fb.endsWith("/") ? fb : fb + "/";
        version = rec(root.get("app_version"));
        points = rec(root.get("points"));
        for (Rec c : recs(root.get("service_classes"))) {
            classes.put(c.s("sclass_id"), c);
        }
        for (Rec b : recs(root.get("car_brands"))) {
            brands.add(b);
            for (Rec m : recs(b.get("models"))) {
                m.set("_brand", b.s("car_brand_id"));
                models.put(m.s("car_model_id"), m);
                for (Rec c : recs(m.get("cars"))) {
                    c.set("_model", m.s("car_model_id"));
                    cars.put(c.s("car_did"), c);
                }
            }
        }
        Collections.sort(brands, Comparator.comparing((Rec b) -> b.s("car_brand_initial"))
                .thenComparing(b -> b.s("brand_spell")));
        for (Rec p : recs(root.get("provinces"))) {
            for (Rec c : recs(p.get("cities"))) {
                cities.add(c.set("area_parent_id", p.s("area_id")));
            }
        }
        Collections.sort(cities, Comparator.comparing((Rec c) -> c.s("area_fpy")));
        for (Object o : list(root.get("hot_cities"))) {
            hotCities.add(str(o));
        }
        for (Rec p : recs(root.get("wz_provinces"))) {
            wzProvinces.add(p);
            for (Rec c : recs(p.get("citys"))) {
                wzCities.put(c.s("city_code"), c);
            }
        }
        for (Rec w : recs(root.get("wz_records"))) {
            wzRecords.put(w.s("car_no").toUpperCase(), w);
        }
        for (Rec w : recs(root.get("weather"))) {
            weather.put(w.s("city"), w);
        }
        for (Rec f : recs(root.get("fuel_prices"))) {
            fuel.put(f.s("city"), recs(f.get("prices")));
        }
        for (Rec l : recs(root.get("traffic_limits"))) {
            limits.put(l.s("city"), l);
        }
        affiches.addAll(recs(root.get("affiches")));
        Collections.sort(affiches, Comparator.comparing((Rec a) -> a.s("affiche_date")).reversed());
        banners.addAll(recs(root.get("banners")));
        rescue.addAll(recs(root.get("rescue")));
        for (Rec t : recs(root.get("car_log_types"))) {
            logTypes.put(t.s("log_type"), t);
        }
        loadShops(recs(root.get("shops")));
        seed(root);
    }

    // ---- entry ----

    Resp handle(Req r) {
        if (r.path.startsWith("/AppService/")) {
            String action = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (action.endsWith(".html")) {
                action = action.substring(0, action.length() - 5);
            }
            Resp resp = new Resp();
            Object out;
            synchronized (this) {
                try {
                    out = call(action, r, resp);
                } catch (Fail f) {
                    out = new Rec().set("result", 0).set("message", f.getMessage());
                }
            }
            if (out == null) {
                resp.status = 404;
                out = new Rec().set("result", 0).set("message", "接口不存在：" + action);
            }
            resp.body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            return resp;
        }
        if (r.method.equals("GET") || r.method.equals("HEAD")) {
            return file(r.path);
        }
        return Resp.text(405, "only GET here");
    }

    private Object call(String action, Req r, Resp resp) {
        switch (action) {
            // accounts
            case "checkMobileIsReg": return checkMobileIsReg(r);
            case "getSmsCode": return getSmsCode(r);
            case "validateSmsCode": return validateSmsCode(r);
            case "popularRegister": return register(r, resp);
            case "findBackPwd": return findBackPwd(r);
            case "login": return login(r, resp);
            case "editPwd": return editPwd(r);
            case "changeMobile": return changeMobile(r);
            case "getMemberInfo": return ok(memberOut(me(r)));
            case "memberCenter": return memberCenter(r);
            case "editMemberBaseInfo": return editMemberBaseInfo(r);
            case "changeAvatar": return changeAvatar(r);
            case "postSuggestion": return postSuggestion(r);
            case "getSignInState": return ok(signedToday(me(r)) ? "1" : "0");
            case "signIn": return signIn(r);
            case "getPointsLog": return getPointsLog(r);
            case "getPointsRankIntro": return ok(new Rec().set("intro", points.s("intro")).set("rank_rule", points.get("rank_rule")));
            case "acceptMessageCenter": return acceptMessageCenter(r);
            case "getMessageList": return getMessageList(r);
            case "getNotice": return getNotice(r);
            // questions and answers
            case "getHomeFaqs": return getHomeFaqs();
            case "getFaqQList": return getFaqQList(r);
            case "getMyQuestionList": return getMyQuestionList(r);
            case "getMyAnswerList": return getMyAnswerList(r);
            case "getFaqQAList": return getFaqQAList(r);
            case "postQuestion": return postQuestion(r);
            case "popularPostAnswer": return postAnswer(r);
            case "popularPostReply": return postReply(r);
            case "faqDing": return faqDing(r);
            case "getAfficheList": return getAfficheList(r);
            case "uploadPicture": return uploadPicture(r);
            case "uploadFile": return uploadFile(r);
            // shops, bookings, reviews, collects
            case "getServiceClass": return getServiceClass(r);
            case "searchStore": return searchStore(r);
            case "getStoreDetail": return getStoreDetail(r);
            case "getStoreDetailByMemberId": return getStoreDetailByMemberId(r);
            case "getStoreReviewList": return getStoreReviewList(r);
            case "getStoreActivity": return getStoreActivity(r);
            case "getActivityDetail": return getActivityDetail(r);
            case "getStoreService": return getStoreService(r);
            case "addCollect": return addCollect(r);
            case "unFollow": return unFollow(r);
            case "myCollect": return myCollect(r);
            case "directPostOrder": return directPostOrder(r);
            case "getMyServiceOrder": return getMyServiceOrder(r);
            case "buyerCancelOrder": return buyerCancelOrder(r);
            case "addReply": return addReply(r);
            case "myEvaluate": return myEvaluate(r);
            // car log
            case "getCarLogTypeNum": return getCarLogTypeNum(r);
            case "getCarLogTypes": return getCarLogTypes(r);
            case "addCarLog": return saveCarLog(r, false);
            case "saveEditCarLog": return saveCarLog(r, true);
            case "getOneCarLog": return getOneCarLog(r);
            case "myCarLog": return myCarLog(r);
            case "deleteCarLog": return deleteCarLog(r);
            case "getCarLogStatsByYear": return getCarLogStatsByYear(r);
            // car data, cities, traffic, menu
            case "getCarBrand": return getCarBrand();
            case "getCarModel": return getCarModel(r);
            case "getCarModelData": return getCarModelData(r);
            case "getAreax": return getAreax();
            case "getWzCity": return ok(pubs(wzProvinces));
            case "getWzInfo": return getWzInfo(r);
            case "getWeatherInfo": return getWeatherInfo(r);
            case "getTodayPetrolPrice": return getTodayPetrolPrice(r);
            case "getXianXingInfo": return getXianXingInfo(r);
            case "getHomeBanner": return getHomeBanner();
            case "getHelperTel": return ok(pubs(rescue));
            case "getAppVerA": return getAppVerA(r);
            default: return null;
        }
    }

    // ---- operator and phone side ----

    synchronized String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    synchronized boolean acceptOrder(String orderId, int hoursAgo) {
        Rec o = orders.get(orderId);
        if (o == null || !"10".equals(o.s("order_state"))) {
            return false;
        }
        o.set("order_state", "20").set("order_state_name", "已答复").set("allow_review", "1")
                .set("last_operate_time", String.valueOf(now() / 1000 - hoursAgo * 3600L));
        Rec shop = shops.get(o.s("store_id"));
        shop.set("_sales", shop.s("_sales").isEmpty() ? "1" : String.valueOf(Integer.parseInt(shop.s("_sales")) + 1));
        message(o.s("_member"), "fromservice", "交易状态变更通知", shop.s("_name") + "已答复您的预约<br/>预约时间："
                + o.s("reserve_date") + "<br/>服务项目：" + o.s("services_str"));
        return true;
    }

    // ---- accounts ----

    private Object checkMobileIsReg(Req r) {
        String mobile = mobile(r.p("mobile"));
        if (memberByMobile.containsKey(mobile)) {
            return new Rec().set("result", 2).set("message", "该手机号已注册");
        }
        return new Rec().set("result", 1).set("message", "该手机号未注册");
    }

    private Object getSmsCode(Req r) {
        String mobile = mobile(r.p("mobile"));
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new Rec().set("code", code).set("_until", now() + SMS_VALID));
        lastSms.put(mobile, code);
        return ok("验证码已发送", null);
    }

    private Object validateSmsCode(Req r) {
        String mobile = mobile(r.p("mobile"));
        String code = r.p("code");
        Rec sent = smsCodes.get(mobile);
        if (sent == null) {
            throw new Fail("请先获取验证码");
        }
        if (code.isEmpty() || !code.equals(sent.s("code"))) {
            throw new Fail("验证码错误");
        }
        if (now() > sent.t("_until")) {
            smsCodes.remove(mobile);
            throw new Fail("验证码已过期，请重新获取");
        }
        smsCodes.remove(mobile);
        verifiedMobiles.put(mobile, now());
        return ok("验证成功", null);
    }

    private void requireVerified(String mobile) {
        Long at = verifiedMobiles.get(mobile);
        if (at == null || now() - at > MOBILE_VERIFIED_VALID) {
            throw new Fail("请先验证手机号");
        }
    }

    private Object register(Req r, Resp resp) {
        String mobile = mobile(r.p("mobile"));
        String passwd = password(r.p("passwd"));
        if (memberByMobile.containsKey(mobile)) {
            throw new Fail("该手机号已注册");
        }
        requireVerified(mobile);
        verifiedMobiles.remove(mobile);
        Rec m = newMember(mobile, passwd, "车主" + mobile.substring(mobile.length() - 4), "1");
        addPoints(m, "register", "注册奖励", m.s("member_id"));
        message(m.s("member_id"), "fromsystem", "欢迎加入车主服务平台", "您已注册成功。<br/>完善车辆信息可获得更准确的服务推荐。");
        resp.setCookie = newSession(m);
        return ok("注册成功", new Rec().set("member_id", m.s("member_id"))).set("member_id", m.s("member_id"));
    }

    private Object findBackPwd(Req r) {
        String mobile = mobile(r.p("mobile"));
        String passwd = password(r.p("passwd"));
        Rec m = members.get(memberByMobile.get(mobile));
        if (m == null) {
            throw new Fail("该手机号未注册");
        }
        requireVerified(mobile);
        verifiedMobiles.remove(mobile);
        m.set("_passwd", passwd);
        return ok("密码已重置", new Rec().set("member_id", m.s("member_id"))).set("member_id", m.s("member_id"));
    }

    private Object login(Req r, Resp resp) {
        String account = r.p("memberAccount");
        if (account.isEmpty()) {
            throw new Fail("请输入账号");
        }
        if (r.p("passwd").isEmpty()) {
            throw new Fail("请输入密码");
        }
        Rec m = members.get(memberByMobile.get(account));
        if (m == null) {
            throw new Fail("账号不存在");
        }
        if (!m.s("_passwd").equals(r.p("passwd"))) {
            throw new Fail("密码错误");
        }
        int appLogins = Integer.parseInt(m.s("_app_logins")) + 1;
        m.set("_app_logins", String.valueOf(appLogins));
        m.set("member_login_num", String.valueOf(Integer.parseInt(m.s("member_login_num")) + 1));
        m.set("last_login_time", m.s("current_login_time"));
        m.set("current_login_time", String.valueOf(now() / 1000));
        resp.setCookie = newSession(m);
        Rec d = new Rec();
        for (String k : new String[]{"car_did", "car_name", "appb_uid", "member_id", "member_nickname", "member_name",
                "member_mobile", "member_from", "member_state", "member_login_num", "member_email", "member_avatar",
                "is_bind_mobile", "last_login_time", "current_login_time", "is_vip", "member_type"}) {
            d.set(k, m.s(k));
        }
        d.set("app_login_num", String.valueOf(appLogins));
        d.set("is_app_first_login", appLogins == 1 ? "true" : "false");
        d.set("is_auth", "0").set("is_auth_view", "1");
        return ok("登录成功", d);
    }

    private Object editPwd(Req r) {
        Rec m = me(r);
        if (!m.s("_passwd").equals(r.p("oldPwd"))) {
            throw new Fail("原密码错误");
        }
        m.set("_passwd", password(r.p("newPwd")));
        return ok("密码修改成功", null);
    }

    private Object changeMobile(Req r) {
        Rec m = me(r);
        String oldMobile = r.p("oldMobile");
        String newMobile = mobile(r.p("newMobile"));
        if (!m.s("member_mobile").equals(oldMobile)) {
            throw new Fail("原手机号不正确");
        }
        if (memberByMobile.containsKey(newMobile)) {
            throw new Fail("该手机号已被注册");
        }
        requireVerified(oldMobile);
        requireVerified(newMobile);
        verifiedMobiles.remove(oldMobile);
        verifiedMobiles.remove(newMobile);
        memberByMobile.remove(oldMobile);
        memberByMobile.put(newMobile, m.s("member_id"));
        m.set("member_mobile", newMobile);
        if (m.s("member_name").equals(oldMobile)) {
            m.set("member_name", newMobile);
        }
        return ok("手机号修改成功", null);
    }

    private Object memberCenter(Req r) {
        Rec m = me(r);
        String id = m.s("member_id");
        int faqCount = 0;
        for (Rec q : faqs.values()) {
            if (q.s("faq_deep").equals("0") && q.s("member_id").equals(id)) {
                faqCount++;
            }
        }
        int orderCount = 0;
        for (Rec o : orders.values()) {
            if (o.s("_member").equals(id)) {
                orderCount++;
            }
        }
        int reviewCount = 0;
        for (Rec v : reviews) {
            if (v.s("from_member_id").equals(id)) {
                reviewCount++;
            }
        }
        Rec d = new Rec();
        for (String k : new String[]{"car_did", "member_avatar", "member_id", "member_mobile", "member_name",
                "member_nickname", "member_sex", "car_name"}) {
            d.set(k, m.s(k));
        }
        d.set("faqCount", String.valueOf(faqCount)).set("orderCount", String.valueOf(orderCount))
                .set("reviewCount", String.valueOf(reviewCount)).set("unReadMessageCount", String.valueOf(unread(id, null)));
        return ok(d);
    }

    private Object editMemberBaseInfo(Req r) {
        Rec m = me(r);
        if (r.params.containsKey("nickname")) {
            String nick = r.p("nickname");
            if (nick.isEmpty()) {
                throw new Fail("请输入昵称");
            }
            if (nick.length() > 12) {
                throw new Fail("昵称不能超过12个字");
            }
            m.set("member_nickname", nick);
        }
        if (r.params.containsKey("truename")) {
            m.set("member_truename", r.p("truename"));
        }
        if (r.params.containsKey("sex")) {
            String sex = r.p("sex");
            if (!sex.equals("0") && !sex.equals("1")) {
                throw new Fail("性别不正确");
            }
            m.set("member_sex", sex);
        }
        if (r.params.containsKey("carBrandId") || r.params.containsKey("carName")) {
            String brandId = r.p("carBrandId");
            if (brandId.isEmpty() && r.p("carName").replace(":", "").isEmpty()) {
                throw new Fail("请选择品牌");
            }
            String[] names = (r.p("carName") + "::").split(":", -1);
            setCar(m, brandId, r.p("carModelId"), r.p("carDid"), names);
            m.set("car_name", r.p("carName")).set("car_name_ori", r.p("carName"));
        }
        if (r.params.containsKey("carNo")) {
            m.set("car_no", r.p("carNo").toUpperCase());
        }
        if (r.params.containsKey("carMileage")) {
            String km = r.p("carMileage");
            if (!km.isEmpty() && !km.matches("\\d+(\\.\\d+)?")) {
                throw new Fail("行驶里程请输入数字");
            }
            m.set("car_mileage", km);
        }
        if (r.params.containsKey("vehicleCardDate")) {
            m.set("vehicle_card_date", date(r.p("vehicleCardDate"), "年检日期"));
        }
        if (r.params.containsKey("drivingLicenseDate")) {
            m.set("driving_license_date", date(r.p("drivingLicenseDate"), "驾驶证日期"));
        }
        return ok("保存成功", memberOut(m));
    }

    private Object changeAvatar(Req r) {
        Rec m = me(r);
        Req.Part part = part(r, "avatar");
        if (part == null || part.data.length == 0) {
            throw new Fail("请选择头像");
        }
        String url = save(part, true);
        m.set("member_avatar", url).set("change_avatar_time", String.valueOf(now() / 1000));
        return ok("头像修改成功", new Rec().set("member_avatar", url));
    }

    private Object postSuggestion(Req r) {
        String content = r.p("content");
        if (content.isEmpty()) {
            throw new Fail("请输入反馈内容");
        }
        Rec m = null;
        if (!r.p("memberId").isEmpty()) {
            m = members.get(r.p("memberId"));
            if (m == null) {
                throw new Fail("用户不存在");
            }
        }
        feedback.add(new Rec().set("id", String.valueOf(nextId++)).set("member_id", m == null ? "" : m.s("member_id"))
                .set("mobile", r.p("mobile")).set("member_name", r.p("memberName")).set("member_type", r.p("memberType"))
                .set("content", content).set("time", fmt(now(), "yyyy-MM-dd HH:mm")));
        return ok("感谢您的反馈", null);
    }

    private Object signIn(Req r) {
        Rec m = me(r);
        if (signedToday(m)) {
            throw new Fail("今天已经签到过了");
        }
        m.set("_signed", fmt(now(), "yyyy-MM-dd"));
        int n = addPoints(m, "sign_in", "每日签到", "");
        return ok("签到成功，积分+" + n, String.valueOf(n));
    }

    private boolean signedToday(Rec m) {
        return m.s("_signed").equals(fmt(now(), "yyyy-MM-dd"));
    }

    private Object getPointsLog(Req r) {
        Rec m = me(r);
        LinkedHashMap<String, List<Rec>> byDay = new LinkedHashMap<>();
        for (int i = pointsLog.size() - 1; i >= 0; i--) {
            Rec p = pointsLog.get(i);
            if (p.s("member_id").equals(m.s("member_id"))) {
                String day = fmt(p.t("_time"), "yyyy-MM-dd");
                if (!byDay.containsKey(day)) {
                    byDay.put(day, new ArrayList<Rec>());
                }
                byDay.get(day).add(p.pub().set("log_addtime", fmt(p.t("_time"), "HH:mm")));
            }
        }
        List<Rec> out = new ArrayList<>();
        for (Map.Entry<String, List<Rec>> e : byDay.entrySet()) {
            out.add(new Rec().set("cur_date", e.getKey()).set("log_addtime", e.getKey()).set("data_list", e.getValue()));
        }
        return ok(out).set("total_count", out.size());
    }

    private Object acceptMessageCenter(Req r) {
        Rec m = me(r);
        List<Rec> out = new ArrayList<>();
        String[][] types = {{"fromservice", "服务通知"}, {"fromfaq", "问答消息"}, {"fromsystem", "系统消息"}};
        for (String[] t : types) {
            out.add(new Rec().set("count", String.valueOf(unread(m.s("member_id"), t[0])))
                    .set("message_type", t[0]).set("type_name", t[1]));
        }
        return ok(out);
    }

    /** The member's messages of one type, newest first, as they were; the ones listed are opened now. */
    private Object getMessageList(Req r) {
        Rec m = me(r);
        List<Rec> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Rec msg = messages.get(i);
            if (msg.s("member_id").equals(m.s("member_id")) && msg.s("message_type").equals(r.p("messageType"))) {
                out.add(msg.pub().set("message_time", fmt(msg.t("_time"), "MM月dd日 HH:mm")));
                msg.set("message_open", "1");
            }
        }
        return ok(out).set("total_count", String.valueOf(out.size()));
    }

    private Object getNotice(Req r) {
        Rec m = me(r);
        long today = startOfDay(now());
        String vehicle = "0";
        long vd = parseTime(m.s("vehicle_card_date"));
        if (vd > 0 && vd >= today) {
            vehicle = String.valueOf((vd - today) / DAY);
        }
        String clear = "0";
        long ld = parseTime(m.s("driving_license_date"));
        if (ld > 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ld);
            Calendar t = Calendar.getInstance();
            t.setTimeInMillis(today);
            c.set(Calendar.YEAR, t.get(Calendar.YEAR));
            if (c.getTimeInMillis() < today) {
                c.add(Calendar.YEAR, 1);
            }
            clear = String.valueOf((startOfDay(c.getTimeInMillis()) - today) / DAY);
        }
        long next = Long.MAX_VALUE;
        for (Rec o : orders.values()) {
            long t = parseTime(o.s("reserve_date"));
            if (o.s("_member").equals(m.s("member_id")) && !o.s("order_state").equals("0") && t >= today && t < next) {
                next = t;
            }
        }
        String maintenance = next == Long.MAX_VALUE ? "0" : String.valueOf((startOfDay(next) - today) / DAY);
        String mileage = m.s("car_mileage");
        for (Rec l : carLogs.values()) {
            String km = str(((Map<?, ?>) l.get("_fields")).get("cur_mileage"));
            if (l.s("member_id").equals(m.s("member_id")) && num(km) > num(mileage)) {
                mileage = km;
            }
        }
        return ok(new Rec().set("vehicle_card_days", vehicle).set("clear_score_days", clear)
                .set("maintenance_days", maintenance).set("cur_mileage", mileage.isEmpty() ? "0" : mileage));
    }

    // ---- questions and answers ----

    private Object getHomeFaqs() {
        List<Rec> qs = questions(null, null);
        List<Rec> out = new ArrayList<>();
        for (Rec q : qs.subList(0, Math.min(5, qs.size()))) {
            out.add(questionOut(q));
        }
        return ok(out).set("total_count", qs.size());
    }

    private Object getFaqQList(Req r) {
        List<Rec> qs = questions(r.p("mid"), r.p("brandId"));
        return questionPage(qs, r);
    }

    private Object getMyQuestionList(Req r) {
        return questionPage(questions(me(r).s("member_id"), null), r);
    }

    private Object questionPage(List<Rec> qs, Req r) {
        List<Rec> out = new ArrayList<>();
        for (Rec q : page(qs, r)) {
            out.add(questionOut(q));
        }
        return ok(out).set("affice_list", new ArrayList<>()).set("total_count", qs.size());
    }

    private Object getMyAnswerList(Req r) {
        Rec m = me(r);
        LinkedHashMap<String, List<Rec>> byQuestion = new LinkedHashMap<>();
        List<Rec> mine = new ArrayList<>();
        for (Rec a : faqs.values()) {
            if (!a.s("faq_deep").equals("0") && a.s("member_id").equals(m.s("member_id"))) {
                mine.add(a);
            }
        }
        Collections.reverse(mine);
        for (Rec a : mine) {
            String qid = a.s("_question");
            if (!byQuestion.containsKey(qid)) {
                byQuestion.put(qid, new ArrayList<Rec>());
            }
            byQuestion.get(qid).add(a);
        }
        List<Rec> all = new ArrayList<>();
        for (Map.Entry<String, List<Rec>> e : byQuestion.entrySet()) {
            Rec q = faqs.get(e.getKey());
            Rec asker = members.get(q.s("member_id"));
            Rec item = new Rec();
            for (String k : new String[]{"member_id", "faq_content", "faq_deep", "is_anonymous", "faq_id", "faq_category",
                    "faq_path", "is_show_carlog"}) {
                item.set(k, q.s(k));
            }
            item.set("category_name", category(q.s("faq_category"))).set("faq_addtime", ago(q.t("_time")))
                    .set("member_type", asker.s("member_type")).set("member_avatar", asker.s("member_avatar"))
                    .set("member_nickname", asker.s("member_nickname"));
            List<Rec> answers = new ArrayList<>();
            for (Rec a : e.getValue()) {
                Rec au = members.get(a.s("member_id"));
                Rec d = new Rec();
                for (String k : new String[]{"member_id", "faq_category", "faq_content", "faq_deep", "faq_id", "faq_path",
                        "is_show_carlog", "is_anonymous"}) {
                    d.set(k, a.s(k));
                }
                d.set("reply_num", String.valueOf(repliesTo(a.s("faq_id")))).set("member_nickname", au.s("member_nickname"))
                        .set("member_type", au.s("member_type")).set("faq_addtime", ago(a.t("_time")))
                        .set("faq_ding", String.valueOf(dings(a).size()));
                answers.add(d);
            }
            item.set("anwsers", answers);
            all.add(item);
        }
        return ok(page(all, r)).set("total_count", all.size());
    }

    private Object getFaqQAList(Req r) {
        Rec q = question(r.p("questionId"));
        Rec viewer = optionalMember(r);
        List<Rec> answers = new ArrayList<>();
        for (Rec a : faqs.values()) {
            if (!a.s("faq_deep").equals("0") && a.s("_question").equals(q.s("faq_id"))) {
                answers.add(a);
            }
        }
        List<Rec> out = new ArrayList<>();
        for (Rec a : page(answers, r)) {
            Rec author = members.get(a.s("member_id"));
            Set<String> ding = dings(a);
            Rec d = new Rec();
            for (String k : new String[]{"faq_id", "faq_content", "is_anonymous", "is_show_carlog", "member_id"}) {
                d.set(k, a.s(k));
            }
            d.set("faq_addtime", ago(a.t("_time"))).set("faq_ding", String.valueOf(ding.size()))
                    .set("ding_member", String.join(",", ding))
                    .set("enable_ding", viewer != null && ding.contains(viewer.s("member_id")) ? "0" : "1")
                    .set("faq_quote", a.s("_quote")).set("sclass_name", "");
            author(d, author);
            out.add(d);
        }
        Rec asker = members.get(q.s("member_id"));
        Rec d = new Rec();
        for (String k : new String[]{"faq_id", "faq_content", "faq_category", "faq_audio", "audio_length",
                "is_anonymous", "is_show_carlog"}) {
            d.set(k, q.s(k));
        }
        d.set("category_name", category(q.s("faq_category"))).set("faq_addtime", ago(q.t("_time")))
                .set("faq_images", thumbs(q)).set("car_name", asker.s("car_name")).set("answers", out);
        author(d, asker);
        return ok(d).set("total_count", answers.size());
    }

    private Object postQuestion(Req r) {
        Rec m = me(r);
        String content = r.p("content");
        if (content.isEmpty()) {
            throw new Fail("请输入您要发布的问题");
        }
        String cat = r.p("category");
        if (!cat.equals("1") && !cat.equals("2") && !cat.equals("3")) {
            throw new Fail("请选择问题类别");
        }
        List<String> images = new ArrayList<>();
        for (String u : r.p("image").split(",")) {
            if (!u.trim().isEmpty()) {
                images.add(u.trim());
            }
        }
        if (images.size() > 9) {
            throw new Fail("最多上传9张图片");
        }
        String audio = r.p("audio");
        Rec q = faq(m, "0", content).set("faq_category", cat).set("_images", images).set("faq_audio", audio)
                .set("audio_length", audio.isEmpty() ? "0" : (r.p("audioLen").isEmpty() ? "0" : r.p("audioLen")));
        q.set("_question", q.s("faq_id"));
        addPoints(m, "question", "发布问题", q.s("faq_id"));
        return ok("发布成功", new Rec().set("faq_id", q.s("faq_id")));
    }

    private Object postAnswer(Req r) {
        Rec m = me(r);
        Rec q = question(r.p("questionId"));
        String content = r.p("content");
        if (content.isEmpty()) {
            throw new Fail("请输入回答内容");
        }
        Rec a = faq(m, "1", content).set("faq_category", q.s("faq_category")).set("_question", q.s("faq_id"))
                .set("faq_path", q.s("faq_id"));
        addPoints(m, "answer", "回答问题", a.s("faq_id"));
        if (!q.s("member_id").equals(m.s("member_id"))) {
            message(q.s("member_id"), "fromfaq", "您的问题有了新回答", m.s("member_nickname") + "：" + content);
        }
        return ok("回答成功", new Rec().set("faq_id", a.s("faq_id")));
    }

    private Object postReply(Req r) {
        Rec m = me(r);
        Rec a = faqs.get(r.p("answerId"));
        if (a == null || a.s("faq_deep").equals("0")) {
            throw new Fail("该回答不存在");
        }
        String content = r.p("content");
        if (content.isEmpty()) {
            throw new Fail("请输入回复内容");
        }
        Rec to = members.get(r.p("toMemberId"));
        if (to == null) {
            to = members.get(a.s("member_id"));
        }
        Rec reply = faq(m, "2", content).set("faq_category", a.s("faq_category")).set("_question", a.s("_question"))
                .set("faq_path", a.s("_question") + ":" + a.s("faq_id")).set("_quote", "回复 " + to.s("member_nickname"));
        if (!to.s("member_id").equals(m.s("member_id"))) {
            message(to.s("member_id"), "fromfaq", "您收到一条回复", m.s("member_nickname") + "：" + content);
        }
        return ok("回复成功", new Rec().set("faq_id", reply.s("faq_id")));
    }

    private Object faqDing(Req r) {
        Rec m = me(r);
        Rec a = faqs.get(r.p("answerId"));
        if (a == null || a.s("faq_deep").equals("0")) {
            throw new Fail("该回答不存在");
        }
        if (!dings(a).add(m.s("member_id"))) {
            throw new Fail("您已经赞过了");
        }
        return ok("点赞成功", new Rec().set("faq_ding", String.valueOf(dings(a).size())));
    }

    private Object getAfficheList(Req r) {
        List<Rec> out = new ArrayList<>();
        for (Rec a : page(affiches, r)) {
            out.add(a.pub().set("admin_id", "1").set("affiche_addtime", a.s("affiche_date")).set("affiche_state", "1")
                    .set("affiche_type", "1").set("view_member_id", "").set("faq_images", new ArrayList<>()));
        }
        return ok(new ArrayList<>()).set("affice_list", out).set("total_count", affiches.size());
    }

    private Object uploadPicture(Req r) {
        List<Rec> out = new ArrayList<>();
        for (Req.Part p : r.files) {
            if (p.data.length == 0) {
                continue;
            }
            String url = save(p, true);
            out.add(new Rec().set("path", thumb(url)).set("thumb", thumb(url)).set("url", url)
                    .set("name", p.fileName).set("size", String.valueOf(p.data.length)));
        }
        if (out.isEmpty()) {
            throw new Fail("请选择图片");
        }
        return ok("上传成功", out);
    }

    private Object uploadFile(Req r) {
        List<String> out = new ArrayList<>();
        for (Req.Part p : r.files) {
            if (p.data.length > 0) {
                out.add(save(p, false));
            }
        }
        if (out.isEmpty()) {
            throw new Fail("请选择文件");
        }
        return ok("上传成功", out);
    }

    // ---- shops ----

    private Object getServiceClass(Req r) {
        boolean merge = r.p("merge").equals("1");
        Set<String> seen = new HashSet<>();
        List<Rec> out = new ArrayList<>();
        for (Rec c : classes.values()) {
            if (!c.s("is_open").equals("1") || (merge && !seen.add(c.s("merge_sclass_id")))) {
                continue;
            }
            out.add(classOut(c));
        }
        return ok(out);
    }

    private Object searchStore(Req r) {
        String key = r.p("sKey").toLowerCase();
        String cls = r.p("sclassId");
        boolean reserve = r.p("reserve").equals("1");
        String area = city(r.p("areaName"));
        double lat = num(r.p("lat"));
        double lng = num(r.p("lng"));
        boolean located = !r.p("lat").isEmpty() && !r.p("lng").isEmpty() && (lat != 0 || lng != 0);
        List<Rec> found = new ArrayList<>();
        for (Rec s : shops.values()) {
            if (!key.isEmpty() && !(s.s("_name") + " " + s.s("_keywords") + " " + s.s("_address") + " " + s.s("_district"))
                    .toLowerCase().contains(key)) {
                continue;
            }
            if (!cls.isEmpty() && !shopHasClass(s, cls)) {
                continue;
            }
            if (reserve && !s.s("_reserve").equals("1")) {
                continue;
            }
            if (!area.isEmpty() && !located && !(area.contains(s.s("_city")) || (s.s("_city") + s.s("_district")).contains(area))) {
                continue;
            }
            found.add(s);
        }
        final Map<String, Double> dist = new HashMap<>();
        if (located) {
            for (Rec s : found) {
                dist.put(s.s("store_id"), km(lat, lng, num(s.s("_lat")), num(s.s("_lng"))));
            }
            Collections.sort(found, Comparator.comparing((Rec s) -> dist.get(s.s("store_id"))));
        }
        Rec viewer = optionalMember(r);
        List<Rec> out = new ArrayList<>();
        for (Rec s : page(found, r)) {
            Double d = dist.get(s.s("store_id"));
            out.add(shopOut(s, viewer).set("distance", d == null ? "" : d < 1 ? Math.round(d * 1000) + "m"
                    : String.format(Locale.US, "%.1fkm", d)));
        }
        return ok(out).set("total_count", found.size());
    }

    private Object getStoreDetail(Req r) {
        Rec s = shop(r.p("storeId"));
        s.set("_hits", String.valueOf((int) num(s.s("_hits")) + 1));
        return ok(shopOut(s, optionalMember(r)));
    }

    private Object getStoreDetailByMemberId(Req r) {
        for (Rec s : shops.values()) {
            if (s.s("member_id").equals(r.p("sMemberId"))) {
                return ok(shopOut(s, null));
            }
        }
        throw new Fail("该用户不是商家");
    }

    private Object getStoreReviewList(Req r) {
        Rec s = shop(r.p("storeId"));
        Rec viewer = optionalMember(r);
        List<Rec> list = shopReviews(s.s("store_id"));
        List<Rec> out = new ArrayList<>();
        for (Rec v : page(list, r)) {
            out.add(reviewOut(v));
        }
        String enable = "0";
        for (Rec o : orders.values()) {
            if (viewer != null && o.s("_member").equals(viewer.s("member_id")) && o.s("store_id").equals(s.s("store_id"))
                    && o.s("allow_review").equals("1")) {
                enable = "1";
            }
        }
        Rec shop = shopOut(s, viewer);
        Rec d = new Rec();
        for (String k : new String[]{"area_id", "member_id", "sclass_name", "store_address", "store_collect",
                "store_envoriment_credit", "store_hits", "store_id", "store_master_credit", "store_name",
                "store_profession_credit", "store_reviews", "store_sales", "store_service_credit", "store_speed_credit",
                "store_tel"}) {
            d.set(k, shop.s(k));
        }
        d.set("enable_review", enable).set("reviews", out);
        return ok(d).set("total_count", list.size());
    }

    private Object getStoreActivity(Req r) {
        Rec s = shop(r.p("storeId"));
        boolean current = r.p("filter").equals("1");
        List<Rec> list = new ArrayList<>();
        for (Rec a : activities.values()) {
            if (a.s("_store").equals(s.s("store_id")) && (!current || activityState(a).equals("1"))) {
                list.add(a);
            }
        }
        List<Rec> out = new ArrayList<>();
        for (Rec a : page(list, r)) {
            Rec o = activityOut(a);
            out.add(o.set("start_date", o.s("start_date_ori")).set("end_date", o.s("end_date_ori")));
        }
        return ok(out).set("total_count", list.size());
    }

    private Object getActivityDetail(Req r) {
        Rec a = activities.get(r.p("activityId"));
        if (a == null) {
            throw new Fail("活动不存在");
        }
        return ok(activityOut(a));
    }

    private Object getStoreService(Req r) {
        Rec s = shop(r.p("storeId"));
        LinkedHashMap<String, List<Rec>> byClass = new LinkedHashMap<>();
        for (Rec sv : recs(s.get("_services"))) {
            String cid = sv.s("class");
            if (!byClass.containsKey(cid)) {
                byClass.put(cid, new ArrayList<Rec>());
            }
            Rec c = classes.get(cid);
            byClass.get(cid).add(new Rec().set("select", false).set("service_id", sv.s("id")).set("service_name", sv.s("name"))
                    .set("sclass_id", cid).set("sclass_name", sv.s("name")).set("store_id", s.s("store_id"))
                    .set("store_name", s.s("_name")).set("store_member_id", s.s("member_id"))
                    .set("service_price", sv.s("price")).set("service_intro", sv.s("name") + "（" + c.s("sclass_name") + "）")
                    .set("service_click", "0").set("service_addtime", "").set("service_edittime", "")
                    .set("areaid_1", s.s("_province")).set("areaid_2", s.s("_area_id")).set("service_state", "1")
                    .set("service_verify", "1").set("service_commend", "0").set("service_jingle", "")
                    .set("service_salenum", "0").set("service_vat", "0"));
        }
        List<Rec> out = new ArrayList<>();
        int sort = 1;
        for (Map.Entry<String, List<Rec>> e : byClass.entrySet()) {
            Rec c = classes.get(e.getKey());
            out.add(new Rec().set("is_open", c.s("is_open")).set("sclass_deep", "1").set("sclass_description", c.s("sclass_name"))
                    .set("sclass_icon", img(c.s("sclass_icon"))).set("sclass_id", c.s("sclass_id"))
                    .set("sclass_keywords", c.s("short_name")).set("sclass_name", c.s("sclass_name"))
                    .set("sclass_parent_id", "0").set("sclass_sort", String.valueOf(sort++))
                    .set("sclass_title", c.s("sclass_name")).set("short_name", c.s("short_name")).set("service", e.getValue()));
        }
        return ok(out).set("total_count", out.size());
    }

    private Object addCollect(Req r) {
        Rec m = me(r);
        Rec s = shop(r.p("storeId"));
        if (!collectsOf(m).add(s.s("store_id"))) {
            throw new Fail("您已收藏过该店铺");
        }
        return ok("收藏成功", null);
    }

    private Object unFollow(Req r) {
        Rec m = me(r);
        Rec s = shop(r.p("storeId"));
        if (!collectsOf(m).remove(s.s("store_id"))) {
            throw new Fail("您没有收藏该店铺");
        }
        return ok("已取消收藏", null);
    }

    private Object myCollect(Req r) {
        List<String> ids = new ArrayList<>(collectsOf(me(r)));
        Collections.reverse(ids);
        List<Rec> out = new ArrayList<>();
        for (String id : page(ids, r)) {
            Rec s = shops.get(id);
            Rec o = shopOut(s, null);
            Rec c = new Rec();
            for (String k : new String[]{"store_id", "store_name", "store_auth", "store_label", "sclass_name",
                    "store_working_time", "store_address", "store_latitude", "store_longitude", "sclass_color"}) {
                c.set(k, o.s(k));
            }
            out.add(c);
        }
        return ok(out).set("total_count", ids.size());
    }

    private Object directPostOrder(Req r) {
        Rec m = me(r);
        Rec s = shop(r.p("storeId"));
        if (!s.s("_reserve").equals("1")) {
            throw new Fail("该店铺暂未开通预约服务");
        }
        List<Rec> chosen = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String id : r.p("serviceIds").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Rec sv = services.get(id.trim());
            if (sv == null || !sv.s("_store").equals(s.s("store_id"))) {
                throw new Fail("服务项目不存在");
            }
            chosen.add(new Rec().set("service_id", sv.s("id")).set("service_name", sv.s("name")).set("service_price", sv.s("price")));
            names.add(sv.s("name"));
        }
        if (chosen.isEmpty()) {
            throw new Fail("请选择预约服务项目");
        }
        if (chosen.size() > 5) {
            throw new Fail("最多选择5个服务项");
        }
        long at = parseTime(r.p("reserveDate"));
        if (at < 0) {
            throw new Fail("请选择预约时间");
        }
        if (at < now() - MINUTE) {
            throw new Fail("预约时间不能早于当前时间");
        }
        String tel = r.p("buyerTel");
        if (!tel.matches("[0-9+\\-]{5,20}")) {
            throw new Fail("请填写正确的联系电话");
        }
        String id = String.valueOf(nextId++);
        Rec o = new Rec().set("order_id", id).set("order_no", fmt(now(), "yyyyMMddHHmmss") + id)
                .set("store_id", s.s("store_id")).set("store_name", s.s("_name")).set("store_tel", s.s("_tel"))
                .set("store_label", img(s.s("_logo"))).set("reserve_date", fmt(at, "yyyy-MM-dd HH:mm"))
                .set("services", chosen).set("services_str", String.join(",", names)).set("order_state", "10")
                .set("order_state_name", "待答复").set("allow_review", "0").set("cancel_remark", "")
                .set("last_operate_time", String.valueOf(now() / 1000)).set("buyer_tel", tel)
                .set("_member", m.s("member_id")).set("_time", now());
        orders.put(id, o);
        message(m.s("member_id"), "fromservice", "交易状态变更通知", "预约已提交<br/>商家：" + s.s("_name")
                + "<br/>预约时间：" + o.s("reserve_date") + "<br/>服务项目：" + o.s("services_str"));
        return ok("预约成功", new Rec().set("order_id", id).set("order_no", o.s("order_no")));
    }

    private Object getMyServiceOrder(Req r) {
        Rec m = me(r);
        String filter = r.p("filter");
        String state = filter.equals("3") ? "10" : filter.equals("4") ? "20" : filter.equals("-1") ? "0" : "";
        List<Rec> list = new ArrayList<>();
        for (Rec o : orders.values()) {
            if (o.s("_member").equals(m.s("member_id")) && (state.isEmpty() || o.s("order_state").equals(state))) {
                list.add(o);
            }
        }
        Collections.reverse(list);
        return ok(pubs(page(list, r))).set("total_count", list.size());
    }

    private Object buyerCancelOrder(Req r) {
        Rec m = me(r);
        Rec o = orders.get(r.p("orderId"));
        if (o == null || !o.s("_member").equals(m.s("member_id"))) {
            throw new Fail("预约不存在");
        }
        if (o.s("order_state").equals("0")) {
            throw new Fail("该预约已取消");
        }
        if (!o.s("order_state").equals("10")) {
            throw new Fail("商家已答复，请联系商家取消");
        }
        o.set("order_state", "0").set("order_state_name", "已取消").set("cancel_remark", "用户取消预约")
                .set("last_operate_time", String.valueOf(now() / 1000));
        message(m.s("member_id"), "fromservice", "交易状态变更通知", "您已取消预约<br/>商家：" + o.s("store_name")
                + "<br/>预约时间：" + o.s("reserve_date"));
        return ok("取消预约成功", null);
    }

    private Object addReply(Req r) {
        String id = r.p("fromMemberId").isEmpty() ? r.p("memberId") : r.p("fromMemberId");
        Rec m = id.isEmpty() ? me(r) : members.get(id);
        if (m == null) {
            throw new Fail("请先登录");
        }
        Rec o = orders.get(r.p("orderId"));
        if (o == null || !o.s("_member").equals(m.s("member_id"))) {
            throw new Fail("预约不存在");
        }
        if (!r.p("storeId").isEmpty() && !r.p("storeId").equals(o.s("store_id"))) {
            throw new Fail("店铺与预约不符");
        }
        if (!o.s("allow_review").equals("1")) {
            throw new Fail("该预约不能点评");
        }
        String[][] credits = {{"serviceCredit", "service_credit", "服务"}, {"envorimentCredit", "envoriment_credit", "环境"},
                {"masterCredit", "master_credit", "师傅"}, {"speedCredit", "speed_credit", "速度"},
                {"professionCredit", "profession_credit", "专业"}};
        String content = r.p("reviewContent");
        Rec v = new Rec().set("review_id", String.valueOf(nextId++)).set("store_id", o.s("store_id"))
                .set("from_member_id", m.s("member_id")).set("order_id", o.s("order_id"));
        for (String[] c : credits) {
            double x = num(r.p(c[0]));
            if (x < 1 || x > 5) {
                throw new Fail(c[2] + "还没评分");
            }
            v.set(c[1], credit(r.p(c[0])));
        }
        if (content.isEmpty()) {
            throw new Fail("您还没有填写点评内容");
        }
        v.set("review_content", content).set("store_reply", "").set("_time", now()).set("_reply_time", 0L);
        reviews.add(v);
        o.set("allow_review", "0").set("last_operate_time", String.valueOf(now() / 1000));
        addPoints(m, "review", "点评商家", v.s("review_id"));
        return ok("点评成功", new Rec().set("review_id", v.s("review_id")));
    }

    private Object myEvaluate(Req r) {
        Rec m = me(r);
        List<Rec> list = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            if (reviews.get(i).s("from_member_id").equals(m.s("member_id"))) {
                list.add(reviews.get(i));
            }
        }
        List<Rec> out = new ArrayList<>();
        for (Rec v : page(list, r)) {
            Rec s = shopOut(shops.get(v.s("store_id")), null);
            Rec e = new Rec();
            for (String k : new String[]{"store_id", "store_name", "sclass_name", "sclass_color", "store_label",
                    "store_address", "store_working_time", "store_auth"}) {
                e.set(k, s.s(k));
            }
            for (String k : new String[]{"master_credit", "service_credit", "speed_credit", "envoriment_credit",
                    "profession_credit", "review_content", "store_reply"}) {
                e.set(k, v.s(k));
            }
            e.set("review_addtime", fmt(v.t("_time"), "yyyy-MM-dd HH:mm"))
                    .set("reply_addtime", v.t("_reply_time") > 0 ? fmt(v.t("_reply_time"), "yyyy-MM-dd HH:mm") : "");
            out.add(e);
        }
        return ok(out).set("total_count", list.size());
    }

    // ---- car log ----

    private Object getCarLogTypeNum(Req r) {
        Rec m = optionalMember(r);
        List<Rec> out = new ArrayList<>();
        for (Rec t : logTypes.values()) {
            int n = 0;
            for (Rec l : carLogs.values()) {
                if (m != null && l.s("member_id").equals(m.s("member_id")) && l.s("log_type").equals(t.s("log_type"))) {
                    n++;
                }
            }
            out.add(new Rec().set("log_icon", t.s("log_icon")).set("log_type", t.s("log_type"))
                    .set("type_name", t.s("type_name")).set("num", String.valueOf(n)));
        }
        return ok(out);
    }

    private Object getCarLogTypes(Req r) {
        Rec t = logTypes.get(r.p("typeId"));
        if (t == null) {
            throw new Fail("日志类型不存在");
        }
        return ok(t.pub());
    }

    private Object saveCarLog(Req r, boolean edit) {
        Rec m = me(r);
        Rec log;
        if (edit) {
            log = carLogs.get(r.p("logId"));
            if (log == null || !log.s("member_id").equals(m.s("member_id"))) {
                throw new Fail("日志不存在");
            }
        } else {
            log = new Rec().set("log_id", String.valueOf(nextId++)).set("member_id", m.s("member_id"))
                    .set("_fields", new LinkedHashMap<String, String>());
        }
        String typeId = r.p("log_type").isEmpty() ? log.s("log_type") : r.p("log_type");
        Rec type = logTypes.get(typeId);
        if (type == null) {
            throw new Fail("请选择日志类型");
        }
        long at = r.params.containsKey("log_date") || !edit ? parseTime(r.p("log_date")) : log.t("_date");
        if (at < 0) {
            throw new Fail("请选择时间");
        }
        if (at > now() + MINUTE) {
            throw new Fail("记录时间不能晚于当前时间");
        }
        String amount = r.params.containsKey("amount") || !edit ? r.p("amount") : log.s("amount");
        if (!amount.matches("\\d+(\\.\\d{1,2})?")) {
            throw new Fail("请输入正确的消费金额");
        }
        @SuppressWarnings("unchecked")
        Map<String, String> fields = (Map<String, String>) log.get("_fields");
        for (Object k : ((Map<?, ?>) type.get("fields")).keySet()) {
            String key = str(k);
            if (!key.equals("amount") && r.params.containsKey(key)) {
                fields.put(key, r.p(key));
            }
        }
        log.set("log_type", typeId).set("amount", String.format(Locale.US, "%.2f", num(amount))).set("_date", at);
        if (r.params.containsKey("detail") || !edit) {
            log.set("detail", r.p("detail"));
        }
        carLogs.put(log.s("log_id"), log);
        return ok("保存成功", new Rec().set("log_id", log.s("log_id")));
    }

    private Object getOneCarLog(Req r) {
        Rec l = carLogs.get(r.p("logId"));
        if (l == null) {
            throw new Fail("日志不存在");
        }
        Rec d = new Rec().set("log_id", l.s("log_id")).set("member_id", l.s("member_id")).set("log_type", l.s("log_type"))
                .set("type_name", logTypes.get(l.s("log_type")).s("type_name")).set("log_date", fmt(l.t("_date"), "yyyy-MM-dd"))
                .set("detail", l.s("detail")).set("amount", l.s("amount"));
        for (Map.Entry<?, ?> e : ((Map<?, ?>) l.get("_fields")).entrySet()) {
            d.set(str(e.getKey()), str(e.getValue()));
        }
        return ok(d);
    }

    private Object myCarLog(Req r) {
        Rec m = me(r);
        String type = r.p("logType");
        long from = r.p("starTime").isEmpty() ? Long.MIN_VALUE : parseTime(r.p("starTime"));
        long to = r.p("endTime").isEmpty() ? Long.MAX_VALUE : parseTime(r.p("endTime"));
        if (from == -1 || to == -1) {
            throw new Fail("日期格式不正确");
        }
        if (to != Long.MAX_VALUE) {
            to = startOfDay(to) + DAY - 1;
        }
        List<Rec> list = new ArrayList<>();
        for (Rec l : carLogs.values()) {
            if (l.s("member_id").equals(m.s("member_id")) && (type.isEmpty() || l.s("log_type").equals(type))
                    && l.t("_date") >= from && l.t("_date") <= to) {
                list.add(l);
            }
        }
        Collections.sort(list, Comparator.comparing((Rec l) -> l.t("_date")).reversed());
        List<Rec> out = new ArrayList<>();
        for (Rec l : page(list, r)) {
            String name = logTypes.get(l.s("log_type")).s("type_name");
            out.add(new Rec().set("log_id", l.s("log_id")).set("member_id", l.s("member_id")).set("log_type", l.s("log_type"))
                    .set("type_name", name).set("amount", l.s("amount")).set("log_date", fmt(l.t("_date"), "yyyy-MM-dd HH:mm"))
                    .set("service_fee", l.s("amount")).set("service_id", l.s("log_type")).set("service_name", name)
                    .set("detail", l.s("detail")));
        }
        return ok(out).set("total_count", list.size());
    }

    private Object deleteCarLog(Req r) {
        Rec m = me(r);
        List<String> ids = new ArrayList<>();
        for (String id : r.p("logIds").split(",")) {
            Rec l = carLogs.get(id.trim());
            if (l == null || !l.s("member_id").equals(m.s("member_id"))) {
                throw new Fail("日志不存在");
            }
            ids.add(id.trim());
        }
        for (String id : ids) {
            carLogs.remove(id);
        }
        return ok("删除成功", null);
    }

    private Object getCarLogStatsByYear(Req r) {
        Rec m = me(r);
        Calendar now = Calendar.getInstance();
        int year = r.p("yy").matches("\\d{4}") ? Integer.parseInt(r.p("yy")) : now.get(Calendar.YEAR);
        int curMonth = now.get(Calendar.MONTH);
        boolean thisYear = year == now.get(Calendar.YEAR);
        double total = 0;
        double month = 0;
        int count = 0;
        int monthCount = 0;
        double type4 = 0;
        int type4Count = 0;
        double minKm = Double.MAX_VALUE;
        double maxKm = 0;
        double litres = 0;
        double firstLitres = 0;
        long firstFuel = Long.MAX_VALUE;
        LinkedHashMap<String, Double> byType = new LinkedHashMap<>();
        for (Rec l : carLogs.values()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(l.t("_date"));
            if (!l.s("member_id").equals(m.s("member_id")) || c.get(Calendar.YEAR) != year) {
                continue;
            }
            double a = num(l.s("amount"));
            total += a;
            count++;
            if (thisYear && c.get(Calendar.MONTH) == curMonth) {
                month += a;
                monthCount++;
            }
            String t = l.s("log_type");
            byType.put(t, (byType.containsKey(t) ? byType.get(t) : 0) + a);
            if (t.equals("4")) {
                type4 += a;
                type4Count++;
            }
            Map<?, ?> f = (Map<?, ?>) l.get("_fields");
            if (t.equals("1") && num(str(f.get("cur_mileage"))) > 0) {
                double km = num(str(f.get("cur_mileage")));
                minKm = Math.min(minKm, km);
                maxKm = Math.max(maxKm, km);
                litres += num(str(f.get("litre")));
                if (l.t("_date") < firstFuel) {
                    firstFuel = l.t("_date");
                    firstLitres = num(str(f.get("litre")));
                }
            }
        }
        int months = thisYear ? curMonth + 1 : 12;
        int days = thisYear ? now.get(Calendar.DAY_OF_YEAR) : 365;
        double oils = maxKm > minKm ? (litres - firstLitres) / (maxKm - minKm) * 100 : 0;
        List<Rec> detail = new ArrayList<>();
        for (Map.Entry<String, Double> e : byType.entrySet()) {
            Rec t = logTypes.get(e.getKey());
            detail.add(new Rec().set("amount", money(e.getValue())).set("log_icon", t.s("log_icon"))
                    .set("log_type", e.getKey()).set("type_name", t.s("type_name")));
        }
        return ok(new Rec().set("total_amount", money(total)).set("avg_month_amount", money(total / months))
                .set("avg_day_amount", money(total / days)).set("avg_oils", money(oils))
                .set("avg_type4", money(type4Count == 0 ? 0 : type4 / type4Count)).set("cur_month_amount", money(month))
                .set("cur_month_records", String.valueOf(monthCount)).set("record_num", String.valueOf(count))
                .set("total_record_num", String.valueOf(count)).set("yy", String.valueOf(year)).set("detail", detail));
    }

    // ---- car data, cities, traffic, menu ----

    private Object getCarBrand() {
        List<Rec> out = new ArrayList<>();
        for (Rec b : brands) {
            out.add(new Rec().set("car_brand_id", b.s("car_brand_id")).set("car_brand_name", b.s("car_brand_name"))
                    .set("car_brand_pic", img(b.s("car_brand_pic"))).set("car_brand_initial", b.s("car_brand_initial"))
                    .set("brand_spell", b.s("brand_spell")));
        }
        return ok(out).set("total_count", String.valueOf(out.size()));
    }

    private Object getCarModel(Req r) {
        Rec brand = null;
        for (Rec b : brands) {
            if (b.s("car_brand_id").equals(r.p("brandId"))) {
                brand = b;
            }
        }
        if (brand == null) {
            throw new Fail("品牌不存在");
        }
        List<Rec> out = new ArrayList<>();
        for (Rec m : recs(brand.get("models"))) {
            out.add(new Rec().set("car_model_id", m.s("car_model_id")).set("car_model_name", m.s("car_model_name")));
        }
        return ok(out).set("total_count", String.valueOf(out.size()));
    }

    private Object getCarModelData(Req r) {
        Rec model = models.get(r.p("modelId"));
        if (model == null) {
            throw new Fail("车系不存在");
        }
        List<Rec> out = new ArrayList<>();
        for (Rec c : recs(model.get("cars"))) {
            out.add(new Rec().set("car_did", c.s("car_did")).set("car_name", c.s("car_name")));
        }
        return ok(out);
    }

    private Object getAreax() {
        List<Rec> hot = new ArrayList<>();
        for (String id : hotCities) {
            for (Rec c : cities) {
                if (c.s("area_id").equals(id)) {
                    hot.add(c.pub());
                }
            }
        }
        return ok(pubs(cities)).set("hot_city", hot).set("total_count", String.valueOf(cities.size()));
    }

    private Object getWzInfo(Req r) {
        Rec city = wzCities.get(r.p("city"));
        if (city == null) {
            throw new Fail("暂不支持该城市的违章查询");
        }
        String carNo = r.p("carNo").toUpperCase();
        String vin = r.p("vinCode").toUpperCase();
        if (carNo.length() < 5) {
            throw new Fail("车牌号码不正确");
        }
        if (vin.length() < 6) {
            throw new Fail("车架号码必须为六位");
        }
        Rec rec = wzRecords.get(carNo);
        if (rec == null) {
            return ok("暂无违章记录", new ArrayList<>());
        }
        String known = rec.s("vin").toUpperCase();
        if (!known.endsWith(vin.substring(vin.length() - 6)) && !vin.endsWith(known)) {
            throw new Fail("车架号码与车牌号码不符");
        }
        return ok(pubs(recs(rec.get("records"))));
    }

    private Object getWeatherInfo(Req r) {
        Rec w = weather.get(city(r.p("city")));
        if (w == null) {
            throw new Fail("暂无该城市的天气信息");
        }
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        String day = fmt(now(), "MM月dd日") + " " + week[c.get(Calendar.DAY_OF_WEEK) - 1];
        return ok(new Rec().set("date", fmt(now(), "yyyy-MM-dd")).set("current_city", w.s("city")).set("pm25", w.s("pm25"))
                .set("weather_data", new Rec().set("date", day).set("temperature", w.s("temperature"))
                        .set("weather", w.s("weather")).set("wind", w.s("wind"))
                        .set("dayPictureUrl", img(w.s("day_pic"))).set("nightPictureUrl", img(w.s("night_pic"))))
                .set("wash_car", new Rec().set("title", "洗车").set("tipt", w.s("wash_tipt")).set("zs", w.s("wash_zs"))
                        .set("des", w.s("wash_des"))));
    }

    private Object getTodayPetrolPrice(Req r) {
        List<Rec> p = fuel.get(city(r.p("city")));
        if (p == null) {
            throw new Fail("暂无该城市的油价信息");
        }
        return ok(pubs(p));
    }

    private Object getXianXingInfo(Req r) {
        Rec l = limits.get(city(r.p("city")));
        if (l == null) {
            return ok("该城市不限行", null);
        }
        Calendar c = Calendar.getInstance();
        int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        String nums = str(((Map<?, ?>) l.get("nums")).get(String.valueOf(weekday)));
        List<Rec> data = new ArrayList<>();
        data.add(new Rec().set("date", fmt(now(), "yyyy-MM-dd")).set("num", nums).set("region", l.s("region"))
                .set("time", l.s("time")).set("remarks", l.s("remarks")));
        return ok(new Rec().set("penalty", l.s("penalty")).set("data", data));
    }

    private Object getHomeBanner() {
        List<Rec> out = new ArrayList<>();
        for (Rec b : banners) {
            out.add(b.pub().set("adv_pic", img(b.s("adv_pic"))));
        }
        return ok(out);
    }

    private Object getAppVerA(Req r) {
        String current = r.p("isDetail");
        String latest = version.s("version_name");
        String flag = "0";
        if (compareVersions(current, latest) < 0) {
            flag = compareVersions(current, version.s("min_version")) < 0 ? "1" : "99";
        }
        return ok(new Rec().set("is_updata", flag).set("version", latest).set("version_name", latest)
                .set("description", version.s("description")).set("url", base + "img/" + version.s("apk")));
    }

    // ---- files ----

    private Resp file(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/zhima_weixi")) {
            Resp resp = Resp.text(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>车主服务</title></head>"
                    + "<body><h1>车主服务</h1><p>您的行车生活管家</p><p><a href=\"" + base + "img/" + version.s("apk")
                    + "\">下载</a></p></body></html>");
            resp.contentType = "text/html;charset=utf-8";
            return resp;
        }
        if (name.isEmpty() || name.startsWith(".") || name.contains("..")) {
            return Resp.text(404, "not found");
        }
        File f;
        if (path.startsWith("/upload/")) {
            f = new File(uploadDir, name);
            if (!f.isFile()) {
                f = new File(uploadDir, name.replace("_150x150", ""));
            }
        } else {
            f = new File(filesDir, name);
        }
        if (!f.isFile()) {
            return Resp.text(404, "not found: " + path);
        }
        Resp resp = new Resp();
        try {
            resp.body = Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            return Resp.text(404, "unreadable: " + path);
        }
        String lower = name.toLowerCase();
        resp.contentType = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".apk") ? "application/vnd.android.package-archive" : lower.endsWith(".amr") ? "audio/amr"
                : "application/octet-stream";
        return resp;
    }

    /** Stores an upload and answers its URL; pictures are named .jpg so that "_150x150" thumbnails map back. */
    private String save(Req.Part p, boolean picture) {
        String ext = "bin";
        String fn = p.fileName == null ? "" : p.fileName;
        if (fn.lastIndexOf('.') >= 0 && fn.substring(fn.lastIndexOf('.') + 1).matches("[A-Za-z0-9]{1,5}")) {
            ext = fn.substring(fn.lastIndexOf('.') + 1).toLowerCase();
        }
        String name = "f" + (nextId++) + "_" + Long.toString(now(), 36) + "." + (picture ? "jpg" : ext);
        try {
            Files.write(new File(uploadDir, name).toPath(), p.data);
        } catch (IOException e) {
            throw new Fail("文件保存失败");
        }
        return base + "upload/" + name;
    }

    private static Req.Part part(Req r, String name) {
        for (Req.Part p : r.files) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return r.files.isEmpty() ? null : r.files.get(0);
    }

    private String thumb(String url) {
        if (url.startsWith(base + "upload/") && url.endsWith(".jpg") && !url.endsWith("_150x150.jpg")) {
            return url.substring(0, url.length() - 4) + "_150x150.jpg";
        }
        return url;
    }

    // ---- members ----

    private Rec newMember(String mobile, String passwd, String nickname, String type) {
        String id = String.valueOf(nextId++);
        Rec m = new Rec();
        for (String k : new String[]{"appb_uid", "area_id", "area_info", "car_brand_id", "car_brand_name", "car_data_name",
                "car_did", "car_mileage", "car_model_id", "car_model_name", "car_name", "car_name_ori", "car_no",
                "change_avatar_time", "city_id", "current_login_ip", "current_login_time", "driving_license_date",
                "is_bind_mobile", "is_vip", "last_check_date", "last_clear_score", "last_login_ip", "last_login_time",
                "member_avatar", "member_birthday", "member_credit", "member_email", "member_from", "member_id",
                "member_is_card", "member_login_num", "member_mobile", "member_name", "member_nickname", "member_permission",
                "member_points", "member_privacy", "member_qq", "member_qqinfo", "member_qqopenid", "member_sex",
                "member_sinainfo", "member_sinaopenid", "member_state", "member_truename", "member_type", "member_ww",
                "points_rank", "province_id", "register_method", "register_time", "relate_store", "vehicle_card_date",
                "vip_end_date"}) {
            m.set(k, "");
        }
        m.set("member_id", id).set("member_mobile", mobile).set("member_name", mobile).set("member_nickname", nickname)
                .set("member_sex", "0").set("member_type", type).set("member_state", "1").set("member_from", "android")
                .set("member_points", "0").set("member_credit", "0").set("member_login_num", "0").set("is_vip", "0")
                .set("is_bind_mobile", mobile.isEmpty() ? "0" : "1").set("member_is_card", "0").set("car_did", "0")
                .set("car_brand_id", "0").set("car_model_id", "0").set("register_method", "mobile")
                .set("register_time", String.valueOf(now() / 1000)).set("_passwd", passwd).set("_app_logins", "0");
        members.put(id, m);
        if (!mobile.isEmpty()) {
            memberByMobile.put(mobile, id);
        }
        return m;
    }

    private void setCar(Rec m, String brandId, String modelId, String did, String[] names) {
        Rec car = cars.get(did);
        Rec model = models.get(modelId);
        if (car != null && model == null) {
            model = models.get(car.s("_model"));
        }
        if (model != null && (brandId.isEmpty() || brandId.equals("0"))) {
            brandId = model.s("_brand");
        }
        Rec brand = null;
        for (Rec b : brands) {
            if (b.s("car_brand_id").equals(brandId)) {
                brand = b;
            }
        }
        m.set("car_brand_id", brand == null ? "0" : brandId)
                .set("car_brand_name", brand != null ? brand.s("car_brand_name") : names[0])
                .set("car_model_id", model == null ? "0" : model.s("car_model_id"))
                .set("car_model_name", model != null ? model.s("car_model_name") : names[1])
                .set("car_did", car == null ? "0" : car.s("car_did"))
                .set("car_data_name", car != null ? car.s("car_name") : names[2]);
        String full = m.s("car_brand_name") + ":" + m.s("car_model_name") + ":" + m.s("car_data_name");
        m.set("car_name", full).set("car_name_ori", full);
    }

    private Rec memberOut(Rec m) {
        return m.pub().set("points_rank", rank((int) num(m.s("member_points"))));
    }

    private String rank(int pts) {
        String title = "";
        for (Rec r : recs(points.get("rank_rule"))) {
            if (pts >= num(r.s("rank_points"))) {
                title = r.s("rank_title");
            }
        }
        return title;
    }

    private int addPoints(Rec m, String key, String title, String relate) {
        int n = (int) num(str(((Map<?, ?>) points.get("award")).get(key)));
        if (n <= 0) {
            return 0;
        }
        m.set("member_points", String.valueOf((int) num(m.s("member_points")) + n));
        pointsLog.add(new Rec().set("log_id", String.valueOf(nextId++)).set("log_title", title).set("points", "+" + n)
                .set("operation", key).set("relate_id", relate).set("member_id", m.s("member_id")).set("_time", now()));
        return n;
    }

    private String newSession(Rec m) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        sessions.put(sb.toString(), m.s("member_id"));
        return "JSESSIONID=" + sb + "; Path=/; HttpOnly";
    }

    /** The member the request acts as: memberId parameter, else the session cookie. */
    private Rec me(Req r) {
        String id = r.p("memberId");
        if (id.isEmpty()) {
            String token = r.cookies.get("JSESSIONID");
            id = token == null ? null : sessions.get(token);
        }
        Rec m = id == null ? null : members.get(id);
        if (m == null) {
            throw new Fail(id == null || id.isEmpty() ? "请先登录" : "用户不存在");
        }
        return m;
    }

    private Rec optionalMember(Req r) {
        try {
            return me(r);
        } catch (Fail f) {
            return null;
        }
    }

    private void message(String memberId, String type, String title, String body) {
        messages.add(new Rec().set("message_id", String.valueOf(nextId++)).set("member_id", memberId).set("message_type", type)
                .set("message_title", title).set("message_body", body).set("message_open", "0").set("_time", now()));
    }

    private int unread(String memberId, String type) {
        int n = 0;
        for (Rec msg : messages) {
            if (msg.s("member_id").equals(memberId) && msg.s("message_open").equals("0")
                    && (type == null || msg.s("message_type").equals(type))) {
                n++;
            }
        }
        return n;
    }

    private LinkedHashSet<String> collectsOf(Rec m) {
        LinkedHashSet<String> set = collects.get(m.s("member_id"));
        if (set == null) {
            set = new LinkedHashSet<>();
            collects.put(m.s("member_id"), set);
        }
        return set;
    }

    // ---- questions helpers ----

    private Rec faq(Rec m, String deep, String content) {
        String id = String.valueOf(nextId++);
        Rec f = new Rec().set("faq_id", id).set("faq_deep", deep).set("member_id", m.s("member_id"))
                .set("faq_content", content).set("faq_path", id).set("faq_audio", "").set("audio_length", "0")
                .set("is_anonymous", "0").set("is_show_carlog", "1").set("_time", now()).set("_images", new ArrayList<String>())
                .set("_ding", new LinkedHashSet<String>()).set("_quote", "");
        faqs.put(id, f);
        return f;
    }

    /** The question a faq id belongs to (answers and replies lead to their question). */
    private Rec question(String id) {
        Rec f = faqs.get(id);
        if (f != null) {
            f = faqs.get(f.s("_question"));
        }
        if (f == null) {
            throw new Fail("问题不存在");
        }
        return f;
    }

    private List<Rec> questions(String memberId, String brandId) {
        List<Rec> out = new ArrayList<>();
        for (Rec q : faqs.values()) {
            if (!q.s("faq_deep").equals("0")) {
                continue;
            }
            if (memberId != null && !memberId.isEmpty() && !q.s("member_id").equals(memberId)) {
                continue;
            }
            if (brandId != null && !brandId.isEmpty() && !members.get(q.s("member_id")).s("car_brand_id").equals(brandId)) {
                continue;
            }
            out.add(q);
        }
        Collections.sort(out, Comparator.comparing((Rec q) -> q.t("_time")).reversed());
        return out;
    }

    private Rec questionOut(Rec q) {
        Rec asker = members.get(q.s("member_id"));
        int ding = 0;
        int replies = 0;
        for (Rec a : faqs.values()) {
            if (!a.s("faq_deep").equals("0") && a.s("_question").equals(q.s("faq_id"))) {
                replies++;
                ding += dings(a).size();
            }
        }
        Rec d = new Rec();
        for (String k : new String[]{"faq_id", "faq_content", "faq_category", "faq_audio", "faq_deep", "is_anonymous",
                "is_show_carlog"}) {
            d.set(k, q.s(k));
        }
        d.set("car_did", asker.s("car_did")).set("car_name", asker.s("car_name")).set("car_name_ori", asker.s("car_name_ori"))
                .set("category_name", category(q.s("faq_category"))).set("ding_num", String.valueOf(ding))
                .set("reply_num", String.valueOf(replies)).set("faq_addtime", ago(q.t("_time")))
                .set("faq_images", thumbs(q)).set("sclass_name", "");
        author(d, asker);
        return d;
    }

    private void author(Rec d, Rec m) {
        d.set("member_id", m.s("member_id")).set("member_avatar", m.s("member_avatar"))
                .set("member_nickname", m.s("member_nickname")).set("member_sex", m.s("member_sex"))
                .set("member_type", m.s("member_type")).set("points_rank", rank((int) num(m.s("member_points"))));
    }

    private List<String> thumbs(Rec q) {
        List<String> out = new ArrayList<>();
        for (Object u : list(q.get("_images"))) {
            out.add(thumb(str(u)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> dings(Rec a) {
        return (Set<String>) a.get("_ding");
    }

    private int repliesTo(String answerId) {
        int n = 0;
        for (Rec f : faqs.values()) {
            if (f.s("faq_deep").equals("2") && f.s("faq_path").endsWith(":" + answerId)) {
                n++;
            }
        }
        return n;
    }

    private static String category(String c) {
        return c.equals("1") ? "问答" : c.equals("2") ? "闲聊" : c.equals("3") ? "需求" : "公告";
    }

    // ---- shop helpers ----

    private void loadShops(List<Rec> list) {
        for (Rec d : list) {
            String city = d.s("city");
            String areaId = "";
            String province = "";
            for (Rec c : cities) {
                if (c.s("area_name").equals(city)) {
                    areaId = c.s("area_id");
                    province = c.s("area_parent_id");
                }
            }
            Rec s = new Rec().set("store_id", d.s("id")).set("_name", d.s("name")).set("_classes", d.s("classes"))
                    .set("_reserve", d.s("reserve")).set("_tel", d.s("tel")).set("_city", city).set("_district", d.s("district"))
                    .set("_address", d.s("address")).set("_lat", d.s("lat")).set("_lng", d.s("lng")).set("_hours", d.s("hours"))
                    .set("_logo", d.s("logo")).set("_image", d.s("image")).set("_desc", d.s("desc"))
                    .set("_keywords", d.s("keywords")).set("_auth", d.s("auth")).set("_hits", d.s("hits"))
                    .set("_sales", d.s("sales")).set("_credit", d.s("credit")).set("_area_id", areaId)
                    .set("_province", province).set("_services", d.get("services"));
            shops.put(s.s("store_id"), s);
            for (Rec sv : recs(d.get("services"))) {
                services.put(sv.s("id"), sv.set("_store", s.s("store_id")));
            }
            for (Rec a : recs(d.get("activities"))) {
                activities.put(a.s("id"), a.set("_store", s.s("store_id")));
            }
        }
    }

    private Rec shop(String id) {
        Rec s = shops.get(id);
        if (s == null) {
            throw new Fail("店铺不存在");
        }
        return s;
    }

    /** Whether the shop has any of the classes in the list, e.g. "5,6,7" as a merged class sends it. */
    private boolean shopHasClass(Rec s, String cls) {
        List<String> wanted = Arrays.asList(cls.split(","));
        for (String c : s.s("_classes").split(":")) {
            if (wanted.contains(c)) {
                return true;
            }
        }
        return false;
    }

    private Rec classOut(Rec c) {
        return new Rec().set("sclass_id", c.s("sclass_id")).set("merge_sclass_id", c.s("merge_sclass_id"))
                .set("sclass_name", c.s("sclass_name")).set("short_name", c.s("short_name"))
                .set("sclass_icon", img(c.s("sclass_icon"))).set("is_open", c.s("is_open"));
    }

    private List<Rec> shopReviews(String storeId) {
        List<Rec> out = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            if (reviews.get(i).s("store_id").equals(storeId)) {
                out.add(reviews.get(i));
            }
        }
        return out;
    }

    private Rec shopOut(Rec s, Rec viewer) {
        String id = s.s("store_id");
        List<String> names = new ArrayList<>();
        List<String> colors = new ArrayList<>();
        for (String c : s.s("_classes").split(":")) {
            Rec rc = classes.get(c);
            if (rc != null) {
                names.add(rc.s("short_name"));
                colors.add(rc.s("sclass_color"));
            }
        }
        int collected = 0;
        for (LinkedHashSet<String> set : collects.values()) {
            if (set.contains(id)) {
                collected++;
            }
        }
        List<Rec> rv = shopReviews(id);
        String[] dims = {"service_credit", "envoriment_credit", "master_credit", "speed_credit", "profession_credit"};
        double[] sums = new double[dims.length];
        int good = 0;
        for (Rec v : rv) {
            double all = 0;
            for (int i = 0; i < dims.length; i++) {
                sums[i] += num(v.s(dims[i]));
                all += num(v.s(dims[i]));
            }
            if (all / dims.length >= 4) {
                good++;
            }
        }
        Rec o = new Rec().set("chain_store_id", "0").set("store_id", id).set("store_name", s.s("_name"))
                .set("member_id", s.s("member_id")).set("member_name", s.s("_name")).set("member_nickname", s.s("_name"))
                .set("store_collect", String.valueOf(collected)).set("sclass_id", s.s("_classes"))
                .set("sclass_color", String.join(":", colors)).set("sclass_name", String.join(":", names))
                .set("is_reserved", s.s("_reserve")).set("grade_id", "1").set("store_description", s.s("_desc"))
                .set("area_id", s.s("_area_id")).set("area_info", s.s("_city") + " " + s.s("_district"))
                .set("store_address", s.s("_address")).set("store_tel", s.s("_tel")).set("store_zip", "")
                .set("store_latitude", s.s("_lat")).set("store_longitude", s.s("_lng")).set("baidu_area_id", s.s("_area_id"))
                .set("store_state", "1").set("store_close_info", "").set("store_sort", id).set("is_service_store", "1")
                .set("is_notified", "0").set("sc_id", "").set("store_time", "").set("store_end_time", "")
                .set("store_label", img(s.s("_logo"))).set("store_banner", img(s.s("_image")))
                .set("store_image", img(s.s("_image"))).set("store_image1", img(s.s("_logo")))
                .set("store_reviews", String.valueOf(rv.size())).set("store_owner_card", "")
                .set("business_license_number", "").set("store_company_name", s.s("_name")).set("store_qq", "")
                .set("store_ww", "").set("store_push_area", "").set("store_order_push", "1").set("store_hits", s.s("_hits"))
                .set("store_sales", s.s("_sales")).set("allow_review", "1").set("store_working_time", s.s("_hours"))
                .set("distance", "").set("name_auth", s.s("_auth")).set("store_auth", s.s("_auth"))
                .set("store_keywords", s.s("_keywords"))
                .set("in_favorite", viewer != null && collectsOf(viewer).contains(id) ? "1" : "0")
                .set("praise_rate", rv.isEmpty() ? "100%" : (good * 100 / rv.size()) + "%")
                .set("bd_point_x", s.s("_lng")).set("bd_point_y", s.s("_lat"));
        double total = 0;
        for (int i = 0; i < dims.length; i++) {
            double v = rv.isEmpty() ? num(s.s("_credit")) : sums[i] / rv.size();
            total += v;
            o.set("store_" + dims[i], String.format(Locale.US, "%.1f", v));
        }
        o.set("store_credit", String.format(Locale.US, "%.1f", total / dims.length));
        return o;
    }

    private Rec reviewOut(Rec v) {
        Rec m = members.get(v.s("from_member_id"));
        Rec e = new Rec();
        for (String k : new String[]{"review_id", "store_id", "from_member_id", "master_credit", "service_credit",
                "speed_credit", "envoriment_credit", "profession_credit", "review_content", "order_id", "store_reply"}) {
            e.set(k, v.s(k));
        }
        return e.set("store_name", shops.get(v.s("store_id")).s("_name")).set("from_member_nickname", m.s("member_nickname"))
                .set("from_member_avatar", m.s("member_avatar")).set("review_addtime", fmt(v.t("_time"), "yyyy-MM-dd HH:mm"))
                .set("unread", "0");
    }

    private String activityState(Rec a) {
        long start = parseTime(a.s("start"));
        long end = parseTime(a.s("end")) + DAY - 1;
        return now() < start ? "2" : now() > end ? "0" : "1";
    }

    private Rec activityOut(Rec a) {
        Rec s = shops.get(a.s("_store"));
        List<String> logos = new ArrayList<>();
        for (Object l : list(a.get("logos"))) {
            logos.add(img(str(l)));
        }
        long start = parseTime(a.s("start"));
        long end = parseTime(a.s("end"));
        return new Rec().set("activity_id", a.s("id")).set("activity_title", a.s("title")).set("activity_intro", a.s("intro"))
                .set("activity_logo", logos).set("activity_state", activityState(a)).set("activity_address", s.s("_address"))
                .set("start_date", fmt(start, "yyyy-MM-dd")).set("end_date", fmt(end, "yyyy-MM-dd"))
                .set("start_date_ori", String.valueOf(start / 1000)).set("end_date_ori", String.valueOf(end / 1000))
                .set("member_id", s.s("member_id")).set("store_id", s.s("store_id")).set("store_name", s.s("_name"))
                .set("store_address", s.s("_address")).set("store_tel", s.s("_tel"));
    }

    // ---- seed content ----

    private void seed(Map<?, ?> root) {
        for (Rec d : recs(root.get("seed_members"))) {
            Rec m = newMember(d.s("mobile"), d.s("passwd"), d.s("nickname"), "1");
            m.set("member_sex", d.s("sex")).set("member_points", d.s("points")).set("car_no", d.s("car_no"))
                    .set("car_mileage", d.s("car_mileage")).set("vehicle_card_date", d.s("vehicle_card_date"))
                    .set("driving_license_date", d.s("driving_license_date")).set("_app_logins", "1")
                    .set("member_login_num", "1");
            setCar(m, d.s("car_brand_id"), d.s("car_model_id"), d.s("car_did"), new String[]{"", "", ""});
        }
        for (Rec s : shops.values()) {
            Rec owner = newMember("", "", s.s("_name"), "2");
            owner.set("member_avatar", img(s.s("_logo"))).set("relate_store", s.s("store_id"));
            s.set("member_id", owner.s("member_id"));
        }
        for (Rec d : recs(root.get("seed_questions"))) {
            Rec q = faq(seedMember(d.s("by")), "0", d.s("content")).set("faq_category", d.s("category"))
                    .set("_time", now() - (long) (num(d.s("hours_ago")) * HOUR));
            q.set("_question", q.s("faq_id"));
            for (Rec a : recs(d.get("answers"))) {
                faq(seedMember(a.s("by")), "1", a.s("content")).set("faq_category", q.s("faq_category"))
                        .set("_question", q.s("faq_id")).set("faq_path", q.s("faq_id"))
                        .set("_time", now() - (long) (num(a.s("hours_ago")) * HOUR));
            }
        }
        for (Rec d : recs(root.get("seed_reviews"))) {
            long t = now() - (long) (num(d.s("hours_ago")) * HOUR);
            reviews.add(new Rec().set("review_id", String.valueOf(nextId++)).set("store_id", d.s("shop"))
                    .set("from_member_id", seedMember(d.s("by")).s("member_id")).set("order_id", "")
                    .set("service_credit", credit(d.s("service"))).set("envoriment_credit", credit(d.s("envoriment")))
                    .set("master_credit", credit(d.s("master"))).set("speed_credit", credit(d.s("speed")))
                    .set("profession_credit", credit(d.s("profession"))).set("review_content", d.s("content"))
                    .set("store_reply", d.s("reply")).set("_time", t).set("_reply_time", d.s("reply").isEmpty() ? 0L : t + HOUR));
        }
    }

    private Rec seedMember(String by) {
        Rec m = by.startsWith("shop:") ? members.get(shop(by.substring(5)).s("member_id")) : members.get(memberByMobile.get(by));
        if (m == null) {
            throw new IllegalStateException("data.json names an unknown member: " + by);
        }
        return m;
    }

    // ---- small helpers ----

    private static Rec ok(Object data) {
        return ok("操作成功", data);
    }

    private static Rec ok(String message, Object data) {
        Rec r = new Rec().set("result", 1).set("message", message);
        if (data != null) {
            r.set("data", data);
        }
        return r;
    }

    private static List<Rec> pubs(List<Rec> list) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : list) {
            out.add(r.pub());
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int pageNo = r.p("pageNo").matches("\\d+") ? Math.max(1, Integer.parseInt(r.p("pageNo"))) : 1;
        int size = r.p("pageSize").matches("\\d+") ? Math.max(1, Integer.parseInt(r.p("pageSize"))) : 10;
        int from = (pageNo - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private String img(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : base + "img/" + name;
    }

    private static String mobile(String m) {
        if (!m.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return m;
    }

    private static String password(String p) {
        if (p.length() < 6 || p.length() > 16) {
            throw new Fail("请输入6-16位密码");
        }
        return p;
    }

    private String date(String s, String what) {
        if (s.isEmpty()) {
            return "";
        }
        long t = parseTime(s);
        if (t < 0) {
            throw new Fail(what + "格式不正确");
        }
        return fmt(t, "yyyy-MM-dd");
    }

    private static String city(String c) {
        c = c.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String credit(String v) {
        return String.format(Locale.US, "%.1f", num(v));
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    private static long startOfDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Epoch seconds, "yyyy-M-d[ H:m[:s]]" or "H:m" (today); -1 when it is none of them. */
    private static long parseTime(String s) {
        s = s == null ? "" : s.trim();
        if (s.matches("\\d{9,13}")) {
            long v = Long.parseLong(s);
            return s.length() <= 10 ? v * 1000 : v;
        }
        String[] patterns = {"yyyy-M-d H:m:s", "yyyy-M-d H:m", "yyyy-M-d", "yyyy/M/d H:m", "yyyy/M/d", "H:m"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) {
                if (p.equals("H:m")) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(d);
                    return startOfDay(now()) + c.get(Calendar.HOUR_OF_DAY) * HOUR + c.get(Calendar.MINUTE) * MINUTE;
                }
                return d.getTime();
            }
        }
        return -1;
    }

    private static String ago(long ms) {
        long d = now() - ms;
        if (d < MINUTE) {
            return "刚刚";
        }
        if (d < HOUR) {
            return d / MINUTE + "分钟前";
        }
        if (d < DAY) {
            return d / HOUR + "小时前";
        }
        if (d < 7 * DAY) {
            return d / DAY + "天前";
        }
        if (d < 35 * DAY) {
            return d / (7 * DAY) + "周前";
        }
        return fmt(ms, "yyyy-MM-dd");
    }

    private static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o.toString();
    }

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : new ArrayList<>();
    }

    private static Rec rec(Object o) {
        Rec r = new Rec();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                Object v = e.getValue();
                r.put(str(e.getKey()), v instanceof Map || v instanceof List ? v : str(v));
            }
        }
        return r;
    }

    private static List<Rec> recs(Object o) {
        List<Rec> out = new ArrayList<>();
        for (Object x : list(o)) {
            out.add(x instanceof Rec ? (Rec) x : rec(x));
        }
        return out;
    }
}
