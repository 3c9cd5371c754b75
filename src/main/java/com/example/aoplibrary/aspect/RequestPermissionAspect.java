/*
 * Intercepts every execution of a method annotated with RequestPermission and hands the
 * annotation's permission list to PermissionManager. The original method body then runs only from
 * the onGranted callback. On denial, a short toast is shown instead.
 */
package com.example.aoplibrary.aspect;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.example.aoplibrary.annotation.RequestPermission;
import com.project.commonlibrary.permission.PermissionManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class RequestPermissionAspect {
    @Pointcut("execution(@com.example.aoplibrary.annotation.RequestPermission * *(..))")
    public void methodPointCut() {
        Log.d("","======================================================");
    }
    @Around("methodPointCut()")
    public Object jointPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Log.d("","========================================================");
        Method method = signature.getMethod();
        // Reading the annotation reflectively works only because it has RUNTIME retention.
        RequestPermission annotation = method.getAnnotation(RequestPermission.class);
        String[] value = annotation.value();
        // The cast throws ClassCastException if the annotated method's object is not an Activity.
        final Activity context = (Activity) joinPoint.getThis();
        WeakReference<Activity> activityWeakReference=new WeakReference<Activity>(context);
        PermissionManager.permission(activityWeakReference.get(), new PermissionManager.OnPermissionCallback() {
            @Override
            public void onGranted() {
                try {
                    // The original method's return value is dropped here, and any exception it
                    // throws is only printed.
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onDenied() {
                Toast.makeText(context, "申请权限失败，请允许权限，否则无法使用此功能", Toast.LENGTH_SHORT).show();
            }
        }, value);

        // The caller gets null at once, whatever the outcome, because the real call happens only
        // inside onGranted.
        return null;
    }
}
