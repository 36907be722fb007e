/*
 * Runtime-permission helper built around the fluent Request. send finds the permissions still
 * missing. If none are missing, or the device is below API 23, it calls the activity's
 * onRequestPermissionsResult directly with the current grant states; otherwise it may show a
 * rationale through RationaleListener before asking the system. The activity's own
 * onRequestPermissionsResult must forward to one of the two static dispatchers. These split the
 * results into granted and denied lists and call annotated methods on a target or a
 * PermissionListener.
 */
package com.cyrenix.project_base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。结果总是经 Activity.onRequestPermissionsResult 返回（已授予时立即回调），
 * 再由 onRequestPermissionsResult 分发给 @PermissionYes/@PermissionNo 方法或 PermissionListener。
 */
public class AndPermission {

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /**
     * The positive button resumes the request and the negative button cancels it, which still
     * delivers the current state; setCancelable(false) means the back key cannot skip both.
     */
    public static android.app.AlertDialog.Builder rationaleDialog(Context context, final Rationale rationale) {
        return AlertDialog.build(context)
                .setCancelable(false)
                .setTitle("友好提醒")
                .setMessage("您已拒绝过我们申请授权，请您同意授权，否则功能无法正常使用！")
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.resume();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.cancel();
                    }
                });
    }

    public static SettingDialog defaultSettingDialog(Activity activity, int requestCode) {
        return new SettingDialog(activity, requestCode);
    }

    /**
     * 被拒绝的权限中有不再提示的（系统不再弹出申请框）时返回 true。
     */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        // shouldShowRequestPermissionRationale is false both for a permanently denied permission
        // and for one never asked for, so call this only after a denial; an empty list returns
        // false.
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 全部授予时调用 target 上 @PermissionYes(requestCode) 的方法，否则调用 @PermissionNo(requestCode) 的方法。
     */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // An empty permissions array gives two empty lists and so counts as all granted.
        split(permissions, grantResults, granted, denied);
        // A single denial routes the whole result to @PermissionNo, which receives only the denied
        // names.
        if (denied.isEmpty()) {
            invoke(target, PermissionYes.class, requestCode, granted);
        } else {
            invoke(target, PermissionNo.class, requestCode, denied);
        }
    }

    /**
     * Same split as the reflective overload, but it reports to a listener, which must be non-null.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        split(permissions, grantResults, granted, denied);
        if (denied.isEmpty()) {
            listener.onSucceed(requestCode, granted);
        } else {
            listener.onFailed(requestCode, denied);
        }
    }

    private static void split(String[] permissions, int[] grantResults, List<String> granted, List<String> denied) {
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result entry counts as denied: two permissions with
            // results [GRANTED] give granted [first] and denied [second].
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode, List<String> list) {
        // Walks from the target's class up through its superclasses, stopping before Object, so
        // annotated methods in base classes are found too; subclass methods are seen first.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation a = method.getAnnotation(type);
                if (a == null) {
                    continue;
                }
                // type is always PermissionYes or PermissionNo at both call sites, so the cast in
                // the else branch holds.
                int code = a instanceof PermissionYes ? ((PermissionYes) a).value() : ((PermissionNo) a).value();
                if (code != requestCode) {
                    continue;
                }
                try {
                    // Allows private annotated methods. The method must accept a single List
                    // argument; otherwise invoke throws and the error is rethrown as
                    // IllegalStateException.
                    method.setAccessible(true);
                    method.invoke(target, list);
                } catch (Exception e) {
                    throw new IllegalStateException("permission callback " + method.getName() + " failed", e);
                }
                // Only the first matching method runs; if none matches, the result is dropped
                // without notice.
                return;
            }
        }
    }

    /**
     * Also serves as the Rationale handed to the listener, so resume and cancel act on this
     * request's own state.
     */
    public static class Request implements Rationale {
        private final Activity activity;
        /**
         * Stays 0 when requestCode is never called.
         */
        private int requestCode;
        /**
         * Defaults to empty, so send without permission(...) delivers an empty, all-granted
         * result.
         */
        private String[] permissions = new String[0];
        private RationaleListener rationaleListener;

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request rationale(RationaleListener listener) {
            this.rationaleListener = listener;
            return this;
        }

        public void send() {
            List<String> denied = deniedPermissions();
            // Below API 23, permissions are granted at install, so the result is delivered at
            // once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || denied.isEmpty()) {
                deliverCurrentState();
                return;
            }
            if (rationaleListener != null) {
                for (String permission : denied) {
                    // At most one rationale is shown per send, as soon as any denied permission
                    // was refused before; one qualifying permission out of two is enough.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        rationaleListener.showRequestPermissionRationale(requestCode, this);
                        return;
                    }
                }
            }
            resume();
        }

        @Override
        public void resume() {
            // Recomputes the denied set because grants may have changed while the rationale was
            // shown; the system result then covers only that subset.
            List<String> denied = deniedPermissions();
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }

        @Override
        public void cancel() {
            // Cancelling still produces a callback carrying the unchanged states, so the caller's
            // denied path runs.
            deliverCurrentState();
        }

        private List<String> deniedPermissions() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            return denied;
        }

        private void deliverCurrentState() {
            int[] results = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                // Below API 23, every permission is reported as granted without checking.
                results[i] = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(activity, permissions[i]);
            }
            // Calls the activity callback synchronously, so the result arrives before send
            // returns.
            activity.onRequestPermissionsResult(requestCode, permissions, results);
        }
    }
}
