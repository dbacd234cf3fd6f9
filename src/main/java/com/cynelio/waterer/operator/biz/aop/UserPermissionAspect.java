/*
 * Enforces function permissions with AspectJ around advice. Methods annotated with UserPermission
 * run only when the user holds every listed code. startActivity calls on a Context or androidx
 * Fragment are checked first against an "intent_permission" extra on the Intent, then against a
 * UserPermission annotation on the target Activity class. All checks go through hasPermission,
 * which asks UserManager and may show a toast. The static singleton supplies the aspect instance
 * to woven code.
 */
package com.cynelio.waterer.operator.biz.aop;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission;
import com.cynelio.waterer.operator.biz.event.NoPermissionEvent;
import com.cynelio.waterer.operator.util.UIUtil;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.greenrobot.eventbus.EventBus;

/**
 * 切面
 */
@Aspect
public class UserPermissionAspect {

    //切面注解，添加该注解的类会作为切面
    //出现了@Pointcut，我们的切面类中经常会包含切入点
    //Joinpoint有两个重要内容：“代码关注点”和“时机”。切入点则一般拆分为两部分：第一部分是一个包含名字和任意参数的切入点表达式，另一部分是一个返回void的方法体，表示切入点方法的名称。
    //关于时机的选择：切入点时机，即当代码运行达到切面中某切入点的时候，会首先运行 切入点代码块 中的代码
    //横切入点表达式 一般包含如下信息：
    //1、方法修饰符（例如：public,private,protected)
    //2、方法返回值（例如：int,boolean）
    //3、类的全路径（例如：包名.类名）
    //4、方法的名称
    //5、方法的参数

    //可以通过以下格式指定精确的方法：
    //方法修饰符 方法返回值 方法所在的类名 方法名(参数类型，参数类型) throw 异常类型

    //execution(@注解的完整名字 方法返回值 方法名(方法参数))
      //其中，方法返回值 方法名(方法参数)==*表示所有

    @Around("execution(@com.cynelio.waterer.operator.biz.aop.annotation.UserPermission * *(..)) && @annotation(permisson)")
    public Object checkPermisson(final ProceedingJoinPoint joinPoint, UserPermission permisson) throws Throwable {
        //权限编码
        String[] funList = permisson.value();
        // Joins the codes as ";a;b" for the debug log only.
        String str = "";
        for(String item : funList){
            str += ";" + item;
        }

        Log.d("UserPermissionAspect", "permission = " + str);

        Object obj = null;

        // When access is denied with isShowToast set, the user gets both the toast from
        // hasPermission and a NoPermissionEvent on EventBus. The caller receives null in place of
        // the method's result.
        if(hasPermission(permisson.isShowToast(), funList)){
            //执行原方法
            obj = joinPoint.proceed();
        }else if(permisson.isShowToast()){
            Log.d("UserPermissionAspect", "no permission");
            EventBus.getDefault().post(new NoPermissionEvent());
        }

        return obj;
    }

    //切入点，通过编写切入点代码，你可以决定你的AspectJ的应用场景
    // 如果你的切入点代码没写好，那么你的AspectJ将不起任何作用
    //切入点定义格式如下：
    // @Pointcut("execution(@你的注解所在包.注解名 返回值 包名.类名.方法名(..))")
    @Pointcut("execution(* android.content.Context.startActivity(..))")
    public void startActivity(Intent intent){
        Log.d("AspectJ", "==========================");
    }

    //某个切面连接点先处理完成后，再处理本身
    @Around("execution(* android.content.Context.startActivity*(..))")
    public void aroundStartActivity(ProceedingJoinPoint joinPoint) throws Throwable {
        // The name pattern startActivity* also matches variants such as startActivityForResult.
        handleProceed(joinPoint);
    }

    @Around("execution(* androidx.fragment.app.Fragment.startActivity*(..))")
    public void aroundFragmentStartActivity(ProceedingJoinPoint joinPoint) throws Throwable {
        handleProceed(joinPoint);
    }

    public void handleProceed(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] object = joinPoint.getArgs();
        // Only a first argument that is an Intent is inspected; any other call proceeds unchanged.
        if(object !=null && object.length > 0 && object[0] instanceof  Intent){
            Intent intent = (Intent)object[0];

            String permissionCode = intent.getStringExtra("intent_permission");
            // The extra code is checked with a toast; a missing or empty code skips this step.
            if(!TextUtils.isEmpty(permissionCode) && !hasPermission(true, permissionCode)){
                return;
            }

            // An Intent without a component has no target class to inspect, so it is let through.
            if(intent.getComponent() == null){//调用系统类，如相机，放行
                joinPoint.proceed();
            }else{
                //通过StartActivity的intent参数获得目标Activity的注解UserPermission
                Class clazz;
                try {
                    clazz = Class.forName(intent.getComponent().getClassName());

                    // The annotation is read from the Activity class named by the component. A
                    // class without it launches normally.
                    UserPermission permisson =(UserPermission) clazz.getAnnotation(UserPermission.class);
                    if(permisson == null){
                        joinPoint.proceed();
                    }else{
                        // When the check fails, the launch is dropped and only the annotation's
                        // toast setting tells the user.
                        if(hasPermission(permisson.isShowToast(), permisson.value())){
                            //执行原方法
                            joinPoint.proceed();
                        }
                    }
                } catch (ClassNotFoundException e) {
                    // A class that cannot be loaded is let through after the stack trace is
                    // printed.
                    e.printStackTrace();

                    //找不到目标类时放行
                    joinPoint.proceed();
                }

            }
        }else{
            joinPoint.proceed();
        }
    }

    /**
     * Every code must pass, and the first missing one ends the loop, so at most one toast is
     * shown. An empty list returns true.
     */
    private boolean hasPermission(boolean isShowToast, String... functionList){
        for(String item : functionList){
            if(!UserManager.getInstance().hasPermission(item)){
                if(isShowToast){
                    UIUtil.showToast(WaterApplication.instance, R.string.function_permission_hint);
                }
                return false;
            }
        }

        return true;
    }

    //供切面织入代码访问私有的权限判断方法
    public static boolean inlineAccessHasPermission(UserPermissionAspect aspect, boolean isShowToast, String[] functionList) {
        // Static bridge to the private check, taking the aspect instance explicitly.
        return aspect.hasPermission(isShowToast, functionList);
    }

    public static UserPermissionAspect singletonInstance = null;
    private static void postClinit() {
        singletonInstance = new UserPermissionAspect();
    }

    static {
        try {
            // As in ConfirmDialogAspect, a failure here is kept so aspectOf can report it instead
            // of class init failing.
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static Throwable initFailureCause;

    public static UserPermissionAspect aspectOf() {
        UserPermissionAspect aspect = singletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.cynelio.waterer.operator.biz.aop.UserPermissionAspect", initFailureCause);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }

}
