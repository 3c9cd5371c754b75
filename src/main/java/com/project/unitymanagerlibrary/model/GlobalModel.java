/*
 * A mutable settings holder with no behaviour beyond accessors and toString. Each private field
 * has exactly one getter and one setter that read or write it directly, with no conversion,
 * validation or synchronization. There is no equals or hashCode override, so two instances holding
 * the same values are equal only when they are the same object. The array fields can tell unset
 * (null) apart from set-but-empty, which the int fields cannot.
 */
package com.project.unitymanagerlibrary.model;

import java.util.Arrays;

/**
 * Timing and animation settings, grouped by scene: music, story, news and FM. There is no
 * constructor, so every int starts at 0 and every array at null until a setter runs. A stored 0
 * cannot be told apart from a value that was never set. Only the music play, pause, next, pre,
 * resume, scenes and return entries are int arrays. The story, news and FM entries of the same
 * kind are single ints, so code that handles all four scenes cannot treat them alike.
 */
public class GlobalModel {
    /** 切换应用场景时间间隔 */
    private int scenechangetime;
    /** 任务结束时间间隔 */
    private int taskendtime;
    /** 开启嘴巴时间间隔 */
    private int mouth_start;
    /** 关闭嘴巴时间间隔 */
    private int mouth_end;
    /** 开启聆听动画时间间隔 */
    private int listeneffect_start;
    /** 关闭聆听动画时间间隔 */
    private int listeneffect_stop;
    /** 界面断联时间间隔 */
    private int UI_disconnect;
    /**	创建闹钟时间间隔 */
    private int UI_alarmcreated;

    /** 当前场景下音乐返回动画 */
    private int[] music_return;
    /** 当前场景下故事返回动画*/
    private int story_return;
    /** 当前场景下新闻返回动画*/
    private int news_return;
    /** 当前场景下FM返回动画*/
    private int fm_return;

    /** 音乐播放 */
    private int[] music_play;
    /** 音乐暂停 */
    private int[] music_pause;
    /** 音乐下一首 */
    private int[] music_next;
    /** 音乐上一首 */
    private int[] music_pre;
    /** 播放音乐恢复 */
    private int[] music_resume;
    /** 音乐断网时间 */
    private int music_offnetworktime;
    /** 音乐场景动画 */
    private int[] music_scenes;

    /** 故事首次播放 */
    private int story_firststate;
    /** 故事播放 */
    private int story_play;
    /** 故事暂停 */
    private int story_pause;
    /** 故事下一首 */
    private int story_next;
    /** 故事上一首 */
    private int story_pre;
    /** 故事状态恢复 */
    private int story_resume;
    /** 故事断网时间 */
    private int story_offnetworktime;

    /** 新闻首次播放 */
    private int news_firststate;
    /** 新闻播放 */
    private int news_play;
    /** 新闻暂停 */
    private int news_pause;
    /** 新闻下一条 */
    private int news_next;
    /** 新闻上一条 */
    private int news_pre;
    /** 新闻状态恢复 */
    private int news_resume;
    /** 新闻断网时间 */
    private int news_offnetworktime;

    /** FM首次播放 */
    private int fm_firststate;
    /** FM播放 */
    private int fm_play;
    /** FM暂停 */
    private int fm_pause;
    /** FM下一台 */
    private int fm_next;
    /** FM上一台 */
    private int fm_pre;
    /** FM状态恢复 */
    private int fm_resume;
    /** FM断网时间 */
    private int fm_offnetworktime;

    /** 故事未开始切换 */
    private int story_change;
    /** 新闻未开始切换 */
    private int news_change;
    /** FM未开始切换 */
    private int fm_change;

    /**
     * Scene change and task end intervals. Nothing here converts or range-checks them, so negative
     * values are stored as given.
     */
    public int getScenechangetime() {
        return scenechangetime;
    }

    /**
     * Overwrites any earlier value outright; nothing is notified of the change, and the previous
     * value is not kept anywhere.
     */
    public void setScenechangetime(int scenechangetime) {
        this.scenechangetime = scenechangetime;
    }

    public int getTaskendtime() {
        return taskendtime;
    }

    /**
     * taskendtime is stored apart from scenechangetime, and nothing ties the two together or
     * orders them.
     */
    public void setTaskendtime(int taskendtime) {
        this.taskendtime = taskendtime;
    }

    /**
     * The mouth open and close intervals are independent fields. Nothing checks that start comes
     * before end or that either one is positive.
     */
    public int getMouth_start() {
        return mouth_start;
    }

    /**
     * For example, setMouth_start(500) followed by setMouth_end(200) is stored as given, leaving
     * the end value below the start value.
     */
    public void setMouth_start(int mouth_start) {
        this.mouth_start = mouth_start;
    }

    public int getMouth_end() {
        return mouth_end;
    }

    public void setMouth_end(int mouth_end) {
        this.mouth_end = mouth_end;
    }

    /**
     * The music getters return the stored array itself, so writing into the result changes this
     * model. Callers that need a snapshot should clone it.
     */
    public int[] getMusic_play() {
        // Worked case: after getMusic_play()[0] = 9, the next getMusic_play() and toString both
        // show 9, even though no setter ran.
        return music_play;
    }

    /**
     * The music setters keep the caller's array by reference and accept null. toString then prints
     * "null" for it.
     */
    public void setMusic_play(int[] music_play) {
        this.music_play = music_play;
    }

    public int[] getMusic_pause() {
        // Returns null if setMusic_pause never ran or was given null, so callers that index into
        // the result must check for null first.
        return music_pause;
    }

    /**
     * An empty array is kept as empty and prints as [] in toString, which sets it apart from an
     * unset array, printed as null.
     */
    public void setMusic_pause(int[] music_pause) {
        this.music_pause = music_pause;
    }

    public int[] getMusic_next() {
        return music_next;
    }

    public void setMusic_next(int[] music_next) {
        this.music_next = music_next;
    }

    public int[] getMusic_pre() {
        return music_pre;
    }

    /**
     * music_next and music_pre are separate arrays with no length rule between them, so they may
     * differ in size.
     */
    public void setMusic_pre(int[] music_pre) {
        this.music_pre = music_pre;
    }

    public int[] getMusic_resume() {
        return music_resume;
    }

    /**
     * If one array object is passed to several music setters, they all share it, and a write
     * through any one getter shows in all of them.
     */
    public void setMusic_resume(int[] music_resume) {
        this.music_resume = music_resume;
    }

    public int[] getMusic_scenes() {
        return music_scenes;
    }

    public void setMusic_scenes(int[] music_scenes) {
        this.music_scenes = music_scenes;
    }

    /**
     * The network-off time for music is a single int, even though most other music entries are
     * arrays.
     */
    public int getMusic_offnetworktime() {
        return music_offnetworktime;
    }

    /**
     * Being an int, this value is never null, unlike the music arrays around it.
     */
    public void setMusic_offnetworktime(int music_offnetworktime) {
        this.music_offnetworktime = music_offnetworktime;
    }

    /**
     * The story, news and FM accessors below follow the same pattern with plain ints: one value
     * per event instead of an array.
     */
    public int getStory_play() {
        return story_play;
    }

    /**
     * A single value such as 3 stored here comes back as 3; holding the same value for music would
     * take setMusic_play(new int[]{3}).
     */
    public void setStory_play(int story_play) {
        this.story_play = story_play;
    }

    public int getStory_pause() {
        return story_pause;
    }

    public void setStory_pause(int story_pause) {
        this.story_pause = story_pause;
    }

    public int getStory_next() {
        return story_next;
    }

    public void setStory_next(int story_next) {
        this.story_next = story_next;
    }

    public int getStory_pre() {
        return story_pre;
    }

    public void setStory_pre(int story_pre) {
        this.story_pre = story_pre;
    }

    public int getStory_resume() {
        return story_resume;
    }

    public void setStory_resume(int story_resume) {
        this.story_resume = story_resume;
    }

    public int getStory_offnetworktime() {
        return story_offnetworktime;
    }

    public void setStory_offnetworktime(int story_offnetworktime) {
        this.story_offnetworktime = story_offnetworktime;
    }

    public int getNews_play() {
        return news_play;
    }

    public void setNews_play(int news_play) {
        this.news_play = news_play;
    }

    public int getNews_pause() {
        return news_pause;
    }

    public void setNews_pause(int news_pause) {
        this.news_pause = news_pause;
    }

    public int getNews_next() {
        return news_next;
    }

    public void setNews_next(int news_next) {
        this.news_next = news_next;
    }

    public int getNews_pre() {
        return news_pre;
    }

    public void setNews_pre(int news_pre) {
        this.news_pre = news_pre;
    }

    public int getNews_resume() {
        return news_resume;
    }

    public void setNews_resume(int news_resume) {
        this.news_resume = news_resume;
    }

    public int getNews_offnetworktime() {
        return news_offnetworktime;
    }

    public void setNews_offnetworktime(int news_offnetworktime) {
        this.news_offnetworktime = news_offnetworktime;
    }

    public int getFm_play() {
        return fm_play;
    }

    public void setFm_play(int fm_play) {
        this.fm_play = fm_play;
    }

    public int getFm_pause() {
        return fm_pause;
    }

    public void setFm_pause(int fm_pause) {
        this.fm_pause = fm_pause;
    }

    public int getFm_next() {
        return fm_next;
    }

    public void setFm_next(int fm_next) {
        this.fm_next = fm_next;
    }

    public int getFm_pre() {
        return fm_pre;
    }

    public void setFm_pre(int fm_pre) {
        this.fm_pre = fm_pre;
    }

    public int getFm_resume() {
        return fm_resume;
    }

    public void setFm_resume(int fm_resume) {
        this.fm_resume = fm_resume;
    }

    public int getFm_offnetworktime() {
        return fm_offnetworktime;
    }

    public void setFm_offnetworktime(int fm_offnetworktime) {
        this.fm_offnetworktime = fm_offnetworktime;
    }

    /**
     * First-play values for story, news and FM; music has no matching field.
     */
    public int getStory_firststate() {
        return story_firststate;
    }

    /**
     * Kept apart from story_play, so setting one never changes the other.
     */
    public void setStory_firststate(int story_firststate) {
        this.story_firststate = story_firststate;
    }

    public int getNews_firststate() {
        return news_firststate;
    }

    public void setNews_firststate(int news_firststate) {
        this.news_firststate = news_firststate;
    }

    public int getFm_firststate() {
        return fm_firststate;
    }

    public void setFm_firststate(int fm_firststate) {
        this.fm_firststate = fm_firststate;
    }

    /**
     * Listening animation start and stop intervals, set independently like the mouth pair.
     */
    public int getListeneffect_start() {
        return listeneffect_start;
    }

    public void setListeneffect_start(int listeneffect_start) {
        this.listeneffect_start = listeneffect_start;
    }

    public int getListeneffect_stop() {
        return listeneffect_stop;
    }

    public void setListeneffect_stop(int listeneffect_stop) {
        this.listeneffect_stop = listeneffect_stop;
    }

    /**
     * UI disconnect and alarm creation intervals; as with the other ints, 0 may mean either unset
     * or zero.
     */
    public int getUI_disconnect() {
        return UI_disconnect;
    }

    /**
     * The field keeps its upper-case UI prefix, which is why the accessors are named
     * getUI_disconnect and setUI_disconnect.
     */
    public void setUI_disconnect(int UI_disconnect) {
        this.UI_disconnect = UI_disconnect;
    }

    public int getUI_alarmcreated() {
        return UI_alarmcreated;
    }

    public void setUI_alarmcreated(int UI_alarmcreated) {
        this.UI_alarmcreated = UI_alarmcreated;
    }

    /**
     * Switch values for story, news and FM before playback starts; music has no change field.
     */
    public int getStory_change() {
        return story_change;
    }

    /**
     * story_change, news_change and fm_change are three separate ints; setting one leaves the
     * other two untouched.
     */
    public void setStory_change(int story_change) {
        this.story_change = story_change;
    }

    public int getNews_change() {
        return news_change;
    }

    public void setNews_change(int news_change) {
        this.news_change = news_change;
    }

    public int getFm_change() {
        return fm_change;
    }

    public void setFm_change(int fm_change) {
        this.fm_change = fm_change;
    }

    /**
     * Return animations: music holds an array, while the other three scenes hold a single int
     * each.
     */
    public int[] getMusic_return() {
        return music_return;
    }

    /**
     * Like the other music setters, this keeps the caller's array by reference, so later writes to
     * it show here.
     */
    public void setMusic_return(int[] music_return) {
        this.music_return = music_return;
    }

    public int getStory_return() {
        return story_return;
    }

    /**
     * A plain int, so a story return value of 0 cannot be told apart from one that was never set,
     * while music_return can show null.
     */
    public void setStory_return(int story_return) {
        this.story_return = story_return;
    }

    public int getNews_return() {
        return news_return;
    }

    public void setNews_return(int news_return) {
        this.news_return = news_return;
    }

    public int getFm_return() {
        return fm_return;
    }

    public void setFm_return(int fm_return) {
        this.fm_return = fm_return;
    }

    /**
     * Fields print in a fixed order that differs from the declaration order, with the return
     * entries last. Arrays go through Arrays.toString, which gives "null" for unset arrays instead
     * of throwing.
     */
    @Override
    public String toString() {
        // Each int prints as its decimal value, e.g. fm_play=2. On a fresh instance every int
        // shows 0 and every array shows null. A new string is built on every call.
        return "GlobalModel{" +
                "scenechangetime=" + scenechangetime +
                ", taskendtime=" + taskendtime +
                ", mouth_start=" + mouth_start +
                ", mouth_end=" + mouth_end +
                ", listeneffect_start=" + listeneffect_start +
                ", listeneffect_stop=" + listeneffect_stop +
                ", UI_disconnect=" + UI_disconnect +
                ", UI_alarmcreated=" + UI_alarmcreated +
                ", music_play=" + Arrays.toString(music_play) +
                ", music_pause=" + Arrays.toString(music_pause) +
                ", music_next=" + Arrays.toString(music_next) +
                ", music_pre=" + Arrays.toString(music_pre) +
                ", music_resume=" + Arrays.toString(music_resume) +
                ", music_offnetworktime=" + music_offnetworktime +
                ", music_scenes=" + Arrays.toString(music_scenes) +
                ", story_firststate=" + story_firststate +
                ", story_play=" + story_play +
                ", story_pause=" + story_pause +
                ", story_next=" + story_next +
                ", story_pre=" + story_pre +
                ", story_resume=" + story_resume +
                ", story_offnetworktime=" + story_offnetworktime +
                ", news_firststate=" + news_firststate +
                ", news_play=" + news_play +
                ", news_pause=" + news_pause +
                ", news_next=" + news_next +
                ", news_pre=" + news_pre +
                ", news_resume=" + news_resume +
                ", news_offnetworktime=" + news_offnetworktime +
                ", fm_firststate=" + fm_firststate +
                ", fm_play=" + fm_play +
                ", fm_pause=" + fm_pause +
                ", fm_next=" + fm_next +
                ", fm_pre=" + fm_pre +
                ", fm_resume=" + fm_resume +
                ", fm_offnetworktime=" + fm_offnetworktime +
                ", story_change=" + story_change +
                ", news_change=" + news_change +
                ", fm_change=" + fm_change +
                ", music_return=" + Arrays.toString(music_return) +
                ", story_return=" + story_return +
                ", news_return=" + news_return +
                ", fm_return=" + fm_return +
                '}';
    }
}
