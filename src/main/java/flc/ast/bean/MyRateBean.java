package flc.ast.bean;

/**
 * One quality chip: its label, the quality number and whether it is selected.
 */
public class MyRateBean {
    private final String text;
    public final int num;
    public boolean selected;

    public MyRateBean(String text, int num, boolean selected) {
        this.text = text;
        this.num = num;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }
}
