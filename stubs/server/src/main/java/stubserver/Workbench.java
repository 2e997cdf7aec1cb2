// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

/**
 * The workbench's app list. Seed: "apps" {id, orgId, name, icon, router, type (0 system /
 * navigation, 1 major, 2 currency), accessable}.
 */
final class Workbench {

    private Workbench() {
    }

    static Reply myApps(Ctx c) {
        return Reply.ok(c.store.where("apps", "orgId", c.param("orgId")));
    }
}
