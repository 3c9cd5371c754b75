package standin;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;

import javax.imageio.ImageIO;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;

/**
 * Part of the stand-in server: the home tab and the assistant chat. The carousel, the
 * bound robot's chat list (questions and the answer pieces the robot adds), Word and PowerPoint
 * files made from an answer with Apache POI, the PPT templates, and the instant messages to the
 * robot (add, list, delete, recall within RECALL_MINUTES while unread).
 */
public final class HomeChatArea implements StandInServer.Area {

    /** Recall is refused once a message is this old (code 10007, as the app expects). */
    public static final int RECALL_MINUTES = 2;
    /** The clock the area stamps and judges times with (tests may move it). */
    public static LongSupplier now = System::currentTimeMillis;
    static final List<String> TEMPLATES = List.of("商务蓝", "清新绿", "简约灰");
    private static final int PAGE = 15;

    /** A question to the robot and its answer so far, in pieces. */
    private static final class Chat {
        long question;
        String ask;
        String uniqueId;
        long createdTime;
        final List<String[]> pieces = new ArrayList<>(); // {id, ending, answer}

        long lastId() {
            return pieces.isEmpty() ? question : Long.parseLong(pieces.get(pieces.size() - 1)[0]);
        }

        boolean holds(long id) {
            if (question == id) return true;
            for (String[] p : pieces) if (Long.parseLong(p[0]) == id) return true;
            return false;
        }
    }

    private static final class Message {
        long id;
        long user;
        long createdTime;
        int msgType;
        String emojiId, voice, content;
        Integer duration;
        int isRead;
    }

    private final Map<String, List<Chat>> chats = new HashMap<>(); // appId/serialNumber -> chats
    private final Map<String, List<Message>> messages = new HashMap<>(); // appId -> messages
    private long nextId = 1;

    @Override
    public void register(StandInServer s) {
        s.on("carousel/list", this::carousel);
        s.on("carousel/", r -> png(r.path.hashCode()));
        s.on("chat/list", this::chatList);
        s.on("chat/robotAnswer", this::robotAnswer);
        s.on("chatMsg/word", this::word);
        s.on("chatMsg/ppt", this::ppt);
        s.on("chatMsg/pptTemplate", r -> new ArrayList<>(TEMPLATES));
        s.on("message/add", this::addMessage);
        s.on("message/list", this::messageList);
        s.on("message/del", r -> {
            synchronized (this) {
                Message m = message(r);
                messages.get(r.backend().appId).remove(m);
            }
            return null;
        });
        s.on("message/recall", this::recall);
        s.on("message/read", this::read);
    }

    // ------------------------------------------------------------------ carousel
    private Object carousel(Req r) {
        r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) list.add(Map.of("imageUrl", r.origin() + "/carousel/" + i + ".png"));
        return Map.of("list", list);
    }

    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((seed & 0xff) / 255f, 0.5f, 0.8f)));
        g.fillRect(0, 0, 32, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ chat list
    private List<Chat> chatsOf(Req r, String serialNumber) {
        return chats.computeIfAbsent(r.backend().appId + "/" + serialNumber, k -> new ArrayList<>());
    }

    private List<Chat> boundChats(Req r) {
        State.Robot robot = r.backend().boundRobot(r.user());
        if (robot == null) throw new Fail("10010", "no robot bound");
        return chatsOf(r, robot.serialNumber);
    }

    /**
     * GPT tags: GET with chatMsgId and upOrDown 1 (the chats changed after chatMsgId: newer ones
     * and one still being answered) or 2 (the page before the chat holding chatMsgId). The old
     * tag posts upOrDown DOWN (newer) or UP (older), newest first. No chatMsgId: the latest page.
     */
    private synchronized Object chatList(Req r) {
        List<Chat> all = boundChats(r);
        String idText = r.param("chatMsgId");
        long id = idText == null || idText.isEmpty() ? 0 : Long.parseLong(idText);
        String dir = String.valueOf(r.param("upOrDown"));
        boolean old = dir.equals("UP") || dir.equals("DOWN");
        List<Chat> out = new ArrayList<>();
        if (id <= 0) {
            out.addAll(all.subList(Math.max(0, all.size() - PAGE), all.size()));
        } else if (dir.equals("1") || dir.equals("DOWN")) {
            for (Chat c : all) if ((old ? c.question : c.lastId()) > id) out.add(c);
        } else {
            long before = id;
            for (Chat c : all) if (c.holds(id)) before = c.question;
            for (Chat c : all) if (c.question < before) out.add(c);
            out = new ArrayList<>(out.subList(Math.max(0, out.size() - PAGE), out.size()));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Chat c : out) list.add(bean(c));
        if (old) java.util.Collections.reverse(list);
        return Map.of("list", list);
    }

    private static Map<String, Object> bean(Chat c) {
        Map<String, Object> b = new LinkedHashMap<>();
        StringBuilder answer = new StringBuilder();
        List<Map<String, Object>> pieces = new ArrayList<>();
        String ending = "";
        for (String[] p : c.pieces) {
            pieces.add(Map.of("id", p[0], "ending", p[1], "answer", p[2]));
            if (!p[2].equals("end")) answer.append(p[2]);
            ending = p[1];
        }
        b.put("id", String.valueOf(c.lastId()));
        b.put("chatMsgId", String.valueOf(c.question));
        b.put("uniqueId", c.uniqueId);
        b.put("ask", c.ask);
        b.put("answer", answer.toString());
        b.put("ending", ending);
        b.put("chats", pieces);
        b.put("createdTime", c.createdTime);
        b.put("generateTime", c.createdTime);
        return b;
    }

    /**
     * The robot's side: serialNumber, ask (starts a chat), answer (the next piece) and end=true
     * for the last piece. The pieces' endings count 1, 2, …; the end adds a piece "end" with
     * ending -1. The robot then pushes 2002 to the app.
     */
    private synchronized Object robotAnswer(Req r) {
        List<Chat> all = chatsOf(r, r.need("serialNumber"));
        String ask = r.param("ask");
        Chat c;
        if (ask != null) {
            c = new Chat();
            c.question = nextId++;
            c.ask = ask;
            c.uniqueId = "u" + c.question;
            c.createdTime = now.getAsLong();
            all.add(c);
        } else {
            if (all.isEmpty()) throw new Fail("400", "no question");
            c = all.get(all.size() - 1);
        }
        String answer = r.param("answer");
        if (answer != null) c.pieces.add(new String[]{String.valueOf(nextId++), String.valueOf(c.pieces.size() + 1), answer});
        if ("true".equals(r.param("end"))) c.pieces.add(new String[]{String.valueOf(nextId++), "-1", "end"});
        return bean(c);
    }

    // ------------------------------------------------------------------ documents
    /** The app posts here with a bare client (no appid or token), as it does for the PPT. */
    private Object word(Req r) throws IOException {
        String content = r.need("content").replace("\u0000", "");
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            int size = r.param("wordFontSize") == null ? 14 : Integer.parseInt(r.param("wordFontSize"));
            XWPFRun title = doc.createParagraph().createRun();
            title.setBold(true);
            title.setFontSize(size + 4);
            title.setText(String.valueOf(r.param("templateName")));
            for (String line : content.split("\n")) {
                XWPFRun run = doc.createParagraph().createRun();
                run.setFontSize(size);
                run.setText(line);
            }
            doc.write(out);
            return out.toByteArray();
        }
    }

    /** One slide per part of the content (split at "幻灯片" or blank lines), its first line as title. */
    private Object ppt(Req r) throws IOException {
        String content = r.need("content").replace("\u0000", "");
        String template = r.param("templateName");
        if (template != null && !TEMPLATES.contains(template)) throw new Fail("10011", "no such template");
        Color bg = new Color(Color.HSBtoRGB(template == null ? 0.6f : TEMPLATES.indexOf(template) / 3f, 0.4f, 0.9f));
        try (XMLSlideShow show = new XMLSlideShow(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String part : content.split("幻灯片|\n\\s*\n")) {
                if (part.isBlank()) continue;
                String[] lines = part.strip().split("\n", 2);
                XSLFSlide slide = show.createSlide();
                slide.getBackground().setFillColor(bg);
                text(slide, lines[0], 20, 20, 640, 60, size(r, "pptContentTitleFontSize", 36));
                if (lines.length > 1) text(slide, lines[1], 20, 90, 640, 400, size(r, "pptContentFontSize", 32) / 2.0);
            }
            show.write(out);
            return out.toByteArray();
        }
    }

    private static double size(Req r, String name, int dflt) {
        return r.param(name) == null ? dflt : Double.parseDouble(r.param(name));
    }

    private static void text(XSLFSlide slide, String text, double x, double y, double w, double h, double size) {
        XSLFTextBox box = slide.createTextBox();
        box.setAnchor(new Rectangle2D.Double(x, y, w, h));
        box.setText(text).setFontSize(size);
    }

    // ------------------------------------------------------------------ instant messages
    private synchronized Object addMessage(Req r) {
        Message m = new Message();
        m.id = nextId++;
        m.user = r.user().id;
        m.createdTime = now.getAsLong();
        m.msgType = Integer.parseInt(r.need("msgType"));
        m.emojiId = r.param("emojiId");
        m.voice = r.param("voice");
        m.content = r.param("content");
        m.duration = r.param("duration") == null ? null : Integer.valueOf(r.param("duration"));
        if (m.content == null && m.voice == null) throw new Fail("400", "empty message");
        messages.computeIfAbsent(r.backend().appId, k -> new ArrayList<>()).add(m);
        return Map.of("instantMessageId", m.id, "instantMessageCreatedTime", m.createdTime);
    }

    /** Newest first; with instantMsgId, the page older than it. */
    private synchronized Object messageList(Req r) {
        long user = r.user().id;
        String before = r.param("instantMsgId");
        int size = r.param("pageSize") == null ? PAGE : Integer.parseInt(r.param("pageSize"));
        List<Map<String, Object>> list = new ArrayList<>();
        List<Message> all = messages.getOrDefault(r.backend().appId, List.of());
        for (int i = all.size() - 1; i >= 0 && list.size() < size; i--) {
            Message m = all.get(i);
            if (m.user != user || (before != null && m.id >= Long.parseLong(before))) continue;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", m.id);
            b.put("userId", m.user);
            b.put("msgType", m.msgType);
            b.put("emojiId", m.emojiId);
            b.put("content", m.content);
            b.put("voice", m.voice);
            b.put("duration", m.duration);
            b.put("createdTime", m.createdTime);
            b.put("updatedTime", m.createdTime);
            b.put("creater", "");
            b.put("updater", "");
            b.put("isRead", m.isRead);
            b.put("sendStatus", 0);
            list.add(b);
        }
        return Map.of("instantMessage", list);
    }

    private Message message(Req r) {
        long id = Long.parseLong(r.need("instantMsgId"));
        long user = r.user().id;
        for (Message m : messages.getOrDefault(r.backend().appId, List.of())) {
            if (m.id == id && m.user == user) return m;
        }
        throw new Fail("10007", "no such message");
    }

    /** Only the sender's own message, unread and younger than RECALL_MINUTES. */
    private synchronized Object recall(Req r) {
        Message m = message(r);
        if (m.isRead == 1 || now.getAsLong() - m.createdTime > RECALL_MINUTES * 60_000L) {
            throw new Fail("10007", "message can no longer be recalled");
        }
        m.msgType = 3;
        return null;
    }

    /** The robot's side: it has read instantMsgId (it then pushes 3004 to the app). */
    private synchronized Object read(Req r) {
        long id = Long.parseLong(r.need("instantMsgId"));
        for (Message m : messages.getOrDefault(r.backend().appId, List.of())) if (m.id == id) m.isRead = 1;
        return null;
    }
}
