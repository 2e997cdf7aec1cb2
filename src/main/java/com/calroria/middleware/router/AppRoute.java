package com.calroria.middleware.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens with explicit Intents built from class names, so middleware needs no import of the
 * modules that hold them. Calls without a Context use the application context kept by init.
 */
public class AppRoute {

    private static Context appContext;

    /**
     * The server's app router strings (":" removed) to the activity class each one opens. Empty
     * for now: entries come with their screens in later issues.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/orgId/task", "com.calroria.workbench.task.TaskActivity");
    }

    public static void init(Application application, boolean debug) {
        appContext = application.getApplicationContext();
    }

    /**
     * Opens the login screen as the only screen of a new task, dropping whatever was open.
     */
    public static void login(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.calroria.user.login.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openMainView(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.calroria.pms.framework.MainActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the user chooser over the org's members, one or several to pick, with the users of
     * chooseUserJson (a JSON User or list of User, or null) already picked. It answers with
     * setResult(requestCode, {"isSingle", "chooseUser": JSON list of User}), so the request code
     * travels as an extra.
     */
    public static void openChooseUserView(Activity activity, int requestCode, boolean isSingle, String chooseUserJson) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.calroria.user.choose.ChooseUserActivity");
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("chooseUser", chooseUserJson);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the task home (任务).
     */
    public static void openTaskView() {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.task.TaskActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Opens the screen of a workbench app; a path with no entry opens nothing.
     */
    public static void route(String path) {
        String className = ROUTES.get(path);
        if (className == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(appContext, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
