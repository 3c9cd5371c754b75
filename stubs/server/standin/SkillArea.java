package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;

/**
 * Part of the stand-in server: the skills tab. The skill catalogue (skill/list, groups "recommend"
 * and "recreation", every skill when no group is asked), each skill with its en_GB texts in i18n
 * (a JSON string, as SkillSubModel reads it); and media sync (skill/mediaSync, GET query or POST
 * form mediaType, mediaUrl): a photo ("2") or video ("1") the user put on this server's Qiniu is
 * handed to the robot bound to the user, kept in its media list (skill/robotMedia?serialNumber,
 * which the robot reads).
 */
public final class SkillArea implements StandInServer.Area {

    /** group, name, short, full, samples ('#'-separated), then the same four in English. */
    private static final String[][] SKILLS = {
            {"recommend", "天气查询", "查询各地天气", "问问今天、明天或任何城市的天气和气温。", "今天天气怎么样#明天北京会下雨吗",
                    "Weather", "Weather anywhere", "Ask about today's or tomorrow's weather in any city.", "What's the weather today#Will it rain in London tomorrow"},
            {"recommend", "闹钟提醒", "定时提醒你", "让机器人在约定的时间提醒你要做的事。", "明早七点叫我起床#一小时后提醒我喝水",
                    "Reminders", "Reminds you on time", "The robot reminds you of things at the time you set.", "Wake me up at seven#Remind me to drink water in an hour"},
            {"recommend", "百科问答", "有问必答", "问机器人各种知识，它会给你讲解。", "月亮为什么会变圆#恐龙是怎么灭绝的",
                    "Questions", "Ask anything", "Ask the robot about anything and it explains.", "Why does the moon change shape#How did dinosaurs die out"},
            {"recreation", "讲故事", "听童话和寓言", "机器人给你讲童话、寓言和成语故事。", "给我讲个故事#讲一个成语故事",
                    "Stories", "Fairy tales and fables", "The robot tells fairy tales, fables and proverb stories.", "Tell me a story#Tell me a fable"},
            {"recreation", "唐诗宋词", "背诵古诗词", "机器人朗读唐诗宋词，还能和你接龙。", "背一首李白的诗#床前明月光的下一句",
                    "Poems", "Classic poems", "The robot recites classic poems and plays poem chains.", "Recite a poem by Li Bai#What comes after the first line"},
            {"recreation", "播放音乐", "想听就听", "按歌名、歌手或心情播放音乐。", "播放一首儿歌#来点轻音乐",
                    "Music", "Play music", "Plays music by song, singer or mood.", "Play a nursery rhyme#Play some soft music"},
    };

    /** What each robot was sent, by serial number: id, mediaType, mediaUrl. */
    private final Map<String, List<Map<String, String>>> media = new ConcurrentHashMap<>();

    @Override
    public void register(StandInServer s) {
        s.on("skill/list", this::skills);
        s.on("skill/mediaSync", this::mediaSync);
        // The robot's side: what it was sent.
        s.on("skill/robotMedia", r -> mediaOf(r.need("serialNumber")));
    }

    private Object skills(Req r) {
        r.user();
        String group = r.param("skillGroupCode");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < SKILLS.length; i++) {
            String[] k = SKILLS[i];
            if (group != null && !group.isEmpty() && !group.equals(k[0])) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("skillName", k[1]);
            m.put("skillShortDesc", k[2]);
            m.put("skillFullDesc", k[3]);
            m.put("sample", k[4]);
            m.put("skillIcon", "");
            JsonObject en = new JsonObject();
            en.addProperty("skillName", k[5]);
            en.addProperty("skillShortDesc", k[6]);
            en.addProperty("skillFullDesc", k[7]);
            en.addProperty("sample", k[8]);
            JsonObject i18n = new JsonObject();
            i18n.add("en_GB", en);
            m.put("i18n", i18n.toString());
            list.add(m);
        }
        return Map.of("skillInfos", list);
    }

    /** The media must be a file the user uploaded here (key multimedia/<user id>/…), for the user's robot. */
    private Object mediaSync(Req r) {
        State.Account user = r.user();
        String type = r.need("mediaType");
        String url = r.need("mediaUrl");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("400", "mediaType must be 1 (video) or 2 (image)");
        String prefix = r.origin() + "/files/";
        String key = url.startsWith(prefix) ? url.substring(prefix.length()) : null;
        if (key == null || !key.startsWith("multimedia/" + user.id + "/") || !r.server.state().files.containsKey(key)) {
            throw new Fail("400", "no such uploaded file");
        }
        State.Robot robot = r.backend().boundRobot(user);
        if (robot == null) throw new Fail("5033", "no robot bound");
        List<Map<String, String>> sent = mediaOf(robot.serialNumber);
        String id = String.valueOf(sent.size() + 1);
        sent.add(Map.of("id", id, "mediaType", type, "mediaUrl", url));
        // The classic backend answers a plain string (BaseModel<String>), the others a MediaModel.
        return r.backend().appId.equals("0") ? id : Map.of("id", id);
    }

    /** The media the robot with this serial number was sent, oldest first. */
    public List<Map<String, String>> mediaOf(String serialNumber) {
        return media.computeIfAbsent(serialNumber, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }
}
