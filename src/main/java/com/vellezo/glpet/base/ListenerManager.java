/*
 * Keeps process-wide BaseListener registrations in a single instance, and sendBroadCast hands a
 * message string to each registered listener in registration order.
 */
package com.vellezo.glpet.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 功能:  事件管理类 可用于全局监听
 */
public class ListenerManager {
    private static ListenerManager listenerManager;
    /**
     * Copy-on-write lets sendBroadCast iterate a snapshot, so listeners may register or unregister
     * during a broadcast without ConcurrentModificationException.
     */
    private List<BaseListener> listeners = new CopyOnWriteArrayList<>();//监听器集合 防止发生数据裸奔（CopyOnWrite ：写时复制)·
    /*
     * 单例 双重锁
     */
    public static synchronized ListenerManager getInstance(){
        if(listenerManager==null){
            synchronized (ListenerManager.class){
                if(listenerManager==null){
                    listenerManager = new ListenerManager();
                }
            }
        }
        return listenerManager;
    }
    //注册监听
    public void registerListener(BaseListener iListener){
        // Duplicates are kept, so a listener registered twice receives each message twice.
        listeners.add(iListener);
    }
    //取消监听
    public void loginOutListener(BaseListener iListener){
        if(listeners.contains(iListener)){
            // Removes only the first occurrence of a duplicated listener.
            listeners.remove(iListener);
        }
    }
    //通知所有监听
    public void sendBroadCast(String message){
        for (BaseListener listener : listeners) {
            listener.notifyAllActivity(message);
        }
    }
}
