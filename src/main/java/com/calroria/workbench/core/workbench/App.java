package com.calroria.workbench.core.workbench;

/**
 * One app of the organisation as the server lists it: name, icon URL, router string (opened
 * through AppRoute.route), type (0 system, 1 major, 2 currency) and whether it is activated.
 */
public class App {

    private String name;
    private String icon;
    private String router;
    /**
     * Only 0, 1 and 2 are described. Any other int is stored as sent.
     */
    private int type;
    /**
     * This true/false flag is the activated state. Getter and setter keep the field's spelling.
     */
    private boolean accessable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAccessable() {
        return accessable;
    }

    public void setAccessable(boolean accessable) {
        this.accessable = accessable;
    }
}
