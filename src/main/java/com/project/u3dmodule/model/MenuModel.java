/*
 * Plain holder for one menu group's settings: type id, name, capability flags for custom, color
 * and submenu choices, plus action, menuSex, original position and zoom values. Each field sits
 * behind a getter and setter with no further logic. New instances start with every flag false,
 * every number 0 and groupName null.
 */
package com.project.u3dmodule.model;

public class MenuModel {
    private int typeId;
    private String groupName;
    private boolean hasCustom;//是否具备自定义能力
    private boolean hasColor;//是否具备颜色选择能力
    private boolean hasSubMenu;//是否具备二级选择能力
    /**
     * The field keeps the "is" prefix while its accessors are isSex and setSex. Property-based
     * tools therefore see the name sex, while field-based ones see isSex. isFirstS and isDisplayed
     * follow the same pattern.
     */
    private boolean isSex;
    private int action  ;
    private int menuSex;//通过menuSex是否定制男女菜单
    private boolean isFirstS;
    private boolean isDisplayed;
    private int menuOriginal;//记录原始位置
    private boolean zoom;//镜头放大

    public boolean isZoom() {
        return zoom;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isHasCustom() {
        return hasCustom;
    }

    public void setHasCustom(boolean hasCustom) {
        this.hasCustom = hasCustom;
    }

    public boolean isHasColor() {
        return hasColor;
    }

    public void setHasColor(boolean hasColor) {
        this.hasColor = hasColor;
    }

    public boolean isHasSubMenu() {
        return hasSubMenu;
    }

    public void setHasSubMenu(boolean hasSubMenu) {
        this.hasSubMenu = hasSubMenu;
    }

    public boolean isSex() {
        return isSex;
    }

    /**
     * Writes the isSex field; there is no setIsSex.
     */
    public void setSex(boolean sex) {
        isSex = sex;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getMenuSex() {
        return menuSex;
    }

    public void setMenuSex(int menuSex) {
        this.menuSex = menuSex;
    }

    public boolean isFirstS() {
        return isFirstS;
    }

    public void setFirstS(boolean firstS) {
        isFirstS = firstS;
    }

    public boolean isDisplayed() {
        return isDisplayed;
    }

    public void setDisplayed(boolean displayed) {
        isDisplayed = displayed;
    }

    public int getMenuOriginal() {
        return menuOriginal;
    }

    public void setMenuOriginal(int menuOriginal) {
        this.menuOriginal = menuOriginal;
    }
}
