package flc.ast.bean;

/**
 * One tool of ToolActivity: its icon, display name and type number.
 */
public class MyToolBean {
    private final int icon;
    public final String name;
    public final int type;

    public MyToolBean(int icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }
}
