package com.project.u3dmodule.manager

/**
 * Each constant tags one kind of edit to the figure, scene or sync state; the comment above each
 * constant says what it changes.
 */
enum class ChangeKey {
    /** 脸颊 - 表情 */
    CHANG_FACE_KEY,

    /** 瞳孔修改 */
    CHANG_PUPIL_KEY,

    /** 挂件修改 */
    CHANGE_PENDANT_KEY,

    /** 眼睛动作(卷头发、摇头发、挑眉)修改 */
    CHANGE_MAKEUP_KEY,

    /** face part 修改 */
    CHANGE_FACE_PART_KEY,

    /** 颜色修改 */
    CHANGE_COLOR_KEY,

    /** 颜色蒙层透明度修改 */
    CHANGE_COLOR_ALPHA_KEY,

    /** 同时改变表情动作 */
    CHANGE_FACE_ALL_KEY,

    /**
     * 角色修改
     */
    CHANGE_ROLE_KEY,

    /**
     * 背景修改
     * */
    CHANGE_BG_KEY,

    /**
     * 改变物镜
     * */
    CHANG_ZOOM_KEY,

    /**
     * 拍照
     * */
    CHANGE_CAPTURE_KEY,

    /**
     * 同步Phone againste
     * */
    CHANGE_P2A_KEY,

    /**
     * 同步Log信息
     * */
    CHANGE_LOG_KEY,
}
