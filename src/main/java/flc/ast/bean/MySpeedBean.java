package flc.ast.bean;

/**
 * One speed chip: its label, the speed factor and whether it is selected.
 */
public class MySpeedBean {
    private final String text;
    public final float speed;
    public boolean selected;

    public MySpeedBean(String text, float speed, boolean selected) {
        this.text = text;
        this.speed = speed;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }
}
