/*
 * Acts as an app-wide message registry keyed by an int action. Each key maps to a Vector of
 * callbacks; registering skips duplicates, and unregistering removes one receiver. notifyUI copies
 * the receivers for an action and posts each callback to the main handler with the given data. As
 * a result, delivery always happens later, on the UI thread, in registration order.
 */
package com.cyrenix.project_base.notify;

import android.util.SparseArray;

import com.cyrenix.project_base.utils.CrashHandler;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 整个项目内部的通讯管家
 */
public class NotifyUtil {

    /**
     * 使用单例模式
     */
    private NotifyUtil() {
    }

    private static NotifyUtil instance;

    /**
     * Double-checked lazy creation. The lock taken is the CrashHandler class object, not this
     * class.
     */
    public static NotifyUtil getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new NotifyUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 稀疏数组 key int
     *value (INotifyCallBack)存放多个接口数组
     */
    private SparseArray<Vector<INotifyCallBack>> notifiers = new SparseArray<Vector<INotifyCallBack>>();

    /**
     * Returns the live array rather than a copy, so changes made through it affect later
     * registrations and notifications.
     */
    public synchronized SparseArray<Vector<INotifyCallBack>> getNotifiers() {
        return notifiers;
    }

    @SuppressWarnings("unchecked")
    private Vector<INotifyCallBack> getNotifies(int type) {
        Vector<INotifyCallBack> linkedList = getNotifiers().get(type);
        if (linkedList != null) {
            // Cloning lets notifyUI enumerate a snapshot, so receivers added or removed meanwhile
            // do not disturb the current delivery.
            return (Vector<INotifyCallBack>) linkedList.clone();
        }
        return null;
    }

    /**
     * 为消息注册接收者的回调
     *
     * @param nt  接收者
     * @param key 消息的类型
     */
    public void registNotifier(int key, INotifyCallBack nt) {

        //取出这个key下的
        Vector<INotifyCallBack> linkedList = getNotifiers().get(key);
        // The first registration under a key creates its Vector and stores it, so later calls
        // reuse it.
        if (linkedList == null) {
            //创建一个数组
            linkedList = new Vector<>();
            //填充到集合
            notifiers.put(key, linkedList);
        }
        //当前数组里面不包含 这个就往里面填充
        if (!linkedList.contains(nt)) {
            linkedList.add(nt);
        }
    }

    /**
     * 注册多个事件给一个接收者
     */
    public void registNotifiers(INotifyCallBack nt, int... keys) {
        // For example, registNotifiers(cb, 1, 2) registers cb under keys 1 and 2; with no keys,
        // nothing happens.
        for (int i = 0; i < keys.length; i++) {
            registNotifier(keys[i], nt);
        }
    }

    /**
     * 移除消息的接收者
     *
     * @param nt  接收者
     * @param key 消息的类型
     */
    public synchronized void unRegistNotifier(int key, INotifyCallBack nt) {

        Vector<INotifyCallBack> linkedList = getNotifiers().get(key);
        // An unknown key is ignored. Removing the last receiver leaves an empty Vector in the
        // array.
        if (linkedList == null) {
            return;
        }
        linkedList.remove(nt);
    }

    /**
     * 移除多个消息的接收者
     *
     * @param nt   接收者
     * @param keys 消息的类型
     */
    public synchronized void unRegistNotifiers(INotifyCallBack nt, int... keys) {
        for (int i = 0; i < keys.length; i++) {
            unRegistNotifier(keys[i], nt);
        }

    }

    public void notifyUI(int type) {
        // Sends the action with null data, so receivers get null.
        notifyUI(type, null);
    }

    /**
     * 刷新UI数据
     */
    public synchronized void notifyUI(int action, Object uiData) {
        Vector<INotifyCallBack> linekedList = getNotifies(action);
        // An action nobody registered for is silently dropped.
        if (linekedList != null) {
            Enumeration<INotifyCallBack> temp = linekedList.elements();
            while (temp.hasMoreElements()) {
                // Each receiver gets its own posted Runnable. They run after this method returns,
                // in snapshot order.
                runOnUIThread(temp.nextElement(), uiData);
            }
        }
    }

    private void runOnUIThread(INotifyCallBack nt, Object uiMsg) {
        // A null entry is skipped instead of posting a Runnable that would fail on the main
        // thread.
        if (nt == null) {
            return;
        }
        final INotifyCallBack callBack = nt;
        final Object msg = uiMsg;
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callBack.notifyCallBack(msg);
            }
        });
    }
}
