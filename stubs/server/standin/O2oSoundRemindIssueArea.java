package standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.StandInServer.Answer;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

/**
 * Part of the stand-in server: the AI box's mine-tab services. Delivery addresses (a user's
 * first address is the default; the default cannot be unset (5090) nor deleted while others exist
 * (5091)); service orders and movie tickets, which the robot places (mrorder/add, mrfilmticket/add,
 * as the robot's side calls them) and the app reads; AMap's place search web service (v3/place/around
 * by distance and category, v3/place/text by keyword and city) over a small gazetteer; the robot's
 * voices (system voices, clones limited by a free quota, the current voice) and data-baker's OAuth
 * token and TTS (a WAV whose tone and length follow the voice and text); reminders (a one-time one
 * must lie in the future); Q&A (50 at most, 5052; a question only once, 5053).
 */
public final class O2oSoundRemindIssueArea implements StandInServer.Area {

    static final int FREE_CLONES = 1;

    /** name, category, address, latitude, longitude, city, district. */
    static final String[][] PLACES = {
            {"天安门", "风景名胜", "东长安街", "39.908722", "116.397499", "北京市", "东城区"},
            {"王府井百货大楼", "购物服务", "王府井大街255号", "39.914380", "116.410960", "北京市", "东城区"},
            {"北京饭店", "商务住宅", "东长安街33号", "39.909820", "116.409620", "北京市", "东城区"},
            {"中国国家博物馆", "公共设施", "东长安街16号", "39.905110", "116.401840", "北京市", "东城区"},
            {"北京协和医院", "医疗保健服务", "帅府园1号", "39.912360", "116.416970", "北京市", "东城区"},
            {"全聚德(前门店)", "餐饮服务", "前门大街30号", "39.899000", "116.398120", "北京市", "东城区"},
            {"人民大会堂", "公共设施", "西长安街", "39.903260", "116.387890", "北京市", "西城区"},
            {"东方明珠", "风景名胜", "世纪大道1号", "31.239690", "121.499760", "上海市", "浦东新区"},
            {"上海中心大厦", "公司企业", "陆家嘴银城中路501号", "31.233550", "121.505660", "上海市", "浦东新区"},
            {"南京路步行街", "购物服务", "南京东路", "31.235350", "121.479990", "上海市", "黄浦区"},
            {"广州塔", "风景名胜", "阅江西路222号", "23.106470", "113.324520", "广州市", "海珠区"},
            {"深圳湾公园", "体育休闲服务", "滨海大道", "22.513870", "113.944680", "深圳市", "南山区"},
    };

    /** id, name, voiceName, gender, sdkType. */
    static final String[][] SYSTEM_VOICES = {
            {"1", "Jiaojiao", "Jiaojiao", "2", "databaker"},
            {"2", "Beianna", "Beianna", "2", "databaker"},
            {"3", "Tiantian", "Tiantian", "1", "databaker"},
            {"4", "xiaoyan", "xiaoyan", "2", "xunfei"},
            {"5", "xiaofeng", "xiaofeng", "1", "xunfei"},
            {"6", "Xiaoxue_emo", "Xiaoxue_emo", "1", "databaker"}, // reads with an emotion the app picks
    };

    private final Map<Long, List<Map<String, Object>>> addresses = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> orders = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> tickets = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> clones = new HashMap<>();
    private final Map<Long, String> currentVoice = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> reminds = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> qas = new HashMap<>();
    private final Map<String, Long> bakerTokens = new HashMap<>();
    private final Map<String, Integer> trained = new HashMap<>();
    private int nextId = 1;

    @Override
    public void register(StandInServer s) {
        s.on("address/list", r -> page(list(addresses, r), r, "addresses", 15));
        s.on("address/add", this::addAddress);
        s.on("address/update", this::updateAddress);
        s.on("address/del", this::delAddress);
        s.on("mrorder/add", r -> place(orders, r));
        s.on("mrorder/list", r -> page(list(orders, r), r, "orders", 10));
        s.on("mrorder/detail", r -> {
            Map<String, Object> o = find(list(orders, r), r.need("orderId"));
            Map<String, Object> order = new LinkedHashMap<>(o);
            Object items = order.remove("orderItem");
            return Map.of("order", order, "orderItem", items == null ? List.of() : items);
        });
        s.on("mrfilmticket/add", r -> place(tickets, r));
        s.on("mrfilmticket/list", r -> page(list(tickets, r), r, "orders", 15));
        s.on("mrfilmticket/detail", r -> Map.of("order", find(list(tickets, r), r.need("orderId"))));
        s.on("v3/place/around", r -> places(r, true));
        s.on("v3/place/text", r -> places(r, false));
        s.on("voice/get", this::voices);
        s.on("voice/userCount", r -> {
            State.Account a = r.user();
            synchronized (this) {
                int used = clones.getOrDefault(a.id, List.of()).size();
                return Map.of("voiceFreeCount", Math.max(0, FREE_CLONES - used), "voiceCount", used);
            }
        });
        s.on("voice/add", this::addClone);
        s.on("voice/userDel", r -> {
            synchronized (this) {
                if (!list(clones, r).removeIf(v -> v.get("id").equals(r.need("id")))) throw new Fail("400", "no such voice");
            }
            return null;
        });
        s.on("voice/userSet", this::setVoice);
        s.on("voice/userGet", r -> {
            State.Account a = r.user();
            synchronized (this) {
                Map<String, Object> v = voice(a.id, currentVoice.get(a.id));
                return Map.of("list", v == null ? List.of() : List.of(v));
            }
        });
        s.on("appearance/getSync", r -> {
            State.Account a = r.user();
            return Map.of("appearanceId", "", "picUrl", "", "gender", "2".equals(a.gender) ? 2 : 1);
        });
        s.on("oauth/2.0/token", this::bakerToken);
        s.on("tts", r -> tts(r, false));
        s.on("tts_personal", r -> tts(r, true));
        s.on("remind/list", r -> {
            Map<String, Object> p = page(list(reminds, r), r, "records", 10);
            p.put("pages", String.valueOf(p.remove("pageCount")));
            return p;
        });
        s.on("remind/add", r -> saveRemind(r, null));
        s.on("remind/update", r -> saveRemind(r, r.param("id") != null ? r.param("id") : r.need("remindId"))); // the old backend's form names it remindId
        s.on("remind/del", r -> {
            synchronized (this) {
                List<String> ids = List.of((r.param("identities") != null ? r.param("identities") : r.need("remindIds")).split(","));
                list(reminds, r).removeIf(m -> ids.contains(String.valueOf(m.get("id"))));
            }
            return null;
        });
        s.on("qa/list", r -> {
            synchronized (this) {
                return Map.of("qas", new ArrayList<>(list(qas, r)));
            }
        });
        s.on("qa/save", this::saveQa);
        s.on("qa/del", r -> {
            String id = r.param("id") != null ? r.param("id") : r.need("qaId");
            synchronized (this) {
                if (!list(qas, r).removeIf(q -> String.valueOf(q.get("id")).equals(id))) throw new Fail("400", "no such question");
            }
            return null;
        });
    }

    private synchronized List<Map<String, Object>> list(Map<Long, List<Map<String, Object>>> of, Req r) {
        return of.computeIfAbsent(r.user().id, k -> new ArrayList<>());
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Req r, String key, int defaultSize) {
        int num = Math.max(1, Integer.parseInt(r.param("pageNum") == null ? "1" : r.param("pageNum")));
        int size = Math.max(1, Integer.parseInt(r.param("pageSize") == null ? String.valueOf(defaultSize) : r.param("pageSize")));
        Map<String, Object> out = new LinkedHashMap<>();
        synchronized (all) {
            int from = Math.min(all.size(), (num - 1) * size);
            out.put(key, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
            out.put("pageCount", (all.size() + size - 1) / size);
            out.put("total", String.valueOf(all.size()));
        }
        return out;
    }

    private static Map<String, Object> find(List<Map<String, Object>> all, String id) {
        synchronized (all) {
            for (Map<String, Object> m : all) if (String.valueOf(m.get("id")).equals(id)) return m;
        }
        throw new Fail("400", "not found");
    }

    // ---- addresses

    private Map<String, Object> addressOf(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("^1[3-9]\\d{9}$")) throw new Fail("400", "联系方式输入有错");
        Map<String, Object> a = new LinkedHashMap<>();
        for (String k : new String[]{"generalAddress", "detailAddress", "userName", "gender", "tags", "longitude", "latitude"}) {
            a.put(k, r.param(k));
        }
        r.need("generalAddress");
        r.need("userName");
        Double.parseDouble(r.need("longitude"));
        Double.parseDouble(r.need("latitude"));
        a.put("mobile", mobile);
        a.put("isDefault", "1".equals(r.param("isDefault")) ? "1" : "0");
        return a;
    }

    private synchronized Object addAddress(Req r) {
        List<Map<String, Object>> all = list(addresses, r);
        Map<String, Object> a = addressOf(r);
        int id = nextId++;
        a.put("id", id);
        a.put("userId", r.user().id);
        if (all.isEmpty()) a.put("isDefault", "1");
        if ("1".equals(a.get("isDefault"))) all.forEach(o -> o.put("isDefault", "0"));
        all.add("1".equals(a.get("isDefault")) ? 0 : all.size(), a);
        return Map.of("addressId", id);
    }

    private synchronized Object updateAddress(Req r) {
        List<Map<String, Object>> all = list(addresses, r);
        Map<String, Object> old = find(all, r.need("addressId"));
        Map<String, Object> a = addressOf(r);
        if ("1".equals(old.get("isDefault")) && !"1".equals(a.get("isDefault"))) throw new Fail("5090", "the default address stays the default");
        if ("1".equals(a.get("isDefault"))) all.forEach(o -> o.put("isDefault", "0"));
        old.putAll(a);
        return null;
    }

    private synchronized Object delAddress(Req r) {
        List<Map<String, Object>> all = list(addresses, r);
        Map<String, Object> old = find(all, r.need("addressId"));
        if ("1".equals(old.get("isDefault")) && all.size() > 1) throw new Fail("5091", "the default address cannot be deleted");
        all.remove(old);
        return null;
    }

    // ---- orders and tickets, placed by the robot

    private synchronized Object place(Map<Long, List<Map<String, Object>>> of, Req r) {
        if (r.json == null || !r.json.isJsonObject()) throw new Fail("400", "an order is a JSON object");
        @SuppressWarnings("unchecked")
        Map<String, Object> o = StandInServer.GSON.fromJson(r.json, LinkedHashMap.class);
        int id = nextId++;
        o.put("id", id);
        o.putIfAbsent("orderTime", System.currentTimeMillis());
        o.putIfAbsent("orderCode", String.format("%016d", Math.abs(UUID.randomUUID().getMostSignificantBits()) % 10000000000000000L));
        list(of, r).add(0, o);
        return Map.of("orderId", id);
    }

    // ---- AMap place search (web service answers)

    private static Answer places(Req r, boolean around) {
        String kw = r.param("keywords") == null ? "" : r.param("keywords").trim();
        List<String> types = r.param("types") == null || r.param("types").isEmpty() ? List.of() : List.of(r.param("types").split("\\|"));
        String city = r.param("city") == null ? "" : r.param("city").replace("市", "");
        double lat = 0, lng = 0;
        int radius = 0;
        if (around) {
            String[] loc = r.need("location").split(",");
            lng = Double.parseDouble(loc[0]);
            lat = Double.parseDouble(loc[1]);
            radius = Integer.parseInt(r.param("radius") == null ? "1000" : r.param("radius"));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        // Only the twelve entries of PLACES can be found, and a keyword matches only as a plain
        // substring of a name or address, unlike AMap's service, which searches its own full place
        // data.
        for (String[] p : PLACES) {
            if (!kw.isEmpty() && !(p[0].contains(kw) || p[2].contains(kw))) continue;
            if (!types.isEmpty() && !types.contains(p[1])) continue;
            if (!around && !city.isEmpty() && !p[5].replace("市", "").equals(city)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", "B0" + Integer.toHexString(p[0].hashCode()));
            m.put("name", p[0]);
            m.put("type", p[1]);
            m.put("address", p[2]);
            m.put("location", p[4] + "," + p[3]);
            m.put("cityname", p[5]);
            m.put("adname", p[6]);
            if (around) {
                double d = metres(lat, lng, Double.parseDouble(p[3]), Double.parseDouble(p[4]));
                if (d > radius) continue;
                m.put("distance", String.valueOf(Math.round(d)));
            }
            found.add(m);
        }
        if (around) found.sort((a, b) -> Long.compare(Long.parseLong((String) a.get("distance")), Long.parseLong((String) b.get("distance"))));
        int size = Integer.parseInt(r.param("offset") == null ? "20" : r.param("offset"));
        int page = Math.max(1, Integer.parseInt(r.param("page") == null ? "1" : r.param("page")));
        int from = Math.min(found.size(), (page - 1) * size);
        Answer a = new Answer();
        a.put("status", "1");
        a.put("info", "OK");
        a.put("count", String.valueOf(found.size()));
        a.put("pois", found.subList(from, Math.min(found.size(), from + size)));
        return a;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }

    // ---- voices

    private static Map<String, Object> systemVoice(String[] v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v[0]);
        m.put("name", v[1]);
        m.put("voiceName", v[2]);
        m.put("gender", Integer.parseInt(v[3]));
        m.put("type", "1");
        m.put("sdkType", v[4]);
        m.put("lang", "zh");
        m.put("status", 2);
        m.put("expireTime", 253402300799000L);
        return m;
    }

    private Map<String, Object> voice(long user, String id) {
        if (id == null) return null;
        for (String[] v : SYSTEM_VOICES) if (v[0].equals(id)) return systemVoice(v);
        for (Map<String, Object> c : clones.getOrDefault(user, List.of())) if (c.get("id").equals(id)) return c;
        return null;
    }

    private Object voices(Req r) {
        State.Account a = r.user();
        List<Object> out = new ArrayList<>();
        if ("2".equals(r.need("type"))) {
            synchronized (this) {
                long now = System.currentTimeMillis();
                for (Map<String, Object> c : clones.getOrDefault(a.id, List.of())) {
                    // a clone is trained a moment after it is added (a silent recording fails preprocessing, 4),
                    // and expires at its expireTime
                    if ((int) c.get("status") == 0 && now - (long) c.get("createTime") > 1000) c.put("status", trained.get(c.get("id")));
                    if ((long) c.get("expireTime") < now) c.put("status", 3);
                    out.add(c);
                }
            }
        } else {
            for (String[] v : SYSTEM_VOICES) out.add(systemVoice(v));
        }
        int size = Integer.parseInt(r.param("size") == null ? "10" : r.param("size"));
        return Map.of("records", out.subList(0, Math.min(size, out.size())));
    }

    private synchronized Object addClone(Req r) {
        State.Account a = r.user();
        List<Map<String, Object>> mine = clones.computeIfAbsent(a.id, k -> new ArrayList<>());
        if (mine.size() >= FREE_CLONES) throw new Fail("5095", "no free voice clone left");
        String name = r.need("name");
        String gender = r.need("gender");
        String url = r.need("voiceUrl");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", String.valueOf(100 + nextId++));
        c.put("name", name);
        c.put("voiceName", "clone_" + c.get("id"));
        c.put("gender", Integer.parseInt(gender));
        c.put("type", "2");
        c.put("sdkType", "databaker");
        c.put("voiceUrl", url);
        c.put("avatar", r.param("avatar"));
        c.put("status", 0);
        byte[] wav = r.server.state().file(url);
        trained.put((String) c.get("id"), wav != null && !silent(wav) ? 2 : 4);
        c.put("createTime", System.currentTimeMillis());
        c.put("expireTime", System.currentTimeMillis() + 365L * 86400000);
        mine.add(c);
        return null;
    }

    /** 16-bit PCM after the WAV header with no sample beyond a whisper. */
    static boolean silent(byte[] wav) {
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 44; i + 1 < wav.length; i += 2) if (Math.abs(b.getShort(i)) > 200) return false;
        return true;
    }

    private synchronized Object setVoice(Req r) {
        State.Account a = r.user();
        if (r.server.state().backend(r.backend().appId).boundRobot(a) == null) throw new Fail("1009", "no robot bound");
        Map<String, Object> v = voice(a.id, r.need("id"));
        if (v == null) throw new Fail("400", "no such voice");
        currentVoice.put(a.id, r.need("id"));
        return null;
    }

    // ---- data-baker: OAuth token and TTS

    private Object bakerToken(Req r) {
        if (!"client_credentials".equals(r.param("grant_type"))) throw new StandInServer.HttpError(400, "{\"error\":\"unsupported_grant_type\"}");
        // Any client_id and client_secret are accepted here, unlike data-baker's token service,
        // which checks them against the caller's credentials.
        r.need("client_id");
        r.need("client_secret");
        String t = UUID.randomUUID().toString();
        synchronized (this) {
            bakerTokens.put(t, System.currentTimeMillis() + 86400000L);
        }
        Answer a = new Answer();
        a.put("access_token", t);
        a.put("token_type", "bearer");
        a.put("expires_in", 86400);
        a.put("scope", "tts");
        a.put("jti", UUID.randomUUID().toString());
        return a;
    }

    /** 16 kHz mono 16-bit WAV: 120 ms of a tone per character, the pitch from the voice's name. */
    private Object tts(Req r, boolean personal) {
        String token = r.param("access_token");
        synchronized (this) {
            Long until = token == null ? null : bakerTokens.get(token);
            if (until == null || until < System.currentTimeMillis()) {
                throw new StandInServer.HttpError(200, "{\"err_no\":30000,\"err_msg\":\"access_token invalid\"}");
            }
        }
        String text = r.need("text"), voice = r.need("voice_name");
        if (personal) {
            boolean known = false;
            synchronized (this) {
                for (List<Map<String, Object>> l : clones.values()) for (Map<String, Object> c : l) known |= voice.equals(c.get("voiceName"));
            }
            if (!known) throw new StandInServer.HttpError(200, "{\"err_no\":30004,\"err_msg\":\"voice not found\"}");
        }
        int rate = 16000, n = rate * 120 / 1000 * text.codePointCount(0, text.length());
        double hz = 180 + Math.floorMod(voice.hashCode(), 200);
        ByteBuffer pcm = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The samples are one steady sine tone and never speech, whereas data-baker's service
        // speaks the given text.
        for (int i = 0; i < n; i++) pcm.putShort((short) (6000 * Math.sin(2 * Math.PI * hz * i / rate)));
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(h.array());
        out.writeBytes(pcm.array());
        return out.toByteArray();
    }

    // ---- reminders

    static long time(String reminderTime) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm"}) {
            try {
                return new SimpleDateFormat(f).parse(reminderTime).getTime();
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        throw new Fail("400", "reminderTime unreadable: " + reminderTime);
    }

    private synchronized Object saveRemind(Req r, String id) {
        List<Map<String, Object>> all = list(reminds, r);
        String reminderTime = r.need("reminderTime");
        int repetition = Integer.parseInt(r.param("repetition") == null || r.param("repetition").isEmpty() ? "0" : r.param("repetition"));
        String cycle = r.param("cycle") == null ? "" : r.param("cycle");
        if (repetition == 0 && time(reminderTime) <= System.currentTimeMillis()) throw new Fail("400", "a one-time reminder must lie in the future");
        if (repetition != 0 && !cycle.matches("[1-7](,[1-7])*")) throw new Fail("400", "cycle lists weekdays 1 to 7");
        int type = Integer.parseInt(r.need("eventType"));
        String name = r.need("eventName");
        if (type == 0 && (name.length() > 16)) throw new Fail("400", "a text reminder has 1 to 16 characters");
        Map<String, Object> m = id == null ? new LinkedHashMap<>() : find(all, id);
        if (id == null) {
            m.put("id", nextId++);
            m.put("userId", String.valueOf(r.user().id));
            m.put("createdTime", System.currentTimeMillis());
            all.add(m);
        }
        m.put("reminderTime", reminderTime);
        m.put("eventName", name);
        m.put("eventType", type);
        m.put("repetition", repetition);
        m.put("cycle", cycle);
        String duration = r.param("duration");
        m.put("duration", duration == null || duration.isEmpty() ? null : duration); // a text reminder has none
        m.put("generateTime", Long.parseLong(r.param("generateTime") == null ? String.valueOf(System.currentTimeMillis()) : r.param("generateTime")));
        m.put("updatedTime", System.currentTimeMillis());
        all.sort((a, b) -> Long.compare(time((String) a.get("reminderTime")), time((String) b.get("reminderTime"))));
        return null;
    }

    // ---- Q&A

    private synchronized Object saveQa(Req r) {
        List<Map<String, Object>> all = list(qas, r);
        String q = r.need("question").trim();
        String answer = r.need("answer");
        int type = Integer.parseInt(r.need("answerType"));
        if (q.length() > 30) throw new Fail("400", "a question has 1 to 30 characters");
        if (type == 0 && answer.length() > 200) throw new Fail("400", "an answer has 1 to 200 characters");
        if (all.size() >= 50) throw new Fail("5052", "at most 50 questions");
        for (Map<String, Object> o : all) if (q.equals(o.get("question"))) throw new Fail("5053", "the question exists");
        Map<String, Object> m = new LinkedHashMap<>();
        int id = nextId++;
        m.put("id", id);
        m.put("question", q);
        m.put("answer", answer);
        m.put("answerType", type);
        m.put("duration", r.param("duration") == null ? "" : r.param("duration"));
        all.add(0, m);
        return Map.of("qaId", id);
    }
}
