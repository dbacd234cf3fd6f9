/*
 * Puts a confirmation dialog in front of every method annotated with ShowDialog. The advice shows
 * a ConfirmDialog on the top activity and returns at once; the annotated method runs only later,
 * when the dialog's listener fires. The static singleton, aspectOf and hasAspect supply the single
 * aspect instance used by woven code.
 */
package com.cynelio.waterer.operator.biz.aop;

import android.view.View;

import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.biz.aop.annotation.ShowDialog;
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog;
import com.cynelio.waterer.operator.ui.dialog.MyClickListener;
import com.blankj.utilcode.util.ActivityUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ConfirmDialogAspect {

    //切面所在包名以及切面名
    public static ConfirmDialogAspect aspectOf(){
        ConfirmDialogAspect aspect = singletonInstance;
        if (aspect == null) {
            // The error caught during static init is passed as the cause when the singleton could
            // not be built.
            throw new NoAspectBoundException("com.cynelio.waterer.operator.biz.aop.ConfirmDialogAspect", initFailureCause);
        }
        return aspect;
    }

    /**
     * 方法带有ShowDialog注解时，先弹出确认框，点击确认后再执行原方法
     */
    @Around("execution(@com.cynelio.waterer.operator.biz.aop.annotation.ShowDialog * *(..)) && @annotation(dialog)")
    public Object showConfirmDialog(final ProceedingJoinPoint joinPoint, ShowDialog dialog){
        final ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getTopActivity());

        confirmDialog.show();

        // Title and content are resource ids; a value of 0 or less leaves the dialog's default.
        if(dialog.title() > 0 ){
            confirmDialog.setTitle(dialog.title());
        }

        if(dialog.content() > 0 ){
            confirmDialog.addContent(WaterApplication.instance.getString(dialog.content()));
        }

        confirmDialog.setOnClickListener(new MyClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the method runs. Any Throwable from the method is
                // printed and not rethrown.
                confirmDialog.dismiss();
                try {
                    //执行原方法
                    joinPoint.proceed();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        // The caller always gets null at once, because the method has not run yet, so annotated
        // methods' return values never reach callers.
        return null;
    }

    public static ConfirmDialogAspect singletonInstance = null;
    private static  void postClinit() {
        singletonInstance = new ConfirmDialogAspect();
    }

    static {
        // A failure is recorded rather than thrown, so class init completes and aspectOf can
        // report the cause.
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static Throwable initFailureCause;

    public ConfirmDialogAspect() {
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }
}
