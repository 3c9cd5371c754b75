/*
 * Numbers model kinds from 0 to 4, with None as 0; like CanvasDefineID, these fields are not
 * final.
 */
package com.project.unitymanagerlibrary.enums;

public class ModelDefine {
    public static int None=0;
    public static int Music=1;
    public static int Translate=2;
    public static int Alarm=3;
    public static int Stream=4;
}
