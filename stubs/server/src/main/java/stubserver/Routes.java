// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

/**
 * The route table: every endpoint the stand-in serves, method + path pattern -> handler.
 * Paths are written without the leading "/"; "{name}" is a path parameter. Literal segments win
 * over {param} segments. Every route needs a session unless marked open().
 * Add a new area as a class of static handlers (like {@link Account}) and its lines here.
 */
final class Routes {

    private Routes() {
    }

    static void table(Router r) {
        // account
        r.post("api/account/v1/login", Account::login).open();
        r.post("api/account/v1/logout", Account::logout);
        r.get("api/account/v1/org/{orgId}/user/{userId}", Account::userDetails);
        r.get("api/account/v1/org/{orgId}/group-user", Account::orgGroupUsers);
        r.get("api/account/v1/group/{groupId}/users", Account::groupUsers);
        // files
        r.post("api/file/v1/upload/images", Files::uploadImages);
        r.post("api/file/v1/upload/files", Files::uploadFiles);
        r.get("api/file/v1/file/{fileId}/url", Files::fileUrl);
        r.get("api/file/v1/file/{fileId}/content", Files::content).open();
        // records, dashboard and stats
        r.get("api/record/v1/record/org/{orgId}", Records::orgRecords);
        r.get("api/record/v1/agg/org/{orgId}/quantity-price/metrix/time", Records::quota);
        r.get("api/record/v1/agg/org/{orgId}/output/aggs", Records::outputStat);
        r.get("api/record/v1/agg/org/{orgId}/labor/aggs", Records::laborStat);
        r.get("api/record/v1/agg/org/{orgId}/material/aggs", Records::materialStat);
        // structures, models, templates and record creation
        r.get("api/model/v1/structure/org/{orgId}/group/list", Models::structureGroups);
        r.get("api/model/v1/structure/org/{orgId}/{structureId}", Models::structure);
        r.get("api/model/v1/model/{structureId}/tree", Models::tree);
        r.get("api/model/v1/model/{modelId}", Models::model);
        r.put("api/model/v1/model/{modelId}/state/{state}", Models::updateState);
        r.get("api/model/v1/model/{modelId}/procedure", Models::procedures);
        r.get("api/model/v1/model-quantity/model/{modelId}", Models::quantities);
        r.get("api/model/v1/model-quantity/model/{modelId}/model-quantity-material", Models::quantities);
        r.get("api/model/v1/labor/team/org/{orgId}", Models::laborTeams);
        r.get("api/record/v1/template/org/{orgId}/template/list", Models::templates);
        r.get("api/record/v1/template/org/{orgId}/template/i/{templateId}", Models::template);
        r.post("api/record/v1/record/org/{orgId}", Models::createRecord);
        r.get("api/record/v1/record/org/{orgId}/model/{modelId}", Models::modelRecords);
        r.get("api/record/v1/model/{modelId}/accumulate/value", Models::accumulate);
        r.get("api/record/v1/record/org/{orgId}/structure/{structureId}/recent-model", Models::recentModels);
        r.get("api/record/v1/agg/org/{orgId}/structure/{structureId}/model/aggs", Models::monthProgress);
        r.get("api/record/v1/agg/org/{orgId}/structure/{structureId}/model/accumulate/aggs", Models::figureProgress);
        r.get("api/record/v1/agg/org/{orgId}/composite/quantity/aggs", Models::quantityStat);
        // passwords and the SMS code
        r.put("api/account/v1/user/{userId}/password", Passwords::changeWithOld);
        r.post("api/account/v1/sms/code", Passwords::sendCode);
        r.put("api/account/v1/user/password/sms", Passwords::changeWithCode);
        // reports
        r.post("api/report/v1/org/{orgId}", Reports::create);
        r.get("api/report/v1/org/{orgId}/apply", Reports::apply);
        r.get("api/report/v1/org/{orgId}/approve", Reports::approve);
        r.get("api/report/v1/org/{orgId}/collection", Reports::collection);
        r.get("api/report/v1/org/{orgId}/search", Reports::search);
        r.post("api/report/v1/comment", Reports::comment);
        r.delete("api/report/v1/comment/{commentId}", Reports::deleteComment);
        r.delete("api/report/v1/{id}", Reports::delete);
        r.post("api/report/v1/org/{orgId}/collection/report/{reportId}", Reports::collect);
        r.delete("api/report/v1/org/{orgId}/collection/report/{reportId}", Reports::uncollect);
        r.get("api/report/v1/{id}/download", Reports::download);
        // workbench apps
        r.get("api/account/v1/org/{orgId}/app/my", Workbench::myApps);
        // daily tasks and their socket
        r.get("api/socket/v1/port", DailySocket::port);
        r.get("api/task/v1/daily/org/{orgId}", DailyTasks::list);
        r.get("api/task/v1/daily/org/{orgId}/mine", DailyTasks::mine);
        r.put("api/task/v1/daily/org/{orgId}/mine", DailyTasks::replaceMine);
        r.put("api/task/v1/daily/{taskId}/delay", DailyTasks::delay);
        r.post("api/task/v1/daily/org/{orgId}/top/{userId}", DailyTasks::top);
        r.delete("api/task/v1/daily/org/{orgId}/top/{userId}", DailyTasks::cancelTop);
        r.get("api/task/v1/daily/org/{orgId}/submission", DailyTasks::submission);
        r.post("api/task/v1/daily/{dailyId}/comment", DailyTasks::comment);
        // schedules
        r.get("api/task/v1/schedule/org/{orgId}/{date}", Schedules::board);
        r.get("api/task/v1/schedule/org/{orgId}/mine/page/all", Schedules::mine);
        r.post("api/task/v1/schedule/org/{orgId}", Schedules::create);
        r.get("api/task/v1/schedule/{taskId}", Schedules::details);
        r.put("api/task/v1/schedule/{taskId}", Schedules::update);
        r.delete("api/task/v1/schedule/{taskId}", Schedules::delete);
        r.post("api/task/v1/schedule/{taskId}/comment", Schedules::comment);
        r.get("api/task/v1/schedule/org/{orgId}/ignore/list", Schedules::ignoreList);
        r.post("api/task/v1/schedule/org/{orgId}/ignore/{userId}", Schedules::ignoreAdd);
        r.delete("api/task/v1/schedule/org/{orgId}/ignore/{userId}", Schedules::ignoreRemove);
        // notes
        r.get("api/note/v1/notes/{orgId}/page/list", Notes::feed);
        r.get("api/note/v1/notes/{orgId}/user/{userId}/page/list", Notes::userNotes);
        r.post("api/note/v1/notes/{orgId}", Notes::create);
        r.delete("api/note/v1/notes/{noteId}", Notes::delete);
        r.post("api/note/v1/notes/like/{noteId}", Notes::like);
        r.put("api/note/v1/notes/like/{noteId}", Notes::unlike);
        r.post("api/note/v1/notes/comment/{noteId}", Notes::comment);
        r.delete("api/note/v1/notes/comment/{commentId}", Notes::deleteComment);
        // notices
        r.get("api/notice/v1/permission/org/{orgId}/manage", Notices::canManage);
        r.get("api/notice/v1/permission/org/{orgId}/if", Notices::canCreate);
        r.get("api/notice/v1/notice/org/{orgId}", Notices::list);
        r.post("api/notice/v1/notice/org/{orgId}", Notices::create);
        r.delete("api/notice/v1/notice/org/{orgId}/notice/{noticeId}", Notices::delete);
        r.get("api/notice/v1/label/org/{orgId}", Notices::labels);
        r.get("api/notice/v1/permission/org/{orgId}", Notices::permissionors);
        r.post("api/notice/v1/permission/org/{orgId}/user/{userId}", Notices::grant);
        r.delete("api/notice/v1/permission/org/{orgId}/user/{userId}", Notices::revoke);
        // tasks
        r.post("api/task/v1/task/org/{orgId}", Tasks::create);
        r.get("api/task/v1/task/{orgId}/doing/list", Tasks::doing);
        r.get("api/task/v1/task/{orgId}/end/list", Tasks::ended);
        r.get("api/task/v1/task/{orgId}/mine/follow/list", Tasks::followed);
        r.get("api/task/v1/task/{orgId}/mine/filter/list", Tasks::mine);
        r.get("api/task/v1/task/{orgId}/search/list", Tasks::search);
        r.post("api/task/v1/task/{orgId}/follow/{taskId}", Tasks::follow);
        r.delete("api/task/v1/task/{orgId}/follow/{taskId}", Tasks::unfollow);
        r.delete("api/task/v1/task/{taskId}", Tasks::delete);
        r.put("api/task/v1/task/{taskId}/endinfo", Tasks::updateState);
        r.post("api/task/v1/task/{taskId}/comment", Tasks::comment);
        r.delete("api/task/v1/task/comment/{commentId}", Tasks::deleteComment);
        // approvals
        r.post("api/approval/v1/approval/{orgId}/{type}", Approvals::create);
        r.get("api/approval/v1/approval/{orgId}/mine/approval/filter/list", Approvals::list);
        r.get("api/approval/v1/approval/{approvalId}", Approvals::detail);
        r.put("api/approval/v1/approval/{approvalId}/withdraw", Approvals::revoke);
        r.put("api/approval/v1/approval/{approvalId}/state", Approvals::decide);
        // concrete approvals
        r.get("api/approval/v1/concrete/grade/list", Concretes::grades);
        r.get("api/approval/v1/concrete/puring/list", Concretes::pourings);
        r.post("api/approval/v1/concrete/org/{orgId}/concrete/approval", Concretes::create);
        r.get("api/approval/v1/concrete/org/{orgId}/list", Concretes::list);
        r.get("api/approval/v1/concrete/approval/{approvalId}/info", Concretes::detail);
        r.put("api/approval/v1/concrete/node/{nodeId}", Concretes::editOpinion);
        r.put("api/approval/v1/concrete/plan/{processId}/submit", Concretes::addPour);
        r.put("api/approval/v1/concrete/{approvalId}/state", Concretes::decide);
        r.put("api/approval/v1/concrete/{approvalId}/restart", Concretes::restart);
        r.post("api/approval/v1/concrete/{approvalId}/plan/info", Concretes::launch);
        r.get("api/approval/v1/concrete/org/{orgId}/driver/list", Concretes::drivers);
        r.delete("api/approval/v1/concrete/org/{orgId}/driver/{driver}", Concretes::deleteDriver);
        r.post("api/approval/v1/concrete/{approvalId}/send/order", Concretes::addOrder);
        r.put("api/approval/v1/concrete/{approvalId}/send/{orderId}/info", Concretes::editOrder);
        r.put("api/approval/v1/concrete/{approvalId}/send/{orderId}/state", Concretes::orderState);
        // meetings (例会)
        r.get("api/meeting/v1/meeting/tags/list", Meetings::tags);
        r.get("api/meeting/v1/meeting/org/{orgId}", Meetings::list);
        r.post("api/meeting/v1/meeting/org/{orgId}", Meetings::create);
        r.get("api/meeting/v1/meeting/{meetingId}/detail", Meetings::details);
        r.get("api/meeting/v1/meeting/{meetingId}/detail/all-agenda", Meetings::allAgendas);
        r.put("api/meeting/v1/meeting/{meetingId}/state/{state}", Meetings::state);
        r.put("api/meeting/v1/meeting/{meetingId}/info", Meetings::info);
        r.get("api/meeting/v1/meeting/{meetingId}/agenda/list", Meetings::agendas);
        r.post("api/meeting/v1/meeting/{meetingId}/agenda", Meetings::createAgenda);
        r.put("api/meeting/v1/meeting/{meetingId}/agenda/{agendaId}", Meetings::updateAgenda);
        r.put("api/meeting/v1/meeting/{meetingId}/agenda/{agendaId}/state/{state}", Meetings::agendaState);
        r.get("api/meeting/v1/meeting/agenda/{agendaId}/master", Meetings::agenda);
        r.get("api/meeting/v1/meeting/agenda/{agendaId}/his", Meetings::agendaHistory);
        r.post("api/meeting/v1/meeting/{meetingId}/agenda/{agendaId}/comment", Meetings::comment);
        r.delete("api/meeting/v1/meeting/comment/{commentId}", Meetings::deleteComment);
        // disk
        r.get("api/file/disk/org/{orgId}/admin/permission", Disk::permission);
        r.get("api/file/disk/org/{orgId}/list", Disk::list);
        r.get("api/file/disk/dir/{dirId}/path/breadcrumbs", Disk::breadcrumbs);
        r.get("api/file/disk/{fileId}/url", Disk::fileUrl);
        r.post("api/file/disk/org/{orgId}/dir", Disk::createDir);
        r.post("api/file/disk/dir/{id}/file", Disk::upload);
        r.put("api/file/disk/item/{id}/rename", Disk::rename);
        r.delete("api/file/disk/org/{orgId}", Disk::delete);
        r.put("api/file/disk/org/{orgId}/dirs/options", Disk::options);
        r.get("api/file/disk/org/{orgId}/current/{currentId}/dir/list", Disk::moveList);
        r.put("api/file/disk/org/{orgId}/target/dir/{dirId}", Disk::move);
    }
}
