package flc.ast.bean;

/**
 * One filter chip: the ffmpeg filter, its name, the chip colour and whether it is selected.
 */
public class MyFilterBean {
    private final String filter;
    public final String name;
    public final String color;
    public boolean selected;

    public MyFilterBean(String filter, String name, String color, boolean selected) {
        this.filter = filter;
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public String getFilter() {
        return filter;
    }
}
