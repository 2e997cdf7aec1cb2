package com.calroria.middleware.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens with explicit Intents built from class names, so middleware needs no import of the
 * modules that hold them. Calls without a Context use the application context kept by init.
 */
public class AppRoute {

    /**
     * Null until init runs, so every method here without a Context parameter needs init to have
     * been called first.
     */
    private static Context appContext;

    /**
     * The server's app router strings (":" removed) to the activity class each one opens; entries
     * come with their screens.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        // Keys are the server router with ":" dropped, e.g. "/:orgId/labor" becomes
        // "/orgId/labor"; route finds exact matches only.
        ROUTES.put("/orgId/daily-task", "com.calroria.pms.framework.DailyTaskActivity");
        ROUTES.put("/orgId/labor", "com.calroria.workbench.labor.LaborStatActivity");
        ROUTES.put("/orgId/material", "com.calroria.workbench.material.MaterialStatActivity");
        ROUTES.put("/orgId/output", "com.calroria.workbench.output.OutputStatActivity");
        ROUTES.put("/orgId/report", "com.calroria.workbench.report.ReportActivity");
        ROUTES.put("/orgId/schedule", "com.calroria.workbench.schedule.ScheduleActivity");
        ROUTES.put("/orgId/note", "com.calroria.workbench.note.NoteActivity");
        ROUTES.put("/orgId/notice", "com.calroria.workbench.notice.NoticeActivity");
        ROUTES.put("/orgId/task", "com.calroria.workbench.task.TaskActivity");
        // the approval app, router "/:orgId/approval"
        ROUTES.put("/orgId/approval", "com.calroria.workbench.approval.ApprovalActivity");
        // the concrete app, router "/:orgId/concrete"
        ROUTES.put("/orgId/concrete", "com.calroria.workbench.concrete.ConcreteActivity");
        ROUTES.put("/orgId/meeting", "com.calroria.workbench.meeting.MeetingV2Activity");
        ROUTES.put("/orgId/disk", "com.calroria.workbench.disk.DiskActivity");
    }

    /**
     * Keeps the application context rather than an Activity, so this static field holds nothing
     * that ends when a screen closes.
     */
    public static void init(Application application, boolean debug) {
        appContext = application.getApplicationContext();
    }

    /**
     * Opens the login screen as the only screen of a new task, dropping whatever was open.
     */
    public static void login(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.calroria.user.login.LoginActivity");
        // CLEAR_TASK takes effect only together with NEW_TASK; both together finish every activity
        // in the task before login starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openMainView(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.calroria.pms.framework.MainActivity");
        // A non-Activity context has no task of its own, so startActivity needs NEW_TASK; from an
        // Activity the screen opens in the current task.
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
        // The result reaches this activity's onActivityResult under the same requestCode; the
        // extra lets the chooser repeat it in its answer.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openReportView() {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.report.ReportActivity");
        // appContext is never an Activity, so NEW_TASK is needed here and in every other method
        // that starts from appContext.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Opens the file viewer on a file's URL or local path; name and type (the extension, e.g.
     * "pdf") tell it what it shows.
     */
    public static void openX5WebView(String urlOrPath, String fileName, String type) {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.middleware.activity.X5WebViewActivity");
        intent.putExtra("url", urlOrPath);
        intent.putExtra("fileName", fileName);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Opens the comment screen. It answers with setResult(requestCode, {"commentJson":
     * {"description", "imageList"}}), so the request code travels as an extra.
     */
    public static void openCommentView(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.calroria.user.comment.CommentActivity");
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the org's note feed (随笔).
     */
    public static void openNoteView() {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.note.NoteActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Opens the org's notices (公告).
     */
    public static void openNoticeView() {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.notice.NoticeActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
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
     * Opens the list of my approvals.
     */
    public static void openApprovalView() {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.approval.ApprovalActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Opens the meetings (例会).
     */
    public static void openMeetingView() {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.meeting.MeetingV2Activity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Opens the group chooser: a group, then its users; the users picked go to the concrete form
     * (chooseGroupUserType 1) or to launching production (3).
     */
    public static void openChooseGroupView(int chooseGroupUserType) {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.user.ChooseGroupActivity");
        intent.putExtra("chooseGroupUserType", chooseGroupUserType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Opens the org's disk (网盘).
     */
    public static void openDiskView() {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.disk.DiskActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Opens the screen of a workbench app; a path with no entry opens nothing.
     */
    public static void route(String path) {
        // Only an exact key match opens a screen; an unknown or null path returns without starting
        // anything.
        String className = ROUTES.get(path);
        if (className == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(appContext, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * The app's statistics page (pms StatFragment) of one kind: key "Labor", "Material", "Output",
     * or "Quantity" for the structure structureId (null for the whole org).
     */
    public static Fragment newStatFragment(String structureId, String key) {
        Bundle args = new Bundle();
        args.putString("structureId", structureId);
        args.putString("key", key);
        try {
            // Loading by name keeps this module free of any compile-time link to the pms module;
            // the class needs a public no-argument constructor.
            Fragment fragment = (Fragment) Class.forName("com.calroria.pms.stat.StatFragment").newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor surfaces unchecked, so callers need no try around
            // this.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The settings screen of the app module, from the personal tab of the user module.
     */
    public static void openSettingView(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.calroria.pms.setting.SettingActivity");
        // No NEW_TASK flag is added, so the context has to be an Activity; the same holds for
        // openContractView and openSearchView.
        context.startActivity(intent);
    }

    /**
     * The service agreement, from the about screen.
     */
    public static void openContractView(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.calroria.user.login.LoginContractActivity");
        context.startActivity(intent);
    }

    /**
     * Opens a structure (pms StructureActivity) with its tabs.
     */
    public static void openStructureView(Activity activity, String structureId, String structureName) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.calroria.pms.structure.StructureActivity");
        intent.putExtra("structureId", structureId);
        intent.putExtra("structureName", structureName);
        activity.startActivity(intent);
    }

    /**
     * Opens a structure's details (pms StructureViewActivity).
     */
    public static void openStructureViewView(Activity activity, String structureId) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.calroria.pms.structure.StructureViewActivity");
        intent.putExtra("structureId", structureId);
        activity.startActivity(intent);
    }

    /**
     * Opens the search screen (pms SearchActivity); the type is not read by it yet.
     */
    public static void openSearchView(Context context, int type) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.calroria.pms.search.SearchActivity");
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens a model of a structure (pms ModelInfoActivity).
     */
    public static void openModelView(Activity activity, String structureId, String modelId) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.calroria.pms.model_info.ModelInfoActivity");
        intent.putExtra("structureId", structureId);
        intent.putExtra("modelId", modelId);
        activity.startActivity(intent);
    }

    /**
     * Opens the concrete orders (混凝土).
     */
    public static void openConcreteView() {
        Intent intent = new Intent();
        intent.setClassName(appContext, "com.calroria.workbench.concrete.ConcreteActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
